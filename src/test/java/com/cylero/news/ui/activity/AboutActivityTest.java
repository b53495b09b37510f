package com.cylero.news.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.cylero.news.utils.TimeUtils;
import com.example.iDengBao.PlaceOrder.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.Backend;

/** About, from the settings: the footer shows the years and version; the ICP row has no page to open. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        Session.store(backend);
    }

    @After
    public void stop() {
        Screens.settle();
        backend.stop();
    }

    @Test
    public void theFooterShowsTheYearsAndTheIcpRowOpensNothing() {
        SettingActivity settings = Screens.open(SettingActivity.class);
        settings.findViewById(R.id.main_about_idh).performClick();
        // Robolectric records started intents instead of launching them, so the test checks the
        // target and then opens the screen itself.
        Intent next = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
        AboutActivity about = Screens.open(AboutActivity.class, next);

        // The end year comes from TimeUtils.getNowYear, so the expected footer follows the clock
        // the app reads rather than a fixed year.
        assertTrue(Screens.text(about.getWindow().getDecorView()).contains("©2016-" + TimeUtils.getNowYear() + "(5.5.7)"));
        Screens.wait(1000);
        about.findViewById(R.id.ll_gobeianhao).performClick();
        assertNull(Shadows.shadowOf(about).getNextStartedActivity());
    }
}
