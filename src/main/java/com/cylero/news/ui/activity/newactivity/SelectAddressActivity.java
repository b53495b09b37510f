/*
 * Loads the agent's addresses with one POST as soon as the screen starts and lists them. A row tap
 * hands the tapped RowsBean back to whoever started the screen and closes it, whether or not a
 * result was asked for. The hint layout moves from loading to complete, then to empty when the
 * reply has no rows, or to an error state whose tap repeats the same request.
 */
package com.cylero.news.ui.activity.newactivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarebex.action.StatusAction;
import com.brarebex.common.MyActivity;
import com.brarebex.common.MyAdapter;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.AddressListModel;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * The agent's saved delivery addresses (收货地址). Opened from "mine" to look at them, or from the order
 * screen for a result (request 7001): a tap returns the chosen address as the parcelable extra "model"
 * (AddressListModel.RowsBean: jsr, jsrdh, shdzjc + shdz) with RESULT_OK and closes.
 */
public class SelectAddressActivity extends MyActivity implements StatusAction {

    private HintLayout mHintLayout;
    private AddressAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_address;
    }

    @Override
    protected void initView() {
        mHintLayout = findViewById(R.id.hl_status_hint);
        RecyclerView rc_list = findViewById(R.id.rc_list);
        adapter = new AddressAdapter(this);
        // Taps also close the screen when it was opened only for viewing; in that case the result
        // set here is simply not read.
        adapter.setOnItemClickListener((recyclerView, itemView, position) -> {
            Intent data = new Intent();
            data.putExtra("model", adapter.getItem(position));
            setResult(RESULT_OK, data);
            finish();
        });
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        rc_list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Fetched each time the screen is created; nothing is cached between visits.
        getAddressList();
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    /**
     * The agent's addresses (keyed on its unit code, DWDM); none shows the empty hint, a failed request a
     * hint whose tap asks again.
     */
    private void getAddressList() {
        showLoading();
        // The procedure name rides in the query string, while agent_code is sent as a form field.
        OkGo.<String>post(URLinterface.getURL() + "query?proname=GET_AGENT_ADDRESS")
                .params("agent_code", StrUtils.getUserDataXX("DWDM", this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AddressListModel model = gson.fromJson(response.body(), AddressListModel.class);
                        // Complete is shown before the empty check, so an empty reply switches
                        // straight on to the empty hint.
                        showComplete();
                        // A null body, missing rows or an empty array all count as having no
                        // addresses.
                        if (model == null || model.getRows() == null || model.getRows().size() == 0) {
                            showEmpty();
                            return;
                        }
                        // Only a non-empty list reaches the adapter.
                        adapter.setData(model.getRows());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The retry calls getAddressList again, which shows loading and sends the
                        // same agent code.
                        showError(v -> getAddressList());
                    }
                });
    }

    /**
     * One row per address: consignee, phone, a "默认" mark for the default one, and the area joined to the
     * street address.
     */
    private static final class AddressAdapter extends MyAdapter<AddressListModel.RowsBean> {

        AddressAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder();
        }

        private final class ViewHolder extends MyAdapter.ViewHolder {

            private final TextView tv_name;
            private final TextView tv_phone;
            private final TextView tv_default;
            private final TextView tv_address;

            private ViewHolder() {
                super(R.layout.item_select_address);
                tv_name = findViewById(R.id.tv_name);
                tv_phone = findViewById(R.id.tv_phone);
                tv_default = findViewById(R.id.tv_default);
                tv_address = findViewById(R.id.tv_address);
            }

            @Override
            public void onBindView(int position) {
                AddressListModel.RowsBean item = getItem(position);
                tv_name.setText(StrUtils.setString(item.getJsr(), ""));
                tv_phone.setText(StrUtils.setString(item.getJsrdh(), ""));
                // Only the exact text "是" shows the default mark; any other value, null included,
                // hides it with GONE so that it takes no space in the row.
                tv_default.setVisibility("是".equals(item.getIsdefault()) ? View.VISIBLE : View.GONE);
                // Area and street are joined with no separator between them.
                tv_address.setText(StrUtils.setString(item.getShdzjc(), "") + StrUtils.setString(item.getShdz(), ""));
            }
        }
    }
}
