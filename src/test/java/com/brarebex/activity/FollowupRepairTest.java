/*
 * Robolectric tests of the repair follow-up screens, each run against its own backend stored in
 * the Session and using the FollowupScreens helpers imported statically. The main path lists a
 * fault for one machine into the basket (the sh_cart table), edits it there, and sends it as an
 * application (the sh_orders table), which empties the basket. Other tests cover the checks on an
 * incomplete fault, a basket line seeded directly in the backend with an address that lacks its
 * province, and the read-only query screens for applications, work orders and repair orders with
 * their filters. The private helpers add a gallery photo by feeding the picture library's result
 * listener directly, and they open the basket's edit sheet.
 */
package com.brarebex.activity;

import static com.brarebex.activity.FollowupScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarebex.widget.MySelectPictureView;
import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.cylero.news.ui.activity.QrcodeActivity;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import backend.Backend;

/** After-sales follow-up with the factory: apply for a repair, track the applications, work and repair orders. */
@RunWith(RobolectricTestRunner.class)
public class FollowupRepairTest {

    /**
     * Replaced in each start, so rows added to sh_cart or sh_orders by one test don't carry over.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        Session.store(backend);
    }

    @After
    public void stop() {
        // Settling first lets pending requests finish while the backend still runs.
        Screens.settle();
        backend.stop();
    }

    /** A fault photo (of these bytes) from the gallery, through the picture grid's add cell (its last). */
    private static File addPhoto(View form, String bytes) throws Exception {
        RecyclerView grid = form.findViewById(R.id.rv_banner);
        // Lets pending layout and loading run, so the grid has children before its last one is
        // read.
        Screens.wait(0);
        // The add cell is the grid's last child. With no children, getChildAt returns null and the
        // click throws.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        Screens.wait(0);
        // the gallery drops an opening within 800 ms of the last (of this test or another), as a double tap
        java.lang.reflect.Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        // Picks the gallery entry in the choice dialog. That opening is what sets the result
        // listener used below.
        find(Screens.dialog().getWindow().getDecorView(), "从相册选择").performClick();
        File photo = Files.createTempFile("fault", ".jpg").toFile();
        // The file's content is the given text, so a later read of the uploaded photo can be
        // compared with it.
        Files.writeString(photo.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        // Hands the picture back the way the gallery would, with both the path and the real path
        // set to the temp file. The list is wrapped in an ArrayList, so the receiver gets a
        // mutable list.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        Screens.wait(0);
        // The file is returned so a caller can delete it before sending, which makes its upload
        // fail.
        return photo;
    }

    /** Opens the list's basket and taps its first line: the sheet that edits it. */
    private static Dialog editInBasket(Activity list) {
        list.findViewById(R.id.fl_apply_che).performClick();
        // The basket dialog must be showing for Screens.dialog() to find its list.
        RecyclerView lines = Screens.dialog().findViewById(R.id.rv_qingdan_recyclerView);
        // Lets the list lay out, since getChildAt(0) returns null until it does.
        Screens.wait(0);
        lines.getChildAt(0).performClick();
        // Returns whichever dialog shows after the tap, that is, the edit sheet rather than the
        // basket.
        return Screens.dialog();
    }

    private static JsonObject last(com.google.gson.JsonArray rows) {
        // Throws on an empty array, because the last index is then -1.
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    @Test
    public void aFaultIsListedAndTheApplicationIsSentToTheFactory() throws Exception {
        // Built through a controller so the list can later be paused and resumed, which makes it
        // reload.
        ActivityController<GongdanApplyListActivity> list = Robolectric.buildActivity(GongdanApplyListActivity.class,
                menu(backend, "GongdanApplyListActivity")).setup();
        Intent next = openFirstRow(list.get(), R.id.rv_list, "燃气热水器JSQ24 16升");

        // The fault of one machine, with a photo.
        GuzhangInfoAppyActivity fault = open(GuzhangInfoAppyActivity.class, next);
        assertEquals("燃气热水器JSQ24 16升", text(fault, R.id.tv_jiqi_mingcheng));
        fault.findViewById(R.id.ll_guzhang_type).performClick();
        // The second repair type in the picker is stored as 旧件换新.
        pick(1);
        type(fault, R.id.et_peijian_name, "点火针");
        type(fault, R.id.et_guzhang_miaosu, "无法点火");
        // One tap of plus, after which the cart line records a repair count of 2.
        fault.findViewById(R.id.tv_jia).performClick();
        addPhoto(fault.getWindow().getDecorView(), "first photo");
        // The form closes only with every field and a photo filled, as the incomplete-fault test
        // shows.
        fault.findViewById(R.id.tv_sure_add).performClick();
        Screens.until(fault::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject item = last(backend.table("sh_cart"));
        assertEquals("旧件换新", item.get("repair_type").getAsString());
        assertEquals("点火针", item.get("parts_name").getAsString());
        assertEquals("2", item.get("repair_num").getAsString());

        // Back on the list the basket counts it.
        list.pause().resume();
        Screens.until(() -> "1".equals(text(list.get(), R.id.tv_apply_readponit)));

        // Edited in the basket with a second photo: opened again, it lists both, the new one kept as sent.
        Dialog edit = editInBasket(list.get());
        addPhoto(edit.getWindow().getDecorView(), "second photo");
        // Cleared so the wait below sees this edit's toast and not the one from adding the fault,
        // which has the same text.
        ShadowToast.reset();
        edit.findViewById(R.id.btn_sure).performClick();
        Screens.until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        Screens.settle();
        Dialog reopened = editInBasket(list.get());
        List<String> photos = ((MySelectPictureView) reopened.findViewById(R.id.my_picture_select_view)).getBannerList();
        assertEquals(2, photos.size());
        // The second URL is fetched and its bytes compared with the text written for the second
        // photo, showing the new photo kept its content.
        assertEquals("second photo", new String(new URL(photos.get(1)).openStream().readAllBytes()));
        // an edit that fails to send (its new photo gone) says so, and its sheet comes back as typed
        ((android.widget.EditText) reopened.findViewById(R.id.et_guzhang_miaosu)).setText("无法点火，有异味");
        // The third photo's file is deleted right after it is picked, so its upload fails when the
        // sheet is sent.
        addPhoto(reopened.getWindow().getDecorView(), "third photo").delete();
        ShadowToast.reset();
        reopened.findViewById(R.id.btn_sure).performClick();
        Screens.until(() -> "提交失败,请重新提交".equals(ShadowToast.getTextOfLatestToast()));
        // The failed send keeps the sheet open with the typed description, while the backend still
        // holds the earlier description.
        assertTrue(reopened.isShowing());
        assertEquals("无法点火，有异味", Screens.text(reopened.findViewById(R.id.et_guzhang_miaosu)));
        assertEquals("无法点火", last(backend.table("sh_cart")).get("fault_memo").getAsString());
        // The cancel button's id comes from the sku library's resources, not from the app's.
        reopened.findViewById(com.wuhenzhizao.sku.R.id.btn_cancel).performClick();

        // On to the application.
        list.get().findViewById(R.id.tv_goapply).performClick();
        SubmitShenqingdanActivity submit = open(SubmitShenqingdanActivity.class,
                Shadows.shadowOf(list.get()).getNextStartedActivity());
        // Waits for the factory address to load before checking the product lines.
        Screens.until(() -> text(submit, R.id.tv_factory_address).length() > 0);
        assertTrue(Screens.text(submit.findViewById(R.id.ll_product_info_list)).contains("点火针"));

        submit.findViewById(R.id.rl_select_tuoyun_way).performClick();
        // The first shipping way is stored as 物流.
        pick(0);
        submit.findViewById(R.id.ll_saoma).performClick();
        Intent scan = Shadows.shadowOf(submit).getNextStartedActivity();
        QrcodeActivity scanner = open(QrcodeActivity.class, scan);
        type(scanner, R.id.et_code, "DB5550099");
        scanner.findViewById(R.id.btn_ok).performClick();
        // Robolectric doesn't pass results between screens by itself, so the scanner's result
        // intent is delivered to the submit screen by hand.
        Shadows.shadowOf(submit).receiveResult(scan, Activity.RESULT_OK, Shadows.shadowOf(scanner).getResultIntent());
        assertEquals("DB5550099", text(submit, R.id.et_tuoyun_danhao));
        submit.findViewById(R.id.ll_select_zhifu_zhanghu).performClick();
        // The second account is stored as the invoice title checked below.
        pick(1);
        submit.findViewById(R.id.rl_select_huiji_way).performClick();
        // The second return way is stored as 快递.
        pick(1);

        // A new return address.
        submit.findViewById(R.id.rl_huiji_address).performClick();
        Intent addressIntent = Shadows.shadowOf(submit).getNextStartedActivity();
        AddHuijiAddressActivity address = open(AddHuijiAddressActivity.class, addressIntent);
        // The address screen opens already filled with the dealer's saved contact.
        assertEquals("王明", text(address, R.id.et_name));
        type(address, R.id.et_address, "中山北路99号");
        Screens.wait(0);
        address.findViewById(R.id.btn_ok).performClick();
        // The address screen's answer is delivered by hand, with 100 as its result code.
        Shadows.shadowOf(submit).receiveResult(addressIntent, 100, Shadows.shadowOf(address).getResultIntent());
        assertEquals("中山北路99号", text(submit, R.id.tv_huiji_address));

        submit.findViewById(R.id.tv_submit_apply).performClick();
        Screens.until(submit::isFinishing);
        JsonObject order = last(backend.table("sh_orders"));
        assertEquals("SH20261214001", order.get("shCode").getAsString());
        assertEquals("物流", order.get("logisticsType").getAsString());
        assertEquals("DB5550099", order.get("logisticsCode").getAsString());
        assertEquals("王明个人账户", order.get("invoiceTitle").getAsString());
        assertEquals("快递", order.get("sendType").getAsString());
        assertEquals("中山北路99号", order.get("sendAddress").getAsString());
        // the order takes the basket's line, and the basket empties
        assertEquals(1, order.getAsJsonArray("childer").size());
        JsonObject line = order.getAsJsonArray("childer").get(0).getAsJsonObject();
        assertEquals("燃气热水器JSQ24", line.get("productName").getAsString());
        assertEquals("点火针", line.get("partsName").getAsString());
        assertEquals("2", line.get("repairNum").getAsString());
        // Sending moves the line out of the basket and leaves sh_cart empty.
        assertEquals(0, backend.table("sh_cart").size());
        // back on the list, the emptied basket sends nothing more
        list.pause().resume();
        Screens.settle();
        // Clears earlier starts, so the null check below only sees what this tap started.
        Shadows.shadowOf(list.get()).clearNextStartedActivities();
        list.get().findViewById(R.id.tv_goapply).performClick();
        assertEquals("当前还没有选择货品", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(list.get()).getNextStartedActivity());
    }

    @Test
    public void anIncompleteFaultOrApplicationIsNotSent() throws Exception {
        // Opened without a controller, because this test needs no pause or resume.
        GongdanApplyListActivity list = open(GongdanApplyListActivity.class, menu(backend, "GongdanApplyListActivity"));
        Screens.until(() -> Screens.text(list.findViewById(R.id.rv_list)).contains("燃气热水器JSQ24"));
        // With an empty basket, the apply button only shows a toast.
        list.findViewById(R.id.tv_goapply).performClick();
        assertEquals("当前还没有选择货品", ShadowToast.getTextOfLatestToast());

        GuzhangInfoAppyActivity fault = open(GuzhangInfoAppyActivity.class, openFirstRow(list, R.id.rv_list, "JSQ24"));
        // Each tap reports the first missing field in a fixed order: type, part name, description,
        // then photo. The fields are filled one at a time to reach each next message.
        fault.findViewById(R.id.tv_sure_add).performClick();
        assertEquals("请选择维修类型", ShadowToast.getTextOfLatestToast());
        fault.findViewById(R.id.ll_guzhang_type).performClick();
        pick(0);
        fault.findViewById(R.id.tv_sure_add).performClick();
        assertEquals("请输入配件名称", ShadowToast.getTextOfLatestToast());
        type(fault, R.id.et_peijian_name, "点火针");
        fault.findViewById(R.id.tv_sure_add).performClick();
        assertEquals("请输入故障描述", ShadowToast.getTextOfLatestToast());
        type(fault, R.id.et_guzhang_miaosu, "无法点火");
        fault.findViewById(R.id.tv_sure_add).performClick();
        assertEquals("请选择故障图片", ShadowToast.getTextOfLatestToast());
        // None of the refused tries reaches the backend.
        assertEquals(0, backend.table("sh_cart").size());
    }

    @Test
    public void theApplicationCopesWithAnEmptiedCountAndAnAddressWithoutProvince() {
        // a line already in the basket; the server knows the dealer's return address without its province
        JsonObject line = new JsonObject();
        // Seeded straight into sh_cart, so the application opens without going through the fault
        // form.
        line.addProperty("code", "1");
        line.addProperty("product_id", "P1001");
        line.addProperty("product_name", "燃气热水器JSQ24");
        line.addProperty("repair_type", "旧件换新");
        line.addProperty("parts_name", "点火针");
        line.addProperty("fault_memo", "无法点火");
        line.addProperty("repair_num", "1");
        line.addProperty("image_paxh", "http://brand.example/oss/sh/1-1.jpg");
        backend.table("sh_cart").add(line);
        // The dealer's info row loses its province, so the address screen has no region to start
        // from.
        backend.table("sh_info").get(0).getAsJsonObject().remove("sendProv");
        GongdanApplyListActivity list = open(GongdanApplyListActivity.class, menu(backend, "GongdanApplyListActivity"));
        // Once loaded, the basket badge shows the seeded line.
        Screens.until(() -> "1".equals(text(list, R.id.tv_apply_readponit)));
        list.findViewById(R.id.tv_goapply).performClick();
        SubmitShenqingdanActivity submit = open(SubmitShenqingdanActivity.class, Shadows.shadowOf(list).getNextStartedActivity());
        Screens.until(() -> text(submit, R.id.tv_factory_address).length() > 0);

        // The count cleared counts as none: minus leaves it so, plus makes it 1.
        type(submit, R.id.et_repai_shuliang, "");
        submit.findViewById(R.id.tv_jian).performClick();
        assertEquals("", text(submit, R.id.et_repai_shuliang));
        submit.findViewById(R.id.tv_jia).performClick();
        assertEquals("1", text(submit, R.id.et_repai_shuliang));

        // The return address, kept as it is, asks for its region.
        submit.findViewById(R.id.rl_huiji_address).performClick();
        AddHuijiAddressActivity address = open(AddHuijiAddressActivity.class, Shadows.shadowOf(submit).getNextStartedActivity());
        // Confirming without a region raises a dialog and keeps the screen open.
        address.findViewById(R.id.btn_ok).performClick();
        assertTrue(Screens.text(Screens.dialog().getWindow().getDecorView()).contains("请选择业主所在地区"));
        assertFalse(address.isFinishing());
    }

    @Test
    public void anApplicationIsTrackedDownToOneProductsRepair() {
        GongdanApplyListActivity apply = open(GongdanApplyListActivity.class, menu(backend, "GongdanApplyListActivity"));
        // Opens the applications list from the apply screen.
        apply.findViewById(R.id.ll_shenqing_dan).performClick();
        ShenqingDanQueryListActivity list = open(ShenqingDanQueryListActivity.class,
                Shadows.shadowOf(apply).getNextStartedActivity());
        ShenqigndanDetailActivity detail = open(ShenqigndanDetailActivity.class,
                openFirstRow(list, R.id.rv_list, "SH20261120002"));
        assertEquals("SH20261201003", text(detail, R.id.tv_huiji_bianhao));
        assertEquals("SF1234567890", text(detail, R.id.tv_tuoyun_danhao));
        assertEquals("王明门窗店对公账户", text(detail, R.id.tv_zhifu_zhanghu));
        // The detail lists one view per product. The first one carries the part name and opens the
        // repair.
        View product = ((android.view.ViewGroup) detail.findViewById(R.id.ll_chirdren)).getChildAt(0);
        assertTrue(Screens.text(product).contains("点火针"));
        product.performClick();
        ShenqingdanMoreDetailActivity repair = open(ShenqingdanMoreDetailActivity.class,
                Shadows.shadowOf(detail).getNextStartedActivity());
        assertEquals("无法点火", text(repair, R.id.tv_guzhang_miaoshu));
        // The fee text is only checked for containing the amount, not for its format.
        assertTrue(text(repair, R.id.tv_totle_fee).contains("50"));
    }

    @Test
    public void workOrdersAreFilteredByStatusAndOneIsOpened() {
        GongdanDanChaxunActivity list = open(GongdanDanChaxunActivity.class, menu(backend, "GongdanDanChaxunActivity"));
        RecyclerView rows = list.findViewById(R.id.rv_list);
        Screens.until(() -> Screens.text(rows).contains("SH20261201003"));
        list.findViewById(R.id.ll_select_zhuangtai).performClick();
        // The fourth status removes the row found before and keeps the settled one that is opened
        // below.
        pick(3);
        Screens.until(() -> !Screens.text(rows).contains("SH20261201003"));
        GongdanChaxunDetailActivity detail = open(GongdanChaxunDetailActivity.class,
                openFirstRow(list, R.id.rv_list, "SH20261120002"));
        assertEquals("已结算", text(detail, R.id.tv_repai_status));
        assertEquals("DB5550001", text(detail, R.id.tv_tuoyun_danhao));
        // Lets the detail's list load before its text is read.
        Screens.wait(0);
        assertTrue(Screens.text(detail.findViewById(R.id.recyclerview)).contains("吸油烟机CXW-200"));
    }

    @Test
    public void repairOrdersShowTheirFeesAndOneIsOpened() {
        WeixiuDanChaxunActivity list = open(WeixiuDanChaxunActivity.class, menu(backend, "WeixiuDanChaxunActivity"));
        RecyclerView rows = list.findViewById(R.id.rv_list);
        Screens.until(() -> Screens.text(rows).contains("WX20261205001"));
        // Passing the text as the message shows the actual total when the check fails. The total
        // drops from 250 to 200 once the third category filters out one order.
        assertTrue(text(list, R.id.tv_totle_fee), text(list, R.id.tv_totle_fee).contains("250"));
        list.findViewById(R.id.ll_select_fenlei).performClick();
        pick(2);
        Screens.until(() -> !Screens.text(rows).contains("WX20261205001"));
        assertTrue(text(list, R.id.tv_totle_fee), text(list, R.id.tv_totle_fee).contains("200"));
        WeixiudanDetailActivity detail = open(WeixiudanDetailActivity.class,
                openFirstRow(list, R.id.rv_list, "WX20261125002"));
        assertEquals("赵工", text(detail, R.id.tv_weixiu_jishi));
        assertTrue(text(detail, R.id.tv_peijian_feiyong).contains("120"));
        assertTrue(text(detail, R.id.tv_totle_fee).contains("200"));
    }
}
