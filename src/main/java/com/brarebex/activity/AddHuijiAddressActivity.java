/*
 * Collects a return shipping address for an after-sales record, which arrives as JSON and prefills
 * the form from its sender fields. A non-empty isHadSelectHuijiWay extra means an existing address
 * is being edited, and the shipping-way choice is hidden; otherwise the user must also pick one of
 * three ways. On confirm, the fields are checked in a fixed order. The values then go back as
 * extras with result code 100, and the screen closes. The region dialog and the wheel dialog only
 * update the fields that confirm later reads.
 */
package com.brarebex.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.brarebex.common.MyActivity;
import com.brarebex.dialog.AddressDialog;
import com.brarebex.model.ShouhouInfoDataBean;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.Gson;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class AddHuijiAddressActivity extends MyActivity {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.rl_select_region)
    RelativeLayout rl_select_region;
    @BindView(R.id.tv_region)
    TextView tv_region;
    @BindView(R.id.titlebar)
    TitleBar titlebar;
    @BindView(R.id.rl_select_tuoyun_way)RelativeLayout rl_select_tuoyun_way;
    @BindView(R.id.tv_tuoyun_way)TextView tv_tuoyun_way;
    /**
     * Parsed from the detailBean extra and read at once in initView, so that extra has to hold a
     * JSON row.
     */
    private ShouhouInfoDataBean.RowsDTO detailBean;
    /**
     * Province, city and area start from the record's send fields and are replaced by the region
     * dialog; confirm returns these values, not the tv_region text.
     */
    String mProvince = "";
    String mCity = "";
    String mArea = "";
    /**
     * Empty or absent means a new address, which needs a shipping way and returns it; any other
     * value means editing.
     */
    private String isHadSelectHuijiWay="";
    private List<String> huijiWayList = new ArrayList<>();
    /**
     * Created on first use and reused afterwards, so every later open shows the same sheet.
     */
    private MaterialDialog dialog = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_huiji_address;
    }

    @Override
    protected void initView() {
        String detail = getIntent().getStringExtra("detailBean");
        detailBean = new Gson().fromJson(detail, ShouhouInfoDataBean.RowsDTO.class);
        isHadSelectHuijiWay = getIntent().getStringExtra("isHadSelectHuijiWay");
        mProvince = detailBean.getSendProv();
        mCity = detailBean.getSendCity();
        mArea = detailBean.getSendCounty();
        if(!TextUtils.isEmpty(isHadSelectHuijiWay)){//说明现在是在修改回寄地址
            titlebar.setTitle("修改地址");
            rl_select_tuoyun_way.setVisibility(View.GONE);
        }else{
            titlebar.setTitle("回寄地址");
            rl_select_tuoyun_way.setVisibility(View.VISIBLE);
        }
        huijiWayList.add("随货");
        huijiWayList.add("快递");
        huijiWayList.add("自提");
        rl_select_tuoyun_way.setOnClickListener(v -> {
            showPersonSelectDialog(huijiWayList,tv_tuoyun_way);
        });

        et_name.setText(detailBean.getSendMan());
        et_phone.setText(detailBean.getSendTel());
        // The first region label shows only province and city, while a pick from the dialog shows
        // province-city-area.
        tv_region.setText(detailBean.getSendProv() + "-" + detailBean.getSendCity());
        et_address.setText(detailBean.getSendAddress());

    }

    @Override
    protected void initData() {

    }

    /**
     * Only the confirm button and the region row are bound here; the shipping-way row gets its own
     * listener in initView.
     */
    @OnClick({R.id.btn_ok, R.id.rl_select_region})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                if (et_name.getText().toString().equals("")) {
                    showTieleDislog("请填写业主姓名");
                    return;
                }
                // Only the character count is checked: an 11-digit number passes and a 10-digit
                // one is rejected.
                if (et_phone.getText().toString().length() != 11) {
                    showTieleDislog("请填写正确的手机号码");
                    return;
                }
                // mProvince comes from the detail bean; a null value there is treated as empty
                // and shows the hint.
                if (TextUtils.isEmpty(mProvince)) {
                    showTieleDislog("请选择业主所在地区");
                    return;
                }
                if (et_address.getText().toString().equals("")) {
                    showTieleDislog("请填写详细地址信息");
                    return;
                }
                // An empty shipping-way label blocks confirm only for a new address; in edit mode
                // the row is hidden and this check is skipped.
                if(TextUtils.isEmpty(isHadSelectHuijiWay)&&tv_tuoyun_way.getText().toString().equals("")){
                    showTieleDislog("请选择托运方式");
                    return;
                }


                Intent intent = new Intent();
                intent.putExtra("name", et_name.getText().toString());
                intent.putExtra("phone", et_phone.getText().toString());
                intent.putExtra("province",mProvince);
                intent.putExtra("city",mCity);
                intent.putExtra("area",mArea);
                intent.putExtra("address", et_address.getText().toString());
                if(TextUtils.isEmpty(isHadSelectHuijiWay)){
                    intent.putExtra("tuoyunWay",tv_tuoyun_way.getText().toString());
                }
                // The reply carries name, phone, province, city, area and address, plus tuoyunWay
                // for a new address, under result code 100.
                setResult(100, intent);
                finish();

                break;
            case R.id.rl_select_region:
                new AddressDialog.Builder(this)
                        .setTitle(getString(R.string.address_title))
                        .setListener((dialog, province, city, area) -> {
                            mProvince = province;
                            mCity = city;
                            mArea = area;
                            tv_region.setText(mProvince + "-" + mCity + "-" + mArea);
                        })
                        .show();
                break;
        }
    }


    private void showPersonSelectDialog(List<String> datalist, TextView textView) {
        if (dialog == null) {
            dialog = new MaterialDialog(this, new BottomSheet());
            dialog.setContentView(R.layout.layout_dialog_select_fenlei);
            dialog.cancelOnTouchOutside(true);
        }
        dialog.show();
        // On every show the wheel goes back to the first item and gets a fresh adapter, so an
        // earlier pick is not kept. Both buttons get new listeners bound to the current list and
        // target view.
        WheelView wheelView = dialog.findViewById(R.id.wheelview);
        wheelView.setTextSize(20);
        wheelView.setCurrentItem(0);
        wheelView.setLineSpacingMultiplier(3);
        wheelView.setCyclic(false);
        wheelView.setAdapter(new ArrayWheelAdapter<>(datalist));
        dialog.findViewById(R.id.tv_point_canncel).setOnClickListener(view -> {
            dialog.getDialogBehavior().onDismiss();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_point_sure).setOnClickListener(view -> {
            dialog.getDialogBehavior().onDismiss();
            dialog.dismiss();
            // Writes the item at the wheel's current index into textView; index 1 of the shipping
            // list gives "快递".
            textView.setText(datalist.get(wheelView.getCurrentItem()));
        });

    }

}
