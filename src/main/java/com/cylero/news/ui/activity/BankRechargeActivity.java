/*
 * Screen where the user enters a transfer amount and a note, then goes on to SettlementACtivity
 * with that amount. initView sets the status bar, title, a loading StateView over the content
 * frame and an input filter on the amount field. initListener attaches two watchers: the amount
 * watcher toggles the submit button after every edit, and the note watcher shows a dialog once the
 * note grows too long. A click on the button parses the amount, launches the settlement screen
 * with it and closes this one. No presenter is created for this activity.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.iDengBao.PlaceOrder.R;
import com.github.nukc.stateview.StateView;
import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.view.EditInputFilter;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.UIUtils;

import flyn.Eyes;

public class BankRechargeActivity extends BasePresenterActivity {

    @BindView(R.id.public_return)
    ImageView publicReturn;
    @BindView(R.id.public_title)
    TextView publicTitle;
    @BindView(R.id.quickly_fl_content)
    FrameLayout quicklyFlContent;
    @BindView(R.id.bank_input)
    EditText bankInput;
    @BindView(R.id.bank_ts)
    EditText bankTs;
    @BindView(R.id.bank_btn)
    Button bankBtn;
    @Override
    protected BasePresenter createPresenter() {
        // This screen has no presenter, and nothing in it calls one.
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.status_color_greey));

        publicTitle.setText("打款");
        publicReturn.setVisibility(View.VISIBLE);
        // Wraps the content frame in a StateView, kept in the inherited mStateView, and gives it
        // the shared page-loading layout.
        mStateView = StateView.inject(quicklyFlContent);
        mStateView.setLoadingResource(com.chaychan.uikit.R.layout.page_loading);
        // EditInputFilter is the only filter on the amount field, so every typed or pasted change
        // to it passes through that filter first.
        InputFilter[] filters = {new EditInputFilter()};
        bankInput.setFilters(filters);
    }

    @Override
    public void initListener() {
        super.initListener();
        bankInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-run after every edit, so the button state always follows the current trimmed
                // text: when StrUtils.isString returns true the button is disabled and shows the
                // off background, otherwise it is enabled with the on background.
                if (StrUtils.isString(bankInput.getText().toString().trim())) {
                    bankBtn.setClickable(false);
                    bankBtn.setEnabled(false);
                    bankBtn.setBackgroundResource(R.drawable.recharge_button_off_bg);
                } else {

                    bankBtn.setClickable(true);
                    bankBtn.setEnabled(true);
                    bankBtn.setBackgroundResource(R.drawable.recharge_button_on_bg);

                }

            }
        });
        bankTs.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Checked after every edit: at 91 or more trimmed characters the dialog appears
                // again on each further keystroke, and the text itself is not cut.
                if (bankTs.getText().toString().trim().length() > 90) {

                    showDialog("只能输入50字符！");
                }



            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_bank_recharge;
    }

    @OnClick({R.id.public_return, R.id.bank_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.public_return:
                finish();
                break;
            case R.id.bank_btn:
                // The launch is skipped whenever UIUtils.isFastClick returns true, so rapid
                // repeated taps start at most one settlement screen.
                if (!UIUtils.isFastClick()) {
                    // The trimmed amount text is parsed with Double.parseDouble and passed as the
                    // "productMoney" extra, together with a fixed "type" label naming this
                    // recharge kind.
                    Double aDouble = Double.parseDouble(bankInput.getText().toString().trim());
                    Intent intent = new Intent(this, SettlementACtivity.class);
                    intent.putExtra("productMoney", aDouble);
                    intent.putExtra("type", "打款充值");
                    startActivity(intent);
                    // Closing this activity means that leaving the settlement screen does not
                    // return to the amount form.
                    finish();

                }
                break;
        }
    }
}
