package com.cylero.news.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.Backend;

/** Paying a submitted order at the cashier: Alipay (the stand-in leaves it unpaid), a transfer, or offline by bank. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutPayTest {

    /**
     * One backend per test, started in start and stopped in stop; the tests read its tables to
     * check what the screen sent.
     */
    private Backend backend;
    private SettlementACtivity screen;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        // Stored before the activity is built, so the session already points at this backend when
        // the screen starts.
        Session.store(backend);
        // What OrderDetailsActivity.isGoPay starts once the order is submitted.
        Intent intent = new Intent().putExtra("productMoney", 2280d).putExtra("accountBalance", "12580.50")
                .putExtra("type", "订单结算").putExtra("bank_code", "1001");
        // setup() takes the activity through create, start and resume, so its views exist and have
        // been bound before any field is read.
        screen = Robolectric.buildActivity(SettlementACtivity.class, intent).setup().get();
        EditText amount = screen.findViewById(R.id.et_input_money);
        // The 2280d extra is shown with two decimals; waiting for that text ensures the screen has
        // filled the field before a test taps a payment option.
        Screens.until(() -> amount.getText().toString().equals("2280.00"));
    }

    @After
    public void stop() {
        // Screens.settle runs before backend.stop, so whatever the screen still does then happens
        // while the backend is up.
        Screens.settle();
        backend.stop();
    }

    private static String dialogText() {
        // Gives an empty string when no dialog is open, so a contains check fails as a plain false
        // instead of with a null pointer.
        return Screens.dialog() == null ? "" : Screens.text(Screens.dialog().getWindow().getDecorView());
    }

    @Test
    public void theDealerPaysByAlipayOrByBankTransfer() {
        // The accountBalance extra 12580.50 appears as given in the pay text.
        assertTrue(Screens.text(screen.findViewById(R.id.tv_paytxt)).contains("12580.50"));
        screen.findViewById(R.id.rl_zfbpay).performClick();
        // Waits for both effects of the tap, the stored payment and the started Alipay intent,
        // since they need not arrive together.
        Screens.until(() -> backend.table("app_payments").size() == 1 && Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        JsonObject payment = backend.table("app_payments").get(0).getAsJsonObject();
        assertEquals("2280.00", payment.get("order_amount").getAsString());
        assertEquals("Alipay", payment.get("pay_type").getAsString());
        assertEquals("未支付", payment.get("state").getAsString());
        Intent alipay = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, alipay.getAction());
        assertTrue(alipay.getDataString().startsWith("alipays://"));
        // the cashier asks for the result a second after handing the payment to Alipay
        Screens.until(() -> {
            // Each poll lets some time pass, so the delayed result query has a chance to fire and
            // open its dialog.
            Screens.wait(100);
            return Screens.dialog() != null && dialogText().contains("支付结果");
        });
        // Dismissed so that later dialog checks only see new dialogs.
        Screens.dialog().dismiss();

        // 转账支付: the maker's accounts, one tap copies the account number for the bank app
        screen.findViewById(R.id.rl_aipay).performClick();
        // wait(0) lets the tap's queued work run, so the transfer screen's intent has been started
        // before it is read.
        Screens.wait(0);
        Intent transfer = Shadows.shadowOf(screen).getNextStartedActivity();
        // The account list is built from the intent the cashier started, just as the system would
        // start it.
        Activity accounts = Robolectric.buildActivity(AiPayHaveActivity.class, transfer).setup().get();
        RecyclerView rows = accounts.findViewById(R.id.rc_list);
        Screens.until(() -> Screens.text(rows).contains("中国农业银行南京分行"));
        // Tapping the first account row copies its number to the clipboard, grouped in fours as
        // checked below.
        rows.getChildAt(0).performClick();
        ClipboardManager clipboard = (ClipboardManager) accounts.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("4301 0123 4567 8901", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        screen.findViewById(R.id.settlement_payment).performClick();
        ListView banks = screen.findViewById(R.id.settlement_list);
        Screens.until(() -> Screens.text(banks).contains("中国工商银行南京分行"));
        // Picking position 0 chooses the first bank, which raises the offline confirmation dialog
        // showing the amount.
        banks.performItemClick(banks.getChildAt(0), 0, 0);
        assertTrue(dialogText().contains("本次支付金额2280.00元，确定线下支付！"));
        Screens.find(Screens.dialog().getWindow().getDecorView(), "确定").performClick();
        // Confirming starts the remittance notice, with the amount in the print extra and the
        // chosen bank's name in bank_name.
        Intent notice = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(RemittanceNoticeActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals("2280.00", notice.getStringExtra("print"));
        assertEquals("中国工商银行南京分行", notice.getStringExtra("bank_name"));
    }

    @Test
    public void aMissingOrTooLargeAmountIsRefused() {
        EditText amount = screen.findViewById(R.id.et_input_money);
        // An empty amount is refused as an abnormal amount as soon as Alipay is tapped.
        amount.setText("");
        screen.findViewById(R.id.rl_zfbpay).performClick();
        assertTrue(dialogText().contains("支付金额异常"));
        Screens.dialog().dismiss();
        // Lets the dismissal finish, so the next dialog read is the limit message.
        Screens.wait(0);
        // 12000 is over the 10000 single-payment limit named in the message, so the WeChat option
        // refuses it.
        amount.setText("12000");
        screen.findViewById(R.id.rl_wxpay).performClick();
        assertTrue(dialogText().contains("微信支付单笔限额10000元"));
        // Neither refusal stored a payment row.
        assertEquals(0, backend.table("app_payments").size());
    }
}
