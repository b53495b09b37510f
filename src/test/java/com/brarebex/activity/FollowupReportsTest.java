/*
 * Checks the dealer report screens under Robolectric against a backend started fresh for each
 * test. Each test opens a report from its menu entry, narrows it through FollowupScreens.filter,
 * waits for the summary line in tv_count and then drills into a row's detail screens. Every report
 * loads asynchronously, so each step waits on the text it needs before asserting. director
 * rewrites every user's session and stores the backend again, so it must run before any screen
 * opens.
 */
package com.brarebex.activity;

import static com.brarebex.activity.FollowupScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.JsonElement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.Backend;

/** The dealer's after-sales reports: shipments and installs, cleaning, repairs, parts, subsidies, satisfaction. */
@RunWith(RobolectricTestRunner.class)
public class FollowupReportsTest {

    /**
     * A new backend is made for every test, so director's changes to the users table never reach
     * another test.
     */
    private Backend backend;

    @Before
    public void start() throws Exception {
        backend = Backend.startForApp();
        Session.store(backend);
    }

    @After
    public void stop() {
        // Settling first lets work still queued by the screens run while the backend is up.
        Screens.settle();
        backend.stop();
    }

    /** The account signs in again as the after-sales director, who sees every dealer and may pick a manager. */
    private void director() {
        // Sets YHZ on the first session entry of every user row; the store that follows is what
        // lets screens opened afterwards see it.
        for (JsonElement user : backend.table("users")) {
            user.getAsJsonObject().getAsJsonArray("session").get(0).getAsJsonObject().addProperty("YHZ", "售后总监");
        }
        Session.store(backend);
    }

    @Test
    public void theDirectorSortsTheRepairsByTheirCountBothWays() {
        director();
        WxlAgentActivity repairs = open(WxlAgentActivity.class, menu(backend, "WxlAgentActivity"));
        // Waiting for the first summary means the unfiltered load has finished before the filter
        // is applied.
        Screens.until(() -> text(repairs, R.id.tv_count).startsWith("共计"));
        // After the period choice, the two days fill the first and the second date field.
        filter(repairs, "自定义", "2026-01-01", "2026-12-31");
        Screens.until(() -> text(repairs, R.id.tv_count).startsWith("共计报修2次"));
        RecyclerView rows = repairs.findViewById(R.id.rc_list);
        // fewest first: the dealer with 2026's two tickets comes last, then first again
        repairs.findViewById(R.id.ll_ccl).performClick();
        // rows gives the list's text as one string, so indexOf compares positions; while the first
        // dealer is missing its -1 keeps the wait going.
        Screens.until(() -> ServiceSteps.rows(rows).indexOf("王明门窗店") > ServiceSteps.rows(rows).indexOf("城西家电门市"));
        repairs.findViewById(R.id.ll_ccl).performClick();
        Screens.until(() -> ServiceSteps.rows(rows).startsWith("王明门窗店"));
    }

    @Test
    public void aPickedServiceManagerNarrowsShipmentsAndRepairs() {
        director();
        // 2026: of the five machines shipped, 张强's installs are three
        CclAgentActivity shipped = open(CclAgentActivity.class, menu(backend, "CclAgentActivity"));
        Screens.until(() -> text(shipped, R.id.tv_count).startsWith("共计"));
        // A last choice that is not a day is tapped as text, here a service manager from the
        // filter's list.
        filter(shipped, "自定义", "2026-01-01", "2026-12-31", "张强");
        Screens.until(() -> text(shipped, R.id.tv_count).contains("已安装3台"));
        // 3 installed of 5 shipped gives the 60% rate.
        assertEquals("共计出厂5台，已安装3台,装机率60%", text(shipped, R.id.tv_count));
        // 陈静 handled none of 2026's two repair tickets
        WxlAgentActivity repairs = open(WxlAgentActivity.class, menu(backend, "WxlAgentActivity"));
        Screens.until(() -> text(repairs, R.id.tv_count).startsWith("共计"));
        filter(repairs, "自定义", "2026-01-01", "2026-12-31", "陈静");
        // With no tickets both counts are 0 and the rate shows as 0%.
        Screens.until(() -> "共计报修0次,已处理0次，维修率0%".equals(text(repairs, R.id.tv_count)));
    }

