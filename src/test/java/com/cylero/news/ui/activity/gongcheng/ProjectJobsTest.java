/*
 * Robolectric tests of the project (工程) screens, driven the way a user would drive them. Screens
 * are reached through the home menu rows stored in the backend. Each started intent is checked and
 * built by next, and views are found and tapped by the text they show. Each test starts a stub
 * Backend, stores it in Session and grants camera and storage permissions. Effects are then read
 * from the backend's tables through row(table, column, value). The tests rely on seeded data such
 * as projects GC0001 to GC0004, the builder 南京建工, the tag 重点客户 and the salespeople 李华 and 王明.
 */
package com.cylero.news.ui.activity.gongcheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.cylero.news.ui.activity.ProductListActivity;
import com.cylero.news.ui.activity.CheckoutOrderTest;
import com.cylero.news.ui.activity.UploadInvoiceActivity;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.menu.StartWindow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import backend.Backend;

/** Projects (工程): filing one, working one, reviewing them, their orders and totals. */
@RunWith(RobolectricTestRunner.class)
public class ProjectJobsTest {

    /**
     * Started in start and stopped in stop. Tests read its tables directly, and one edits a row in
     * place.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        Session.store(backend);
        // Granted up front, so the camera and gallery paths in these tests don't depend on a
        // permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void stop() {
        Screens.settle();
        backend.stop();
    }

    @Test
    public void aProjectIsFiledWithANewBuilder() {
        AddProjectActivity add = openNewProject();
        type(add, R.id.et_ghname, "滨江花园二期");
        type(add, R.id.et_gc_dj_name, "陈工");
        type(add, R.id.et_gc_dj_phone, "13855556666");
        add.findViewById(R.id.ll_province).performClick();
        // The region dialog is tapped three times, for province, city and district, each time on
        // whichever dialog is shown at that moment. The stored arr_address_city expects the three
        // names joined with no separator: 广东省广州市天河区.
        for (String place : new String[]{"广东省", "广州市", "天河区"}) {
            click(Screens.dialog().getWindow().getDecorView(), place);
        }
        type(add, R.id.et_address, "体育西路1号");
        type(add, R.id.et_yz_name, "珠江置业");

        add.findViewById(R.id.add_sgf).performClick();
        View builders = Screens.dialog().getWindow().getDecorView();
        // The picker's rows come from the backend. The seeded 南京建工 showing up marks the list as
        // loaded before a builder is added.
        Screens.until(() -> shows(builders, "南京建工"));
        addBuilder(add, builders);
        // Ticks the new builder's checkbox in its list row, and btn_ok confirms it. The form must
        // then show that name.
        row(builders, "广州华建").findViewById(R.id.checkbox).performClick();
        builders.findViewById(R.id.btn_ok).performClick();
        assertTrue(shows(add.getWindow().getDecorView(), "广州华建"));

        type(add, R.id.et_xxz_number, "80");
        // The title bar's right view saves the project. A confirm dialog follows, and the screen
        // finishes after the save.
        add.getTitleBar().getRightView().performClick();
        Screens.dialog().findViewById(R.id.tv_message_confirm).performClick();
        Screens.until(add::isFinishing);

        JsonObject project = row("projects", "project", "滨江花园二期");
        assertEquals("广东省广州市天河区", project.get("arr_address_city").getAsString());
        assertEquals("广州华建", project.get("sgf_name").getAsString());
        // d_code must equal the code the backend gave the new builder, looked up by its name.
        assertEquals(row("builders", "name", "广州华建").get("code").getAsString(), project.get("d_code").getAsString());
        assertEquals("80", project.get("faith").getAsString());
        // add_tel must be Session.PHONE, not the contact phone typed on the form.
        assertEquals(Session.PHONE, project.get("add_tel").getAsString());
    }

    @Test
    public void aBuilderOfProjectsIsKeptAndAnotherDeleted() {
        AddProjectActivity add = openNewProject();
        add.findViewById(R.id.add_sgf).performClick();
        View builders = Screens.dialog().getWindow().getDecorView();
        Screens.until(() -> shows(builders, "南京建工"));
        addBuilder(add, builders);

        // Deleting 南京建工, which the seeded projects use, must end in a dialog saying 无法删除 and keep
        // the row.
        row(builders, "南京建工").findViewById(R.id.img_edit).performClick();
        AddSGFActivity bound = next(add, AddSGFActivity.class);
        bound.getTitleBar().getRightView().performClick();
        Screens.dialog().findViewById(R.id.tv_message_confirm).performClick();
        Screens.until(() -> Screens.dialog() != null && shows(Screens.dialog().getWindow().getDecorView(), "无法删除"));
        Screens.dialog().dismiss();

        // The picker is opened again to reach the newly added builder after the failed delete.
        add.findViewById(R.id.add_sgf).performClick();
        View again = Screens.dialog().getWindow().getDecorView();
        Screens.until(() -> shows(again, "广州华建"));
        row(again, "广州华建").findViewById(R.id.img_edit).performClick();
        AddSGFActivity free = next(add, AddSGFActivity.class);
        free.getTitleBar().getRightView().performClick();
        Screens.dialog().findViewById(R.id.tv_message_confirm).performClick();
        Screens.until(() -> "已删除".equals(ShadowToast.getTextOfLatestToast()));
        // Only 南京建工 is left, since 广州华建 was deleted.
        assertEquals(1, backend.table("builders").size());
        assertEquals("南京建工", backend.table("builders").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void anIncompleteProjectIsNotSent() {
        AddProjectActivity add = openNewProject();
        int projects = backend.table("projects").size();
        // Each case gives name, contact, phone and the expected message. The cases fill in one
        // more field each time, so each message shows which field is checked next. 138555 has only
        // six digits and fails the phone check. The region is never picked, so the last case stops
        // there.
        String[][] cases = {
                {"", "", "", "请输入工程名称"},
                {"滨江花园二期", "", "", "请输入工程联系人"},
                {"滨江花园二期", "陈工", "138555", "工程联系人手机号码填写错误"},
                {"滨江花园二期", "陈工", "13855556666", "请选择省/市/区（县）"},
        };
        for (String[] c : cases) {
            type(add, R.id.et_ghname, c[0]);
            type(add, R.id.et_gc_dj_name, c[1]);
            type(add, R.id.et_gc_dj_phone, c[2]);
            add.getTitleBar().getRightView().performClick();
            Dialog shown = Screens.dialog();
            // The expected message is also the assertion text, so a failure names the case that
            // failed.
            assertTrue(c[3], shows(shown.getWindow().getDecorView(), c[3]));
            shown.dismiss();
        }
        // None of the four attempts may add a row to projects.
        assertEquals(projects, backend.table("projects").size());
    }

    @Test
    public void aProjectIsWorkedOn() {
        ProjectDetailsActivity details = firstProject();
        View page = details.getWindow().getDecorView();
        // The contact line shows once the details have loaded. The taps after this need a filled
        // page.
        Screens.until(() -> shows(page, "周工 13822223333"));

        details.findViewById(R.id.img_xiegendan).performClick();
        GendanTxtActivity follow = next(details, GendanTxtActivity.class);
        type(follow, R.id.et_memo, "已送样品给项目部");
        follow.findViewById(R.id.btn_ok).performClick();
        Screens.until(() -> shows(page, "已送样品给项目部"));

        details.findViewById(R.id.btn_huafei).performClick();
        OrderSpendActivity spends = next(details, OrderSpendActivity.class);
        spends.findViewById(R.id.tv_add).performClick();
        SelectOrderSpendActivity spend = next(spends, SelectOrderSpendActivity.class);
        type(spend, R.id.et_fee_name, "招待费");
        type(spend, R.id.et_amount, "350");
        spend.findViewById(R.id.btn_ok).performClick();
        Screens.until(() -> shows(spends.getWindow().getDecorView(), "招待费"));
        // 350 typed as the amount shows on the details page as ￥350.00, formatted with two
        // decimals.
        Screens.until(() -> shows(page, "￥350.00"));
        // The expense is stored against GC0001, the project opened by firstProject.
        assertEquals("GC0001", row("project_spends", "fee_name", "招待费").get("order_code").getAsString());

        details.findViewById(R.id.rl_project_address).performClick();
        ProjectAddressActivity address = next(details, ProjectAddressActivity.class);
        type(address, R.id.et_name, "周工");
        type(address, R.id.et_phone, "13822223333");
        address.findViewById(R.id.tv_city).performClick();
        for (String place : new String[]{"江苏省", "南京市", "鼓楼区"}) {
            click(Screens.dialog().getWindow().getDecorView(), place);
        }
        type(address, R.id.et_address, "江东中路99号工地");
        // btn_update saves the address. The details page must then show the new street line, and
        // the row must carry GC0001.
        address.findViewById(R.id.btn_update).performClick();
        Screens.until(() -> shows(page, "江东中路99号工地"));
        assertEquals("GC0001", row("project_addresses", "shdz", "江东中路99号工地").get("order_code").getAsString());

        Screens.wait(0);
        // stb_file opens NewAnnexActivity to make a new 文档 folder named 施工图纸.
        details.findViewById(R.id.stb_file).performClick();
        NewAnnexActivity folder = next(details, NewAnnexActivity.class);
        type(folder, R.id.et_name, "施工图纸");
        folder.findViewById(R.id.btn_ok).performClick();
        Screens.until(() -> shows(page, "施工图纸"));
        click(page, "施工图纸");
        AnnexDetailsActivity folderPage = next(details, AnnexDetailsActivity.class);
        folderPage.findViewById(R.id.img_select).performClick();
        click(Screens.dialog().getWindow().getDecorView(), "从相册选择");
        Intent picker = Shadows.shadowOf(folderPage).getNextStartedActivity();
        // The gallery's answer is fed straight back: PictureSelector.putIntentResult packs two
        // generated photos, and the folder page must then count 2张.
        Shadows.shadowOf(folderPage).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(photos(2)));
        Screens.until(() -> shows(folderPage.getWindow().getDecorView(), "2张"));
        // opened again, the project's 文档 counts the folder's pictures and shows the first as its cover
        View reopened = firstProject().getWindow().getDecorView();
        Screens.until(() -> folder(reopened, "施工图纸") != null && Screens.text(folder(reopened, "施工图纸")).contains("2张")
                && ((ImageView) folder(reopened, "施工图纸").findViewById(R.id.img)).getDrawable() instanceof BitmapDrawable);

        click(page, "+ 贴标签");
        TagManageActivity tags = next(details, TagManageActivity.class);
        Screens.until(() -> shows(tags.getWindow().getDecorView(), "重点客户"));
        click(tags.getWindow().getDecorView(), "重点客户");
        tags.getTitleBar().getRightView().performClick();
        Screens.until(() -> shows(page, "重点客户"));
        // Picking the seeded tag 重点客户 stores its code, T1, as the project's label_code.
        assertEquals("T1", row("projects", "order_code", "GC0001").get("label_code").getAsString());

        Screens.wait(0);
        details.findViewById(R.id.btn_qht).performClick();
        QianHtActivity contract = next(details, QianHtActivity.class);
        type(contract, R.id.et_money, "50000");
        pause(); // the picker ignores an opening within 800 ms (of real time) of the one before
        contract.findViewById(R.id.img_add).performClick();
        click(Screens.dialog().getWindow().getDecorView(), "从相册选择");
        Intent gallery = Shadows.shadowOf(contract).getNextStartedActivity();
        Shadows.shadowOf(contract).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(photos(1)));
        contract.findViewById(R.id.btn_ok).performClick();
        // Once an amount is saved, the button's text becomes 修改金额. Tapping it again opens an
        // amount dialog in place of the contract screen.
        Screens.until(() -> "修改金额".contentEquals(((TextView) details.findViewById(R.id.btn_qht)).getText()));
        assertEquals("50000", row("projects", "order_code", "GC0001").get("order_amount").getAsString());
        // the contract's picture is filed in the project's 文档 as a folder 合同, which the page reloads
        Screens.until(() -> folder(page, "合同") != null && Screens.text(folder(page, "合同")).contains("1张"));

        details.findViewById(R.id.btn_qht).performClick();
        Dialog amount = Screens.dialog();
        ((EditText) amount.findViewById(R.id.et_money)).setText("60000");
        amount.findViewById(R.id.btn_ok).performClick();
        // The new amount replaces the old one in order_amount: 60000 in place of 50000.
        Screens.until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("60000", row("projects", "order_code", "GC0001").get("order_amount").getAsString());
    }

    @Test
    public void aMaterialAddedToAProjectShowsInItsMaterials() throws Exception {
        ProjectDetailsActivity details = firstProject();
        View page = details.getWindow().getDecorView();
        Screens.until(() -> shows(page, "陆经理/13890001111"));
        details.findViewById(R.id.tv_add_cailiao).performClick();
        ProductListActivity products = next(details, ProductListActivity.class);
        View shown = products.getWindow().getDecorView();
        Screens.until(() -> shows(shown, "五金配件"));
        // the double-tap guard keeps the last tap's time across tests, whose clocks start again
        java.lang.reflect.Field last = com.cylero.news.utils.CommonUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // -500 puts the stored tap time before any clock value this test sees, so the first tap on
        // 五金配件 gets past the guard.
        last.setLong(null, -500);
        click(shown, "五金配件");
        Screens.until(() -> shows(shown, "铝合金执手 多色"));
        click(shown, "铝合金执手 多色");
        // Tapping the product opens ProductSkuDialog. Its submit adds the variant that comes out
        // as P2002-H, shown with its name and colour.
        Screens.until(() -> Screens.dialog() instanceof com.cylero.news.ui.moretype.ProductSkuDialog);
        Screens.dialog().findViewById(R.id.btn_submit).performClick();
        Screens.until(() -> shows(page, "P2002-H/铝合金执手 黑色/黑色"));
        assertEquals("GC0001", row("project_materials", "product_id", "P2002-H").get("order_code").getAsString());

        // opened again, the project counts the material (1 x 38) in its 材料金额 and takes it off its 盈利
        ProjectDetailsActivity again = firstProject();
        Screens.until(() -> "￥38.00".contentEquals(((TextView) again.findViewById(R.id.tv_cailiao_money)).getText()));
        // Nothing has been collected, so 盈利 is 0 − 38 = −38, shown as ￥-38.00.
        assertEquals("￥-38.00", ((TextView) again.findViewById(R.id.tv_yingli)).getText().toString());
        // and 工程汇总 takes it off its salesperson's 结余 (nothing collected yet)
        ProjectHzActivity totals = fromMenu("ProjectHzActivity", ProjectHzActivity.class);
        // The salesperson's 缺欠 in 工程汇总 shows the same −38.00.
        Screens.until(() -> shows(totals.getWindow().getDecorView(), "缺欠：¥-38.00"));
    }

    @Test
    public void aProjectsShippedOrderTakesItsReceipt() throws Exception {
        ProjectDetailsActivity details = firstProject();
        View page = details.getWindow().getDecorView();
        // The project's shipped order DD20261203003 offers 上传收货凭证 while it has no receipt.
        Screens.until(() -> shows(page, "订单编号:DD20261203003"));
        click(page, "上传收货凭证");
        // Sends a picture 60 wide and 20 high.
        sendReceipt(next(details, UploadInvoiceActivity.class), 60, 20);
        // the order now has its receipt: the button views it
        Screens.until(() -> shows(page, "查看收货凭证"));
        // which shows the picture sent (60x20, fitted to the view), fetched from the address stored, not the placeholder
        click(page, "查看收货凭证");
        UploadInvoiceActivity view = next(details, UploadInvoiceActivity.class);
        // 3 is 60 / 20, the aspect of the picture sent. CheckoutOrderTest.shows checks that
        // aspect.
        CheckoutOrderTest.shows(view, 3);
        // a receipt sent again in its place (20x60) is the one viewed after, not the first one kept by its address
        sendReceipt(view, 20, 60);
        Screens.settle();
        click(page, "查看收货凭证");
        // 1 / 3d is 20 / 60, so the viewer must show the second picture, not a copy kept from the
        // first address.
        CheckoutOrderTest.shows(next(details, UploadInvoiceActivity.class), 1 / 3d);
    }

    @Test
    public void aProjectsRowAndItsEditFormShowItsBuilderMemoAndQuote() {
        // row returns the row object from backend.table, and the three properties are set on that
        // object. The list and the edit form are then expected to show them.
        JsonObject stored = row("projects", "order_code", "GC0001");
        stored.addProperty("order_memo", "先做样板间");
        stored.addProperty("offer_sum", "50000");
        stored.addProperty("bj_flag", "是");
        // its row in the list shows the builder and the quote flag each
        ProjectListActivity list = fromMenu("ProjectListActivity", ProjectListActivity.class);
        Screens.until(() -> shows(list.getWindow().getDecorView(), "滨江花园一期"));
        assertTrue(shows(list.getWindow().getDecorView(), "施工方:南京建工"));
        assertTrue(shows(list.getWindow().getDecorView(), "是否报价:是"));
        click(list.getWindow().getDecorView(), "滨江花园一期");
        ProjectDetailsActivity details = next(list, ProjectDetailsActivity.class);
        Screens.until(() -> shows(details.getWindow().getDecorView(), "周工 13822223333"));
        details.getTitleBar().getRightView().performClick();
        Screens.dialog().findViewById(R.id.ll_xiugai).performClick();
        AddProjectActivity edit = next(details, AddProjectActivity.class);
        Screens.until(() -> "滨江花园一期".equals(((EditText) edit.findViewById(R.id.et_ghname)).getText().toString()));
        assertEquals("先做样板间", ((EditText) edit.findViewById(R.id.et_memo)).getText().toString());
        assertEquals("50000", ((EditText) edit.findViewById(R.id.et_baojia)).getText().toString());
        // bj_flag 是 must come out as the quote switch turned on.
        assertTrue(((CompoundButton) edit.findViewById(R.id.switch_baoji)).isChecked());
    }

    @Test
    public void aProjectsMenuSetsItsWarrantyCompletesOrDeletesIt() {
        ProjectDetailsActivity details = firstProject();
        Screens.until(() -> shows(details.getWindow().getDecorView(), "周工 13822223333"));
        EditText memo = details.findViewById(R.id.et_beizhu);
        memo.setText("先做样板间");
        // The editor action from the memo field is what saves order_memo. No save button is
        // pressed.
        memo.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        Screens.until(() -> "先做样板间".equals(row("projects", "order_code", "GC0001").get("order_memo").getAsString()));

        details.getTitleBar().getRightView().performClick();
        Screens.dialog().findViewById(R.id.ll_zhibao).performClick();
        Dialog warranty = Screens.dialog();
        ((EditText) warranty.findViewById(R.id.et_amount)).setText("5000");
        // Each date field opens a picker, and its default date is accepted with 确定.
        for (int field : new int[]{R.id.tv_start_time, R.id.tv_end_time}) {
            warranty.findViewById(field).performClick();
            click(Screens.dialog().getWindow().getDecorView(), "确定");
        }
        warranty.findViewById(R.id.btn_ok).performClick();
        // img_zhibao turns visible once the warranty is saved. guard_amount then holds the amount
        // typed.
        Screens.until(() -> details.findViewById(R.id.img_zhibao).getVisibility() == View.VISIBLE);
        assertEquals("5000", row("projects", "order_code", "GC0001").get("guard_amount").getAsString());

        details.getTitleBar().getRightView().performClick();
        Screens.dialog().findViewById(R.id.ll_delete).performClick();
        // Delete asks for confirmation. After it, the details screen finishes and GC0001 no longer
        // appears anywhere in the projects table's JSON text.
        Screens.dialog().findViewById(R.id.tv_message_confirm).performClick();
        Screens.until(details::isFinishing);
        assertTrue(backend.table("projects").toString().indexOf("GC0001") < 0);

        ProjectOrderActivity orders = fromMenu("ProjectOrderActivity", ProjectOrderActivity.class);
        Screens.until(() -> shows(orders.getWindow().getDecorView(), "仙林学府苑"));
        // 仙林学府苑 is reached through ProjectOrderActivity. Its menu's 完结 sets order_sts to 1 on
        // GC0003.
        click(orders.getWindow().getDecorView(), "仙林学府苑");
        ProjectDetailsActivity signed = next(orders, ProjectDetailsActivity.class);
        signed.getTitleBar().getRightView().performClick();
        Screens.dialog().findViewById(R.id.ll_wanjie).performClick();
        Screens.dialog().findViewById(R.id.tv_message_confirm).performClick();
        Screens.until(signed::isFinishing);
        assertEquals("1", row("projects", "order_code", "GC0003").get("order_sts").getAsString());
    }

    @Test
    public void anEmptyFollowUpOrExpenseIsNotSent() {
        ProjectDetailsActivity details = firstProject();
        details.findViewById(R.id.img_xiegendan).performClick();
        GendanTxtActivity follow = next(details, GendanTxtActivity.class);
        // btn_ok with an empty memo gives only the toast 请填写跟单内容.
        follow.findViewById(R.id.btn_ok).performClick();
        assertEquals("请填写跟单内容", ShadowToast.getTextOfLatestToast());
        Screens.wait(0);

        details.findViewById(R.id.btn_huafei).performClick();
        OrderSpendActivity spends = next(details, OrderSpendActivity.class);
        spends.findViewById(R.id.tv_add).performClick();
        SelectOrderSpendActivity spend = next(spends, SelectOrderSpendActivity.class);
        // The name is checked before the amount, so the two toasts come one after the other as the
        // fields are filled in.
        spend.findViewById(R.id.btn_ok).performClick();
        assertEquals("请输入费用名称", ShadowToast.getTextOfLatestToast());
        type(spend, R.id.et_fee_name, "招待费");
        spend.findViewById(R.id.btn_ok).performClick();
        assertEquals("请输入正确的费用金额", ShadowToast.getTextOfLatestToast());
        // Neither a follow-up nor an expense may have been stored.
        assertEquals(0, backend.table("project_follows").size() + backend.table("project_spends").size());
    }

    @Test
    public void aTagIsAddedFromTheTagList() {
        TagManageActivity tags = fromMenu("TagManageActivity", TagManageActivity.class);
        tags.findViewById(R.id.ll_add_tag).performClick();
        AddTagActivity add = next(tags, AddTagActivity.class);
        // An empty name gives the toast 标签名称不能为空 and stores nothing.
        add.findViewById(R.id.btn_ok).performClick();
        assertEquals("标签名称不能为空", ShadowToast.getTextOfLatestToast());
        Screens.wait(0);
        ((EditText) add.findViewById(R.id.et_tagtxt)).setText("样板客户");
        add.findViewById(R.id.btn_ok).performClick();
        Screens.until(add::isFinishing);
        // The new tag is stored with label_color #63A494, though the test picks no colour.
        assertEquals("#63A494", row("tags", "label_title", "样板客户").get("label_color").getAsString());
    }

    @Test
    public void aProjectIsPublishedAndAnotherAwarded() {
        ProjectReviewActivity review = fromMenu("ProjectReviewActivity", ProjectReviewActivity.class);
        View list = review.getWindow().getDecorView();
        Screens.until(() -> shows(list, "鼓楼医院新楼") && shows(list, "河西商务中心"));
        click(list, "鼓楼医院新楼");
        ProjectDetailsActivity first = next(review, ProjectDetailsActivity.class);
        Screens.until(() -> shows(first.getWindow().getDecorView(), "冯主任 13877778888"));
        first.findViewById(R.id.tv_shenhe).performClick();
        Dialog publish = Screens.dialog();
        ((EditText) publish.findViewById(R.id.et_end_time)).setText("15");
        publish.findViewById(R.id.btn_ok).performClick();
        Screens.until(() -> "已公示该工程单".equals(ShadowToast.getTextOfLatestToast()));
        // Published: order_sts becomes 2, and count_date is today plus 15 days as
        // LocalDate.toString writes it (yyyy-MM-dd).
        assertEquals("2", row("projects", "order_code", "GC0004").get("order_sts").getAsString());
        String end = LocalDate.now().plusDays(15).toString();
        assertEquals(end, row("projects", "order_code", "GC0004").get("count_date").getAsString());

        click(list, "河西商务中心");
        ProjectDetailsActivity second = next(review, ProjectDetailsActivity.class);
        Screens.until(() -> shows(second.getWindow().getDecorView(), "吴经理 13844445555"));
        second.findViewById(R.id.tv_zhongbiao).performClick();
        Dialog award = Screens.dialog();
        award.findViewById(R.id.tv_zb_name).performClick();
        // Tapping tv_zb_name opens a second dialog of salespeople. Waiting until the shown dialog
        // is no longer award picks that dialog up.
        Screens.until(() -> Screens.dialog() != award);
        click(Screens.dialog().getWindow().getDecorView(), "李华");
        ((EditText) award.findViewById(R.id.et_xxz)).setText("95");
        ((EditText) award.findViewById(R.id.et_day)).setText("30");
        award.findViewById(R.id.btn_ok).performClick();
        Screens.until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject won = row("projects", "order_code", "GC0002");
        // Awarded: order_sts becomes 4, ywy is 李华 as picked, and faith is the 95 typed as
        // confidence.
        assertEquals("4", won.get("order_sts").getAsString());
        assertEquals("李华", won.get("ywy").getAsString());
        assertEquals("95", won.get("faith").getAsString());

        ProjectPublicActivity published = fromMenu("ProjectPublicActivity", ProjectPublicActivity.class);
        View shown = published.getWindow().getDecorView();
        // The public list holds the published GC0004, not the awarded GC0002, and shows its end as
        // 到 followed by count_date.
        Screens.until(() -> shows(shown, "鼓楼医院新楼") && !shows(shown, "河西商务中心"));
        assertTrue(shows(shown, "到" + end));

        ProjectHzActivity totals = fromMenu("ProjectHzActivity", ProjectHzActivity.class);
        View sums = totals.getWindow().getDecorView();
        // After both changes the totals must read 4 filed, 2 being followed and none signed, and
        // one salesperson's line must read 2 filed and 2 being followed.
        Screens.until(() -> shows(sums, "共计报备:4单，跟进中2单，签约0单") && shows(sums, "报备2单,跟进中2单,签约0单"));
    }

    @Test
    public void publishingOrAwardingNeedsItsFigures() {
        ProjectReviewActivity review = fromMenu("ProjectReviewActivity", ProjectReviewActivity.class);
        View list = review.getWindow().getDecorView();
        Screens.until(() -> shows(list, "河西商务中心"));
        click(list, "河西商务中心");
        ProjectDetailsActivity details = next(review, ProjectDetailsActivity.class);
        details.findViewById(R.id.tv_shenhe).performClick();
        Dialog publish = Screens.dialog();
        publish.findViewById(R.id.btn_ok).performClick();
        assertEquals("请输入公示时间", ShadowToast.getTextOfLatestToast());
        publish.dismiss();
        Screens.wait(0);

        details.findViewById(R.id.tv_zhongbiao).performClick();
        Dialog award = Screens.dialog();
        // Each case gives confidence, days and the message. The cases are an empty confidence,
        // then 101, which is above the 0~100 range, then empty days.
        String[][] cases = {{"", "30", "请输入信心值"}, {"101", "30", "请输入0~100信心值"}, {"95", "", "请输入天数"}};
        for (String[] c : cases) {
            ((EditText) award.findViewById(R.id.et_xxz)).setText(c[0]);
            ((EditText) award.findViewById(R.id.et_day)).setText(c[1]);
            award.findViewById(R.id.btn_ok).performClick();
            Dialog shown = Screens.dialog();
            assertTrue(c[2], shows(shown.getWindow().getDecorView(), c[2]));
            shown.dismiss();
        }
        // After the rejected tries GC0002 still has order_sts 2, so nothing was awarded.
        assertEquals("2", row("projects", "order_code", "GC0002").get("order_sts").getAsString());
    }

    @Test
    public void projectOrdersAndEachSalespersonsTotals() {
        ProjectOrderActivity orders = fromMenu("ProjectOrderActivity", ProjectOrderActivity.class);
        View list = orders.getWindow().getDecorView();
        Screens.until(() -> shows(list, "河西商务中心") && shows(list, "仙林学府苑"));
        // 滨江花园一期 is shown in the project list but not among the project orders.
        assertTrue(!shows(list, "滨江花园一期"));

        ProjectHzActivity totals = fromMenu("ProjectHzActivity", ProjectHzActivity.class);
        View sums = totals.getWindow().getDecorView();
        Screens.until(() -> shows(sums, "共计报备:4单，跟进中1单，签约0单"));
        // Tapping a salesperson's row opens MyOrderActivity for that person. On its first tab, 李华
        // has 仙林学府苑 and not 河西商务中心.
        click(sums, "李华  13700002222");
        MyOrderActivity own = next(totals, MyOrderActivity.class);
        View projects = own.getWindow().getDecorView();
        Screens.until(() -> shows(projects, "仙林学府苑"));
        assertTrue(!shows(projects, "河西商务中心"));

        // the 报备 tab lists every project the salesperson filed, whatever its state
        click(sums, "王明  13912345678");
        MyOrderActivity filed = next(totals, MyOrderActivity.class);
        ((com.google.android.material.tabs.TabLayout) filed.findViewById(R.id.tab_layout)).getTabAt(1).select();
        Screens.until(() -> shows(filed.getWindow().getDecorView(), "滨江花园一期"));
    }

    /** Picks a picture of this size on the receipt screen, as the gallery hands it back, and sends it. */
    private static void sendReceipt(UploadInvoiceActivity upload, int width, int height) throws Exception {
        // CheckoutOrderTest.pick supplies the picture of this size. btn_ok sends it, and the
        // screen finishing marks the upload done.
        CheckoutOrderTest.pick(upload, width, height);
        upload.findViewById(R.id.btn_ok).performClick();
        Screens.until(upload::isFinishing);
    }

