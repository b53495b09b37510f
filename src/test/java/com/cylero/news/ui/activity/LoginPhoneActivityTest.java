/*
 * Checks the phone-number login screen: next() types a number and taps the send button a second
 * after the last tap, then each test polls for the outcome. The test phone passes the licence
 * check's request and is sent to payment without any code-login request, which the backend's call
 * log proves. An empty number is refused on the screen, an unknown one by the backend.
 */
package com.cylero.news.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.example.iDengBao.PlaceOrder.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Phone-number login: the number goes to the licence check, which refuses, so the account is sent to payment. */
@RunWith(RobolectricTestRunner.class)
public class LoginPhoneActivityTest {

    private Backend backend;
    private LoginPhoneActivity screen;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        screen = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Types the number and taps 获取验证码 a second after the last tap (the screen ignores double taps). */
    private void next(String phone) {
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        // Without this second the screen's double-tap guard would drop the tap.
        Screens.wait(1000);
        screen.findViewById(R.id.tv_next).performClick();
    }

    @Test
    public void theLicenceCheckRefusesAndSendsTheNumberToPayment() {
        next(Session.PHONE);
        Screens.until(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        Intent pay = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(PayPaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(Session.PHONE, pay.getStringExtra("phone"));
        // The call log shows the licence request ran and the flow stopped there, before any
        // code-login request.
        assertTrue(backend.calls().contains("LOGIN_INIT"));
        assertFalse(backend.calls().contains("codeLogin"));
    }

    @Test
    public void aWrongOrUnknownNumberIsTurnedAway() {
        next("");
        assertTrue(Screens.describe(screen).contains("请输入正确的手机号码"));
        // The error dialog is dismissed so the next tap reaches the screen.
        Screens.dialog().dismiss();
        next("13700000000");
        Screens.until(() -> "您还未开通！".equals(ShadowToast.getTextOfLatestToast()));
    }
}
