/*
 * Takes the project name from the intent, sends it to the similar-project check, and lists the
 * returned rows in a plain RecyclerView. The loading, empty, error and content states are drawn in
 * mHintLayout through the StatusAction methods. The error state offers a retry that simply calls
 * getList again. The count line is set from the same rows list that is handed to the adapter.
 */
package com.cylero.news.ui.activity.gongcheng;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarebex.action.StatusAction;
import com.brarebex.api.Api;
import com.brarebex.common.MyActivity;
import com.brarebex.common.MyAdapter;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.CheckProjectModel;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * The existing orders whose project name is like the one being filed ("project" extra), opened
 * from AddProjectActivity's similar-orders dialog. Each row shows the project and its address.
 */
public class MoreOrderActivity extends MyActivity implements StatusAction {

    private TextView tv_count;
    private HintLayout mHintLayout;
    private MoreOrderAdapter adapter;
    /**
     * Sent on every request, including retries, and never changed after initView.
     */
    private String project;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_order;
    }

    @Override
    protected void initView() {
        tv_count = findViewById(R.id.tv_count);
        mHintLayout = findViewById(R.id.mHintLayout);
        RecyclerView rc_list = findViewById(R.id.rc_list);
        project = getIntent().getStringExtra("project");
        // The adapter starts empty and is filled only once data arrives in getList.
        adapter = new MoreOrderAdapter(this);
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        rc_list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getList();
    }

    /**
     * The same check AddProjectActivity runs before filing, so the list matches the count shown in
     * its dialog.
     */
    private void getList() {
        // showLoading comes first, so the hint layout covers the list until one of the three
        // outcomes below replaces it.
        showLoading();
        OkGo.<String>post(URLinterface.getURL() + Api.CHECK_PROJECT)
                .params("project", StrUtils.textToUrlCode_one(project))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CheckProjectModel model = gson.fromJson(response.body(), CheckProjectModel.class);
                        // A reply that parses to null is treated like a network error, with the
                        // same retry.
                        if (model == null) {
                            showError(v -> getList());
                            return;
                        }
                        // Null rows and empty rows both count as zero; either one shows "共0个相似订单"
                        // and the empty state.
                        if (model.getRows() == null || model.getRows().size() == 0) {
                            tv_count.setText("共0个相似订单");
                            showEmpty();
                            return;
                        }
                        // For three rows, for example, the line reads "共3个相似订单".
                        tv_count.setText("共" + model.getRows().size() + "个相似订单");
                        adapter.setData(model.getRows());
                        showComplete();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Each retry starts over from showLoading.
                        showError(v -> getList());
                    }
                });
    }

    /**
     * Gives the StatusAction show calls the layout they draw in.
     */
    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    /**
     * One similar order: project name and address.
     */
    private static final class MoreOrderAdapter extends MyAdapter<CheckProjectModel.RowsBean> {

        MoreOrderAdapter(Context context) {
            super(context);
        }

        /**
         * viewType is ignored: every row uses item_more_order.
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder();
        }

        /**
         * Non-static, so onBindView can reach the adapter's getItem.
         */
        private final class ViewHolder extends MyAdapter.ViewHolder {

            private final TextView tv_name;
            private final TextView tv_address;

            private ViewHolder() {
                super(R.layout.item_more_order);
                tv_name = findViewById(R.id.tv_name);
                tv_address = findViewById(R.id.tv_address);
            }

            /**
             * Reads the row at position twice, once for each text view.
             */
            @Override
            public void onBindView(int position) {
                tv_name.setText(getItem(position).getProject());
                tv_address.setText(getItem(position).getArr_address());
            }
        }
    }
}
