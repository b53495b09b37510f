/*
 * Binds six views of a BankRechargeActivity to its fields and sends clicks on the return icon and
 * the submit button to its onViewClicked method. Both click views are kept in fields so unbind can
 * remove their listeners after clearing the activity's fields. The one-argument constructor
 * searches from the window's decor view. unbind can run only once.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public class BankRechargeActivity_ViewBinding implements Unbinder {
    private BankRechargeActivity target;

    /**
     * Kept only so unbind can detach the click listeners installed in the constructor.
     */
    private View viewPublicReturn;
    private View viewBankBtn;

    public BankRechargeActivity_ViewBinding(BankRechargeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BankRechargeActivity_ViewBinding(final BankRechargeActivity target, View source) {
        this.target = target;

        View view;
        target.publicTitle = Utils.findRequiredViewAsType(source, R.id.public_title, "field 'publicTitle'", TextView.class);
        // The view is looked up and cast in two steps because the same instance is needed both for
        // the field and for attaching the click listener.
        view = Utils.findRequiredView(source, R.id.public_return, "field 'publicReturn' and method 'onViewClicked'");
        target.publicReturn = Utils.castView(view, R.id.public_return, "field 'publicReturn'", ImageView.class);
        viewPublicReturn = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives right after another,
        // then hands the view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bankInput = Utils.findRequiredViewAsType(source, R.id.bank_input, "field 'bankInput'", EditText.class);
        target.bankTs = Utils.findRequiredViewAsType(source, R.id.bank_ts, "field 'bankTs'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bank_btn, "field 'bankBtn' and method 'onViewClicked'");
        target.bankBtn = Utils.castView(view, R.id.bank_btn, "field 'bankBtn'", Button.class);
        viewBankBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.quicklyFlContent = Utils.findRequiredViewAsType(source, R.id.quickly_fl_content, "field 'quicklyFlContent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        BankRechargeActivity target = this.target;
        // The reference is cleared before anything else, so calling unbind a second time throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.publicTitle = null;
        target.publicReturn = null;
        target.bankInput = null;
        target.bankTs = null;
        target.bankBtn = null;
        target.quicklyFlContent = null;

        // Removing each listener drops the anonymous class's reference to the activity held by the
        // still-attached views.
        viewPublicReturn.setOnClickListener(null);
        viewPublicReturn = null;
        viewBankBtn.setOnClickListener(null);
        viewBankBtn = null;
    }
}