    private static void pause() {
        try {
            // Sleeps the test thread for real time rather than moving the emulated clock. An
            // interrupt becomes an AssertionError, so the test fails and does not go on early.
            Thread.sleep(900);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Photos as the gallery picker hands them back (compressed, as the app asks). */
    private static List<LocalMedia> photos(int count) {
        try {
            List<LocalMedia> picked = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                File file = File.createTempFile("contract", ".png");
                // Each photo is a real 30x30 PNG in its own temp file, so code that decodes it
                // gets a bitmap.
                ImageIO.write(new BufferedImage(30, 30, BufferedImage.TYPE_INT_RGB), "png", file);
                LocalMedia media = new LocalMedia();
                media.setPath(file.getPath());
                // Path and compress path name the same file, so the screen finds it whichever of
                // the two it reads.
                media.setCompressPath(file.getPath());
                picked.add(media);
            }
            return picked;
        } catch (IOException e) {
            // Wrapped unchecked so that callers, used inside test steps, need not declare
            // IOException.
            throw new UncheckedIOException(e);
        }
    }

    /** The project list from the home menu, then its add button. */
    private AddProjectActivity openNewProject() {
        ProjectListActivity list = fromMenu("ProjectListActivity", ProjectListActivity.class);
        Screens.until(() -> shows(list.getWindow().getDecorView(), "滨江花园一期"));
        list.findViewById(R.id.tv_add).performClick();
        return next(list, AddProjectActivity.class);
    }

    /** The screen that the home menu's row with this menu_url opens. */
    private <T extends Activity> T fromMenu(String menuUrl, Class<T> screen) {
        // A bare Activity hosts the menu call. StartWindow.getMenuName is given the row's gnid and
        // menu_url, and next then expects it to have started the wanted class from that host.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        JsonObject menu = row("menus", "menu_url", menuUrl);
        // row fails if no menus row has this menu_url.
        StartWindow.getMenuName(menu.get("gnid").getAsString(), menuUrl, home);
        return next(home, screen);
    }

    /** The details of the first project of the project list (滨江花园一期), opened from the list. */
    private ProjectDetailsActivity firstProject() {
        ProjectListActivity list = fromMenu("ProjectListActivity", ProjectListActivity.class);
        Screens.until(() -> shows(list.getWindow().getDecorView(), "滨江花园一期"));
        click(list.getWindow().getDecorView(), "滨江花园一期");
        return next(list, ProjectDetailsActivity.class);
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        // Fails if the next started intent is for a different screen. getNextStartedActivity also
        // takes that intent off the queue, so each call to next uses up one start.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Screens.open(screen, intent);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Whether the text is shown (lists in a dialog are laid out first, as drawing the dialog would). */
    private static boolean shows(View root, String text) {
        // Lists are laid out first, because rows that were never laid out have no views to hold
        // the text. The match is on the whole text of the root, so part of a line counts.
        layOutLists(root);
        return Screens.text(root).contains(text);
    }

    /** Taps the shown text: the nearest clickable view that holds it. */
    private static void click(View root, String text) {
        // Screens.wait(0) is called before and after the tap, so the tap and the caller's next
        // step each come after that wait.
        Screens.wait(0);
        layOutLists(root);
        View v = find(root, text);
        // Climbs from the matched TextView to the nearest clickable ancestor. If the text isn't
        // shown, find returns null and the call throws.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        Screens.wait(0);
    }

    /** The list row that shows the text. */
    private static View row(View root, String text) {
        View v = find(root, text);
        // Climbs to the view whose parent is a RecyclerView, which is the row itself. This assumes
        // the text sits inside a list.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The project page's 文档 folder of this name (its cover, name, count and date), or null while it isn't listed. */
    private static View folder(View page, String name) {
        layOutLists(page);
        // find is tried first, so a folder not yet listed gives null here instead of throwing in
        // row.
        return find(page, name) == null ? null : row(page, name);
    }

    private static void layOutLists(View v) {
        // A RecyclerView of height 0 has never been laid out, so it is measured and laid out as a
        // 1080x1920 screen. That makes its adapter bind rows that find can search.
        if (v instanceof RecyclerView && v.getHeight() == 0) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 1920);
        } else if (v instanceof RecyclerView) {
            // A list already laid out is laid out again at its own bounds, so data that changed
            // since gets rows bound.
            v.requestLayout();
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                layOutLists(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    private static View find(View v, String text) {
        // Only a visible TextView whose whole text equals the given text matches, and partial text
        // does not. The search is depth-first in child order, and the first match wins.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    private JsonObject row(String table, String column, String value) {
        for (JsonElement e : backend.table(table)) {
            // Rows without the column are skipped, and values are compared as strings, so "1"
            // matches a stored 1.
            if (e.getAsJsonObject().has(column) && value.equals(e.getAsJsonObject().get(column).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        // No matching row ends the test with an error that names the table, the column and the
        // value.
        throw new AssertionError("no " + table + " row with " + column + "=" + value);
    }

    /** Adds the builder 广州华建 through the new-project screen's builder picker. */
    private void addBuilder(AddProjectActivity add, View builders) {
        // tv_add_sgf in the builder picker opens AddSGFActivity. Saving there must make 广州华建 show
        // in the still-open picker.
        builders.findViewById(R.id.tv_add_sgf).performClick();
        AddSGFActivity builder = next(add, AddSGFActivity.class);
        type(builder, R.id.et_sgf_name, "广州华建");
        type(builder, R.id.et_user_name, "陈工");
        type(builder, R.id.et_phone, "13855556666");
        builder.findViewById(R.id.btn_ok).performClick();
        Screens.until(() -> shows(builders, "广州华建"));
    }
}
