/*
 * Lists the fees recorded for one order, whose code comes from the launching intent, and shows
 * their sum. getList fetches the rows, totals fee_amount and refreshes the adapter. It runs on
 * start, after a "添加费用" event and after each successful delete. The add button opens
 * SelectOrderSpendActivity for the same order code, and each row's delete button posts that row's
 * fee_id for removal.
 */
package com.cylero.news.ui.activity.gongcheng;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.api.Api;
import com.brarebex.common.MyActivity;
import com.brarebex.model.ResultModel;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.SpendModel;
import com.cylero.news.ui.adapter.OrderSpendAdapter;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加工程费用
 */
public class OrderSpendActivity extends MyActivity {

    @BindView(R.id.tv_heji)
    TextView tv_heji;
    @BindView(R.id.rc_spend)
    RecyclerView rc_spend;
    OrderSpendAdapter spendAdapter;
    SpendModel spendModel;
    String order_code = "";
    /**
     * Running total of fee_amount, rebuilt on every getList reply.
     */
    Double spend_heji = 0.0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_spend;
    }

    @Override
    protected void initView() {
        spendAdapter = new OrderSpendAdapter(this);
        rc_spend.setLayoutManager(new LinearLayoutManager(this));
        rc_spend.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // position is looked up in the adapter's data list to find the fee_id to delete.
        spendAdapter.setOnChildClickListener(R.id.btn_delete, (view, childView, position) -> {
            delete(spendAdapter.getData().get(position).getFee_id());
        });
        rc_spend.setAdapter(spendAdapter);
        // Read here, before initData runs getList, so the first request already carries the code.
        order_code = getIntent().getStringExtra("order_code");
    }

    @Override
    protected void initData() {
        getList();
    }

    @OnClick({R.id.tv_add})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_add) {
            intent = new Intent();
            intent.setClass(OrderSpendActivity.this, SelectOrderSpendActivity.class);
            intent.putExtra("order_code",order_code);
            startActivity(intent);
        }
    }

    /**
     * Receives string events; only "添加费用" triggers a reload.
     */
    @Override
    public void onEvent(String msg) {
        if (msg.equals("添加费用")) {
            getList();
        }
    }


    private void getList() {
        OkGo.<String>post(URLinterface.getURL() + Api.ORDER_SPEND_LIST_API)
                .params("order_code", order_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        spendModel = gson.fromJson(response.body(), SpendModel.class);
                        // Reset before summing so repeated reloads don't add onto the previous
                        // total. Example: rows of 10.5 and 4.5 give 15.0, which is passed to
                        // StrUtils.Format as "15.0".
                        spend_heji = 0.0;
                        for(int i = 0;i < spendModel.getRows().size();i++){
                            spend_heji += spendModel.getRows().get(i).getFee_amount();
                        }
                        tv_heji.setText(StrUtils.Format("" + spend_heji));
                        // Clearing first makes setData replace the list rather than add to what
                        // was shown.
                        spendAdapter.clearData();
                        spendAdapter.setData(spendModel.getRows());
                    }
                });

    }

    private void delete( String id ) {

        OkGo.<String>post(URLinterface.getURL() + Api.DELETE_SPEND_API)
                .params("action", "delete")
                .params("fee_id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultModel resultModel = gson.fromJson(response.body(), ResultModel.class);
                        if(resultModel.getResult().equals("ok")){
                            // After a delete the list is reloaded and "add_spend" is posted on the
                            // default EventBus, so other subscribers can react to the change.
                            getList();
                            EventBus.getDefault().post("add_spend");
                            Toast.makeText(OrderSpendActivity.this,"删除成功",Toast.LENGTH_SHORT).show();
                        }else{
                            Toast.makeText(OrderSpendActivity.this,"删除失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

}
