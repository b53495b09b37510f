/*
 * Opens the top-up screen the way the home menu does. It finds the menus row whose menu_url is
 * BankRechargeActivity, passes its gnid to StartWindow.getMenuName from a bare activity, and
 * builds BankRechargeActivity from the intent that activity started. One test enters an amount and
 * a note, follows the intent to the cashier, pays by WeChat, and checks the unpaid app_payments
 * row and the later result dialog. The others check the field rules: emptying the amount disables
 * the button, an overlong note is refused, and text entered over a selection either replaces it or
 * is rejected.
 */
package com.cylero.news.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.cylero.news.Screens;
import com.cylero.news.Session;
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
import org.robolectric.Shadows;

import backend.Backend;

/** Topping up the account from the home menu (打款充值): an amount, then WeChat pay at the cashier (left unpaid). */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTopUpTest {

    private Backend backend;
    private BankRechargeActivity screen;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        Session.store(backend);
        // A bare activity is enough to start the menu entry from; the intent it started is read
        // back below.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        for (JsonElement e : backend.table("menus")) {
            JsonObject row = e.getAsJsonObject();
            // Every matching row is passed on, and getNextStartedActivity below takes the first
            // intent started.
            if (row.get("menu_url").getAsString().equals("BankRechargeActivity")) {
                StartWindow.getMenuName(row.get("gnid").getAsString(), "BankRechargeActivity", home);
            }
        }
        Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
        screen = Robolectric.buildActivity(BankRechargeActivity.class, intent).setup().get();
    }

    @After
    public void stop() {
        Screens.settle();
        backend.stop();
    }

    @Test
    public void theDealerTopsUpByWeChat() {
        ((EditText) screen.findViewById(R.id.bank_input)).setText("5000");
        ((EditText) screen.findViewById(R.id.bank_ts)).setText("五月货款预存");
        // The button starts the cashier with type 打款充值, not the order-settlement type
        // CheckoutPayTest uses.
        screen.findViewById(R.id.bank_btn).performClick();
        Intent intent = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(SettlementACtivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("打款充值", intent.getStringExtra("type"));

        SettlementACtivity cashier = Screens.open(SettlementACtivity.class, intent);
        // The typed 5000 shows as 5000.00 at the cashier.
        assertEquals("5000.00", ((EditText) cashier.findViewById(R.id.et_input_money)).getText().toString());
        cashier.findViewById(R.id.rl_wxpay).performClick();
        Screens.until(() -> backend.table("app_payments").size() == 1);
        JsonObject payment = backend.table("app_payments").get(0).getAsJsonObject();
        assertEquals("5000.00", payment.get("order_amount").getAsString());
        // The WeChat route records its payment as WeiXIN_Mini.
        assertEquals("WeiXIN_Mini", payment.get("pay_type").getAsString());
        assertEquals("未支付", payment.get("state").getAsString());
        // the cashier asks for the result a second after handing the payment to WeChat
        Screens.until(() -> {
            // Each check first waits 100, so the delayed result query falls due while polling.
            Screens.wait(100);
            return Screens.dialog() != null && Screens.text(Screens.dialog().getWindow().getDecorView()).contains("支付结果");
        });
    }

    @Test
    public void noAmountKeepsTheButtonOffAndALongNoteIsRefused() {
        EditText amount = screen.findViewById(R.id.bank_input);
        // Typing and then clearing makes the disabled state follow from the field being emptied,
        // not just from starting empty.
        amount.setText("12");
        amount.setText("");
        assertFalse(screen.findViewById(R.id.bank_btn).isEnabled());
        ((EditText) screen.findViewById(R.id.bank_ts)).setText("预存".repeat(46));
        // "预存" repeated 46 times is 92 characters, over the 50-character limit in the message.
        assertTrue(Screens.text(Screens.dialog().getWindow().getDecorView()).contains("只能输入50字符！"));
    }

    @Test
    public void anAmountTypedOverTheSelectionReplacesItAndAPastedNonNumberIsRefused() {
        EditText amount = screen.findViewById(R.id.bank_input);
        amount.setText("50");
        // the whole amount selected, an 8 typed over it
        amount.setSelection(0, 2);
        // Replacing the selection through the Editable acts like typing over it, so the field's
        // checks on entered text apply.
        amount.getText().replace(amount.getSelectionStart(), amount.getSelectionEnd(), "8");
        assertEquals("8", amount.getText().toString());
        // pasted over it, a text of several points is no amount: the 8 stays
        amount.setSelection(0, 1);
        // "1.2.3" has more than one point, so it is no number and the field keeps "8".
        amount.getText().replace(amount.getSelectionStart(), amount.getSelectionEnd(), "1.2.3");
        assertEquals("8", amount.getText().toString());
    }
}
