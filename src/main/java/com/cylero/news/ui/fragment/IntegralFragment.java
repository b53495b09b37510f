/*
 * Shows one filter of the points ledger as a list. initView sets up the adapter, and initData
 * posts one request for page 1 of the ledger, filtered by the fragment's type. The answer is
 * parsed with gson and drives the hint layout: loading first, then an error page with retry, an
 * empty page, or the filled list.
 */
package com.cylero.news.ui.fragment;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.action.StatusAction;
import com.brarebex.api.Api;
import com.brarebex.common.MyAdapter;
import com.brarebex.common.MyFragment;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 *    desc   : 积分明细, one tab of IntegralActivity: all records (""), those that earned points ("+")
 *    or those that used them ("-").
 */
public class IntegralFragment extends MyFragment implements StatusAction {

    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.hl_status_hint)
    HintLayout hl_status_hint;

    IntegralAdapter integralAdapter;
    /** "" all, "+" earned, "-" used; sent as the request's type. */
    String type = "";

    /**
     * The type is set straight on the instance. The other fields are left to the view hooks.
     */
    public static IntegralFragment newInstance(String type) {
        IntegralFragment fragment = new IntegralFragment();
        fragment.type = type;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_integral;
    }

    @Override
    protected void initView() {
        integralAdapter = new IntegralAdapter(getActivity());
        rc_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_list.setAdapter(integralAdapter);
    }

    @Override
    protected void initData() {
        // Each call reloads the whole list from the first page.
        getList();
    }

    private void getList() {
        // Loading covers the list until one of the callbacks replaces it with error, empty or
        // complete.
        showLoading();
        // agent_code comes from the session's DWDM value. The page is always 1, so only the first
        // page of records is ever shown.
        OkGo.<String>post(URLinterface.getURL() + Api.GET_JF_LIST)
                .params("agent_code", StrUtils.getUserDataXX("DWDM", getActivity()))
                .params("page", 1)
                .params("type", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        IntegralModel model = gson.fromJson(response.body(), IntegralModel.class);
                        // A null model counts as a failure, so the user sees the error page.
                        if (model == null) {
                            // Retrying calls getList again, which puts the loading page back
                            // first.
                            showError(v -> getList());
                            return;
                        }
                        // Null and empty rows both lead to the empty page. The adapter keeps
                        // whatever it held before.
                        if (model.getRows() == null || model.getRows().size() == 0) {
                            showEmpty();
                            return;
                        }
                        // This replaces the adapter's data with the new rows.
                        integralAdapter.setData(model.getRows());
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
        // The StatusAction pages (loading, empty, error, complete) are drawn into this layout.
        return hl_status_hint;
    }

    /**
     * The points ledger as the server sends it: rows of date, signed amount and note.
     */
    public static class IntegralModel {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * All three fields stay text as sent. The amount is never parsed as a number.
         */
        public static class RowsBean {
            private String jf_date;
            private String jf_amount;
            private String jf_memo;

            public String getJf_date() {
                return jf_date;
            }

            public String getJf_amount() {
                return jf_amount;
            }

            public String getJf_memo() {
                return jf_memo;
            }
        }
    }

    /**
     * One row per record: note, date and the amount with its sign ("+20", "-5").
     */
    static final class IntegralAdapter extends MyAdapter<IntegralModel.RowsBean> {

        IntegralAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // There is one row type, so the view type is ignored. Each holder inflates
            // item_integral.
            return new ViewHolder();
        }

        final class ViewHolder extends MyAdapter<IntegralModel.RowsBean>.ViewHolder {

            private final TextView tv_memo;
            private final TextView tv_date;
            private final TextView tv_amount;

            ViewHolder() {
                super(R.layout.item_integral);
                tv_memo = findViewById(R.id.tv_memo);
                tv_date = findViewById(R.id.tv_date);
                tv_amount = findViewById(R.id.tv_amount);
            }

            @Override
            public void onBindView(int position) {
                IntegralModel.RowsBean bean = getItem(position);
                tv_memo.setText(bean.getJf_memo());
                tv_date.setText(bean.getJf_date());
                // A missing amount is shown as an empty label.
                String amount = bean.getJf_amount() == null ? "" : bean.getJf_amount();
                // Earned points may come without a sign; they are shown with "+".
                boolean signed = amount.isEmpty() || amount.startsWith("-") || amount.startsWith("+");
                // Traces: "20" becomes "+20". "-5" and "+3" stay as they are, and "" stays empty.
                tv_amount.setText(signed ? amount : "+" + amount);
            }
        }
    }
}
