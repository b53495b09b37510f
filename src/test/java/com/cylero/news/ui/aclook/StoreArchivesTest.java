/*
 * Tests the store archives for the director against a fresh backend: the totals per period, one
 * store's detail, a visit note with photos, a manager change, an edit of the record and the photo
 * set. Each action is checked on the screen and, where the server stores something, in the
 * backend's tables. Album picks are simulated by handing back a temporary PNG file's URI as the
 * result of the for-result Intent the screen started. The grant of camera and storage permissions
 * comes before the first photo pick.
 */
package com.cylero.news.ui.aclook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.cylero.news.ui.activity.BianGengQuGuang;
import com.cylero.news.ui.activity.DingDanTuPianJiHe;
import com.cylero.news.ui.activity.MenDianXiangQing_XiuGai;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.menu.StartWindow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import backend.Backend;

/** The store archives, opened from the home menu by the brand's director (总监): a store, its visits and its record. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StoreArchivesTest {

    /**
     * A new backend per test, so visit logs and edits don't carry over to another test.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        // The archives are the managers' screens: the account signs in with the director's role.
        for (JsonElement user : backend.table("users")) {
            // This runs before Session.store(backend), so the stored session already has the
            // director's role.
            user.getAsJsonObject().getAsJsonArray("session").get(0).getAsJsonObject().addProperty("YHZ", "总监");
        }
        Session.store(backend);
    }

    @After
    public void stop() {
        Screens.settle();
        backend.stop();
    }

    /**
     * Looks up a store's row in the backend by agent_code, failing with the code when none
     * matches.
     */
    private JsonObject store(String code) {
        for (JsonElement e : backend.table("store_archives")) {
            if (code.equals(e.getAsJsonObject().get("agent_code").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(code);
    }

    private static String shown(Activity screen) {
        // The whole window's text, including views outside the detail's own layout.
        return Screens.text(screen.getWindow().getDecorView());
    }

    /** Opens the detail screen's more menu and taps one of its entries. */
    private static Intent more(MiArchivesDetialActivity detail, int entry) {
        detail.findViewById(R.id.mdxq_head_more).performClick();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(entry).performClick();
        // The more-menu entry's click starts the next screen, which is returned for the caller to
        // build.
        return Shadows.shadowOf(detail).getNextStartedActivity();
    }

    /** The store archives, opened from the home menu. */
    private static MiArchivesActivity archives() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The menu_url is given directly here rather than read from the menus table.
        StartWindow.getMenuName("128", "MiArchivesActivity", home);
        return Screens.open(MiArchivesActivity.class, Shadows.shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void theFiguresAreThoseOfThePeriodPicked() {
        MiArchivesActivity archives = archives();
        TextView totals = archives.findViewById(R.id.cxl_all);
        // from 2015 to today: every purchase and remittance of the three stores
        Screens.until(() -> Screens.text(archives.findViewById(R.id.finan_rv_news)).contains("城西家电门市"));
        String allTime = totals.getText().toString();
        // The full-history totals are kept so the wait below can tell when the period's figures
        // replace them.
        assertEquals("共计3家, 进货额132550.00元  打款额95500.00元", allTime);

        archives.findViewById(R.id.mdxl_riqi).performClick();
        View filter = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        AdapterView<?> periods = filter.findViewById(R.id.dialog_mdxl_data);
        // Position 0 of the period list is the one for today; it takes effect on confirm.
        periods.performItemClick(null, 0, 0);
        filter.findViewById(R.id.dialog_mdxl_quedingTxt).performClick();
        // today's: only what the stores bought and remitted today
        Screens.until(() -> totals.getText().toString().startsWith("共计3家") && !allTime.contentEquals(totals.getText()));
    }

    @Test
    public void aStoreIsVisitedGivenAnotherManagerAndEdited() throws Exception {
        MiArchivesActivity archives = archives();
        RecyclerView rows = archives.findViewById(R.id.finan_rv_news);
        Screens.until(() -> Screens.text(rows).contains("城西家电门市"));
        // The order of the stores in the list is checked by their positions in the text.
        assertTrue(Screens.text(rows), Screens.text(rows).indexOf("王明门窗店") < Screens.text(rows).indexOf("城东五金商行"));

        rows.getChildAt(0).performClick();
        Intent next = Shadows.shadowOf(archives).getNextStartedActivity();
        assertEquals("JX0001", next.getStringExtra("agent_code"));
        // The first row's click starts the detail with agent_code JX0001, and that Intent builds
        // the detail screen.
        MiArchivesDetialActivity detail = Robolectric.buildActivity(MiArchivesDetialActivity.class, next).setup().get();
        Screens.until(() -> shown(detail).contains("城中路1号") && shown(detail).contains("样品窗已更新"));

        // A visit note with two photos from the album is posted and shown in the visit log with both photos.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        detail.findViewById(R.id.mdxq_gdjl_fblin).performClick();
        // Two album picks in a row: each click starts a for-result pick that is answered with a
        // new temporary picture.
        for (int i = 0; i < 2; i++) {
            detail.findViewById(R.id.mdxq_gdjlfb_xcRel).performClick();
            Intent album = Shadows.shadowOf(detail).getNextStartedActivityForResult().intent;
            Shadows.shadowOf(detail).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        }
        ((EditText) detail.findViewById(R.id.mdxq_gdjlfb_Edi)).setText("补货20樘，新样品已上墙");
        detail.findViewById(R.id.mdxq_gdjlfb_tjRel).performClick();
        // The note's row must show both photos, not just appear, before the check goes on.
        Screens.until(() -> visitPhotos(detail, "补货20樘，新样品已上墙") == 2);
        // The table holds two rows after the post, so the note was stored on the server.
        assertEquals(2, backend.table("visit_logs").size());
        // whose thumbnails show the pictures sent, fetched from the addresses stored, not the placeholder
        Screens.until(() -> {
            View cell = visitGrid(detail, "补货20樘，新样品已上墙").getChildAt(0);
            Drawable shown = cell == null ? null : ((ImageView) cell.findViewById(R.id.tracelog_gridview_image)).getDrawable();
            // A BitmapDrawable made from the placeholder resource would still fail, so the
            // thumbnail has to come from elsewhere.
            return shown instanceof BitmapDrawable && Shadows.shadowOf(shown).getCreatedFromResId() != R.mipmap.erector_system_avatars;
        });

        // The store is given to another area manager.
        BianGengQuGuang change = Robolectric.buildActivity(BianGengQuGuang.class, more(detail, R.id.diaolg_ddxq_cdTwo)).setup().get();
        AdapterView<?> managers = change.findViewById(R.id.bgqg_listV);
        // The manager list loads its two entries from the backend before any pick.
        Screens.until(() -> managers.getAdapter() != null && managers.getAdapter().getCount() == 2);
        change.findViewById(R.id.bgqg_queding).performClick();
        // Confirming with no manager picked only shows this prompt.
        assertEquals("请选择区域经理!", ShadowToast.getTextOfLatestToast());
        // The second manager, position 1, is picked; the backend row then names that manager.
        managers.performItemClick(null, 1, 1);
        change.findViewById(R.id.bgqg_queding).performClick();
        Screens.until(() -> "变更区管成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("李经理", store("JX0001").get("domain_man").getAsString());

        // The store's record is edited.
        MenDianXiangQing_XiuGai edit = Screens.open(MenDianXiangQing_XiuGai.class, more(detail, R.id.diaolg_ddxq_cdzero));
        ((EditText) edit.findViewById(R.id.dpsz_lxrEdi)).setText("王小明");
        // This tap is what sets is330kh to 店中店 in the saved record, as the check below shows.
        edit.findViewById(R.id.dpsz_dzdTxt).performClick();
        edit.findViewById(R.id.dpsz_baocun).performClick();
        Screens.until(() -> "修改成功.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("王小明", store("JX0001").get("contact_man").getAsString());
        assertEquals("店中店", store("JX0001").get("is330kh").getAsString());

        // The store's photos, all and by kind.
        detail.findViewById(R.id.mdxq_head_Bgimg).performClick();
        DingDanTuPianJiHe photos = Robolectric.buildActivity(DingDanTuPianJiHe.class,
                Shadows.shadowOf(detail).getNextStartedActivity()).setup().get();
        AdapterView<?> grid = photos.findViewById(R.id.ddtpjh_gridView);
        // The store starts with two photos of all kinds. The kind filter below leaves the one
        // front photo.
        Screens.until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        photos.findViewById(R.id.ddtpjh_aztTxt).performClick();
        Screens.until(() -> grid.getAdapter().getCount() == 1 && Screens.text(grid).contains("门脸图"));

        // A new front photo from the album joins the store's front photos.
        photos.findViewById(R.id.ddtpjh_paizhao).performClick();
        // The kind chosen in the dialog is the front photo (门脸图), matching the filter that is
        // active.
        Screens.dialog().findViewById(R.id.dialog_imgtype_azt).performClick();
        // The album option is found by its text in the dialog's views.
        Screens.tappable(Screens.dialog().getWindow().getDecorView(), "从相册").performClick();
        Intent album = Shadows.shadowOf(photos).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(photos).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        // The count goes back to two only if the new photo was stored and the filtered list
        // reloaded.
        Screens.until(() -> grid.getAdapter().getCount() == 2);
    }

    /** A small picture in the device's storage, as the album gives it. */
    private static File picture() throws IOException {
        // Each call makes a new file, so the two visit photos are separate files.
        File file = File.createTempFile("photo", ".png");
        // A blank 40 by 30 RGB image written as PNG is enough to decode as a picture.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /** The photo grid the visit log shows beside a note (null while the note is not shown). */
    private static AdapterView<?> visitGrid(Activity detail, String note) {
        View row = Screens.find(detail.getWindow().getDecorView(), note);
        // findViewById searches the view and its children, so the walk stops at the first ancestor
        // whose subtree holds a grid.
        while (row != null && row.findViewById(R.id.tracelog_gridview) == null) {
            // The window's root has a parent that is not a View, so the walk ends with null when
            // no grid is found.
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        return row == null ? null : row.findViewById(R.id.tracelog_gridview);
    }

    /** The number of photos the visit log shows beside a note (0 while the note is not shown). */
    private static int visitPhotos(Activity detail, String note) {
        AdapterView<?> grid = visitGrid(detail, note);
        // A grid not yet given an adapter counts as no photos.
        return grid == null || grid.getAdapter() == null ? 0 : grid.getAdapter().getCount();
    }
}
