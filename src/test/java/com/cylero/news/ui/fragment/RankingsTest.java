/*
 * Robolectric tests of the home page's three ranking tabs and the full-ranking screens they open,
 * against the local Backend. The tab helper hosts a ranking fragment in a bare FragmentActivity,
 * waits for an expected first row and taps 查看更多 to capture the screen's intent. The sales screen
 * is checked for its podium, then switched to a three-month period through FilterSHActivity, with
 * the result handed back by hand, then switched to ascending order. The remittance and
 * sales-volume screens are checked for row order, and a product's detail screen lists its buyers
 * on one tab and other dealers on the second.
 */
package com.cylero.news.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brarebex.activity.FilterSHActivity;
import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.cylero.news.ui.activity.HuikuanPhActivity;
import com.cylero.news.ui.activity.XiaoliangMxActivity;
import com.cylero.news.ui.activity.XiaoliangPhActivity;
import com.cylero.news.ui.activity.XiaoshouPhActivity;
import com.example.iDengBao.PlaceOrder.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.Backend;

/** The home page's ranking tabs (behind the login) and the ranking screens they open. */
@RunWith(RobolectricTestRunner.class)
public class RankingsTest {

    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        Session.store(backend);
        // The three ranking tables are handed to Session.asOfToday before any screen opens, since
        // every screen below reads them by period.
        Session.asOfToday(backend, "sales_ranking", "remittance_ranking", "best_seller_buyers");
    }

    @After
    public void stop() {
        Screens.settle();
        backend.stop();
    }

    /** The home page hosts the tab fragment; "查看更多" opens the tab's full ranking. */
    private static Intent tab(Fragment fragment, String firstRow) {
        // A plain host is enough, because the tab only needs a fragment manager and a content
        // container.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Waits for the expected first row before tapping, so the tab has finished loading its
        // data from the backend.
        Screens.until(() -> Screens.text(fragment.getView()).contains(firstRow));
        fragment.getView().findViewById(R.id.tv_time).performClick();
        // Robolectric records the started activity without launching it; callers build the screen
        // from this intent.
        return Shadows.shadowOf(home).getNextStartedActivity();
    }

    private static String row(RecyclerView list, int i) {
        // Only children that are laid out exist, so an index past the visible rows gives a null
        // child here.
        return Screens.text(list.getChildAt(i));
    }

    @Test
    public void rankingsOpenFromTheHomeTabsAndSort() {
        // 销售排行: the tab lists the dealers by sales, the screen shows the top three on the podium.
        Intent more = tab(XiaoshouPhFragment.newInstance(), "王明门窗店");
        assertEquals(XiaoshouPhActivity.class.getName(), more.getComponent().getClassName());
        XiaoshouPhActivity sales = Robolectric.buildActivity(XiaoshouPhActivity.class, more).setup().get();
        // The podium is checked by its third name first, then the first two are asserted once it
        // shows.
        Screens.until(() -> "城西家电门市".equals(((TextView) sales.findViewById(R.id.tv_name3)).getText().toString()));
        assertEquals("王明门窗店", ((TextView) sales.findViewById(R.id.tv_name1)).getText().toString());
        assertEquals("城东五金商行", ((TextView) sales.findViewById(R.id.tv_name2)).getText().toString());
        // The last three months: 南关建材店's October sales add up with December's and take third place.
        sales.getTitleBar().getRightView().performClick();
        // The period filter is started for a result, so its intent comes from
        // getNextStartedActivityForResult, not from getNextStartedActivity.
        Intent pick = Shadows.shadowOf(sales).getNextStartedActivityForResult().intent;
        FilterSHActivity period = Screens.open(FilterSHActivity.class, pick);
        period.findViewById(R.id.tv_month3).performClick();
        Screens.wait(0);
        period.findViewById(R.id.tv_ok).performClick();
        // Robolectric does not pass the filter's result back on its own. The captured request is
        // answered with result code 1002 and the intent the filter set when tv_ok was tapped.
        Shadows.shadowOf(sales).receiveResult(pick, 1002, Shadows.shadowOf(period).getResultIntent());
        Screens.until(() -> "南关建材店".equals(((TextView) sales.findViewById(R.id.tv_name3)).getText().toString()));
        // Amounts are shown with a ¥ sign and two decimals; the third place here is a dealer's
        // October and December sales added together.
        assertEquals("¥32900.00", ((TextView) sales.findViewById(R.id.tv_amount3)).getText().toString());
        assertEquals("¥58600.00", ((TextView) sales.findViewById(R.id.tv_amount1)).getText().toString());
        // Ascending: the smallest first, no podium.
        sales.findViewById(R.id.ll_sort).performClick();
        RecyclerView salesList = sales.findViewById(R.id.rc_list);
        Screens.until(() -> salesList.getChildCount() > 0 && row(salesList, 0).contains("城西家电门市"));
        assertEquals(View.GONE, sales.findViewById(R.id.ll_top).getVisibility());

        // 回款排行
        more = tab(HuikuanPhFragment.newInstance(), "城东五金商行");
        assertEquals(HuikuanPhActivity.class.getName(), more.getComponent().getClassName());
        HuikuanPhActivity remittance = Robolectric.buildActivity(HuikuanPhActivity.class, more).setup().get();
        RecyclerView remittanceList = remittance.findViewById(R.id.rc_list);
        // Exactly three rows are expected in the list; the first and last are then checked for
        // remittance order.
        Screens.until(() -> remittanceList.getChildCount() == 3);
        assertTrue(row(remittanceList, 0).contains("城东五金商行"));
        assertTrue(row(remittanceList, 2).contains("城西家电门市"));

        // 销量排行: a product opens who bought it and who did not.
        more = tab(XiaoliangPhFragment.newInstance(), "智能马桶盖");
        assertEquals(XiaoliangPhActivity.class.getName(), more.getComponent().getClassName());
        XiaoliangPhActivity volume = Robolectric.buildActivity(XiaoliangPhActivity.class, more).setup().get();
        RecyclerView volumeList = volume.findViewById(R.id.rc_list);
        Screens.until(() -> volumeList.getChildCount() == 3);
        assertTrue(row(volumeList, 0).contains("智能马桶盖"));
        // Tapping the first product row must start the detail screen for that product, captured as
        // the next intent.
        volumeList.getChildAt(0).performClick();
        Intent detail = Shadows.shadowOf(volume).getNextStartedActivity();
        assertEquals(XiaoliangMxActivity.class.getName(), detail.getComponent().getClassName());
        XiaoliangMxActivity buyers = Robolectric.buildActivity(XiaoliangMxActivity.class, detail).setup().get();
        Screens.until(() -> Screens.text(buyers.findViewById(R.id.view_pager)).contains("城东五金商行"));
        assertTrue(Screens.text(buyers.findViewById(R.id.view_pager)).contains("王明门窗店"));
        ((com.google.android.material.tabs.TabLayout) buyers.findViewById(R.id.tab_layout)).getTabAt(1).select();
        Screens.until(() -> Screens.text(buyers.findViewById(R.id.view_pager)).contains("南关建材店"));
    }
}
