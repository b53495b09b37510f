/*
 * Copies four views of a browser screen into the activity's fields and clears them again. The
 * constructor finds each view by id under a source view and fails if one is missing or of the
 * wrong type; unbind nulls those fields and forgets the target.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarebex.widget.BrowserView;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class BrowserActivity_ViewBinding implements Unbinder {

  private BrowserActivity target;

  public BrowserActivity_ViewBinding(BrowserActivity target) {
    // With no source given, views are searched under the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BrowserActivity_ViewBinding(BrowserActivity target, View source) {
    this.target = target;

    target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.hl_browser_hint, "field 'mHintLayout'", HintLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_browser_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sl_browser_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mBrowserView = Utils.findRequiredViewAsType(source, R.id.wv_browser_view, "field 'mBrowserView'", BrowserView.class);
  }

  @Override
  public void unbind() {
    BrowserActivity target = this.target;
    // A second call fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHintLayout = null;
    target.mProgressBar = null;
    target.mRefreshLayout = null;
    target.mBrowserView = null;
  }
}
