/*
 * Collects one order form, checks it and posts it to the server, either as a new entry or as an
 * update. When the intent carries a non-empty "detailBean" JSON string, initView prefills the form
 * from it and saveBaodan later calls the update endpoint with that entry's order_code. The place
 * field is set only through onEvent, type and source through bottom-sheet pickers opened from
 * onClick, and onRightClick validates before a confirm dialog calls saveBaodan. After a reply
 * containing "ok" it posts an "add_kehu" event and leaves for one of two list screens.
 */
package com.cylero.news.ui.activity.baodan;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.common.BaseDialog;
import com.brarebex.common.MyActivity;
import com.brarebex.dialog.MessageDialog;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.bean.BaodanListModel;
import com.cylero.news.ui.event.XiaoquEvent;
import com.cylero.news.utils.RxActivityTool;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 新建报单
 */
public class AddBaodanActivity extends MyActivity {
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_select_hx)
    TextView et_select_hx;
    @BindView(R.id.et_size)
    EditText et_size;
    @BindView(R.id.et_model)
    EditText et_model;
    @BindView(R.id.et_xiaoqu)
    EditText et_xiaoqu;
    @BindView(R.id.tv_select_ly)
    TextView tv_select_ly;
    @BindView(R.id.et_menpai1)
    EditText et_menpai1;
    @BindView(R.id.et_menpai2)
    EditText et_menpai2;
    @BindView(R.id.et_menpai3)
    EditText et_menpai3;
    /**
     * Non-null only when editing an existing entry; its presence selects the update endpoint and
     * adds order_code in saveBaodan.
     */
    private BaodanListModel.BaodanBeanDTO detailBean;
    /**
     * Coordinates stay "0" for a new entry until onEvent or the prefilled entry replaces them;
     * both are sent as strings.
     */
    String lat = "0";
    String lon = "0";
    /**
     * Id of the selected place, sent as housing_code; empty until a place is picked or loaded from
     * detailBean.
     */
    private String xiaoQuId = "";
    /**
     * Decides which list screen the user is sent to after a successful save.
     */
    private boolean isFromBaodanShenhe = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_customer;
    }

    @Override
    protected void initView() {
        // A missing or empty extra means a new entry, and the form then starts blank.
        String str = getIntent().getStringExtra("detailBean");
        isFromBaodanShenhe = getIntent().getBooleanExtra("isFromBaodanShenhe", false);
        if (!TextUtils.isEmpty(str)) {
            Gson gson = new Gson();
            detailBean = gson.fromJson(str, BaodanListModel.BaodanBeanDTO.class);
            et_name.setText(detailBean.getArr_man());
            et_phone.setText(detailBean.getArr_tel());
            xiaoQuId = detailBean.getHousing_code();
            lat = detailBean.getLat();
            lon = detailBean.getLon();
            et_xiaoqu.setText(detailBean.getHousing_name());
            String address = detailBean.getArr_address_detail();
            // The stored address is split on "-" into at most three boxes: "3-2-501" fills all
            // three, "3-501" fills only the first two, and for "1-2-3-4" every index past 2 writes
            // strings[2] again, so the fourth part is dropped.
            String[] strings = address.split("-");
            for (int i = 0; i < strings.length; i++) {
                if (i == 0) {
                    et_menpai1.setText(strings[0]);
                } else if (i == 1) {
                    et_menpai2.setText(strings[1]);
                } else {
                    et_menpai3.setText(strings[2]);
                }
            }
            et_select_hx.setText(detailBean.getHousetype());
            tv_select_ly.setText(detailBean.getOrder_src());
            et_size.setText(detailBean.getHousearea());
            et_model.setText(detailBean.getOrder_memo());
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRightClick(View v) {
        // Checks run in this order and the first failure shows its message and returns, so nothing
        // is sent. At least one of the three address boxes must be non-blank, which saveBaodan
        // relies on when it cuts the trailing separator.
        if (et_name.getText().toString().trim().equals("")) {
            showTieleDislog("请输入业主姓名!");
            return;
        }
        // Only the trimmed length is tested: any 11 characters pass, and "138 0000 0000" with
        // inner spaces has 13 and fails.
        if (et_phone.getText().toString().trim().length() != 11) {
            showTieleDislog("请输入正确的手机号码!");
            return;
        }
        if (et_xiaoqu.getText().toString().trim().equals("")) {
            showTieleDislog("请选择小区");
            return;
        }
        if (et_menpai1.getText().toString().trim().equals("") &&
                et_menpai2.getText().toString().trim().equals("") &&
                et_menpai3.getText().toString().trim().equals("")) {
            showTieleDislog("请填写门牌号!");
            return;
        }
        if (tv_select_ly.getText().toString().trim().equals("")) {
            showTieleDislog("请选择客户来源!");
            return;
        }
        // Nothing is sent until the user confirms here; only onConfirm leads to saveBaodan.
        MessageDialog.Builder builder = new MessageDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确认保存");
        builder.setConfirm("确定");
        builder.setCancel("取消");
        builder.setListener(new MessageDialog.OnListener() {
                    /**
                     * 点击确定时回调
                     */
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        saveBaodan();
                    }
                })
                .show();
    }

    /**
     * 接收选中的小区
     */
    @Subscribe
    public void onEvent(XiaoquEvent event) {
        // Overwrites the place text, its id and coordinates, including values loaded from
        // detailBean; the coordinates are turned into strings by concatenation.
        et_xiaoqu.setText(event.getDizhi());
        xiaoQuId = event.getId();
        lat = event.getLat() + "";
        lon = event.getLon() + "";
    }

    @Override
    @OnClick({R.id.ll_customer_hx, R.id.et_xiaoqu, R.id.tv_select_ly})
    public void onClick(View view) {
        // All three clickable views reach this method through the binding class and are told apart
        // by id.
        switch (view.getId()) {
            case R.id.ll_customer_hx:
                show_huxingDialog();
                break;
            case R.id.tv_select_ly://客户来源
                show_kehulaiyuanDialog();
                break;
            case R.id.et_xiaoqu:
                // Opens MineSiteActivity without reading a result here; the place field is filled
                // in onEvent.
                startActivity(MineSiteActivity.class);
                break;
        }
    }

    private void saveBaodan() {
        String url = URLinterface.getURL();
        List<String> list = new ArrayList<>();
        StringBuffer stringBuffer = new StringBuffer();
        list.add(et_menpai1.getText().toString().trim());
        list.add(et_menpai2.getText().toString().trim());
        list.add(et_menpai3.getText().toString().trim());
        // Non-blank address parts are joined with "-", skipping empty boxes, so "3", "", "501"
        // gives "3-501-" before the last character is cut. Because gaps are skipped, reopening
        // that entry puts "501" in the second box.
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).equals("")) {
                stringBuffer.append(list.get(i));
                stringBuffer.append("-");
            }
        }
        // Removes the trailing "-"; onRightClick guarantees at least one part, since an empty
        // buffer would make the end index -1 and throw.
        String address = stringBuffer.substring(0, stringBuffer.length() - 1);
        PostRequest<String> request = null;
        // Both endpoints receive the same parameters; only the path and the extra order_code
        // differ.
        if (detailBean != null) {
            request = OkGo.<String>post(url + "report/updateOrder");
        } else {
            request = OkGo.<String>post(url + "report/createOrder");
        }
        // Free-text values go through StrUtils.textToUrlCode_one, while phone, place id,
        // coordinates and area are sent as entered.
        request.params("arr_man", StrUtils.textToUrlCode_one(et_name.getText().toString()))
                .params("arr_tel", et_phone.getText().toString())
                .params("housing_name", StrUtils.textToUrlCode_one(et_xiaoqu.getText().toString()))
                .params("housing_code", xiaoQuId)
                .params("arr_address_detail", StrUtils.textToUrlCode_one(address))
                .params("order_src", StrUtils.textToUrlCode_one(tv_select_ly.getText().toString()))
                .params("housetype", StrUtils.textToUrlCode_one(et_select_hx.getText().toString()))
                .params("lat", lat)
                .params("lon", lon)
                .params("housearea", et_size.getText().toString())
                .params("order_memo", StrUtils.textToUrlCode_one(et_model.getText().toString().trim()));
        if (detailBean != null) {
            request.params("order_code", detailBean.getOrder_code());
        }
        request.execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        // Success is judged only by the body being non-empty and containing "ok"
                        // anywhere in it.
                        if (!TextUtils.isEmpty(s) && s.contains("ok")) {
                            ToastUtils.show("提交成功");
                            // The string "add_kehu" itself is the event, so only subscribers
                            // taking a String receive it.
                            EventBus.getDefault().post("add_kehu");
                            // Goes to BaodanShenheListActivity when isFromBaodanShenhe was set in
                            // the intent, otherwise to BaodanListActivity.
                            RxActivityTool.skipActivityAndFinishAllTop(AddBaodanActivity.this, isFromBaodanShenhe ? BaodanShenheListActivity.class : BaodanListActivity.class);
                        } else {
                            ToastUtils.show("提交失败");
                        }
                    }
                });
    }

    private void show_huxingDialog() {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
        // Item order defines the positions the switch below maps back to text, so adding or
        // reordering an item needs a matching case; an unmatched position leaves the field
        // unchanged.
        builder.addItem("一居")
                .addItem("二居")
                .addItem("三居")
                .addItem("四居")
                .addItem("小户型")
                .addItem("自建房")
                .addItem("公寓")
                .addItem("复式")
                .addItem("别墅")
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    switch (position) {
                        case 0:
                            et_select_hx.setText("一居");
                            break;
                        case 1:
                            et_select_hx.setText("二居");
                            break;
                        case 2:
                            et_select_hx.setText("三居");
                            break;
                        case 3:
                            et_select_hx.setText("四居");
                            break;
                        case 4:
                            et_select_hx.setText("小户型");
                            break;
                        case 5:
                            et_select_hx.setText("自建房");
                            break;
                        case 6:
                            et_select_hx.setText("公寓");
                            break;
                        case 7:
                            et_select_hx.setText("复式");
                            break;
                        case 8:
                            et_select_hx.setText("别墅");
                            break;
                    }
                    // The sheet closes after any pick, whether or not a case matched.
                    dialog.dismiss();
                })
                .build().show();
    }

    private void show_kehulaiyuanDialog() {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
        // Same position-to-text scheme as the type picker, here for the source field that
        // onRightClick requires.
        builder.addItem("到店")
                .addItem("电销")
                .addItem("异业带单")
                .addItem("家装公司带单")
                .addItem("老客户带单")
                .addItem("扫楼")
                .addItem("拦截")
                .addItem("朋友介绍")
                .addItem("其他")
                .setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    switch (position) {
                        case 0:
                            tv_select_ly.setText("到店");
                            break;
                        case 1:
                            tv_select_ly.setText("电销");
                            break;
                        case 2:
                            tv_select_ly.setText("异业带单");
                            break;
                        case 3:
                            tv_select_ly.setText("家装公司带单");
                            break;
                        case 4:
                            tv_select_ly.setText("老客户带单");
                            break;
                        case 5:
                            tv_select_ly.setText("扫楼");
                            break;
                        case 6:
                            tv_select_ly.setText("拦截");
                            break;
                        case 7:
                            tv_select_ly.setText("朋友介绍");
                            break;
                        case 8:
                            tv_select_ly.setText("其他");
                            break;
                    }
                    dialog.dismiss();
                })
                .build().show();
    }
}
