/*
 * Connects ProjectHzActivity to its layout. The constructor finds each view by id, stores it in
 * the activity's fields, and attaches debouncing click listeners that all forward to the
 * activity's single onClick. The one-argument constructor searches from the window's decor view,
 * so the content view must already be in place. unbind reverses this by nulling the activity's
 * fields and detaching all six listeners, and it may run only once.
 */
package com.cylero.news.ui.activity.gongcheng;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;

public class ProjectHzActivity_ViewBinding implements Unbinder {

    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private ProjectHzActivity target;

    /**
     * Views that get click listeners are kept so unbind can remove those listeners. ll_search and
     * btn_ok have no activity field, so these are the only references to them.
     */
    private View startTimeView;
    private View endTimeView;
    private View yearView;
    private View dateZdyView;
    private View searchView;
    private View okView;

    public ProjectHzActivity_ViewBinding(ProjectHzActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Views that need both a field and a click handler use findRequiredView and then castView, so
     * one lookup serves both; the others use findRequiredViewAsType. A missing id or wrong view
     * type makes these lookups throw, and the message names the field.
     */
    public ProjectHzActivity_ViewBinding(final ProjectHzActivity target, View source) {
        this.target = target;

        target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
        target.rc_datalist = Utils.findRequiredViewAsType(source, R.id.rc_datalist, "field 'rc_datalist'", RecyclerView.class);
        target.rc_bm_list = Utils.findRequiredViewAsType(source, R.id.rc_bm_list, "field 'rc_bm_list'", RecyclerView.class);
        target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.hl_status_hint, "field 'mHintLayout'", HintLayout.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
        target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        startTimeView = view;
        // DebouncingOnClickListener ignores clicks that arrive before an earlier click has been
        // handled, so a quick double tap opens one DateDialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
        target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_timetxt = Utils.findRequiredViewAsType(source, R.id.tv_timetxt, "field 'tv_timetxt'", TextView.class);
        target.tv_timetxt2 = Utils.findRequiredViewAsType(source, R.id.tv_timetxt2, "field 'tv_timetxt2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_year, "field 'tv_year' and method 'onClick'");
        target.tv_year = Utils.castView(view, R.id.tv_year, "field 'tv_year'", TextView.class);
        yearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date_zdy, "field 'tv_date_zdy' and method 'onClick'");
        target.tv_date_zdy = Utils.castView(view, R.id.tv_date_zdy, "field 'tv_date_zdy'", TextView.class);
        dateZdyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.ll_zdy = Utils.findRequiredViewAsType(source, R.id.ll_zdy, "field 'll_zdy'", LinearLayout.class);
        // ll_search is bound only for its click, because the activity keeps no field for it.
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy lets the method clear this.target first and still null the activity's
        // fields afterwards.
        ProjectHzActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_list = null;
        target.rc_datalist = null;
        target.rc_bm_list = null;
        target.mHintLayout = null;
        target.tv_count = null;
        target.tv_start_time = null;
        target.tv_end_time = null;
        target.tv_timetxt = null;
        target.tv_timetxt2 = null;
        target.tv_year = null;
        target.tv_date_zdy = null;
        target.drawerLayout = null;
        target.ll_zdy = null;

        // Removing each listener drops the anonymous class's hold on target, and then the stored
        // view reference itself is cleared.
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        yearView.setOnClickListener(null);
        yearView = null;
        dateZdyView.setOnClickListener(null);
        dateZdyView = null;
        searchView.setOnClickListener(null);
        searchView = null;
        okView.setOnClickListener(null);
        okView = null;
    }
}
