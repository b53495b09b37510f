/*
 * Checks the password change screen reached from the settings. Valid input makes the backend's
 * first users row hold the new password and sends the user to login. Each invalid input shows its
 * own toast and leaves the stored password unchanged. The screen is built from the exact intent
 * that tapping setting_rl4 started, so it gets whatever extras the settings screen passes.
 */
package com.cylero.news.ui.activity;

import static org.junit.Assert.assertEquals;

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

/** Changing the password from the settings: the server stores the new one and the user signs in again. */
@RunWith(RobolectricTestRunner.class)
public class PassWordActivityTest {

    private Backend backend;
    private PassWordActivity screen;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        Session.store(backend);
        SettingActivity settings = Screens.open(SettingActivity.class);
        settings.findViewById(R.id.setting_rl4).performClick();
        Intent next = Shadows.shadowOf(settings).getNextStartedActivity();
        screen = Robolectric.buildActivity(PassWordActivity.class, next).setup().get();
    }

    @After
    public void stop() {
        Screens.settle();
        backend.stop();
    }

    /**
     * Fills the old password and both new fields, then taps commit. The caller reads the toast
     * that follows.
     */
    private void commit(String old, String password1, String password2) {
        ((EditText) screen.findViewById(R.id.et_old_password)).setText(old);
        ((EditText) screen.findViewById(R.id.et_new_password1)).setText(password1);
        ((EditText) screen.findViewById(R.id.et_new_password2)).setText(password2);
        screen.findViewById(R.id.btn_commit).performClick();
    }

    private String storedPassword() {
        // Reads the password straight from the backend's first users row, so the test sees what
        // the server stored.
        return backend.table("users").get(0).getAsJsonObject().get("password").getAsString();
    }

    @Test
    public void theNewPasswordIsStoredAndTheUserSignsInAgain() {
        commit(Session.PASSWORD, "window2025", "window2025");
        // The success toast arrives asynchronously, so only after it has shown is the stored
        // password compared and the started login screen read.
        Screens.until(() -> "密码修改成功，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("window2025", storedPassword());
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void mistakesAreShownAndNothingIsStored() {
        // Each row holds the old password, the new one, its repeat and the toast expected. Each
        // row breaks one rule: an empty old password, a wrong old password, four characters where
        // six are needed, a repeat that differs, and digits without letters.
        String[][] cases = {
                {"", "window2025", "window2025", "请输入原密码"},
                {"dealer999", "window2025", "window2025", "原密码不正确"},
                {Session.PASSWORD, "a1b2", "a1b2", "密码至少六位"},
                {Session.PASSWORD, "window2025", "window2026", "两次密码输入不一致，请重新输入"},
                {Session.PASSWORD, "12345678", "12345678", "密码必须包含数字和字母"},
        };
        // All cases run on the same screen one after another. Each replaces all three fields, and
        // each checks the latest toast, which the previous case's toast cannot mask because every
        // case must produce its own text.
        for (String[] c : cases) {
            commit(c[0], c[1], c[2]);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // None of the five refusals reached the server's stored password.
        assertEquals(Session.PASSWORD, storedPassword());
    }
}
