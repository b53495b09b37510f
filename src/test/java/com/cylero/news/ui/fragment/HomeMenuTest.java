/*
 * Robolectric tests of the home page's menu grid, run against the local Backend with a session
 * stored for it. One test hosts HomeFragment in a bare AppCompatActivity and waits for an
 * eight-item grid. It checks which labels the grid shows, then follows the intents from the first
 * and last cells into MoreMenuActivity, where every menu row after the seventh must be listed and
 * one entry must open the shipment screen. The other test passes each row of the "menus" table
 * through StartWindow.getMenuName and expects an activity start for each, while an unknown target
 * starts nothing and shows a toast.
 */
package com.cylero.news.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.cylero.news.ui.activity.MoreMenuActivity;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.JsonElement;
import com.menu.StartWindow;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The home menu grid comes from the dealer's menu rows; every entry opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest {

    /**
     * A fresh server for each test, so rows that one test writes never reach the next; the
     * assertions read its "menus" table back.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        // Session.store is given the running backend, so it has to come after startForApp.
        Session.store(backend);
    }

    @After
    public void stop() {
        Screens.settle();
        backend.stop();
    }

    @Test
    @Config(qualifiers = "h8000dp")
    public void theGridAndTheMoreScreenOpenEveryMenuEntry() {
        Activity main = home();
        RecyclerView grid = main.findViewById(R.id.home_recy);
        // Eight items: seven menu entries plus the 更多 cell. This matches the loop below, which
        // looks for rows after the seventh only on the more screen.
        Screens.until(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 8);
        Screens.wait(0);
        String shown = Screens.text(grid);
        assertTrue(shown, shown.contains("查产品") && shown.contains("对账单") && shown.contains("更多"));
        assertTrue(shown, !shown.contains("发货确认"));

        // Cell 0 is expected to be the first menu entry. The target class is compared by name, so
        // the test needs no import of it.
        grid.getChildAt(0).performClick();
        // getNextStartedActivity removes the intent it returns, so the next call sees only the
        // intent from the following click.
        Intent products = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals("com.cylero.news.ui.activity.ProductsQueryActivity", products.getComponent().getClassName());

        grid.getChildAt(7).performClick();
        Intent more = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(MoreMenuActivity.class.getName(), more.getComponent().getClassName());

        // Robolectric records a started activity but never launches it, so the more screen is
        // built from the captured intent.
        Activity moreScreen = Robolectric.buildActivity(MoreMenuActivity.class, more).setup().get();
        Screens.wait(100);
        String listed = Screens.text(moreScreen.getWindow().getDecorView());
        // Counts the rows in table order. The first seven are the ones the grid already shows, so
        // only later rows must appear in the more screen's text, matched by their gnmc column.
        int entries = 0;
        for (JsonElement row : backend.table("menus")) {
            entries++;
            if (entries > 7) {
                String name = row.getAsJsonObject().get("gnmc").getAsString();
                assertTrue(name + " in " + listed, listed.contains(name));
            }
        }
        Screens.tappable(moreScreen.getWindow().getDecorView(), "订单发货单").performClick();
        Intent shipments = Shadows.shadowOf(moreScreen).getNextStartedActivity();
        assertEquals("com.cylero.news.ui.activity.WuliuActivity", shipments.getComponent().getClassName());
        // The shipment screen must get the back_code extra with the order code from the seeded
        // data, not just be started.
        assertEquals("DD20261201001", shipments.getStringExtra("back_code"));
    }

    @Test
    public void everyMenuRowOpensAScreenAndUnknownEntriesOnlyToast() {
        Activity main = home();
        for (JsonElement row : backend.table("menus")) {
            // Each row's gnid and menu_url go straight to the dispatcher, without the grid. Taking
            // the next intent right after each call ties every intent to its own row.
            StartWindow.getMenuName(row.getAsJsonObject().get("gnid").getAsString(),
                    row.getAsJsonObject().get("menu_url").getAsString(), main);
            Intent next = Shadows.shadowOf(main).getNextStartedActivity();
            // Fails with the row's JSON as the message, so a row that starts nothing, or starts an
            // intent without a component, is named.
            assertTrue(row.toString(), next != null && next.getComponent() != null);
        }
        // A target that matches no activity must start nothing; the only effect left is the toast
        // checked next.
        StartWindow.getMenuName("900", "NoSuchActivity", main);
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
        assertEquals("该功能暂未开放", ShadowToast.getTextOfLatestToast());
    }

    /** The home page as the main screen shows it, in a plain host (the other tabs are not part of this job). */
    private static AppCompatActivity home() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view exists as soon as home()
        // returns and callers can look up R.id.home_recy at once.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        return host;
    }
}
