/*
 * Binds thirteen views of a BalanceOneActivity's layout into that activity's fields, and clears
 * them again through the ButterKnife Unbinder contract. The two-argument constructor looks up each
 * view by id under the given root, and findRequiredViewAsType fails if a view is absent or of the
 * wrong type. The one-argument form uses the window's decor view as that root. unbind clears every
 * field and can run only once per binding.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public class BalanceOneActivity_ViewBinding implements Unbinder {
    private BalanceOneActivity target;

    /**
     * Searches the whole window from its decor view, so the activity's content view has to be set
     * before this constructor runs.
     */
    public BalanceOneActivity_ViewBinding(BalanceOneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BalanceOneActivity_ViewBinding(BalanceOneActivity target, View source) {
        this.target = target;

        // Each string argument only names the field in the error raised when the id is missing or
        // the view cannot be cast.
        target.balanceSum = Utils.findRequiredViewAsType(source, R.id.lxianjin_leijidakuang, "field 'balanceSum'", TextView.class);
        target.balance = Utils.findRequiredViewAsType(source, R.id.xianjin_yu_e, "field 'balance'", TextView.class);
        target.tv_tejia = Utils.findRequiredViewAsType(source, R.id.tv_tejia, "field 'tv_tejia'", TextView.class);
        target.tv_huodongjia = Utils.findRequiredViewAsType(source, R.id.tv_huodongjia, "field 'tv_huodongjia'", TextView.class);
        target.orderNeterrorTitle = Utils.findRequiredViewAsType(source, R.id.order_neterror_title, "field 'orderNeterrorTitle'", TextView.class);
        target.yueNeterror = Utils.findRequiredViewAsType(source, R.id.yue_neterror, "field 'yueNeterror'", RelativeLayout.class);
        target.balance_rel = Utils.findRequiredViewAsType(source, R.id.balance_rel, "field 'balance_rel'", RelativeLayout.class);
        target.relay_12 = Utils.findRequiredViewAsType(source, R.id.relay_12, "field 'relay_12'", RelativeLayout.class);
        // The field yue_neterror_button is filled from the id neterror_button, so the field and id
        // names differ here.
        target.yue_neterror_button = Utils.findRequiredViewAsType(source, R.id.neterror_button, "field 'yue_neterror_button'", TextView.class);
        target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
        target.rc_fanli = Utils.findRequiredViewAsType(source, R.id.rc_fanli, "field 'rc_fanli'", RecyclerView.class);
        target.ll_yue_list = Utils.findRequiredViewAsType(source, R.id.ll_yue_list, "field 'll_yue_list'", LinearLayout.class);
        target.ll_fanli_list = Utils.findRequiredViewAsType(source, R.id.ll_fanli_list, "field 'll_fanli_list'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        // The binder's own reference is dropped before the fields are cleared, so a second unbind
        // hits the throw above instead of touching the activity again.
        BalanceOneActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field stops the activity from holding its views after unbinding; all
        // thirteen fields set in the constructor are cleared.
        target.balanceSum = null;
        target.balance = null;
        target.tv_tejia = null;
        target.tv_huodongjia = null;
        target.orderNeterrorTitle = null;
        target.yueNeterror = null;
        target.balance_rel = null;
        target.relay_12 = null;
        target.yue_neterror_button = null;
        target.rc_list = null;
        target.rc_fanli = null;
        target.ll_yue_list = null;
        target.ll_fanli_list = null;
    }
}
