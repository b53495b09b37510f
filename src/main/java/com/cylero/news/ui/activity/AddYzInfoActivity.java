/*
 * An edit form for a name, phone and address, prefilled from the yz_name, yz_phone and yz_address
 * extras. On confirm it returns the edited values under the same keys with result code 7003 and
 * closes. A missing extra leaves its field empty.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.common.MyActivity;
import com.example.iDengBao.PlaceOrder.R;

public class AddYzInfoActivity extends MyActivity {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_address)
    EditText et_address;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_yz_info;
    }

    @Override
    protected void initView() {
        et_name.setText(getIntent().getStringExtra("yz_name"));
        et_phone.setText(getIntent().getStringExtra("yz_phone"));
        et_address.setText(getIntent().getStringExtra("yz_address"));
    }

    @Override
    protected void initData() {

    }
    @OnClick(R.id.btn_ok)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // Because this intent is passed to setResult, it only carries the extras back to
                // the screen that started this one for a result. The class named in it does not
                // decide where the data goes.
                Intent intent = new Intent(this, OrderDetailsActivity.class);
                intent.putExtra("yz_name", et_name.getText().toString());
                intent.putExtra("yz_phone", et_phone.getText().toString());
                intent.putExtra("yz_address", et_address.getText().toString());
                setResult(7003, intent);
                finish();

                break;
        }
    }
}
