/*
 * Turns a menu entry's menu_url into an Intent and starts it. A web address goes to WEB_SCREEN
 * with the address as the "url" extra. Otherwise any query part becomes string extras, and the
 * last dotted part of the rest is looked up in SCREENS, or in PAGES, which aims the intent at
 * FragmentScreen with the page class in the "fragment" extra. Before starting, the target class
 * must load and be an Activity. Every failure along the way ends in the same toast rather than an
 * exception.
 */
package com.menu;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the screen of a home menu entry. The server sends each entry with a menu_url: the simple
 * class name of its screen (a full class name is read by its last part), or a web address, which
 * opens in the app's web page screen. A screen name may be followed by "?name=value&..." : the
 * values (URL-encoded) are passed to the screen as string extras. An entry whose screen is unknown
 * or not in this build shows a toast.
 * <p>
 * Screens are named by class name, not by class, so that the menu builds without every screen it
 * can open.
 */
public class StartWindow {

    /**
     * The target for http and https menu_urls. It passes through the same in-build check as the
     * table screens.
     */
    private static final String WEB_SCREEN = "com.cylero.news.ui.activity.gongcheng.CommonWebviewActivity";

    /** menu_url -> class of its screen. */
    private static final Map<String, String> SCREENS = new HashMap<>();

    static {
        // 查业绩, 查畅销, 排行, 查回款, 查补贴, 门店档案, 汇款确认
        add("com.cylero.news.ui.aclook.CheckAchievementActivity");
        add("com.cylero.news.ui.aclook.CheckBestActivity");
        add("com.cylero.news.ui.aclook.CheckRankActivity");
        add("com.cylero.news.ui.aclook.CheckReturnActivity");
        add("com.cylero.news.ui.aclook.CheckSubsidyActivity");
        add("com.cylero.news.ui.aclook.MiArchivesActivity");
        add("com.cylero.news.ui.aclook.ReturnMoneyActivity");
        // 畅销详情: who bought one product (the product and period come as extras in the menu_url)
        add("com.cylero.news.ui.aclook.CheckDetialActivity");
        // 报单, 报单审核
        add("com.cylero.news.ui.activity.baodan.BaodanListActivity");
        add("com.cylero.news.ui.activity.baodan.BaodanShenheListActivity");
        // 工程报备, 工程订单, 工程审核, 工程公示, 工程汇总
        add("com.cylero.news.ui.activity.gongcheng.ProjectListActivity");
        add("com.cylero.news.ui.activity.gongcheng.ProjectOrderActivity");
        add("com.cylero.news.ui.activity.gongcheng.ProjectReviewActivity");
        add("com.cylero.news.ui.activity.gongcheng.ProjectPublicActivity");
        add("com.cylero.news.ui.activity.gongcheng.ProjectHzActivity");
        // the tags themselves (a project opens the same screen to pick its tags)
        add("com.cylero.news.ui.activity.gongcheng.TagManageActivity");
        // 查产品, 打款充值, orders, shipping, after-sales, parts, finance, shop categories
        add("com.cylero.news.ui.activity.ProductsQueryActivity");
        add("com.cylero.news.ui.activity.BankRechargeActivity");
        add("com.cylero.news.ui.activity.OrderShActivity");
        add("com.cylero.news.ui.activity.OrderXiugaiListActivity");
        add("com.cylero.news.ui.activity.FenxiaoActivity");
        add("com.cylero.news.ui.activity.FhqrActivity");
        // 渠道审核 (channel review)
        add("com.cylero.news.ui.activity.QdshActivity");
        add("com.cylero.news.ui.activity.FhsqActivity");
        add("com.cylero.news.ui.activity.ShouHouListActivity");
        add("com.cylero.news.ui.activity.PeijianJxActivity");
        add("com.cylero.news.ui.activity.CheckBalanceActivity");
        add("com.cylero.news.ui.activity.FinanReconActivity");
        add("com.cylero.news.ui.activity.ProductTypeManageActivity");
        // old "my" page, the signed-out notice, repair, an agent's orders, and one order's shipments, logistics,
        // delivery details, subsidy voucher and payment pages (the order and amounts come as extras in the menu_url)
        add("com.cylero.news.ui.activity.MineActivity");
        add("com.cylero.news.ui.activity.WindowDialogActivity");
        add("com.cylero.news.ui.activity.WeixiuActivity");
        add("com.cylero.news.ui.activity.OrderAgentActivity");
        add("com.cylero.news.ui.activity.WuliuActivity");
        add("com.cylero.news.ui.activity.WuLiuDetial2");
        add("com.cylero.news.ui.activity.LogisticsActivity");
        add("com.cylero.news.ui.activity.ShiMingZhiDingDan");
        add("com.cylero.news.ui.activity.BuTieDiKou_LieBiao");
        add("com.cylero.news.ui.activity.WxQrcodePayActivity");
        add("com.cylero.news.ui.activity.PayWebActivity");
        // after-sales service: install, repair, cleaning, factory repair, reports, learning
        add("com.brarebex.activity.InstallOkListActivity");
        add("com.brarebex.activity.RepairListActivity");
        add("com.brarebex.activity.IncreaseServeActivity");
        add("com.brarebex.activity.GongdanApplyListActivity");
        add("com.brarebex.activity.GongdanDanChaxunActivity");
        add("com.brarebex.activity.WeixiuDanChaxunActivity");
        add("com.brarebex.activity.CclAgentActivity");
        add("com.brarebex.activity.BylAgentListActivity");
        add("com.brarebex.activity.WxlAgentActivity");
        add("com.brarebex.activity.PeijianHzActivity");
        add("com.brarebex.activity.ZhuangJiBuTieActivity");
        add("com.brarebex.activity.LearnListActivity");
        add("com.brarebex.activity.FuwuScoreActivity");
        add("com.brarebex.activity.AZlistActivity");
    }

