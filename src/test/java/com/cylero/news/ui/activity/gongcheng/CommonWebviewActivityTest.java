package com.cylero.news.ui.activity.gongcheng;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.example.iDengBao.PlaceOrder.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.Backend;

/** The generic H5 page: started with a page address, its WebView loads that page. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebviewActivityTest {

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
    public void theGivenPageIsLoaded() {
        String page = "http://brand.example/h5/notice.html";
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CommonWebviewActivity.start(caller, page);
        Intent next = Shadows.shadowOf(caller).getNextStartedActivity();
        CommonWebviewActivity screen = Robolectric.buildActivity(CommonWebviewActivity.class, next).setup().get();

        WebView web = screen.findViewById(R.id.wv_browser_view);
        assertEquals(page, Shadows.shadowOf(web).getLastLoadedUrl());
    }
}
