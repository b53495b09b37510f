/*
 * Connects an OrderQueryActivity to the views of its layout. The constructor looks up each view by
 * resource id under one root view and casts it into the activity's fields. It also gives many of
 * these views a debouncing click listener, and every one of those listeners forwards to the
 * activity's single onViewClicked method. Each view that gets a listener is also kept in a field
 * of this object, because unbind needs that reference to detach the listener later. unbind clears
 * the activity's view fields and all fourteen listeners, and it may run only once.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.example.iDengBao.PlaceOrder.R;

public class OrderQueryActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null by unbind, so a null value here means the
     * bindings were already cleared.
     */
    private OrderQueryActivity target;
    /**
     * Each of these fields holds one view that was given a click listener, so unbind can remove
     * that listener without looking the view up again.
     */
    private View view7f0a0683;
    private View view7f0a0667;
    private View view7f0a0678;
    private View view7f0a0676;
    private View view7f0a0677;
    private View view7f0a067a;
    private View view7f0a0517;
    private View view7f0a0962;
    private View view7f0a0aa3;
    private View view7f0a0979;
    private View view7f0a0b16;
    private View view7f0a0679;
    private View view7f0a03b2;
    private View view7f0a0100;

    /**
     * Uses the window's decor view as the search root. The activity's layout must already be
     * inflated into the window, otherwise the required lookups fail.
     */
    public OrderQueryActivity_ViewBinding(OrderQueryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in a fixed order, and any failure stops binding at that point. Butterknife's
     * findRequiredView throws IllegalStateException when an id is missing, and castView throws
     * when the view has the wrong type. The quoted description goes into that exception message.
     */
    public OrderQueryActivity_ViewBinding(final OrderQueryActivity target, View source) {
        this.target = target;

        // A single local variable is reused for every view that needs both a field and a listener.
        View view;
        target.paymentType = Utils.findRequiredViewAsType(source, R.id.payment_type, "field 'paymentType'", ImageView.class);
        target.img_tab_qb = Utils.findRequiredViewAsType(source, R.id.img_tab_qb, "field 'img_tab_qb'", ImageView.class);
        target.img_tab_dfk = Utils.findRequiredViewAsType(source, R.id.img_tab_dfk, "field 'img_tab_dfk'", ImageView.class);
        target.img_tab_dsh = Utils.findRequiredViewAsType(source, R.id.img_tab_dsh, "field 'img_tab_dsh'", ImageView.class);
        target.img_tab_ysh = Utils.findRequiredViewAsType(source, R.id.img_tab_ysh, "field 'img_tab_ysh'", ImageView.class);
        // For views that are both a field and a click target, the view is looked up once with
        // findRequiredView and then cast for the field. The uncast View is what gets stored and
        // given the listener.
        view = Utils.findRequiredView(source, R.id.payment_toop, "field 'paymentToop' and method 'onViewClicked'");
        target.paymentToop = Utils.castView(view, R.id.payment_toop, "field 'paymentToop'", RelativeLayout.class);
        view7f0a0683 = view;
        // Butterknife's DebouncingOnClickListener shares one enabled flag across all its
        // instances. After a click is handled, further clicks on any bound view are dropped until
        // the flag is reset on the next main-thread pass.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every click target calls the same handler and passes the clicked view. The
                // activity must tell the views apart by their id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.payment_back, "field 'paymentBack' and method 'onViewClicked'");
        target.paymentBack = Utils.castView(view, R.id.payment_back, "field 'paymentBack'", ImageView.class);
        view7f0a0667 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.payment_txt_qb = Utils.findRequiredViewAsType(source, R.id.payment_txt_qb, "field 'payment_txt_qb'", TextView.class);
        view = Utils.findRequiredView(source, R.id.payment_sel_qb, "field 'paymentSelQb' and method 'onViewClicked'");
        target.paymentSelQb = Utils.castView(view, R.id.payment_sel_qb, "field 'paymentSelQb'", RelativeLayout.class);
        view7f0a0678 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.paymentTxtDfk = Utils.findRequiredViewAsType(source, R.id.payment_txt_dfk, "field 'paymentTxtDfk'", TextView.class);
        view = Utils.findRequiredView(source, R.id.payment_sel_dfk, "field 'paymentSelDfk' and method 'onViewClicked'");
        target.paymentSelDfk = Utils.castView(view, R.id.payment_sel_dfk, "field 'paymentSelDfk'", RelativeLayout.class);
        view7f0a0676 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.paymentTxtDsh = Utils.findRequiredViewAsType(source, R.id.payment_txt_dsh, "field 'paymentTxtDsh'", TextView.class);
        view = Utils.findRequiredView(source, R.id.payment_sel_dsh, "field 'paymentSelDsh' and method 'onViewClicked'");
        target.paymentSelDsh = Utils.castView(view, R.id.payment_sel_dsh, "field 'paymentSelDsh'", RelativeLayout.class);
        view7f0a0677 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.paymentTxtYwc = Utils.findRequiredViewAsType(source, R.id.payment_txt_ywc, "field 'paymentTxtYwc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.payment_sel_ywc, "field 'paymentSelYwc' and method 'onViewClicked'");
        target.paymentSelYwc = Utils.castView(view, R.id.payment_sel_ywc, "field 'paymentSelYwc'", RelativeLayout.class);
        view7f0a067a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The views from here to tv_timetxt2 are bound as fields only and get no click listener.
        target.paymentTopSel = Utils.findRequiredViewAsType(source, R.id.payment_top_sel, "field 'paymentTopSel'", LinearLayout.class);
        target.paymentTipView = Utils.findRequiredViewAsType(source, R.id.payment_tip_view, "field 'paymentTipView'", TipView.class);
        target.paymentRvNews = Utils.findRequiredViewAsType(source, R.id.payment_rv_news, "field 'paymentRvNews'", PowerfulRecyclerView.class);
        target.paymentFlContent = Utils.findRequiredViewAsType(source, R.id.payment_fl_content, "field 'paymentFlContent'", FrameLayout.class);
        target.paymentRefreshLayout = Utils.findRequiredViewAsType(source, R.id.payment_refresh_layout, "field 'paymentRefreshLayout'", BGARefreshLayout.class);
        target.paymentMouth = Utils.findRequiredViewAsType(source, R.id.payment_mouth, "field 'paymentMouth'", TextView.class);
        target.paymentTopTitle = Utils.findRequiredViewAsType(source, R.id.payment_top_title, "field 'paymentTopTitle'", RelativeLayout.class);
        target.img_tab_yqx = Utils.findRequiredViewAsType(source, R.id.img_tab_yqx, "field 'img_tab_yqx'", ImageView.class);
        target.payment_txt_tqx = Utils.findRequiredViewAsType(source, R.id.payment_txt_tqx, "field 'payment_txt_tqx'", TextView.class);
        target.tv_filter_txt = Utils.findRequiredViewAsType(source, R.id.tv_filter_txt, "field 'tv_filter_txt'", TextView.class);
        target.tv_pay_amount = Utils.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tv_pay_amount'", TextView.class);
        target.tv_timetxt = Utils.findRequiredViewAsType(source, R.id.tv_timetxt, "field 'tv_timetxt'", TextView.class);
        target.tv_timetxt2 = Utils.findRequiredViewAsType(source, R.id.tv_timetxt2, "field 'tv_timetxt2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_pay, "field 'll_pay' and method 'onViewClicked'");
        target.ll_pay = Utils.castView(view, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
        view7f0a0517 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rc_datalist = Utils.findRequiredViewAsType(source, R.id.rc_datalist, "field 'rc_datalist'", RecyclerView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.ll_zdy = Utils.findRequiredViewAsType(source, R.id.ll_zdy, "field 'll_zdy'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_date_zdy, "field 'tv_date_zdy' and method 'onViewClicked'");
        target.tv_date_zdy = Utils.castView(view, R.id.tv_date_zdy, "field 'tv_date_zdy'", TextView.class);
        view7f0a0962 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onViewClicked'");
        target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        view7f0a0aa3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onViewClicked'");
        target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        view7f0a0979 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_year, "field 'tv_year' and method 'onViewClicked'");
        target.tv_year = Utils.castView(view, R.id.tv_year, "field 'tv_year'", TextView.class);
        view7f0a0b16 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last three views have no activity field. They are bound only for clicks, so the
        // reference stored here is the only one the binding keeps.
        view = Utils.findRequiredView(source, R.id.payment_sel_yqx, "method 'onViewClicked'");
        view7f0a0679 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
        view7f0a03b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
        view7f0a0100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the target before releasing anything. Because of that order, a second call hits the
     * null check and throws instead of touching views that were already released.
     */
    @Override
    public void unbind() {
        OrderQueryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field on the activity, so the activity no longer holds the view tree
        // after it is unbound.
        target.paymentType = null;
        target.img_tab_qb = null;
        target.img_tab_dfk = null;
        target.img_tab_dsh = null;
        target.img_tab_ysh = null;
        target.paymentToop = null;
        target.paymentBack = null;
        target.payment_txt_qb = null;
        target.paymentSelQb = null;
        target.paymentTxtDfk = null;
        target.paymentSelDfk = null;
        target.paymentTxtDsh = null;
        target.paymentSelDsh = null;
        target.paymentTxtYwc = null;
        target.paymentSelYwc = null;
        target.paymentTopSel = null;
        target.paymentTipView = null;
        target.paymentRvNews = null;
        target.paymentFlContent = null;
        target.paymentRefreshLayout = null;
        target.paymentMouth = null;
        target.paymentTopTitle = null;
        target.img_tab_yqx = null;
        target.payment_txt_tqx = null;
        target.tv_filter_txt = null;
        target.tv_pay_amount = null;
        target.tv_timetxt = null;
        target.tv_timetxt2 = null;
        target.ll_pay = null;
        target.rc_datalist = null;
        target.drawerLayout = null;
        target.ll_zdy = null;
        target.tv_date_zdy = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.tv_year = null;

        // Each anonymous listener captures target, so detaching the listeners stops the views from
        // keeping the activity reachable. A view field is nulled only after its listener has been
        // removed.
        view7f0a0683.setOnClickListener(null);
        view7f0a0683 = null;
        view7f0a0667.setOnClickListener(null);
        view7f0a0667 = null;
        view7f0a0678.setOnClickListener(null);
        view7f0a0678 = null;
        view7f0a0676.setOnClickListener(null);
        view7f0a0676 = null;
        view7f0a0677.setOnClickListener(null);
        view7f0a0677 = null;
        view7f0a067a.setOnClickListener(null);
        view7f0a067a = null;
        view7f0a0517.setOnClickListener(null);
        view7f0a0517 = null;
        view7f0a0962.setOnClickListener(null);
        view7f0a0962 = null;
        view7f0a0aa3.setOnClickListener(null);
        view7f0a0aa3 = null;
        view7f0a0979.setOnClickListener(null);
        view7f0a0979 = null;
        view7f0a0b16.setOnClickListener(null);
        view7f0a0b16 = null;
        view7f0a0679.setOnClickListener(null);
        view7f0a0679 = null;
        view7f0a03b2.setOnClickListener(null);
        view7f0a03b2 = null;
        view7f0a0100.setOnClickListener(null);
        view7f0a0100 = null;
    }
}
