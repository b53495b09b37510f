/*
 * Covers order screens opened from home-menu entries against a backend started for each test: the
 * subsidy voucher list, the delivery details form, and the gift list fed from a stored gift offer.
 * Screens.fromMenu opens each menu screen by its title from a plain AppCompatActivity. The voucher
 * tests apply a voucher through apply, which reads the private bt_amount field by reflection to
 * learn when the amount has answered. They then check the subsidy_vouchers row that voucher()
 * finds, and revoking from a fresh list restores it. The delivery test saves edited fields and
 * reopens to see them, and the gift test picks, lists and clears gifts.
 */
package com.cylero.news.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.TusSharedPreference;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URL;

import backend.Backend;

/** An order's subsidy voucher and delivery details (home menu entries), and the gifts already chosen for the cart. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutVouchersTest {

    private Backend backend;
    private Activity home;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        Session.store(backend);
        // The menu screens are started from this plain AppCompatActivity.
        home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void stop() {
        Screens.settle();
        backend.stop();
    }

    @Test
    public void aVoucherIsAppliedToTheOrderThenRevoked() throws Exception {
        BuTieDiKou_LieBiao screen = (BuTieDiKou_LieBiao) Screens.fromMenu(backend, home, "补贴抵扣");
        ListView list = screen.findViewById(R.id.butiedikou_listview);
        // The data gives two vouchers; the second is the one aUsedUpVoucherIsRefused uses up.
        Screens.until(() -> list.getChildCount() == 2);
        // The whole row text is also the failure message, so a mismatch shows what was listed.
        assertTrue(Screens.text(list), Screens.text(list).contains("年度返利\nPZ20260331\n返还方式:按订单金额10%抵扣\n有效日期:2026-12-31\n¥1500.00"));

        // the order's amount (1200.00) at the voucher's rate 0.1 is what it takes off
        apply(screen, 0);
        // Applying finishes the screen, with result code 11101 checked next.
        Screens.until(screen::isFinishing);
        assertEquals(11101, Shadows.shadowOf(screen).getResultCode());
        JsonObject voucher = voucher("BT2026001");
        assertEquals("DD20261201001", voucher.get("order_code").getAsString());
        // The deduction is stored as 120, with no decimals, and order_code ties the voucher to the
        // order.
        assertEquals("120", voucher.get("dk_amount").getAsString());

        BuTieDiKou_LieBiao again = (BuTieDiKou_LieBiao) Screens.fromMenu(backend, home, "补贴抵扣");
        ListView left = again.findViewById(R.id.butiedikou_listview);
        Screens.until(() -> left.getChildCount() == 2);
        // The list now shows what is left: 1500.00 − 120 = 1380.00.
        assertTrue(Screens.text(left), Screens.text(left).contains("¥1380.00"));
        // This title view revokes the applied voucher, finishing with result code 11102.
        again.findViewById(R.id.text_title_anzhuangshijing).performClick();
        Screens.until(again::isFinishing);
        assertEquals(11102, Shadows.shadowOf(again).getResultCode());
        // Revoking puts sybt back to the full 1500 and empties order_code.
        assertEquals("1500", voucher("BT2026001").get("sybt").getAsString());
        assertEquals("", voucher("BT2026001").get("order_code").getAsString());
    }

    @Test
    public void aUsedUpVoucherIsRefused() throws Exception {
        // The row is changed in place before the list opens, so the second voucher has nothing
        // left.
        voucher("BT2026002").addProperty("sybt", "0");
        BuTieDiKou_LieBiao screen = (BuTieDiKou_LieBiao) Screens.fromMenu(backend, home, "补贴抵扣");
        ListView list = screen.findViewById(R.id.butiedikou_listview);
        Screens.until(() -> list.getChildCount() == 2);
        apply(screen, 1);
        // The refusal message is looked for only after pending work has settled.
        Screens.settle();
        assertTrue(Screens.describe(screen), Screens.describe(screen).contains("订单不符合本次补贴的要求，无法使用！"));
        // The refused voucher stays unattached to any order.
        assertEquals("", voucher("BT2026002").get("order_code").getAsString());
    }

    @Test
    public void theOrdersDeliveryDetailsAreShownAndSaved() {
        ShiMingZhiDingDan screen = (ShiMingZhiDingDan) Screens.fromMenu(backend, home, "收货信息");
        EditText name = screen.findViewById(R.id.smzdd_name);
        // Waiting for the loaded name keeps the loaded values from overwriting the edits that
        // follow.
        Screens.until(() -> name.getText().toString().equals("王明"));
        assertEquals("江苏省南京市玄武区中山路18号", ((EditText) screen.findViewById(R.id.smzdd_adress)).getText().toString());

        name.setText("李华");
        ((EditText) screen.findViewById(R.id.smzdd_phone)).setText("13700002222");
        ((EditText) screen.findViewById(R.id.smzdd_adress)).setText("江苏省南京市鼓楼区汉中路8号");
        ((EditText) screen.findViewById(R.id.smzdd_htMoney)).setText("1500");
        screen.findViewById(R.id.smzdd_baocun).performClick();
        // Saving finishes the screen and shows the 提交成功 toast.
        Screens.until(screen::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // A second screen from the same menu entry reads back what was saved.
        ShiMingZhiDingDan again = (ShiMingZhiDingDan) Screens.fromMenu(backend, home, "收货信息");
        EditText shown = again.findViewById(R.id.smzdd_name);
        Screens.until(() -> shown.getText().toString().equals("李华"));
        assertEquals("13700002222", ((EditText) again.findViewById(R.id.smzdd_phone)).getText().toString());
        assertEquals("江苏省南京市鼓楼区汉中路8号", ((EditText) again.findViewById(R.id.smzdd_adress)).getText().toString());
        assertEquals("1500", ((EditText) again.findViewById(R.id.smzdd_htMoney)).getText().toString());
    }

    @Test
    public void theChosenGiftsAreListedAndCleared() throws Exception {
        // What the cart does with its gift offer: store it, open the gift list.
        new TusSharedPreference(RuntimeEnvironment.getApplication()).setGiftInfo(Session.post(URLinterface.URL + URLinterface.ISGIFT,
                "LS.BRAND=CYL&Back_Code=XSJX0001"));
        // The gift screen reads the stored offer; productMoney 1360, the agent code and the cart
        // origin come as extras.
        GiftActivity screen = Robolectric.buildActivity(GiftActivity.class, new Intent().putExtra("productMoney", 1360d)
                .putExtra("agentCode", "XSJX0001").putExtra("zz", "购物车")).setup().get();
        ListView list = screen.findViewById(R.id.gift_listview);
        TextView left = screen.findViewById(R.id.gift_botton_money2);
        // Waits for both gift rows and the remaining-allowance text before clicking.
        Screens.until(() -> list.getChildCount() == 2 && left.getText().length() > 0);
        // The right-hand control on the second row adds that gift.
        list.getChildAt(1).findViewById(R.id.gift_listview_right).performClick();
        // 240.00 is left, and 500.00 after clearing, so this gift took 260.00 of the allowance.
        Screens.until(() -> left.getText().toString().equals("您还可选240.00元的礼品"));

        // The image opens the list of gifts already chosen.
        screen.findViewById(R.id.gift_image).performClick();
        ListView chosen = screen.findViewById(R.id.already_listview);
        Screens.until(() -> chosen.getVisibility() == View.VISIBLE && chosen.getChildCount() == 1);
        assertTrue(Screens.text(chosen), Screens.text(chosen).contains("五金工具套装"));

        screen.findViewById(R.id.already_clear).performClick();
        Screens.until(() -> left.getText().toString().equals("您还可选500.00元的礼品"));
        // Clearing sets every gift's sl in the table back to 0.
        for (JsonElement g : backend.table("gifts")) {
            assertEquals("0", g.getAsJsonObject().get("sl").getAsString());
        }
    }

    /** Ticks the voucher of this row of the subsidy screen and, once its amount has answered, confirms. */
    private static void apply(BuTieDiKou_LieBiao screen, int row) throws Exception {
        ListView list = screen.findViewById(R.id.butiedikou_listview);
        // Clicking the row ticks its voucher, which starts the amount request.
        list.performItemClick(list.getChildAt(row), row, row);
        // bt_amount is private, so it is read by reflection to know when the amount has come back
        // before confirming.
        Field amount = BuTieDiKou_LieBiao.class.getDeclaredField("bt_amount");
        amount.setAccessible(true);
        Screens.until(() -> !amount(amount, screen).isEmpty());
        screen.findViewById(R.id.butiedikouqueding_text).performClick();
    }

    /**
     * Turns the checked IllegalAccessException into an AssertionError so that the polling lambda
     * in apply can call it.
     */
    private static String amount(Field f, Activity screen) {
        try {
            return (String) f.get(screen);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Finds the row by btbh and fails the test if none matches; callers read or edit the returned
     * row.
     */
    private JsonObject voucher(String code) {
        for (JsonElement e : backend.table("subsidy_vouchers")) {
            if (code.equals(e.getAsJsonObject().get("btbh").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no voucher " + code);
    }
}
