/*
 * Exercises GiftActivity as the cart opens it. Setup stores the gift offer from the ISGIFT
 * endpoint through TusSharedPreference, then builds the screen with the product amount, agent code
 * and cart marker. The main test filters gifts through GiftSeatchActivity, picks one and submits
 * into OrderDetailsActivity. It finishes with the static helpers submitWithTheFirstCarrier and
 * paysFromTheBalance, passing the order's result back to the gift screen and paying from the
 * balance. The other tests check that an empty pick is refused and that a shortfall taken back
 * again is sent as zero.
 */
package com.cylero.news.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.TusSharedPreference;
import com.example.iDengBao.PlaceOrder.R;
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

import java.net.URL;

import backend.Backend;

/** Picking gifts for the order the cart hands on, then going on to the order's details. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutGiftTest {

    private Backend backend;
    private GiftActivity screen;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        Session.store(backend);
        // What ShopActivity.onShopGiftSuccess does with the cart's gift offer: store it, open the gift list.
        new TusSharedPreference(RuntimeEnvironment.getApplication()).setGiftInfo(Session.post(URLinterface.URL + URLinterface.ISGIFT,
                "LS.BRAND=CYL&Back_Code=XSJX0001"));
        // productMoney is a double extra, so the literal carries the d suffix.
        Intent intent = new Intent().putExtra("productMoney", 1360d).putExtra("agentCode", "XSJX0001")
                .putExtra("zz", "购物车");
        screen = Robolectric.buildActivity(GiftActivity.class, intent).setup().get();
    }

    @After
    public void stop() {
        Screens.settle();
        backend.stop();
    }

    @Test
    public void theDealerPicksAGiftAndGoesOnToTheOrder() {
        ListView list = screen.findViewById(R.id.gift_listview);
        TextView left = screen.findViewById(R.id.gift_botton_money2);
        Screens.until(() -> list.getChildCount() > 0 && left.getText().length() > 0);
        // The offer from the stored gift info is 500, the budget the remaining-amount texts below
        // count down from.
        assertEquals("500元", Screens.text(screen.findViewById(R.id.gift_topmoney_number)));

        screen.findViewById(R.id.gift_seatch).performClick();
        Intent searchIntent = Shadows.shadowOf(screen).getNextStartedActivity();
        GiftSeatchActivity search = Screens.open(GiftSeatchActivity.class, searchIntent);
        ((EditText) search.findViewById(R.id.giftseatch_input)).setText("工具");
        search.findViewById(R.id.giftseatch_seatch).performClick();
        // Robolectric does not hand a finished activity's result back by itself, so the search
        // screen's result code and intent are passed to the gift screen's receiveResult, which
        // applies the filter.
        Shadows.shadowOf(screen).receiveResult(searchIntent, Shadows.shadowOf(search).getResultCode(),
                Shadows.shadowOf(search).getResultIntent());
        Screens.until(() -> Screens.text(list).contains("五金工具套装") && !Screens.text(list).contains("纱窗清洁刷"));

        list.getChildAt(0).findViewById(R.id.gift_listview_right).performClick();
        // One tool set at 260 leaves 500 - 260 = 240 to choose, and the bottom total shows 260.
        Screens.until(() -> left.getText().toString().equals("您还可选240.00元的礼品"));
        assertEquals("¥ 260", Screens.text(screen.findViewById(R.id.gift_botton_money)));
        JsonObject gift = backend.table("gifts").get(1).getAsJsonObject();
        // The pick is stored on the backend at once, as quantity 1 on gifts row 1.
        assertEquals("1", gift.get("sl").getAsString());

        screen.findViewById(R.id.submit_gift).performClick();
        // peekNextStartedActivity waits without consuming the intent, which getNextStartedActivity
        // then takes.
        Screens.until(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("礼品", next.getStringExtra("lp"));
        assertEquals("XSJX0001", backend.table("gift_settlements").get(0).getAsJsonObject().get("back_code").getAsString());

        // the order, submitted with a carrier, hands the gift list its result (7900), which opens the cashier with
        // the dealer's balance; paying from it answers
        OrderDetailsActivity order = Screens.open(OrderDetailsActivity.class, next);
        submitWithTheFirstCarrier(order);
        // The gift screen opens the cashier from the order's result, so the next intent read from
        // its shadow is the cashier's.
        Shadows.shadowOf(screen).receiveResult(next, Shadows.shadowOf(order).getResultCode(), Shadows.shadowOf(order).getResultIntent());
        paysFromTheBalance(Shadows.shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Once the order's details have loaded (its lines, address, carriers, vouchers and balance: the submit checks the
     * first two), picks the first carrier, submits and confirms, until the details close.
     */
    static void submitWithTheFirstCarrier(OrderDetailsActivity order) {
        // settle lets the details finish loading, since the submit checks the lines and the
        // address.
        Screens.settle();
        order.findViewById(R.id.ll_getwl).performClick();
        androidx.recyclerview.widget.RecyclerView carriers = Screens.dialog().findViewById(R.id.rc_list);
        // Both carriers must be laid out before row 0 is tapped.
        Screens.until(() -> carriers.getChildCount() == 2);
        carriers.getChildAt(0).performClick();
        order.findViewById(R.id.jsqr_tjTxt).performClick();
        // Submitting raises a confirm dialog with btn_ok; the helper returns only when the details
        // screen is finishing.
        Screens.until(() -> Screens.dialog() != null && Screens.dialog().findViewById(R.id.btn_ok) != null);
        Screens.dialog().findViewById(R.id.btn_ok).performClick();
        Screens.until(order::isFinishing);
    }

    /** The cashier that this intent opens shows the dealer's balance, and paying from it answers. */
    static void paysFromTheBalance(Intent toCashier) {
        SettlementACtivity cashier = Screens.open(SettlementACtivity.class, toCashier);
        assertEquals("余额支付(12580.50)", Screens.text(cashier.findViewById(R.id.tv_yuepay)));
        cashier.findViewById(R.id.rl_yue).performClick();
        // The success toast is read right after the tap, with no wait.
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nothingPickedIsRefused() {
        TextView left = screen.findViewById(R.id.gift_botton_money2);
        Screens.until(() -> left.getText().length() > 0);
        screen.findViewById(R.id.submit_gift).performClick();
        assertEquals("请先选择礼品", ShadowToast.getTextOfLatestToast());
        // The refusal happens before any settlement is stored.
        assertEquals(0, backend.table("gift_settlements").size());
    }

    @Test
    public void aShortfallTakenBackIsNotCharged() {
        ListView list = screen.findViewById(R.id.gift_listview);
        TextView left = screen.findViewById(R.id.gift_botton_money2);
        // Row 1 must exist, since both taps below go to it.
        Screens.until(() -> list.getChildCount() > 1 && left.getText().length() > 0);
        // two tool sets (2 x 260) are 20 over the 500 offered
        list.getChildAt(1).findViewById(R.id.gift_listview_right).performClick();
        Screens.until(() -> left.getText().toString().equals("您还可选240.00元的礼品"));
        list.getChildAt(1).findViewById(R.id.gift_listview_right).performClick();
        // A second set makes 2 x 260 = 520, and 520 - 500 leaves a shortfall of 20.
        Screens.until(() -> left.getText().toString().equals("需补差价20.00元"));
        // one taken off again: nothing is left to pay, and none is sent with the gifts
        list.getChildAt(1).findViewById(R.id.gift_listview_left).performClick();
        Screens.until(() -> left.getText().toString().equals("您还可选240.00元的礼品"));
        screen.findViewById(R.id.submit_gift).performClick();
        Screens.until(() -> backend.table("gift_settlements").size() == 1);
        // The ce field is parsed as a number and compared within 0.001, so 0 or 0.00 both pass.
        assertEquals(0, Double.parseDouble(backend.table("gift_settlements").get(0).getAsJsonObject().get("ce").getAsString()), 0.001);
    }
}
