/*
 * Exercises the forgotten-password screen with no stored session. A phone number requests an SMS
 * code, the backend records the SMS, and the test reads the code out of that record to finish the
 * reset. requestCode must run before commit, since commit needs the code it returns. The final
 * checks read the first users row to see which password the backend now holds.
 */
package com.cylero.news.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** A forgotten password: a code by SMS with its countdown, then the new password is stored. */
@RunWith(RobolectricTestRunner.class)
public class PasswordForgetActivityTest {

    private Backend backend;
    private PasswordForgetActivity screen;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        // Unlike the other screens, no session is stored before this one is built.
        screen = Robolectric.buildActivity(PasswordForgetActivity.class).setup().get();
    }

    @After
    public void stop() {
        // Lets ButterKnife's posted re-enable of clicks run, so the next test's taps count.
        Screens.settle();
        backend.stop();
    }

    private void type(int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    private String countdown() {
        return ((TextView) screen.findViewById(R.id.cv_password_forget_countdown)).getText().toString();
    }

    /** Asks for a code for the phone and returns the one the SMS carried. */
    private String requestCode(String phone) {
        type(R.id.et_password_forget_phone, phone);
        // The clock moves on a second before each tap, in line with the posted re-enabling of
        // clicks that the teardown settles.
        Screens.wait(1000);
        screen.findViewById(R.id.cv_password_forget_countdown).performClick();
        Screens.until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The first sms row is the one this request made: in the second test, the earlier
        // empty-phone tap is checked to have sent nothing.
        JsonObject sms = backend.table("sms").get(0).getAsJsonObject();
        assertEquals(phone, sms.get("lxfs").getAsString());
        // smsParams is itself a JSON string, so it is parsed again to pull out its code field.
        return JsonParser.parseString(sms.get("smsParams").getAsString()).getAsJsonObject().get("code").getAsString();
    }

    private void commit(String code, String password) {
        type(R.id.et_password_forget_code, code);
        type(R.id.et_password_reset_password1, password);
        type(R.id.et_password_reset_password2, password);
        Screens.wait(1000);
        screen.findViewById(R.id.btn_password_forget_commit).performClick();
    }

    private String storedPassword() {
        return backend.table("users").get(0).getAsJsonObject().get("password").getAsString();
    }

    @Test
    public void theReceivedCodeAndANewPasswordReplaceTheStoredPassword() {
        String code = requestCode(Session.PHONE);
        // The countdown starts at 60 with the button disabled, and one simulated second later it
        // reads 59.
        assertEquals("60 秒", countdown());
        assertFalse(screen.findViewById(R.id.cv_password_forget_countdown).isEnabled());
        Screens.wait(1000);
        assertEquals("59 秒", countdown());

        commit(code, "newpass88");
        Screens.until(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        Intent login = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen is started only after the backend has stored newpass88 in the first
        // users row.
        assertEquals("newpass88", storedPassword());
    }

    @Test
    public void anEmptyPhoneOrAWrongCodeIsRefused() {
        // With no phone typed, the request is refused before any SMS is recorded.
        screen.findViewById(R.id.cv_password_forget_countdown).performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.table("sms").isEmpty());

        String code = requestCode(Session.PHONE);
        // Types 1234, or 4321 when the real code happens to be 1234, so the typed code is always
        // wrong.
        commit(code.equals("1234") ? "4321" : "1234", "newpass88");
        assertEquals("验证码错误，请检查输入", ShadowToast.getTextOfLatestToast());
        // A wrong code leaves the seeded password in place.
        assertEquals(Session.PASSWORD, storedPassword());
    }
}
