/*
 * Lets the user add a compound to the shop's list. A tap opens the picker, whose choice arrives
 * through an EventBus subscriber and fills in the name, address and coordinates. btn_ok checks
 * that a name is present, then posts an insert keyed on the shop code DWDM. A successful save
 * broadcasts the string event "add_site" and closes the screen. A failure keeps the form so it can
 * be submitted again.
 */
package com.cylero.news.ui.activity.baodan;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brarebex.common.MyActivity;
import com.example.iDengBao.PlaceOrder.R;
import com.hjq.toast.ToastUtils;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.AddxiaoquEvent;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 新增小区: the compound is picked in LocationXiaoquActivity (its name, address and position come
 * back as an AddxiaoquEvent), the address can be corrected, and saving stores it in the shop's
 * compound list, which MineSiteActivity reloads on "add_site".
 */
public class AddSiteActivity extends MyActivity {

    /**
     * Filled only by onEvent in this class, so a non-empty name shows that a pick has been made.
     */
    private TextView tv_xiaoqu;
    /**
     * Starts with the picked address, and the user may edit it before saving.
     */
    private EditText et_address;
    /**
     * Position of the picked compound; 0 until one is picked, and saving needs a pick.
     */
    private double lon, lat;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_site;
    }

    @Override
    protected void initView() {
        tv_xiaoqu = findViewById(R.id.tv_xiaoqu);
        et_address = findViewById(R.id.et_address);
        setOnClickListener(R.id.ll_select_xiaoqu, R.id.btn_ok);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select_xiaoqu:
                // The picker returns nothing through the intent. Its choice comes back as an
                // AddxiaoquEvent to onEvent.
                startActivity(LocationXiaoquActivity.class);
                break;
            case R.id.btn_ok:
                // Only the name is checked. Since onEvent sets the name together with lon and lat,
                // a present name means the coordinates came with it.
                if (TextUtils.isEmpty(tv_xiaoqu.getText().toString().trim())) {
                    toast("请选择小区");
                    return;
                }
                saveSite();
                break;
            default:
        }
    }

    /**
     * 接收地图上选中的小区
     */
    @Subscribe
    public void onEvent(AddxiaoquEvent event) {
        // The subscriber receives events only while this activity is registered with the default
        // EventBus. Each event overwrites all four values, so the latest pick wins and any earlier
        // address edit is lost.
        tv_xiaoqu.setText(event.getName());
        et_address.setText(event.getAddress());
        lon = event.getLongitude();
        lat = event.getLatitude();
    }

    private void saveSite() {
        showDialog();
        // Free-text fields go through textToUrlCode_one. The coordinates are sent as the text of
        // String.valueOf; for example, 31.5 becomes "31.5".
        OkGo.<String>post(URLinterface.getURL() + "work?proname=IN0095")
                .params("action", "insert")
                .params("agent_code", StrUtils.getUserDataXX("DWDM", this))
                .params("housing_name", StrUtils.textToUrlCode_one(tv_xiaoqu.getText().toString().trim()))
                .params("housing_address", StrUtils.textToUrlCode_one(et_address.getText().toString().trim()))
                .params("lon", String.valueOf(lon))
                .params("lat", String.valueOf(lat))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        // Like the delete call on the list, success means the body contains "ok".
                        if (!TextUtils.isEmpty(result) && result.contains("ok")) {
                            ToastUtils.show("保存成功");
                            // The plain string "add_site" is the event, so subscribers match it by
                            // its content.
                            EventBus.getDefault().post("add_site");
                            finish();
                        } else {
                            ToastUtils.show("保存失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The error toast shows the text that getFaidReason extracts from the
                        // body. The form stays filled.
                        ToastUtils.show(CommonUtils.getFaidReason(response.body()));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after both success and error, so the dialog always closes.
                        hideDialog();
                    }
                });
    }
}
