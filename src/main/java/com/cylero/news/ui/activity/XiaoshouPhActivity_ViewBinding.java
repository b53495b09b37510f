/*
 * Binds XiaoshouPhActivity's annotated view fields to views found under a root view and routes the
 * ll_sort click to onViewClicked. The constructor runs every lookup once, and unbind clears the
 * fields and the click listener and may be called only once.
 */
package com.cylero.news.ui.activity;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XiaoshouPhActivity_ViewBinding implements Unbinder {
  private XiaoshouPhActivity target;

  private View view7f0a053a;

  public XiaoshouPhActivity_ViewBinding(XiaoshouPhActivity target) {
    // Without an explicit root, lookups search the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public XiaoshouPhActivity_ViewBinding(final XiaoshouPhActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the view by id and casts it to the given class; the quoted text names the
    // field in the error raised when the view is missing or has another type.
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", SmartRefreshLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_amount1 = Utils.findRequiredViewAsType(source, R.id.tv_amount1, "field 'tv_amount1'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.tv_amount2 = Utils.findRequiredViewAsType(source, R.id.tv_amount2, "field 'tv_amount2'", TextView.class);
    target.tv_name3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tv_name3'", TextView.class);
    target.tv_amount3 = Utils.findRequiredViewAsType(source, R.id.tv_amount3, "field 'tv_amount3'", TextView.class);
    target.ll_yinpai = Utils.findRequiredViewAsType(source, R.id.ll_yinpai, "field 'll_yinpai'", LinearLayout.class);
    target.ll_tongpai = Utils.findRequiredViewAsType(source, R.id.ll_tongpai, "field 'll_tongpai'", LinearLayout.class);
    target.img_sort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'img_sort'", ImageView.class);
    target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.mHintLayout, "field 'mHintLayout'", HintLayout.class);
    // The ll_sort view is kept in view7f0a053a so unbind can remove the listener it receives here.
    view = Utils.findRequiredView(source, R.id.ll_sort, "method 'onViewClicked'");
    view7f0a053a = view;
    // ButterKnife's debouncing listener forwards clicks to onViewClicked and ignores repeats that
    // arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XiaoshouPhActivity target = this.target;
    // A null target marks a binding that is already unbound, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the activity holds no views after unbinding.
    target.rc_list = null;
    target.rl_refresh = null;
    target.tv_time = null;
    target.ll_top = null;
    target.tv_name1 = null;
    target.tv_amount1 = null;
    target.tv_name2 = null;
    target.tv_amount2 = null;
    target.tv_name3 = null;
    target.tv_amount3 = null;
    target.ll_yinpai = null;
    target.ll_tongpai = null;
    target.img_sort = null;
    target.mHintLayout = null;

    // The listener refers to target, so it is removed from the view as well.
    view7f0a053a.setOnClickListener(null);
    view7f0a053a = null;
  }
}
