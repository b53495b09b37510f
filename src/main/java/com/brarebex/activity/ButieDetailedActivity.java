/*
 * Shows the installations of one subsidy batch with a total line. initView takes bt_code from the
 * intent and sets up the list, and initData sends it to Api.GET_ZJBT_MX. The reply fills the
 * adapter, while the count line shows the row count and the sum of the paid amounts. The hint
 * layout shows loading, empty, or a retry that repeats the same request.
 */
package com.brarebex.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.action.StatusAction;
import com.brarebex.adapter.ButieListAdapter;
import com.brarebex.api.Api;
import com.brarebex.common.MyActivity;
import com.brarebex.model.ButieModel;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * 补贴明细: the installations paid in one installation-subsidy batch ("bt_code" from the subsidy
 * list), with the batch's machine count and amount. A row opens its installation (the adapter
 * does that).
 */
public class ButieDetailedActivity extends MyActivity implements StatusAction {

    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.hl_status_hint)
    HintLayout mHintLayout;
    @BindView(R.id.tv_count)
    TextView tv_count;

    ButieListAdapter butieListAdapter;
    /**
     * Set once from the intent; every load, retries included, uses this value.
     */
    String bt_code = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_butie_detailed;
    }

    @Override
    protected void initView() {
        bt_code = getIntent().getStringExtra("bt_code");
        butieListAdapter = new ButieListAdapter(this);
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        rc_list.setAdapter(butieListAdapter);
    }

    @Override
    protected void initData() {
        getButieList();
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    private void getButieList() {
        showLoading();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_ZJBT_MX)
                .params("bt_code", bt_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ButieModel model = gson.fromJson(response.body(), ButieModel.class);
                        if (model == null || model.getRows() == null || model.getRows().size() == 0) {
                            tv_count.setText("--");
                            showEmpty();
                            return;
                        }
                        // Amounts arrive as strings and are summed as doubles, and a null or
                        // non-numeric bt_sjamount is skipped; for example, rows 100, abc and 50.5
                        // give 150.5.
                        double amount = 0;
                        for (ButieModel.RowsBean row : model.getRows()) {
                            try {
                                amount += Double.parseDouble(row.getBt_sjamount());
                            } catch (NumberFormatException | NullPointerException e) {
                                // A row without a paid amount adds nothing.
                            }
                        }
                        // The sum is formatted with two decimals in the default locale; for
                        // example, 3 rows totalling 150.5 read 共计3台，补贴金额150.50元.
                        tv_count.setText("共计" + model.getRows().size() + "台，补贴金额" + String.format("%.2f", amount) + "元");
                        butieListAdapter.setData(model.getRows());
                        showComplete();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The retry reruns the request for the same bt_code.
                        showError(view -> getButieList());
                    }
                });
    }
}
