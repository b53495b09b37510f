/*
 * These Robolectric tests drive the shop owner's screens (categories, products with their
 * pictures, staff and the invitation code) against an in-process Backend, then compare what the
 * screens show with the rows the backend holds. Each test gets a fresh backend in start(), which
 * hands it to Session before any screen is built. stop() settles pending screen work before
 * stopping the server. A test reaches each screen by clicking, then building the next activity
 * from the Intent the previous one started. Screens.until waits out asynchronous answers, and row,
 * images and uploaded read backend tables directly.
 */
package com.cylero.news.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarebex.activity.SettingLizhiStaffActivity;
import com.chaychan.library.BottomBarLayout;
import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.cylero.news.ui.fragment.MineFragment;
import com.cylero.news.utils.RxSPTool;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.menu.StartWindow;
import com.vondear.rxtools.view.dialog.RxDialogEditSureCancel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The shop owner's own products, their categories, and the staff. */
@RunWith(RobolectricTestRunner.class)
public class ShopManageTest {

    /**
     * Replaced in every start(); row, images and uploaded read its tables, and two tests check its
     * calls() log.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        // The backend is handed to Session before any activity is built, so every screen opened
        // later in the test talks to this instance.
        Session.store(backend);
    }

    @After
    public void stop() {
        // Pending screen work is settled first, so it still runs while the server it talks to is
        // up.
        Screens.settle();
        backend.stop();
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void categoriesAndSubcategoriesAreAddedAndDeleted() {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A bare host activity goes through the menu dispatcher, which starts the type screen; the
        // started Intent is then used to build it.
        StartWindow.getMenuName("113", "ProductTypeManageActivity", host);
        ProductTypeManageActivity screen = Robolectric.buildActivity(ProductTypeManageActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.rc_typelist);
        // The seeded categories come from the server, so the test waits for both before it acts.
        Screens.until(() -> Screens.text(list).contains("衣柜") && Screens.text(list).contains("实木门"));

        screen.findViewById(R.id.tv_add_type).performClick();
        confirm("门套");
        Screens.until(() -> Screens.text(list).contains("门套"));
        // row throws an AssertionError if the new category was never stored, and its code is kept
        // for the subcategory check below.
        JsonObject added = row("shop_series", "title", "门套");

        // The third row must be the new 门套 category, since the assertion below ties the new
        // subcategory's series_code to that category's code.
        list.getLayoutManager().findViewByPosition(2).findViewById(R.id.rl_add_son_type).performClick();
        confirm("平板门套");
        Screens.until(() -> Screens.text(list).contains("平板门套"));
        assertEquals(added.get("code").getAsString(), row("shop_series_lines", "title", "平板门套").get("series_code").getAsString());

        Screens.wait(0);
        // Row 1 is 衣柜, as the wait below shows.
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.img_delete).performClick();
        Screens.wait(0);
        Screens.dialog().findViewById(R.id.tv_message_confirm).performClick();
        Screens.until(() -> !Screens.text(list).contains("衣柜"));
        // With two seeded categories, adding 门套 makes three; deleting 衣柜 leaves two.
        assertEquals(2, backend.table("shop_series").size());
    }

    @Test
    public void theOwnerAddsEditsAndDeletesAProduct() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the menu answer tells the user's role (老板), which only then opens product management
        View mine = mine(main);
        Screens.until(() -> "老板".equals(RxSPTool.getString(main, "yhz")));
        mine.findViewById(R.id.rl_shangping_guanli).performClick();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        // The target is checked before building, so a wrong screen fails here rather than at a
        // later findViewById.
        assertEquals(ProductManageyActivity.class.getName(), next.getComponent().getClassName());
        ProductManageyActivity products = Robolectric.buildActivity(ProductManageyActivity.class, next).setup().get();
        Screens.until(() -> Screens.text(products.getWindow().getDecorView()).contains("橡木实木门"));

        // Passing null to the title bar's right action opens the add form, whose Intent is read
        // next.
        products.onRightClick(null);
        AddProductNewActivity add = Robolectric.buildActivity(AddProductNewActivity.class,
                Shadows.shadowOf(products).getNextStartedActivity()).setup().get();
        type(add, R.id.et_name, "静音推拉门");
        type(add, R.id.et_type, "TL-08");
        type(add, R.id.et_size, "2000*800");
        type(add, R.id.et_price, "980");
        type(add, R.id.et_product_untl, "扇");
        // the categories are offered once the server has answered (until then the sheet opens empty)
        Screens.until(() -> {
            add.findViewById(R.id.tv_class).performClick();
            // The sheet's list stays empty until the categories arrive.
            boolean loaded = entries().getAdapter().getItemCount() > 0;
            if (!loaded) {
                // An empty sheet is closed so the next try opens a fresh one instead of stacking
                // sheets.
                Screens.dialog().dismiss();
            }
            Screens.wait(0);
            return loaded;
        });
        pick("木门");
        pick("复合门");
        // Two levels are picked in turn, and the label joins them with a space.
        assertEquals("木门 复合门", ((TextView) add.findViewById(R.id.tv_class)).getText().toString());
        // another category begun and left before its second level keeps the one chosen
        add.findViewById(R.id.tv_class).performClick();
        pick("衣柜");
        // Closing the sheet after only the first level must leave the earlier 木门 复合门 choice in
        // place.
        Screens.dialog().dismiss();
        Screens.wait(0);
        add.findViewById(R.id.tv_add_ok).performClick();
        Screens.until(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = row("products", "product_name", "静音推拉门");
        // These codes show that the first, completed choice was stored, not the abandoned 衣柜.
        assertEquals("S1", stored.get("series_code").getAsString());
        assertEquals("L2", stored.get("xl_code").getAsString());
        assertEquals("JX0001", stored.get("agent_code").getAsString());

        // the list's product opens its page: its pictures are edited there, and its 编辑 opens the filled form,
        // whose right title deletes the product
        Screens.wait(0);
        RecyclerView rows = products.findViewById(R.id.rc_list);
        // Row 0 is the seeded 橡木实木门, as the filled edit form below confirms.
        rows.getLayoutManager().findViewByPosition(0).performClick();
        ShangpingManageXQActivity page = Screens.open(ShangpingManageXQActivity.class,
                Shadows.shadowOf(products).getNextStartedActivity());
        // each kind of pictures is saved again as its editor shows them; reopened, each editor shows its saved ones
        pictures(page, R.id.tv_upload_banner_picture, 2).getTitleBar().getRightView().performClick();
        // uploaded only passes once every stored picture of that kind has an upload path, so the
        // seeded rows must have been replaced.
        Screens.until(() -> uploaded("轮播图", 2));
        pictures(page, R.id.tv_upload_xiangqing_picture, 1).getTitleBar().getRightView().performClick();
        Screens.until(() -> uploaded("详情图", 1));
        // Each pictures call opens a new editor, so this checks what a reopened editor loads
        // against the stored rows, in table order.
        assertEquals(images("轮播图"), shown(pictures(page, R.id.tv_upload_banner_picture, 2)));
        assertEquals(images("详情图"), shown(pictures(page, R.id.tv_upload_xiangqing_picture, 1)));

        page.onRightClick(null);
        AddProductNewActivity edit = Screens.open(AddProductNewActivity.class,
                Shadows.shadowOf(page).getNextStartedActivity());
        assertEquals("橡木实木门", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        edit.getTitleBar().getRightView().performClick();
        Screens.until(edit::isFinishing);
        // The whole table is searched as text, so the name must be gone from every column of every
        // row.
        assertTrue(backend.table("products").toString().indexOf("橡木实木门") < 0);
    }

    @Test
    public void aProductNeedsEveryFieldAndACategory() {
        AddProductNewActivity add = Screens.open(AddProductNewActivity.class);
        // There are six messages for five fields. Each pass submits, checks the toast, then fills
        // the next field. Pass 0 expects the name message and then types the name; pass 5 has no
        // field left and expects the category message.
        String[] fields = {"请输入商品名称", "请输入商品型号", "请输入商品规格", "请输入商品价格", "请输入商品单位", "请选择商品分类"};
        int[] ids = {R.id.et_name, R.id.et_type, R.id.et_size, R.id.et_price, R.id.et_product_untl};
        for (int i = 0; i < fields.length; i++) {
            add.findViewById(R.id.tv_add_ok).performClick();
            assertEquals(fields[i], ShadowToast.getTextOfLatestToast());
            Screens.wait(0);
            if (i < ids.length) {
                type(add, ids[i], "1");
            }
        }
        // None of the six rejected submits may send this request to the backend.
        assertTrue(!backend.calls().contains("INS003"));
    }

    @Test
    public void theOwnerSetsWhatPriceAStaffMemberSeesAndThatTheyLeft() {
        StaffManageActivity staff = staffList();
        StaffDetailActivity detail = member(staff, "李娟");
        // The member's current setting arrives from the server before the choice is changed.
        Screens.until(() -> "建议零售价".equals(((TextView) detail.findViewById(R.id.tv_select_price_type)).getText().toString()));

        detail.findViewById(R.id.rl_user_dp).performClick();
        Dialog prices = Screens.dialog();
        RecyclerView choices = prices.findViewById(R.id.rv_recyclerView);
        Screens.wait(0);
        // Choice 2 is 不能看, as the wait below and the stored qx_sh show.
        choices.getLayoutManager().findViewByPosition(2).findViewById(R.id.iv_select).performClick();
        prices.findViewById(R.id.tv_ui_confirm).performClick();
        Screens.until(() -> "不能看".equals(((TextView) detail.findViewById(R.id.tv_select_price_type)).getText().toString()));
        assertEquals("不能看", row("staff", "lxfs", "13800005555").get("qx_sh").getAsString());

        detail.onRightClick(null);
        SettingLizhiStaffActivity status = Screens.open(SettingLizhiStaffActivity.class,
                Shadows.shadowOf(detail).getNextStartedActivity());
        // The label offers leaving because the member is currently active.
        assertEquals("设置为离职", ((TextView) status.findViewById(R.id.tv_sts_name)).getText().toString());
        status.findViewById(R.id.img_sts).performClick();
        Screens.until(status::isFinishing);
        // After the tap, sts becomes "1" for this member, and the screen both finishes and opens
        // the staff list.
        assertEquals("1", row("staff", "lxfs", "13800005555").get("sts").getAsString());
        assertEquals(StaffManageActivity.class.getName(),
                Shadows.shadowOf(status).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theOwnerCanNeitherLeaveNorBeDeleted() {
        StaffDetailActivity detail = member(staffList(), "王明");
        // 王明 is the owner; both refusals below come before any request is sent.
        assertEquals("老板", ((TextView) detail.findViewById(R.id.tv_zhiwei)).getText().toString());
        detail.onRightClick(null);
        SettingLizhiStaffActivity status = Screens.open(SettingLizhiStaffActivity.class,
                Shadows.shadowOf(detail).getNextStartedActivity());
        status.findViewById(R.id.img_sts).performClick();
        assertEquals("老板不能设置离职、在职", ShadowToast.getTextOfLatestToast());
        status.findViewById(R.id.tv_delete).performClick();
        assertEquals("老板不能删除", ShadowToast.getTextOfLatestToast());
        // The delete request is never sent for the owner.
        assertTrue(!backend.calls().contains("IN0203"));
    }

    /** The staff list, from 我的 once the menu answer has told the owner's role (老板). */
    private static StaffManageActivity staffList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = mine(main);
        // The staff entry is only tapped once the menu answer has stored the role under "yhz".
        Screens.until(() -> "老板".equals(RxSPTool.getString(main, "yhz")));
        mine.findViewById(R.id.rl_renyuan_guanli).performClick();
        return Screens.open(StaffManageActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity());
    }

    /** The staff member's details, from their row in the staff list. */
    private static StaffDetailActivity member(StaffManageActivity staff, String name) {
        RecyclerView list = staff.findViewById(R.id.rc_staffmanage);
        Screens.until(() -> Screens.text(list).contains(name));
        // The staff member is only tapped once the list shows their name.
        Screens.tappable(list, name).performClick();
        return Screens.open(StaffDetailActivity.class,
                Shadows.shadowOf(staff).getNextStartedActivity());
    }

    /** The product page's picture editor that this button opens, once it shows its count of pictures. */
    private static ShangpingManagerPictureEditActivity pictures(ShangpingManageXQActivity page, int button, int count) {
        page.findViewById(button).performClick();
        ShangpingManagerPictureEditActivity editor = Robolectric.buildActivity(ShangpingManagerPictureEditActivity.class,
                Shadows.shadowOf(page).getNextStartedActivity()).setup().get();
        RecyclerView shown = editor.findViewById(R.id.rc_img);
        // getChildCount counts the rows laid out, so the editor is only returned once it has
        // loaded exactly count pictures.
        Screens.until(() -> shown.getChildCount() == count);
        return editor;
    }

    /** The pictures that the editor shows, as a tap on its first one hands them to the preview. */
    private static List<String> shown(ShangpingManagerPictureEditActivity editor) {
        ((RecyclerView) editor.findViewById(R.id.rc_img)).getChildAt(0).findViewById(R.id.img_icon).performClick();
        // The preview Intent carries the editor's current pictures under "images"; this reads that
        // Intent and does not open the preview.
        return Shadows.shadowOf(editor).getNextStartedActivity().getStringArrayListExtra("images");
    }

    /** The stored pictures of this kind (轮播图 or 详情图) of the product 9001. */
    private List<String> images(String kind) {
        List<String> paths = new ArrayList<>();
        // Rows are kept in table order, which is the order the editor's list is compared against.
        for (JsonElement e : backend.table("product_images")) {
            JsonObject image = e.getAsJsonObject();
            if ("9001".equals(image.get("product_id").getAsString()) && kind.equals(image.get("image_type").getAsString())) {
                paths.add(image.get("imagepath").getAsString());
            }
        }
        return paths;
    }

    /** Whether the product 9001 holds this many pictures of this kind, all of them uploaded (none of the seeded). */
    private boolean uploaded(String kind, int count) {
        // The stored pictures are read twice: once for the count and once to check every path's
        // prefix.
        return images(kind).size() == count && images(kind).stream().allMatch(p -> p.startsWith("http://brand.example/oss/"));
    }

    /** The list of the open bottom sheet. */
    private static RecyclerView entries() {
        // The sheet's window is searched depth-first for its first RecyclerView.
        return find(Screens.dialog().getWindow().getDecorView(), RecyclerView.class);
    }

    /**
     * A depth-first search in child order returns the first view of the type, the root included,
     * and null if none matches.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theStaffInvitationIsAQrCodeOfTheShop() throws Exception {
        // The staff list is opened directly, without going through the menu, since this test only
        // needs its add button.
        StaffManageActivity staff = Screens.open(StaffManageActivity.class);
        staff.findViewById(R.id.ll_addstaff).performClick();
        AddStaffActivity invite = Robolectric.buildActivity(AddStaffActivity.class,
                Shadows.shadowOf(staff).getNextStartedActivity()).setup().get();
        // The code is read back as the bitmap the ImageView actually draws.
        Bitmap code = ((BitmapDrawable) ((ImageView) invite.findViewById(R.id.img_code)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        // getPixels fills one ARGB int per pixel, row by row with a stride of the bitmap's width,
        // which is the layout RGBLuminanceSource expects.
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // QRCodeReader.decode throws if it finds no readable code, which is why the test declares
        // throws Exception.
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        // Only the end of the text is checked: the shop name and agent code after state=. The
        // decoded text is the failure message.
        assertTrue(read, read.endsWith("&state=示范~JX0001"));
    }

    /** Types into the open edit dialog and presses its 确定. */
    private static void confirm(String text) {
        RxDialogEditSureCancel dialog = (RxDialogEditSureCancel) Screens.dialog();
        dialog.getEditText().setText(text);
        // The view behind getCancelView is the one that submits, since the entered name shows up
        // in the list afterwards.
        dialog.getCancelView().performClick();
    }

    /** Taps the entry of the open bottom sheet that shows this text. */
    private static void pick(String text) {
        // the sheet slides in, so its list is laid out here at its full size
        RecyclerView entries = entries();
        // A fixed 320 by 800 exact size gives the sheet's list room to lay out its rows, so
        // tappable can find them by text.
        entries.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        entries.layout(0, 0, 320, 800);
        Screens.tappable(entries, text).performClick();
        Screens.wait(0);
    }

    /**
     * setText is enough here: no focus or key events are needed for the form to read the value.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Returns the first row whose column, read as a string, equals the value. Rows without the
     * column are skipped, and no match is an AssertionError naming the value and table.
     */
    private JsonObject row(String table, String column, String value) {
        for (JsonElement e : backend.table(table)) {
            if (e.getAsJsonObject().has(column) && value.equals(e.getAsJsonObject().get(column).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(value + " not in " + table);
    }

    /** Opens the main shell on its last tab (我的) and returns that tab's view. */
    private static View mine(MainActivity screen) {
        BottomBarLayout bar = screen.findViewById(R.id.bottom_bar);
        // The bar's last child is the 我的 tab.
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        // The tab's view is found through its MineFragment among the attached fragments.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no 我的 tab");
    }
}
