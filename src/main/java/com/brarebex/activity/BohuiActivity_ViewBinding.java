/*
 * Connects BohuiActivity's hint-layout and list fields to views found under a source view, using
 * the activity's decor view when none is given, and nulls them again in unbind(). It sets no
 * listeners, so unbind() has only fields to clear.
 */
package com.brarebex.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds BohuiActivity's hint layout and list; it wires no click handlers.
 */
public class BohuiActivity_ViewBinding implements Unbinder {
  private BohuiActivity target;

  public BohuiActivity_ViewBinding(BohuiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BohuiActivity_ViewBinding(final BohuiActivity target, View source) {
    this.target = target;

    target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.hl_status_hint, "field 'mHintLayout'", HintLayout.class);
    target.rc_bohui = Utils.findRequiredViewAsType(source, R.id.rc_bohui, "field 'rc_bohui'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BohuiActivity target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHintLayout = null;
    target.rc_bohui = null;
  }
}
