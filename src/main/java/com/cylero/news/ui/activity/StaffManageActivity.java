/*
 * Lists the staff of the current user's unit and opens the add-staff screen. The list is fetched
 * in onResume rather than initData, so it reloads each time the screen returns to the foreground,
 * including after AddStaffActivity closes. A successful response replaces the adapter's rows.
 */
package com.cylero.news.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.common.MyActivity;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.PhoneModel;
import com.cylero.news.ui.adapter.StaffGuanliListAdapter;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class StaffManageActivity extends MyActivity {

    @BindView(R.id.rc_staffmanage)
    RecyclerView rc_staffmanage;

    StaffGuanliListAdapter staffListAdapter;

    PhoneModel phoneModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_staff_manage;
    }

    @Override
    protected void initView() {
        staffListAdapter = new StaffGuanliListAdapter(this);
        rc_staffmanage.setLayoutManager(new LinearLayoutManager(this));
        // Draws a vertical divider between staff rows.
        rc_staffmanage.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        rc_staffmanage.setAdapter(staffListAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        getPhoneBook();
    }

    //获取员工列表
    private void getPhoneBook(){
        OkGo.<String>post(URLinterface.getURL() + "query?proname=JJ0028")
                .params("qx_mob_dp", StrUtils.getUserDataXX("DWDM", this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // Responses without "ok" are ignored, so the previous list stays on
                        // screen.
                        if (!TextUtils.isEmpty(body) && body.contains("ok")) {
                            // Parsed with the inherited gson instance and kept in phoneModel
                            // before its rows go to the adapter.
                            phoneModel = gson.fromJson(response.body(), PhoneModel.class);
                            staffListAdapter.setData(phoneModel.getRows());
                        }
                    }
                });
    }

    @OnClick({R.id.ll_addstaff})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_addstaff) {
            //添加员工
            startActivity(AddStaffActivity.class);
        }
    }
}
