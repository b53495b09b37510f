/*
 * Covers what SplashActivity does at launch, depending on two stored preferences: the yszc consent
 * flag and the isStart introduction marker. Each test builds the splash and waits 1.5 seconds so
 * its delayed step has run. It then checks the consent dialog, which activity was started next,
 * and what was stored. No backend is started here; to act out a later start, the preferences are
 * seeded through RxSPTool before the splash is built.
 */
package com.cylero.news.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.cylero.news.Screens;
import com.cylero.news.utils.RxSPTool;
import com.example.iDengBao.PlaceOrder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The start: the consent dialog, the first-launch introduction, and later starts. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private SplashActivity start() {
        // Waits 1500 ms after setup so work the splash posted with a delay has run before tests
        // look for the dialog or the next activity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Screens.wait(1500);
        return splash;
    }

    private static String next(SplashActivity splash) {
        // Takes the next started intent, which removes it, and returns its class name, or null
        // when nothing was started.
        Intent i = Shadows.shadowOf(splash).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void firstStartShowsTheConsentDialogAndCancelClosesTheApp() {
        SplashActivity splash = start();
        Dialog consent = Screens.dialog();
        assertTrue(Screens.text(consent.getWindow().getDecorView()).contains("隐私"));
        consent.findViewById(R.id.tv_ui_cancel).performClick();
        // Cancelling finishes the splash and starts nothing.
        assertTrue(splash.isFinishing());
        assertNull(next(splash));
    }

    @Test
    public void confirmingStoresConsentAndOpensTheIntroductionThenLogin() {
        SplashActivity splash = start();
        Screens.dialog().findViewById(R.id.tv_ui_confirm).performClick();
        assertTrue(RxSPTool.getBoolean(splash, "yszc"));
        // No isStart value is stored yet, so consent leads to the introduction.
        assertEquals(OneStartActivity.class.getName(), next(splash));

        OneStartActivity intro = Screens.open(OneStartActivity.class);
        intro.findViewById(R.id.tv_start).performClick();
        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        // The introduction stores isStart; with it set, a confirmed start goes straight to login,
        // as the next test shows.
        assertFalse(RxSPTool.getContent(intro, "isStart").isEmpty());
    }

    @Test
    public void confirmingAfterTheIntroductionWasSeenOpensLogin() {
        // Seeding isStart before the splash is built acts out an introduction already seen.
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "isStart", "true");
        SplashActivity splash = start();
        Screens.dialog().findViewById(R.id.tv_ui_confirm).performClick();
        assertEquals(LoginActivity.class.getName(), next(splash));
    }

    @Test
    public void thePrivacyTextOpensFromTheDialogAndLeavesTheChoiceOpen() {
        SplashActivity splash = start();
        Dialog consent = Screens.dialog();
        consent.findViewById(R.id.tv_hint).performClick();
        assertEquals(YszcActivity.class.getName(), next(splash));
        // The dialog stays open and consent stays unset, so the user still has to choose after
        // reading.
        assertTrue(consent.isShowing());
        assertFalse(RxSPTool.getBoolean(splash, "yszc"));
    }

    @Test
    public void aLaterStartWithConsentGoesStraightOn() {
        RxSPTool.putBoolean(RuntimeEnvironment.getApplication(), "yszc", true);
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "isStart", "true");
        SplashActivity splash = start();
        // With both values stored, no dialog is shown at all.
        assertNull(Screens.dialog());
        assertEquals(LoginActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }
}
