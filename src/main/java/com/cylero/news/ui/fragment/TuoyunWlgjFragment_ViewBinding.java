/*
 * Binds TuoyunWlgjFragment's three view fields to views in its inflated layout and clears them
 * again on unbind. findRequiredViewAsType looks each view up by id and type and fails, naming the
 * field, if the view is missing or of the wrong type.
 */
package com.cylero.news.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;

public class TuoyunWlgjFragment_ViewBinding implements Unbinder {
  private TuoyunWlgjFragment target;

  public TuoyunWlgjFragment_ViewBinding(TuoyunWlgjFragment target, View source) {
    this.target = target;

    target.rc_wl = Utils.findRequiredViewAsType(source, R.id.rc_wl, "field 'rc_wl'", RecyclerView.class);
    target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.mHintLayout, "field 'mHintLayout'", HintLayout.class);
    target.tv_txt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tv_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    TuoyunWlgjFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind throws instead of clearing them
    // twice.
    this.target = null;

    target.rc_wl = null;
    target.mHintLayout = null;
    target.tv_txt = null;
  }
}
