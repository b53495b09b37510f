/*
 * Opens the payment screen for the session's phone number, picks the third payment option and asks
 * for the free trial. It then waits for the failure toast and checks that the backend got the
 * INV002 request while the screen stays open. A fresh backend is started before each test and
 * stopped after pending work has settled.
 */
package com.cylero.news.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The opening payment for an account without a licence (as the licence check opens it): the trial is refused. */
@RunWith(RobolectricTestRunner.class)
public class PayPaymentActivityTest {

    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
    }

    @After
    public void stop() {
        // Lets ButterKnife's posted re-enable of clicks run, so the next test's taps count.
        Screens.settle();
        backend.stop();
    }

    @Test
    public void theTrialIsRefusedByTheServer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayPaymentActivity.class)
                .putExtra("phone", Session.PHONE);
        PayPaymentActivity screen = Screens.open(PayPaymentActivity.class, intent);
        // The third option's amount is checked before the trial tap, so a wrong selection fails
        // here rather than at the toast.
        screen.findViewById(R.id.payment_tog3).performClick();
        assertEquals("500.00", ((TextView) screen.findViewById(R.id.payment_money_number)).getText().toString());

        screen.findViewById(R.id.payment_free).performClick();
        Screens.until(() -> "请求失败请重新提交！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.calls().contains("INV002"));
        // A refused trial leaves the payment screen open instead of finishing it.
        assertFalse(screen.isFinishing());
    }
}
