/*
 * Purchase screen for a number of months of service, for the phone passed in the intent. The user
 * picks 3, 6 or 12 months with three toggles that exclude each other, or types a month count. Each
 * choice sets whichChick and the price shown; typed counts cost 50 per month. The free and pay
 * buttons send the request through IPayMentPresenter, which answers through the IPayMentView
 * callbacks; only onGetPaySuccess and onError act on the answer. A label also shows the date two
 * months from today.
 */
package com.cylero.news.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.presenter.IPayMentPresenter;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.utils.Uuid;
import com.cylero.news.view.IPayMentView;

import flyn.Eyes;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The presenter is made by createPresenter and reached through mPresenter from the base class.
 */
public class PayPaymentActivity extends BasePresenterActivity<IPayMentPresenter> implements IPayMentView {


    @BindView(R.id.payment_back)
    ImageView back;
    @BindView(R.id.payment_time)
    TextView time;
    @BindView(R.id.payment_free)
    TextView free;
    @BindView(R.id.payment_tog1)
    ToggleButton tog1;
    @BindView(R.id.payment_tog2)
    ToggleButton tog2;
    @BindView(R.id.payment_tog3)
    ToggleButton tog3;
    @BindView(R.id.payment_money_number)
    TextView money;
    @BindView(R.id.payment_pay)
    TextView pay;
    @BindView(R.id.mouth_input)
    EditText mouthInput;


    /**
     * The endpoint is passed to the presenter by both the free and the pay handlers.
     */
    private String UPLOAD_MOUTH_URL = "http://erp.example/mob/form/work?proname=INV002";
    /**
     * Holds the chosen month count, shared by the toggle listeners, the text watcher and the click
     * handler. It starts at 3, the value tog1 sets.
     */
    private int whichChick = 3;

    /**
     * Read from the "phone" intent extra; getStringExtra returns null if that extra is absent.
     */
    private String phone = "";

    @Override
    protected int provideContentViewId() {
        return R.layout.pay_payment_activity;
    }

