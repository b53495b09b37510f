/*
 * Walks three screens the home page leads to, each built straight from Robolectric against a fake
 * backend that start() runs and stores a session in. The most-ordered list is checked against the
 * backend's own first row; a tap is then followed by reading the intent the activity tried to
 * start from its shadow. The picture preview is built from an intent the test assembles, and the
 * browser from the intent BrowserActivity.start records.
 */
package com.cylero.news.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.example.iDengBao.PlaceOrder.R;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;

import backend.Backend;

/** The screens the home page opens: the most ordered products, a picture preview and a web page. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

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
    public void theDealerSeesTheMostOrderedProductsAPictureAndAWebPage() {
        Activity most = Robolectric.buildActivity(ProductMostActivity.class).setup().get();
        // The expected name comes from the backend's table, so the test follows its data instead
        // of copying it.
        String first = backend.table("most_ordered").get(0).getAsJsonObject().get("product_name").getAsString();
        RecyclerView list = most.findViewById(R.id.rc_list);
        Screens.until(() -> Screens.text(list).contains(first));
        list.getChildAt(0).performClick();
        Intent detail = Shadows.shadowOf(most).getNextStartedActivity();
        assertEquals(ProductDetailNewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("P1001", detail.getStringExtra("product_id"));

        // currentPosition is zero-based: position 1 of the two images is shown as 2/2.
        Intent preview = new Intent(most, ImagePreviewActivity.class)
                .putStringArrayListExtra("images", new ArrayList<>(Arrays.asList("a.png", "b.png")))
                .putExtra("currentPosition", 1);
        Activity pictures = Robolectric.buildActivity(ImagePreviewActivity.class, preview).setup().get();
        assertEquals("2/2", Screens.text(pictures.findViewById(R.id.tv_position)));

        // start only records an intent on most; building the browser from that intent gives it the
        // same extras a real launch would carry.
        BrowserActivity.start(most, "http://news.example/page.html");
        Intent page = Shadows.shadowOf(most).getNextStartedActivity();
        Activity browser = Robolectric.buildActivity(BrowserActivity.class, page).setup().get();
        WebView web = browser.findViewById(R.id.wv_browser_view);
        // The shadow WebView records the URL it was asked to load without fetching anything.
        assertEquals("http://news.example/page.html", Shadows.shadowOf(web).getLastLoadedUrl());
    }
}
