/*
 * Loads the maker's receiving bank accounts, lists one card per account and copies an account
 * number to the clipboard when its card is tapped. getAccounts drives the status layout: loading
 * first, then one of three outcomes. These are an error view whose retry calls getAccounts again,
 * an empty view, or complete once the adapter has the rows. StatusAction draws those states in the
 * HintLayout that getHintLayout returns. The endpoint and the brand parameter are the same as in
 * the bank request of the remittance search.
 */
package com.cylero.news.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 转账支付 (the cashier's rl_aipay channel): the maker's receiving bank accounts, the same list the
 * cashier's offline payment reads; tapping an account copies its number for the bank app.
 */
public class AiPayHaveActivity extends MyActivity implements StatusAction {

    HintLayout hl_status_hint;
    RecyclerView rc_list;
    AccountAdapter accountAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ai_pay_have;
    }

    @Override
    protected void initView() {
        hl_status_hint = findViewById(R.id.hl_status_hint);
        rc_list = findViewById(R.id.rc_list);
        accountAdapter = new AccountAdapter(this);
        // The position is resolved through the adapter's current data, so it refers to the rows
        // last passed to setData.
        accountAdapter.setOnItemClickListener((recyclerView, itemView, position) ->
                copyAccount(accountAdapter.getItem(position).getAcc_code()));
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        rc_list.setAdapter(accountAdapter);
    }

    @Override
    protected void initData() {
        getAccounts();
    }

    private void getAccounts() {
        // Shown on every call, so a retry from the error view also returns to the loading state.
        showLoading();
        OkGo.<String>post(URLinterface.URL + URLinterface.URLBank)
                .params("LS.BRAND", StrUtils.getUserDataXX("BRAND", this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BankModel model = gson.fromJson(response.body(), BankModel.class);
                        // A null model means the body parsed to nothing, for example an empty
                        // body; it is treated like a network error and offers the same retry.
                        if (model == null) {
                            showError(v -> getAccounts());
                            return;
                        }
                        // A missing rows array and an empty one both lead to the empty view.
                        if (model.getRows() == null || model.getRows().size() == 0) {
                            showEmpty();
                            return;
                        }
                        accountAdapter.setData(model.getRows());
                        showComplete();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        showError(v -> getAccounts());
                    }
                });
    }

    private void copyAccount(String accCode) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Puts the number on the system clipboard as plain text, replacing whatever was there.
        clipboard.setPrimaryClip(ClipData.newPlainText("acc_code", accCode));
        toast("账号已复制");
    }

    @Override
    public HintLayout getHintLayout() {
        return hl_status_hint;
    }

    /**
     * The receiving accounts: bank name, account holder and account number per row.
     */
    public static class BankModel {
        /**
         * Filled by Gson from the answer's rows array; the field names must match the JSON keys,
         * since there are no setters.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String bank_name;
            private String acc_man;
            private String acc_code;

            public String getBank_name() {
                return bank_name;
            }

            public String getAcc_man() {
                return acc_man;
            }

            public String getAcc_code() {
                return acc_code;
            }
        }
    }

    /**
     * Static, because it needs nothing from the activity; each row inflates item_bank_account.
     */
    static final class AccountAdapter extends MyAdapter<BankModel.RowsBean> {

        AccountAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder();
        }

        final class ViewHolder extends MyAdapter<BankModel.RowsBean>.ViewHolder {

            private final TextView tv_name;
            private final TextView tv_title;
            private final TextView tv_acc_code;

            ViewHolder() {
                super(R.layout.item_bank_account);
                tv_name = findViewById(R.id.tv_name);
                tv_title = findViewById(R.id.tv_title);
                tv_acc_code = findViewById(R.id.tv_acc_code);
            }

            @Override
            public void onBindView(int position) {
                BankModel.RowsBean row = getItem(position);
                tv_name.setText(row.getBank_name());
                // The holder and the number go through StrUtils.setString with an empty fallback
                // before the label is prefixed; the bank name is set as it comes.
                tv_title.setText("户名:" + StrUtils.setString(row.getAcc_man(), ""));
                tv_acc_code.setText("账号:" + StrUtils.setString(row.getAcc_code(), ""));
            }
        }
    }
}
