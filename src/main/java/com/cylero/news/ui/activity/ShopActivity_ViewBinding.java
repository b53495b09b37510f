/*
 * Binds the views of ShopActivity's layout into its fields and releases them again, in the pattern
 * ButterKnife uses for its bindings. Construction looks up each id under a root view and assigns
 * the result to the matching field of the activity, and unbind sets all those fields back to null.
 * A binding is used once: create it after the layout is set and call unbind a single time, since a
 * second call fails.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.example.iDengBao.PlaceOrder.R;

public class ShopActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which treats null here as the sign that the bindings were already cleared.
   */
  private ShopActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs or the lookups below fail.
   */
  public ShopActivity_ViewBinding(ShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils.findRequiredViewAsType call throws, naming the quoted field, when the id is not
   * found under source or the view is not of the given class, which leaves every later field
   * unset.
   */
  public ShopActivity_ViewBinding(ShopActivity target, View source) {
    this.target = target;

    target.publicTopTitle = Utils.findRequiredViewAsType(source, R.id.public_title, "field 'publicTopTitle'", TextView.class);
    target.publicTopImage = Utils.findRequiredViewAsType(source, R.id.public_return, "field 'publicTopImage'", ImageView.class);
    target.publicewm = Utils.findRequiredViewAsType(source, R.id.public_ewm, "field 'publicewm'", ImageView.class);
    target.shopTipView = Utils.findRequiredViewAsType(source, R.id.shop_tip_view, "field 'shopTipView'", TipView.class);
    target.shopRvShow = Utils.findRequiredViewAsType(source, R.id.shop_rv_show, "field 'shopRvShow'", PowerfulRecyclerView.class);
    target.shopFlContent = Utils.findRequiredViewAsType(source, R.id.shop_fl_content, "field 'shopFlContent'", FrameLayout.class);
    target.shopRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shop_refresh_layout, "field 'shopRefreshLayout'", BGARefreshLayout.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    // This id comes from the R class of the com.wuhenzhizao.sku package rather than the app's own,
    // so the inflated layout must contain a view under that library's id.
    target.tvSelected = Utils.findRequiredViewAsType(source, com.wuhenzhizao.sku.R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.chanpinzongjiaText = Utils.findRequiredViewAsType(source, R.id.chanpinzongjia_text, "field 'chanpinzongjiaText'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.shopBotton = Utils.findRequiredViewAsType(source, R.id.shop_botton, "field 'shopBotton'", RelativeLayout.class);
    target.shopSettlement = Utils.findRequiredViewAsType(source, R.id.shop_settlement, "field 'shopSettlement'", TextView.class);
    target.li06 = Utils.findRequiredViewAsType(source, R.id.li_06, "field 'li06'", LinearLayout.class);
    target.tv_clear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
    target.tv_dahui_model = Utils.findRequiredViewAsType(source, R.id.tv_dahui_model, "field 'tv_dahui_model'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.ll_dahui = Utils.findRequiredViewAsType(source, R.id.ll_dahui, "field 'll_dahui'", LinearLayout.class);
    target.chebox_ps = Utils.findRequiredViewAsType(source, R.id.chebox_ps, "field 'chebox_ps'", CheckBox.class);
    target.checkbox_isselect = Utils.findRequiredViewAsType(source, R.id.checkbox_isselect, "field 'checkbox_isselect'", CheckBox.class);
    target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopActivity target = this.target;
    // A second unbind call reaches this line with null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding no longer refers to the activity.
    this.target = null;

    // Nulling each field drops the activity's references to its views; code in ShopActivity that
    // reads these fields after unbind sees null.
    target.publicTopTitle = null;
    target.publicTopImage = null;
    target.publicewm = null;
    target.shopTipView = null;
    target.shopRvShow = null;
    target.shopFlContent = null;
    target.shopRefreshLayout = null;
    target.textView2 = null;
    target.tvSelected = null;
    target.chanpinzongjiaText = null;
    target.textView1 = null;
    target.textView5 = null;
    target.shopBotton = null;
    target.shopSettlement = null;
    target.li06 = null;
    target.tv_clear = null;
    target.tv_order_code = null;
    target.tv_dahui_model = null;
    target.tv_add = null;
    target.ll_dahui = null;
    target.chebox_ps = null;
    target.checkbox_isselect = null;
    target.tv_select_count = null;
  }
}