    @Override
    protected IPayMentPresenter createPresenter() {
        return new IPayMentPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.status_color_greey));
    }

    @Override
    public void initData() {
        super.initData();

        phone = getIntent().getStringExtra("phone");

        // The label is filled once, when data is set up, and is not refreshed while the screen is
        // open.
        time.setText(getTime());

    }

    @Override
    public void initListener() {
        super.initListener();
        // Each toggle acts only when it becomes checked. It turns itself white and the others
        // black, makes itself unclickable so a second tap cannot uncheck it, and unchecks the
        // others, whose listeners then see false and do nothing.
        tog1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tog1.setTextColor(getResources().getColor(com.hjq.base.R.color.white));
                tog2.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
                tog3.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
                tog1.setClickable(false);
                tog2.setChecked(false);
                tog3.setChecked(false);
                tog2.setClickable(true);
                tog3.setClickable(true);
                whichChick = 3;

                // Clearing the input calls onTextChanged with count 0, so the watcher skips its
                // branch and does not undo the toggle just chosen.
                mouthInput.setText(null);

                // The toggle prices are fixed: 3→150.00, 6→300.00, 12→500.00. The typed path would
                // give 12 × 50 = 600.00 for 12 months.
                money.setText("150.00");
            }
        });

        tog2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tog1.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
                tog2.setTextColor(getResources().getColor(com.hjq.base.R.color.white));
                tog3.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
                tog2.setClickable(false);
                tog1.setChecked(false);
                tog3.setChecked(false);
                tog1.setClickable(true);
                tog3.setClickable(true);
                whichChick = 6;

                mouthInput.setText(null);

                money.setText("300.00");
            }
        });

        tog3.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tog1.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
                tog2.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
                tog3.setTextColor(getResources().getColor(com.hjq.base.R.color.white));
                tog3.setClickable(false);
                tog2.setChecked(false);
                tog1.setChecked(false);
                tog1.setClickable(true);
                tog2.setClickable(true);
                whichChick = 12;

                mouthInput.setText(null);

                money.setText("500.00");
            }
        });

        mouthInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count > 0 only when characters are inserted. Deleting leaves the previous value:
                // typing "1" then "2" gives 12 months and "600.00", and deleting back to "1" keeps
                // 12.
                if (count > 0) {
                    tog1.setChecked(false);
                    tog2.setChecked(false);
                    tog3.setChecked(false);
                    tog1.setClickable(true);
                    tog2.setClickable(true);
                    tog3.setClickable(true);
                    tog1.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
                    tog2.setTextColor(getResources().getColor(com.hjq.base.R.color.black));
                    tog3.setTextColor(getResources().getColor(com.hjq.base.R.color.black));

                    // The whole field is parsed, so the value is the full typed number, not just
                    // the new digit.
                    whichChick = Integer.parseInt(s.toString());

                    // The price is 50 per month, for example 4 → "200.00", and the typed path
                    // always adds ".00".
                    money.setText(whichChick * 50 + ".00");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


    }


    @OnClick({R.id.payment_back, R.id.payment_free, R.id.payment_pay})
    public void onViewClicked(View view) {
        // Back only finishes the screen; free and pay both send a request through the presenter.
        switch (view.getId()) {
            case R.id.payment_back:
                finish();
                break;
            case R.id.payment_free:
                whichChick = 1;
                // The arguments are the endpoint, the phone, the month count as a string, the
                // value from Uuid.filter, and an empty last argument.
                mPresenter.getPay(UPLOAD_MOUTH_URL, phone, whichChick + "", Uuid.filter(UIUtils.getContext()), "");
                break;
            case R.id.payment_pay:
                // Only 0 is rejected here. The toggles set 3, 6 or 12, so 0 comes only from typing
                // a number such as "0" or "00".
                if (whichChick == 0) {
                    UIUtils.showNetError(UIUtils.getContext(), "请先选择或填写购买月份！");
                } else {
                    /*
                     * 购买
                     * */
                    whichChick = 1;
                    mPresenter.getPay(UPLOAD_MOUTH_URL, phone, whichChick + "", Uuid.filter(UIUtils.getContext()), "");
                }
                break;
        }
    }

    /*
     * 获取两个月后的日期
     * */
    private String getTime() {

        // Two months are added to the current date through Calendar, which moves the day back when
        // the target month is shorter.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 2);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String inputTime = dateFormat.format(calendar.getTime());

        String[] lxsj = inputTime.split("-");
        // parseInt removes the month's leading zero while the day keeps its own, so ...-03-05 is
        // shown as ...-3-05.
        int mouth = Integer.parseInt(lxsj[1]);

        return lxsj[0] + "-" + mouth + "-" + lxsj[2];
    }

    /**
     * The WeChat, Alipay and login-init callbacks are required by IPayMentView but do nothing on
     * this screen.
     */
    @Override
    public void onGetWeChatSuccess(String result) {

    }

    @Override
    public void onGetAliPaySuccess(String result) {

    }

    @Override
    public void onGetPaySuccess(String result) {
        // The exact text "neterror" gives a network toast. Any result that contains "ok" anywhere
        // closes the screen, and everything else asks the user to submit again.
        if (result.equals("neterror")) {
            UIUtils.showToast("网络异常！");
        } else if (result.contains("ok")) {
            finish();
        } else {
            UIUtils.showToast("请求失败请重新提交！");
        }
    }

    @Override
    public void onError(String error) {
        // Only a failure to resolve the host shows a toast; all other errors pass without any
        // message.
        if (error.contains("No address associated with hostname")) {
            UIUtils.showToast(UIUtils.getString(R.string.intent_no));
        }
    }

    @Override
    public void onGetLoginInitSuccess(String result) {

    }
}
