/*
 * Drives the learning and business-school video screens under Robolectric, against a backend
 * started for each test and handed to the app through Session. Each step clicks a row or button,
 * takes the intent that click queued from the Robolectric shadow, and builds the next screen from
 * it with open, so clicks and reads must alternate in that order. Asynchronous loads are awaited
 * with Screens.until on the text a screen shows. The upload test builds the music screen's intent
 * itself, then reads the row the backend appended to its sxy_videos table. The refusal test checks
 * that the table keeps its two starting rows.
 */
package com.brarebex.activity;

import static com.brarebex.activity.FollowupScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.JsonObject;
import com.menu.FragmentScreen;
import com.menu.StartWindow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.Backend;
import cn.jzvd.Jzvd;

/** Learning: the training videos by type and by keyword, and the player they open in. */
@RunWith(RobolectricTestRunner.class)
public class FollowupVideosTest {

    /**
     * One backend per test: start creates it and stop shuts it down.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        // Session.store runs after startForApp, so the screens opened later reach this test's
        // backend.
        Session.store(backend);
    }

    @After
    public void stop() {
        // Settling first lets work still queued on the screens finish before the backend they call
        // is stopped.
        Screens.settle();
        backend.stop();
    }

    private static Jzvd player(VideoActivity screen) {
        // Runs queued work before the player view is looked up, so the url read by callers has
        // been set on it.
        Screens.wait(0);
        return screen.findViewById(R.id.jz_video);
    }

    @Test
    public void aTrainingVideoIsChosenByTypeOrKeywordAndPlays() {
        LearnListActivity learn = open(LearnListActivity.class, menu(backend, "LearnListActivity"));
        View page = learn.getWindow().getDecorView();
        // Once one title shows, the list has loaded, so the second title can be asserted without
        // another wait.
        Screens.until(() -> Screens.text(page).contains("烟管与排气安装"));
        assertTrue(Screens.text(page).contains("热水器挂装要点"));
        find(page, "烟管与排气安装").performClick();
        // getNextStartedActivity removes the intent the row click queued, so the later search
        // click's intent is the next one read from the same shadow.
        VideoActivity video = open(VideoActivity.class, Shadows.shadowOf(learn).getNextStartedActivity());
        Jzvd player = player(video);
        assertEquals("http://video.example/learn/az02.mp4", player.url);
        player.startButton.performClick();
        // Playback is checked only up to the preparing state that follows a press of the start
        // button.
        assertEquals(Jzvd.STATE_PREPARING, player.state);

        learn.findViewById(R.id.ll_search).performClick();
        LearnSearchActivity search = open(LearnSearchActivity.class, Shadows.shadowOf(learn).getNextStartedActivity());
        EditText keyword = search.findViewById(R.id.et_seatch);
        keyword.setText("点火");
        // The editor action runs the keyword search; the first matching row is then opened and
        // must carry its own url.
        keyword.onEditorAction(EditorInfo.IME_ACTION_DONE);
        VideoActivity found = open(VideoActivity.class, openFirstRow(search, R.id.rc_learn, "点火故障排查"));
        assertEquals("http://video.example/learn/wx01.mp4", player(found).url);
    }

    /** Whether a showing dialog says this. */
    private static boolean dialogSays(String text) {
        // getShownDialogs also lists dialogs that were shown and later closed, so isShowing keeps
        // only the ones still on screen.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && Screens.text(d.getWindow().getDecorView()).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** 商学院, opened from the home menu. */
    private static AppCompatActivity businessSchool() {
        // A bare AppCompatActivity serves as the caller: getMenuName starts the screen for the
        // menu code and fragment name from it, and the started intent is read back from its
        // shadow.
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StartWindow.getMenuName("152", "ShangXueyuanFragment", home);
        return Screens.open(FragmentScreen.class, Shadows.shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aBusinessSchoolVideoPlaysAndANewOneIsShotSetToMusicAndUploaded() throws Exception {
        // Camera, audio and storage are granted before any screen opens, so the shot and upload
        // steps are not held at a permission request.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppCompatActivity school = businessSchool();
        View page = school.getWindow().getDecorView();
        Screens.until(() -> Screens.text(page).contains("样板间实拍"));
        find(page, "样板间实拍").performClick();
        VideoPlayActivity play = open(VideoPlayActivity.class, Shadows.shadowOf(school).getNextStartedActivity());
        Screens.until(() -> Screens.text(play.getWindow().getDecorView()).contains("王明门窗店"));

        school.findViewById(R.id.rl_upload_video).performClick();
        UploadVideoActivity upload = open(UploadVideoActivity.class, Shadows.shadowOf(school).getNextStartedActivity());
        upload.findViewById(R.id.iv_video).performClick();
        Screens.wait(0);
        open(ShootActivity.class, Shadows.shadowOf(upload).getNextStartedActivity());
        // What the camera hands on after recording (the stand-in camera records nothing).
        File clip = Files.createTempFile("clip", ".mp4").toFile();
        Intent recorded = new Intent(RuntimeEnvironment.getApplication(), MusecVideoActivity.class)
                .putExtra("video_url", clip.getPath());
        // The music screen is built straight from that intent; video_url carries the empty clip's
        // path.
        MusecVideoActivity music = open(MusecVideoActivity.class, recorded);
        Screens.until(() -> Screens.text(music.findViewById(R.id.rc_music)).contains("清晨"));
        find(music.findViewById(R.id.rc_music), "清晨").performClick();
        Screens.wait(0);
        music.findViewById(R.id.ll_select).performClick();
        // The empty clip gives the 合成失败 dialog; menu_txt then leaves the music screen, and the
        // upload form receives the clip without music.
        Screens.until(() -> dialogSays("合成失败"));
        music.findViewById(R.id.menu_txt).performClick();
        Screens.wait(0);
        // The memo shows the clip's own file name, proving that the path passed as video_url
        // reached the upload form.
        assertEquals("已拍摄视频：" + clip.getName(), ((TextView) upload.findViewById(R.id.tv_memo)).getText().toString());
        ((EditText) upload.findViewById(R.id.et_name)).setText("门店新品展示");
        upload.findViewById(R.id.btn_submit).performClick();
        Screens.until(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The newest row is the last one, so size() - 1 picks the upload that was just made;
        // agent_code is not typed anywhere in this test.
        JsonObject row = backend.table("sxy_videos").get(backend.table("sxy_videos").size() - 1).getAsJsonObject();
        assertEquals("门店新品展示", row.get("title").getAsString());
        assertEquals("视频", row.get("file_type").getAsString());
        assertEquals("JX0001", row.get("agent_code").getAsString());
    }

    @Test
    public void anUploadNeedsATitleAndAShot() {
        AppCompatActivity school = businessSchool();
        Screens.until(() -> school.findViewById(R.id.rl_upload_video) != null);
        school.findViewById(R.id.rl_upload_video).performClick();
        UploadVideoActivity upload = open(UploadVideoActivity.class, Shadows.shadowOf(school).getNextStartedActivity());
        // With no title, submit stops at the title check; with a title, it stops at the missing
        // shot. Neither adds a row, so the count stays at two.
        upload.findViewById(R.id.btn_submit).performClick();
        assertTrue(dialogSays("请输入标题"));
        Screens.dialog().dismiss();
        ((EditText) upload.findViewById(R.id.et_name)).setText("门店新品展示");
        upload.findViewById(R.id.btn_submit).performClick();
        assertTrue(dialogSays("请先拍摄视频或图片"));
        assertEquals(2, backend.table("sxy_videos").size());
    }
}
