/*
 * Looks up each view in the given root and stores it in the matching ServeDetailActivity field,
 * checking its type. Every tappable view also gets a listener that sends the tap to
 * target.onClick, so the activity tells taps apart only by view id. Binding must happen after the
 * activity's content is in place, because any missing view throws at once. unbind reverses
 * everything: it clears the activity's fields and detaches every listener, and it can run only
 * once per binding.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds ServeDetailActivity's photo slots, model, fee, parts and standard views, and routes the taps on the
 * photos, previews, samples, fee, parts, order and standard views to target.onClick.
 */
public class ServeDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and a second unbind detects that null and throws
   * instead of clearing twice.
   */
  private ServeDetailActivity target;

  /**
   * Each of these view fields holds a tapped view only so unbind can detach its listener later;
   * the activity's own fields are cleared separately.
   */
  private View imgZmView;

  private View imgTqView;

  private View imgWgView;

  private View tvYlZmView;

  private View tvYlTqView;

  private View tvYlWgView;

  private View imgSlZbView;

  private View imgSlOkView;

  private View imgSlWgView;

  /**
   * The last four views (stb_shoufei, stb_haocai, stb_update_order, tv_qxbz) have no field on the
   * activity, so these references are the binding's only handle on them.
   */
  private View stbShoufeiView;

  private View stbHaocaiView;

  private View stbUpdateOrderView;

  private View tvQxbzView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * or the first lookup fails.
   */
  public ServeDetailActivity_ViewBinding(ServeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup goes through Utils, which throws IllegalStateException naming the field or method
   * from the description string if the id is absent under source or has the wrong type. The
   * binding stops at the first failure, leaving later fields unset.
   */
  public ServeDetailActivity_ViewBinding(final ServeDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the error message when the view cannot be found.
    view = Utils.findRequiredView(source, R.id.img_zm, "field 'img_zm' and method 'onClick'");
    target.img_zm = Utils.castView(view, R.id.img_zm, "field 'img_zm'", ImageView.class);
    imgZmView = view;
    // The listener captures target, so while it stays on the view the view keeps the activity
    // reachable; unbind removes it for that reason. DebouncingOnClickListener filters rapid repeat
    // taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_tq, "field 'img_tq' and method 'onClick'");
    target.img_tq = Utils.castView(view, R.id.img_tq, "field 'img_tq'", ImageView.class);
    imgTqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_wg, "field 'img_wg' and method 'onClick'");
    target.img_wg = Utils.castView(view, R.id.img_wg, "field 'img_wg'", ImageView.class);
    imgWgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These label and background views are bound as fields only and get no click listener.
    target.tv_zm_bg = Utils.findRequiredViewAsType(source, R.id.tv_zm_bg, "field 'tv_zm_bg'", TextView.class);
    target.tv_tq_bg = Utils.findRequiredViewAsType(source, R.id.tv_tq_bg, "field 'tv_tq_bg'", TextView.class);
    target.tv_wg_bg = Utils.findRequiredViewAsType(source, R.id.tv_wg_bg, "field 'tv_wg_bg'", TextView.class);
    target.tv_zm_label = Utils.findRequiredViewAsType(source, R.id.tv_zm_label, "field 'tv_zm_label'", TextView.class);
    target.tv_tq_label = Utils.findRequiredViewAsType(source, R.id.tv_tq_label, "field 'tv_tq_label'", TextView.class);
    target.tv_wg_label = Utils.findRequiredViewAsType(source, R.id.tv_wg_label, "field 'tv_wg_label'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yl_zm, "field 'tv_yl_zm' and method 'onClick'");
    target.tv_yl_zm = Utils.castView(view, R.id.tv_yl_zm, "field 'tv_yl_zm'", TextView.class);
    tvYlZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yl_tq, "field 'tv_yl_tq' and method 'onClick'");
    target.tv_yl_tq = Utils.castView(view, R.id.tv_yl_tq, "field 'tv_yl_tq'", TextView.class);
    tvYlTqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yl_wg, "field 'tv_yl_wg' and method 'onClick'");
    target.tv_yl_wg = Utils.castView(view, R.id.tv_yl_wg, "field 'tv_yl_wg'", TextView.class);
    tvYlWgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sl_zb, "field 'img_sl_zb' and method 'onClick'");
    target.img_sl_zb = Utils.castView(view, R.id.img_sl_zb, "field 'img_sl_zb'", ImageView.class);
    imgSlZbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sl_ok, "field 'img_sl_ok' and method 'onClick'");
    target.img_sl_ok = Utils.castView(view, R.id.img_sl_ok, "field 'img_sl_ok'", ImageView.class);
    imgSlOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sl_wg, "field 'img_sl_wg' and method 'onClick'");
    target.img_sl_wg = Utils.castView(view, R.id.img_sl_wg, "field 'img_sl_wg'", ImageView.class);
    imgSlWgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Model input, fee text, parts list and the checkbox are also fields only, with no listener.
    target.et_model = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'et_model'", EditText.class);
    target.tv_feiyong = Utils.findRequiredViewAsType(source, R.id.tv_feiyong, "field 'tv_feiyong'", TextView.class);
    target.rc_select_product = Utils.findRequiredViewAsType(source, R.id.rc_select_product, "field 'rc_select_product'", RecyclerView.class);
    target.cb_is_zxbz = Utils.findRequiredViewAsType(source, R.id.cb_is_zxbz, "field 'cb_is_zxbz'", CheckBox.class);
    // Bound for its click only: nothing is assigned on the activity, and the view is kept solely
    // in stbShoufeiView.
    view = Utils.findRequiredView(source, R.id.stb_shoufei, "method 'onClick'");
    stbShoufeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stb_haocai, "method 'onClick'");
    stbHaocaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stb_update_order, "method 'onClick'");
    stbUpdateOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qxbz, "method 'onClick'");
    tvQxbzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local and the field is nulled before any clearing, so a repeated
    // unbind throws rather than failing on already-null views.
    ServeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released even if the activity object
    // lives on.
    target.img_zm = null;
    target.img_tq = null;
    target.img_wg = null;
    target.tv_zm_bg = null;
    target.tv_tq_bg = null;
    target.tv_wg_bg = null;
    target.tv_zm_label = null;
    target.tv_tq_label = null;
    target.tv_wg_label = null;
    target.tv_yl_zm = null;
    target.tv_yl_tq = null;
    target.tv_yl_wg = null;
    target.img_sl_zb = null;
    target.img_sl_ok = null;
    target.img_sl_wg = null;
    target.et_model = null;
    target.tv_feiyong = null;
    target.rc_select_product = null;
    target.cb_is_zxbz = null;

    // Removing each listener breaks the view-to-activity link through the captured target; only
    // then is the view reference dropped.
    imgZmView.setOnClickListener(null);
    imgZmView = null;
    imgTqView.setOnClickListener(null);
    imgTqView = null;
    imgWgView.setOnClickListener(null);
    imgWgView = null;
    tvYlZmView.setOnClickListener(null);
    tvYlZmView = null;
    tvYlTqView.setOnClickListener(null);
    tvYlTqView = null;
    tvYlWgView.setOnClickListener(null);
    tvYlWgView = null;
    imgSlZbView.setOnClickListener(null);
    imgSlZbView = null;
    imgSlOkView.setOnClickListener(null);
    imgSlOkView = null;
    imgSlWgView.setOnClickListener(null);
    imgSlWgView = null;
    stbShoufeiView.setOnClickListener(null);
    stbShoufeiView = null;
    stbHaocaiView.setOnClickListener(null);
    stbHaocaiView = null;
    stbUpdateOrderView.setOnClickListener(null);
    stbUpdateOrderView = null;
    tvQxbzView.setOnClickListener(null);
    tvQxbzView = null;
  }
}
