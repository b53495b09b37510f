/*
 * Robolectric tests for CommonWebviewActivity, each opening the screen the way a caller starts it.
 * A stub Backend is started and stored in Session before each test and stopped after it. One test
 * checks that the address given to start reaches the WebView. One drives the WebViewClient's
 * onPageStarted with pages of the opened host and of another host, then reads the deviceInfo
 * JavaScript bridge. One drives the WebChromeClient's file chooser through the 拍照 choice and feeds
 * a camera result back to the screen.
 */
package com.cylero.news.ui.activity.gongcheng;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;

import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.cylero.news.utils.SharePreferenceUtils;
import com.example.iDengBao.PlaceOrder.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The generic H5 page: started with a page address, its WebView loads that page; a file it asks for can be a photo. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebviewActivityTest {

    /**
     * Set in start and stopped in stop, so each test runs against its own backend.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        Session.store(backend);
    }

    @After
    public void stop() {
        // Screens.settle is called before backend.stop, so this order of the two calls is kept.
        Screens.settle();
        backend.stop();
    }

    /** The screen as a caller starts it for this page. */
    private static CommonWebviewActivity open(String page) {
        // A plain Activity stands in as the caller. start records its intent there, and the screen
        // is built from that exact intent, so whatever start puts in the intent is exercised.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CommonWebviewActivity.start(caller, page);
        return Robolectric.buildActivity(CommonWebviewActivity.class,
                Shadows.shadowOf(caller).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theGivenPageIsLoaded() {
        String page = "http://brand.example/h5/notice.html";
        CommonWebviewActivity screen = open(page);

        WebView web = screen.findViewById(R.id.wv_browser_view);
        assertEquals(page, Shadows.shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theLoginIsHandedOnlyToPagesOfTheSiteOpened() {
        CommonWebviewActivity screen = open("http://brand.example/h5/notice.html");
        WebView web = screen.findViewById(R.id.wv_browser_view);
        // The object the page sees as deviceInfo, read back through the WebView's shadow.
        CommonWebviewActivity.DeviceInfo bridge = (CommonWebviewActivity.DeviceInfo) Shadows.shadowOf(web).getJavascriptInterface("deviceInfo");

        // A page on the opened host, brand.example, must get the stored LOGIN_TOKEN and a
        // non-empty session.
        Shadows.shadowOf(web).getWebViewClient().onPageStarted(web, "http://brand.example/h5/list.html", null);
        assertEquals(SharePreferenceUtils.getString("LOGIN_TOKEN"), bridge.getDeviceToken());
        assertNotEquals("", bridge.getDeviceSession());
        // a link followed to another site gets neither
        Shadows.shadowOf(web).getWebViewClient().onPageStarted(web, "http://other.example/page.html", null);
        assertEquals("", bridge.getDeviceToken());
        assertEquals("", bridge.getDeviceSession());
    }

    @Test
    public void aPhotoTakenForThePagesFileChooserIsHandedToThePage() {
        CommonWebviewActivity screen = open("http://brand.example/h5/notice.html");
        WebView web = screen.findViewById(R.id.wv_browser_view);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // the page asks for a file, and the user picks 拍照: the camera opens
        List<Uri[]> given = new ArrayList<>();
        // given::add acts as the ValueCallback: each array the screen hands back becomes one
        // entry, so the later size check also proves the screen answered only once.
        Shadows.shadowOf(web).getWebChromeClient().onShowFileChooser(web, given::add, null);
        Screens.wait(0);
        Screens.tappable(Screens.dialog().getWindow().getDecorView(), "拍照").performClick();
        Intent camera = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The address the screen asked the camera to write to. The result carries no data, so this
        // address is the only way the screen can find the photo.
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(photo);
        // the camera answers with an empty intent: the photo it wrote to the place asked is given to the page
        Shadows.shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent());
        // Exactly one answer, holding exactly the camera's output Uri.
        assertEquals(1, given.size());
        assertArrayEquals(new Uri[] {photo}, given.get(0));
    }
}
