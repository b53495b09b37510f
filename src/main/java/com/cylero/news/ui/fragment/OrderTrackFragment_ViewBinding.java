/*
 * Binds the single RecyclerView of an inflated OrderTrackFragment layout into rc_wuliu and clears
 * it on unbind, which throws if called a second time.
 */
package com.cylero.news.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public class OrderTrackFragment_ViewBinding implements Unbinder {
    private OrderTrackFragment target;

    public OrderTrackFragment_ViewBinding(OrderTrackFragment target, View source) {
        this.target = target;

        // Throws at construction if source has no RecyclerView with id rc_wuliu.
        target.rc_wuliu = Utils.findRequiredViewAsType(source, R.id.rc_wuliu, "field 'rc_wuliu'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderTrackFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_wuliu = null;
    }
}
