/*
 * Wires LoginActivity's layout views into its fields and routes clicks on five of them to its
 * single onViewClicked handler. The constructor finds each view by resource id under a source
 * view, which defaults to the window's decor view. It casts each view to the field's type and
 * throws if a view is missing or has the wrong type. The five clickable views are also kept here
 * so that unbind can detach their listeners and then clear every activity field the constructor
 * set.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;
import com.hjq.bar.TitleBar;

/**
 * Holds the activity only between construction and unbind; a null target is how a repeated unbind
 * is detected.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners; each is assigned once in the
     * constructor and nulled in unbind.
     */
    private View view7f0a057f;
    private View view7f0a057d;
    private View view7f0a057e;
    private View view7f0a0576;
    private View view7f0a069a;

    /**
     * Binds against the whole window, so the activity's content view must already be set or the
     * first required lookup throws.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup goes through source; the quoted description strings are used only in the
     * exception message when a required view is absent or of the wrong type.
     */
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        target.loginTxtPhone = Utils.findRequiredViewAsType(source, R.id.login_txt_phone, "field 'loginTxtPhone'", EditText.class);
        target.loginTxtYzm = Utils.findRequiredViewAsType(source, R.id.login_txt_yzm, "field 'loginTxtYzm'", EditText.class);
        target.loginTxtPassword = Utils.findRequiredViewAsType(source, R.id.login_txt_password, "field 'loginTxtPassword'", EditText.class);
        // One reusable local carries each clickable view through lookup, cast, field assignment
        // and listener registration.
        View view;
        view = Utils.findRequiredView(source, R.id.login_txt_login, "field 'loginTxtLogin' and method 'onViewClicked'");
        target.loginTxtLogin = Utils.castView(view, R.id.login_txt_login, "field 'loginTxtLogin'", TextView.class);
        view7f0a057f = view;
        // The debouncing listener ignores a click that follows another too quickly, so a rapid
        // double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners forward to the same method, passing the clicked view so the
                // handler can branch on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_txt_hint, "field 'loginTxtHint' and method 'onViewClicked'");
        target.loginTxtHint = Utils.castView(view, R.id.login_txt_hint, "field 'loginTxtHint'", TextView.class);
        view7f0a057d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views are bound to fields only and get no click listener.
        target.loginProDoing = Utils.findRequiredViewAsType(source, R.id.login_pro_doing, "field 'loginProDoing'", ProgressBar.class);
        target.loginTxtGet = Utils.findRequiredViewAsType(source, R.id.login_txt_get, "field 'loginTxtGet'", TextView.class);
        target.loginLinYz = Utils.findRequiredViewAsType(source, R.id.login_lin_yz, "field 'loginLinYz'", LinearLayout.class);
        target.loginLinMima = Utils.findRequiredViewAsType(source, R.id.login_lin_mima, "field 'loginLinMima'", LinearLayout.class);
        target.loginLinYM = Utils.findRequiredViewAsType(source, R.id.login_lin_YM, "field 'loginLinYM'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.login_txt_hqyzm, "field 'loginTxtHqyzm' and method 'onViewClicked'");
        target.loginTxtHqyzm = Utils.castView(view, R.id.login_txt_hqyzm, "field 'loginTxtHqyzm'", TextView.class);
        view7f0a057e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_img_clean, "field 'loginImgClean' and method 'onViewClicked'");
        target.loginImgClean = Utils.castView(view, R.id.login_img_clean, "field 'loginImgClean'", ImageView.class);
        view7f0a0576 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.phone_login, "field 'phone_login' and method 'onViewClicked'");
        target.phone_login = Utils.castView(view, R.id.phone_login, "field 'phone_login'", TextView.class);
        view7f0a069a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // These fields are also bound without click listeners, so unbind only has to null them.
        target.tv_cz_pwd=Utils.findRequiredViewAsType(source,R.id.tv_cz_pwd,"field 'tv_cz_pwd'",TextView.class);
        target.tv_yszc=Utils.findRequiredViewAsType(source,R.id.tv_yszc,"field 'tv_yszc'",TextView.class);
        target.tv_login=Utils.findRequiredViewAsType(source,R.id.tv_login,"field 'tv_login'",TextView.class);
        target.box_yszc=Utils.findRequiredViewAsType(source,R.id.box_yszc,"field 'box_yszc'",CheckBox.class);
        // The title bar is found by the id titlebar, which does not match the field name.
        target.mTitleBar=Utils.findRequiredViewAsType(source,R.id.titlebar,"field 'mTitleBar'",TitleBar.class);
    }

    @Override
    public void unbind() {
        // Target is copied to a local so the field can be cleared first and the activity's fields
        // still reached.
        LoginActivity target = this.target;
        // A second call throws, because the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each activity field set in the constructor is nulled so the activity no longer
        // references the bound views.
        target.loginTxtPhone = null;
        target.loginTxtYzm = null;
        target.loginTxtPassword = null;
        target.loginTxtLogin = null;
        target.loginTxtHint = null;
        target.loginProDoing = null;
        target.loginTxtGet = null;
        target.loginLinYz = null;
        target.loginLinMima = null;
        target.loginLinYM = null;
        target.loginTxtHqyzm = null;
        target.loginImgClean = null;
        target.phone_login = null;

        target.tv_cz_pwd=null;
        target.tv_yszc=null;
        target.tv_login=null;
        target.box_yszc=null;
        target.mTitleBar=null;

        // Listeners are removed from the five clickable views, and each reference is then nulled
        // so this object holds no views either.
        view7f0a057f.setOnClickListener(null);
        view7f0a057f = null;
        view7f0a057d.setOnClickListener(null);
        view7f0a057d = null;
        view7f0a057e.setOnClickListener(null);
        view7f0a057e = null;
        view7f0a0576.setOnClickListener(null);
        view7f0a0576 = null;
        view7f0a069a.setOnClickListener(null);
        view7f0a069a = null;
    }
}