    /** menu_url -> class of its page, for pages that are fragments with no screen of their own. */
    private static final Map<String, String> PAGES = new HashMap<>();

    static {
        // 商学院
        PAGES.put("ShangXueyuanFragment", "com.cylero.news.ui.fragment.ShangXueyuanFragment");
    }

    /**
     * Keys by the part after the last dot, so two classes with the same simple name would share
     * one key and the later add wins. SCREENS must be declared above the static blocks that call
     * this, because static initializers run in source order.
     */
    private static void add(String className) {
        SCREENS.put(className.substring(className.lastIndexOf('.') + 1), className);
    }

    /**
     * Opens the screen of the menu entry with this gnid and menu_url.
     */
    public static void getMenuName(String gnid, String menu_url, Context context) {
        // Null becomes empty, which matches no scheme and no table key, so it ends in the toast.
        // Trimming lets an entry with stray spaces still match.
        String url = menu_url == null ? "" : menu_url.trim();
        Intent intent = new Intent();
        if (url.startsWith("http://") || url.startsWith("https://")) {
            intent.setClassName(context, WEB_SCREEN);
            // The whole address, query included, is passed on. Only table names have their query
            // split off.
            intent.putExtra("url", url);
        } else {
            // Extras are put before the lookup, so they are attached even when a failed lookup
            // discards the intent. Example: "CheckDetialActivity?code=A1&name=a%20b" gives the
            // extras code="A1" and name="a b", then looks up "CheckDetialActivity".
            int query = url.indexOf('?');
            if (query >= 0) {
                putExtras(intent, url.substring(query + 1));
                url = url.substring(0, query);
            }
            // With no dot, lastIndexOf gives -1 and the whole name is kept. "x.y.QdshActivity"
            // gives "QdshActivity".
            String name = url.substring(url.lastIndexOf('.') + 1);
            String className = SCREENS.get(name);
            // A PAGES entry wins over a SCREENS entry of the same name. The page class is checked
            // here because the later check only sees FragmentScreen.
            if (PAGES.containsKey(name)) {
                if (!isClassInBuild(context, PAGES.get(name))) {
                    showUnavailable(context);
                    return;
                }
                intent.putExtra("fragment", PAGES.get(name));
                className = FragmentScreen.class.getName();
            }
            if (className == null) {
                showUnavailable(context);
                return;
            }
            intent.setClassName(context, className);
        }
        // setClassName ran on both branches, so getComponent is not null here. This catches table
        // classes absent from the build, or present but not an Activity.
        if (!isScreenInBuild(context, intent.getComponent().getClassName())) {
            showUnavailable(context);
            return;
        }
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showUnavailable(context);
        }
    }

    /**
     * Splits on '&' and each pair at its first '='. Only the value is URL-decoded. Pairs with no
     * '=' or an empty name, such as "=x", are skipped, as is the single empty pair of an empty
     * query. A repeated name keeps its last value, because putExtra overwrites.
     */
    private static void putExtras(Intent intent, String query) {
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), Uri.decode(pair.substring(eq + 1)));
            }
        }
    }

    private static boolean isScreenInBuild(Context context, String className) {
        if (TextUtils.isEmpty(className)) {
            return false;
        }
        try {
            // With initialize false the class is only loaded and its static initializers do not
            // run. A class that exists but is not an Activity counts as absent.
            return Activity.class.isAssignableFrom(Class.forName(className, false, context.getClassLoader()));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private static boolean isClassInBuild(Context context, String className) {
        try {
            Class.forName(className, false, context.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private static void showUnavailable(Context context) {
        Toast.makeText(context, "该功能暂未开放", Toast.LENGTH_SHORT).show();
    }
}
