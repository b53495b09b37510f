/*
 * Tests the remittance notice screen, which starts with the 2280.00 amount and a bank image, the
 * same extras the cashier sends. The main test waits for the bank list, picks a bank and feeds in
 * a voucher photo through onActivityResult. It then confirms, checks the stored remittance row and
 * its voucher address, and opens the query screen to see the month's total. A second test puts the
 * bank name in the intent and checks that it is stored without using the picker. A third types an
 * empty amount and a zero amount, and checks that each is refused with a toast and adds no row.
 * mySlip finds the stored row and attachVoucher supplies the photo for the tests that submit.
 */
package com.cylero.news.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The remittance notice after choosing offline payment: bank, amount and voucher, then the month's remittances. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutRemittanceTest {

    /**
     * One backend per test; its remittances table is where submitted notices are checked.
     */
    private Backend backend;
    private RemittanceNoticeActivity screen;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        Session.store(backend);
        // What the cashier starts when the dealer confirms an offline payment to a bank account.
        Intent intent = new Intent().putExtra("print", "2280.00").putExtra("bank_img", "icbc.png");
        // setup() brings the notice to the resumed state, so its fields already hold the extras
        // when a test starts.
        screen = Robolectric.buildActivity(RemittanceNoticeActivity.class, intent).setup().get();
    }

    @After
    public void stop() {
        Screens.settle();
        backend.stop();
    }

    /** The slip the test dealer's notice stored (other data files may keep remittances too). */
    private JsonObject mySlip() {
        // Scans the whole table and returns the first row that has a voucher and the agent code
        // JX0001, so rows with no voucher or from other agents are passed over.
        for (JsonElement e : backend.table("remittances")) {
            JsonObject row = e.getAsJsonObject();
            if (row.has("voucher") && "JX0001".equals(row.get("agent_code").getAsString())) {
                return row;
            }
        }
        // An AssertionError, so a missing row shows as a test failure with this message.
        throw new AssertionError("no remittance stored");
    }

    /** Picks a voucher photo for the notice, as the picker hands one back. */
    private static void attachVoucher(RemittanceNoticeActivity notice) throws Exception {
        // A temp file with a few bytes gives the notice a real file at the compress path to send.
        File photo = File.createTempFile("voucher", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia picked = new LocalMedia();
        picked.setCompressPath(photo.getPath());
        // The result intent is built with the picker library's own putIntentResult, the same form
        // the picker returns, so the notice reads it as a real pick.
        notice.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(picked))));
        // Lets the notice finish handling the photo before the test goes on to submit.
        Screens.wait(0);
    }

    @Test
    public void theDealerSendsTheNoticeWithAVoucherAndSeesItThisMonth() throws Exception {
        // The print extra fills the amount field unchanged.
        assertEquals("2280.00", ((EditText) screen.findViewById(R.id.xjhkd_sjMoney)).getText().toString());
        // the bank list is offered once the server has answered (until then the picker opens empty)
        Screens.until(() -> {
            // Each poll taps the bank selector afresh, since the first taps may open a picker
            // before the banks have loaded.
            screen.findViewById(R.id.xjhkd_bankSelect).performClick();
            Dialog shown = Screens.dialog();
            // shown is null when no dialog appeared, so it is checked before its list is read.
            boolean loaded = shown != null && ((ListView) shown.findViewById(R.id.checkbank_listview)).getCount() > 0;
            // An empty picker is closed so the next poll opens a new one that can hold the loaded
            // banks.
            if (!loaded && shown != null) {
                shown.dismiss();
            }
            Screens.wait(0);
            return loaded;
        });
        // The dialog left open by the last poll is the one with banks in it.
        Dialog banks = Screens.dialog();
        ListView list = banks.findViewById(R.id.checkbank_listview);
        // Picks position 0 with no row view; the bank text checked next shows the pick was taken.
        list.performItemClick(null, 0, 0);
        assertEquals("中国工商银行南京分行", Screens.text(screen.findViewById(R.id.xjhkd_bankTxt)));

        attachVoucher(screen);
        screen.findViewById(R.id.xjhkd_subMit).performClick();
        // Submitting first asks for confirmation, showing the amount to be remitted.
        View dialog = Screens.dialog().getWindow().getDecorView();
        assertTrue(Screens.text(dialog).contains("您的汇款金额为2280.00元，确认汇款？"));
        Screens.find(dialog, "确认").performClick();
        // Waits until the notice has started its next screen before the stored row is read.
        Screens.until(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);

        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(RemittanceQueryActivity.class.getName(), next.getComponent().getClassName());
        JsonObject slip = mySlip();
        assertEquals("2280.00", slip.get("back_amount").getAsString());
        assertEquals("中国工商银行南京分行", slip.get("bank_name").getAsString());
        // The voucher address must sit under the upload voucher folder and be named from the
        // slip's own back_code, then digits, then -1.jpg; for a back_code of HK1 a name like
        // HK1-42-1.jpg passes. On failure the message shows the actual address.
        assertTrue(slip.get("voucher").getAsString(), slip.get("voucher").getAsString().matches(
                "http://brand\\.example/upload/voucher/" + slip.get("back_code").getAsString() + "-\\d+-1\\.jpg"));

        // The query screen is built from the intent the notice started.
        Activity query = Robolectric.buildActivity(RemittanceQueryActivity.class, next).setup().get();
        TextView month = query.findViewById(R.id.micr_mouths);
        // Passes once the page shows a remittance awaiting confirmation and the month line
        // includes 2280.
        Screens.until(() -> Screens.text(query.getWindow().getDecorView()).contains("待确认")
                && Screens.text(month).contains("2280"));
    }

    @Test
    public void theCashiersBankIsSentWithoutPickingItAgain() throws Exception {
        // bank_name in the intent presets the bank, so this notice is submitted without opening
        // the picker.
        Intent intent = new Intent().putExtra("print", "2280.00").putExtra("bank_img", "icbc.png")
                .putExtra("bank_name", "中国工商银行南京分行");
        RemittanceNoticeActivity preset = Robolectric.buildActivity(RemittanceNoticeActivity.class, intent).setup().get();
        attachVoucher(preset);
        preset.findViewById(R.id.xjhkd_subMit).performClick();
        Screens.find(Screens.dialog().getWindow().getDecorView(), "确认").performClick();
        Screens.until(() -> Shadows.shadowOf(preset).peekNextStartedActivity() != null);
        assertEquals("中国工商银行南京分行", mySlip().get("bank_name").getAsString());
    }

    @Test
    public void aMissingAmountIsRefused() {
        EditText amount = screen.findViewById(R.id.xjhkd_sjMoney);
        // Counts the rows already there, since the data files may hold remittances before the test
        // runs.
        int before = backend.table("remittances").size();
        // An empty field and 0 must both count as no amount.
        for (String typed : new String[]{"", "0"}) {
            amount.setText(typed);
            screen.findViewById(R.id.xjhkd_subMit).performClick();
            assertEquals("请输入汇款金额", ShadowToast.getTextOfLatestToast());
            // Lets the toast and tap finish before the next value is tried.
            Screens.wait(0);
        }
        // Neither refused submit added a row.
        assertEquals(before, backend.table("remittances").size());
    }
}
