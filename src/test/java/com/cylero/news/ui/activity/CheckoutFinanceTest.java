/*
 * Checks the subsidy balance and the monthly statement, both opened through menu, which lets
 * StartWindow start the screen of the menus row with the given menu_url. lastMonth rewrites every
 * stored statement to the previous month by the device clock and taps that month in the strip, so
 * the expected figures don't depend on the day the tests run. find and row locate a tappable row
 * by the text it shows. One test first builds MainActivity so the dealer's level is stored, and
 * another sets the multiple-accounts flag before the statement opens.
 */
package com.cylero.news.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.TusSharedPreference;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.menu.StartWindow;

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

/** The dealer's subsidy balance (查补贴) and monthly statement (对账单), both from the home menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CheckoutFinanceTest {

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

    /** The screen that the home menu row with this menu_url opens. */
    private <T extends Activity> T menu(String menuUrl, Class<T> screen) {
        // A plain activity takes the intent getMenuName starts, which is then read from its shadow
        // and opened.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        for (JsonElement e : backend.table("menus")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("menu_url").getAsString().equals(menuUrl)) {
                StartWindow.getMenuName(row.get("gnid").getAsString(), menuUrl, home);
            }
        }
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        return Screens.open(screen, next);
    }

    /**
     * Depth-first search from root for the first TextView whose text starts with the given prefix,
     * visiting children in index order; returns null when nothing matches.
     */
    private static View find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().startsWith(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of the list that holds the view. */
    private static View row(RecyclerView list, View inside) {
        while (inside.getParent() != list) {
            inside = (View) inside.getParent();
        }
        return inside;
    }

    /**
     * Picks last month in the statement's month strip (the last twelve months, from the device's clock); the stored
     * statement of November 2026 is dated that month, so that it is listed on any later day.
     */
    private void lastMonth(FinanReconActivity statement) {
        java.time.YearMonth last = java.time.YearMonth.now().minusMonths(1);
        for (JsonElement e : backend.table("statements")) {
            // Year is written as a string and Month zero-padded, e.g. a previous month of March is
            // stored as 03.
            e.getAsJsonObject().addProperty("Year", String.valueOf(last.getYear()));
            e.getAsJsonObject().addProperty("Month", String.format("%02d", last.getMonthValue()));
        }
        // once the month it opens with has answered, so that its answer can't land after the one picked
        Screens.settle();
        RecyclerView months = statement.findViewById(R.id.rc_date);
        // The strip's label has no padding, so for March the text sought is 3 followed by the
        // month sign, while the table holds 03.
        String label = last.getMonthValue() + "月";
        Screens.until(() -> find(months, label) != null);
        row(months, find(months, label)).performClick();
    }

    @Test
    public void theDealerSeesTheSubsidiesAndLastMonthsStatement() {
        CheckBalanceActivity balance = menu("CheckBalanceActivity", CheckBalanceActivity.class);
        TextView all = balance.findViewById(R.id.cbt_all);
        // Only the shape of the total line is checked (a count, an amount and the amount used),
        // along with the subsidy list containing the annual rebate row.
        Screens.until(() -> all.getText().toString().matches("共计\\d+笔, [0-9.]+元 ,已使用[0-9.]+元")
                && Screens.text(balance.findViewById(R.id.payment_rv_news)).contains("年度返利"));

        FinanReconActivity statement = menu("FinanReconActivity", FinanReconActivity.class);
        TextView end = statement.findViewById(R.id.finan_end);
        lastMonth(statement);
        // The closing balance shows once last month's answer has arrived; the carried-over
        // balance, deductions and payments are read after it, as the figures of that one
        // statement.
        Screens.until(() -> end.getText().toString().equals("结余：¥15700.00"));
        assertEquals("上期结余：¥12000.00", Screens.text(statement.findViewById(R.id.finan_left)));
        assertEquals("¥2280.00", Screens.text(statement.findViewById(R.id.tv_kk)));
        assertEquals("¥5000.00", Screens.text(statement.findViewById(R.id.tv_hk)));

        RecyclerView lines = statement.findViewById(R.id.finan_rv_news);
        Screens.until(() -> find(lines, "发货扣款") != null);
        row(lines, find(lines, "发货扣款")).performClick();
        // The deduction line opens SeeQueckActivity on the shipped order's code with an empty type
        // extra.
        Intent detail = Shadows.shadowOf(statement).getNextStartedActivity();
        assertEquals(SeeQueckActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("XS20261105", detail.getStringExtra("back_code"));
        assertTrue(detail.getStringExtra("type").isEmpty());
    }

    @Test
    public void aReturnRefundOfTheStatementOpensTheReturnsLinesAndTotal() {
        // the home page stores the dealer's level answer as the app starts
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until MainActivity has stored the level answer before the statement opens.
        Screens.until(() -> new TusSharedPreference(main).getInfo() != null);
        FinanReconActivity statement = menu("FinanReconActivity", FinanReconActivity.class);
        lastMonth(statement);
        RecyclerView lines = statement.findViewById(R.id.finan_rv_news);
        Screens.until(() -> find(lines, "退货返款") != null);
        row(lines, find(lines, "退货返款")).performClick();
        SeeQueckActivity refund = Robolectric.buildActivity(SeeQueckActivity.class,
                Shadows.shadowOf(statement).getNextStartedActivity()).setup().get();
        Screens.until(() -> Screens.text(refund.findViewById(R.id.see_sfkTxt)).equals("实付款：\u00a5 980.00"));
        // the return's lines come in an answer of their own
        Screens.until(() -> Screens.text(refund.getWindow().getDecorView()).contains("推拉门 80系列 1800*2100"));
        String shown = Screens.text(refund.getWindow().getDecorView());
        assertTrue(shown, shown.contains("订单编号:SH20261130001") && shown.contains("推拉门 80系列 1800*2100")
                && shown.contains("备注：玻璃碎裂"));
        assertEquals("王明", Screens.text(refund.findViewById(R.id.see_nameTxt)));
        assertEquals("13912345678", Screens.text(refund.findViewById(R.id.see_phoneTxt)));
        assertEquals("江苏省南京市玄武区中山路18号", Screens.text(refund.findViewById(R.id.see_adressTxt)));
    }

    @Test
    public void anotherAccountShowsTheMonthPicked() {
        // this dealer pays from several accounts, picked above the statement
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "ismultipleaccounts", "是");
        FinanReconActivity statement = menu("FinanReconActivity", FinanReconActivity.class);
        TextView end = statement.findViewById(R.id.finan_end);
        lastMonth(statement);
        Screens.until(() -> end.getText().toString().equals("结余：¥15700.00"));

        statement.findViewById(R.id.ll_menu).performClick();
        // The account list is a PopupWindow, found through the application shadow's latest popup
        // rather than through a dialog.
        Screens.until(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View accounts = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Screens.until(() -> Screens.tappable(accounts, "王明门窗店 农业银行") != null);
        Screens.tappable(accounts, "王明门窗店 农业银行").performClick();
        // Picking an account puts its name in the title; the closing balance is then checked again
        // for the same month.
        Screens.until(() -> Screens.text(statement.findViewById(R.id.tv_title)).equals("王明门窗店 农业银行"));
        // still last month's statement, as the strip shows
        assertEquals("结余：¥15700.00", end.getText().toString());
    }
}
