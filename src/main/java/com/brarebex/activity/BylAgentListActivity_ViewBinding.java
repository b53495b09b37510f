/*
 * Connects BylAgentListActivity to its layout. The constructor looks up each bound view by id and
 * stores it in the activity's fields. It then attaches click listeners to four containers, all of
 * which forward to the activity's onClick, which tells them apart by view id. unbind reverses this
 * by clearing the fields and detaching the listeners, and it can succeed only once per instance.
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

public class BylAgentListActivity_ViewBinding implements Unbinder {
    private BylAgentListActivity target;

    private View viewLlSearch;
    private View viewLlCcl;
    private View viewLlZjl;
    private View viewLlHfl;

    public BylAgentListActivity_ViewBinding(BylAgentListActivity target) {
        // The one-argument form searches the window's decor view, so the activity's content must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public BylAgentListActivity_ViewBinding(final BylAgentListActivity target, View source) {
        this.target = target;


        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type. The string names the field in that error message.
        target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
        target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.hl_status_hint, "field 'mHintLayout'", HintLayout.class);
        target.tv_filter_txt = Utils.findRequiredViewAsType(source, R.id.tv_filter_txt, "field 'tv_filter_txt'", TextView.class);
        target.img_zjl = Utils.findRequiredViewAsType(source, R.id.img_zjl, "field 'img_zjl'", ImageView.class);
        target.img_ccl = Utils.findRequiredViewAsType(source, R.id.img_ccl, "field 'img_ccl'", ImageView.class);
        target.img_hfl = Utils.findRequiredViewAsType(source, R.id.img_hfl, "field 'img_hfl'", ImageView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);

        // The four container views are kept in fields only so that unbind can detach their
        // listeners. DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does
        // not toggle the sort twice or start two requests.
        viewLlSearch = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
        viewLlSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        viewLlCcl = Utils.findRequiredView(source, R.id.ll_ccl, "method 'onClick'");
        viewLlCcl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        viewLlZjl = Utils.findRequiredView(source, R.id.ll_zjl, "method 'onClick'");
        viewLlZjl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        viewLlHfl = Utils.findRequiredView(source, R.id.ll_hfl, "method 'onClick'");
        viewLlHfl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BylAgentListActivity target = this.target;
        // A null target means unbind has already run, so a second call throws instead of silently
        // doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes any later unbind call fail the check above.
        this.target = null;

        target.rc_list = null;
        target.mHintLayout = null;
        target.tv_filter_txt = null;
        target.img_zjl = null;
        target.img_ccl = null;
        target.img_hfl = null;
        target.tv_count = null;

        // Each listener is detached before its view reference is dropped, so the views no longer
        // hold callbacks into the activity.
        viewLlSearch.setOnClickListener(null);
        viewLlSearch = null;
        viewLlCcl.setOnClickListener(null);
        viewLlCcl = null;
        viewLlZjl.setOnClickListener(null);
        viewLlZjl = null;
        viewLlHfl.setOnClickListener(null);
        viewLlHfl = null;
    }
}
