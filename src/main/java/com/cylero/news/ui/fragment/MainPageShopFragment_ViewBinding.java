/*
 * Butter Knife binding for MainPageShopFragment that assigns every bound field from the inflated
 * view in its constructor and nulls each of them in unbind. The constructor must run after the
 * layout is inflated, because each lookup is required. unbind clears the target reference first,
 * so any later call throws instead of touching a detached fragment.
 */
package com.cylero.news.ui.fragment;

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

public class MainPageShopFragment_ViewBinding implements Unbinder {
  private MainPageShopFragment target;

  public MainPageShopFragment_ViewBinding(MainPageShopFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, naming
    // the field in the message, so renaming a view id in the layout breaks binding here.
    target.publicTopTitle = Utils.findRequiredViewAsType(source, R.id.public_title, "field 'publicTopTitle'", TextView.class);
    target.tv_clear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    target.public_return = Utils.findRequiredViewAsType(source, R.id.public_return, "field 'public_return'", ImageView.class);
    target.shopTipView = Utils.findRequiredViewAsType(source, R.id.shop_tip_view, "field 'shopTipView'", TipView.class);
    target.shopRvShow = Utils.findRequiredViewAsType(source, R.id.shop_rv_show, "field 'shopRvShow'", PowerfulRecyclerView.class);
    target.shopFlContent = Utils.findRequiredViewAsType(source, R.id.shop_fl_content, "field 'shopFlContent'", FrameLayout.class);
    target.shopRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shop_refresh_layout, "field 'shopRefreshLayout'", BGARefreshLayout.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    // This id is taken from the R class of the com.wuhenzhizao.sku package rather than the app's
    // own R, so the view must carry that library's id.
    target.tvSelected = Utils.findRequiredViewAsType(source, com.wuhenzhizao.sku.R.id.tv_selected, "field 'tvSelected'", TextView.class);
    target.chanpinzongjiaText = Utils.findRequiredViewAsType(source, R.id.chanpinzongjia_text, "field 'chanpinzongjiaText'", TextView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
    target.shopBotton = Utils.findRequiredViewAsType(source, R.id.shop_botton, "field 'shopBotton'", RelativeLayout.class);
    target.shopSettlement = Utils.findRequiredViewAsType(source, R.id.shop_settlement, "field 'shopSettlement'", TextView.class);
    target.li06 = Utils.findRequiredViewAsType(source, R.id.li_06, "field 'li06'", LinearLayout.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.chebox_ps = Utils.findRequiredViewAsType(source, R.id.chebox_ps, "field 'chebox_ps'", CheckBox.class);
    // Both check boxes are bound by type CheckBox; changing either view in the layout to another
    // widget class makes this lookup fail.
    target.checkbox_isselect = Utils.findRequiredViewAsType(source, R.id.checkbox_isselect, "field 'checkbox_isselect'", CheckBox.class);
    target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
  }

  @Override
  public void unbind() {
    MainPageShopFragment target = this.target;
    // A null target means unbind was already called; throwing here stops a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added to one list must be
    // added to the other.
    target.publicTopTitle = null;
    target.tv_clear = null;
    target.public_return = null;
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
    target.tv_add = null;
    target.chebox_ps = null;
    target.checkbox_isselect = null;
    target.tv_select_count = null;
  }
}
