/*
 * Robolectric tests of the 我的 tab and the screens it opens, against the local Backend with a
 * stored session. The main test opens MainActivity and selects its last bottom-bar tab. It reads
 * the account's counters and money, follows the order, address, notification-phone and settings
 * links, checks what the phone form wrote to the "agents" table, then simulates a sign-out.
 * Finally it builds the old MineActivity and checks its label, avatar request and 关于 link. The
 * second test drives AddwxPhoneActivity alone and expects a short number and a repeated number to
 * be refused with a dialog message.
 */
package com.cylero.news.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chaychan.library.BottomBarLayout;
import com.cylero.news.Screens;
import com.cylero.news.Session;
import com.cylero.news.ui.activity.AboutActivity;
import com.cylero.news.ui.activity.AddwxPhoneActivity;
import com.cylero.news.ui.activity.LoginActivity;
import com.cylero.news.ui.activity.MineActivity;
import com.cylero.news.ui.activity.SettingActivity;
import com.cylero.news.ui.activity.MainActivity;
import com.cylero.news.ui.activity.OrderQueryActivity;
import com.cylero.news.ui.activity.newactivity.SelectAddressActivity;
import com.cylero.news.utils.TusSharedPreference;
import com.example.iDengBao.PlaceOrder.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** 我的 behind the login: the dealer's counters and money, addresses and notification phones. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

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

    /** Opens the main shell on its last tab (我的) and returns that tab's view. */
    private static View mine(MainActivity screen) {
        // Relies on 我的 being the last child of the bottom bar. If the tabs are reordered, the
        // lookup below finds no MineFragment and throws.
        BottomBarLayout bar = screen.findViewById(R.id.bottom_bar);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        // Searches all fragments the activity holds rather than one tag, so the helper does not
        // depend on how MainActivity names its tabs.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    private static String text(View v, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // view does not hold it.
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void theAccountShowsCountersMoneyAndLinks() {
        // The controller is kept so the shell can be paused, stopped and destroyed explicitly
        // before the old page is built.
        org.robolectric.android.controller.ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity screen = shell.get();
        View mine = mine(screen);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_address_setting).getVisibility());
        assertEquals("王明", text(mine, R.id.main_avatar_name));
        assertEquals("JX0001", text(mine, R.id.wd_dpbm));
        // The balance, vouchers and points, and the order counters, from the dealer's rows.
        Screens.until(() -> text(mine, R.id.tv_jf).equals("120") && text(mine, R.id.tv_dsh_num).equals("2"));
        assertEquals("3", text(mine, R.id.tv_djq_count));
        // startsWith, so the test does not depend on how many decimals the balance shows.
        assertTrue(text(mine, R.id.tv_yue).startsWith("2580.5"));
        assertEquals("1", text(mine, R.id.tv_dfh));
        assertEquals(View.GONE, mine.findViewById(R.id.tv_yfh).getVisibility());
        // The notification phones: one of three.
        Screens.until(() -> text(mine, R.id.tv_number).equals("(1/3)"));
        assertEquals("13800001111", text(mine, R.id.tv_wxphone1));

        // An order counter opens the order query on that status.
        mine.findViewById(R.id.ll_daishenhe).performClick();
        // Taken right after the click, because getNextStartedActivity removes the intent and later
        // clicks queue their own.
        Intent orders = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderQueryActivity.class.getName(), orders.getComponent().getClassName());

        // The addresses: the dealer's saved addresses, the default one marked.
        Screens.wait(0);
        mine.findViewById(R.id.stb_address).performClick();
        Intent addresses = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectAddressActivity.class.getName(), addresses.getComponent().getClassName());
        // Robolectric does not launch the started screen, so the address list is built from the
        // captured intent. The wait then needs the second address's text before both are checked.
        SelectAddressActivity list = Robolectric.buildActivity(SelectAddressActivity.class, addresses).setup().get();
        Screens.until(() -> Screens.text(list.getWindow().getDecorView()).contains("北京西路6号仓库"));
        assertTrue(Screens.text(list.getWindow().getDecorView()).contains("江苏省南京市玄武区中山路18号"));

        // Adding a notification phone: the form gets the current list and sends it with the new number.
        Screens.wait(0);
        mine.findViewById(R.id.tv_add_wxphone).performClick();
        Intent add = Shadows.shadowOf(screen).getNextStartedActivity();
        // The form receives the current phone list as the "wxphone" extra; the second test shows
        // it uses that list to refuse duplicates.
        assertEquals("13800001111", add.getStringExtra("wxphone"));
        AddwxPhoneActivity form = Screens.open(AddwxPhoneActivity.class, add);
        ((EditText) form.findViewById(R.id.et_phone)).setText("13700002222");
        form.findViewById(R.id.btn_ok).performClick();
        Screens.until(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.isFinishing());
        // The first agents row must hold the old number and the new one joined by a comma. This
        // proves the form sent the whole list rather than only the added number.
        assertEquals("13800001111,13700002222", backend.table("agents").get(0).getAsJsonObject().get("agent_tel").getAsString());

        // Signing out in the settings: the saved login is cleared and the login screen opens.
        Screens.wait(0);
        mine.findViewById(R.id.img_setting).performClick();
        Intent settings = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        // SettingActivity's sign-out answers the request (6001) with 6002.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                // Delivers the result to the fragment directly instead of running SettingActivity,
                // with the request and result codes that its sign-out path expects.
                f.onActivityResult(6001, 6002, null);
            }
        }
        Intent login = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("", new TusSharedPreference(screen).getPassword());
        // the shell, finished, goes with all its pages (the board's web page among them)
        assertTrue(screen.isFinishing());
        // Drives the finished shell through its lifecycle so its fragments and pages are torn down
        // before the old 我的 page is created.
        shell.pause().stop().destroy();

        // The old 我的 page shows the same account and leads to 关于.
        MineActivity old = Robolectric.buildActivity(MineActivity.class).setup().get();
        // The old page shows a prefix, a "/" and the account name in one label, unlike the tab,
        // which shows the name alone.
        assertEquals("示范/王明", ((TextView) old.findViewById(R.id.main_avatar_name)).getText().toString());
        // Its avatar is the dealer's head image that the login's session gives.
        Screens.until(() -> backend.calls().contains("head/JX0001.png"));
        old.findViewById(R.id.main_about_idh).performClick();
        assertEquals(AboutActivity.class.getName(),
                Shadows.shadowOf(old).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongOrRepeatedPhoneIsRefused() {
        Intent add = new Intent(RuntimeEnvironment.getApplication(), AddwxPhoneActivity.class)
                .putExtra("wxPhone_count", 1).putExtra("wxphone", "13800001111");
        AddwxPhoneActivity form = Screens.open(AddwxPhoneActivity.class, add);
        EditText phone = form.findViewById(R.id.et_phone);
        // Seven digits, so the number is refused before any request; the dialog text names the
        // format error.
        phone.setText("1380000");
        form.findViewById(R.id.btn_ok).performClick();
        Screens.wait(0);
        assertTrue(Screens.describe(form).contains("请填写正确的手机号码"));
        // The first dialog is dismissed so that the next describe finds the duplicate message
        // rather than the old one.
        Screens.dialog().dismiss();
        phone.setText("13800001111");
        form.findViewById(R.id.btn_ok).performClick();
        Screens.wait(0);
        assertTrue(Screens.describe(form).contains("该号码已添加"));
    }
}
