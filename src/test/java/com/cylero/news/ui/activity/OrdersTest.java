/*
 * Walks the dealer's order screens under Robolectric, opening each one the way the app does: from
 * the main screen's tabs, or from a row of the backend's menus table handed to StartWindow. The
 * helpers chain screens together. next reads the intent a screen started and opens it, answer
 * gives a screen the result of the one it started for a result, and text and shown read one label
 * or the whole window. The assertions compare the counts and totals shown with the backend's
 * orders table, which some tests first extend with copied rows.
 */
package com.cylero.news.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarebex.activity.SearchActivity;
import com.chaychan.library.BottomBarLayout;
import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.cylero.news.ui.fragment.MineFragment;
import com.cylero.news.utils.TusSharedPreference;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.menu.StartWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import backend.Backend;

/** The dealer's orders: by state and one order's lines, those awaiting review, distribution orders, sent-back ones. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrdersTest {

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

    /** The screen that the home menu row with this menu_url (and its extras) opens. */
    private <T extends Activity> T menu(String menuUrl, Class<T> screen) {
        // StartWindow is given a plain Activity so that the intent it starts can be read back from
        // that activity's shadow.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        for (JsonElement e : backend.table("menus")) {
            JsonObject row = e.getAsJsonObject();
            String url = row.get("menu_url").getAsString();
            // Matches either the exact url or the url with a query, so OrderShActivity matches
            // OrderShActivity?x=1 but not OrderShActivityList. Every matching row is started, but
            // next takes only the first intent.
            if (url.equals(menuUrl) || url.startsWith(menuUrl + "?")) {
                StartWindow.getMenuName(row.get("gnid").getAsString(), url, home);
            }
        }
        return next(home, screen);
    }

    /** The screen that the previous one started. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity removes the intent from the shadow's queue, so two calls on one
        // screen read two different starts. If nothing was started, getComponent fails on null.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Screens.open(screen, next);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String shown(Activity a) {
        return Screens.text(a.getWindow().getDecorView());
    }

    /** Hands the screen what the screen it started for a result gave back. */
    private static void answer(Activity caller, Activity called) {
        // Takes the caller's pending for-result intent off its queue and replays the called
        // screen's result code and data to it, which runs the caller's onActivityResult. The
        // called screen must already have set its result.
        Intent asked = Shadows.shadowOf(caller).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(caller).receiveResult(asked, Shadows.shadowOf(called).getResultCode(),
                Shadows.shadowOf(called).getResultIntent());
    }

    @Test
    public void theDealerQueriesOrdersByStateAndOpensOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the stored user info before the last bottom-bar child, the mine tab, is tapped
        // and its fragment's view looked up.
        Screens.until(() -> new TusSharedPreference(main).getInfo() != null);
        BottomBarLayout bar = main.findViewById(R.id.bottom_bar);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        View mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = f.getView();
            }
        }
        mine.findViewById(R.id.ll_daishenhe).performClick();
        OrderQueryActivity orders = next(main, OrderQueryActivity.class);
        // The awaiting-review entry shows one order of 1360.00. After the all tab is tapped, all
        // five orders show, totalling 11400.00.
        Screens.until(() -> text(orders, R.id.payment_mouth).equals("共计 1 单，合计1360.00元"));
        RecyclerView list = orders.findViewById(R.id.payment_rv_news);
        assertTrue(Screens.text(list), Screens.text(list).contains("平开窗60系列"));

        Screens.wait(0);
        orders.findViewById(R.id.payment_sel_qb).performClick();
        Screens.until(() -> text(orders, R.id.payment_mouth).equals("共计 5 单，合计11400.00元"));
        Screens.until(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        SeeQueckActivity order = next(orders, SeeQueckActivity.class);
        // 1360.00 matches the total of the order listed first.
        Screens.until(() -> text(order, R.id.see_sfkTxt).equals("实付款：\u00a5 1360.00") && shown(order).contains("平开窗 60系列 1200*1500"));
        assertTrue(shown(order), shown(order).contains("订单编号:DD20261201001")
                && shown(order).contains("平开窗 60系列 1200*1500") && shown(order).contains("江苏省南京市玄武区中山路18号"));
        // see_botton_rel is visible, so this order's bottom actions are offered.
        assertEquals(View.VISIBLE, order.findViewById(R.id.see_botton_rel).getVisibility());

        // The menu's 已回款订单: one state of the dealer's orders
        OrderAgentActivity paid = menu("OrderAgentActivity", OrderAgentActivity.class);
        Screens.until(() -> shown(paid).contains("DD20261205004"));
        // The paid list holds DD20261205004 but not DD20261201001, so it filters the orders by
        // state rather than listing all five.
        assertTrue(shown(paid), !shown(paid).contains("DD20261201001"));
        Screens.wait(600);
        ((RecyclerView) paid.findViewById(R.id.rc_list)).getChildAt(0).performClick();
        SeeQueckActivity paidOrder = next(paid, SeeQueckActivity.class);
        Screens.until(() -> text(paidOrder, R.id.see_sfkTxt).equals("实付款：\u00a5 2940.00")
                && shown(paidOrder).contains("推拉门 80系列 1800*2100"));
        // 2940.00 is 3 x 980.00, the line shown as 3樘x980.00.
        assertTrue(shown(paidOrder), shown(paidOrder).contains("3樘x980.00"));
    }

    @Test
    public void ordersAwaitingReviewAreListedAndSearched() {
        OrderShActivity screen = menu("OrderShActivity", OrderShActivity.class);
        // 3320.00 is the sum of the two orders awaiting review. The search below shows 李华建材's
        // share is 1960.00, which leaves 1360.00 for 王明门窗店.
        Screens.until(() -> text(screen, R.id.tv_count).equals("共计2单，合计3320.00元"));
        assertTrue(shown(screen), shown(screen).contains("王明门窗店") && shown(screen).contains("李华建材"));

        Screens.wait(0);
        screen.findViewById(R.id.ll_search).performClick();
        // peek leaves the for-result intent queued so that answer can take it later.
        // SearchActivity is opened from that same intent.
        Intent asked = Shadows.shadowOf(screen).peekNextStartedActivityForResult().intent;
        SearchActivity search = Screens.open(SearchActivity.class, asked);
        EditText field = search.findViewById(R.id.et_seatch);
        field.setText("李华");
        // The IME search action submits the keyword, and answer then passes the search screen's
        // result back to the list.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        answer(screen, search);
        Screens.until(() -> text(screen, R.id.tv_count).equals("共计1单，合计1960.00元"));
        assertTrue(shown(screen), !shown(screen).contains("王明门窗店"));
    }

    @Test
    public void distributionOrdersAreFilteredBySubAgent() {
        FenxiaoActivity screen = menu("FenxiaoActivity", FenxiaoActivity.class);
        // The two orders total 6040.00. Filtering to 赵刚门业 leaves 4080.00, so 李华建材's order is
        // 1960.00.
        Screens.until(() -> text(screen, R.id.payment_mouth).equals("共计 2 单，合计6040.00元"));
        assertTrue(shown(screen), shown(screen).contains("李华建材") && shown(screen).contains("赵刚门业"));

        Screens.wait(0);
        screen.findViewById(R.id.ll_filter).performClick();
        Intent asked = Shadows.shadowOf(screen).peekNextStartedActivityForResult().intent;
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, asked).setup().get();
        RecyclerView agents = filter.findViewById(R.id.rc_fenxiao);
        // The filter lists three agents, and the third row is 赵刚门业, as tv_agent_name shows once
        // the result is answered.
        Screens.until(() -> agents.getChildCount() == 3);
        Screens.wait(0);
        agents.getChildAt(2).performClick();
        Screens.wait(0);
        filter.findViewById(R.id.tv_ok).performClick();
        answer(screen, filter);
        // Asserted without waiting: the agent name is set from the result at once, before the
        // reloaded totals arrive.
        assertEquals("赵刚门业", text(screen, R.id.tv_agent_name));
        Screens.until(() -> text(screen, R.id.payment_mouth).equals("共计 1 单，合计4080.00元"));
        assertTrue(shown(screen), !shown(screen).contains("李华建材"));
    }

    @Test
    public void distributionOrdersOfTheLastThreeMonthsAreListed() {
        // one more of 赵刚门业's orders, from August: more than three months before the others
        JsonObject august = backend.table("orders").get(6).getAsJsonObject().deepCopy();
        august.addProperty("back_code", "DD20260801009");
        august.addProperty("back_date", "2026-08-01");
        august.addProperty("yf_amount", "1000");
        backend.table("orders").add(august);
        Session.asOfToday(backend, "orders");
        FenxiaoActivity screen = menu("FenxiaoActivity", FenxiaoActivity.class);
        Screens.until(() -> text(screen, R.id.payment_mouth).equals("共计 3 单，合计7040.00元"));

        Screens.wait(0);
        screen.findViewById(R.id.ll_filter).performClick();
        Intent asked = Shadows.shadowOf(screen).peekNextStartedActivityForResult().intent;
        FilterActivity filter = Screens.open(FilterActivity.class, asked);
        filter.findViewById(R.id.tv_month3).performClick();
        Screens.wait(0);
        filter.findViewById(R.id.tv_ok).performClick();
        answer(screen, filter);
        assertEquals("最近三个月", text(screen, R.id.tv_date));
        Screens.settle();
        // The three-month filter drops the older copy, which brings the list back to 2 orders and
        // 6040.00. The settle above lets the reload finish before this plain assert.
        assertEquals("共计 2 单，合计6040.00元", text(screen, R.id.payment_mouth));
        assertTrue(shown(screen), shown(screen).contains("李华建材") && shown(screen).contains("赵刚门业"));
    }

    @Test
    public void aSentBackOrderOpensInTheCartToBeModified() {
        OrderXiugaiListActivity screen = menu("OrderXiugaiListActivity", OrderXiugaiListActivity.class);
        // The one sent-back order is 3400.00 for five pieces, which is 680 each, so changing it to
        // four later gives 4 x 680 = 2720.
        Screens.until(() -> text(screen, R.id.tv_name).equals("共计1单，合计3400.00元"));
        RecyclerView list = screen.findViewById(R.id.rc_list);
        Screens.until(() -> list.getChildCount() == 1);
        assertTrue(Screens.text(list), Screens.text(list).contains("平开窗60系列"));

        Screens.wait(600);
        list.getChildAt(0).findViewById(R.id.tv_xiugai).performClick();
        ShopActivity cart = next(screen, ShopActivity.class);
        assertEquals("订单号: DD20261206005", text(cart, R.id.tv_order_code));
        assertEquals("打回原因: 数量有误，请改为4樘后重新提交", text(cart, R.id.tv_dahui_model));
        Screens.until(() -> shown(cart).contains("平开窗 60系列 1200*1500"));

        // 4 instead of 5: the line and the total follow, and the order is settled again
        RecyclerView lines = cart.findViewById(R.id.shop_rv_show);
        Screens.until(() -> lines.getChildCount() == 1);
        // ll_input opens the quantity dialog that Screens.dialog returns.
        lines.getChildAt(0).findViewById(R.id.ll_input).performClick();
        android.app.Dialog quantity = Screens.dialog();
        ((EditText) quantity.findViewById(R.id.check_product_input)).setText("4");
        quantity.findViewById(R.id.check_product_sure).performClick();
        Screens.until(() -> text(cart, R.id.chanpinzongjia_text).contains("2720"));
        // Each call removes one queued intent, so the loop empties the queue. The wait after the
        // settlement tap then sees only the start that settlement makes.
        while (Shadows.shadowOf(cart).getNextStartedActivityForResult() != null) {
            // the cart's own start, still queued
        }
        cart.findViewById(R.id.shop_settlement).performClick();
        Screens.until(() -> Shadows.shadowOf(cart).peekNextStartedActivityForResult() != null);
        Intent asked = Shadows.shadowOf(cart).getNextStartedActivityForResult().intent;
        // Settlement must open OrderDetailsActivity for a result, and that screen is built from
        // the very intent the cart sent.
        assertEquals(OrderDetailsActivity.class.getName(), asked.getComponent().getClassName());
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class, asked).setup().get();
        Screens.until(() -> text(details, R.id.jsqr_sfkTxt).contains("2720")
                && Screens.text(details.findViewById(R.id.jsqr_listview)).contains("平开窗 60系列"));
        Screens.until(() -> details.findViewById(R.id.ll_getwl).getVisibility() == View.VISIBLE);
        details.findViewById(R.id.ll_getwl).performClick();
        RecyclerView carriers = Screens.dialog().findViewById(R.id.rc_list);
        Screens.until(() -> carriers.getChildCount() == 2);
        carriers.getChildAt(0).performClick();
        // The same drain for plain starts, so the check after submitting can only see a start made
        // by the submit.
        while (Shadows.shadowOf(details).getNextStartedActivity() != null) {
            // the cart's start of this screen, still listed
        }
        details.findViewById(R.id.jsqr_tjTxt).performClick();
        Screens.until(() -> Screens.dialog() != null && Screens.dialog().findViewById(R.id.btn_ok) != null);
        Screens.dialog().findViewById(R.id.btn_ok).performClick();
        // submitted: the details hand the order on to the cashier, or back to the cart that opened them
        Screens.until(() -> details.isFinishing() || Shadows.shadowOf(details).peekNextStartedActivity() != null);
        // Row 4 of orders is the sent-back order. Submitting rewrote its state to 待审核 and its
        // amount to 2720.
        JsonObject order = backend.table("orders").get(4).getAsJsonObject();
        assertEquals("DD20261206005", order.get("back_code").getAsString());
        assertEquals("待审核", order.get("sts").getAsString());
        assertEquals("2720", order.get("back_amount").getAsString());
    }

    @Test
    public void aSentBackOrderLeftUnchangedReloadsTheFirstPage() {
        // twelve sent-back orders: ten on the first page, two on the second
        JsonObject sentBack = backend.table("orders").get(4).getAsJsonObject();
        // Eleven copies of row 4 get the codes DD20261206011 to DD20261206021, which with the
        // seeded one makes twelve sent-back orders.
        for (int i = 1; i <= 11; i++) {
            JsonObject more = sentBack.deepCopy();
            more.addProperty("back_code", "DD202612060" + (10 + i));
            backend.table("orders").add(more);
        }
        OrderXiugaiListActivity screen = menu("OrderXiugaiListActivity", OrderXiugaiListActivity.class);
        RecyclerView list = screen.findViewById(R.id.rc_list);
        // The first page holds ten rows, and autoLoadMore fetches the remaining two.
        Screens.until(() -> text(screen, R.id.tv_name).startsWith("共计12单") && list.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) screen.findViewById(R.id.refresh)).autoLoadMore();
        Screens.until(() -> list.getAdapter().getItemCount() == 12);

        // back from the cart: the list starts again from its first page
        Screens.wait(600);
        list.getChildAt(0).findViewById(R.id.tv_xiugai).performClick();
        ShopActivity cart = next(screen, ShopActivity.class);
        Screens.wait(600);
        // public_return leaves the cart without changing the order. Once the cart's result is
        // answered, the list reloads, and after settling it shows only the first page of ten
        // rather than the twelve it held before.
        cart.findViewById(R.id.public_return).performClick();
        answer(screen, cart);
        Screens.settle();
        assertEquals(10, list.getAdapter().getItemCount());
    }
}
