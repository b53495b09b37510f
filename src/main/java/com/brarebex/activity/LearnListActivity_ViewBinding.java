/*
 * Binds LearnListActivity's tab strip and pager into its fields and routes clicks on ll_search to
 * the activity's onClick through a debounced listener. unbind, allowed once, nulls those fields
 * and detaches the listener so the search view no longer holds the activity.
 */
package com.brarebex.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;
import com.flyco.tablayout.SlidingTabLayout;

public class LearnListActivity_ViewBinding implements Unbinder {
    private LearnListActivity target;

    private View llSearchClickView;

    public LearnListActivity_ViewBinding(LearnListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LearnListActivity_ViewBinding(final LearnListActivity target, View source) {
        this.target = target;

        target.tab_title = Utils.findRequiredViewAsType(source, R.id.tab_title, "field 'tab_title'", SlidingTabLayout.class);
        target.vp_page = Utils.findRequiredViewAsType(source, R.id.vp_page, "field 'vp_page'", ViewPager.class);

        View view;
        // Click-only binding: the activity has no field for this view, so llSearchClickView is the
        // only reference unbind can use to clear its listener.
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
        llSearchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LearnListActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab_title = null;
        target.vp_page = null;

        llSearchClickView.setOnClickListener(null);
        llSearchClickView = null;
    }
}
