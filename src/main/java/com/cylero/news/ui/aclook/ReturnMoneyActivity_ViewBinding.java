/*
 * Looks up ReturnMoneyActivity's views by id under a root view and writes them into its fields:
 * the list, tip and refresh widgets, the two tab panels with their count and amount texts, and the
 * title bar. Four views get debouncing listeners that hand the clicked view to onViewClicked. The
 * binding keeps those views and the target so unbind can undo everything, once.
 */
package com.cylero.news.ui.aclook;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds ReturnMoneyActivity's fields to its layout and sends the clicks of the two tabs, the back
 * icon and the search icon to onViewClicked.
 */
public class ReturnMoneyActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this, and a null here marks the bindings as already gone.
   */
  private ReturnMoneyActivity target;

  /**
   * Held only so unbind can detach the listener placed on it.
   */
  private View hkqrRelDqrView;

  private View hkqrRelYqrView;

  private View publicReturnView;

  private View publicEwmView;

  public ReturnMoneyActivity_ViewBinding(ReturnMoneyActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnMoneyActivity_ViewBinding(final ReturnMoneyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field, if the id is absent under source
    // or the view found has another type.
    target.finanRvNews = Utils.findRequiredViewAsType(source, R.id.finan_rv_news, "field 'finanRvNews'", PowerfulRecyclerView.class);
    target.finanTipView = Utils.findRequiredViewAsType(source, R.id.finan_tip_view, "field 'finanTipView'", TipView.class);
    target.finanRefreshLayout = Utils.findRequiredViewAsType(source, R.id.finan_refresh_layout, "field 'finanRefreshLayout'", BGARefreshLayout.class);
    target.finanFlContent = Utils.findRequiredViewAsType(source, R.id.finan_fl_content, "field 'finanFlContent'", FrameLayout.class);
    // hkqrTxtDqrView, like hkqrTxtYqrView below, is bound as a plain View with no cast, so any
    // view type under that id is accepted.
    target.hkqrTxtDqrView = Utils.findRequiredView(source, R.id.hkqr_txt_dqrView, "field 'hkqrTxtDqrView'");
    target.hkqrTxtDqrNum = Utils.findRequiredViewAsType(source, R.id.hkqr_txt_dqrNum, "field 'hkqrTxtDqrNum'", TextView.class);
    target.hkqrTxtDqrMoney = Utils.findRequiredViewAsType(source, R.id.hkqr_txt_dqrMoney, "field 'hkqrTxtDqrMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hkqr_rel_dqr, "field 'hkqrRelDqr' and method 'onViewClicked'");
    target.hkqrRelDqr = Utils.castView(view, R.id.hkqr_rel_dqr, "field 'hkqrRelDqr'", RelativeLayout.class);
    hkqrRelDqrView = view;
    // The listener skips a click that comes before the previous click's re-enable has run on the
    // main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hkqrTxtYqrView = Utils.findRequiredView(source, R.id.hkqr_txt_yqrView, "field 'hkqrTxtYqrView'");
    target.hkqrTxtYqrNum = Utils.findRequiredViewAsType(source, R.id.hkqr_txt_yqrNum, "field 'hkqrTxtYqrNum'", TextView.class);
    target.hkqrTxtYqrMoney = Utils.findRequiredViewAsType(source, R.id.hkqr_txt_yqrMoney, "field 'hkqrTxtYqrMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hkqr_rel_yqr, "field 'hkqrRelYqr' and method 'onViewClicked'");
    target.hkqrRelYqr = Utils.castView(view, R.id.hkqr_rel_yqr, "field 'hkqrRelYqr'", RelativeLayout.class);
    hkqrRelYqrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.public_return, "field 'publicReturn' and method 'onViewClicked'");
    target.publicReturn = Utils.castView(view, R.id.public_return, "field 'publicReturn'", ImageView.class);
    publicReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.publicTitle = Utils.findRequiredViewAsType(source, R.id.public_title, "field 'publicTitle'", TextView.class);
    // The view with id public_ewm is stored in the field publicSer, and its clicks go to
    // onViewClicked like the others.
    view = Utils.findRequiredView(source, R.id.public_ewm, "field 'publicSer' and method 'onViewClicked'");
    target.publicSer = Utils.castView(view, R.id.public_ewm, "field 'publicSer'", ImageView.class);
    publicEwmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReturnMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind throw on the line above.
    this.target = null;

    // The activity's fields are nulled so it stops holding the views; any later use of them raises
    // NullPointerException.
    target.finanRvNews = null;
    target.finanTipView = null;
    target.finanRefreshLayout = null;
    target.finanFlContent = null;
    target.hkqrTxtDqrView = null;
    target.hkqrTxtDqrNum = null;
    target.hkqrTxtDqrMoney = null;
    target.hkqrRelDqr = null;
    target.hkqrTxtYqrView = null;
    target.hkqrTxtYqrNum = null;
    target.hkqrTxtYqrMoney = null;
    target.hkqrRelYqr = null;
    target.publicReturn = null;
    target.publicTitle = null;
    target.publicSer = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable.
    hkqrRelDqrView.setOnClickListener(null);
    hkqrRelDqrView = null;
    hkqrRelYqrView.setOnClickListener(null);
    hkqrRelYqrView = null;
    publicReturnView.setOnClickListener(null);
    publicReturnView = null;
    publicEwmView.setOnClickListener(null);
    publicEwmView = null;
  }
}
