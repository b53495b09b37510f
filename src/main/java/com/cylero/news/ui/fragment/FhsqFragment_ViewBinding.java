/*
 * Attaches FhsqFragment's three views from the given source view to the fragment's fields, and
 * clears them on unbind. It can be unbound only once.
 */
package com.cylero.news.ui.fragment;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds FhsqFragment's status hint, count line and application list.
 */
public class FhsqFragment_ViewBinding implements Unbinder {
  private FhsqFragment target;

  public FhsqFragment_ViewBinding(FhsqFragment target, View source) {
    this.target = target;

    // This throws if the id is missing or the view has another type. The message names the field,
    // for example "field 'tv_count'".
    target.hl_status_hint = Utils.findRequiredViewAsType(source, R.id.hl_status_hint, "field 'hl_status_hint'", HintLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FhsqFragment target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after unbind.
    target.hl_status_hint = null;
    target.tv_count = null;
    target.rc_list = null;
  }
}
