/*
 * Binds FuwuScoreActivity's views and clicks to its layout. The constructor looks up six views by
 * id and assigns them to the activity's fields, then gives three containers debounced listeners
 * that all forward to the activity's single onClick. unbind undoes both steps and may run only
 * once.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;

/**
 * Holds the activity from construction until unbind; a null value marks the binding as released.
 */
public class FuwuScoreActivity_ViewBinding implements Unbinder {
    private FuwuScoreActivity target;

    /**
     * The clickable containers are kept here, not on the activity, so that unbind can detach their
     * listeners.
     */
    private View llSearch;
    private View llCcl;
    private View llZjl;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set.
     */
    public FuwuScoreActivity_ViewBinding(FuwuScoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FuwuScoreActivity_ViewBinding(final FuwuScoreActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is absent or the
        // view has another class, so a layout mismatch fails at bind time.
        target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
        target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.hl_status_hint, "field 'mHintLayout'", HintLayout.class);
        target.img_ccl = Utils.findRequiredViewAsType(source, R.id.img_ccl, "field 'img_ccl'", ImageView.class);
        target.img_zjl = Utils.findRequiredViewAsType(source, R.id.img_zjl, "field 'img_zjl'", ImageView.class);
        target.tv_filter_txt = Utils.findRequiredViewAsType(source, R.id.tv_filter_txt, "field 'tv_filter_txt'", TextView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        llSearch = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap runs onClick once. The tapped view is passed on so that
        // onClick can tell the three containers apart by id.
        llSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        llCcl = Utils.findRequiredView(source, R.id.ll_ccl, "method 'onClick'");
        llCcl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        llZjl = Utils.findRequiredView(source, R.id.ll_zjl, "method 'onClick'");
        llZjl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FuwuScoreActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_list = null;
        target.mHintLayout = null;
        target.img_ccl = null;
        target.img_zjl = null;
        target.tv_filter_txt=null;
        target.tv_count=null;

        // Clearing the listeners drops the anonymous classes that capture the activity.
        llSearch.setOnClickListener(null);
        llSearch = null;
        llCcl.setOnClickListener(null);
        llCcl = null;
        llZjl.setOnClickListener(null);
        llZjl = null;
    }
}
