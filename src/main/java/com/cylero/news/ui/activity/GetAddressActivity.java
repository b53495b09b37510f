/*
 * Form screen that collects a name, an 11-character phone number, a region chosen in AddressDialog
 * and a detailed address, and hands them back to the calling activity. The confirm button checks
 * the fields in order and stops at the first problem with a message. On success it returns every
 * value as intent extras with result code 7002 and then finishes.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.common.BaseDialog;
import com.brarebex.common.MyActivity;
import com.brarebex.dialog.AddressDialog;
import com.example.iDengBao.PlaceOrder.R;

 /*
  *   输入地址信息
 */

public class GetAddressActivity extends MyActivity {
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_region)
    TextView tv_region;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.rl_select_region)
    RelativeLayout rl_select_region;
    /**
     * These stay empty until a region is picked in the dialog; all three are set together in
     * onSelected.
     */
    String mProvince = "";
    String mCity = "";
    String mArea = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_address;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @Override
    @OnClick({R.id.rl_select_region, R.id.btn_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_select_region:
                new AddressDialog.Builder(this)
                        .setTitle(getString(R.string.address_title))
                        .setListener(new AddressDialog.OnListener() {
                            @Override
                            public void onSelected(BaseDialog dialog, String province, String city, String area) {
                                mProvince = province;
                                mCity = city;
                                mArea = area;
                                // Shown as province, city and area joined with hyphens.
                                tv_region.setText(mProvince + "-" + mCity + "-" + mArea);
                            }
                        }).show();
                break;
            case R.id.btn_ok:
                // Each failed check shows its message and breaks out of the switch, so the screen
                // stays open for correction.
                if (et_name.getText().toString().equals("")) {
                    showTieleDislog("请填写业主姓名");
                    break;
                }

                // Only the length is checked, so any 11 characters pass.
                if (et_phone.getText().toString().length() != 11) {
                    showTieleDislog("请填写正确的手机号码");
                    break;
                }

                // Checking only the province is enough because the dialog callback fills province,
                // city and area at the same time.
                if (mProvince.equals("")) {
                    showTieleDislog("请选择业主所在地区");
                    break;
                }

                if (et_address.getText().toString().equals("")) {
                    showTieleDislog("请填写详细地址信息");
                    break;
                }

                Intent intent = new Intent();
                intent.putExtra("name", et_name.getText().toString());
                intent.putExtra("phone", et_phone.getText().toString());
                intent.putExtra("province", mProvince);
                intent.putExtra("city", mCity);
                intent.putExtra("area", mArea);
                intent.putExtra("address", et_address.getText().toString());
                // The caller receives result code 7002 with the extras name, phone, province,
                // city, area and address.
                setResult(7002, intent);
                finish();
                break;
        }
    }
}
