/*
 * Binds the medal image field and the rank text field of a DqphListAdapter row holder to their
 * views by id, and nulls both fields on unbind, which is allowed only once.
 */
package com.cylero.news.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public final class DqphListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DqphListAdapter.ViewHolder target;

    public DqphListAdapter$ViewHolder_ViewBinding(DqphListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.img_jp = Utils.findRequiredViewAsType(source, R.id.img_jp, "field 'img_jp'", ImageView.class);
        target.tv_pm = Utils.findRequiredViewAsType(source, R.id.tv_pm, "field 'tv_pm'", TextView.class);
    }

    @Override
    public void unbind() {
        DqphListAdapter.ViewHolder target = this.target;
        // A repeated unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_jp = null;
        target.tv_pm = null;
    }
}
