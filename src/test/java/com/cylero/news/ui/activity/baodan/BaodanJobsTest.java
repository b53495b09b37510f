/*
 * These Robolectric tests cover the customer report (报单) screens: filing a report with a new site
 * chosen on the map, the form's checks, working the report's lines and follow-ups, adding
 * materials, review and purchase, and handing a report to another salesperson. Each test gets a
 * fresh backend that start() hands to Session, and stop() settles screens before stopping it.
 * fromMenu opens a screen the way the home menu does, using the seeded menu row, and next asserts
 * every started Intent's target before building it. click, find and layOutLists find views by
 * exact text and lay lists out, because rows exist only after layout.
 */
package com.cylero.news.ui.activity.baodan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cylero.news.utils.RxSPTool;
import com.google.android.material.tabs.TabLayout;
import com.menu.StartWindow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Customer reports (报单): filing one, working one, reviewing them. */
@RunWith(RobolectricTestRunner.class)
public class BaodanJobsTest {

    /**
     * Replaced in every start(); row and the size checks read its tables directly.
     */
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
    public void aReportIsFiledForACompoundFoundOnTheMap() {
        // Location permissions are granted before any screen opens, since the map search screen is
        // reached further on.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        BaodanListActivity list = fromMenu("BaodanListActivity", BaodanListActivity.class);
        // 赵丽 is the seeded report, shown once the list's answer arrives.
        Screens.until(() -> shows(list, "赵丽"));
        list.findViewById(R.id.tv_add).performClick();
        AddBaodanActivity add = next(list, AddBaodanActivity.class);
        type(add, R.id.et_name, "孙强");
        type(add, R.id.et_phone, "13755556666");
        // Tapping the site field opens the site list instead of taking typed text.
        add.findViewById(R.id.et_xiaoqu).performClick();
        MineSiteActivity sites = next(add, MineSiteActivity.class);
        Screens.until(() -> shows(sites, "翠湖花园"));

        sites.findViewById(R.id.tob_menu).performClick();
        AddSiteActivity site = next(sites, AddSiteActivity.class);
        site.findViewById(R.id.ll_select_xiaoqu).performClick();
        LocationXiaoquActivity map = next(site, LocationXiaoquActivity.class);
        type(map, R.id.et_search, "梧桐");
        // The search must both add 梧桐小区 and drop 紫金小区 before a result is picked.
        Screens.until(() -> shows(map, "梧桐小区") && !shows(map, "紫金小区"));
        click(map.getWindow().getDecorView(), "梧桐小区");
        Screens.wait(0);
        // Picking a map result fills the address on the site form.
        assertEquals("南京市鼓楼区梧桐街2号", ((TextView) site.findViewById(R.id.et_address)).getText().toString());
        site.findViewById(R.id.btn_ok).performClick();
        Screens.until(() -> shows(sites, "梧桐小区"));
        // Picking the new site in the list carries it into the report form.
        click(sites.getWindow().getDecorView(), "梧桐小区");
        Screens.wait(0);

        type(add, R.id.et_menpai1, "5");
        type(add, R.id.et_menpai3, "302");
        add.findViewById(R.id.tv_select_ly).performClick();
        click(Screens.dialog().getWindow().getDecorView(), "老客户带单");
        // Saving asks for confirmation, and only the dialog's confirm sends the report.
        add.getTitleBar().getRightView().performClick();
        Screens.dialog().findViewById(R.id.tv_message_confirm).performClick();
        Screens.until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject report = row("baodan", "arr_man", "孙强");
        assertEquals("13755556666", report.get("arr_tel").getAsString());
        assertEquals("梧桐小区", report.get("housing_name").getAsString());
        // The two door-number fields are joined with a dash: 5 and 302 become "5-302".
        assertEquals("5-302", report.get("arr_address_detail").getAsString());
        assertEquals("老客户带单", report.get("order_src").getAsString());
        // The salesperson's name and phone come from the logged-in session, not from the form.
        assertEquals("王明", report.get("ywy").getAsString());
        assertEquals(Session.PHONE, report.get("ywy_tel").getAsString());
        // housing_code holds the id of the site row created above, not the site's name.
        assertEquals(row("sites", "housing_name", "梧桐小区").get("id").getAsString(),
                report.get("housing_code").getAsString());
        // After a successful submit, the form opens the report list.
        assertEquals(BaodanListActivity.class.getName(),
                Shadows.shadowOf(add).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anIncompleteReportIsNotSent() {
        BaodanListActivity list = fromMenu("BaodanListActivity", BaodanListActivity.class);
        list.findViewById(R.id.tv_add).performClick();
        AddBaodanActivity add = next(list, AddBaodanActivity.class);
        // The row count is taken before any submit, so the last assertion proves that none of the
        // attempts stored a report.
        int reports = backend.table("baodan").size();
        // Each row is name, phone, site and the expected message. Every row fixes one more field;
        // for example, the seven-digit 1375555 fails the phone check.
        String[][] cases = {
                {"", "", "", "请输入业主姓名!"},
                {"孙强", "1375555", "", "请输入正确的手机号码!"},
                {"孙强", "13755556666", "", "请选择小区"},
                {"孙强", "13755556666", "翠湖花园", "请填写门牌号!"},
        };
        for (String[] c : cases) {
            type(add, R.id.et_name, c[0]);
            type(add, R.id.et_phone, c[1]);
            // Here the site is typed straight into its field, skipping the site picker.
            type(add, R.id.et_xiaoqu, c[2]);
            add.getTitleBar().getRightView().performClick();
            Dialog shown = Screens.dialog();
            assertTrue(c[3], Screens.text(shown.getWindow().getDecorView()).contains(c[3]));
            // Each dialog is dismissed so it does not stay over the next submit.
            shown.dismiss();
        }
        type(add, R.id.et_menpai1, "5");
        add.getTitleBar().getRightView().performClick();
        // Only the first door-number field is filled, and it gets past that check; the missing
        // source is what is reported.
        assertTrue(Screens.text(Screens.dialog().getWindow().getDecorView()).contains("请选择客户来源!"));
        assertEquals(reports, backend.table("baodan").size());
    }

    @Test
    public void aReportIsWorkedAndSubmittedForReview() {
        BaodanDetailsActivity details = openReport();
        // The report starts with a total of 2560.00.
        Screens.until(() -> shows(details, "平开窗 60系列") && shows(details, "2560.00"));
        RecyclerView lines = details.findViewById(R.id.rc_orderlist);
        // Deleting the second line (推拉门 80系列) drops the total to 1360.00, so that line came to
        // 1200.
        lines.getChildAt(1).findViewById(R.id.btn_delete).performClick();
        Screens.dialog().findViewById(R.id.tv_message_confirm).performClick();
        Screens.until(() -> shows(details, "1360.00") && !shows(details, "推拉门 80系列"));
        lines.getChildAt(0).findViewById(R.id.btn_update).performClick();
        Dialog change = Screens.dialog();
        ((EditText) change.findViewById(R.id.et_count)).setText("3");
        change.findViewById(R.id.tv_ok).performClick();
        // With one line left, its new amount of 2040 becomes both the shown total and the stored
        // product_amount.
        Screens.until(() -> shows(details, "2040.00"));
        assertEquals("2040", row("baodan_products", "code", "1").get("product_amount").getAsString());

        details.findViewById(R.id.ll_xiegendan).performClick();
        AddGendanRecordActivity follow = next(details, AddGendanRecordActivity.class);
        assertTrue(shows(follow, "赵丽"));
        type(follow, R.id.et_beizhu, "客户确认了窗型");
        follow.findViewById(R.id.btn_ok).performClick();
        Screens.until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The follow-up is stored under the report's order code BD0001, with the session's
        // salesperson.
        JsonObject record = row("baodan_follows", "order_code", "BD0001");
        assertEquals("客户确认了窗型", record.get("follow_memo").getAsString());
        assertEquals("王明", record.get("ywy").getAsString());

        // Clearing toasts stops the wait below from being met by the earlier 提交成功.
        ShadowToast.reset();
        details.findViewById(R.id.ll_submit_gendan).performClick();
        Screens.until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已提交", row("baodan", "order_code", "BD0001").get("submit_sts").getAsString());
    }

    @Test
    public void materialsAreListedAndOneIsAddedToTheReport() throws Exception {
        BaodanDetailsActivity details = openReport();
        details.findViewById(R.id.ll_add_cailiao).performClick();
        BaobeiProductListActivity materials = next(details, BaobeiProductListActivity.class);
        Screens.until(() -> listed(materials, "平开窗 70系列 断桥") && listed(materials, "铝合金执手"));
        // the screen's two first loads list each product once
        Screens.settle();
        // The list's item count must equal the product count, so two first loads must not add rows
        // twice.
        assertEquals(backend.table("products").size(),
                ((RecyclerView) materials.findViewById(R.id.rc_cailiao)).getAdapter().getItemCount());
        // The double-tap guard keeps the last tap's time across tests, whose clocks start again.
        java.lang.reflect.Field last = com.cylero.news.utils.CommonUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // A negative last-tap time keeps this test's first tap from being treated as a double tap.
        last.setLong(null, -500);
        click(materials.getWindow().getDecorView(), "平开窗 70系列 断桥");
        Dialog amount = Screens.dialog();
        ((EditText) amount.findViewById(R.id.check_product_input)).setText("2");
        amount.findViewById(R.id.check_product_sure).performClick();
        // The report's line count goes from two to three once the material is added.
        Screens.until(() -> "3".contentEquals(((TextView) materials.findViewById(R.id.tv_count)).getText()));
        JsonObject line = row("baodan_products", "product_id", "P1003");
        assertEquals("BD0001", line.get("order_code").getAsString());
        assertEquals("2", line.get("product_num").getAsString());
        // The quantity of 2 is stored with an amount of 1720, or 860 each.
        assertEquals("1720", line.get("product_amount").getAsString());

        // the often-sold tab lists the products that reports already hold
        ((TabLayout) materials.findViewById(R.id.tab_bar)).getTabAt(1).select();
        Screens.until(() -> listed(materials, "平开窗 70系列 断桥") && !listed(materials, "铝合金执手"));
    }

    @Test
    public void theSeriesFilterIsResetBeforeTheSeriesAnswerAndWithNone() {
        // Every product type is removed before the screens open, so the series answer comes back
        // empty.
        while (backend.table("product_types").size() > 0) {
            backend.table("product_types").remove(0);
        }
        BaodanDetailsActivity details = openReport();
        details.findViewById(R.id.ll_add_cailiao).performClick();
        BaobeiProductListActivity materials = next(details, BaobeiProductListActivity.class);
        Screens.until(() -> listed(materials, "铝合金执手"));
        materials.findViewById(R.id.ll_menu).performClick();
        View filter = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Resetting is tapped once before the series answer has arrived and once after it, and
        // neither may clear the list.
        filter.findViewById(R.id.tv_no).performClick();
        Screens.settle();
        filter.findViewById(R.id.tv_no).performClick();
        filter.findViewById(R.id.tv_ok).performClick();
        Screens.settle();
        assertTrue(listed(materials, "铝合金执手"));
    }

    @Test
    public void anEmptyFollowUpIsNotSent() {
        BaodanDetailsActivity details = openReport();
        details.findViewById(R.id.ll_xiegendan).performClick();
        AddGendanRecordActivity follow = next(details, AddGendanRecordActivity.class);
        // Input of only spaces counts as empty.
        type(follow, R.id.et_beizhu, "  ");
        follow.findViewById(R.id.btn_ok).performClick();
        assertEquals("请填写跟单内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backend.table("baodan_follows").size());
    }

    @Test
    public void aSubmittedReportIsReviewedAndPurchased() {
        BaodanShenheListActivity review = fromMenu("BaodanShenheListActivity", BaodanShenheListActivity.class);
        // The review list shows the submitted 钱伟 report and not the unsubmitted 赵丽.
        Screens.until(() -> shows(review, "钱伟") && !shows(review, "赵丽"));
        // the totals count the report's lines, and those marked purchased
        assertEquals("共计 2 件商品，已进货 1 ", shown(review, R.id.tv_heji) + shown(review, R.id.tv_yijinhuo));
        click(review.getWindow().getDecorView(), "钱伟");
        BaodanDetailsActivity details = next(review, BaodanDetailsActivity.class);
        assertTrue(shows(details, "下单进货"));
        Screens.until(() -> shows(details, "推拉门 80系列"));
        ((RecyclerView) details.findViewById(R.id.rc_orderlist)).getChildAt(0).findViewById(R.id.iv_select).performClick();
        // Selecting the first line marks line code 3 as purchased on the server before the report
        // is submitted.
        Screens.until(() -> "是".equals(row("baodan_products", "code", "3").get("isselect").getAsString()));
        details.findViewById(R.id.ll_submit_gendan).performClick();
        Screens.until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(details.isFinishing());
        JsonObject report = row("baodan", "order_code", "BD0002");
        // The report's status code and name change once it is submitted with a purchased line.
        assertEquals("5", report.get("order_sts").getAsString());
        assertEquals("已进货", report.get("order_name").getAsString());
        BaodanShenheListActivity again = fromMenu("BaodanShenheListActivity", BaodanShenheListActivity.class);
        // A fresh review list now counts 2 purchased: the one already marked plus the line
        // selected above.
        Screens.until(() -> "2 ".equals(shown(again, R.id.tv_yijinhuo)));
    }

    @Test
    public void theOwnerHandsAReportToAnotherSalesperson() {
        // the role that the home menu's answer gives this user (HomeFragment stores it under "yhz")
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "yhz", "老板");
        BaodanShenheListActivity review = fromMenu("BaodanShenheListActivity", BaodanShenheListActivity.class);
        Screens.until(() -> shows(review, "钱伟"));
        click(review.getWindow().getDecorView(), "钱伟");
        BaodanDetailsActivity details = next(review, BaodanDetailsActivity.class);
        details.findViewById(R.id.tv_gendan).performClick();
        // The handover needs a confirmation before the staff picker opens.
        click(Screens.dialog().getWindow().getDecorView(), "确定");
        ZhuanyiActivity staff = next(details, ZhuanyiActivity.class);
        // The picker's rows come from the server, so the test waits for its adapter before
        // tapping.
        Screens.until(() -> ((RecyclerView) staff.findViewById(R.id.rc_phone)).getAdapter() != null);
        // The row's text is the name, three spaces and the phone, matched exactly.
        click(staff.getWindow().getDecorView(), "李华   13700002222");
        click(Screens.dialog().getWindow().getDecorView(), "确定");
        Screens.until(() -> "转移成功".equals(ShadowToast.getTextOfLatestToast()));
        // The handover rewrites the report's ywy_tel to the chosen salesperson's phone.
        assertEquals("13700002222", row("baodan", "order_code", "BD0002").get("ywy_tel").getAsString());
    }

    @Test
    public void theStaffPickerOpensToMoveAnEmployeesData() {
        // A type of 0 opens the picker for moving a staff member's data rather than a single
        // report.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhuanyiActivity.class)
                .putExtra("type", 0).putExtra("phone", "13700002222");
        ZhuanyiActivity staff = Robolectric.buildActivity(ZhuanyiActivity.class, intent).setup().get();
        assertTrue(shows(staff, "转移名下数据到"));
        Screens.until(() -> shows(staff, "李华   13700002222"));
    }

    /** The test dealer's unsubmitted report, opened from the report list. */
    private BaodanDetailsActivity openReport() {
        BaodanListActivity list = fromMenu("BaodanListActivity", BaodanListActivity.class);
        // 赵丽 is the seeded unsubmitted report.
        Screens.until(() -> shows(list, "赵丽"));
        click(list.getWindow().getDecorView(), "赵丽");
        return next(list, BaodanDetailsActivity.class);
    }

    /** The screen that the home menu's row with this menu_url opens. */
    private <T extends Activity> T fromMenu(String menuUrl, Class<T> screen) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The menu row's gnid is read from seeded data, so the id and menu_url passed to the
        // dispatcher match that row.
        JsonObject menu = row("menus", "menu_url", menuUrl);
        StartWindow.getMenuName(menu.get("gnid").getAsString(), menuUrl, home);
        return next(home, screen);
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        // A wrong target fails here, before an activity of the wrong class is built.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Screens.open(screen, intent);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String shown(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static boolean shows(Activity screen, String text) {
        // Searches all the text shown in the screen's window, substrings included.
        return Screens.text(screen.getWindow().getDecorView()).contains(text);
    }

    /** Whether the text is shown once the screen's lists are laid out on a full-height screen. */
    private static boolean listed(Activity screen, String text) {
        // Lists are laid out first, because rows below what has already been laid out are not yet
        // in the view tree.
        layOutLists(screen.getWindow().getDecorView());
        return shows(screen, text);
    }

    /** Taps the shown text: the nearest clickable view that holds it. */
    private static void click(View root, String text) {
        // Pending work runs first, so the text looked for has been drawn.
        Screens.wait(0);
        View v = find(root, text);
        if (v == null) {
            // a list in a freshly shown bottom sheet gets its rows on its first layout pass
            layOutLists(root);
            v = find(root, text);
        }
        // The walk goes up from the matching text view to the first clickable ancestor, which
        // receives the tap.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static void layOutLists(View v) {
        if (v instanceof RecyclerView) {
            // Each RecyclerView is given an exact 1080 by 1920 size, the screen size assumed here,
            // so it creates rows for what fits.
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 1920);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                layOutLists(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    private static View find(View v, String text) {
        // The view's whole text must equal the given text; a view whose text only contains it does
        // not match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first row whose column, read as a string, equals the value. Rows without the
     * column are skipped, and no match is an AssertionError naming the table, column and value.
     */
    private JsonObject row(String table, String column, String value) {
        for (JsonElement e : backend.table(table)) {
            if (e.getAsJsonObject().has(column) && value.equals(e.getAsJsonObject().get(column).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no " + table + " row with " + column + "=" + value);
    }
}
