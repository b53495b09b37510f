/*
 * Drives the signed-in main screen under Robolectric against a local Backend, then reads that
 * backend's tables back to check what the tabs show. The setup starts the backend before
 * Session.store is handed it, so no screen is built until both exist. The teardown settles pending
 * work before it stops the backend. The one test follows one path: the purchase tab's badge, the
 * stored shop type and the hidden board tab, then the cart's lines and total, and then the notices
 * list with a tap that opens the first notice.
 */
package com.cylero.news.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.cylero.news.ui.fragment.NoticeFragment;
import com.cylero.news.utils.RxSPTool;
import com.example.iDengBao.PlaceOrder.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.Backend;

/** The main shell behind the login: its tabs, the cart count, the shop type and the notices tab. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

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
    public void theShellShowsTheCartCountAndTheNotices() {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dealer is a 终端店面: the purchase tab shows, with the cart's two rows as its badge.
        View shop = screen.findViewById(R.id.bb_shop);
        assertEquals(View.VISIBLE, shop.getVisibility());
        // The badge counts cart rows, not pieces: the cart holds three pieces (2 + 1) across two
        // rows, and the badge shows 2.
        Screens.until(() -> Screens.text(shop).contains("2"));
        // The shop type answer (sjbm "99": a retail shop) is stored.
        Screens.until(() -> RxSPTool.getBoolean(screen, "shoptype"));
        // The board tab stays hidden (no 总监 role).
        assertEquals(View.GONE, screen.findViewById(R.id.bb_kanban).getVisibility());

        // The purchase tab lists the cart's lines and their total (2 x 680 + 1 x 1280), tapped once the hidden cart's
        // first load (from its onResume) has answered.
        Screens.settle();
        shop.performClick();
        Screens.until(() -> Screens.text(screen.findViewById(R.id.vp_content)).contains("推拉门 80系列"));
        View cart = screen.findViewById(R.id.vp_content);
        assertTrue(Screens.text(cart), Screens.text(cart).contains("平开窗 60系列"));
        // 2640.00 is 2 x 680 = 1360 plus 1 x 1280.
        Screens.until(() -> Screens.text(cart).contains("2640.00"));
        // each line once: as many rows as the cart has lines, once every load of the tab has answered
        Screens.settle();
        // Counts the backend's cart rows whose Back_Code is XSJX0001. The adapter must hold
        // exactly that many, so a second answered load that appended its rows instead of replacing
        // them would fail here.
        long lines = java.util.stream.StreamSupport.stream(backend.table("cart").spliterator(), false)
                .filter(l -> "XSJX0001".equals(l.getAsJsonObject().get("Back_Code").getAsString())).count();
        RecyclerView rows = screen.findViewById(R.id.shop_rv_show);
        assertEquals(lines, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());

        // The notices tab: the dealer's notices; a tap opens the first one.
        screen.findViewById(R.id.bb_tongzhi).performClick();
        View notices = screen.findViewById(R.id.vp_content);
        Screens.until(() -> Screens.text(notices).contains("五一发货安排"));
        assertTrue(Screens.text(notices).contains("春季新品上市通知"));
        RecyclerView list = null;
        // The list is found through the fragment manager because vp_content holds several pages.
        // If no NoticeFragment is present, list stays null and the measure call below throws.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof NoticeFragment) {
                list = f.getView().findViewById(R.id.rc_list);
            }
        }
        // Measuring the list and laying it out at 1080 x 1920 makes it bind its rows, so position
        // 0 has a view holder to tap.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.home_news_rel).performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeNewDeailtActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen receives the first notice's id, N001, as its newsid extra.
        assertEquals("N001", next.getStringExtra("newsid"));
    }
}
