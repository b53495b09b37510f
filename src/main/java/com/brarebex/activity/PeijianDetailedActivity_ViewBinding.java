/*
 * Connects the activity's three view fields to the views with matching ids in the window or in a
 * given root view. unbind clears those fields again and can succeed only once.
 */
package com.brarebex.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class PeijianDetailedActivity_ViewBinding implements Unbinder {
    private PeijianDetailedActivity target;

    public PeijianDetailedActivity_ViewBinding(PeijianDetailedActivity target) {
        // Without an explicit root, the lookup runs over the activity window's decor view, so the
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public PeijianDetailedActivity_ViewBinding(PeijianDetailedActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is absent or the view is of another
        // type, rather than leaving the field null.
        target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
        target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.hl_status_hint, "field 'mHintLayout'", HintLayout.class);
        target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bv_home_navigation, "field 'mBottomNavigationView'", BottomNavigationView.class);
    }

    @Override
    public void unbind() {
        PeijianDetailedActivity target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rc_list = null;
        target.mHintLayout = null;
        target.mBottomNavigationView = null;

    }
}
