/*
 * Wires GiftActivity's view fields to the views under a given root and routes taps on the back
 * button to onViewClicked; unbind clears every field and that listener. Each lookup is required,
 * so a missing id or a view of the wrong type fails with an exception during binding. Several
 * fields are named differently from their ids, such as seatch for gift_seatch and blackView for
 * alreay_black_view, so renaming either side means editing the matching line here.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public class GiftActivity_ViewBinding implements Unbinder {
  private GiftActivity target;

  /**
   * Only the back view is kept, because it is the only view given a listener that unbind must
   * remove.
   */
  private View giftBackView;

  public GiftActivity_ViewBinding(GiftActivity target) {
    // The decor view covers the whole activity layout, so this must run after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public GiftActivity_ViewBinding(final GiftActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once because it both fills giftBack and receives the click listener.
    view = Utils.findRequiredView(source, R.id.gift_back, "field 'giftBack' and method 'onViewClicked'");
    target.giftBack = Utils.castView(view, R.id.gift_back, "field 'giftBack'", ImageView.class);
    giftBackView = view;
    // Debounced: a tap that arrives while the previous one is still being handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound for display only and get no listeners here.
    target.giftSeatchImage = Utils.findRequiredViewAsType(source, R.id.gift_seatch_image, "field 'giftSeatchImage'", ImageView.class);
    target.seatch = Utils.findRequiredViewAsType(source, R.id.gift_seatch, "field 'seatch'", RelativeLayout.class);
    target.giftTopTitle = Utils.findRequiredViewAsType(source, R.id.gift_top_title, "field 'giftTopTitle'", RelativeLayout.class);
    // topMoney maps to gift_topmoney_number, another case where the field and id names differ.
    target.topMoney = Utils.findRequiredViewAsType(source, R.id.gift_topmoney_number, "field 'topMoney'", TextView.class);
    target.giftTopView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'giftTopView'", RelativeLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.gift_listview, "field 'listview'", ListView.class);
    target.bottonMoney1 = Utils.findRequiredViewAsType(source, R.id.gift_botton_money, "field 'bottonMoney1'", TextView.class);
    target.bottonMoney2 = Utils.findRequiredViewAsType(source, R.id.gift_botton_money2, "field 'bottonMoney2'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit_gift, "field 'submit'", TextView.class);
    target.giftBottoView = Utils.findRequiredViewAsType(source, R.id.gift_botto_view, "field 'giftBottoView'", LinearLayout.class);
    target.alreadGift = Utils.findRequiredViewAsType(source, R.id.gift_image, "field 'alreadGift'", ImageView.class);
    target.redNumber = Utils.findRequiredViewAsType(source, R.id.gift_number, "field 'redNumber'", TextView.class);
    target.alreadyClear = Utils.findRequiredViewAsType(source, R.id.already_clear, "field 'alreadyClear'", LinearLayout.class);
    target.alreadyTopview = Utils.findRequiredViewAsType(source, R.id.already_topview, "field 'alreadyTopview'", RelativeLayout.class);
    target.alreadyListview = Utils.findRequiredViewAsType(source, R.id.already_listview, "field 'alreadyListview'", ListView.class);
    // writeView and writeView2 map to already_linear and already_linear2, not to ids that contain
    // their own names.
    target.writeView = Utils.findRequiredViewAsType(source, R.id.already_linear, "field 'writeView'", LinearLayout.class);
    target.blackView = Utils.findRequiredViewAsType(source, R.id.alreay_black_view, "field 'blackView'", RelativeLayout.class);
    target.alreadyImage = Utils.findRequiredViewAsType(source, R.id.already_image, "field 'alreadyImage'", ImageView.class);
    target.redNumber2 = Utils.findRequiredViewAsType(source, R.id.already_number, "field 'redNumber2'", TextView.class);
    target.alreadyImage1 = Utils.findRequiredViewAsType(source, R.id.already_image1, "field 'alreadyImage1'", ImageView.class);
    target.writeView2 = Utils.findRequiredViewAsType(source, R.id.already_linear2, "field 'writeView2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GiftActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released after unbind.
    target.giftBack = null;
    target.giftSeatchImage = null;
    target.seatch = null;
    target.giftTopTitle = null;
    target.topMoney = null;
    target.giftTopView = null;
    target.listview = null;
    target.bottonMoney1 = null;
    target.bottonMoney2 = null;
    target.submit = null;
    target.giftBottoView = null;
    target.alreadGift = null;
    target.redNumber = null;
    target.alreadyClear = null;
    target.alreadyTopview = null;
    target.alreadyListview = null;
    target.writeView = null;
    target.blackView = null;
    target.alreadyImage = null;
    target.redNumber2 = null;
    target.alreadyImage1 = null;
    target.writeView2 = null;

    // Removing the listener drops its reference to the activity.
    giftBackView.setOnClickListener(null);
    giftBackView = null;
  }
}
