/*
 * Connects a LearnFragment to its inflated views. The constructor writes each view from the source
 * hierarchy into the fragment's fields and hooks rl_video's taps to target.onClick. unbind
 * reverses all of it. unbind may run only once, and afterwards the fragment's view fields are
 * null.
 */
package com.brarebex.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds LearnFragment's header card, list and hint layout from its view, and routes taps on
 * rl_video to target.onClick.
 */
public class LearnFragment_ViewBinding implements Unbinder {
  private LearnFragment target;

  /**
   * Kept so that unbind can remove the listener set here; no other view gets one.
   */
  private View rlVideoClickView;

  public LearnFragment_ViewBinding(final LearnFragment target, View source) {
    this.target = target;

    // Each lookup needs the id to be present with the given type. The quoted text names the field
    // in the error raised otherwise.
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.rc_learn = Utils.findRequiredViewAsType(source, R.id.rc_learn, "field 'rc_learn'", RecyclerView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.hl_status_hint, "field 'mHintLayout'", HintLayout.class);

    View view;
    view = Utils.findRequiredView(source, R.id.rl_video, "method 'onClick'");
    rlVideoClickView = view;
    // The debouncing listener lets only one of several rapid taps through to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LearnFragment target = this.target;
    // target doubles as the bound flag, so a second unbind fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_bg = null;
    target.tv_title = null;
    target.tv_time = null;
    target.tv_date = null;
    target.tv_more = null;
    target.rc_learn = null;
    target.ll_top = null;
    target.mHintLayout = null;

    rlVideoClickView.setOnClickListener(null);
    rlVideoClickView = null;
  }
}
