/*
 * Binds the fragment's five views by resource id when the layout is created, and nulls them on
 * unbind. A second unbind throws.
 */
package com.cylero.news.ui.fragment;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarebex.widget.BrowserView;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DataWebFragment_ViewBinding implements Unbinder {
  private DataWebFragment target;

  public DataWebFragment_ViewBinding(DataWebFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.hl_browser_hint, "field 'mStatusLayout'", HintLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_browser_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mBrowserView = Utils.findRequiredViewAsType(source, R.id.wv_browser_view, "field 'mBrowserView'", BrowserView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_browser_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
  }

  @Override
  public void unbind() {
    DataWebFragment target = this.target;
    // Guards against a repeated unbind once the target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusLayout = null;
    target.mProgressBar = null;
    target.mBrowserView = null;
    target.mRefreshLayout = null;
    target.view1 = null;
  }
}
