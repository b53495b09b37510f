/*
 * Wires the install-order screen's views to InstallOrderActivity and later undoes that wiring. The
 * constructor looks up each view by resource id under a root view and stores it in the matching
 * activity field. For clickable views it also attaches a debounced listener that forwards to the
 * activity's single onClick(View). Views that carry listeners are kept in this object's own
 * fields, because unbind needs them to detach the listeners after the activity's fields are
 * cleared. Construction must come after the layout is in place, and unbind may be called only
 * once.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarebex.widget.ProductInfo;
import com.example.iDengBao.PlaceOrder.R;
import com.github.gongw.VerifyCodeView;

/**
 * As an Unbinder it exposes one release step, unbind. target is non-null only between construction
 * and that call, and that null is how a second unbind is detected.
 */
public class InstallOrderActivity_ViewBinding implements Unbinder {
    private InstallOrderActivity target;

    /**
     * References to each view that got a click listener, kept so unbind can clear it. For
     * stb_haocai, img_location, ll_select_fenxiao, ll_select_azinfo, tv_azbz and
     * ll_select_serve_man these fields are the only place the view is stored, since the activity
     * has no field for them.
     */
    private View tvAddressClickView;
    private View imgZmClickView;
    private View imgTqClickView;
    private View imgWgClickView;
    private View imgYhClickView;
    private View imgSlZmClickView;
    private View imgSlTqClickView;
    private View imgSlWgClickView;
    private View imgYhWgClickView;
    private View tvYlZmClickView;
    private View tvYlTqClickView;
    private View tvYlWgClickView;
    private View tvYhWgClickView;
    private View tvYtqClickView;
    private View tvWtqClickView;
    private View tvXjrgClickView;
    private View tvBxgClickView;
    private View stbHaocaiClickView;
    private View imgLocationClickView;
    private View llSelectFenxiaoClickView;
    private View llSelectAzinfoClickView;
    private View tvAzbzClickView;
    private View llSelectServeManClickView;

