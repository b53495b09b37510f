/*
 * Checks the settings screen. Tapping the avatar opens a chooser dialog, a picker result delivered
 * straight to onActivityResult is saved under user_icon, and the privacy row starts YszcActivity.
 * Each test gets a fresh backend and a stored session before the activity is built, and teardown
 * settles posted work before stopping the backend.
 */
package com.cylero.news.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.cylero.news.utils.RxSPTool;
import com.example.iDengBao.PlaceOrder.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Settings: a new avatar from the picker is shown and kept; the privacy policy opens. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private Backend backend;
    private SettingActivity screen;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        Session.store(backend);
        screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    @After
    public void stop() {
        Screens.settle();
        backend.stop();
    }

    @Test
    public void aPickedAvatarIsKeptAndThePrivacyPolicyOpens() {
        screen.findViewById(R.id.setting_img).performClick();
        // A zero wait runs posted tasks, so the chooser dialog exists before its text is read.
        Screens.wait(0);
        assertTrue(Screens.text(Screens.dialog().getWindow().getDecorView()).contains("从相册选择"));
        Screens.dialog().dismiss();

        // What the picker (camera or gallery, request 188) hands back.
        LocalMedia photo = new LocalMedia();
        photo.setPath("/sdcard/DCIM/avatar.png");
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(photo);
        // Calls onActivityResult directly instead of launching the picker, with the result intent
        // built by PictureSelector itself.
        screen.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        assertEquals("/sdcard/DCIM/avatar.png", RxSPTool.getString(screen, "user_icon"));

        // The one-second pause lets the earlier taps' posted work finish, so the privacy row's tap
        // counts.
        Screens.wait(1000);
        screen.findViewById(R.id.rl_yszc).performClick();
        // Only the started intent is checked; YszcActivity itself is never built.
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(YszcActivity.class.getName(), next.getComponent().getClassName());
    }
}
