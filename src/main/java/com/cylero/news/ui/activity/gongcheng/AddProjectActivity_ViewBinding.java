/*
 * Wires the views of AddProjectActivity's layout into the activity's fields and sends clicks on
 * the province row, the two date rows and the add_sgf view to the activity's single onClick(View).
 * The constructor does every lookup at once, and ButterKnife's required-view checks throw if an id
 * is missing or has the wrong type. It also keeps the four clickable views in private fields.
 * unbind() is the only teardown and may run once after construction: it nulls every injected field
 * and detaches each stored listener so that the activity and its views can be released.
 */
package com.cylero.news.ui.activity.gongcheng;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.ui.view.SwitchButton;

/**
 * One instance serves one activity, and target doubles as the bound flag: it is non-null from
 * construction until unbind().
 */
public class AddProjectActivity_ViewBinding implements Unbinder {
  private AddProjectActivity target;

  /**
   * Kept only so that unbind() can clear the province row's listener; the other view7f fields do
   * the same for their own clicked views.
   */
  private View view7f0801fa;

  private View view7f080208;

  private View view7f080238;

  private View view7f080036;

  /**
   * Binds against the window's decor view, so it must run after the activity's content view is
   * set, or the required lookups below will throw.
   */
  public AddProjectActivity_ViewBinding(AddProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddProjectActivity_ViewBinding(final AddProjectActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws instead of returning null when the id is absent, so the activity can use
    // these fields without null checks until unbind().
    target.et_ghname = Utils.findRequiredViewAsType(source, R.id.et_ghname, "field 'et_ghname'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_gc_dj_name = Utils.findRequiredViewAsType(source, R.id.et_gc_dj_name, "field 'et_gc_dj_name'", EditText.class);
    target.et_gc_dj_phone = Utils.findRequiredViewAsType(source, R.id.et_gc_dj_phone, "field 'et_gc_dj_phone'", EditText.class);
    target.et_yz_name = Utils.findRequiredViewAsType(source, R.id.et_yz_name, "field 'et_yz_name'", EditText.class);
    target.et_yzlxr_name = Utils.findRequiredViewAsType(source, R.id.et_yzlxr_name, "field 'et_yzlxr_name'", EditText.class);
    target.et_yzlxr_phone = Utils.findRequiredViewAsType(source, R.id.et_yzlxr_phone, "field 'et_yzlxr_phone'", EditText.class);
    target.et_sgflxr_name = Utils.findRequiredViewAsType(source, R.id.et_sgflxr_name, "field 'et_sgflxr_name'", EditText.class);
    target.et_sgflxr_phone = Utils.findRequiredViewAsType(source, R.id.et_sgflxr_phone, "field 'et_sgflxr_phone'", EditText.class);
    target.et_xxz_number = Utils.findRequiredViewAsType(source, R.id.et_xxz_number, "field 'et_xxz_number'", EditText.class);
    target.et_memo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'et_memo'", EditText.class);
    target.et_baojia = Utils.findRequiredViewAsType(source, R.id.et_baojia, "field 'et_baojia'", EditText.class);
    // The row is fetched once as a plain View so that the same object can be cast into the field,
    // remembered for unbind() and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_province, "field 'll_province' and method 'onClick'");
    target.ll_province = Utils.castView(view, R.id.ll_province, "field 'll_province'", LinearLayout.class);
    view7f0801fa = view;
    // Every listener forwards to the same target.onClick, which has to tell the views apart by id;
    // the debouncing base class suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kg_date, "field 'll_kg_date' and method 'onClick'");
    target.ll_kg_date = Utils.castView(view, R.id.ll_kg_date, "field 'll_kg_date'", LinearLayout.class);
    view7f080208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wg_date, "field 'll_wg_date' and method 'onClick'");
    target.ll_wg_date = Utils.castView(view, R.id.ll_wg_date, "field 'll_wg_date'", LinearLayout.class);
    view7f080238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_baojia = Utils.findRequiredViewAsType(source, R.id.ll_baojia, "field 'll_baojia'", LinearLayout.class);
    target.tv_province = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tv_province'", TextView.class);
    target.tv_wg_date = Utils.findRequiredViewAsType(source, R.id.tv_wg_date, "field 'tv_wg_date'", TextView.class);
    target.tv_kg_date = Utils.findRequiredViewAsType(source, R.id.tv_kg_date, "field 'tv_kg_date'", TextView.class);
    target.switch_baoji = Utils.findRequiredViewAsType(source, R.id.switch_baoji, "field 'switch_baoji'", SwitchButton.class);
    target.rc_sgf_list = Utils.findRequiredViewAsType(source, R.id.rc_sgf_list, "field 'rc_sgf_list'", RecyclerView.class);
    // add_sgf has no field on the activity, so only its click is wired, and the view is kept just
    // for unbind().
    view = Utils.findRequiredView(source, R.id.add_sgf, "method 'onClick'");
    view7f080036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddProjectActivity target = this.target;
    // A second unbind() call fails here instead of going on to touch fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding no longer refers to the activity, while the local copy is
    // still used below.
    this.target = null;

    target.et_ghname = null;
    target.et_address = null;
    target.et_gc_dj_name = null;
    target.et_gc_dj_phone = null;
    target.et_yz_name = null;
    target.et_yzlxr_name = null;
    target.et_yzlxr_phone = null;
    target.et_sgflxr_name = null;
    target.et_sgflxr_phone = null;
    target.et_xxz_number = null;
    target.et_memo = null;
    target.et_baojia = null;
    target.ll_province = null;
    target.ll_kg_date = null;
    target.ll_wg_date = null;
    target.ll_baojia = null;
    target.tv_province = null;
    target.tv_wg_date = null;
    target.tv_kg_date = null;
    target.switch_baoji = null;
    target.rc_sgf_list = null;

    // Listeners are removed through the stored views, not the activity's fields, because those
    // fields were nulled just above and add_sgf never had one.
    view7f0801fa.setOnClickListener(null);
    view7f0801fa = null;
    view7f080208.setOnClickListener(null);
    view7f080208 = null;
    view7f080238.setOnClickListener(null);
    view7f080238 = null;
    view7f080036.setOnClickListener(null);
    view7f080036 = null;
  }
}
