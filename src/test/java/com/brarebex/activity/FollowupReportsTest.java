package com.brarebex.activity;

import static com.brarebex.activity.FollowupScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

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
    public void shipmentCleaningAndRepairRatesLeadToTheMachines() {
        CclAgentActivity shipped = open(CclAgentActivity.class, menu(backend, "CclAgentActivity"));
        Screens.until(() -> text(shipped, R.id.tv_count).startsWith("共计"));
        assertEquals("共计出厂3台，已安装2台,装机率66.67%", text(shipped, R.id.tv_count));
        ChuChangActivity machines = open(ChuChangActivity.class, openFirstRow(shipped, R.id.rc_list, "王明门窗店"));
        ProductDanganActivity archive = open(ProductDanganActivity.class,
                openFirstRow(machines, R.id.rc_list, "SN2026110001"));
        Screens.until(() -> text(archive, R.id.tv_arr_name).length() > 0 && text(archive, R.id.tv_memo).length() > 0);
        assertEquals("陈先生", text(archive, R.id.tv_arr_name));
        assertEquals("SN2026110001", text(archive, R.id.tv_product_sn));
        assertEquals("安装规范，试机正常", text(archive, R.id.tv_memo));

        BylAgentListActivity cleaning = open(BylAgentListActivity.class, menu(backend, "BylAgentListActivity"));
        Screens.until(() -> text(cleaning, R.id.tv_count).startsWith("共计"));
        assertEquals("共计应清洗1台,已清洗0台,清洗率0%", text(cleaning, R.id.tv_count));
        BYlistActivity cleanings = open(BYlistActivity.class, openFirstRow(cleaning, R.id.rc_list, "王明门窗店"));
        Screens.until(() -> text(cleanings, R.id.tv_count).startsWith("共计"));
        assertEquals("共计：" + cleaningOrders() + "台", text(cleanings, R.id.tv_count));

        WxlAgentActivity repairs = open(WxlAgentActivity.class, menu(backend, "WxlAgentActivity"));
        Screens.until(() -> text(repairs, R.id.tv_count).startsWith("共计"));
        assertEquals("共计报修2次,已处理1次，维修率50%", text(repairs, R.id.tv_count));
        WXlistActivity orders = open(WXlistActivity.class, openFirstRow(repairs, R.id.rc_list, "王明门窗店"));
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
        find(visits.getWindow().getDecorView(), "未回访").performClick();
        Screens.until(() -> "共计：1台".equals(text(visits, R.id.tv_count)));
        assertTrue(Screens.text(visits.findViewById(R.id.rc_install_ok_list)).contains("SN2026110009"));
    }

    /** The dealer's cleaning orders (the service screens' data). */
    private int cleaningOrders() {
        int n = 0;
        for (JsonElement e : backend.table("service_orders")) {
            n += "清洗".equals(e.getAsJsonObject().get("srv_type").getAsString())
                    && "JX0001".equals(e.getAsJsonObject().get("agent_code").getAsString()) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void partsBoughtAreFollowedToTheirUse() {
        PeijianHzActivity dealers = open(PeijianHzActivity.class, menu(backend, "PeijianHzActivity"));
        Screens.until(() -> text(dealers, R.id.tv_count).startsWith("共计"));
        assertEquals("共计购买10件，已使用6件,已核销4", text(dealers, R.id.tv_count));
        PeijianCxActivity parts = open(PeijianCxActivity.class, openFirstRow(dealers, R.id.rc_list, "王明门窗店"));
        Screens.until(() -> text(parts, R.id.tv_count).startsWith("共计"));
        assertTrue(text(parts, R.id.tv_count), text(parts, R.id.tv_count).startsWith("共计购买10件，合计：260"));
        PeijianDetailedActivity uses = open(PeijianDetailedActivity.class, openFirstRow(parts, R.id.rc_list, "点火针"));
        View rows = uses.findViewById(R.id.rc_list);
        Screens.until(() -> Screens.text(rows).contains("BX20261201001"));
        find(uses.getWindow().getDecorView(), "待核销").performClick();
        Screens.until(() -> !Screens.text(rows).contains("BX20261201001"));
        assertTrue(Screens.text(rows).contains("QX20261212002"));
    }

    @Test
    public void aSubsidyIsOpenedToItsInstalls() {
        ZhuangJiBuTieActivity subsidies = open(ZhuangJiBuTieActivity.class, menu(backend, "ZhuangJiBuTieActivity"));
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
        String shown = Screens.text(scores.findViewById(R.id.rc_list));
        assertTrue(shown, shown.contains("王明门窗店") && shown.contains("96"));
    }
}
