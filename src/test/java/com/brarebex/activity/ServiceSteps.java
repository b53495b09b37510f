/*
 * Test steps that drive the after-sales screens the way a user would, built on Screens. fromMenu
 * starts a screen through StartWindow from a throwaway host activity, and next opens whatever was
 * started. After that, pick, rows and dialogWith read and tap lists and dialogs, and photo feeds a
 * camera result back to a form. Each step runs the main looper after it acts, so the next step
 * sees the screen settled, and device grants the permissions and sound info those screens ask for.
 */
package com.brarebex.activity;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylero.news.Screens;
import com.example.iDengBao.PlaceOrder.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.menu.StartWindow;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** What a user does on the after-sales screens: open a menu entry, go to the next screen, tap a row, take a photo. */
final class ServiceSteps {

    private ServiceSteps() {
    }

    /** The user lets the app use the camera and storage; the scan screen's beeps (the app's raw sounds) can play. */
    static void device() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Every data source gets a 300 ms media info with no preparation delay, so any player the
        // screens create can prepare and play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    /** Opens the screen of a home menu row as the menu does. */
    static <T extends Activity> T fromMenu(String menuUrl, Class<T> screen) {
        // StartWindow needs an activity to start from, so a bare one is built, and the menu id
        // passed here is "0".
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StartWindow.getMenuName("0", menuUrl, host);
        return next(host, screen);
    }

    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Takes the next queued start off the host's shadow; when nothing was started the intent
        // is null and getComponent fails.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Screens.open(screen, intent);
    }

    /** The dialog on top, when it has this view, or null. */
    static Dialog dialogWith(int id) {
        Dialog top = Screens.dialog();
        return top != null && top.findViewById(id) != null ? top : null;
    }

    /** The text of all the rows of a list (laid out tall enough to hold them all). */
    static String rows(RecyclerView list) {
        // An exact 1080 × 20000 px size lets the RecyclerView bind every row that fits in 20000 px
        // of height; rows below that are not laid out and their text is missed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return Screens.text(list);
    }

    /** Taps the row of a list that shows this text. */
    static void pick(RecyclerView list, String text) {
        // Each position is scrolled to and laid out in a 1080 × 1920 window so its holder exists;
        // the first row whose text contains the string is clicked, even if later rows also match.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null && Screens.text(row.itemView).contains(text)) {
                row.itemView.performClick();
                // Runs the work the click posted before the caller looks at the screen again.
                Screens.wait(0);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps a photo slot, picks 拍照, and the camera gives back a picture; waits for the preview view when given. */
    static void photo(Activity form, int slot, int preview) throws Exception {
        // The user takes a moment between photos: the picture picker ignores a start within 0.8 s (wall clock) of
        // the one before.
        Thread.sleep(850);
        Screens.wait(0);
        // Drains every started-for-result intent already queued, so the one read after the tap is
        // the camera's.
        while (Shadows.shadowOf(form).getNextStartedActivityForResult() != null) {
            // screens opened before this photo
        }
        form.findViewById(slot).performClick();
        pick(Screens.dialog().findViewById(R.id.rv_menu_list), "拍照");
        Intent camera = Shadows.shadowOf(form).getNextStartedActivityForResult().intent;
        // Only the path is read back, so three bytes of content are enough; the path and the
        // compressed path both point at the same file.
        File picture = File.createTempFile("photo", ".jpg");
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        ArrayList<LocalMedia> taken = new ArrayList<>();
        taken.add(media);
        // Delivers the media list under extra_result_media to the form with RESULT_OK, as if the
        // camera screen had returned.
        Shadows.shadowOf(form).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_media", taken));
        // A preview of 0 skips the wait.
        if (preview != 0) {
            Screens.until(() -> form.findViewById(preview).getVisibility() == View.VISIBLE);
        }
    }
}
