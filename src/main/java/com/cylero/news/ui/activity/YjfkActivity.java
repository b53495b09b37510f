/*
 * Checks a feedback form and closes the screen when it passes: the memo must be non-empty and the
 * phone entry exactly 11 characters long, and each failure is shown as a toast.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.common.MyActivity;
import com.example.iDengBao.PlaceOrder.R;

public class YjfkActivity extends MyActivity {
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_memo)
    EditText et_memo;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_yjfk;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.btn_ok})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                if(et_memo.getText().length()==0){
                    toast("请填写反馈内容");
                    return;
                }
                // Only the length is checked, so any 11 characters pass.
                if(et_phone.getText().length()!=11){
                    toast("请填写正确的联系方式");
                    return;
                }
                finish();
                break;


        }
    }
}
