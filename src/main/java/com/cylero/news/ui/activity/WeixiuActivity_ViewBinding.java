/*
 * Wires WeixiuActivity's img_add view to its onClick, using the ButterKnife debouncing listener.
 * It holds the target and the view until unbind, which clears both.
 */
package com.cylero.news.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public class WeixiuActivity_ViewBinding implements Unbinder {
    private WeixiuActivity target;

    private View viewImgAdd;

    public WeixiuActivity_ViewBinding(WeixiuActivity target) {
        // Without a given root, this uses the activity window's decor view to search the whole
        // screen for the bound view.
        this(target, target.getWindow().getDecorView());
    }

    public WeixiuActivity_ViewBinding(final WeixiuActivity target, View source) {
        this.target = target;

        View view;
        // Fails with an exception if the layout has no img_add view, and the message names the
        // onClick method it was being bound for.
        view = Utils.findRequiredView(source, R.id.img_add, "method 'onClick'");
        viewImgAdd = view;
        // DebouncingOnClickListener drops clicks that arrive too soon after another, before
        // forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind is rejected because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewImgAdd.setOnClickListener(null);
        viewImgAdd = null;
    }
}
