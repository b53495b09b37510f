/*
 * Tests the password login screen against a fake backend started per test: the screen's own field
 * checks, the licence check that sends the test phone to payment and refuses an unknown number,
 * and the account login, reached by calling ILoginPresenter directly. Taps go through tapLogin,
 * which lets a second pass so the screen's double-tap guard accepts them. next() polls until a
 * started activity is recorded and then takes it off the queue. stop() settles before the backend
 * shuts down.
 */
package com.cylero.news.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.ui.presenter.ILoginPresenter;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.SharePreferenceUtils;
import com.cylero.news.utils.StrUtils;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Password login: the screen's own checks, the licence check (the licence server refuses) and the login behind it. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private Backend backend;
    /**
     * Built fresh before each test through setup(), so its views exist and take clicks.
     */
    private LoginActivity login;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void stop() {
        // Lets ButterKnife's posted re-enable of clicks run, so the next test's taps count.
        Screens.settle();
        backend.stop();
    }

    private void type(int field, String text) {
        ((EditText) login.findViewById(field)).setText(text);
    }

    /** Taps 登录 a second after the last tap (the screen ignores double taps). */
    private void tapLogin() {
        // Moves time one second past the previous tap; a tap inside the guard window would be
        // dropped and the following assertion would see the old screen.
        Screens.wait(1000);
        login.findViewById(R.id.login_txt_login).performClick();
    }

    private Intent next() {
        // peek is used in the wait so the intent stays queued; the next line's get then takes it
        // off.
        Screens.until(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        return Shadows.shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void mistakesShowTheScreensMessageOrTheServersReason() {
        // With both fields empty the phone length check fires first; the password message only
        // shows once a phone is typed.
        tapLogin();
        assertTrue(Screens.describe(login).contains("输入手机号长度不对!"));
        type(R.id.login_txt_phone, Session.PHONE);
        tapLogin();
        assertTrue(Screens.describe(login).contains("请输入密码"));

        // A wrong password is refused by the account login that runs behind the licence check.
        new ILoginPresenter(login).getLoginAccount("", Session.PHONE, "wrong", "");
        // Going through the presenter skips the licence check, which would otherwise stop the flow
        // before the account login runs.
        Screens.until(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login must not leave a token stored.
        assertEquals("", SharePreferenceUtils.getString("LOGIN_TOKEN"));
    }

    @Test
    public void theLicenceCheckSendsTheUnlicensedAccountToPayment() {
        type(R.id.login_txt_phone, Session.PHONE);
        type(R.id.login_txt_password, Session.PASSWORD);
        tapLogin();
        Intent pay = next();
        assertEquals(PayPaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(Session.PHONE, pay.getStringExtra("phone"));

        // Only the phone changes and the password stays filled, so the refusal comes from the
        // licence check rather than the field checks.
        type(R.id.login_txt_phone, "13700000000");
        tapLogin();
        Screens.until(() -> "您还未开通！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void behindTheCheckTheAccountLoginStoresTheSessionAndOpensTheMainScreen() {
        // Must run before the next line reads BRAND from the stored user data.
        Session.brand(backend);
        new ILoginPresenter(login).getLoginAccount(StrUtils.getUserDataXX("BRAND", login), Session.PHONE,
                Session.PASSWORD, "");
        Intent main = next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The login screen finishes itself once MainActivity is started.
        assertTrue(login.isFinishing());

        JsonObject user = backend.table("users").get(0).getAsJsonObject();
        assertEquals(user.get("TOKEN").getAsString(), SharePreferenceUtils.getString("LOGIN_TOKEN"));
        assertEquals("JX0001", StrUtils.getUserDataXX("DWDM", login));
        assertEquals("进货价", RxSPTool.getString(login, "LS.QXSH"));
        // Device registration and the time list finish after MainActivity starts, so both are
        // polled rather than asserted at once.
        Screens.until(() -> backend.table("devices").size() == 1 && Myappliaction.getTime_date().size() == 6);
        assertEquals("JX0001", backend.table("devices").get(0).getAsJsonObject().get("agent_code").getAsString());
    }
}
