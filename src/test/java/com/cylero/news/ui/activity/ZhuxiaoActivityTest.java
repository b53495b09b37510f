/*
 * Checks the account-deletion screen, reached by tapping the deletion row on the settings screen
 * and building the screen from the started intent. The happy path ticks the notice box, taps the
 * request button and confirms the dialog that follows. It then waits for the success toast and
 * reads the backend's users table, the saved password and the next started screen. The other test
 * shows that without the tick only a toast appears.
 */
package com.cylero.news.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;

import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.cylero.news.utils.TusSharedPreference;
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

/** Deleting the account: after the notice is ticked and confirmed, the request goes out and the login is cleared. */
@RunWith(RobolectricTestRunner.class)
public class ZhuxiaoActivityTest {

    private Backend backend;
    private ZhuxiaoActivity screen;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        Session.store(backend);
        SettingActivity settings = Screens.open(SettingActivity.class);
        settings.findViewById(R.id.rl_zhuxiao_account).performClick();
        Intent next = Shadows.shadowOf(settings).getNextStartedActivity();
        screen = Robolectric.buildActivity(ZhuxiaoActivity.class, next).setup().get();
    }

    @After
    public void stop() {
        Screens.settle();
        backend.stop();
    }

    @Test
    public void aConfirmedDeletionIsSentAndTheLoginIsCleared() {
        // The page names the account to delete by the session's phone number, shown after the
        // colon of its prompt.
        assertTrue(Screens.text(screen.getWindow().getDecorView()).contains("申请注销账号：" + Session.PHONE));
        ((CheckBox) screen.findViewById(R.id.cb_box)).setChecked(true);
        screen.findViewById(R.id.tv_sue).performClick();
        // The confirmation dialog is fetched only after this wait, once the tap's work has had its
        // turn.
        Screens.wait(0);
        Dialog confirm = Screens.dialog();
        confirm.findViewById(R.id.tv_message_confirm).performClick();
        Screens.until(() -> "账号已注销".equals(ShadowToast.getTextOfLatestToast()));

        // Every remaining user row is checked: none may still hold the session's phone in lxfs.
        // This shows the backend removed the account, not only that a toast was shown.
        for (com.google.gson.JsonElement user : backend.table("users")) {
            assertTrue(!Session.PHONE.equals(user.getAsJsonObject().get("lxfs").getAsString()));
        }
        // Deleting the account also clears the saved password and sends the user back to the login
        // screen.
        assertEquals("", new TusSharedPreference(screen).getPassword());
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withoutTheTickNothingIsAsked() {
        screen.findViewById(R.id.tv_sue).performClick();
        assertEquals("请先阅读并勾选注销须知", ShadowToast.getTextOfLatestToast());
        // Without the tick the tap only raises a toast, and no dialog exists at all.
        assertNull(Screens.dialog());
    }
}
