/*
 * Lists the staff of the current user's store, queried by the stored "DWDM" value, in a list with
 * sticky headers, and moves data to the employee the user picks. The "type" extra picks the mode.
 * Types 0 and 2 read the old employee's phone from "phone", and any other type reads "ywyphone"
 * and "order_code". Tapping a row asks for confirmation. Type 1 then reassigns one order through
 * zhuanyigendan, and every other type transfers data through zhuanyi. When zhuanyi succeeds
 * outside type 1, it calls delete to remove the old employee, and success there restarts at
 * MainActivity.
 */
package com.cylero.news.ui.activity.baodan;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarebex.common.MyActivity;
import com.eowise.recyclerview.stickyheaders.StickyHeadersBuilder;
import com.eowise.recyclerview.stickyheaders.StickyHeadersItemDecoration;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.Gson;
import com.hjq.bar.TitleBar;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.PhoneModel;
import com.cylero.news.ui.activity.MainActivity;
import com.cylero.news.ui.adapter.RecyclerViewAdapterWithHeader;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.RxActivityTool;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * 员工转移
 */

public class ZhuanyiActivity extends MyActivity {
    RecyclerView rc_phone;
    private TitleBar titleBar;

    private Gson gson;
    private PhoneModel phoneModel;
    private RecyclerViewAdapterWithHeader recyclerViewAdapterWithHeader;
    private StickyHeadersItemDecoration topStickyHeadersItemDecoration;
    private ImageView back;
    String ywyphone = "";
    /**
     * Set only when type is 0 or 2. zhuanyi sends it as old_ywy_tel, and delete sends it as lxfs.
     */
    private String oldphone;
    /**
     * Set only when type is neither 0 nor 2. It identifies the single order that zhuanyigendan
     * reassigns.
     */
    private String order_code;
    private Intent intent;
    private Bundle bundle;
    /**
     * Bundle.getInt returns 0 when the "type" extra is absent, so a missing type takes the
     * transfer-and-delete path.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhanyi;
    }

    @Override
    protected void initView() {
        rc_phone = findViewById(R.id.rc_phone);
        titleBar = findViewById(R.id.titlebar);
        back = findViewById(R.id.back);
        intent = getIntent();
        bundle = intent.getExtras();
        // getExtras is used without a null check, so this screen must be started with extras.
        type = bundle.getInt("type");
        if (type == 0 || type == 2) {
            titleBar.setTitle("转移名下数据到");
            back.setVisibility(View.VISIBLE);
            oldphone = bundle.getString("phone");
        } else {
            titleBar.setTitle("本店员工");
            ywyphone = bundle.getString("ywyphone");
            order_code = bundle.getString("order_code");
        }
    }

    @Override
    protected void initData() {
        loadPhone();
    }

    private void loadPhone() {
        PostRequest postRequest = OkGo.<String>post(URLinterface.getURL() + "query?proname=JJ0028")
                .params("qx_mob_dp", StrUtils.getUserDataXX("DWDM", ZhuanyiActivity.this), new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                gson = new Gson();
                // The body is parsed through JsonUtil's shared Gson. The same PhoneModel feeds
                // both the adapter and the click handler below.
                phoneModel = JsonUtil.getCommonGson().fromJson(response.body(), PhoneModel.class);

                // The layout manager, adapter, listener and sticky-header decoration are all built
                // inside the response callback. The list therefore stays empty until the staff
                // query returns.
                rc_phone.setLayoutManager(new LinearLayoutManager(ZhuanyiActivity.this));
                recyclerViewAdapterWithHeader = new RecyclerViewAdapterWithHeader(ZhuanyiActivity.this, phoneModel);


                recyclerViewAdapterWithHeader.setOnItemClickListener(
                        new RecyclerViewAdapterWithHeader.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, Object data) {

                                new QMUIDialog.MessageDialogBuilder(ZhuanyiActivity.this)
                                        .setTitle("提示")
                                        .setMessage("确定要将订单数据转移到该员工名下吗?")
                                        .addAction("取消", (dialog, index) -> dialog.dismiss())
                                        .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                                              // The chosen row is read from phoneModel by the
                                              // clicked position, giving its name (Yhxm) and phone
                                              // (Lxfs). Type 1 also passes the head image. Types
                                              // 0, 2 and any other value go to zhuanyi.
                                              if (type == 0) {
                                                  zhuanyi(phoneModel.getRows().get(position).getYhxm(), phoneModel.getRows().get(position).getLxfs());
                                              } else if (type == 1) {
                                                  zhuanyigendan(phoneModel.getRows().get(position).getYhxm(), phoneModel.getRows().get(position).getLxfs(), phoneModel.getRows().get(position).getWx_headimage());
                                              } else {
                                                  zhuanyi(phoneModel.getRows().get(position).getYhxm(), phoneModel.getRows().get(position).getLxfs());
                                              }
                                            // The dialog closes right after the request is sent.
                                            // The outcome is shown later as a toast.
                                            dialog.dismiss();
                                        })
                                        .create(R.style.QMUI_Dialog).show();
                            }

                            @Override
                            public void onItemLongClick(final int position, Object data) {

                            }
                        }
                );
                rc_phone.setAdapter(recyclerViewAdapterWithHeader);
                // The sticky-header decoration takes its headers from the same adapter instance
                // set on the list.
                topStickyHeadersItemDecoration = new StickyHeadersBuilder().setAdapter(recyclerViewAdapterWithHeader).setRecyclerView(rc_phone).build();
                rc_phone.addItemDecoration(topStickyHeadersItemDecoration);

            }
        });
    }

    //订单转移
    private void zhuanyi(String ywy, String phone) {
        // Sends the old employee's phone together with the new employee's URL-encoded name and
        // phone.
        PostRequest<String> postRequest = OkGo.<String>post(URLinterface.getURL() + "work?proname=IN0016")
                .params("action", "delete", new boolean[0])
                .params("old_ywy_tel", oldphone, new boolean[0])
                .params("ywy", StrUtils.textToUrlCode_one(ywy), new boolean[0])
                .params("ywy_tel", phone, new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                // Success means a non-empty reply containing "ok". Anything else, including an
                // empty reply, shows the failure toast.
                if (!TextUtils.isEmpty(result) && result.contains("ok")) {
                    if (type == 1) {
                        finish();
                    } else {
                        // The old employee is deleted only after the transfer has succeeded, so a
                        // failed transfer leaves them in place.
                        delete();
                    }
                    Toast.makeText(ZhuanyiActivity.this, "转移成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ZhuanyiActivity.this, "转移失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //跟单转移
    private void zhuanyigendan(String ywy, String phone, String ywyheadimage) {
        // Reassigns the single order named by order_code to the chosen employee. The name is
        // URL-encoded, and the head image is sent with the new phone.
        PostRequest<String> postRequest = OkGo.<String>post(URLinterface.getURL() + "work?proname=INBB05")
                .params("action", "update", new boolean[0])
                .params("order_code", order_code, new boolean[0])
                .params("ywy", StrUtils.textToUrlCode_one(ywy), new boolean[0])
                .params("ywy_tel", phone, new boolean[0])
                .params("ywyheadimage", ywyheadimage, new boolean[0]);

        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                if (!TextUtils.isEmpty(result) && result.contains("ok")) {
                    // On success, returns to BaodanShenheListActivity through RxActivityTool
                    // instead of simply finishing.
                    RxActivityTool.skipActivityAndFinishAllTop(ZhuanyiActivity.this, BaodanShenheListActivity.class);
                    Toast.makeText(ZhuanyiActivity.this, "转移成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ZhuanyiActivity.this, "转移失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //删除原员工
    private void delete() {
        // Removes the old employee by phone number, using the same "ok" substring test for
        // success.
        PostRequest<String> postRequest = OkGo.<String>post(URLinterface.getURL() + "work?proname=IN0005")
                .params("action", "delete", new boolean[0])
                .params("lxfs", oldphone, new boolean[0]);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                if (!TextUtils.isEmpty(result) && result.contains("ok")) {
                    // After the deletion succeeds, the app restarts at MainActivity through
                    // RxActivityTool.
                    RxActivityTool.skipActivityAndFinishAll(ZhuanyiActivity.this, MainActivity.class);
                    Toast.makeText(ZhuanyiActivity.this, "该员工已删除", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ZhuanyiActivity.this, "操作发生异常", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

}
