/*
 * Shows one record's fields, received as Intent extras, in a form, and sends the edited values
 * back as an "update" request. initData runs four steps in order: getData copies the extras into
 * the string fields, initViewz finds the views and locks the form for some users, initViewData
 * copies the fields into the views, and initOnClick attaches the handlers. Saving runs checkInput,
 * which reads every widget back into the same fields and passes them to the presenter. The
 * presenter's reply arrives in getBGSubSuccess, which decides whether to close the screen.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.presenter.IBianGengPresenter;
import com.cylero.news.ui.view.time.MyTimePickerView;
import com.cylero.news.ui.view.time.Util;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.view.IBianGengView;

public class MenDianXiangQing_XiuGai extends BasePresenterActivity<IBianGengPresenter> implements IBianGengView {
    private ImageView dpsz_back;
    private TextView dpsz_baocun, dpsz_zmdTxt, dpsz_dzdTxt, dpsz_htqdrqTxt, dpsz_htdqTxt;
    private EditText dpsz_dpmcEdi, dpsz_dpdzEdi, dpsz_lxrEdi, dpsz_dhEdi, dpsz_rypzEdi, dpsz_qyrEdi, dpsz_dkrEdi, dpsz_sfzEdi, dpsz_spkEdi, dpsz_qyzkEdi;
    private LinearLayout dpsz_htqdrqLin, dpsz_htdqLin;
    /**
     * These strings carry each value from the extras, to the views, and back to the submit call.
     * dpxz is the exception: no widget holds it, so it keeps its extra value unless a store-type
     * tab is tapped.
     */
    private String dpmc = "", dpdz = "", lxr = "", dh = "", dpxz = "";
    private String rypz = "", htqdrq = "", agent_code = "", htdqrq = "", qyr = "", dkr = "", sfz = "", spk = "", qyzk = "";
    private Resources res = null;

    @Override
    protected IBianGengPresenter createPresenter() {
        return new IBianGengPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.mendiandangan_xiugai;
    }

    @Override
    public void initData() {
        super.initData();
        // This must be set before initOnClick, because the tab click handlers use res to restyle
        // both tabs.
        res = getResources();
        getData();
        initViewz();
        initViewData();
        initOnClick();
    }
    private void getData() {
        Intent intent = getIntent();
        dpmc = intent.getStringExtra("dpmc");
        dpdz = intent.getStringExtra("dpdz");
        lxr = intent.getStringExtra("lxr");
        dh = intent.getStringExtra("dh");
        dpxz = intent.getStringExtra("dpxz");
        rypz = intent.getStringExtra("rypz");
        htqdrq = intent.getStringExtra("htqdrq");
        String userDataXX = StrUtils.getUserDataXX("DWDM", MenDianXiangQing_XiuGai.this);
        // The extra is passed to StrUtils.setString with the user's stored DWDM value as the
        // second argument.
        agent_code = StrUtils.setString(intent.getStringExtra("agent_code"), userDataXX);
        htqdrq = intent.getStringExtra("htqdrq");
        htdqrq = intent.getStringExtra("htdqrq");
        qyr = intent.getStringExtra("qyr");
        dkr = intent.getStringExtra("dkr");
        dkr = intent.getStringExtra("dkr");
        sfz = intent.getStringExtra("sfz");
        spk = intent.getStringExtra("spk");
        qyzk = intent.getStringExtra("qyzk");
    }

    private void initOnClick() {
        dpsz_back.setOnClickListener(v -> finish());
        // Both tabs are restyled on every tap, so after any tap only the tapped tab has the
        // selected colour and drawable.
        dpsz_zmdTxt.setOnClickListener(v -> {
            dpxz = "专卖店";
            dpsz_zmdTxt.setTextColor(res.getColor(R.color.status_color_greey));
            dpsz_zmdTxt.setBackgroundDrawable(res.getDrawable(R.drawable.store_type_tab_selected));

            dpsz_dzdTxt.setTextColor(res.getColor(R.color.cbfbfbf));
            dpsz_dzdTxt.setBackgroundDrawable(res.getDrawable(R.drawable.store_type_tab_unselected));
        });
        dpsz_dzdTxt.setOnClickListener(v -> {
            dpxz = "店中店";

            dpsz_zmdTxt.setTextColor(res.getColor(R.color.cbfbfbf));
            dpsz_zmdTxt.setBackgroundDrawable(res.getDrawable(R.drawable.store_type_tab_unselected));

            dpsz_dzdTxt.setTextColor(res.getColor(R.color.status_color_greey));
            dpsz_dzdTxt.setBackgroundDrawable(res.getDrawable(R.drawable.store_type_tab_selected));
        });

        dpsz_htqdrqLin.setOnClickListener(v -> {
            // The picker writes its "yyyy-MM-dd" result into the TextView. checkInput later reads
            // that text, so the picked string is exactly what gets submitted.
            Util.alertTimerPicker(MenDianXiangQing_XiuGai.this, MyTimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", str -> dpsz_htqdrqTxt.setText(str));
        });

        dpsz_htdqLin.setOnClickListener(v -> {
            Util.alertTimerPicker(MenDianXiangQing_XiuGai.this, MyTimePickerView.Type.YEAR_MONTH_DAY, "yyyy-MM-dd", str -> dpsz_htdqTxt.setText(str));
        });

        dpsz_baocun.setOnClickListener(v -> {//保存
            checkInput();
        });

    }
    /**
     * Refreshes every field from its widget and then submits; no value is rejected here. Only
     * dpmc, dpdz, lxr, dpxz and qyr go through textToUrlCode_one; the other values are passed as
     * typed.
     */
    private void checkInput() {
        dpmc = StrUtils.setString(dpsz_dpmcEdi.getText().toString(), "");
        dpdz = StrUtils.setString(dpsz_dpdzEdi.getText().toString(), "");
        lxr = StrUtils.setString(dpsz_lxrEdi.getText().toString(), "");
        dh = StrUtils.setString(dpsz_dhEdi.getText().toString(), "");
        htqdrq = StrUtils.setString(dpsz_htqdrqTxt.getText().toString(), "");
        htdqrq = StrUtils.setString(dpsz_htdqTxt.getText().toString(), "");
        rypz = StrUtils.setString(dpsz_rypzEdi.getText().toString(), "");
        qyr = StrUtils.setString(dpsz_qyrEdi.getText().toString(), "");
        dkr = StrUtils.setString(dpsz_dkrEdi.getText().toString(), "");
        sfz = StrUtils.setString(dpsz_sfzEdi.getText().toString(), "");
        spk = StrUtils.setString(dpsz_spkEdi.getText().toString(), "");
        qyzk = StrUtils.setString(dpsz_qyzkEdi.getText().toString(), "");
        // The arguments are positional, so their order must match getMDXXSub's parameter list.
        // "update" and "0" are fixed for every submit from this screen.
        mPresenter.getMDXXSub(URLinterface.URL + URLinterface.urlSubMitShopData,
                agent_code, "update", StrUtils.textToUrlCode_one(dpmc), StrUtils.textToUrlCode_one(dpdz),
                dh, StrUtils.textToUrlCode_one(lxr), "0",
                StrUtils.textToUrlCode_one(dpxz), rypz, htqdrq, htdqrq, qyzk, StrUtils.textToUrlCode_one(qyr), sfz, dkr, spk);
    }

    private void initViewz() {
        dpsz_baocun = findViewById(R.id.dpsz_baocun);
        dpsz_back = findViewById(R.id.dpsz_back);
        dpsz_dpmcEdi = findViewById(R.id.dpsz_dpmcEdi);
        dpsz_dpdzEdi = findViewById(R.id.dpsz_dpdzEdi);
        dpsz_lxrEdi = findViewById(R.id.dpsz_lxrEdi);
        dpsz_dhEdi = findViewById(R.id.dpsz_dhEdi);
        dpsz_zmdTxt = findViewById(R.id.dpsz_zmdTxt);
        dpsz_dzdTxt = findViewById(R.id.dpsz_dzdTxt);
        dpsz_htqdrqTxt = findViewById(R.id.dpsz_htqdrqTxt);
        dpsz_htdqTxt = findViewById(R.id.dpsz_htdqTxt);
        dpsz_htqdrqLin = findViewById(R.id.dpsz_htqdrqLin);
        dpsz_htdqLin = findViewById(R.id.dpsz_htdqLin);
        dpsz_rypzEdi = findViewById(R.id.dpsz_rypzEdi);
        dpsz_qyrEdi = findViewById(R.id.dpsz_qyrEdi);
        dpsz_dkrEdi = findViewById(R.id.dpsz_dkrEdi);
        dpsz_sfzEdi = findViewById(R.id.dpsz_sfzEdi);
        dpsz_spkEdi = findViewById(R.id.dpsz_spkEdi);
        dpsz_qyzkEdi = findViewById(R.id.dpsz_qyzkEdi);

        String userDataXX = StrUtils.getUserDataXX("YHZ", MenDianXiangQing_XiuGai.this);
        // The save button is shown only when the YHZ value contains one of the two substrings. For
        // any other user the button is hidden and jzINit locks the inputs.
        if (userDataXX.contains("总监") || userDataXX.contains("区域")) {
            dpsz_baocun.setVisibility(View.VISIBLE);
        } else {
            dpsz_baocun.setVisibility(View.GONE);
            jzINit();
        }
    }

    private void jzINit() {
        // TYPE_NULL stops the soft keyboard from entering text. The fields still show the values
        // filled in by initViewData.
        dpsz_dpmcEdi.setInputType(EditorInfo.TYPE_NULL);
        dpsz_dpdzEdi.setInputType(EditorInfo.TYPE_NULL);
        dpsz_lxrEdi.setInputType(EditorInfo.TYPE_NULL);
        dpsz_dhEdi.setInputType(EditorInfo.TYPE_NULL);

        dpsz_rypzEdi.setInputType(EditorInfo.TYPE_NULL);
        dpsz_qyrEdi.setInputType(EditorInfo.TYPE_NULL);
        dpsz_dkrEdi.setInputType(EditorInfo.TYPE_NULL);
        dpsz_sfzEdi.setInputType(EditorInfo.TYPE_NULL);
        dpsz_spkEdi.setInputType(EditorInfo.TYPE_NULL);
        dpsz_qyzkEdi.setInputType(EditorInfo.TYPE_NULL);


        dpsz_htqdrqLin.setClickable(false);
        dpsz_htdqLin.setClickable(false);

    }

    private void initViewData() {
        dpsz_dpmcEdi.setText(dpmc);
        dpsz_dpdzEdi.setText(dpdz);
        dpsz_lxrEdi.setText(lxr);
        dpsz_dhEdi.setText(dh);

        dpsz_htqdrqTxt.setText(htqdrq);
        dpsz_htdqTxt.setText(htdqrq);
        dpsz_rypzEdi.setText(rypz);
        dpsz_qyrEdi.setText(qyr);
        dpsz_dkrEdi.setText(dkr);
        dpsz_sfzEdi.setText(sfz);
        dpsz_spkEdi.setText(spk);
        dpsz_qyzkEdi.setText(qyzk);
    }


    @Override
    public void onError(String types) {
    }

    @Override
    public void getBGListSuccess(String json1) {
    }

    @Override
    public void getBGSubSuccess(String json1) {
        // A null reply and the "neterror" marker both mean the request did not complete. Any other
        // reply is checked with a substring test: for example, {"status":"ok"} counts as success.
        if (json1 != null && !json1.equals("neterror")) {
            if (json1.contains("ok")) {
                UIUtils.showToast("修改成功.");
                // Result code 1088 tells the launching activity that the update went through
                // before this screen closes.
                setResult(1088);
                finish();
            } else {
                showNormalDialog("修改失败:" + json1);
            }

        } else {
            showNormalDialog("网络连接错误:");

        }
    }
}
