/*
 * Checks the feedback form as the user reaches it. Setup opens the settings screen, taps its
 * feedback row and builds the feedback screen from the intent that tap started, so any extras
 * settings adds are kept. Each test fills the memo and contact fields through send and taps the
 * submit button. It then checks either that the screen finishes or which toast turns the input
 * away. stop lets pending work settle before the backend goes down.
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

/** Feedback from the settings: the form checks its fields and closes (the screen sends nothing). */
@RunWith(RobolectricTestRunner.class)
public class YjfkActivityTest {

    private Backend backend;
    private YjfkActivity screen;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        Session.store(backend);
        SettingActivity settings = Screens.open(SettingActivity.class);
        settings.findViewById(R.id.rl_yjfk).performClick();
        Intent next = Shadows.shadowOf(settings).getNextStartedActivity();
        // The screen is built from the captured intent, not from a new one, so it opens exactly as
        // settings launched it.
        screen = Robolectric.buildActivity(YjfkActivity.class, next).setup().get();
    }

    @After
    public void stop() {
        Screens.settle();
        backend.stop();
    }

    /**
     * Sets both fields, then waits 1000 before tapping submit, so the screen gets that time before
     * the check runs.
     */
    private void send(String memo, String phone) {
        ((EditText) screen.findViewById(R.id.et_memo)).setText(memo);
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        Screens.wait(1000);
        screen.findViewById(R.id.btn_ok).performClick();
    }

    @Test
    public void aFilledFormCloses() {
        send("下单页面希望能按型号搜索", Session.PHONE);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anEmptyTextOrAWrongContactIsShown() {
        // Both bad inputs run on the same screen: first an empty memo, then a seven-digit contact.
        // Neither closes the screen, so the single isFinishing check at the end covers both.
        send("", Session.PHONE);
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        send("下单页面希望能按型号搜索", "1391234");
        assertEquals("请填写正确的联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
