/*
 * Drives the dealer dashboards against a fake backend that start() launches and stores a logged-in
 * session in. Each screen is opened through open(), and the test polls with Screens.until until
 * the asynchronously loaded text appears before asserting on it. Some steps edit the backend's
 * in-memory rows (rebates, cart) before a screen opens, so the screen's first request already sees
 * the change. stop() settles pending UI work before the backend shuts down, so start, test,
 * settle, stop is the order each test runs in.
 */
package com.cylero.news.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.example.iDengBao.PlaceOrder.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import backend.Backend;

/** The home page's dashboards (behind the login): 未下单客户, 滞销产品, a promotion, and 我的余额. */
@RunWith(RobolectricTestRunner.class)
public class DashboardsTest {

    /**
     * Replaced in every start(), so each test gets its own backend.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        Session.store(backend);
        // Runs before any screen opens, for the two tables the no-order and unsold dashboards
        // read, so the relative ages in the assertions below (45 days, three weeks) are measured
        // against the current date.
        Session.asOfToday(backend, "noplaced_customers", "unsalable_products");
    }

    @After
    public void stop() {
        // Pending UI work is flushed while the backend can still answer it.
        Screens.settle();
        backend.stop();
    }

    /**
     * setClass fills in the component from the application context and returns the same intent, so
     * callers only add extras and Screens.open receives a complete intent.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Screens.open(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen));
    }

    /**
     * The cast is unchecked: id must name a TextView (or subclass) in the screen's layout, or this
     * throws.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The 2000dp-tall screen lets each RecyclerView lay out every row, so text searches over a
     * list also reach items that would otherwise sit off screen and stay unbound.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void theDashboardsShowTheDealersFigures() {
        // No order in the last month: 北街灯饰店 last ordered 45 days ago, the others earlier.
        NoPlacedActivity noPlaced = open(NoPlacedActivity.class, new Intent());
        // Waiting for one known name first keeps the following checks from racing the list's first
        // response.
        Screens.until(() -> Screens.text(noPlaced.findViewById(R.id.rc_list)).contains("南关建材店"));
        assertTrue(Screens.text(noPlaced.findViewById(R.id.rc_list)).contains("城西家电门市"));
        assertTrue(Screens.text(noPlaced.findViewById(R.id.rc_list)).contains("北街灯饰店"));
        // No order in the last two months: 北街灯饰店 did order then.
        ((RecyclerView) noPlaced.findViewById(R.id.rc_top)).getChildAt(1).performClick();
        // Tapping the second period chip (index 1) reloads the list; requiring a name that belongs
        // to both periods to be back proves a reload happened, not just an emptied list.
        Screens.until(() -> !Screens.text(noPlaced.findViewById(R.id.rc_list)).contains("北街灯饰店")
                && Screens.text(noPlaced.findViewById(R.id.rc_list)).contains("南关建材店"));

        // Unsold in the last 90 days: 不锈钢水槽 sold three weeks ago.
        UnsalableActivity unsalable = open(UnsalableActivity.class, new Intent());
        Screens.until(() -> Screens.text(unsalable.findViewById(R.id.rc_list)).contains("铜制角阀"));
        assertTrue(Screens.text(unsalable.findViewById(R.id.rc_list)).contains("陶瓷洗手盆"));
        // This absence check only means something after the positive wait above, which shows the
        // list has already loaded.
        assertTrue(!Screens.text(unsalable.findViewById(R.id.rc_list)).contains("不锈钢水槽"));

        // The promotion the home banner opens: its products, and the basket badge with the cart's two lines.
        FavorableActivity promotion = open(FavorableActivity.class, new Intent().putExtra("code", "HD2026-12")
                .putExtra("title", "双十二特惠").putExtra("end_time", "2026-12-31").putExtra("img_url", ""));
        // The product list and the basket badge are filled separately and may arrive in either
        // order, so the wait covers both.
        Screens.until(() -> Screens.text(promotion.findViewById(R.id.rc_list)).contains("恒温淋浴花洒")
                && promotion.findViewById(R.id.tv_count).getVisibility() == View.VISIBLE);
        assertTrue(Screens.text(promotion.findViewById(R.id.rc_list)).contains("智能马桶盖"));
        assertTrue(!Screens.text(promotion.findViewById(R.id.rc_list)).contains("不锈钢水槽"));
        assertEquals("2", text(promotion, R.id.tv_count));
        // The end_time extra appears verbatim after the fixed prefix, so this label follows
        // whatever the intent carries.
        assertEquals("活动截止至 2026-12-31", text(promotion, R.id.tv_end_time));
        promotion.findViewById(R.id.rl_shop).performClick();
        // Robolectric records the start instead of launching the screen, so the target class is
        // read from the shadow's queue.
        assertEquals(ShopActivity.class.getName(),
                Shadows.shadowOf(promotion).getNextStartedActivity().getComponent().getClassName());

        // 我的余额: the account card and this year's rebate (it lists Jan 1 to today: 2026's rebates are dated today).
        for (com.google.gson.JsonElement rebate : backend.table("rebates")) {
            // The backend's rows are live JSON objects, so rewriting back_date here changes what
            // the balance screen's request returns.
            if (rebate.getAsJsonObject().get("back_date").getAsString().startsWith("2026")) {
                rebate.getAsJsonObject().addProperty("back_date", java.time.LocalDate.now().toString());
            }
        }
        BalanceActivity balance = open(BalanceActivity.class, new Intent());
        // The rebate list and the period summary fill in separate steps; waiting on both avoids
        // asserting on a half-filled screen.
        Screens.until(() -> balance.findViewById(R.id.ll_fanli_list).getVisibility() == View.VISIBLE
                && text(balance, R.id.tv_tejia).length() > 0);
        assertEquals("本期共 3 个订单", text(balance, R.id.tv_tejia));
        assertEquals("请于每月25日前付清本期货款", text(balance, R.id.tv_huodongjia));
        // contains leaves the amount's formatting (symbol, decimals) free.
        assertTrue(text(balance, R.id.xianjin_yu_e).contains("12"));
        assertTrue(Screens.text(balance.findViewById(R.id.rc_fanli)).contains("年度返利"));
    }

    @Test
    public void aPromotionWithNoProductsAndAnEmptyBasketShowNothing() {
        // Removing through the iterator drops every cart line whose Back_Code is XSJX0001 while
        // walking the live table.
        for (java.util.Iterator<com.google.gson.JsonElement> lines = backend.table("cart").iterator(); lines.hasNext(); ) {
            if ("XSJX0001".equals(lines.next().getAsJsonObject().get("Back_Code").getAsString())) {
                lines.remove();
            }
        }
        // An older promotion code for which the list comes back empty, so the screen shows its
        // empty-state hint.
        FavorableActivity promotion = open(FavorableActivity.class, new Intent().putExtra("code", "HD2025-01")
                .putExtra("title", "旧活动").putExtra("end_time", "2025-01-31").putExtra("img_url", ""));
        Screens.until(() -> Screens.text(promotion.findViewById(R.id.hl_status_hint)).contains("暂无数据"));
        // The badge hides once the (empty) basket has been read.
        Screens.until(() -> promotion.findViewById(R.id.tv_count).getVisibility() == View.GONE);
        // Confirms the badge was hidden after the backend was actually asked for the basket.
        assertTrue(backend.calls().contains("GET_SHOP_LIST"));
    }
}
