/*
 * Wires the views of an inflated OrderQueryFragment layout into that fragment's fields and sends
 * taps on seven of them to its single onViewClicked handler. The constructor looks up each id
 * under the given source view, casts it to the field's type and stores it on the target. For the
 * clickable views it also keeps the raw view in a private field of this binding. unbind later
 * nulls every fragment field, detaches each stored listener and forgets the target, so it can
 * succeed only once and only after the constructor has run against a fully inflated layout.
 */
package com.cylero.news.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.example.iDengBao.PlaceOrder.R;

public class OrderQueryFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; the constructor sets it and unbind resets it to null, which is how a
     * second unbind call is detected.
     */
    private OrderQueryFragment target;

    /**
     * Every lookup here is a required one, so source must already contain all the listed ids. The
     * first missing or wrongly typed view makes the library throw, with the quoted description
     * naming the field or method that needed it, and the remaining fields stay unset.
     */
    public OrderQueryFragment_ViewBinding(final OrderQueryFragment target, View source) {
        this.target = target;

        // Scratch holder reused for each clickable view, since those need both a cast for the
        // fragment field and the raw View for the listener and for unbind.
        View view;
        target.paymentType = Utils.findRequiredViewAsType(source, R.id.payment_type, "field 'paymentType'", ImageView.class);
        target.img_tab_qb = Utils.findRequiredViewAsType(source, R.id.img_tab_qb, "field 'img_tab_qb'", ImageView.class);
        target.img_tab_dfk = Utils.findRequiredViewAsType(source, R.id.img_tab_dfk, "field 'img_tab_dfk'", ImageView.class);
        target.img_tab_dsh = Utils.findRequiredViewAsType(source, R.id.img_tab_dsh, "field 'img_tab_dsh'", ImageView.class);
        target.img_tab_ysh = Utils.findRequiredViewAsType(source, R.id.img_tab_ysh, "field 'img_tab_ysh'", ImageView.class);
        // Clickable views are fetched as plain View first; the description names both the field
        // and onViewClicked, so an error says which binding failed.
        view = Utils.findRequiredView(source, R.id.payment_toop, "field 'paymentToop' and method 'onViewClicked'");
        target.paymentToop = Utils.castView(view, R.id.payment_toop, "field 'paymentToop'", RelativeLayout.class);
        // Kept so unbind can remove this listener later without going through the fragment's
        // field, which unbind has already cleared by then.
        paymentToopView = view;
        // The debouncing listener lets one click through and drops further clicks until a runnable
        // it posts on the view has run, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view in this binding forwards to this same method with the
                // tapped view as its argument, so the fragment has to tell them apart from that
                // view.
                target.onViewClicked(p0);
            }
        });
        target.payment_txt_qb = Utils.findRequiredViewAsType(source, R.id.payment_txt_qb, "field 'payment_txt_qb'", TextView.class);
        view = Utils.findRequiredView(source, R.id.payment_sel_qb, "field 'paymentSelQb' and method 'onViewClicked'");
        target.paymentSelQb = Utils.castView(view, R.id.payment_sel_qb, "field 'paymentSelQb'", RelativeLayout.class);
        paymentSelQbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.paymentTxtDfk = Utils.findRequiredViewAsType(source, R.id.payment_txt_dfk, "field 'paymentTxtDfk'", TextView.class);
        view = Utils.findRequiredView(source, R.id.payment_sel_dfk, "field 'paymentSelDfk' and method 'onViewClicked'");
        target.paymentSelDfk = Utils.castView(view, R.id.payment_sel_dfk, "field 'paymentSelDfk'", RelativeLayout.class);
        paymentSelDfkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.paymentTxtDsh = Utils.findRequiredViewAsType(source, R.id.payment_txt_dsh, "field 'paymentTxtDsh'", TextView.class);
        view = Utils.findRequiredView(source, R.id.payment_sel_dsh, "field 'paymentSelDsh' and method 'onViewClicked'");
        target.paymentSelDsh = Utils.castView(view, R.id.payment_sel_dsh, "field 'paymentSelDsh'", RelativeLayout.class);
        paymentSelDshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.paymentTxtYwc = Utils.findRequiredViewAsType(source, R.id.payment_txt_ywc, "field 'paymentTxtYwc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.payment_sel_ywc, "field 'paymentSelYwc' and method 'onViewClicked'");
        target.paymentSelYwc = Utils.castView(view, R.id.payment_sel_ywc, "field 'paymentSelYwc'", RelativeLayout.class);
        paymentSelYwcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.paymentTopSel = Utils.findRequiredViewAsType(source, R.id.payment_top_sel, "field 'paymentTopSel'", LinearLayout.class);
        target.paymentTipView = Utils.findRequiredViewAsType(source, R.id.payment_tip_view, "field 'paymentTipView'", TipView.class);
        target.paymentRvNews = Utils.findRequiredViewAsType(source, R.id.payment_rv_news, "field 'paymentRvNews'", PowerfulRecyclerView.class);
        target.paymentFlContent = Utils.findRequiredViewAsType(source, R.id.payment_fl_content, "field 'paymentFlContent'", FrameLayout.class);
        target.paymentRefreshLayout = Utils.findRequiredViewAsType(source, R.id.payment_refresh_layout, "field 'paymentRefreshLayout'", BGARefreshLayout.class);
        target.paymentMouth = Utils.findRequiredViewAsType(source, R.id.payment_mouth, "field 'paymentMouth'", TextView.class);
        target.paymentYear = Utils.findRequiredViewAsType(source, R.id.payment_year, "field 'paymentYear'", TextView.class);
        target.paymentSum = Utils.findRequiredViewAsType(source, R.id.payment_sum, "field 'paymentSum'", RelativeLayout.class);
        target.paymentTopTitle = Utils.findRequiredViewAsType(source, R.id.payment_top_title, "field 'paymentTopTitle'", RelativeLayout.class);
        target.img_tab_yqx = Utils.findRequiredViewAsType(source, R.id.img_tab_yqx, "field 'img_tab_yqx'", ImageView.class);
        target.payment_txt_tqx = Utils.findRequiredViewAsType(source, R.id.payment_txt_tqx, "field 'payment_txt_tqx'", TextView.class);
        target.tv_filter_txt = Utils.findRequiredViewAsType(source, R.id.tv_filter_txt, "field 'tv_filter_txt'", TextView.class);
        // The search icon and payment_sel_yqx are looked up only for their click listeners; the
        // fragment has no field for them, so nothing is cast and unbind only detaches their
        // listeners.
        view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
        imgSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.payment_sel_yqx, "method 'onViewClicked'");
        paymentSelYqxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases the fragment's references to its views; after this call the binding cannot be used
     * again.
     */
    @Override
    public void unbind() {
        OrderQueryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before any other step, so a repeat call fails at the guard above
        // even if a later step here throws.
        this.target = null;

        // Clears each field the constructor assigned; click-only views are not listed because they
        // never had a field.
        target.paymentType = null;
        target.img_tab_qb = null;
        target.img_tab_dfk = null;
        target.img_tab_dsh = null;
        target.img_tab_ysh = null;
        target.paymentToop = null;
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
        target.paymentYear = null;
        target.paymentSum = null;
        target.paymentTopTitle = null;
        target.img_tab_yqx = null;
        target.payment_txt_tqx = null;
        target.tv_filter_txt = null;

        // Each listener is detached because the anonymous listener holds the final target
        // parameter, which would otherwise stay reachable from the view.
        paymentToopView.setOnClickListener(null);
        paymentToopView = null;
        paymentSelQbView.setOnClickListener(null);
        paymentSelQbView = null;
        paymentSelDfkView.setOnClickListener(null);
        paymentSelDfkView = null;
        paymentSelDshView.setOnClickListener(null);
        paymentSelDshView = null;
        paymentSelYwcView.setOnClickListener(null);
        paymentSelYwcView = null;
        imgSearchView.setOnClickListener(null);
        imgSearchView = null;
        paymentSelYqxView.setOnClickListener(null);
        paymentSelYqxView = null;
    }

    /**
     * Raw views that received listeners, kept only for unbind; the constructor sets all seven, so
     * unbind assumes none is null.
     */
    private View paymentToopView;
    private View paymentSelQbView;
    private View paymentSelDfkView;
    private View paymentSelDshView;
    private View paymentSelYwcView;
    private View imgSearchView;
    private View paymentSelYqxView;
}
