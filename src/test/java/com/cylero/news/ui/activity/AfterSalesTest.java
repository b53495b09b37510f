/*
 * Walks the after-sales screens reached from the home menu. Setup opens ShouHouListActivity
 * through menu, which finds the menus row by menu_url and lets StartWindow start its screen.
 * applyFor then taps a product row on the products tab, opens ShouhouTypeActivity from the
 * recorded intent and takes its first type into TuihuoActivity. The tests fill that form with tap,
 * type, pick and picture, then read the backend tables and the records tab; the repair test
 * reaches WeixiuActivity through the same menu helper. The tall screen qualifier gives the
 * RecyclerViews room to lay out every row the tests index by position.
 */
package com.cylero.news.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.cylero.news.ui.fragment.ShouHouProductFragment;
import com.cylero.news.ui.fragment.ShouhouRecordFragment;
import com.example.iDengBao.PlaceOrder.R;
import com.google.android.material.tabs.TabLayout;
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
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** After-sales: the dealer applies for a product's return with a picture and sees the records; repairs take pictures. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AfterSalesTest {

    private Backend backend;
    /**
     * The list screen opened in setup; list, applyFor and the records part of the first test all
     * read it.
     */
    private ShouHouListActivity home;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        Session.store(backend);
        home = menu("ShouHouListActivity", ShouHouListActivity.class);
    }

    /** The screen that the home menu row with this menu_url opens. */
    private <T extends Activity> T menu(String menuUrl, Class<T> screen) {
        // A bare activity receives the intent getMenuName starts, so that intent can be read back
        // from its shadow.
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        for (JsonElement e : backend.table("menus")) {
            JsonObject row = e.getAsJsonObject();
            // Each row whose menu_url matches is handed to getMenuName with its gnid.
            if (row.get("menu_url").getAsString().equals(menuUrl)) {
                StartWindow.getMenuName(row.get("gnid").getAsString(), menuUrl, launcher);
            }
        }
        Intent next = Shadows.shadowOf(launcher).getNextStartedActivity();
        return Screens.open(screen, next);
    }

    @After
    public void stop() {
        Screens.settle();
        backend.stop();
    }

    /**
     * Finds the attached fragment of the given tab type and returns its rc_list; the
     * AssertionError names the tab when no such fragment is attached.
     */
    private RecyclerView list(Class<? extends Fragment> tab) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f)) {
                return f.getView().findViewById(R.id.rc_list);
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /** Taps 申请售后 on the product in this row (its code/size shown as given), then its first after-sales type;
     *  returns the form it opens. */
    private Intent applyFor(int row, String model) {
        RecyclerView products = list(ShouHouProductFragment.class);
        // Both product rows must exist, since callers pass row 0 or 1.
        Screens.until(() -> products.getChildCount() == 2);
        assertTrue(Screens.text(products), Screens.text(products).contains("平开窗 60系列"));
        Screens.wait(600);
        products.getChildAt(row).findViewById(R.id.tv_shouhou).performClick();
        // The apply button starts the type screen from home, so the intent is read from home's
        // shadow.
        Intent types = Shadows.shadowOf(home).getNextStartedActivity();
        ShouhouTypeActivity typeScreen = Robolectric.buildActivity(ShouhouTypeActivity.class, types).setup().get();
        RecyclerView typeList = typeScreen.findViewById(R.id.rc_list);
        Screens.until(() -> typeList.getChildCount() > 0);
        // The model text shown on the type screen confirms which product row was tapped, e.g.
        // PK60/1200*1500 for row 0.
        assertTrue(Screens.text(typeScreen.getWindow().getDecorView()), Screens.text(typeScreen.getWindow().getDecorView()).contains(model));
        Screens.wait(600);
        typeList.getChildAt(0).performClick();
        Intent next = Shadows.shadowOf(typeScreen).getNextStartedActivity();
        // Only the return type is exercised here: the first type must carry the return marker as
        // its type extra.
        assertEquals("退货", next.getStringExtra("type"));
        return next;
    }

    /** Taps a row of the list in the dialog over the screen. */
    private static void pick(int listId, int row) {
        Screens.until(() -> Screens.dialog() != null);
        RecyclerView rows = Screens.dialog().findViewById(listId);
        // Waits for more than row children, so getChildAt(row) is not null when tapped.
        Screens.until(() -> rows.getChildCount() > row);
        rows.getChildAt(row).performClick();
        Screens.wait(0);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void tap(Activity a, int id) {
        Screens.wait(0);
        a.findViewById(id).performClick();
        Screens.wait(0);
    }

    /**
     * Delivers a picked picture without the selector: a three-byte temp file, set as both path and
     * compressed path, is packed by PictureSelector.putIntentResult and passed to onActivityResult
     * with request code 188 and RESULT_OK.
     */
    private static void picture(TuihuoActivity form) throws Exception {
        File photo = File.createTempFile("damage", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        form.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    @Test
    public void aReturnIsAppliedForWithAPictureAndShownInTheRecords() throws Exception {
        // the 推拉门 shipped on FH20261120001
        Intent next = applyFor(1, "TL80/1800*2100");
        TuihuoActivity form = Robolectric.buildActivity(TuihuoActivity.class, next).setup().get();
        // The contact name is filled from the backend once the form loads; the test waits for it
        // so the form has loaded before any tap.
        Screens.until(() -> ((EditText) form.findViewById(R.id.et_name)).getText().toString().equals("王明"));

        // The reason list's row 1 is the one stored as after_why below, and the refund account row
        // 0 gives bank_id B01.
        tap(form, R.id.stb_thyy);
        pick(R.id.rc_list, 1);
        tap(form, R.id.stb_tkfs);
        pick(R.id.rc_list, 0);
        type(form, R.id.et_model, "门框变形");
        // The courier choice comes from a different dialog list, rv_menu_list, and fills
        // logistics_type.
        tap(form, R.id.tv_kd);
        pick(R.id.rv_menu_list, 0);
        type(form, R.id.et_kd_code, "SF2026121401");
        type(form, R.id.et_kd_num, "1");
        picture(form);
        tap(form, R.id.btn_ok);
        Screens.until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));

        // Index 1 because the table already holds one record; the check below makes sure the new
        // code is not that one's.
        JsonObject stored = backend.table("shouhou_records").get(1).getAsJsonObject();
        String code = stored.get("order_code").getAsString();
        assertTrue(code, code.startsWith("SH") && !code.equals("SH20261130001"));
        assertEquals("P1002", stored.get("product_id").getAsString());
        assertEquals("推拉门 80系列", stored.get("product_name").getAsString());
        assertEquals("TL80", stored.get("product_code").getAsString());
        // the picture belongs to this return, not to the factory-repair basket
        Screens.until(() -> backend.table("shouhou_images").size() == 2);
        assertEquals(code, backend.table("shouhou_images").get(1).getAsJsonObject().get("order_code").getAsString());
        assertEquals(0, backend.table("sh_cart").size());
        assertEquals("运输破损", stored.get("after_why").getAsString());
        assertEquals("门框变形", stored.get("after_memo").getAsString());
        assertEquals("B01", stored.get("bank_id").getAsString());
        assertEquals("快递", stored.get("logistics_type").getAsString());
        assertEquals("1", stored.get("order_num").getAsString());

        // the records tab lists it; it opens on its details and the line returned (发货明细) at the line's price, 980
        // (not the catalogue's 1280)
        ((TabLayout) home.findViewById(R.id.tab_layout)).getTabAt(1).select();
        Screens.wait(0);
        RecyclerView records = list(ShouhouRecordFragment.class);
        Screens.until(() -> records.getChildCount() == 2);
        Screens.wait(600);
        records.getChildAt(1).performClick();
        Intent detail = Shadows.shadowOf(home).getNextStartedActivity();
        ShouhouDetailsActivity details = Robolectric.buildActivity(ShouhouDetailsActivity.class, detail).setup().get();
        Screens.until(() -> Screens.text(details.getWindow().getDecorView()).contains("发货单号: FH20261120001"));
        String shown = Screens.text(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("售后单号: " + code) && shown.contains("说明: 门框变形")
                && shown.contains("数量: 1") && shown.contains("返款金额: 980.00"));
    }

    @Test
    public void anIncompleteApplicationIsRefusedAndNothingIsStored() throws Exception {
        // Each tap of the submit button stops at the first empty requirement in a fixed order:
        // return reason, description, courier, refund account, picture; filling one moves the
        // toast on to the next.
        TuihuoActivity form = Robolectric.buildActivity(TuihuoActivity.class, applyFor(0, "PK60/1200*1500")).setup().get();
        Screens.until(() -> ((EditText) form.findViewById(R.id.et_name)).getText().toString().equals("王明"));
        tap(form, R.id.btn_ok);
        assertEquals("请选择退货原因", ShadowToast.getTextOfLatestToast());
        tap(form, R.id.stb_thyy);
        pick(R.id.rc_list, 0);
        tap(form, R.id.btn_ok);
        assertEquals("请填写申请原因", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_model, "型号不符");
        tap(form, R.id.btn_ok);
        assertEquals("请填写快递方式", ShadowToast.getTextOfLatestToast());
        tap(form, R.id.tv_kd);
        pick(R.id.rv_menu_list, 0);
        type(form, R.id.et_kd_code, "SF2026121402");
        type(form, R.id.et_kd_num, "1");
        tap(form, R.id.btn_ok);
        assertEquals("请选择退款账户", ShadowToast.getTextOfLatestToast());
        tap(form, R.id.stb_tkfs);
        pick(R.id.rc_list, 0);
        tap(form, R.id.btn_ok);
        assertEquals("请上传至少一张图片", ShadowToast.getTextOfLatestToast());
        // Only the seeded record remains, so no refused attempt was stored.
        assertEquals(1, backend.table("shouhou_records").size());
    }

    @Test
    public void theRepairScreenOffersTheCameraAndTheAlbum() {
        WeixiuActivity repair = menu("WeixiuActivity", WeixiuActivity.class);
        // the user allowed the camera and the storage before
        Shadows.shadowOf(repair.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        // With the permissions already granted, the add tap goes straight to the source dialog
        // with its camera and album rows.
        tap(repair, R.id.img_add);
        Screens.until(() -> Screens.dialog() != null);
        String offered = Screens.text(Screens.dialog().getWindow().getDecorView());
        assertTrue(offered, offered.contains("拍照") && offered.contains("从相册选择"));
        // Row 1 of the source dialog is the album; it starts an activity from the com.luck.picture
        // package.
        pick(R.id.rv_menu_list, 1);
        Intent picker = Shadows.shadowOf(repair).getNextStartedActivity();
        assertTrue(String.valueOf(picker), picker != null && picker.getComponent().getClassName().startsWith("com.luck.picture"));
    }
}
