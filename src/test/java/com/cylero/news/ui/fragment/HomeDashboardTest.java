/*
 * Runs HomeFragment and the news screens against the Backend test server. Each test first edits
 * the backend's JSON tables: month figures, achievements, users or messages. It then hosts the
 * page and polls until the expected text appears. Every backend answer arrives asynchronously, so
 * shows and Screens.until repeatedly settle the screen before asserting. A role change is made by
 * rewriting the user rows and storing the session again before a fresh home page is built.
 */
package com.cylero.news.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.format.Time;
import android.view.View;

import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.cylero.news.ui.activity.HomeNewDeailtActivity;
import com.cylero.news.ui.activity.NewsListActivity;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import backend.Backend;

/** The home page of the test dealer: the unread notice, the month card, buy-again and promotions, then messages. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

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

    /**
     * The 2000dp-tall qualifier gives the long home page room to lay out its lower sections.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void theDealerReadsTheNoticeSeesTheMonthAndOpensMessages() {
        // The dealer's figures are stored for the month the device's clock shows (the screen asks for that month).
        Time now = new Time();
        now.setToNow();
        JsonObject month = backend.table("agent_months").get(0).getAsJsonObject();
        month.addProperty("year", String.valueOf(now.year));
        // Time.month is zero-based, so one is added and the result padded, for example month 0
        // becomes "01".
        month.addProperty("month", String.format("%02d", now.month + 1));

        Activity main = home();
        shows(main, () -> Screens.dialog() != null);
        Screens.dialog().findViewById(R.id.dialog_qrsk_btn_determine).performClick();
        // Confirming the notice dialog must remove the entry from the backend's unread table; the
        // test waits for that.
        Screens.until(() -> backend.table("unread_notices").size() == 0);

        shows(main, () -> Screens.text(main.findViewById(R.id.tv_khrw)).contains("第四季度考核任务"));
        assertTrue(Screens.text(main.findViewById(R.id.tv_pm)).contains("目前排4名"));
        // The expected product name is read from the table, so the assertion follows the stored
        // data.
        String bought = backend.table("products_soon").get(0).getAsJsonObject().get("product_name").getAsString();
        shows(main, () -> Screens.text(main.findViewById(R.id.rc_product_soon)).contains(bought));

        RecyclerView promotions = main.findViewById(R.id.rc_favorable);
        shows(main, () -> promotions.getChildCount() == 1);
        promotions.getChildAt(0).performClick();
        // getNextStartedActivity returns the intent that the promotion tap started, and its title
        // extra is checked.
        Intent promotion = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals("年终特惠 全场九折", promotion.getStringExtra("title"));

        main.findViewById(R.id.img_news).performClick();
        Intent open = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(NewsListActivity.class.getName(), open.getComponent().getClassName());
        // The news list is built from the very intent the home page fired, so it gets the same
        // extras.
        Activity news = Robolectric.buildActivity(NewsListActivity.class, open).setup().get();
        Screens.until(() -> Screens.text(news.getWindow().getDecorView()).contains("元旦放假安排"));

        Intent detail = new Intent(main, HomeNewDeailtActivity.class).putExtra("newsid", "N202612");
        Activity page = Robolectric.buildActivity(HomeNewDeailtActivity.class, detail).setup().get();
        Screens.until(() -> Screens.text(page.findViewById(R.id.news_tet_title)).contains("年终备货通知"));
    }

    @Test
    public void theMonthCardOfAnAreaManagerAndOfTheDirectorAddsUpTheirStores() {
        // The stores' month figures are stored for the month the device's clock shows.
        Time now = new Time();
        now.setToNow();
        for (JsonElement store : backend.table("achievements")) {
            store.getAsJsonObject().addProperty("year", String.valueOf(now.year));
            store.getAsJsonObject().addProperty("month", String.format("%02d", now.month + 1));
        }
        // 张经理's two stores: tasks 80000 + 50000, done 52300 + 61000.
        signInAs("区域经理", "张经理");
        Activity manager = home();
        // Only the rate is polled; the two amounts are then read directly.
        shows(manager, () -> "87.15%".equals(Screens.text(manager.findViewById(R.id.tv_qyjl_wcl))));
        assertEquals("¥13.00万元", Screens.text(manager.findViewById(R.id.tv_yuerenwu)));
        assertEquals("¥11.33万元", Screens.text(manager.findViewById(R.id.tv_shijiwancheng)));

        // The director's card counts every store of the brand, 李经理's too.
        signInAs("总监", "赵总");
        // The director's totals, 170000 and 149300, give 149300 / 170000 = 0.87824, shown as
        // 87.82%. A new host loads the page under the new session.
        Activity director = home();
        shows(director, () -> "87.82%".equals(Screens.text(director.findViewById(R.id.tv_qyjl_wcl))));
        assertEquals("¥17.00万元", Screens.text(director.findViewById(R.id.tv_yuerenwu)));
        assertEquals("¥14.93万元", Screens.text(director.findViewById(R.id.tv_shijiwancheng)));
    }

    /** The account signs in again with another role and name. */
    private void signInAs(String role, String name) {
        // Every user row is rewritten, so whichever account the session comes from gets the new
        // role and name.
        for (JsonElement user : backend.table("users")) {
            JsonObject session = user.getAsJsonObject().getAsJsonArray("session").get(0).getAsJsonObject();
            session.addProperty("YHZ", role);
            session.addProperty("XM", name);
        }
        // The session is stored again so the edited rows take effect.
        Session.store(backend);
    }

    @Test
    public void noMessagesShowThePlaceholderAndAnUnknownNoticeSaysSo() {
        // The table is emptied one row at a time from the front until its size is zero.
        while (backend.table("messages").size() > 0) {
            backend.table("messages").remove(0);
        }
        Activity news = Robolectric.buildActivity(NewsListActivity.class).setup().get();
        Screens.until(() -> news.findViewById(R.id.ll_null).getVisibility() == View.VISIBLE);

        // "N000000" matches no stored message, so the detail screen must show the dialog saying
        // the company has no news.
        Intent detail = new Intent(news, HomeNewDeailtActivity.class).putExtra("newsid", "N000000");
        Robolectric.buildActivity(HomeNewDeailtActivity.class, detail).setup();
        Screens.until(() -> Screens.dialog() != null
                && Screens.text(Screens.dialog().getWindow().getDecorView()).contains("当前公司没有新闻数据"));
    }

    /**
     * Waits for the backend's answers to be in and shown (layout passes included); on a timeout, says what was shown.
     */
    private static void shows(Activity a, java.util.function.BooleanSupplier shown) {
        Screens.settle();
        // Each round settles, waits, settles again and sleeps 20 ms, for at most 200 rounds or
        // until the condition holds.
        for (int i = 0; i < 200 && !shown.getAsBoolean(); i++) {
            Screens.wait(50);
            Screens.settle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // On failure the message is Screens.describe of the activity, which reports what the
        // screen actually showed.
        assertTrue(Screens.describe(a), shown.getAsBoolean());
    }

    /** The home page as the main screen shows it, in a plain host (the other tabs are not part of this job). */
    private static AppCompatActivity home() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment's view before the host is returned, so callers can look
        // up views at once.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        return host;
    }
}
