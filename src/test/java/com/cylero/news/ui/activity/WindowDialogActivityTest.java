/*
 * Checks the forced sign-out notice. Before each test a fresh backend is started and stored as the
 * session, and it is stopped after. The test opens the notice, reads the text of its dialog and
 * taps its only button. It then checks the intent the screen started, that the screen is
 * finishing, and that the saved password is now empty.
 */
package com.cylero.news.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.cylero.news.utils.TusSharedPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.Backend;

/** Signed out elsewhere: the notice can only be confirmed, which forgets the password and returns to login. */
@RunWith(RobolectricTestRunner.class)
public class WindowDialogActivityTest {

    /**
     * Each test has its own backend, created in start and stopped in stop.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        Session.store(backend);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void confirmingTheNoticeReturnsToLoginWithoutTheSavedPassword() {
        WindowDialogActivity notice = Screens.open(WindowDialogActivity.class);
        Dialog dialog = Screens.dialog();
        assertTrue(Screens.text(dialog.getWindow().getDecorView()).contains("你的账号已在其他地方登录，您已下线！"));
        // The button id comes from a different R class than the app's own, the one in the jt_tool
        // package, so that import is required here.
        dialog.findViewById(com.jttj.texts.jt_tool.R.id.jt_alert_neg).performClick();

        Intent login = Shadows.shadowOf(notice).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login flag is carried as the string "false", not a boolean, so it is read with
        // getStringExtra.
        assertEquals("false", login.getStringExtra("login"));
        assertTrue(notice.isFinishing());
        // A new preference reader on the finished screen reads the password back from storage,
        // after the tap has cleared it.
        assertEquals("", new TusSharedPreference(notice).getPassword());
    }
}
