/*
 * Exercises the logistics screens under Robolectric on a screen 2000dp high, so that RecyclerViews
 * lay out every row and the tests can count and tap them as children. Each test runs against its
 * own backend. A bare AppCompatActivity acts as home, and menu entries are opened from it through
 * Screens.fromMenu. The tests follow an order from a shipping message into its tracking pages and
 * packing list, and open the consignment list from the more menu to check details, a missing track
 * and photo signing. Others ship a pick list with a scanned waybill, refuse shipping with no
 * selection or carrier, apply for a shipment, list an order's progress, and pass or send back
 * orders in channel review. Results are read from visible text, toasts, started intents and
 * backend rows found through row.
 */
package com.cylero.news.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.menu.MenuModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Tracking an order, consignments and signing for them, confirming a shipment, applying for a shipment, channel review. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LogisticsTest {

    private static final String ORDER = "DD20261201001";

    /**
     * Shared by every test; its tables are both the data the screens load and where their writes
     * are checked.
     */
    private Backend backend;
    /**
     * A plain activity used only as the context that menu entries and intents are started from.
     */
    private Activity home;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        Session.store(backend);
        // setup() brings home to the resumed state so it can start other screens.
        home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void stop() {
        Screens.settle();
        backend.stop();
    }

    @Test
    public void anOrderIsTrackedToItsWaybillAndPackingList() {
        // the home page's message button lists the messages; a shipping message opens the order's tracking
        NewsListActivity news = Robolectric.buildActivity(NewsListActivity.class).setup().get();
        // The message list loads from the backend, so the test waits until the shipping message
        // for the order appears.
        Screens.until(() -> Screens.text(news.getWindow().getDecorView()).contains("您的订单DD20261201001已发货"));
        news.findViewById(R.id.rl_lookxq).performClick();
        // The tracking screen is built from the intent the message list started when its details
        // button was tapped.
        WuliuTrackActivity track = Robolectric.buildActivity(WuliuTrackActivity.class,
                Shadows.shadowOf(news).getNextStartedActivity()).setup().get();
        View page = track.getWindow().getDecorView();
        // The first pager page shows the order's own track, from warehouse dispatch to handing
        // over to the carrier.
        Screens.until(() -> Screens.text(page).contains("仓库已备货出库"));
        assertTrue(Screens.text(page), Screens.text(page).contains("【顺丰速运】已交承运商发出"));
        ((ViewPager2) track.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // After switching to the second page without animation, the test waits for the waybill's
        // transit track and then checks the waybill number.
        Screens.until(() -> Screens.text(page).contains("南京转运中心已发出"));
        assertTrue(Screens.text(page).contains("SF1234567890"));

        // the menu's 订单物流: the order's shipments, and one's packing list
        Activity shipments = Screens.fromMenu(backend, home, "订单物流");
        // The shipments list shows the waybill number once loaded; its packing button then opens
        // the packing list.
        Screens.until(() -> Screens.text(shipments.getWindow().getDecorView()).contains("SF1234567890"));
        shipments.findViewById(R.id.wuLiuXinXi_zhuangxiang).performClick();
        // Built from the intent the shipments list started.
        Activity boxes = Robolectric.buildActivity(WuLiu_ZhuangXiang_Detial.class,
                Shadows.shadowOf(shipments).getNextStartedActivity()).setup().get();
        // The packing list totals three pieces and names the goods packed.
        Screens.until(() -> Screens.text(boxes.getWindow().getDecorView()).contains("共计:3(件)"));
        assertTrue(Screens.text(boxes.getWindow().getDecorView()).contains("五金配件"));
    }

    /** The consignments (托运) list, from the more menu's right button, once its row is shown. */
    private ActivityController<TuoYunActivity> consignments() {
        // The more menu takes its entries as a MenuModel in the data extra; this one is built by
        // wrapping the backend's menus table under rows and parsing it with Gson.
        JsonObject menu = new JsonObject();
        menu.add("rows", backend.table("menus"));
        MenuModel model = new Gson().fromJson(menu, MenuModel.class);
        MoreMenuActivity more = Robolectric.buildActivity(MoreMenuActivity.class,
                new Intent(home, MoreMenuActivity.class).putExtra("data", model)).setup().get();
        // onRightClick with a null view starts the consignment list, the way the title bar's right
        // button does.
        more.onRightClick(null);
        ActivityController<TuoYunActivity> list = Robolectric.buildActivity(TuoYunActivity.class,
                Shadows.shadowOf(more).getNextStartedActivity()).setup();
        // Returns only once the list shows exactly one row, so callers can tap child 0.
        Screens.until(() -> ((RecyclerView) list.get().findViewById(R.id.rv_list)).getChildCount() == 1);
        // The controller is returned rather than only the activity, so a test can pause and resume
        // the list.
        return list;
    }

    /** Taps the list's consignment: its details. */
    private static TuoyunInfoActivity open(TuoYunActivity list) {
        ((RecyclerView) list.findViewById(R.id.rv_list)).getChildAt(0).performClick();
        // Screens.open builds the details screen from the intent the list started.
        return Screens.open(TuoyunInfoActivity.class, Shadows.shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void aConsignmentShowsItsTrackGoodsAndBoxes() {
        TuoYunActivity list = consignments().get();
        // The one consignment starts out unsigned.
        assertTrue(Screens.text(list.findViewById(R.id.rv_list)).contains("未签收"));
        TuoyunInfoActivity info = open(list);
        View page = info.getWindow().getDecorView();
        // The track tab shows the latest delivery step once loaded, and the goods follow.
        Screens.until(() -> Screens.text(page).contains("已到达南京玄武营业部，派送中"));
        Screens.until(() -> Screens.text(page).contains("执手五金包"));
        ((RecyclerView) info.findViewById(R.id.rv_navigation)).getChildAt(2).performClick();
        // Tapping tab index 2 shows the boxes, two in total.
        Screens.until(() -> Screens.text(page).contains("共计：2箱"));
        // Tapping a box's piece count opens a dialog listing its pieces by code.
        click(page, "共2件");
        Screens.until(() -> Screens.dialog() != null && Screens.text(Screens.dialog().getWindow().getDecorView()).contains("P1001"));
        // The dialog is closed with its confirm button before the tabs are switched.
        Screens.dialog().findViewById(R.id.tv_sure).performClick();
        // the tabs switch freely, each page made once: 货物明细, 物流轨迹, 装箱情况, 货物明细
        for (int tab : new int[]{1, 0, 2, 1}) {
            ((RecyclerView) info.findViewById(R.id.rv_navigation)).getChildAt(tab).performClick();
            // Lets each tab switch finish before the next one.
            Screens.wait(0);
        }
        // After the round of switches, the goods page still shows its goods.
        assertTrue(Screens.text(page).contains("执手五金包"));
    }

    @Test
    public void aConsignmentWithNoTrackNamesItsCarrier() {
        // Empties the waybills table in place, so the details find no track to show.
        while (backend.table("waybills").size() > 0) {
            backend.table("waybills").remove(0);
        }
        TuoyunInfoActivity info = open(consignments().get());
        // With no track, the page names the order's carrier and says it has no tracking system.
        Screens.until(() -> Screens.text(info.getWindow().getDecorView()).contains("您的订单指定的顺丰速运没有接入物流信息系统"));
    }

    /** Taps 签收拍照 on the consignment, picks a photo for each of these places and uploads them. */
    private static void sign(TuoyunInfoActivity info, int... places) throws Exception {
        // Remembers the toast count, so the wait at the end passes only on a new success toast,
        // not one left by an earlier sign.
        int toasts = ShadowToast.shownToastCount();
        info.findViewById(R.id.tv_qianshou_takephoto).performClick();
        // Kept as the sign dialog, since it holds the photo places, the count line and the upload
        // button while other dialogs open over it.
        Dialog sign = Screens.dialog();
        // the user has let the app use the camera and the pictures, and picks a photo for each place
        Shadows.shadowOf(info.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA");
        for (int place : places) {
            // Tapping a place offers a choice of photo source; the test checks the offer and
            // dismisses it, then hands the photo back directly.
            sign.findViewById(place).performClick();
            Screens.wait(0);
            assertTrue(Screens.text(Screens.dialog().getWindow().getDecorView()).contains("从相册选择"));
            Screens.dialog().dismiss();
            File photo = File.createTempFile("sign", ".jpg");
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            LocalMedia picked = new LocalMedia();
            picked.setCompressPath(photo.getPath());
            // Each photo comes back as a picker result, which the details screen adds to the open
            // sign dialog.
            info.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(picked))));
        }
        // The count line follows the number of places, so two places give 已添加2张照片.
        assertEquals("已添加" + places.length + "张照片", ((TextView) sign.findViewById(R.id.tv_had_add_text)).getText().toString());
        sign.findViewById(R.id.tv_upload).performClick();
        // Waits for the success toast that follows the upload.
        Screens.until(() -> ShadowToast.shownToastCount() > toasts && "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aConsignmentSignedForWithPhotosShowsThemWhenOpenedAgain() throws Exception {
        ActivityController<TuoYunActivity> list = consignments();
        TuoyunInfoActivity info = open(list.get());
        // two photos, then (the button still offers 签收拍照) one more
        sign(info, R.id.iv_one, R.id.iv_two);
        // The second sign adds to the first, so three photos are stored in the end.
        sign(info, R.id.iv_one);

        // back on the list, which reads the consignments again: the signed one opens on its three photos
        info.finish();
        // Pausing and resuming the list makes it read the consignments again, as on return from
        // the details.
        list.pause().resume();
        Screens.until(() -> Screens.text(list.get().findViewById(R.id.rv_list)).contains("已签收"));
        TuoyunInfoActivity again = open(list.get());
        // A signed consignment's button reads 查看签收 instead of 签收拍照.
        assertEquals("查看签收", ((TextView) again.findViewById(R.id.tv_qianshou_takephoto)).getText().toString());
        again.findViewById(R.id.tv_qianshou_takephoto).performClick();
        // The view dialog counts all three uploaded photos.
        assertEquals("已上传3张拍照", ((TextView) Screens.dialog().findViewById(R.id.tv_had_add_text)).getText().toString());
        JsonObject signed = row("consignments", "id", "TY0001");
        // The backend keeps the count as the string 3.
        assertEquals("3", signed.get("signphoto_num").getAsString());
        // The stored addresses are split on commas into a set, so a size of 3 means all three are
        // different.
        assertEquals(3, new java.util.HashSet<>(List.of(signed.get("signphoto_img").getAsString().split(","))).size());
    }

    @Test
    public void aConsignmentSignedForWithNoPhotoKeptShowsNone() {
        // signed for, but no photo's address kept
        row("consignments", "id", "TY0001").addProperty("signphoto_num", "1");
        TuoyunInfoActivity info = open(consignments().get());
        assertEquals("查看签收", ((TextView) info.findViewById(R.id.tv_qianshou_takephoto)).getText().toString());
        info.findViewById(R.id.tv_qianshou_takephoto).performClick();
        // Shows 0 photos despite signphoto_num being 1.
        assertEquals("已上传0张拍照", ((TextView) Screens.dialog().findViewById(R.id.tv_had_add_text)).getText().toString());
    }

    @Test
    public void aScannedCodeThatNamesNoPickListListsNoGoods() {
        // The right button on the shipment confirmation list opens the scanner.
        FhqrActivity list = (FhqrActivity) Screens.fromMenu(backend, home, "发货确认");
        list.onRightClick(null);
        QrcodeActivity scanner = Screens.open(QrcodeActivity.class,
                Shadows.shadowOf(list).getNextStartedActivity());
        ((EditText) scanner.findViewById(R.id.et_code)).setText("PH0120");
        // PH0120 matches neither of the two pick lists, so the detail screen finds no goods.
        scanner.findViewById(R.id.btn_ok).performClick();
        FhqrDetailActivity detail = Robolectric.buildActivity(FhqrDetailActivity.class,
                Shadows.shadowOf(scanner).getNextStartedActivity()).setup().get();
        TextView goods = detail.findViewById(R.id.tv_amount_info);
        // Waits for the totals text to be filled in.
        Screens.until(() -> goods.getText().toString().startsWith("共"));
        // Zero kinds of goods and nothing after 应付, with no rows listed.
        assertEquals("共0种商品，应付", goods.getText().toString());
        assertEquals(0, ((RecyclerView) detail.findViewById(R.id.rc_list)).getChildCount());
    }

    @Test
    public void aPickListIsShippedWithAScannedWaybill() {
        Activity list = Screens.fromMenu(backend, home, "发货确认");
        RecyclerView rows = list.findViewById(R.id.rc_list);
        // The list holds two pick lists; the first, PH0101, is opened.
        Screens.until(() -> rows.getChildCount() == 2);
        rows.getChildAt(0).performClick();
        FhqrDetailActivity detail = Robolectric.buildActivity(FhqrDetailActivity.class,
                Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        View page = detail.getWindow().getDecorView();
        // The details show the pick list's goods and its number.
        Screens.until(() -> Screens.text(page).contains("推拉门 80系列") && Screens.text(page).contains("PH0101"));

        detail.findViewById(R.id.btn_fahuo).performClick();
        Dialog ship = Screens.dialog();
        // Opens the carrier chooser, whose entries come from the backend.
        ship.findViewById(R.id.ll_wuliu).performClick();
        Screens.until(() -> Screens.dialog() != null && Screens.text(Screens.dialog().getWindow().getDecorView()).contains("德邦物流"));
        click(Screens.dialog().getWindow().getDecorView(), "德邦物流");
        // The scan button starts the scanner for a result.
        ship.findViewById(R.id.img_saoma).performClick();
        Intent scan = Shadows.shadowOf(detail).getNextStartedActivityForResult().intent;
        QrcodeActivity scanner = Screens.open(QrcodeActivity.class, scan);
        ((EditText) scanner.findViewById(R.id.et_code)).setText("DB556677");
        scanner.findViewById(R.id.btn_ok).performClick();
        // The scanner was built on its own, so its result code and intent are passed to the
        // details screen by hand.
        detail.onActivityResult(10004, Shadows.shadowOf(scanner).getResultCode(), Shadows.shadowOf(scanner).getResultIntent());
        ((EditText) ship.findViewById(R.id.et_count)).setText("1");
        // Confirms with the chosen carrier, the scanned waybill and a count of 1.
        ship.findViewById(R.id.btn_ok).performClick();

        Screens.until(() -> "确认发货成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject shipped = row("pick_lists", "id", "PH0101");
        // Only the shipped pick list turns to T and keeps the carrier and waybill; the other stays
        // F.
        assertEquals("T", shipped.get("sh_sts").getAsString());
        assertEquals("德邦物流", shipped.get("taf_company").getAsString());
        assertEquals("DB556677", shipped.get("taf_code").getAsString());
        assertEquals("F", row("pick_lists", "id", "PH0102").get("sh_sts").getAsString());
    }

    @Test
    public void shippingNeedsAPickListAndACarrier() {
        Activity list = Screens.fromMenu(backend, home, "发货确认");
        RecyclerView rows = list.findViewById(R.id.rc_list);
        Screens.until(() -> rows.getChildCount() == 2);
        // Tapping confirm with nothing selected is refused with a toast.
        list.findViewById(R.id.btn_ok).performClick();
        assertEquals("还没有选择", ShadowToast.getTextOfLatestToast());
        Screens.wait(0);
        list.findViewById(R.id.ll_selectall).performClick();
        Screens.wait(0);
        // Select all checks both pick lists, and the button shows the count.
        assertEquals("确认发货(2)", ((TextView) list.findViewById(R.id.btn_ok)).getText().toString());
        list.findViewById(R.id.btn_ok).performClick();
        // Confirming the ship dialog without choosing a carrier is refused, and nothing is marked
        // shipped.
        Screens.dialog().findViewById(R.id.btn_ok).performClick();
        assertEquals("请选择物流公司", ShadowToast.getTextOfLatestToast());
        assertEquals("F", row("pick_lists", "id", "PH0101").get("sh_sts").getAsString());
    }

    @Test
    public void aShipmentIsAppliedForWithItsReceipt() {
        Activity tabs = Screens.fromMenu(backend, home, "发货申请");
        RecyclerView rows = tabs.findViewById(R.id.rc_list);
        // One application is listed, for one unit in total.
        Screens.until(() -> rows.getChildCount() == 1);
        assertTrue(Screens.text(tabs.getWindow().getDecorView()).contains("共计1台"));
        rows.getChildAt(0).performClick();
        FhsqPostedActivity posted = Screens.open(FhsqPostedActivity.class,
                Shadows.shadowOf(tabs).getNextStartedActivity());
        assertTrue(Screens.text(posted.getWindow().getDecorView()).contains("平开窗 60系列"));

        LocalMedia receipt = new LocalMedia();
        // A receipt is attached through a picker result before submitting.
        receipt.setCompressPath("/sdcard/DCIM/receipt.jpg");
        posted.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(receipt))));
        posted.findViewById(R.id.btn_ok).performClick();
        // Confirming submits the application; the screen finishes once it is done.
        Screens.dialog().findViewById(R.id.tv_message_confirm).performClick();
        Screens.until(posted::isFinishing);
        // The application's state is T after submitting.
        assertEquals("T", row("ship_applications", "code", "SQ0001").get("applyoff_state").getAsString());
    }

    @Test
    public void anOrdersProgressListsItsStepsAndOpensTheWaybill() {
        Activity progress = Screens.fromMenu(backend, home, "订单进度");
        RecyclerView rows = progress.findViewById(R.id.rc_wuliu);
        // Four progress steps, newest first: the shipping step is at the top and the submission at
        // the bottom.
        Screens.until(() -> rows.getChildCount() == 4);
        assertTrue(Screens.text(rows.getChildAt(0)).contains("【顺丰速运】已交承运商发出"));
        assertTrue(Screens.text(rows.getChildAt(3)).contains("订单已提交"));
        // Tapping the shipping step opens a dialog with the waybill's track.
        rows.getChildAt(0).performClick();
        Screens.until(() -> Screens.dialog() != null && Screens.text(Screens.dialog().getWindow().getDecorView()).contains("南京转运中心已发出"));
    }

    @Test
    public void channelReviewPassesCheckedOrdersAndSendsOneBackWithAReason() {
        Activity list = Screens.fromMenu(backend, home, "渠道审核");
        RecyclerView rows = list.findViewById(R.id.rc_list);
        Screens.until(() -> rows.getChildCount() == 2);
        assertTrue(Screens.text(rows.getChildAt(1)).contains("李华建材"));
        // Checking the second order's box sets the button's count to 1.
        rows.getChildAt(1).findViewById(R.id.rl_check).performClick();
        assertEquals("审核通过(1)", ((TextView) list.findViewById(R.id.btn_ok)).getText().toString());
        list.findViewById(R.id.btn_ok).performClick();
        Screens.dialog().findViewById(R.id.tv_message_confirm).performClick();
        // Waits for both the toast and the list dropping the passed order.
        Screens.until(() -> "审核通过".equals(ShadowToast.getTextOfLatestToast()) && rows.getChildCount() == 1);
        // The passed order moves to 待发货, and the button's count returns to 0.
        assertEquals("待发货", row("orders", "back_code", "DD20261207006").get("sts").getAsString());
        assertEquals("审核通过(0)", ((TextView) list.findViewById(R.id.btn_ok)).getText().toString());

        // The remaining order is opened to be sent back.
        rows.getChildAt(0).performClick();
        FhqrDetailActivity detail = Robolectric.buildActivity(FhqrDetailActivity.class,
                Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        View page = detail.getWindow().getDecorView();
        Screens.until(() -> Screens.text(page).contains("DD20261201001") && Screens.text(page).contains("平开窗 60系列"));
        detail.findViewById(R.id.tv_dahui).performClick();
        ((EditText) Screens.dialog().findViewById(R.id.et_input_message)).setText("数量有误");
        // The reason typed in the input dialog goes with the send-back, and the detail screen
        // finishes.
        Screens.dialog().findViewById(R.id.tv_input_confirm).performClick();
        Screens.until(detail::isFinishing);
        assertEquals("已打回该订单", ShadowToast.getTextOfLatestToast());
        JsonObject sentBack = row("orders", "back_code", "DD20261201001");
        assertEquals("已打回", sentBack.get("sts").getAsString());
        // The reason is stored in jsdh, next to the 已打回 state.
        assertEquals("数量有误", sentBack.get("jsdh").getAsString());
    }

    /**
     * Returns the first row of the table whose column, read as a string, equals value, and fails
     * the test if none does; every row scanned must have the column, since getAsString is called
     * on it.
     */
    private JsonObject row(String table, String column, String value) {
        for (JsonElement e : backend.table(table)) {
            if (value.equals(e.getAsJsonObject().get(column).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no " + table + " row " + value);
    }

    /** Taps the view that shows this text (or its nearest clickable parent). */
    private static void click(View root, String text) {
        View found = Screens.find(root, text);
        // Fails with the whole text under root when no view shows the text.
        assertTrue("no " + text + " in " + Screens.text(root), found != null);
        // Climbs from the matched view to its nearest clickable parent, stopping at the top when
        // no View parent is left, since the text often sits in a child of the row that takes the
        // tap.
        while (!found.isClickable() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        found.performClick();
    }
}