    /**
     * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
     * content. The layout must already be set, or each required lookup below throws.
     */
    public InstallOrderActivity_ViewBinding(InstallOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners below capture it, and that captured
     * reference is why unbind detaches them. source may be any view whose subtree contains every
     * id looked up here.
     */
    public InstallOrderActivity_ViewBinding(final InstallOrderActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent under source
        // or the view is not of the given class. The quoted description only feeds that error
        // message, so a missing or mistyped view fails here at bind time rather than later as a
        // NullPointerException.
        target.rc_select_product = Utils.findRequiredViewAsType(source, R.id.rc_select_product, "field 'rc_select_product'", RecyclerView.class);
        // et_phone is typed as VerifyCodeView, not EditText, so the layout's view with this id
        // must be that widget or a subclass for the type check to pass.
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", VerifyCodeView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_model = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'et_model'", EditText.class);
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        target.product = Utils.findRequiredViewAsType(source, R.id.product, "field 'product'", ProductInfo.class);
        target.tv_fenxiao_name = Utils.findRequiredViewAsType(source, R.id.tv_fenxiao_name, "field 'tv_fenxiao_name'", TextView.class);
        target.tv_az_date = Utils.findRequiredViewAsType(source, R.id.tv_az_date, "field 'tv_az_date'", TextView.class);
        target.tv_az_user = Utils.findRequiredViewAsType(source, R.id.tv_az_user, "field 'tv_az_user'", TextView.class);

        // One local is reused for every clickable view: each block finds the view, casts it into
        // an activity field where there is one, saves it in the matching ClickView field, then
        // attaches the listener.
        View view;
        // The untyped lookup is used because the same view serves both a field and a click
        // binding. castView then does the type check separately, and its description names only
        // the field.
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tv_address' and method 'onClick'");
        target.tv_address = Utils.castView(view, R.id.tv_address, "field 'tv_address'", TextView.class);
        tvAddressClickView = view;
        // ButterKnife's DebouncingOnClickListener passes a click to doClick only while debouncing
        // is enabled. After one click it stays disabled for all such listeners until a re-enable
        // posted to the main thread runs, so a double tap, or taps on two bound views in the same
        // frame, reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener here forwards the clicked view itself, so the activity's one
                // onClick receives all these sources and has to tell them apart from that view.
                target.onClick(p0);
            }
        });
        // img_zm, img_tq, img_wg and img_yh are each both an activity field and a click source;
        // each gets its own listener instance, though all call the same target method.
        view = Utils.findRequiredView(source, R.id.img_zm, "field 'img_zm' and method 'onClick'");
        target.img_zm = Utils.castView(view, R.id.img_zm, "field 'img_zm'", ImageView.class);
        imgZmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_tq, "field 'img_tq' and method 'onClick'");
        target.img_tq = Utils.castView(view, R.id.img_tq, "field 'img_tq'", ImageView.class);
        imgTqClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_wg, "field 'img_wg' and method 'onClick'");
        target.img_wg = Utils.castView(view, R.id.img_wg, "field 'img_wg'", ImageView.class);
        imgWgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_yh, "field 'img_yh' and method 'onClick'");
        target.img_yh = Utils.castView(view, R.id.img_yh, "field 'img_yh'", ImageView.class);
        imgYhClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These background and label views are bound as plain fields with no listener, so they
        // have no ClickView field and unbind only nulls them on the activity.
        target.tv_zm_bg = Utils.findRequiredViewAsType(source, R.id.tv_zm_bg, "field 'tv_zm_bg'", TextView.class);
        target.tv_tq_bg = Utils.findRequiredViewAsType(source, R.id.tv_tq_bg, "field 'tv_tq_bg'", TextView.class);
        target.tv_wg_bg = Utils.findRequiredViewAsType(source, R.id.tv_wg_bg, "field 'tv_wg_bg'", TextView.class);
        target.tv_yh_bg = Utils.findRequiredViewAsType(source, R.id.tv_yh_bg, "field 'tv_yh_bg'", TextView.class);
        target.tv_zm_label = Utils.findRequiredViewAsType(source, R.id.tv_zm_label, "field 'tv_zm_label'", TextView.class);
        target.tv_tq_label = Utils.findRequiredViewAsType(source, R.id.tv_tq_label, "field 'tv_tq_label'", TextView.class);
        target.tv_wg_label = Utils.findRequiredViewAsType(source, R.id.tv_wg_label, "field 'tv_wg_label'", TextView.class);
        target.tv_yh_label = Utils.findRequiredViewAsType(source, R.id.tv_yh_label, "field 'tv_yh_label'", TextView.class);
        // img_sl_zm, img_sl_tq, img_sl_wg and img_yh_wg follow the field-plus-click pattern;
        // castView requires each to be an ImageView or subclass.
        view = Utils.findRequiredView(source, R.id.img_sl_zm, "field 'img_sl_zm' and method 'onClick'");
        target.img_sl_zm = Utils.castView(view, R.id.img_sl_zm, "field 'img_sl_zm'", ImageView.class);
        imgSlZmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_sl_tq, "field 'img_sl_tq' and method 'onClick'");
        target.img_sl_tq = Utils.castView(view, R.id.img_sl_tq, "field 'img_sl_tq'", ImageView.class);
        imgSlTqClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_sl_wg, "field 'img_sl_wg' and method 'onClick'");
        target.img_sl_wg = Utils.castView(view, R.id.img_sl_wg, "field 'img_sl_wg'", ImageView.class);
        imgSlWgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_yh_wg, "field 'img_yh_wg' and method 'onClick'");
        target.img_yh_wg = Utils.castView(view, R.id.img_yh_wg, "field 'img_yh_wg'", ImageView.class);
        imgYhWgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The tv_yl_* views and tv_yh_wg are clickable text views; castView requires each to be a
        // TextView or subclass.
        view = Utils.findRequiredView(source, R.id.tv_yl_zm, "field 'tv_yl_zm' and method 'onClick'");
        target.tv_yl_zm = Utils.castView(view, R.id.tv_yl_zm, "field 'tv_yl_zm'", TextView.class);
        tvYlZmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yl_tq, "field 'tv_yl_tq' and method 'onClick'");
        target.tv_yl_tq = Utils.castView(view, R.id.tv_yl_tq, "field 'tv_yl_tq'", TextView.class);
        tvYlTqClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yl_wg, "field 'tv_yl_wg' and method 'onClick'");
        target.tv_yl_wg = Utils.castView(view, R.id.tv_yl_wg, "field 'tv_yl_wg'", TextView.class);
        tvYlWgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yh_wg, "field 'tv_yh_wg' and method 'onClick'");
        target.tv_yh_wg = Utils.castView(view, R.id.tv_yh_wg, "field 'tv_yh_wg'", TextView.class);
        tvYhWgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain fields again, including a LinearLayout container and a CheckBox; this class
        // attaches no listener to the checkbox.
        target.tv_azr_azdw = Utils.findRequiredViewAsType(source, R.id.tv_azr_azdw, "field 'tv_azr_azdw'", TextView.class);
        target.tv_azf_ycf = Utils.findRequiredViewAsType(source, R.id.tv_azf_ycf, "field 'tv_azf_ycf'", TextView.class);
        target.tv_serve_man = Utils.findRequiredViewAsType(source, R.id.tv_serve_man, "field 'tv_serve_man'", TextView.class);
        target.ll_az_info = Utils.findRequiredViewAsType(source, R.id.ll_az_info, "field 'll_az_info'", LinearLayout.class);
        target.cb_is_zxbz = Utils.findRequiredViewAsType(source, R.id.cb_is_zxbz, "field 'cb_is_zxbz'", CheckBox.class);
        // tv_ytq, tv_wtq, tv_xjrg and tv_bxg are bound the same way as the earlier clickable text
        // views.
        view = Utils.findRequiredView(source, R.id.tv_ytq, "field 'tv_ytq' and method 'onClick'");
        target.tv_ytq = Utils.castView(view, R.id.tv_ytq, "field 'tv_ytq'", TextView.class);
        tvYtqClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wtq, "field 'tv_wtq' and method 'onClick'");
        target.tv_wtq = Utils.castView(view, R.id.tv_wtq, "field 'tv_wtq'", TextView.class);
        tvWtqClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xjrg, "field 'tv_xjrg' and method 'onClick'");
        target.tv_xjrg = Utils.castView(view, R.id.tv_xjrg, "field 'tv_xjrg'", TextView.class);
        tvXjrgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bxg, "field 'tv_bxg' and method 'onClick'");
        target.tv_bxg = Utils.castView(view, R.id.tv_bxg, "field 'tv_bxg'", TextView.class);
        tvBxgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Container layouts held as activity fields with no listener.
        target.ll_tongqi = Utils.findRequiredViewAsType(source, R.id.ll_tongqi, "field 'll_tongqi'", LinearLayout.class);
        target.ll_guanzi = Utils.findRequiredViewAsType(source, R.id.ll_guanzi, "field 'll_guanzi'", LinearLayout.class);
        target.rl_is_yhq = Utils.findRequiredViewAsType(source, R.id.rl_is_yhq, "field 'rl_is_yhq'", RelativeLayout.class);
        // From here on the views are click-only: the description names just the method, and no
        // castView runs. The view's concrete type is never checked, so any View with this id
        // satisfies the binding.
        view = Utils.findRequiredView(source, R.id.stb_haocai, "method 'onClick'");
        stbHaocaiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_location, "method 'onClick'");
        imgLocationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_fenxiao, "method 'onClick'");
        llSelectFenxiaoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_azinfo, "method 'onClick'");
        llSelectAzinfoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_azbz, "method 'onClick'");
        tvAzbzClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_serve_man, "method 'onClick'");
        llSelectServeManClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Last binding. Construction ends with every listener attached and target stored,
                // which is the state unbind expects.
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target into a local and clears the field before anything else. A second call then
        // finds null and throws, instead of calling setOnClickListener on ClickView fields that
        // are already null.
        InstallOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields lets the views be collected even while the activity
        // object lives on; any activity code that reads these fields after unbind sees null.
        target.rc_select_product = null;
        target.et_phone = null;
        target.et_name = null;
        target.et_model = null;
        target.et_address = null;
        target.product = null;
        target.tv_fenxiao_name = null;
        target.tv_az_date = null;
        target.tv_az_user = null;
        target.tv_address = null;
        target.img_zm = null;
        target.img_tq = null;
        target.img_wg = null;
        target.img_yh = null;
        target.tv_zm_bg = null;
        target.tv_tq_bg = null;
        target.tv_wg_bg = null;
        target.tv_yh_bg = null;
        target.tv_zm_label = null;
        target.tv_tq_label = null;
        target.tv_wg_label = null;
        target.tv_yh_label = null;
        target.img_sl_zm = null;
        target.img_sl_tq = null;
        target.img_sl_wg = null;
        target.img_yh_wg = null;
        target.tv_yl_zm = null;
        target.tv_yl_tq = null;
        target.tv_yl_wg = null;
        target.tv_yh_wg = null;
        target.tv_azr_azdw = null;
        target.tv_azf_ycf = null;
        target.tv_serve_man = null;
        target.ll_az_info = null;
        target.cb_is_zxbz = null;
        target.tv_ytq = null;
        target.tv_wtq = null;
        target.tv_xjrg = null;
        target.tv_bxg = null;
        target.ll_tongqi = null;
        target.ll_guanzi = null;
        target.rl_is_yhq = null;

        // Each listener holds the activity through its captured target, so clearing it stops the
        // view from keeping the activity reachable. The field is nulled afterwards so this binder
        // drops the view too; the listener must be cleared before the field is nulled.
        tvAddressClickView.setOnClickListener(null);
        tvAddressClickView = null;
        imgZmClickView.setOnClickListener(null);
        imgZmClickView = null;
        imgTqClickView.setOnClickListener(null);
        imgTqClickView = null;
        imgWgClickView.setOnClickListener(null);
        imgWgClickView = null;
        imgYhClickView.setOnClickListener(null);
        imgYhClickView = null;
        imgSlZmClickView.setOnClickListener(null);
        imgSlZmClickView = null;
        imgSlTqClickView.setOnClickListener(null);
        imgSlTqClickView = null;
        imgSlWgClickView.setOnClickListener(null);
        imgSlWgClickView = null;
        imgYhWgClickView.setOnClickListener(null);
        imgYhWgClickView = null;
        tvYlZmClickView.setOnClickListener(null);
        tvYlZmClickView = null;
        tvYlTqClickView.setOnClickListener(null);
        tvYlTqClickView = null;
        tvYlWgClickView.setOnClickListener(null);
        tvYlWgClickView = null;
        tvYhWgClickView.setOnClickListener(null);
        tvYhWgClickView = null;
        tvYtqClickView.setOnClickListener(null);
        tvYtqClickView = null;
        tvWtqClickView.setOnClickListener(null);
        tvWtqClickView = null;
        tvXjrgClickView.setOnClickListener(null);
        tvXjrgClickView = null;
        tvBxgClickView.setOnClickListener(null);
        tvBxgClickView = null;
        // The click-only views are released the same way even though the activity never had fields
        // for them.
        stbHaocaiClickView.setOnClickListener(null);
        stbHaocaiClickView = null;
        imgLocationClickView.setOnClickListener(null);
        imgLocationClickView = null;
        llSelectFenxiaoClickView.setOnClickListener(null);
        llSelectFenxiaoClickView = null;
        llSelectAzinfoClickView.setOnClickListener(null);
        llSelectAzinfoClickView = null;
        tvAzbzClickView.setOnClickListener(null);
        tvAzbzClickView = null;
        llSelectServeManClickView.setOnClickListener(null);
        llSelectServeManClickView = null;
    }
}
