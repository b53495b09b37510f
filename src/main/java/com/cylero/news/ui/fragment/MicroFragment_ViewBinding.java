/*
 * Butter Knife binding for MicroFragment that assigns the tip view, the list, the state-view
 * container, the refresh layout and the two total text views from the inflated view. The
 * constructor has to finish before MicroFragment uses these fields, since getStateViewRoot returns
 * micrFlContent and the totals write into micrYears and micrMouths. unbind nulls the target and
 * then each field, so it works once only.
 */
package com.cylero.news.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.example.iDengBao.PlaceOrder.R;

public class MicroFragment_ViewBinding implements Unbinder {
  private MicroFragment target;

  public MicroFragment_ViewBinding(MicroFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view type differs, with the quoted
    // field name in the message.
    target.micrTipView = Utils.findRequiredViewAsType(source, R.id.micr_tip_view, "field 'micrTipView'", TipView.class);
    target.micrRvShow = Utils.findRequiredViewAsType(source, R.id.micr_rv_show, "field 'micrRvShow'", PowerfulRecyclerView.class);
    target.micrFlContent = Utils.findRequiredViewAsType(source, R.id.micr_fl_content, "field 'micrFlContent'", FrameLayout.class);
    target.micrRefreshLayout = Utils.findRequiredViewAsType(source, R.id.micr_refresh_layout, "field 'micrRefreshLayout'", BGARefreshLayout.class);
    target.micrMouths = Utils.findRequiredViewAsType(source, R.id.micr_mouths, "field 'micrMouths'", TextView.class);
    target.micrYears = Utils.findRequiredViewAsType(source, R.id.micr_years, "field 'micrYears'", TextView.class);
  }

  @Override
  public void unbind() {
    MicroFragment target = this.target;
    // A second unbind finds the target already null and throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to its views; code that runs after this,
    // such as a late network callback writing to micrYears, would find them null.
    target.micrTipView = null;
    target.micrRvShow = null;
    target.micrFlContent = null;
    target.micrRefreshLayout = null;
    target.micrMouths = null;
    target.micrYears = null;
  }
}
