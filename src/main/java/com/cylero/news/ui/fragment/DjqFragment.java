/*
 * Loads the first page of voucher rows filtered by the sts status given to newInstance, and shows
 * them in a vertical list. A POST with the user's agent code returns JSON, which is parsed into a
 * model. The outcome switches the hint layout to loading, error with retry, empty, or complete.
 * Tapping a row opens the product screen for that row's order, but only when sts is "T".
 */
package com.cylero.news.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.action.StatusAction;
import com.brarebex.api.Api;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyFragment;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.DjqListModel;
import com.cylero.news.ui.activity.DjqProductActivity;
import com.cylero.news.ui.adapter.DjqListAdapter;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 *    desc   : 代金券列表
 */
public class DjqFragment extends MyFragment implements StatusAction , BaseAdapter.OnItemClickListener {

    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.hl_status_hint)
    HintLayout hl_status_hint;

    DjqListAdapter djqListAdapter;
    /**
     * Status filter sent with each request. It also gates item clicks, and is empty unless
     * newInstance sets it.
     */
    String sts = "";

    public static DjqFragment newInstance(String sts) {
        DjqFragment fragment = new DjqFragment();
        fragment.sts = sts;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_djq;
    }

    @Override
    protected void initView() {
        djqListAdapter = new DjqListAdapter(getActivity());
        rc_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        djqListAdapter.setOnItemClickListener(this);
        rc_list.setAdapter(djqListAdapter);
    }

    @Override
    protected void initData() {
        getList();
    }

    private void getList() {
        // The loading state stays until one of the callbacks replaces it with error, empty or
        // complete.
        showLoading();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_DJQ_LIST)
                .params("agent_code", StrUtils.getUserDataXX("DWDM", getActivity()))
                .params("page", 1)
                .params("sts", sts)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Gson returns null for an empty body, and that case is shown as an error
                        // whose retry reruns this request.
                        DjqListModel model = gson.fromJson(response.body(), DjqListModel.class);
                        if (model == null) {
                            showError(v -> getList());
                            return;
                        }
                        // Both a missing rows list and an empty one show the empty state, so the
                        // adapter keeps its earlier data.
                        if ( model.getRows()==null||model.getRows().size() == 0) {
                            showEmpty();
                            return;
                        }
                        djqListAdapter.setData(model.getRows());
                        showComplete();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        showError(v -> getList());
                    }
                });
    }


    @Override
    public HintLayout getHintLayout() {
        return hl_status_hint;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Rows open the detail screen only for the "T" status; every other list ignores taps.
        if(!sts.equals("T")){
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getActivity(), DjqProductActivity.class);
        // The row's order code is what DjqProductActivity receives under the "order_code" key.
        intent.putExtra("order_code", djqListAdapter.getItem(position).getOrder_code());
        startActivity(intent);
    }
}
