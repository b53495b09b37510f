/*
 * Walks the install screens under Robolectric: a typed machine code opens the install form, the
 * form is filled and confirmed with an SMS code, and the stored order is then read back through
 * the report screens. Rejected installs are reopened from the 驳回 list, their photos retaken, and
 * the order resubmitted. Each test starts its own backend, stores it in Session and calls
 * ServiceSteps.device before any screen opens. Screens are chained by a click followed by
 * ServiceSteps.next, and loads are awaited with Screens.until on shown rows or on backend tables.
 * Outcomes are checked on the service_orders, order_images, order_parts and sms tables, and on the
 * list and report screens that show them.
 */
package com.brarebex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import backend.Backend;

/** 安装登记: the install records from the menu, a typed machine code, the install form with the owner's SMS check. */
@RunWith(RobolectricTestRunner.class)
public class InstallJobsTest {

    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        Session.store(backend);
        // Runs once the session holds this test's backend, before any screen is opened.
        ServiceSteps.device();
    }

    @After
    public void stop() {
        Screens.settle();
        backend.stop();
    }

    @Test
    public void anInstallIsRegisteredFromATypedMachineCode() throws Exception {
        InstallOkListActivity list = ServiceSteps.fromMenu("InstallOkListActivity", InstallOkListActivity.class);
        Screens.until(() -> ServiceSteps.rows(list.findViewById(R.id.rc_install_ok_list)).contains("赵丽"));
        list.findViewById(R.id.tv_az_dengji).performClick();
        ZbarActivity scan = ServiceSteps.next(list, ZbarActivity.class);
        EditText sn = scan.findViewById(R.id.et_product_sn);
        sn.setText("SN2026120001");
        // The search action looks up the typed code. The form is started only when the lookup
        // answers, which is why the test peeks for a started intent before calling next.
        sn.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.until(() -> Shadows.shadowOf(scan).peekNextStartedActivity() != null);
        InstallOrderActivity form = ServiceSteps.next(scan, InstallOrderActivity.class);
        // Waits until GET_ORDER_PeiJIAN has been called twice and the store name is filled, so the
        // form's loads are done before any field is touched.
        Screens.until(() -> backend.calls().stream().filter("GET_ORDER_PeiJIAN"::equals).count() == 2
                && "城东分销店".equals(((TextView) form.findViewById(R.id.tv_fenxiao_name)).getText().toString()));
        form.findViewById(R.id.tv_azbz).performClick();
        // The standard link is only checked for the class it starts; that screen is never built.
        assertEquals(AzStandardActivity.class.getName(),
                Shadows.shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        Screens.wait(0);
        form.findViewById(R.id.stb_haocai).performClick();
        FittingListActivity parts = ServiceSteps.next(form, FittingListActivity.class);
        // the first category's parts come first; then the user picks another category
        RecyclerView partList = parts.findViewById(R.id.rc_list);
        // Both the category list and the first category's parts must be loaded; otherwise that
        // first load could land after the chosen category's list.
        Screens.until(() -> ServiceSteps.rows(parts.findViewById(R.id.rc_type)).contains("配件耗材")
                && partList.getAdapter().getItemCount() > 0);
        ServiceSteps.pick(parts.findViewById(R.id.rc_type), "配件耗材");
        Screens.until(() -> ServiceSteps.rows(parts.findViewById(R.id.rc_list)).contains("燃气软管"));
        // Picking a part opens a quantity dialog. The 2 entered there is checked later as
        // product_num and as the used count in the parts report.
        ServiceSteps.pick(parts.findViewById(R.id.rc_list), "燃气软管");
        ((EditText) Screens.dialog().findViewById(R.id.et_input_message)).setText("2");
        Screens.dialog().findViewById(R.id.tv_input_confirm).performClick();
        Screens.until(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) form.findViewById(R.id.et_phone)).setText("13600002222");
        ((EditText) form.findViewById(R.id.et_name)).setText("周敏");
        form.findViewById(R.id.tv_address).performClick();
        // Each pick loads the next level of the address dialog, so province, city and district
        // must come in this order; the last pick is stored as county.
        for (String place : new String[] {"江苏省", "南京市", "江宁区"}) {
            ServiceSteps.pick(Screens.dialog().findViewById(R.id.rv_address_list), place);
        }
        ((EditText) form.findViewById(R.id.et_address)).setText("双龙大道100号");
        // the machine was bought at another of the dealer's stores
        form.findViewById(R.id.ll_select_fenxiao).performClick();
        // dialogWith is retried inside until because the store dialog may show before its list is
        // filled.
        Screens.until(() -> ServiceSteps.dialogWith(R.id.rc_list) != null
                && ServiceSteps.rows(ServiceSteps.dialogWith(R.id.rc_list).findViewById(R.id.rc_list)).contains("河西分销店"));
        ServiceSteps.pick(ServiceSteps.dialogWith(R.id.rc_list).findViewById(R.id.rc_list), "河西分销店");
        // Each call fills one photo slot and its label view; these three photos are the three
        // order_images rows counted for the new order later.
        ServiceSteps.photo(form, R.id.img_zm, R.id.tv_yl_zm);
        ServiceSteps.photo(form, R.id.img_tq, R.id.tv_yl_tq);
        ServiceSteps.photo(form, R.id.img_wg, R.id.tv_yl_wg);
        ((CheckBox) form.findViewById(R.id.cb_is_zxbz)).setChecked(true);
        form.findViewById(R.id.tv_ytq).performClick();
        // wait(0) after each toggle lets its click work finish before the next click.
        Screens.wait(0);
        form.findViewById(R.id.tv_xjrg).performClick();
        Screens.wait(0);
        form.findViewById(R.id.ll_select_azinfo).performClick();
        Dialog installer = Screens.dialog();
        installer.findViewById(R.id.rl_select_azr).performClick();
        // The installer dialog opens a second dialog holding the list of people. The test waits
        // until Screens.dialog returns that newer one, picks from it, then confirms on the first
        // dialog it kept.
        Screens.until(() -> Screens.dialog() != installer);
        ServiceSteps.pick(Screens.dialog().findViewById(R.id.rc_list), "刘师傅");
        installer.findViewById(R.id.btn_ok).performClick();

        // The title bar's right button does not store the order; it starts the SMS check for a
        // result.
        form.getTitleBar().getRightView().performClick();
        Intent check = Shadows.shadowOf(form).getNextStartedActivityForResult().intent;
        VerificaCodeActivity sms = Screens.open(VerificaCodeActivity.class, check);
        sms.findViewById(R.id.cv_countdown).performClick();
        // The code is known only from the sms row the backend records, so the test waits for that
        // row.
        Screens.until(() -> backend.table("sms").size() == 1);
        JsonObject sent = backend.table("sms").get(0).getAsJsonObject();
        assertEquals("13600002222", sent.get("lxfs").getAsString());
        // smsParams holds a JSON string, which is parsed a second time to read code.
        String code = JsonParser.parseString(sent.get("smsParams").getAsString()).getAsJsonObject().get("code").getAsString();
        Screens.until(() -> Screens.text(sms.getWindow().getDecorView()).contains("验证码已发送"));
        ((EditText) sms.findViewById(R.id.et_phone)).setText(code);
        sms.findViewById(R.id.btn_ok).performClick();
        // The two activities are built separately, so the check's result code and intent are
        // handed to the form with receiveResult; the form then stores the order and finishes.
        Shadows.shadowOf(form).receiveResult(check, Shadows.shadowOf(sms).getResultCode(), Shadows.shadowOf(sms).getResultIntent());

        Screens.until(form::isFinishing);
        // The last row of service_orders is the install just stored.
        JsonObject stored = backend.table("service_orders").get(backend.table("service_orders").size() - 1).getAsJsonObject();
        assertEquals("SN2026120001", stored.get("sequence_code").getAsString());
        assertEquals("周敏", stored.get("arr_man").getAsString());
        assertEquals("江宁区", stored.get("county").getAsString());
        assertEquals("FX0002", stored.get("fxs_agentcode").getAsString());
        assertEquals("河西分销店", stored.get("fxs_agentname").getAsString());
        // srv_man joins the picked installer's name with the phone in parentheses; serven_man was
        // never typed into the form.
        assertEquals("刘师傅(13700003333)", stored.get("srv_man").getAsString());
        assertEquals("张强", stored.get("serven_man").getAsString());
        assertEquals(code, stored.get("dxyz").getAsString());
        String srvCode = stored.get("srv_code").getAsString();
        int pictures = 0;
        // Counting only images whose ordercode matches the new srv_code leaves out images that
        // belong to other orders.
        for (JsonElement image : backend.table("order_images")) {
            pictures += srvCode.equals(image.getAsJsonObject().get("ordercode").getAsString()) ? 1 : 0;
        }
        assertEquals(3, pictures);
        JsonObject part = backend.table("order_parts").get(backend.table("order_parts").size() - 1).getAsJsonObject();
        assertEquals(srvCode, part.get("srv_code").getAsString());
        assertEquals("2", part.get("product_num").getAsString());
        Screens.until(() -> ServiceSteps.rows(list.findViewById(R.id.rc_install_ok_list)).contains("周敏"));
        assertEquals("燃气热水器 JSQ25", stored.get("product_name").getAsString());
        // The count on the list covers the starting installs plus the new one.
        assertEquals("共计:5台", ((TextView) list.findViewById(R.id.tv_count)).getText().toString());
        // the dealer's install visits list it, not yet visited
        AZlistActivity visits = FollowupScreens.open(AZlistActivity.class, FollowupScreens.menuUrl("AZlistActivity?agent_code=JX0001"));
        FollowupScreens.find(visits.getWindow().getDecorView(), "未回访").performClick();
        Screens.until(() -> "共计：2台".equals(FollowupScreens.text(visits, R.id.tv_count)));
        assertTrue(ServiceSteps.rows(visits.findViewById(R.id.rc_install_ok_list)).contains("周敏"));
        // the machine's shipment month (December 2026) counts it installed, and its file shows its owner and store
        CclAgentActivity shipped = FollowupScreens.open(CclAgentActivity.class, FollowupScreens.menu(backend, "CclAgentActivity"));
        // Waiting for the first count means the screen's first load is done before the date filter
        // is set, so that load cannot overwrite the filtered result.
        Screens.until(() -> FollowupScreens.text(shipped, R.id.tv_count).startsWith("共计"));
        FollowupScreens.filter(shipped, "自定义", "2026-12-01", "2026-12-31");
        Screens.until(() -> "共计出厂1台，已安装1台,装机率100%".equals(FollowupScreens.text(shipped, R.id.tv_count)));
        ChuChangActivity machines = FollowupScreens.open(ChuChangActivity.class,
                FollowupScreens.openFirstRow(shipped, R.id.rc_list, "王明门窗店"));
        ProductDanganActivity file = FollowupScreens.open(ProductDanganActivity.class,
                FollowupScreens.openFirstRow(machines, R.id.rc_list, "周敏"));
        Screens.until(() -> "周敏".equals(FollowupScreens.text(file, R.id.tv_arr_name)));
        assertEquals("河西分销店", FollowupScreens.text(file, R.id.tv_fx_shop));
        // its installer, and its warranty: the series' 365 days from the install
        assertEquals("刘师傅 13700003333", FollowupScreens.text(file, R.id.tv_az_name_phone));
        // The warranty end is reckoned from today, so the expected value is built from
        // LocalDate.now rather than fixed.
        assertEquals(LocalDate.now().plusDays(365).toString(), FollowupScreens.text(file, R.id.tv_bx_date));
        // the two hoses (used today) count in the parts report from 2026-12-01 to today, beside December's purchases
        PeijianHzActivity used = FollowupScreens.open(PeijianHzActivity.class, FollowupScreens.menu(backend, "PeijianHzActivity"));
        Screens.until(() -> FollowupScreens.text(used, R.id.tv_count).startsWith("共计"));
        FollowupScreens.filter(used, "自定义", "2026-12-01");
        Screens.until(() -> "共计购买10件，已使用2件,已核销0".equals(FollowupScreens.text(used, R.id.tv_count)));
        // the machine is installed now: its code opens no second install form
        list.findViewById(R.id.tv_az_dengji).performClick();
        ZbarActivity again = ServiceSteps.next(list, ZbarActivity.class);
        // Draining the shadow's queue discards any intents already started from this scanner, so
        // the assertNull below sees only what the second lookup started.
        while (Shadows.shadowOf(again).getNextStartedActivity() != null) {
            // screens opened before this scan
        }
        EditText snAgain = again.findViewById(R.id.et_product_sn);
        snAgain.setText("SN2026120001");
        snAgain.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.until(() -> Screens.dialog() != null
                && Screens.text(Screens.dialog().getWindow().getDecorView()).contains("该条码对应机器已安装"));
        assertNull(Shadows.shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void aRejectedInstallIsResubmittedWithANewPhoto() throws Exception {
        // The starting data holds exactly one rejected install.
        BohuiActivity rejected = rejectedInstalls();
        RecyclerView rows = rejected.findViewById(R.id.rc_bohui);
        assertEquals(1, rows.getAdapter().getItemCount());
        InstallInfoActivity info = openQianWei(rejected);
        assertEquals("江苏省南京市秦淮区 中华路20号", ((TextView) info.findViewById(R.id.tv_arr_address)).getText().toString());
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_bohui).getVisibility());

        // Passing 0 as the label view retakes the front photo alone. It is uploaded straight away:
        // images go from two to three, and the new row is tied to the rejected order with the
        // front-photo memo.
        ServiceSteps.photo(info, R.id.img_zm, 0);
        Screens.until(() -> backend.table("order_images").size() == 3);
        JsonObject retaken = backend.table("order_images").get(2).getAsJsonObject();
        assertEquals("AZ2026110002", retaken.get("ordercode").getAsString());
        assertEquals("安装正面", retaken.get("image_memo").getAsString());
        info.getTitleBar().getRightView().performClick();
        // Submitting first asks for confirmation in a dialog, which is accepted here.
        Screens.dialog().findViewById(R.id.tv_message_confirm).performClick();
        Screens.until(info::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Resubmitting sets the reject mark on the stored order to an empty string, which also
        // empties the 驳回 list.
        assertEquals("", backend.table("service_orders").get(1).getAsJsonObject().get("isreject").getAsString());
        Screens.until(() -> rows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void theRetakenCompletionAndGasPhotosShowWhenTheInstallIsOpenedAgain() throws Exception {
        // 钱伟's rejected install is of a bottled-gas heater: its form asks for the gas photo too
        backend.table("service_orders").get(1).getAsJsonObject().addProperty("product_name", "液化气热水器 JSQ25");
        BohuiActivity rejected = rejectedInstalls();
        InstallInfoActivity info = openQianWei(rejected);
        ServiceSteps.photo(info, R.id.img_wg, 0);
        ServiceSteps.photo(info, R.id.img_yh, 0);
        // Two starting images plus the two retaken ones make four.
        Screens.until(() -> backend.table("order_images").size() == 4);

        // opened again, the order shows each photo the server holds in its place
        InstallInfoActivity again = openQianWei(rejected);
        String[] names = {"正面", "通气", "完工", "液化气"};
        int[] photos = {R.id.img_zm, R.id.img_tq, R.id.img_wg, R.id.img_yh};
        for (int i = 0; i < photos.length; i++) {
            // The slot name is passed as the assertion message, so a failure says which image view
            // stayed empty.
            assertNotNull(names[i], ((ImageView) again.findViewById(photos[i])).getDrawable());
        }
    }

    /** The 驳回 list, from the 驳回 button beside 安装登记 (the rows have a view of the same id), once it shows 钱伟. */
    private BohuiActivity rejectedInstalls() {
        InstallOkListActivity list = ServiceSteps.fromMenu("InstallOkListActivity", InstallOkListActivity.class);
        Screens.until(() -> ServiceSteps.rows(list.findViewById(R.id.rc_install_ok_list)).contains("驳回原因:正面照片不清晰"));
        ((View) list.findViewById(R.id.tv_az_dengji).getParent()).findViewById(R.id.tv_bohui).performClick();
        BohuiActivity rejected = ServiceSteps.next(list, BohuiActivity.class);
        Screens.until(() -> ServiceSteps.rows(rejected.findViewById(R.id.rc_bohui)).contains("钱伟"));
        return rejected;
    }

    /** 钱伟's rejected install, opened from the 驳回 list. */
    private InstallInfoActivity openQianWei(BohuiActivity rejected) {
        ServiceSteps.pick(rejected.findViewById(R.id.rc_bohui), "钱伟");
        InstallInfoActivity info = ServiceSteps.next(rejected, InstallInfoActivity.class);
        // contentEquals compares the shown CharSequence directly, without a toString call.
        Screens.until(() -> "钱伟".contentEquals(((TextView) info.findViewById(R.id.tv_arr_name)).getText()));
        return info;
    }

    @Test
    public void wrongCodesAndAnEmptyFormAreRefused() {
        InstallOkListActivity list = ServiceSteps.fromMenu("InstallOkListActivity", InstallOkListActivity.class);
        list.findViewById(R.id.tv_az_dengji).performClick();
        ZbarActivity scan = ServiceSteps.next(list, ZbarActivity.class);
        EditText sn = scan.findViewById(R.id.et_product_sn);
        sn.setText(" ");
        sn.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A blank code is refused with a toast before any lookup. Codes that are unknown or
        // already installed come back from the lookup as dialogs, each closed before the next try.
        assertEquals("请输入正确的机器SN码", ShadowToast.getTextOfLatestToast());
        String[][] cases = {{"SN0000000000", "请扫描有效条形码"}, {"SN2026110007", "该条码对应机器已安装"}};
        for (String[] c : cases) {
            sn.setText(c[0]);
            sn.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            Screens.until(() -> Screens.dialog() != null && Screens.text(Screens.dialog().getWindow().getDecorView()).contains(c[1]));
            Screens.dialog().dismiss();
        }
        // None of the refused codes started the install form.
        assertNull(Shadows.shadowOf(scan).getNextStartedActivity());

        sn.setText("SN2026120001");
        sn.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.until(() -> Shadows.shadowOf(scan).peekNextStartedActivity() != null);
        InstallOrderActivity form = ServiceSteps.next(scan, InstallOrderActivity.class);
        form.getTitleBar().getRightView().performClick();
        // An empty form stops at the first check, the owner's contact, and starts no SMS check.
        assertTrue(Screens.text(Screens.dialog().getWindow().getDecorView()).contains("请填写业主联系方式"));
        assertNull(Shadows.shadowOf(form).getNextStartedActivity());
        // The orders table still holds its seven starting rows, so nothing was stored.
        assertEquals(7, backend.table("service_orders").size());
    }
}