    @Test
    public void aManagerPickedInTheMachineAndCleaningListsNarrowsThem() {
        director();
        // of 2026's five machines three are 张强's
        CclAgentActivity shipped = open(CclAgentActivity.class, menu(backend, "CclAgentActivity"));
        Screens.until(() -> text(shipped, R.id.tv_count).startsWith("共计"));
        filter(shipped, "自定义", "2026-01-01", "2026-12-31");
        Screens.until(() -> text(shipped, R.id.tv_count).startsWith("共计出厂5台"));
        ChuChangActivity machines = open(ChuChangActivity.class, openFirstRow(shipped, R.id.rc_list, "王明门窗店"));
        Screens.until(() -> "共计：5 台".equals(text(machines, R.id.tv_count)));
        // A filter with only a manager name keeps the period the list already has.
        filter(machines, "张强");
        Screens.until(() -> "共计：3 台".equals(text(machines, R.id.tv_count)));
        // December's one cleaning order is 张强's, none 陈静's
        BylAgentListActivity cleaning = open(BylAgentListActivity.class, menu(backend, "BylAgentListActivity"));
        Screens.until(() -> text(cleaning, R.id.tv_count).startsWith("共计"));
        filter(cleaning, "自定义", "2026-12-01", "2026-12-31");
        Screens.until(() -> text(cleaning, R.id.tv_count).startsWith("共计应清洗1台"));
        BYlistActivity cleanings = open(BYlistActivity.class, openFirstRow(cleaning, R.id.rc_list, "王明门窗店"));
        Screens.until(() -> "共计：1台".equals(text(cleanings, R.id.tv_count)));
        filter(cleanings, "陈静");
        // With no cleaning for that manager the count shows "--" instead of a total.
        Screens.until(() -> "--".equals(text(cleanings, R.id.tv_count)));
    }

