/*
 * Binding happens entirely in the constructor, which needs the inflated root because every lookup
 * is required and fails on a missing id. The constructor looks up each id, checks its class,
 * stores it on the fragment and, for twenty ids, installs a listener. unbind is the only other
 * entry point and undoes both steps. Each clickable view is also held in a private field here,
 * because unbind clears the fragment's fields first and still needs the views afterwards to detach
 * their listeners. All twenty listeners call the same fragment method with the clicked view, so
 * that view is the only clue to which entry was tapped.
 */
package com.cylero.news.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarebex.widget.SettingBar;
import com.example.iDengBao.PlaceOrder.R;

/**
 * Butter Knife binder for MineFragment: puts the views of fragment_mine into the fragment's fields and sends
 * the clicks of its entries to onViewClicked. It can be unbound only once.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, and that null is how a second unbind is
     * detected. The click listeners capture the constructor's final parameter, not this field.
     */
    private MineFragment target;

    /**
     * Private handles on every view that gets a click listener, twenty in all. They include views
     * such as llDaishenheView whose ids have no field on the fragment, so unbind can reach every
     * listener through these alone.
     */
    private View mainAvatarsImgView;
    private View mainShopSettingView;
    private View tv_call_kfrxView;
    private View ll_cyeView;
    private View tv_add_wxphoneView;
    private View rl_renyuan_guanliView;
    private View stb_addressView;
    private View ll_payView;
    private View llDaishenheView;
    private View llDjqView;
    private View llDaifahuoView;
    private View llYiquxiaoView;
    private View llYishouhuoView;
    private View llQuanbuView;
    private View imgSettingView;
    private View llJifenView;
    private View rlShangpingGuanliView;
    private View imgDeletePhone1View;
    private View imgDeletePhone2View;
    private View imgDeletePhone3View;

    /**
     * source is the root that every id is searched under. An id absent from it, or a view of
     * another class than the field, makes the Butter Knife lookup throw IllegalStateException
     * naming the field or method from the description string, and binding stops part way.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView returns an untyped View so that one lookup serves both the field and
        // the listener; castView then checks that it is an ImageView before the assignment.
        view = Utils.findRequiredView(source, R.id.main_avatars_img, "field 'mainAvatarsImg' and method 'onViewClicked'");
        target.mainAvatarsImg = Utils.castView(view, R.id.main_avatars_img, "field 'mainAvatarsImg'", ImageView.class);
        // Kept here as well as on the fragment, because unbind nulls target.mainAvatarsImg before
        // it detaches the listeners.
        mainAvatarsImgView = view;
        // DebouncingOnClickListener drops any click that arrives before the re-enable it posts to
        // the main thread has run, across all such listeners, so a quick double tap calls
        // onViewClicked once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view. Because the listener holds the fragment, the view keeps
                // the fragment reachable until unbind removes the listener.
                target.onViewClicked(p0);
            }
        });
        // Plain field bindings: findRequiredViewAsType does the lookup and the class check in one
        // call, and no listener is attached.
        target.mainAvatarName = Utils.findRequiredViewAsType(source, R.id.main_avatar_name, "field 'mainAvatarName'", TextView.class);
        target.mainAvatarPhone = Utils.findRequiredViewAsType(source, R.id.main_avatar_phone, "field 'mainAvatarPhone'", TextView.class);
        target.wdDpbm = Utils.findRequiredViewAsType(source, R.id.wd_dpbm, "field 'wdDpbm'", TextView.class);
        // The same field-plus-listener pattern as the avatar. A layout in which this id is not a
        // RelativeLayout, or a subclass of it, fails in castView.
        view = Utils.findRequiredView(source, R.id.main_shop_setting, "field 'mainShopSetting' and method 'onViewClicked'");
        target.mainShopSetting = Utils.castView(view, R.id.main_shop_setting, "field 'mainShopSetting'", RelativeLayout.class);
        mainShopSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_endate = Utils.findRequiredViewAsType(source, R.id.tv_endate, "field 'tv_endate'", TextView.class);
        target.tv_kfrx = Utils.findRequiredViewAsType(source, R.id.tv_kfrx, "field 'tv_kfrx'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_call_kfrx, "field 'tv_call_kfrx' and method 'onViewClicked'");
        target.tv_call_kfrx = Utils.castView(view, R.id.tv_call_kfrx, "field 'tv_call_kfrx'", TextView.class);
        tv_call_kfrxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_jf = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'tv_jf'", TextView.class);
        target.tv_djq_count = Utils.findRequiredViewAsType(source, R.id.tv_djq_count, "field 'tv_djq_count'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_cye, "field 'll_cye' and method 'onViewClicked'");
        target.ll_cye = Utils.castView(view, R.id.ll_cye, "field 'll_cye'", LinearLayout.class);
        ll_cyeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_wxphone = Utils.findRequiredViewAsType(source, R.id.ll_wxphone, "field 'll_wxphone'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_add_wxphone, "field 'tv_add_wxphone' and method 'onViewClicked'");
        target.tv_add_wxphone = Utils.castView(view, R.id.tv_add_wxphone, "field 'tv_add_wxphone'", TextView.class);
        tv_add_wxphoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_wxphone1 to tv_wxphone3 and rl_phone1 to rl_phone3 are bound as fields only. The
        // img_delete_phone1 to img_delete_phone3 ids further down are bound for clicks only and
        // reach the fragment solely through onViewClicked.
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        target.tv_wxphone1 = Utils.findRequiredViewAsType(source, R.id.tv_wxphone1, "field 'tv_wxphone1'", TextView.class);
        target.tv_wxphone2 = Utils.findRequiredViewAsType(source, R.id.tv_wxphone2, "field 'tv_wxphone2'", TextView.class);
        target.tv_wxphone3 = Utils.findRequiredViewAsType(source, R.id.tv_wxphone3, "field 'tv_wxphone3'", TextView.class);
        target.ll_wx_phone = Utils.findRequiredViewAsType(source, R.id.ll_wx_phone, "field 'll_wx_phone'", LinearLayout.class);
        target.rl_phone1 = Utils.findRequiredViewAsType(source, R.id.rl_phone1, "field 'rl_phone1'", RelativeLayout.class);
        target.rl_phone2 = Utils.findRequiredViewAsType(source, R.id.rl_phone2, "field 'rl_phone2'", RelativeLayout.class);
        target.rl_phone3 = Utils.findRequiredViewAsType(source, R.id.rl_phone3, "field 'rl_phone3'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_renyuan_guanli, "field 'rl_renyuan_guanli' and method 'onViewClicked'");
        target.rl_renyuan_guanli = Utils.castView(view, R.id.rl_renyuan_guanli, "field 'rl_renyuan_guanli'", RelativeLayout.class);
        rl_renyuan_guanliView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.stb_address, "field 'stb_address' and method 'onViewClicked'");
        // The field is typed as the SettingBar widget, so the layout must use that class, or a
        // subclass, for stb_address.
        target.stb_address = Utils.castView(view, R.id.stb_address, "field 'stb_address'", SettingBar.class);
        stb_addressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_dsh_num = Utils.findRequiredViewAsType(source, R.id.tv_dsh_num, "field 'tv_dsh_num'", TextView.class);
        target.tv_dfh = Utils.findRequiredViewAsType(source, R.id.tv_dfh, "field 'tv_dfh'", TextView.class);
        target.tv_yfh = Utils.findRequiredViewAsType(source, R.id.tv_yfh, "field 'tv_yfh'", TextView.class);
        target.tv_yqx = Utils.findRequiredViewAsType(source, R.id.tv_yqx, "field 'tv_yqx'", TextView.class);
        target.ll_user_info = Utils.findRequiredViewAsType(source, R.id.ll_user_info, "field 'll_user_info'", LinearLayout.class);
        target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.ll_order = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'll_order'", LinearLayout.class);
        target.ll_address_setting = Utils.findRequiredViewAsType(source, R.id.ll_address_setting, "field 'll_address_setting'", LinearLayout.class);
        target.tv_agent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'tv_agent'", TextView.class);
        target.ll_zjgm = Utils.findRequiredViewAsType(source, R.id.ll_zjgm, "field 'll_zjgm'", LinearLayout.class);
        // Only the RecyclerView itself is bound here; this binder sets no layout manager or
        // adapter on it.
        target.rc_product_soon = Utils.findRequiredViewAsType(source, R.id.rc_product_soon, "field 'rc_product_soon'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_pay, "field 'll_pay' and method 'onViewClicked'");
        target.ll_pay = Utils.castView(view, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
        ll_payView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_pinpai = Utils.findRequiredViewAsType(source, R.id.tv_pinpai, "field 'tv_pinpai'", TextView.class);
        // From here on, the description string names just the method. The fragment gets no field,
        // and the private View field is the only reference this binder keeps.
        view = Utils.findRequiredView(source, R.id.ll_daishenhe, "method 'onViewClicked'");
        llDaishenheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_djq, "method 'onViewClicked'");
        llDjqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_daifahuo, "method 'onViewClicked'");
        llDaifahuoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_yiquxiao, "method 'onViewClicked'");
        llYiquxiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_yishouhuo, "method 'onViewClicked'");
        llYishouhuoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_quanbu, "method 'onViewClicked'");
        llQuanbuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_setting, "method 'onViewClicked'");
        imgSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_jifen, "method 'onViewClicked'");
        llJifenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_shangping_guanli, "method 'onViewClicked'");
        rlShangpingGuanliView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three ids share onViewClicked with every other entry, so the handler can only tell
        // them apart by the view it is given.
        view = Utils.findRequiredView(source, R.id.img_delete_phone1, "method 'onViewClicked'");
        imgDeletePhone1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_delete_phone2, "method 'onViewClicked'");
        imgDeletePhone2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_delete_phone3, "method 'onViewClicked'");
        imgDeletePhone3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears every binding the constructor made. After it returns, every bound field on the
     * fragment is null, so code that runs later must not dereference them.
     */
    @Override
    public void unbind() {
        MineFragment target = this.target;
        // A second call finds target null and throws IllegalStateException instead of repeating
        // the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so the binder counts as unbound even if a later line
        // throws.
        this.target = null;

        // Only the fragment's fields are cleared here. The click-only views have no such field and
        // are handled below through the private handles.
        target.mainAvatarsImg = null;
        target.mainAvatarName = null;
        target.mainAvatarPhone = null;
        target.wdDpbm = null;
        target.mainShopSetting = null;
        target.tv_endate = null;
        target.tv_kfrx = null;
        target.tv_call_kfrx = null;
        target.tv_jf = null;
        target.tv_djq_count = null;
        target.ll_cye = null;
        target.ll_wxphone = null;
        target.tv_add_wxphone = null;
        target.tv_number = null;
        target.tv_wxphone1 = null;
        target.tv_wxphone2 = null;
        target.tv_wxphone3 = null;
        target.ll_wx_phone = null;
        target.rl_phone1 = null;
        target.rl_phone2 = null;
        target.rl_phone3 = null;
        target.rl_renyuan_guanli = null;
        target.stb_address = null;
        target.tv_dsh_num = null;
        target.tv_dfh = null;
        target.tv_yfh = null;
        target.tv_yqx = null;
        target.ll_user_info = null;
        target.tv_yue = null;
        target.tv_address = null;
        target.ll_order = null;
        target.ll_address_setting = null;
        target.tv_agent = null;
        target.ll_zjgm = null;
        target.rc_product_soon = null;
        target.ll_pay = null;
        target.tv_pinpai = null;

        // Removing each listener drops the anonymous class that holds the fragment, and nulling
        // the handle means this binder keeps no view alive either.
        mainAvatarsImgView.setOnClickListener(null);
        mainAvatarsImgView = null;
        mainShopSettingView.setOnClickListener(null);
        mainShopSettingView = null;
        tv_call_kfrxView.setOnClickListener(null);
        tv_call_kfrxView = null;
        ll_cyeView.setOnClickListener(null);
        ll_cyeView = null;
        tv_add_wxphoneView.setOnClickListener(null);
        tv_add_wxphoneView = null;
        rl_renyuan_guanliView.setOnClickListener(null);
        rl_renyuan_guanliView = null;
        stb_addressView.setOnClickListener(null);
        stb_addressView = null;
        ll_payView.setOnClickListener(null);
        ll_payView = null;
        llDaishenheView.setOnClickListener(null);
        llDaishenheView = null;
        llDjqView.setOnClickListener(null);
        llDjqView = null;
        llDaifahuoView.setOnClickListener(null);
        llDaifahuoView = null;
        llYiquxiaoView.setOnClickListener(null);
        llYiquxiaoView = null;
        llYishouhuoView.setOnClickListener(null);
        llYishouhuoView = null;
        llQuanbuView.setOnClickListener(null);
        llQuanbuView = null;
        imgSettingView.setOnClickListener(null);
        imgSettingView = null;
        llJifenView.setOnClickListener(null);
        llJifenView = null;
        rlShangpingGuanliView.setOnClickListener(null);
        rlShangpingGuanliView = null;
        imgDeletePhone1View.setOnClickListener(null);
        imgDeletePhone1View = null;
        imgDeletePhone2View.setOnClickListener(null);
        imgDeletePhone2View = null;
        // imgDeletePhone3View is the last handle set in the constructor. Any new click binding
        // needs a matching pair of lines here, or its listener keeps the fragment reachable from
        // the view.
        imgDeletePhone3View.setOnClickListener(null);
        imgDeletePhone3View = null;
    }
}
