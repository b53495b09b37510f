/*
 * Generated ButterKnife binding for WxlAgentActivity. It binds the list, hint layout, header text
 * and sort icons into the activity's fields. It also wires four clickable containers to the
 * activity's onClick. unbind() clears the fields and detaches those listeners, and may be called
 * only once.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;

public class WxlAgentActivity_ViewBinding implements Unbinder {
  private WxlAgentActivity target;

  /**
   * Kept so unbind() can remove the click listeners it installed.
   */
  private View llSearchView;
  private View llCclView;
  private View llZjlView;
  private View llHflView;

  /**
   * Searches from the decor view, so the activity's content view must already be set.
   */
  public WxlAgentActivity_ViewBinding(WxlAgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds each field in turn; a missing id or a wrong widget type throws at this point. Each
   * clickable container gets a DebouncingOnClickListener, which filters out rapid repeated clicks
   * before forwarding the view to target.onClick.
   */
  public WxlAgentActivity_ViewBinding(final WxlAgentActivity target, View source) {
    this.target = target;

    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.hl_status_hint, "field 'mHintLayout'", HintLayout.class);
    target.tv_filter_txt = Utils.findRequiredViewAsType(source, R.id.tv_filter_txt, "field 'tv_filter_txt'", TextView.class);
    target.img_zjl = Utils.findRequiredViewAsType(source, R.id.img_zjl, "field 'img_zjl'", ImageView.class);
    target.img_ccl = Utils.findRequiredViewAsType(source, R.id.img_ccl, "field 'img_ccl'", ImageView.class);
    target.img_hfl = Utils.findRequiredViewAsType(source, R.id.img_hfl, "field 'img_hfl'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    // The quoted "method 'onClick'" text only labels the error raised if ll_search is missing.
    llSearchView = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    llSearchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    llCclView = Utils.findRequiredView(source, R.id.ll_ccl, "method 'onClick'");
    llCclView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    llZjlView = Utils.findRequiredView(source, R.id.ll_zjl, "method 'onClick'");
    llZjlView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    llHflView = Utils.findRequiredView(source, R.id.ll_hfl, "method 'onClick'");
    llHflView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws on a second call because target is already null.
   */
  @Override
  public void unbind() {
    WxlAgentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_list = null;
    target.mHintLayout = null;
    target.tv_filter_txt = null;
    target.img_zjl = null;
    target.img_ccl = null;
    target.img_hfl = null;
    target.tv_count = null;

    // Removes each listener before dropping the reference, so the views no longer point back at
    // the activity.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llCclView.setOnClickListener(null);
    llCclView = null;
    llZjlView.setOnClickListener(null);
    llZjlView = null;
    llHflView.setOnClickListener(null);
    llHflView = null;
  }
}
