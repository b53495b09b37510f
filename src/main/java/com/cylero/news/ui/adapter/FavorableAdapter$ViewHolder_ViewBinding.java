/*
 * Binds the single image field of a FavorableAdapter row holder to its view by id, failing if the
 * view is missing or is not an ImageView. It clears that field on unbind, which may be called only
 * once.
 */
package com.cylero.news.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public final class FavorableAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FavorableAdapter.ViewHolder target;

    public FavorableAdapter$ViewHolder_ViewBinding(FavorableAdapter.ViewHolder target, View source) {
        this.target = target;

        target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    }

    @Override
    public void unbind() {
        FavorableAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_icon = null;
    }
}
