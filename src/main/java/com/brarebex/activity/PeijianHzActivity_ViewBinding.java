/*
 * Connects six view fields of the activity and routes clicks on the three clickable containers to
 * the activity's onClick through debouncing listeners. It keeps those three containers in its own
 * fields so that unbind can detach their listeners as well as clear the activity's fields.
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

public class PeijianHzActivity_ViewBinding implements Unbinder {
    private PeijianHzActivity target;

    public PeijianHzActivity_ViewBinding(PeijianHzActivity target) {
        // Without an explicit root, the lookup runs over the decor view, so the activity's content
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PeijianHzActivity_ViewBinding(final PeijianHzActivity target, View source) {
        this.target = target;

        target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
        target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.hl_status_hint, "field 'mHintLayout'", HintLayout.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.tv_filter_txt = Utils.findRequiredViewAsType(source, R.id.tv_filter_txt, "field 'tv_filter_txt'", TextView.class);
        target.img_zjl = Utils.findRequiredViewAsType(source, R.id.img_zjl, "field 'img_zjl'", ImageView.class);
        target.img_ccl = Utils.findRequiredViewAsType(source, R.id.img_ccl, "field 'img_ccl'", ImageView.class);
        // One local is reused for the three click containers; each is also stored in a field so
        // unbind can reach it later.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
        searchView = view;
        // DebouncingOnClickListener ignores a rapid repeat click, so a double tap does not, for
        // example, toggle a sort twice or start SearchActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ccl, "method 'onClick'");
        cclView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zjl, "method 'onClick'");
        zjlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PeijianHzActivity target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_list = null;
        target.mHintLayout = null;
        target.tv_count = null;
        target.tv_filter_txt = null;
        target.img_zjl = null;
        target.img_ccl = null;

        // Removing the listeners drops the anonymous classes that hold the activity, so the views
        // no longer reference it after unbind.
        searchView.setOnClickListener(null);
        searchView = null;
        cclView.setOnClickListener(null);
        cclView = null;
        zjlView.setOnClickListener(null);
        zjlView = null;
    }

    /**
     * Set in the constructor and cleared in unbind; they are non-null only while the binding is
     * active.
     */
    private View searchView;
    private View cclView;
    private View zjlView;
}
