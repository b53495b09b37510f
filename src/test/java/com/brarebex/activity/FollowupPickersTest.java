/*
 * Drives the shared search and filter screens the way the report screens use them, under
 * Robolectric with a Backend started for each test. Each screen is opened from an intent: a menu
 * entry, a list row, or an intent the previous screen started. A picker's answer goes back to the
 * screen that asked for it, either by delivering its result intent through receiveResult or by
 * calling onActivityResult directly. The first test narrows a subsidy report by keyword and a
 * repair ticket list by filter. The second opens an install's sample photo and a freshly picked
 * photo full screen.
 */
package com.brarebex.activity;

import static com.brarebex.activity.FollowupScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.example.iDengBao.PlaceOrder.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import backend.Backend;

/** The shared keyword search (with its history) and the shared filter, as the report screens use them. */
@RunWith(RobolectricTestRunner.class)
public class FollowupPickersTest {

    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        Session.store(backend);
    }

    @After
    public void stop() {
        Screens.settle();
        backend.stop();
    }

    @Test
    public void aKeywordAndAFilterNarrowTheReports() {
        // Before any search, the unfiltered report counts two entries.
        ZhuangJiBuTieActivity subsidies = open(ZhuangJiBuTieActivity.class, menu(backend, "ZhuangJiBuTieActivity"));
        Screens.until(() -> "共计2笔".equals(text(subsidies, R.id.tv_count)));
        subsidies.findViewById(R.id.ll_search).performClick();
        // The same intent is used both to open SearchActivity and to send its result back to the
        // report.
        Intent asked = Shadows.shadowOf(subsidies).getNextStartedActivity();
        SearchActivity search = open(SearchActivity.class, asked);
        EditText keyword = search.findViewById(R.id.et_seatch);
        keyword.setText("BT20261101");
        // The keyword is submitted through the editor's search action, the same path as the
        // keyboard's search key.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search screen's result intent is delivered to the report as the answer to the intent
        // it started, and the report then counts one entry.
        Shadows.shadowOf(subsidies).receiveResult(asked, 1001, Shadows.shadowOf(search).getResultIntent());
        Screens.until(() -> "共计1笔".equals(text(subsidies, R.id.tv_count)));
        // The keyword is kept as a tag for the next search.
        SearchActivity again = open(SearchActivity.class, asked);
        // A new SearchActivity still shows the keyword among its history tags, so the history
        // outlives the screen that saved it.
        assertTrue(Screens.text(again.findViewById(R.id.tag_searchlist)).contains("BT20261101"));

        WxlAgentActivity repairs = open(WxlAgentActivity.class, menu(backend, "WxlAgentActivity"));
        Screens.until(() -> text(repairs, R.id.tv_count).startsWith("共计"));
        // The dealer report is narrowed to a custom period before the dealer's row is opened.
        filter(repairs, "自定义", "2026-12-01", "2026-12-31");
        WXlistActivity orders = open(WXlistActivity.class, openFirstRow(repairs, R.id.rc_list, "王明门窗店"));
        // December 2026's tickets: one, not yet handled
        Screens.until(() -> "共计：1台".equals(text(orders, R.id.tv_count)));
        assertTrue(Screens.text(orders.findViewById(R.id.rc_repair)).contains("吴刚"));
        orders.getTitleBar().getRightView().performClick();
        Intent filterAsked = Shadows.shadowOf(orders).getNextStartedActivity();
        FilterSHActivity filter = open(FilterSHActivity.class, filterAsked);
        // Screens.wait(0) comes after opening the filter and after switching to a custom period,
        // before the views those steps bring up are touched.
        Screens.wait(0);
        // the finished tickets of a period picked in the filter's own date pickers
        find(filter.findViewById(R.id.rc_list), "已完工").performClick();
        filter.findViewById(R.id.tv_customize).performClick();
        Screens.wait(0);
        filter.findViewById(R.id.tv_date1).performClick();
        // day() picks a date in the picker that the tapped date view opened; the first pick sets
        // the start and the second the end.
        day("2026-01-01");
        filter.findViewById(R.id.tv_date2).performClick();
        day("2026-12-31");
        // The filter shows the two picked dates joined by " ~ ".
        assertEquals("2026-01-01 ~ 2026-12-31", text(filter, R.id.tv_time));
        filter.findViewById(R.id.tv_ok).performClick();
        Intent chosen = Shadows.shadowOf(filter).getResultIntent();
        // The result carries the status choice "T" under the key "fiilter", spelled as the screen
        // writes it, along with the period kind and both dates.
        assertEquals("T", chosen.getStringExtra("fiilter"));
        assertEquals("自定义", chosen.getStringExtra("date"));
        assertEquals("2026-01-01", chosen.getStringExtra("date_1"));
        assertEquals("2026-12-31", chosen.getStringExtra("date_2"));
        // Once this is delivered to the ticket list, the finished tickets of the wider period are
        // shown: another customer appears, and the count is still one.
        Shadows.shadowOf(orders).receiveResult(filterAsked, 1002, chosen);
        Screens.until(() -> Screens.text(orders.findViewById(R.id.rc_repair)).contains("陈先生"));
        assertEquals("共计：1台", text(orders, R.id.tv_count));
    }

    @Test
    public void anInstallsSamplePhotoAndAPickedPhotoOpenFullScreen() throws Exception {
        // Granted up front, so the photo tap below runs with both permissions already held.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The visits list is opened straight from a menu url that carries an agent_code, and the
        // install is opened from its row by serial number.
        AZlistActivity visits = open(AZlistActivity.class, menuUrl("AZlistActivity?agent_code=JX0001"));
        InstallInfoActivity install = open(InstallInfoActivity.class,
                openFirstRow(visits, R.id.rc_install_ok_list, "SN2026110007"));
        Screens.wait(0);

        // The sample of a front photo.
        install.findViewById(R.id.img_sl_zm).performClick();
        YlImgActivityd sample = open(YlImgActivityd.class, Shadows.shadowOf(install).getNextStartedActivity());
        // The sample screen has to show an image, not just open.
        assertNotNull(((ImageView) sample.findViewById(R.id.img_bg)).getDrawable());

        // A front photo taken for the install, then looked at full screen.
        Screens.wait(0);
        install.findViewById(R.id.img_zm).performClick();
        // A hand-made picker result replaces a real camera shot. Path and compress path point at
        // the same temp file, so the assertion below holds whichever of the two the screen keeps.
        File photo = Files.createTempFile("front", ".jpg").toFile();
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        // The result is passed straight to onActivityResult with request code 188 and RESULT_OK,
        // in the intent that PictureSelector.putIntentResult builds.
        install.onActivityResult(188, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        Screens.wait(0);
        install.findViewById(R.id.tv_yl_zm).performClick();
        Intent shown = Shadows.shadowOf(install).getNextStartedActivity();
        // The full-screen viewer is asked to show exactly the one picked path.
        assertEquals(Collections.singletonList(photo.getPath()), shown.getStringArrayListExtra("images"));
        ImageActivity image = open(ImageActivity.class, shown);
        // The viewer holds one page, for the single image, and stays open.
        assertEquals(1, ((ViewPager) image.findViewById(R.id.vp_image_pager)).getAdapter().getCount());
        assertFalse(image.isFinishing());
    }
}
