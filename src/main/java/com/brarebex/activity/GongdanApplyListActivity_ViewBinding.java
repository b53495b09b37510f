/*
 * Binds seven views of GongdanApplyListActivity's layout to fields on the activity by resource id
 * and sets them to null again on unbind. No click listeners are attached, so unbinding only clears
 * fields. The binding holds the activity from construction until unbind.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GongdanApplyListActivity_ViewBinding implements Unbinder {
    private GongdanApplyListActivity target;

    /**
     * Searches from the window's decor view, so the content view must be set before this
     * constructor runs.
     */
    public GongdanApplyListActivity_ViewBinding(GongdanApplyListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * If an id is missing from the layout, or its view has a different class, the lookup throws
     * IllegalStateException naming the field.
     */
    public GongdanApplyListActivity_ViewBinding(GongdanApplyListActivity target, View source) {
        this.target = target;

        target.rv_list= Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.smartRefreshLayout= Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.et_search= Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.ll_shenqing_dan=Utils.findRequiredViewAsType(source, R.id.ll_shenqing_dan, "field 'll_shenqing_dan'", LinearLayout.class);
        target.fl_apply_che=Utils.findRequiredViewAsType(source, R.id.fl_apply_che, "field 'fl_apply_che'", FrameLayout.class);
        target.tv_goapply=Utils.findRequiredViewAsType(source, R.id.tv_goapply, "field 'tv_goapply'", TextView.class);

        target.tv_apply_readponit=Utils.findRequiredViewAsType(source, R.id.tv_apply_readponit, "field 'tv_apply_readponit'", TextView.class);

    }

    @Override
    public void unbind() {
        GongdanApplyListActivity target = this.target;
        // The target is cleared first, so a repeated unbind throws rather than clearing the fields
        // of an activity that is already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;
        target.smartRefreshLayout = null;
        target.et_search = null;
        target.ll_shenqing_dan = null;
        target.fl_apply_che = null;
        target.tv_goapply = null;
        target.tv_apply_readponit = null;
    }
}
