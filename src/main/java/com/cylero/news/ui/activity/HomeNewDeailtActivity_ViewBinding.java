/*
 * Binds the back button, title and WebView to the activity's fields and routes debounced
 * back-button clicks to onViewClicked. unbind clears those fields and the listener, and it may run
 * only once.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public class HomeNewDeailtActivity_ViewBinding implements Unbinder {
  private HomeNewDeailtActivity target;

  private View homeNewsBackView;

  public HomeNewDeailtActivity_ViewBinding(HomeNewDeailtActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HomeNewDeailtActivity_ViewBinding(final HomeNewDeailtActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using this description in its message, when the layout lacks the
    // id; the same view serves as both field and click source.
    view = Utils.findRequiredView(source, R.id.home_news_back, "field 'homeNewsBack' and method 'onViewClicked'");
    target.homeNewsBack = Utils.castView(view, R.id.home_news_back, "field 'homeNewsBack'", ImageView.class);
    homeNewsBackView = view;
    // The debouncing listener drops rapid repeat taps, so one tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.newsTetTitle = Utils.findRequiredViewAsType(source, R.id.news_tet_title, "field 'newsTetTitle'", TextView.class);
    target.homeNewWebview = Utils.findRequiredViewAsType(source, R.id.home_new_webview, "field 'homeNewWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    HomeNewDeailtActivity target = this.target;
    // A second unbind fails fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeNewsBack = null;
    target.newsTetTitle = null;
    target.homeNewWebview = null;

    // Detaching the listener drops its reference to the activity.
    homeNewsBackView.setOnClickListener(null);
    homeNewsBackView = null;
  }
}
