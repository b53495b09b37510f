/*
 * Starts the Backend test server and stores a session from it. Then it hosts DataWebFragment,
 * built with a board address, in a plain FragmentActivity. Through Robolectric's WebView shadow it
 * checks that this exact address was the last URL loaded.
 */
package com.cylero.news.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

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

/** The management board tab: the page at the stored board address is loaded in the WebView. */
@RunWith(RobolectricTestRunner.class)
public class DataWebFragmentTest {

    private Backend backend;

    @Before
    public void start() throws Exception {
        // The backend must be running before Session.store reads from it, so the order of these
        // two lines matters.
        backend = Backend.startForApp();
        Session.store(backend);
    }

    @After
    public void stop() {
        // Pending screen work is settled while the backend is still up; only then is the backend
        // stopped.
        Screens.settle();
        backend.stop();
    }

    @Test
    public void theBoardPageIsLoaded() {
        String board = "http://brand.example/kb/index.html";
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DataWebFragment fragment = DataWebFragment.newInstance(board);
        // commitNow creates the fragment's view synchronously, so getView is not null on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        WebView web = fragment.getView().findViewById(R.id.wv_browser_view);
        assertEquals(board, Shadows.shadowOf(web).getLastLoadedUrl());
    }
}