    @Test
    public void shipmentCleaningAndRepairRatesLeadToTheMachines() {
        // 2026's shipments: five machines, four of them installed
        CclAgentActivity shipped = open(CclAgentActivity.class, menu(backend, "CclAgentActivity"));
        Screens.until(() -> text(shipped, R.id.tv_count).startsWith("共计"));
        filter(shipped, "自定义", "2026-01-01", "2026-12-31");
        Screens.until(() -> text(shipped, R.id.tv_count).startsWith("共计出厂5台"));
        // Unfiltered, 4 installed of 5 shipped gives 80%.
        assertEquals("共计出厂5台，已安装4台,装机率80%", text(shipped, R.id.tv_count));
        ChuChangActivity machines = open(ChuChangActivity.class, openFirstRow(shipped, R.id.rc_list, "王明门窗店"));
        Screens.until(() -> text(machines, R.id.tv_count).startsWith("共计"));
        assertEquals("共计：5 台", text(machines, R.id.tv_count));
        // ServiceSteps.pick taps the row that shows this serial, which starts the archive screen.
        ServiceSteps.pick(machines.findViewById(R.id.rc_list), "SN2026111003");
        ProductDanganActivity archive = open(ProductDanganActivity.class, Shadows.shadowOf(machines).getNextStartedActivity());
        // Name and memo are waited for together, since either may fill in first.
        Screens.until(() -> text(archive, R.id.tv_arr_name).length() > 0 && text(archive, R.id.tv_memo).length() > 0);
        assertEquals("陈先生", text(archive, R.id.tv_arr_name));
        assertEquals("江苏省南京市鼓楼区汉中路12号", text(archive, R.id.tv_arr_address));
        assertEquals("JSQ25-13", text(archive, R.id.tv_memo));

        // December 2026's cleaning: one order, not yet done
        BylAgentListActivity cleaning = open(BylAgentListActivity.class, menu(backend, "BylAgentListActivity"));
        Screens.until(() -> text(cleaning, R.id.tv_count).startsWith("共计"));
        filter(cleaning, "自定义", "2026-12-01", "2026-12-31");
        // 0 cleaned of 1 due gives a 0% rate.
        Screens.until(() -> "共计应清洗1台,已清洗0台,清洗率0%".equals(text(cleaning, R.id.tv_count)));
        BYlistActivity cleanings = open(BYlistActivity.class, openFirstRow(cleaning, R.id.rc_list, "王明门窗店"));
        Screens.until(() -> text(cleanings, R.id.tv_count).startsWith("共计"));
        assertEquals("共计：1台", text(cleanings, R.id.tv_count));

        // 2026's repairs: two tickets, one handled
        WxlAgentActivity repairs = open(WxlAgentActivity.class, menu(backend, "WxlAgentActivity"));
        Screens.until(() -> text(repairs, R.id.tv_count).startsWith("共计"));
        filter(repairs, "自定义", "2026-01-01", "2026-12-31");
        Screens.until(() -> text(repairs, R.id.tv_count).startsWith("共计报修2次"));
        // 1 handled of 2 reported gives 50%.
        assertEquals("共计报修2次,已处理1次，维修率50%", text(repairs, R.id.tv_count));
        WXlistActivity orders = open(WXlistActivity.class, openFirstRow(repairs, R.id.rc_list, "王明门窗店"));
        // The rows are waited for before the count is read, so the count is not read before the
        // list has loaded.
        Screens.until(() -> Screens.text(orders.findViewById(R.id.rc_repair)).contains("吴刚"));
        assertEquals("共计：2台", text(orders, R.id.tv_count));
        // the finished repair opens with what was repaired
        ServiceSteps.pick(orders.findViewById(R.id.rc_repair), "陈先生");
        RepairCompleteActivity repaired = open(RepairCompleteActivity.class, Shadows.shadowOf(orders).getNextStartedActivity());
        Screens.until(() -> "JSQ25-13".equals(text(repaired, R.id.tv_weixiu_model)));
        assertEquals("陈先生", text(repaired, R.id.tv_arr_name));

        // One dealer's install visits, as a menu entry names it with the dealer.
        AZlistActivity visits = open(AZlistActivity.class, menuUrl("AZlistActivity?agent_code=JX0001"));
        Screens.until(() -> text(visits, R.id.tv_count).startsWith("共计"));
        assertEquals("共计：4台", text(visits, R.id.tv_count));
        // find returns the tab's clickable parent, so the tap reaches the tab and not only its
        // label.
        find(visits.getWindow().getDecorView(), "未回访").performClick();
        Screens.until(() -> "共计：1台".equals(text(visits, R.id.tv_count)));
        assertTrue(Screens.text(visits.findViewById(R.id.rc_install_ok_list)).contains("SN2026110009"));
    }

