/*
 * Drives the renewal screen under Robolectric against a local backend. Each run starts the
 * backend, stores a session from it and saves the brand's prices before the activity is built. The
 * test then checks the offer texts and prices, a tap on the offer, and two payment attempts, using
 * the backend's payments table. Teardown settles posted UI work before the backend stops, so the
 * backend outlives anything the screen still runs.
 */
package com.cylero.news.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cylero.news.Screens;
import com.cylero.news.Session;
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

import backend.Backend;

/** Renewal (opened from 我的 behind the login): the stored offer and prices, and payments that end unpaid. */
@RunWith(RobolectricTestRunner.class)
public class RenewalActivityTest {

    /**
     * Fresh for every test; its tables are the source of most expected values, so the assertions
     * follow whatever data it is started with.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        // Stored before any activity is built, so the screen starts with a session already in
        // place.
        Session.store(backend);
        // The brand's prices for 3|6|12 months: login stores them from the licence server's (refusing) answer.
        new TusSharedPreference(RuntimeEnvironment.getApplication())
                .savePice(backend.table("licences").get(0).getAsJsonObject().get("brand_price").getAsString());
    }

    @After
    public void stop() {
        // Lets ButterKnife's posted re-enable of clicks run, so the next test's taps count.
        Screens.settle();
        // Stopped only after settling, so no posted work reaches a stopped backend.
        backend.stop();
    }

    /**
     * Reads a TextView's text by id; a view of another type would throw ClassCastException here.
     */
    private static String text(RenewalActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theStoredOfferIsShownAndPayingEndsUnpaid() {
        TusSharedPreference tsp = new TusSharedPreference(RuntimeEnvironment.getApplication());
        // The extras come from the stored preferences, so the screen gets the same user name and
        // remaining time that were saved.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RenewalActivity.class)
                .putExtra("phone", tsp.getUsername()).putExtra("time", tsp.getYxts());
        RenewalActivity screen = Robolectric.buildActivity(RenewalActivity.class, intent).setup().get();
        assertEquals("您好！您的使用期限已到期，请续费。", text(screen, R.id.renew_text));
        // The offer block turns visible later than setup, so the offer texts are compared only
        // after waiting for it.
        Screens.until(() -> screen.findViewById(R.id.rl_yhq_pay).getVisibility() == View.VISIBLE);
        JsonObject offer = backend.table("renewal_offers").get(0).getAsJsonObject();
        assertEquals(offer.get("title").getAsString(), text(screen, R.id.tv_title));
        assertEquals(offer.get("sub_title").getAsString(), text(screen, R.id.tv_memo));
        assertEquals(offer.get("hdq_amount").getAsString(), text(screen, R.id.tv_yhq_amount));
        // 150 is the first period's price and 300 the second toggle's; both come from the seeded
        // brand_price string, while the test fixes the numbers.
        assertEquals("150", text(screen, R.id.renewal_money_number));
        screen.findViewById(R.id.renewal_tog2).performClick();
        assertEquals("300", text(screen, R.id.renewal_money_number));

        // The offer, paid by Alipay: the payment ends unpaid.
        screen.findViewById(R.id.rl_yhq_pay).performClick();
        // Choosing the offer replaces the shown amount with the offer's pay_amount.
        assertEquals(offer.get("pay_amount").getAsString(), text(screen, R.id.renewal_money_number));
        screen.findViewById(R.id.tv_alipay).performClick();
        // Waits until a dialog is open and the screen's text includes 取消支付.
        Screens.until(() -> Screens.dialog() != null && Screens.describe(screen).contains("取消支付"));
        // The first payments row is the Alipay one; its month must equal the offer's idh_month, so
        // the offer rather than a toggled period was ordered.
        JsonObject payment = backend.table("payments").get(0).getAsJsonObject();
        assertEquals("alipay", payment.get("pay_type").getAsString());
        assertEquals(offer.get("idh_month").getAsString(), payment.get("month").getAsString());
        assertEquals("未支付", payment.get("state").getAsString());
        // Dismissed so the next tap reaches the activity rather than the dialog.
        Screens.dialog().dismiss();

        // By WeChat: the order is made, but WeChat is not installed, so nothing is paid.
        screen.findViewById(R.id.renewal_upload).performClick();
        Screens.until(() -> backend.table("payments").size() == 2);
        // The extra half second lets any follow-up of the failed launch run before checking that
        // no LOGIN_INIT call was made and the screen stayed open.
        Screens.wait(500);
        assertEquals("wxpay", backend.table("payments").get(1).getAsJsonObject().get("pay_type").getAsString());
        assertFalse(backend.calls().contains("LOGIN_INIT"));
        assertFalse(screen.isFinishing());
    }
}
