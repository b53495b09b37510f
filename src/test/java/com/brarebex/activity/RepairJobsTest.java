/*
 * Exercises the repair screens under Robolectric: filing a ticket from the list, taking a waiting
 * order, scanning its machine and handing the repair in, a shop account finding a machine by the
 * owner's phone, and the refusal of incomplete or mismatched input. Each test starts its own
 * backend, stores it in Session and calls ServiceSteps.device. Screens are chained with a click
 * followed by ServiceSteps.next or a result handed back, and loads are awaited with Screens.until.
 * Outcomes are read from the backend's service_orders and order_images tables, from the order
 * helper that finds a row by srv_code, and from the report screens that read those rows back.
 */
package com.brarebex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarebex.adapter.RepairListAdapter;
import com.brarebex.adapter.SelectImageAdapter;
import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.cylero.news.utils.RxSPTool;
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

import java.io.File;

import backend.Backend;

/** 维修工单: a repair ticket filed at the site, then an order taken, repaired and handed in. */
@RunWith(RobolectricTestRunner.class)
public class RepairJobsTest {

    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        Session.store(backend);
        ServiceSteps.device();
    }

    @After
    public void stop() {
        Screens.settle();
        backend.stop();
    }

    /**
     * Walks service_orders in order and returns the first row whose srv_code matches. A missing
     * code fails the test with an AssertionError instead of returning null.
     */
    private JsonObject order(String srvCode) {
        for (JsonElement row : backend.table("service_orders")) {
            if (srvCode.equals(row.getAsJsonObject().get("srv_code").getAsString())) {
                return row.getAsJsonObject();
            }
        }
        throw new AssertionError("no order " + srvCode);
    }

    @Test
    public void aRepairTicketIsFiledForAPickedMachine() {
        RepairListActivity list = ServiceSteps.fromMenu("RepairListActivity", RepairListActivity.class);
        Screens.until(() -> ServiceSteps.rows(list.findViewById(R.id.rc_repair)).contains("吴刚"));
        list.findViewById(R.id.tv_baoxiu).performClick();
        RepairOrderActivity form = ServiceSteps.next(list, RepairOrderActivity.class);
        // The manager name filling in shows that the form's own load has finished before any field
        // is typed.
        Screens.until(() -> "张强".contentEquals(((TextView) form.findViewById(R.id.tv_fujl_name)).getText()));

        ((EditText) form.findViewById(R.id.et_arr_name)).setText("郑洁");
        ((EditText) form.findViewById(R.id.et_arr_phone)).setText("13600005555");
        form.findViewById(R.id.img_location).performClick();
        for (String place : new String[] {"江苏省", "南京市", "玄武区"}) {
            ServiceSteps.pick(Screens.dialog().findViewById(R.id.rv_address_list), place);
        }
        ((EditText) form.findViewById(R.id.et_arr_address)).setText("仙林大道8号");
        form.findViewById(R.id.tv_select_product).performClick();
        // The machine picker is started for a result. The test builds SelectMachineActivity from
        // that same intent and, after the pick, passes the picker's result code and intent back to
        // the form with receiveResult.
        Intent pickMachine = Shadows.shadowOf(form).getNextStartedActivityForResult().intent;
        SelectMachineActivity machines = Robolectric.buildActivity(SelectMachineActivity.class, pickMachine).setup().get();
        Screens.until(() -> ServiceSteps.rows(machines.findViewById(R.id.rc_list)).contains("燃气热水器 JSQ30"));
        ServiceSteps.pick(machines.findViewById(R.id.rc_list), "燃气热水器 JSQ30");
        Shadows.shadowOf(form).receiveResult(pickMachine, Shadows.shadowOf(machines).getResultCode(),
                Shadows.shadowOf(machines).getResultIntent());
        assertEquals("燃气热水器 JSQ30", ((TextView) form.findViewById(R.id.tv_product_name)).getText().toString());

        // The picked type is stored as type_details.
        ServiceSteps.pick(form.findViewById(R.id.rc_type_list), "上门维修");
        form.findViewById(R.id.tv_select_wxr).performClick();
        Dialog repairer = Screens.dialog();
        repairer.findViewById(R.id.rl_select_azr).performClick();
        // As in the install form, the repairer dialog opens a second dialog for the list of
        // people. The test picks there, then confirms on the first dialog it kept.
        Screens.until(() -> Screens.dialog() != repairer);
        ServiceSteps.pick(Screens.dialog().findViewById(R.id.rc_list), "孙师傅");
        repairer.findViewById(R.id.btn_ok).performClick();
        form.findViewById(R.id.tv_select_guzhang).performClick();
        Screens.until(() -> ServiceSteps.dialogWith(R.id.rc_guzhang_list) != null
                && ServiceSteps.rows(ServiceSteps.dialogWith(R.id.rc_guzhang_list).findViewById(R.id.rc_guzhang_list)).contains("无法点火"));
        Dialog faults = ServiceSteps.dialogWith(R.id.rc_guzhang_list);
        ServiceSteps.pick(faults.findViewById(R.id.rc_guzhang_list), "点火后熄火");
        faults.findViewById(R.id.btn_submit).performClick();

        form.getTitleBar().getRightView().performClick();
        Screens.until(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject filed = backend.table("service_orders").get(backend.table("service_orders").size() - 1).getAsJsonObject();
        // srv_type is never typed: filing from this form stores it.
        assertEquals("报修", filed.get("srv_type").getAsString());
        assertEquals("郑洁", filed.get("arr_man").getAsString());
        assertEquals("玄武区", filed.get("county").getAsString());
        // product_id comes from the machine picked in SelectMachineActivity, not from the name
        // shown on the form.
        assertEquals("P3003", filed.get("product_id").getAsString());
        assertEquals("上门维修", filed.get("type_details").getAsString());
        assertEquals("孙师傅(13700004444)", filed.get("srv_man").getAsString());
        assertEquals("点火后熄火", filed.get("fault_type").getAsString());
        assertEquals("张强", filed.get("serven_man").getAsString());
        // The list turns to 未处理 and shows the new ticket.
        Screens.until(() -> ServiceSteps.rows(list.findViewById(R.id.rc_repair)).contains("郑洁"));
    }

    @Test
    public void aWaitingOrderIsTakenRepairedAndHandedIn() throws Exception {
        RepairListActivity list = ServiceSteps.fromMenu("RepairListActivity", RepairListActivity.class);
        Screens.until(() -> ServiceSteps.rows(list.findViewById(R.id.rc_repair)).contains("吴刚"));
        ServiceSteps.pick(list.findViewById(R.id.rc_repair), "吴刚");
        WXorderActivity order = ServiceSteps.next(list, WXorderActivity.class);
        Screens.until(() -> order.findViewById(R.id.btn_jiedan).getVisibility() == View.VISIBLE);
        // Taking the order replaces btn_jiedan with btn_weixiu, puts the signed-in user into
        // srv_man on the stored row, and sets the status to 处理中.
        order.findViewById(R.id.btn_jiedan).performClick();
        Screens.until(() -> order.findViewById(R.id.btn_weixiu).getVisibility() == View.VISIBLE);
        assertEquals("王明", order("WX2026120001").get("srv_man").getAsString());
        assertEquals("处理中", ((TextView) order.findViewById(R.id.tv_srv_sts)).getText().toString());

        // The repair step goes through the scanner, and the typed code must be the order's own
        // machine.
        order.findViewById(R.id.btn_weixiu).performClick();
        ZbarActivity scan = ServiceSteps.next(order, ZbarActivity.class);
        EditText sn = scan.findViewById(R.id.et_product_sn);
        sn.setText("SN2026110007");
        sn.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.until(() -> Shadows.shadowOf(scan).peekNextStartedActivity() != null);
        ServiceOrderActivity handIn = ServiceSteps.next(scan, ServiceOrderActivity.class);
        ((RadioButton) handIn.findViewById(R.id.rbtn_bn)).setChecked(true);
        ((EditText) handIn.findViewById(R.id.et_model)).setText("CXW200-8");
        // The fee dialog takes 30, which is stored as 30.00 and shown as ¥30.00 on the finished
        // order.
        handIn.findViewById(R.id.stb_shoufei).performClick();
        ((EditText) Screens.dialog().findViewById(R.id.et_dialog_smf)).setText("30");
        Screens.dialog().findViewById(R.id.btn_ok).performClick();
        ServiceSteps.photo(handIn, R.id.tv_add_img, 0);
        handIn.getTitleBar().getRightView().performClick();
        Screens.until(handIn::isFinishing);
        // Handing in finishes the hand-in screen and then the order screen beneath it.
        Screens.until(order::isFinishing);

        JsonObject done = order("WX2026120001");
        assertEquals("已完工", done.get("srv_sts").getAsString());
        assertEquals("保内", done.get("isbx").getAsString());
        assertEquals("30.00", done.get("sm_amount").getAsString());
        // The list turns to 已处理 (its row shows the finished mark); the finished order opens read only.
        RecyclerView rows = list.findViewById(R.id.rc_repair);
        // The status is read from the adapter's first item rather than from row text.
        Screens.until(() -> "已完工".equals(((RepairListAdapter) rows.getAdapter()).getItem(0).getSrv_sts()));
        ServiceSteps.pick(list.findViewById(R.id.rc_repair), "吴刚");
        RepairCompleteActivity complete = ServiceSteps.next(list, RepairCompleteActivity.class);
        Screens.until(() -> "CXW200-8".contentEquals(((TextView) complete.findViewById(R.id.tv_weixiu_model)).getText()));
        assertEquals("¥30.00", ((TextView) complete.findViewById(R.id.tv_sm_amount)).getText().toString());
        assertEquals(true, ((RadioButton) complete.findViewById(R.id.rbtn_bn)).isChecked());
        // The starting images plus the repair photo make three rows.
        Screens.until(() -> backend.table("order_images").size() == 3);
        // the dealer's repair report of the ticket's month (December 2026) counts it as handled
        WxlAgentActivity dealers = FollowupScreens.open(WxlAgentActivity.class, FollowupScreens.menu(backend, "WxlAgentActivity"));
        Screens.until(() -> FollowupScreens.text(dealers, R.id.tv_count).startsWith("共计"));
        FollowupScreens.filter(dealers, "自定义", "2026-12-01", "2026-12-31");
        // One ticket in the filtered month and one handled gives the full rate.
        Screens.until(() -> "共计报修1次,已处理1次，维修率100%".equals(FollowupScreens.text(dealers, R.id.tv_count)));
        WXlistActivity report = FollowupScreens.open(WXlistActivity.class,
                FollowupScreens.openFirstRow(dealers, R.id.rc_list, "王明门窗店"));
        // The 已处理 tab holds the order that was just handed in.
        FollowupScreens.find(report.getWindow().getDecorView(), "已处理").performClick();
        Screens.until(() -> "共计：1台".equals(FollowupScreens.text(report, R.id.tv_count)));
        assertTrue(ServiceSteps.rows(report.findViewById(R.id.rc_repair)).contains("吴刚"));
    }

    @Test
    public void aShopFindsTheOwnersMachineAndPicksARetailRepairer() {
        // the signed-in account is a shop (as the start screen stores from the login answer)
        RxSPTool.putBoolean(RuntimeEnvironment.getApplication(), "shoptype", true);
        RepairListActivity list = ServiceSteps.fromMenu("RepairListActivity", RepairListActivity.class);
        list.findViewById(R.id.tv_baoxiu).performClick();
        RepairOrderActivity form = ServiceSteps.next(list, RepairOrderActivity.class);
        form.findViewById(R.id.tv_chaxun).performClick();
        // The search dialog is found by its list id. Typing the owner's phone and pressing
        // tv_search lists that owner's machines by code, and picking one fills the owner, the
        // install date and the store into the form.
        Dialog search = ServiceSteps.dialogWith(R.id.rc_inquire_list);
        ((EditText) search.findViewById(R.id.et_select_phone)).setText("13600001111");
        search.findViewById(R.id.tv_search).performClick();
        Screens.until(() -> ServiceSteps.rows(search.findViewById(R.id.rc_inquire_list)).contains("SN2026110007"));
        ServiceSteps.pick(search.findViewById(R.id.rc_inquire_list), "SN2026110007");
        assertEquals("赵丽", ((TextView) form.findViewById(R.id.et_arr_name)).getText().toString());
        assertEquals("2026-11-20", ((TextView) form.findViewById(R.id.tv_az_date)).getText().toString());
        assertEquals("城东分销店", ((TextView) form.findViewById(R.id.tv_fenxiao_name)).getText().toString());

        ServiceSteps.pick(form.findViewById(R.id.rc_type_list), "上门维修");
        form.findViewById(R.id.tv_select_wxr).performClick();
        Dialog repairer = Screens.dialog();
        repairer.findViewById(R.id.rl_select_azr).performClick();
        Screens.until(() -> Screens.dialog() != repairer);
        // For a shop, the repairer list is a menu of stores. srv_man then stores the store name
        // alone, with no phone added.
        ServiceSteps.pick(Screens.dialog().findViewById(R.id.rv_menu_list), "鼓楼零售店");
        repairer.findViewById(R.id.btn_ok).performClick();
        // the fault groups are those of the machine's series
        form.findViewById(R.id.tv_select_guzhang).performClick();
        Screens.until(() -> ServiceSteps.dialogWith(R.id.rc_guzhang_list) != null
                && ServiceSteps.rows(ServiceSteps.dialogWith(R.id.rc_guzhang_list).findViewById(R.id.rc_guzhang_list)).contains("风机异响"));
        Dialog faults = ServiceSteps.dialogWith(R.id.rc_guzhang_list);
        ServiceSteps.pick(faults.findViewById(R.id.rc_guzhang_list), "风机异响");
        faults.findViewById(R.id.btn_submit).performClick();

        form.getTitleBar().getRightView().performClick();
        Screens.until(form::isFinishing);
        JsonObject filed = backend.table("service_orders").get(backend.table("service_orders").size() - 1).getAsJsonObject();
        assertEquals("SN2026110007", filed.get("sequence_code").getAsString());
        assertEquals("P3002", filed.get("product_id").getAsString());
        // product_id is the picked machine's own id, set by the search and not by
        // SelectMachineActivity.
        assertEquals("鼓楼零售店", filed.get("srv_man").getAsString());
        // the ticket keeps the machine's install date and store, as the form showed them
        assertEquals("2026-11-20", filed.get("az_date").getAsString());
        assertEquals("城东分销店", filed.get("fxs_agentname").getAsString());
    }

    private static String dialogText() {
        // Reads the current dialog's window without a null check, so a dialog must be showing when
        // this is called.
        return Screens.text(Screens.dialog().getWindow().getDecorView());
    }

    @Test
    public void anIncompleteTicketIsRefused() {
        RepairListActivity list = ServiceSteps.fromMenu("RepairListActivity", RepairListActivity.class);
        list.findViewById(R.id.tv_baoxiu).performClick();
        RepairOrderActivity form = ServiceSteps.next(list, RepairOrderActivity.class);
        // The fault choice is refused until a product is picked.
        form.findViewById(R.id.tv_select_guzhang).performClick();
        assertTrue(dialogText().contains("请先选择报修产品"));
        Screens.dialog().dismiss();
        // wait(0) lets the dismissal finish before the next click.
        Screens.wait(0);
        form.findViewById(R.id.tv_select_wxr).performClick();
        Screens.dialog().findViewById(R.id.btn_ok).performClick();
        // Confirming the repairer dialog with no one picked gives a toast; the dialog stays open
        // and is closed by hand.
        assertEquals("请选择维修人", ShadowToast.getTextOfLatestToast());
        Screens.dialog().dismiss();
        form.getTitleBar().getRightView().performClick();
        // Submitting checks the customer name first, then the phone; a seven-digit number fails
        // the phone check.
        assertTrue(dialogText().contains("客户姓名不能为空"));
        Screens.dialog().dismiss();
        ((EditText) form.findViewById(R.id.et_arr_name)).setText("郑洁");
        ((EditText) form.findViewById(R.id.et_arr_phone)).setText("1360000");
        form.getTitleBar().getRightView().performClick();
        assertTrue(dialogText().contains("请填写正确的手机号码"));
        // The orders table keeps its seven starting rows, so no refused ticket was stored.
        assertEquals(7, backend.table("service_orders").size());
    }

    @Test
    public void anotherMachineAndAnEmptyHandInAreRefused() throws Exception {
        RepairListActivity list = ServiceSteps.fromMenu("RepairListActivity", RepairListActivity.class);
        Screens.until(() -> ServiceSteps.rows(list.findViewById(R.id.rc_repair)).contains("吴刚"));
        ServiceSteps.pick(list.findViewById(R.id.rc_repair), "吴刚");
        WXorderActivity order = ServiceSteps.next(list, WXorderActivity.class);
        Screens.until(() -> order.findViewById(R.id.btn_jiedan).getVisibility() == View.VISIBLE);
        order.findViewById(R.id.btn_jiedan).performClick();
        Screens.until(() -> order.findViewById(R.id.btn_weixiu).getVisibility() == View.VISIBLE);
        order.findViewById(R.id.btn_weixiu).performClick();
        ZbarActivity scan = ServiceSteps.next(order, ZbarActivity.class);
        EditText sn = scan.findViewById(R.id.et_product_sn);
        // A code that belongs to another machine is refused with a dialog and starts no hand-in
        // screen.
        sn.setText("SN2026120001");
        sn.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.until(() -> Screens.dialog() != null && dialogText().contains("维修单机器（S/N）码核对错误"));
        Screens.dialog().dismiss();
        assertNull(Shadows.shadowOf(scan).getNextStartedActivity());

        sn.setText("SN2026110007");
        sn.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.until(() -> Shadows.shadowOf(scan).peekNextStartedActivity() != null);
        ServiceOrderActivity handIn = ServiceSteps.next(scan, ServiceOrderActivity.class);
        // Hand-in checks run in order: warranty choice, then model, then photo. The order stays
        // 处理中 through each refusal.
        handIn.getTitleBar().getRightView().performClick();
        assertTrue(dialogText().contains("请选择保内或保外"));
        Screens.dialog().dismiss();
        ((RadioButton) handIn.findViewById(R.id.rbtn_bw)).setChecked(true);
        handIn.getTitleBar().getRightView().performClick();
        assertTrue(dialogText().contains("请填写维修机型"));
        Screens.dialog().dismiss();
        ((EditText) handIn.findViewById(R.id.et_model)).setText("CXW200-8");
        handIn.getTitleBar().getRightView().performClick();
        assertTrue(dialogText().contains("请上传维修照片"));
        assertEquals("处理中", order("WX2026120001").get("srv_sts").getAsString());
        Screens.dialog().dismiss();
        // a photo whose file is gone by the hand-in fails to upload: the order is not handed in without it
        ServiceSteps.photo(handIn, R.id.tv_add_img, 0);
        RecyclerView photos = handIn.findViewById(R.id.rc_images);
        // The photo's file is deleted after it has been listed, so its upload fails at hand-in
        // time.
        new File(((SelectImageAdapter) photos.getAdapter()).getData().get(0)).delete();
        handIn.getTitleBar().getRightView().performClick();
        // Settling lets the failed upload finish before its outcome is checked.
        Screens.settle();
        assertEquals("处理中", order("WX2026120001").get("srv_sts").getAsString());
        assertEquals("照片上传失败", ShadowToast.getTextOfLatestToast());
        // After the failed upload the status is unchanged, a toast is shown, and the screen stays
        // open.
        assertFalse(handIn.isFinishing());
    }
}