    @Test
    public void partsBoughtAreFollowedToTheirUse() {
        // 2026: 20 parts bought, 4 used on services, 2 of those reimbursed
        PeijianHzActivity dealers = open(PeijianHzActivity.class, menu(backend, "PeijianHzActivity"));
        Screens.until(() -> text(dealers, R.id.tv_count).startsWith("共计"));
        filter(dealers, "自定义", "2026-01-01", "2026-12-31");
        Screens.until(() -> text(dealers, R.id.tv_count).startsWith("共计购买20件"));
        // The summary counts parts bought, used on services and reimbursed.
        assertEquals("共计购买20件，已使用4件,已核销2", text(dealers, R.id.tv_count));
        // December 2026's purchases: the ignition needles and the valves
        PeijianCxActivity parts = open(PeijianCxActivity.class, openFirstRow(dealers, R.id.rc_list, "王明门窗店"));
        Screens.until(() -> text(parts, R.id.tv_count).startsWith("共计"));
        filter(parts, "自定义", "2026-12-01", "2026-12-31");
        // The narrower period gives 10 parts bought with their summed price.
        Screens.until(() -> text(parts, R.id.tv_count).startsWith("共计购买10件，合计：260"));
        PeijianDetailedActivity uses = open(PeijianDetailedActivity.class, openFirstRow(parts, R.id.rc_list, "燃气软管"));
        RecyclerView rows = uses.findViewById(R.id.rc_list);
        // The wait lets the usage list show before its filter is opened.
        Screens.wait(0);
        filter(uses, "自定义", "2026-01-01", "2026-12-31");
        Screens.until(() -> ServiceSteps.rows(rows).contains("AZ2026111001"));
        // The tab is found inside the bottom navigation, since the same text may also appear
        // elsewhere on the screen.
        find(uses.findViewById(R.id.bv_home_navigation), "待核销").performClick();
        Screens.until(() -> !ServiceSteps.rows(rows).contains("AZ2026111001"));
        assertTrue(ServiceSteps.rows(rows).contains("AZ2026110002"));
    }

    @Test
    public void aSubsidyIsOpenedToItsInstalls() {
        ZhuangJiBuTieActivity subsidies = open(ZhuangJiBuTieActivity.class, menu(backend, "ZhuangJiBuTieActivity"));
        // The subsidy list loads without a filter and shows two entries.
        Screens.until(() -> "共计2笔".equals(text(subsidies, R.id.tv_count)));
        ButieDetailedActivity installs = open(ButieDetailedActivity.class,
                openFirstRow(subsidies, R.id.rc_list, "2026-12-01"));
        Screens.until(() -> text(installs, R.id.tv_count).startsWith("共计"));
        assertEquals("共计2台，补贴金额100.00元", text(installs, R.id.tv_count));
        assertTrue(Screens.text(installs.findViewById(R.id.rc_list)).contains("SN2026111003"));
        ServiceSteps.pick(installs.findViewById(R.id.rc_list), "陈先生");
        InstallInfoActivity install = open(InstallInfoActivity.class, Shadows.shadowOf(installs).getNextStartedActivity());
        Screens.until(() -> "陈先生".equals(text(install, R.id.tv_arr_name)));
        assertEquals("SN2026111003", text(install, R.id.tv_product_sn));
    }

    @Test
    public void serviceSatisfactionIsListedPerDealer() {
        FuwuScoreActivity scores = open(FuwuScoreActivity.class, menuUrl("FuwuScoreActivity"));
        Screens.until(() -> text(scores, R.id.tv_count).startsWith("共计"));
        assertEquals("共计1家经销商", text(scores, R.id.tv_count));
        View rows = scores.findViewById(R.id.rc_list);
        // 2026's installs: four visits, three called back, each scored 5
        filter(scores, "自定义", "2026-01-01", "2026-12-31", "安装");
        Screens.until(() -> Screens.text(rows).contains("上门服务4次"));
        String shown = Screens.text(rows);
        // 3 calls back of 4 visits gives 75%.
        assertTrue(shown, shown.contains("王明门窗店") && shown.contains("100%") && shown.contains("综合评分5分")
                && shown.contains("上门服务4次,总部回访3次,回访率75%"));
        // 2026's repairs: two tickets, one called back and scored 4
        filter(scores, "自定义", "2026-01-01", "2026-12-31", "报修");
        Screens.until(() -> Screens.text(rows).contains("上门服务2次"));
        shown = Screens.text(rows);
        // 1 call back of 2 visits gives 50%.
        assertTrue(shown, shown.contains("80%") && shown.contains("综合评分4分") && shown.contains("总部回访1次,回访率50%"));
    }
}
