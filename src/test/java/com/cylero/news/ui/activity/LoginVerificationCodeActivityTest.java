/*
 * Tests the SMS code screen a phone login opens, building it from the intent that login would send
 * and waiting in start() for the code-sent toast, so every test begins after the backend has
 * recorded an SMS. receivedCode() reads that SMS back from the backend and parses its params;
 * login() types a code and taps after the one-second double-tap guard. The right code opens
 * MainActivity and registers the device; an empty or altered code leaves the screen open with
 * nothing started.
 */
package com.cylero.news.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.StrUtils;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The SMS code that confirms a phone login (behind the licence check): the code is sent, typed, and opens the app. */
@RunWith(RobolectricTestRunner.class)
public class LoginVerificationCodeActivityTest {

    private Backend backend;
    private LoginVerificationCodeActivity screen;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        Session.store(backend);
        // The phone login stores the brand under this key before it opens the code screen.
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "brand_name", StrUtils.getUserDataXX("BRAND",
                RuntimeEnvironment.getApplication()));
        // The same extras the phone login passes; the screen reads the phone from here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginVerificationCodeActivity.class)
                .putExtra("phone", Session.PHONE).putExtra("name", "王明").putExtra("brand", "CYL");
        screen = Robolectric.buildActivity(LoginVerificationCodeActivity.class, intent).setup().get();
        // The toast shows the send request finished, so receivedCode() will find a row.
        Screens.until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
    }

    @After
    public void stop() {
        // Lets ButterKnife's posted re-enable of clicks run, so the next test's taps count.
        Screens.settle();
        backend.stop();
    }

    /** The code in the last SMS the backend was asked to send to the phone. */
    private String receivedCode() {
        // Takes the last row, so a later resend would replace the code this returns.
        JsonObject sms = backend.table("sms").get(backend.table("sms").size() - 1).getAsJsonObject();
        assertEquals(Session.PHONE, sms.get("lxfs").getAsString());
        // smsParams holds JSON as a string, so it is parsed a second time to reach the code field.
        return JsonParser.parseString(sms.get("smsParams").getAsString()).getAsJsonObject().get("code").getAsString();
    }

    private void login(String code) {
        ((EditText) screen.findViewById(R.id.et_code)).setText(code);
        Screens.wait(1000);
        screen.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void theReceivedCodeOpensTheMainScreenAndRecordsTheDevice() {
        assertTrue(Screens.text(screen.findViewById(R.id.tv_phone)).contains("5678的验证码"));
        login(receivedCode());
        // Read without polling: with the right code the start is already recorded once the tap
        // returns.
        Intent main = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // Device registration is sent after MainActivity starts, so it is polled.
        Screens.until(() -> backend.table("devices").size() == 1);
        JsonObject device = backend.table("devices").get(0).getAsJsonObject();
        assertEquals(Session.PHONE, device.get("lxfs").getAsString());
        assertEquals("JX0001", device.get("agent_code").getAsString());
    }

    @Test
    public void anEmptyOrWrongCodeIsRefused() {
        login("");
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        String code = receivedCode();
        // Clears the earlier toast so the next assertion cannot pass on the empty-code message.
        ShadowToast.reset();
        // Builds a wrong code of the same length by dropping the first digit and appending 9, or 8
        // when the dropped digit was 9: 1234 becomes 2349, 9234 becomes 2348; the result never
        // equals the original.
        login(code.substring(1) + (code.charAt(0) == '9' ? '8' : '9'));
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }
}
