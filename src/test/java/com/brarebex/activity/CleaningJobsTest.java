/*
 * Robolectric tests that drive a cleaning order end to end against a backend started for each test
 * and stored in the Session. The passing path goes from the service list to the order's detail,
 * then to the scan screen where the machine code is typed, then to the hand-in form. It then
 * checks the backend's service_orders and order_images tables, the list's read-only view and the
 * dealer report. The refusal path checks that a wrong code, missing photos, or a photo file
 * removed before hand-in each leave the order in progress.
 */
package com.brarebex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** 清洗服务: an open cleaning order, its machine checked by a typed code, the cleaning handed in with photos and fees. */
@RunWith(RobolectricTestRunner.class)
public class CleaningJobsTest {

    /**
     * A fresh backend for each test, so rows changed by one test never reach the next.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        // Stored before any screen opens, so the screens' requests go to this backend.
        Session.store(backend);
        ServiceSteps.device();
    }

    @After
    public void stop() {
        // Settles pending work first, so late requests land on a running backend rather than one
        // already stopped.
        Screens.settle();
        backend.stop();
    }

    @Test
    public void aCleaningIsDoneAndHandedIn() throws Exception {
        IncreaseServeActivity list = ServiceSteps.fromMenu("IncreaseServeActivity", IncreaseServeActivity.class);
        // Waits for the list to load at least one row in progress before picking from it.
        Screens.until(() -> ServiceSteps.rows(list.findViewById(R.id.serve_list)).contains("处理中"));
        ServiceSteps.pick(list.findViewById(R.id.serve_list), "赵丽");
        Qxd_xq_noActivity order = ServiceSteps.next(list, Qxd_xq_noActivity.class);
        // The order screen loads its data asynchronously, so the scan button is only tapped once
        // the serial is shown.
        Screens.until(() -> "SN2026110007".contentEquals(((TextView) order.findViewById(R.id.tv_product_sn)).getText()));
        order.findViewById(R.id.btn_weixiu).performClick();
        ZbarActivity scan = ServiceSteps.next(order, ZbarActivity.class);
        EditText sn = scan.findViewById(R.id.et_product_sn);
        sn.setText("SN2026110007");
        // Typing the code and sending the search action takes the place of scanning. A matching
        // code starts the next screen, which is waited for rather than assumed.
        sn.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.until(() -> Shadows.shadowOf(scan).peekNextStartedActivity() != null);
        ServeDetailActivity form = ServiceSteps.next(scan, ServeDetailActivity.class);

        form.findViewById(R.id.tv_qxbz).performClick();
        // Tapping the standard link only starts the standard screen, and the form itself stays
        // open for the steps below.
        assertEquals(QXStandardActivity.class.getName(),
                Shadows.shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // Each call fills one photo slot, given by its image view and its preview text view. The
        // refusal test shows that hand-in with none of them is turned down.
        ServiceSteps.photo(form, R.id.img_zm, R.id.tv_yl_zm);
        ServiceSteps.photo(form, R.id.img_tq, R.id.tv_yl_tq);
        ServiceSteps.photo(form, R.id.img_wg, R.id.tv_yl_wg);
        ((EditText) form.findViewById(R.id.et_model)).setText("CXW200-8");
        form.findViewById(R.id.stb_shoufei).performClick();
        ((EditText) Screens.dialog().findViewById(R.id.et_dialog_smf)).setText("50");
        Screens.dialog().findViewById(R.id.btn_ok).performClick();
        ((CheckBox) form.findViewById(R.id.cb_is_zxbz)).setChecked(true);
        // The title bar's right view is the hand-in button. On success the form closes, and then
        // the order screen closes.
        form.getTitleBar().getRightView().performClick();
        Screens.until(form::isFinishing);
        Screens.until(order::isFinishing);

        // Index 3 of service_orders is the order picked from the list.
        JsonObject done = backend.table("service_orders").get(3).getAsJsonObject();
        assertEquals("QX2026120001", done.get("srv_code").getAsString());
        assertEquals("已完工", done.get("srv_sts").getAsString());
        assertEquals("50.00", done.get("sm_amount").getAsString());
        // The list shows the order done; it opens read only.
        Screens.until(() -> ServiceSteps.rows(list.findViewById(R.id.serve_list)).contains("已完工"));
        assertTrue(ServiceSteps.rows(list.findViewById(R.id.serve_list)).contains("应清洗2次，已清洗1次"));
        ServiceSteps.pick(list.findViewById(R.id.serve_list), "赵丽");
        QXCompleteActivity complete = ServiceSteps.next(list, QXCompleteActivity.class);
        Screens.until(() -> "CXW200-8".contentEquals(((TextView) complete.findViewById(R.id.tv_weixiu_model)).getText()));
        assertEquals("¥50.00", ((TextView) complete.findViewById(R.id.tv_sm_amount)).getText().toString());
        // Photo uploads can still be arriving after the screens close, so the image count is
        // polled rather than checked once.
        Screens.until(() -> backend.table("order_images").size() == 5);
        // the dealer's cleaning report of the order's month (December 2026) counts it done
        BylAgentListActivity report = FollowupScreens.open(BylAgentListActivity.class,
                FollowupScreens.menu(backend, "BylAgentListActivity"));
        Screens.until(() -> FollowupScreens.text(report, R.id.tv_count).startsWith("共计"));
        // A custom period covering the order's month. One machine due and one machine cleaned
        // gives 1 of 1, which is shown as 100%.
        FollowupScreens.filter(report, "自定义", "2026-12-01", "2026-12-31");
        Screens.until(() -> "共计应清洗1台,已清洗1台,清洗率100%".equals(FollowupScreens.text(report, R.id.tv_count)));
    }

    @Test
    public void anotherMachineAndMissingPhotosAreRefused() throws Exception {
        IncreaseServeActivity list = ServiceSteps.fromMenu("IncreaseServeActivity", IncreaseServeActivity.class);
        Screens.until(() -> ServiceSteps.rows(list.findViewById(R.id.serve_list)).contains("处理中"));
        ServiceSteps.pick(list.findViewById(R.id.serve_list), "赵丽");
        Qxd_xq_noActivity order = ServiceSteps.next(list, Qxd_xq_noActivity.class);
        Screens.until(() -> "SN2026110007".contentEquals(((TextView) order.findViewById(R.id.tv_product_sn)).getText()));
        order.findViewById(R.id.btn_weixiu).performClick();
        ZbarActivity scan = ServiceSteps.next(order, ZbarActivity.class);
        EditText sn = scan.findViewById(R.id.et_product_sn);
        // A code that differs from the order's machine raises an error dialog and starts no form.
        sn.setText("SN2026120001");
        sn.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.until(() -> Screens.dialog() != null && dialogText().contains("清洗单机器（S/N）码核对错误"));
        Screens.dialog().dismiss();
        // Null confirms that the wrong code opened nothing, and the retry below reuses the same
        // field.
        assertNull(Shadows.shadowOf(scan).getNextStartedActivity());

        sn.setText("SN2026110007");
        sn.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.until(() -> Shadows.shadowOf(scan).peekNextStartedActivity() != null);
        ServeDetailActivity form = ServiceSteps.next(scan, ServeDetailActivity.class);
        // Hand-in with no photos is refused by a dialog, and the stored status stays unchanged.
        form.getTitleBar().getRightView().performClick();
        assertTrue(dialogText().contains("请上传清洗准备图"));
        assertEquals("处理中", backend.table("service_orders").get(3).getAsJsonObject().get("srv_sts").getAsString());
        Screens.dialog().dismiss();

        // a photo whose file is gone by the hand-in fails to upload: the cleaning is not handed in without it
        ServiceSteps.photo(form, R.id.img_zm, R.id.tv_yl_zm);
        ServiceSteps.photo(form, R.id.img_tq, R.id.tv_yl_tq);
        ServiceSteps.photo(form, R.id.img_wg, R.id.tv_yl_wg);
        ((CheckBox) form.findViewById(R.id.cb_is_zxbz)).setChecked(true);
        // Deleting the file of one photo already taken makes its upload fail at hand-in.
        form.file_TQ.delete();
        form.getTitleBar().getRightView().performClick();
        // Lets the upload attempt finish before the status, toast and finishing checks.
        Screens.settle();
        assertEquals("处理中", backend.table("service_orders").get(3).getAsJsonObject().get("srv_sts").getAsString());
        assertEquals("照片上传失败", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    /**
     * Reads all text in the showing dialog's window. Screens.dialog() must not be null here, which
     * is why the first wait checks for it before calling this.
     */
    private static String dialogText() {
        return Screens.text(Screens.dialog().getWindow().getDecorView());
    }
}
