/*
 * Form for adding or editing one delivery address of a project order, chosen by the intent's type
 * extra. "添加" starts empty, and "编辑" fills the fields from a parcelled address and keeps its
 * dz_id. The same four checks guard both saving and deleting: name present, phone exactly 11
 * characters, region picked and detail address present. Saving posts insert or update and deleting
 * posts delete to one address endpoint; on an "ok" result each posts "收货地址" on EventBus and closes
 * the screen. The name and phone can also be filled from ContactActivity.
 */
package com.cylero.news.ui.activity.gongcheng;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.api.Api;
import com.brarebex.common.MyActivity;
import com.brarebex.dialog.AddressDialog;
import com.brarebex.dialog.MessageDialog;
import com.brarebex.model.ResultModel;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.AddressListModel;
import com.cylero.news.ui.activity.newactivity.ContactActivity;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加收货地址
 */
public class ProjectAddressActivity extends MyActivity {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.et_address)
    TextView et_address;
    @BindView(R.id.btn_update)
    Button btn_update;

    /**
     * Address passed in edit mode; it stays null when adding.
     */
    AddressListModel.RowsBean model;

    String type = "";
    String order_code = "";
    /**
     * Identifies the address for update and delete; it is empty when adding, so an insert sends
     * dz_id as an empty string.
     */
    String dz_id = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_address;
    }

    @Override
    protected void initView() {
        // Only "添加" or "编辑" sets up the title; any other value leaves the form empty, and a null
        // type throws at the first equals.
        type = getIntent().getStringExtra("type");
        order_code = getIntent().getStringExtra("order_code");
        if (type.equals("添加")) {
            getTitleBar().setRightTitle("");
        } else if (type.equals("编辑")) {
            getTitleBar().setRightTitle("删除");
            model = getIntent().getParcelableExtra("model");
            et_name.setText(model.getJsr());
            et_phone.setText(model.getJsrdh());
            tv_city.setText(model.getShdzjc());
            et_address.setText(model.getShdz());
            dz_id = model.getDz_id();
        }
    }

    /**
     * Only edit mode reacts here. The form must pass the save checks before the delete
     * confirmation appears, and deleteAddress runs only when the dialog is confirmed.
     */
    @Override
    public void onRightClick(View v) {
        if (type.equals("编辑")) {
            if(et_name.getText().toString().equals("")){
                Toast.makeText(ProjectAddressActivity.this,"请输入收货人姓名",Toast.LENGTH_SHORT).show();
                return;
            }
            // Only the length is checked, so any 11 characters pass.
            if(et_phone.getText().toString().length() != 11 ){
                Toast.makeText(ProjectAddressActivity.this,"请输入正确的收货人联系方式",Toast.LENGTH_SHORT).show();
                return;
            }
            if (tv_city.getText().toString().equals("")){
                Toast.makeText(ProjectAddressActivity.this,"请选择地址信息",Toast.LENGTH_SHORT).show();
                return;
            }
            if (et_address.getText().toString().equals("")){
                Toast.makeText(ProjectAddressActivity.this,"请输入详细地址信息",Toast.LENGTH_SHORT).show();
                return;
            }
            new MessageDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("是否确定删除？")
                    .setConfirm("确定")
                    .setCancel(null)
                    .setListener(dialog -> {
                        deleteAddress();
                    })
                    .show();
        }
    }

    @OnClick({R.id.tv_city, R.id.btn_update,R.id.tv_getcontact})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                // The picked province, city and area are joined with no separator into tv_city,
                // which is later sent as shdzjc.
                new AddressDialog.Builder(this).setTitle(this.getString(R.string.address_title)).setListener((dialog, province, city, area) -> tv_city.setText(province + city + area)).show();
                break;
            case R.id.tv_getcontact:
                // Request code 7002 is matched in onActivityResult.
                startActivityForResult(new Intent(this,ContactActivity.class),7002);
                break;
            case R.id.btn_update:
                if(et_name.getText().toString().equals("")){
                    Toast.makeText(ProjectAddressActivity.this,"请输入收货人姓名",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(et_phone.getText().toString().length() != 11 ){
                    Toast.makeText(ProjectAddressActivity.this,"请输入正确的收货人联系方式",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (tv_city.getText().toString().equals("")){
                    Toast.makeText(ProjectAddressActivity.this,"请选择地址信息",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (et_address.getText().toString().equals("")){
                    Toast.makeText(ProjectAddressActivity.this,"请输入详细地址信息",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Any type other than "添加" saves as an update.
                if (type.equals("添加")) {
                    addAddress("insert");
                } else {
                    addAddress("update");
                }
                break;
        }
    }


    /**
     * action is "insert" or "update". Name, region and address go through
     * StrUtils.textToUrlCode_one before sending, while the phone is sent as typed.
     */
    private void addAddress( String action) {
        OkGo.<String>post(URLinterface.URL + Api.PROJECT_ADDRESS)
                .params("action", action)
                .params("order_code", order_code)
                .params("jsr", StrUtils.textToUrlCode_one( et_name.getText().toString()))
                .params("jsrdh", et_phone.getText().toString())
                .params("shdzjc", StrUtils.textToUrlCode_one( tv_city.getText().toString()))
                .params("shdz", StrUtils.textToUrlCode_one( et_address.getText().toString()))
                .params("dz_id", dz_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultModel resultModel = gson.fromJson(response.body(), ResultModel.class);
                        if (resultModel.getResult().equals("ok")) {
                            EventBus.getDefault().post("收货地址");
                            toast("提交成功");
                            finish();
                        } else {
                            toast("提交失败");
                        }
                    }
                });
    }

    /**
     * Sends only the action and dz_id, so it relies on the dz_id taken from the edit model.
     */
    private void deleteAddress() {
        OkGo.<String>post(URLinterface.URL + Api.PROJECT_ADDRESS)
                .params("action", "delete")
                .params("dz_id", dz_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultModel resultModel = gson.fromJson(response.body(), ResultModel.class);
                        if (resultModel.getResult().equals("ok")) {
                            EventBus.getDefault().post("收货地址");
                            toast("删除成功");
                            finish();
                        } else {
                            toast("删除失败");
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Fills name and phone whenever request 7002 returns data, whatever the result code.
        if(requestCode == 7002 && data != null){
            et_name.setText(data.getStringExtra("name"));
            et_phone.setText(data.getStringExtra("phone"));
        }
    }

    /**
     * Nothing to load here; edit data comes from the intent in initView.
     */
    @Override
    protected void initData() {

    }
}
