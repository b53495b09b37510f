/*
 * Binds the views of a TuihuoActivity layout to the activity's fields through ButterKnife's Utils
 * lookups, and sends clicks on seven views to target.onClick through debouncing listeners. The
 * constructor does every lookup in one pass, and a required view that is missing from source or of
 * the wrong type makes the lookup throw with the field named in the message. Views that get a
 * listener are also kept in this object's own fields, so unbind can detach their listeners after
 * it clears the activity's fields. unbind may run only once, and a second call throws
 * IllegalStateException.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarebex.widget.SettingBar;
import com.example.iDengBao.PlaceOrder.R;

public class TuihuoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the binding as already cleared.
   */
  private TuihuoActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own field for this view is
   * cleared separately.
   */
  private View stbTkfsView;

  private View stbZhujiView;

  private View stbThyyView;

  private View tvKdView;

  private View imgJianView;

  private View imgJiaView;

  private View btnOkView;

  /**
   * Uses the window's decor view as the search root, so every id must be found somewhere in the
   * activity's whole window hierarchy.
   */
  public TuihuoActivity_ViewBinding(TuihuoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TuihuoActivity_ViewBinding(final TuihuoActivity target, View source) {
    this.target = target;

    // Plain field bindings do the lookup and the type cast in one call; the description string is
    // used only in the error message when the view is missing or has another type.
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_yuanyin = Utils.findRequiredViewAsType(source, R.id.tv_yuanyin, "field 'tv_yuanyin'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.et_model = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'et_model'", EditText.class);
    target.rc_img = Utils.findRequiredViewAsType(source, R.id.rc_img, "field 'rc_img'", RecyclerView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    // view is reused for each view that also gets a listener: it is found untyped, cast for the
    // activity field, saved for unbind, then wired.
    View view;
    view = Utils.findRequiredView(source, R.id.stb_tkfs, "field 'stb_tkfs' and method 'onClick'");
    target.stb_tkfs = Utils.castView(view, R.id.stb_tkfs, "field 'stb_tkfs'", SettingBar.class);
    stbTkfsView = view;
    // Every listener forwards the clicked view itself, so the single onClick in the activity has
    // to tell the seven sources apart by the view it receives; the debouncing base class filters
    // repeated quick taps before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stb_zhuji, "field 'stb_zhuji' and method 'onClick'");
    target.stb_zhuji = Utils.castView(view, R.id.stb_zhuji, "field 'stb_zhuji'", SettingBar.class);
    stbZhujiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.card_tkfs = Utils.findRequiredViewAsType(source, R.id.card_tkfs, "field 'card_tkfs'", CardView.class);
    target.card_zhuji = Utils.findRequiredViewAsType(source, R.id.card_zhuji, "field 'card_zhuji'", CardView.class);
    target.card_thyy = Utils.findRequiredViewAsType(source, R.id.card_thyy, "field 'card_thyy'", CardView.class);
    view = Utils.findRequiredView(source, R.id.stb_thyy, "field 'stb_thyy' and method 'onClick'");
    target.stb_thyy = Utils.castView(view, R.id.stb_thyy, "field 'stb_thyy'", SettingBar.class);
    stbThyyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kd, "field 'tv_kd' and method 'onClick'");
    target.tv_kd = Utils.castView(view, R.id.tv_kd, "field 'tv_kd'", TextView.class);
    tvKdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_kd_code = Utils.findRequiredViewAsType(source, R.id.et_kd_code, "field 'et_kd_code'", EditText.class);
    target.et_kd_num = Utils.findRequiredViewAsType(source, R.id.et_kd_num, "field 'et_kd_num'", EditText.class);
    target.et_pj_name = Utils.findRequiredViewAsType(source, R.id.et_pj_name, "field 'et_pj_name'", EditText.class);
    // rootView's id is taken from the com.wuhenzhizao.sku library's R class rather than the app's
    // R, so the lookup uses that library's id value.
    target.rootView = Utils.findRequiredViewAsType(source, com.wuhenzhizao.sku.R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.scrollToInput = Utils.findRequiredViewAsType(source, R.id.scrollToInput, "field 'scrollToInput'", ScrollView.class);
    // img_jian, img_jia and btn_ok have no activity field; only their listener is bound, so the
    // view is kept here just for unbind.
    view = Utils.findRequiredView(source, R.id.img_jian, "method 'onClick'");
    imgJianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_jia, "method 'onClick'");
    imgJiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local before nulling the field lets the rest of the method clear the
    // activity while this object already counts as unbound.
    TuihuoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree while the activity
    // object itself remains.
    target.img_icon = null;
    target.tv_name = null;
    target.tv_type = null;
    target.tv_yuanyin = null;
    target.tv_num = null;
    target.et_model = null;
    target.rc_img = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_address = null;
    target.stb_tkfs = null;
    target.stb_zhuji = null;
    target.card_tkfs = null;
    target.card_zhuji = null;
    target.card_thyy = null;
    target.stb_thyy = null;
    target.tv_kd = null;
    target.et_kd_code = null;
    target.et_kd_num = null;
    target.et_pj_name = null;
    target.rootView = null;
    target.scrollToInput = null;

    // Listeners are removed before the references are dropped, so none of the stored views calls
    // back into the activity's onClick after unbind.
    stbTkfsView.setOnClickListener(null);
    stbTkfsView = null;
    stbZhujiView.setOnClickListener(null);
    stbZhujiView = null;
    stbThyyView.setOnClickListener(null);
    stbThyyView = null;
    tvKdView.setOnClickListener(null);
    tvKdView = null;
    imgJianView.setOnClickListener(null);
    imgJianView = null;
    imgJiaView.setOnClickListener(null);
    imgJiaView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
