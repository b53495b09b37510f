/*
 * Lets a user switch one staff member, identified by the "phone" extra, between the two "sts"
 * states, or delete that staff member, through the server's "work" endpoint. The "sts" extra picks
 * the switch icon and label in initData, and on a tap it picks the opposite value to send. The
 * "zhiwei" extra blocks both actions when it is "老板". Each reply is parsed into the shared
 * staffReturn field. An "ok" result jumps to StaffManageActivity and finishes the open activities,
 * so this screen does not stay open after a success.
 */
package com.brarebex.activity;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brarebex.common.MyActivity;
import com.brarebex.model.StaffLizhiReturn;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.cylero.news.app.URLinterface;
import com.cylero.news.ui.activity.StaffManageActivity;
import com.cylero.news.utils.RxActivityTool;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

/**
 * 设置员工离职/在职，删除员工
 */
public class SettingLizhiStaffActivity extends MyActivity {

    private Gson gson;

    /**
     * Holds the latest parsed reply from either request; each callback overwrites it before
     * reading it.
     */
    private StaffLizhiReturn staffReturn;
    private TextView tv_delete;
    private TextView tv_sts_name;

    /**
     * Sent as the lxfs parameter, and it is the only value that tells the server which staff
     * member to update or delete.
     */
    private String phone;

    private ImageView img_sts; //员工的是否离职
    String zhiwei = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_lizhi_staff;
    }

    @Override
    protected void initView() {
        img_sts = (ImageView) findViewById(R.id. img_sts);
        tv_delete = (TextView) findViewById(R.id.tv_delete);
        zhiwei =  getIntent().getStringExtra("zhiwei");
        tv_sts_name = (TextView) findViewById(R.id.tv_sts_name);
        // The value sent is the inverse of the incoming sts: "0" sends "1", and anything else,
        // including a missing or empty extra, sends "0". It reads the intent rather than an
        // earlier tap, because a success leaves this screen.
        findViewById(R.id.img_sts).setOnClickListener(view -> {
            if(zhiwei.equals("老板")){
                Toast.makeText(SettingLizhiStaffActivity.this,"老板不能设置离职、在职",Toast.LENGTH_SHORT).show();
            }else {
                if (!TextUtils.isEmpty(getIntent().getStringExtra("sts")) && getIntent().getStringExtra("sts").equals("0")) {
                    setlizhi("1");
                } else {
                    setlizhi("0");
                }
            }
        });

        findViewById(R.id.tv_delete).setOnClickListener(view -> {
            if(zhiwei.equals("老板")){
                Toast.makeText(SettingLizhiStaffActivity.this,"老板不能删除",Toast.LENGTH_SHORT).show();
            }else {
                delete();
            }
        });

    }

    @Override
    protected void initData() {
        phone = getIntent().getStringExtra("phone");
        // Uses the same sts rule as the tap handler: "0" shows the on switch and the label
        // "设置为离职", so the label names the change a tap will request.
        if (getIntent().getStringExtra("sts").equals("0")) {
            img_sts.setImageResource(R.mipmap.switch_on);
            tv_sts_name.setText("设置为离职");
        } else {
            img_sts.setImageResource(R.mipmap.switch_off);
            tv_sts_name.setText("设置为在职");
        }
    }


    /**
     * Posts action=update with the new sts for the staff member in phone; the call is asynchronous
     * and only onSuccess handles the reply.
     */
    private void setlizhi(String sts) {
        PostRequest postRequest = OkGo.<String>post(URLinterface.getURL() + "work")
                .params("action", "update")
                .params("lxfs", phone)
                .params("sts", sts)
                .params("proname", "IN0203");

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                gson = new Gson();
                staffReturn = gson.fromJson(response.body(), StaffLizhiReturn.class);
                // Only a result of exactly "ok" counts as success; any other result shows the
                // server's reason in a toast.
                if (staffReturn.getResult().equals("ok")) {
                    ToastUtils.show("设置成功");
                    RxActivityTool.skipActivityAndFinishAll(SettingLizhiStaffActivity.this, StaffManageActivity.class);
                } else {
                    Toast.makeText(SettingLizhiStaffActivity.this, "操作发生异常" + staffReturn.getReason(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Sends the same request as setlizhi but with action=delete and no sts. A body Gson maps to
     * null, such as an empty one, falls to the error toast with no reason appended.
     */
    private void delete() {
        PostRequest postRequest = OkGo.<String>post(URLinterface.getURL() + "work")
                .params("action", "delete")
                .params("lxfs", phone)
                .params("proname", "IN0203");
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                gson = new Gson();
                staffReturn = gson.fromJson(response.body(), StaffLizhiReturn.class);
                if (staffReturn != null && staffReturn.getResult().equals("ok")) {
                    Toast.makeText(SettingLizhiStaffActivity.this, "该员工已删除", Toast.LENGTH_SHORT).show();
                    RxActivityTool.skipActivityAndFinishAll(SettingLizhiStaffActivity.this, StaffManageActivity.class);
                } else {
                    Toast.makeText(SettingLizhiStaffActivity.this, "操作发生异常" + (staffReturn != null ? staffReturn.getReason() : ""), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
