/*
 * Robolectric tests of the brand report screens, each opened the way the home menu would open it
 * through StartWindow, with the director's role written into every user's session. Start fixes
 * SystemClock, writes the role before Session.store, and makes RxJava's IO work run immediately so
 * each screen's answers arrive in the order they were asked; stop puts the scheduler hook back.
 * The helpers drive the screens' popups: date filters (period and day), list picks, manager
 * filters left unconfirmed, and the search screens whose results are handed back with
 * receiveResult. Assertions read list and total texts and, for confirmations, the backend's
 * remittance_checks table.
 */
package com.cylero.news.ui.aclook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.cylero.news.ui.activity.Quickly_Search;
import com.cylero.news.ui.activity.XiaoliangMxActivity;
import com.example.iDengBao.PlaceOrder.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.menu.StartWindow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** The brand's reports, opened from the home menu by the brand's director (总监). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ReportsTest {

    /**
     * Started anew in each start, so table changes stay within one test.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        // The reports are the managers' screens: the account signs in with the director's role.
        for (JsonElement user : backend.table("users")) {
            user.getAsJsonObject().getAsJsonArray("session").get(0).getAsJsonObject().addProperty("YHZ", "总监");
        }
        Session.store(backend);
        // 查业绩's month (android's Time) follows this clock; the periods read from java.util.Calendar don't, so the tests
        // pick those in the screens' date filters.
        SystemClock.setCurrentTimeMillis(java.time.Instant.parse("2026-12-10T02:00:00Z").toEpochMilli());
        // The screens' requests run as they are sent and their answers come in turn on the main looper, so the answer for
        // the period a screen opens with can't land after the one for the period picked (alike in December 2026).
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.immediate());
    }

    @After
    public void stop() {
        Screens.settle();
        // Null removes the hook, so later tests get the normal IO scheduler.
        RxJavaHooks.setOnIOScheduler(null);
        backend.stop();
    }

    /** The screen that the menu row with this gnid opens. */
    private <T extends Activity> T menu(String gnid, Class<T> screen) {
        // A bare activity serves as the host whose started intent is captured.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        for (JsonElement e : backend.table("menus")) {
            JsonObject row = e.getAsJsonObject();
            if (gnid.equals(row.get("gnid").getAsString())) {
                // Every row with this gnid is started. If none matches, next is null and the
                // following line throws.
                StartWindow.getMenuName(gnid, row.get("menu_url").getAsString(), home);
            }
        }
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        // Fails when the menu opens a different screen from the one expected.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Screens.open(screen, next);
    }

    /** Taps the search button, types the keyword into Quickly_Search and hands its answer back. */
    private void search(Activity screen, int button, String keyword) {
        screen.findViewById(button).performClick();
        // The search screen is started for a result, so it is read from the for-result queue.
        Intent next = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        Quickly_Search search = Screens.open(Quickly_Search.class, next);
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        search.findViewById(R.id.tv_search).performClick();
        // Robolectric doesn't route results by itself, so the search screen's code and intent are
        // passed back by hand.
        Shadows.shadowOf(screen).receiveResult(next, Shadows.shadowOf(search).getResultCode(),
                Shadows.shadowOf(search).getResultIntent());
    }

    /** Picks a row of a list in the filter popup that is showing. */
    private static void pick(int list, int position) {
        // Works on the application's most recent popup, so the filter popup must already be
        // showing.
        View popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AdapterView<?> rows = popup.findViewById(list);
        // An item click with no view, using the position as the id as well.
        rows.performItemClick(null, position, position);
    }

    private static void popupTap(int id) {
        // Taps a view in the latest popup. If that popup lacks the id, findViewById returns null
        // and the click throws.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String list(Activity screen) {
        // All the text in the screen's list, which the assertions search by substring.
        return Screens.text(screen.findViewById(R.id.finan_rv_news));
    }

    @Test
    public void achievementIsFilteredByStatusAndSearchedByKeyword() {
        CheckAchievementActivity screen = menu("123", CheckAchievementActivity.class);
        Screens.until(() -> list(screen).contains("城西家电门市"));
        // Passing the list as the message prints it when the check fails.
        assertTrue(list(screen), list(screen).contains("王明门窗店") && list(screen).contains("排名: 1/3"));

        screen.findViewById(R.id.jrts_zhuangtai).performClick();
        // The third status keeps only the dealers who are over their target.
        pick(R.id.dialog_lis_xsqkZT, 2);
        popupTap(R.id.dialog_xsqk_quedingTxt);
        Screens.until(() -> list(screen).contains("城东五金商行") && !list(screen).contains("王明门窗店"));
        assertTrue(list(screen), list(screen).contains("超额完成"));

        search(screen, R.id.jrts_search, "王明");
        Screens.until(() -> list(screen).contains("王明门窗店"));
        assertFalse(list(screen), list(screen).contains("城东五金商行"));
        // The search narrows the list to one dealer and shows its monthly target as a currency
        // amount.
        assertTrue(list(screen), list(screen).contains("本月任务: ¥80000.00"));
    }

    @Test
    public void bestSellersOpenTheirBuyers() {
        CheckBestActivity best = menu("124", CheckBestActivity.class);
        // December's sales: 不锈钢水槽 and a 智能马桶盖 sold in November are left out
        period(best, R.id.cxh_riqi, R.id.dialog_cxh_start, R.id.dialog_cxh_end, R.id.dialog_cxh_quedingTxt, "2026-12-01", "2026-12-31");
        Screens.until(() -> list(best).contains("恒温淋浴花洒") && text(best, R.id.cxh_all).equals("共计2款   应发数:140,实发数:134"));
        assertTrue(list(best), list(best).indexOf("智能马桶盖") < list(best).indexOf("恒温淋浴花洒"));
        // The first product accounts for 86 of the 140 ordered and 80 of the 134 sent, which
        // leaves 54 ordered and 54 sent for the other.
        assertTrue(list(best), list(best).contains("数量 : 86,实发: 80") && !list(best).contains("不锈钢水槽"));
        assertTrue(list(best), list(best).contains("销售额 : ¥111714.00"));

        // a dealer with two lines of it in the period shows its latest
        JsonObject later = backend.table("best_seller_buyers").get(1).getAsJsonObject().deepCopy();
        later.addProperty("back_date", "2026-12-10");
        backend.table("best_seller_buyers").add(later);
        XiaoliangMxActivity buyers = buyers(best);
        Screens.until(() -> tab(buyers, 0).contains("城东五金商行"));
        assertTrue(tab(buyers, 0), tab(buyers, 0).contains("最近进货日期:2026-12-10"));

        // November's: 智能马桶盖's buyer is the dealer its row counts; the other dealers are the ones who didn't buy it then
        period(best, R.id.cxh_riqi, R.id.dialog_cxh_start, R.id.dialog_cxh_end, R.id.dialog_cxh_quedingTxt, "2026-11-01", "2026-11-30");
        Screens.until(() -> list(best).contains("不锈钢水槽") && !list(best).contains("恒温淋浴花洒"));
        XiaoliangMxActivity november = buyers(best);
        Screens.until(() -> tab(november, 0).contains("城西家电门市"));
        assertTrue(tab(november, 0), tab(november, 0).contains("数量:10") && !tab(november, 0).contains("王明门窗店"));
        ((TabLayout) november.findViewById(R.id.tab_layout)).getTabAt(1).select();
        Screens.until(() -> tab(november, 1).contains("南关建材店"));
        assertTrue(tab(november, 1), tab(november, 1).contains("王明门窗店") && tab(november, 1).contains("城东五金商行"));
        assertTrue(tab(november, 1), tab(november, 1).contains("最近进货日期:2026-09-20") && !tab(november, 1).contains("城西家电门市"));

        // The sales detail screen, opened from its own menu row, sums one dealer's rows to a
        // quantity of 50 and an amount of 64950.00.
        CheckDetialActivity detail = menu("303", CheckDetialActivity.class);
        Screens.until(() -> list(detail).contains("城东五金商行"));
        assertTrue(list(detail), list(detail).contains("数量: 50") && list(detail).contains("销售额: ¥64950.00"));
        assertFalse(list(detail), list(detail).contains("37746.00") || list(detail).contains("城西家电门市"));
    }

    @Test
    public void bestSellersTotalCountsTheProductsListed() {
        CheckBestActivity best = menu("124", CheckBestActivity.class);
        // November's, of every type: 智能马桶盖 (T01) and 不锈钢水槽 (T02)
        period(best, R.id.cxh_riqi, R.id.dialog_cxh_start, R.id.dialog_cxh_end, R.id.dialog_cxh_quedingTxt, "2026-11-01", "2026-11-30");
        Screens.until(() -> list(best).contains("不锈钢水槽") && list(best).contains("智能马桶盖"));
        // Two products in the month, with 27 ordered and 25 sent.
        assertEquals("共计2款   应发数:27,实发数:25", text(best, R.id.cxh_all));
    }

    /** Opens the first best seller's buyers (已购买) and non-buyers (未购买) in the period picked. */
    private static XiaoliangMxActivity buyers(CheckBestActivity best) {
        RecyclerView rows = best.findViewById(R.id.finan_rv_news);
        // Opens the first product in the list, which must already be laid out. Its id extra is
        // checked before the detail opens.
        rows.getChildAt(0).performClick();
        Intent next = Shadows.shadowOf(best).getNextStartedActivity();
        assertEquals("P1001", next.getStringExtra("product_Id"));
        return Screens.open(XiaoliangMxActivity.class, next);
    }

    /** The text of the detail's tab (0 已购买, 1 未购买), empty until it is shown. */
    private static String tab(XiaoliangMxActivity buyers, int i) {
        Fragment page = buyers.getSupportFragmentManager().findFragmentByTag("f" + i);
        // Returns an empty string while the page or its view is missing, so Screens.until can keep
        // polling.
        return page == null || page.getView() == null ? "" : Screens.text(page.getView());
    }

    @Test
    public void dealersAreRankedByPurchasesOrRemittances() {
        CheckRankActivity rank = menu("125", CheckRankActivity.class);
        // December's purchases
        period(rank, R.id.cxl_riqi, R.id.dialog_cxl_start, R.id.dialog_cxl_end, R.id.dialog_cxl_quedingTxt, "2026-12-01", "2026-12-31");
        // Waits for both a row and the total, so the text read comes from this period's answer.
        Screens.until(() -> list(rank).contains("城西家电门市") && text(rank, R.id.cxl_all).startsWith("共计3家"));
        assertTrue(list(rank), list(rank).indexOf("城东五金商行") < list(rank).indexOf("王明门窗店"));
        assertEquals("共计3家, 进货额72750.00元", text(rank, R.id.cxl_all));

        rank.findViewById(R.id.cxl_paixu).performClick();
        // The fourth sort option orders by remittance from low to high, as the label below shows.
        pick(R.id.dialog_cxl_px, 3);
        popupTap(R.id.dialog_cxl_quedingTxt);
        Screens.until(() -> list(rank).indexOf("城西家电门市") >= 0 && list(rank).indexOf("城西家电门市") < list(rank).indexOf("王明门窗店"));
        assertTrue(list(rank), list(rank).indexOf("王明门窗店") < list(rank).indexOf("城东五金商行"));
        assertEquals("回款额从低到高", text(rank, R.id.cxl_paiXu_txt));

        // November's purchases
        period(rank, R.id.cxl_riqi, R.id.dialog_cxl_start, R.id.dialog_cxl_end, R.id.dialog_cxl_quedingTxt, "2026-11-01", "2026-11-30");
        Screens.until(() -> text(rank, R.id.cxl_all).equals("共计3家, 进货额59800.00元"));
        // The total for the other month drops to 59800.00. One dealer's amount changes, so only
        // its new figure is listed.
        assertTrue(list(rank), list(rank).contains("28000.00") && !list(rank).contains("30600.00"));

        // a manager tapped but not confirmed filters nothing when the list is pulled again
        managerTappedAndListPulled(rank, R.id.cxl_qyjl);
        assertEquals("共计3家, 进货额59800.00元", text(rank, R.id.cxl_all));
    }

    /** Taps the second manager of the filter that the button opens, closes it unconfirmed and pulls the list again. */
    private static void managerTappedAndListPulled(Activity screen, int button) {
        screen.findViewById(button).performClick();
        // The manager list loads after the popup opens, so the helper waits for two entries before
        // picking.
        Screens.until(() -> ((AdapterView<?>) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.dialog_cxl_qyjl)).getCount() == 2);
        pick(R.id.dialog_cxl_qyjl, 1);
        // Dismissed without tapping confirm, so the pick must not reach the filter.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().dismiss();
        ((BGARefreshLayout.BGARefreshLayoutDelegate) screen).onBGARefreshLayoutBeginRefreshing(null);
        Screens.settle();
    }

    /** Picks this day (yyyy-MM-dd) in the date picker that is showing. */
    private static void day(String day) {
        DatePickerDialog picker = (DatePickerDialog) Screens.dialog();
        java.time.LocalDate d = java.time.LocalDate.parse(day);
        // DatePicker months are zero-based, so day 12 of month 12 becomes updateDate(year, 11,
        // 12).
        picker.updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the picker's callback update the screen before the next tap.
        Screens.wait(0);
    }

    /** Picks the days from..to in the date filter that the button opens. */
    private static void period(Activity screen, int button, int start, int end, int ok, String from, String to) {
        // The order matters: the popup must be open before its start and end fields are tapped,
        // and both days must be set before confirming.
        screen.findViewById(button).performClick();
        popupTap(start);
        day(from);
        popupTap(end);
        day(to);
        popupTap(ok);
    }

    @Test
    public void remittancesAndTheirTotalAreSearchedByKeyword() {
        CheckReturnActivity remittances = menu("126", CheckReturnActivity.class);
        // December's: 城西家电门市's October remittance is left out
        period(remittances, R.id.chk_riqi, R.id.dialog_cxl_start, R.id.dialog_cxl_end, R.id.dialog_cxl_quedingTxt, "2026-12-01", "2026-12-31");
        Screens.until(() -> list(remittances).contains("城东五金商行") && text(remittances, R.id.cxl_all).startsWith("共计2笔"));
        assertFalse(list(remittances), list(remittances).contains("城西家电门市"));
        // a manager tapped but not confirmed filters nothing when the list is pulled again
        managerTappedAndListPulled(remittances, R.id.chk_qyjl);
        // Still two after the refresh, which shows the unconfirmed manager pick changed nothing.
        assertTrue(text(remittances, R.id.cxl_all), text(remittances, R.id.cxl_all).startsWith("共计2笔"));

        search(remittances, R.id.chk_search, "王明");
        // The keyword cuts the list to one remittance and shows its regional manager.
        Screens.until(() -> !list(remittances).contains("城东五金商行") && text(remittances, R.id.cxl_all).startsWith("共计1笔"));
        assertTrue(list(remittances), list(remittances).contains("王明门窗店") && list(remittances).contains("区域经理: 张经理"));
    }

    @Test
    public void subsidiesArePickedByType() {
        CheckSubsidyActivity subsidies = menu("127", CheckSubsidyActivity.class);
        // 2026's: the 2025 rebate is left out
        period(subsidies, R.id.cbt_riqi, R.id.dialog_cbt_start, R.id.dialog_cbt_end, R.id.dialog_cbt_quedingTxt, "2026-01-01", "2026-12-31");
        Screens.until(() -> list(subsidies).contains("代金券") && text(subsidies, R.id.cxl_all).startsWith("共计2笔"));
        assertTrue(list(subsidies), list(subsidies).contains("年度返利") && !list(subsidies).contains("按2025年"));

        subsidies.findViewById(R.id.cbt_btlx).performClick();
        // The second type keeps only the voucher subsidy.
        pick(R.id.dialog_cbt_btlx, 1);
        popupTap(R.id.dialog_cbt_quedingTxt);
        Screens.until(() -> !list(subsidies).contains("年度返利") && text(subsidies, R.id.cxl_all).startsWith("共计1笔"));
        assertTrue(list(subsidies), list(subsidies).contains("城东五金商行") && list(subsidies).contains("返还规则: 进货满2万送800元代金券"));
    }

    @Test
    public void aRemittanceIsConfirmedAndTheListSearched() {
        ReturnMoneyActivity confirm = menu("129", ReturnMoneyActivity.class);
        // An empty keyword keeps every remittance in the month: two waiting and two confirmed.
        hkqr(confirm, "");
        Screens.until(() -> list(confirm).contains("城西家电门市") && text(confirm, R.id.hkqr_txt_dqrNum).equals("2笔"));
        assertEquals("2笔", text(confirm, R.id.hkqr_txt_yqrNum));

        RecyclerView rows = confirm.findViewById(R.id.finan_rv_news);
        // Confirms the first pending row, then accepts the dialog by its button text.
        rows.getChildAt(0).findViewById(R.id.item_hkqrD_queren).performClick();
        tap(Screens.dialog().getWindow().getDecorView(), "确认");
        Screens.until(() -> !list(confirm).contains("王明门窗店"));
        // The confirmed row changes state in the backend while the other row stays pending.
        assertEquals("已确认", remittance("HK20261208001").get("state").getAsString());
        assertEquals("待确认", remittance("HK20261209001").get("state").getAsString());

        // The confirmed tab now lists it; a search keeps one dealer's remittances.
        confirm.findViewById(R.id.hkqr_rel_yqr).performClick();
        Screens.until(() -> list(confirm).contains("王明门窗店") && list(confirm).contains("城东五金商行"));
        hkqr(confirm, "城东");
        Screens.until(() -> list(confirm).contains("城东五金商行") && !list(confirm).contains("王明门窗店"));
    }

    @Test
    public void theConfirmedTabCountsTheRemittancesSearched() {
        ReturnMoneyActivity confirm = menu("129", ReturnMoneyActivity.class);
        hkqr(confirm, "");
        confirm.findViewById(R.id.hkqr_rel_yqr).performClick();
        Screens.until(() -> list(confirm).contains("王明门窗店") && list(confirm).contains("城东五金商行"));
        assertEquals("2笔", text(confirm, R.id.hkqr_txt_yqrNum));

        hkqr(confirm, "城东");
        Screens.until(() -> list(confirm).contains("城东五金商行") && !list(confirm).contains("王明门窗店"));
        // The confirmed count and total follow the search: one remittance of 40000.00.
        assertEquals("1笔", text(confirm, R.id.hkqr_txt_yqrNum));
        assertEquals("共计:40000.00元", text(confirm, R.id.hkqr_txt_yqrMoney));
    }

    /** Searches 汇款确认 for the keyword among December 2026's remittances. */
    private static void hkqr(ReturnMoneyActivity confirm, String keyword) {
        // Opens the search screen for a result. The keyword and both dates are set before
        // confirming.
        confirm.findViewById(R.id.public_ewm).performClick();
        Intent next = Shadows.shadowOf(confirm).getNextStartedActivityForResult().intent;
        Search_HKQR search = Screens.open(Search_HKQR.class, next);
        ((EditText) search.findViewById(R.id.et_search)).setText(keyword);
        search.findViewById(R.id.tv_start_time).performClick();
        day("2026-12-01");
        search.findViewById(R.id.tv_end_time).performClick();
        day("2026-12-31");
        search.findViewById(R.id.tv_sure).performClick();
        // The search screen's answer is handed back by hand, because Robolectric does not deliver
        // it.
        Shadows.shadowOf(confirm).receiveResult(next, Shadows.shadowOf(search).getResultCode(),
                Shadows.shadowOf(search).getResultIntent());
    }

    private JsonObject remittance(String code) {
        for (JsonElement e : backend.table("remittance_checks")) {
            if (code.equals(e.getAsJsonObject().get("back_code").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        // If no row has that code, the test fails with the code as the message.
        throw new AssertionError(code);
    }

    /** Clicks the view that shows this text. */
    private static boolean tap(View root, String text) {
        // contentEquals compares the CharSequence content whatever its concrete type.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            // performClick returns false when no click listener is set, so a matching view without
            // one lets the search go on.
            return root.performClick();
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                // Searches depth-first in child order, and the first view whose click is handled
                // stops the walk.
                if (tap(((android.view.ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // False when no view with this text handled a click.
        return false;
    }
}
