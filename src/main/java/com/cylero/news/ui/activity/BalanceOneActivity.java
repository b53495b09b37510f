/*
 * Shows the agent's balance card, an optional list of all account lines and this year's rebate
 * records, each from its own request. initData starts both requests at once, and the retry button
 * calls it again, so the two answers arrive in any order. Each answer sets only the views it owns,
 * except showNetError, which hides every block. isStaff is read once in initView; the adapters are
 * inner classes and read it when binding, masking amounts with --.
 */
package com.cylero.news.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.common.MyActivity;
import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.bean.CheckBalanceBean;
import com.cylero.news.model.rows.CheckBalanceRows;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TimeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 我的余额: the agent's account (book balance, this period's orders and their total, the payment
 * note; one line per account when there are several) and this year's rebate / subsidy records.
 * The app opens it as BalanceActivity.
 */
public class BalanceOneActivity extends MyActivity {

    /**
     * The view names do not match what they show: this view receives finall_amount, the period's
     * order total, and xianjin_yu_e receives agent_amount.
     */
    @BindView(R.id.lxianjin_leijidakuang)
    TextView balanceSum;
    @BindView(R.id.xianjin_yu_e)
    TextView balance;
    /**
     * Shows the period's order count; tv_huodongjia shows the payment note.
     */
    @BindView(R.id.tv_tejia)
    TextView tv_tejia;
    @BindView(R.id.tv_huodongjia)
    TextView tv_huodongjia;
    @BindView(R.id.order_neterror_title)
    TextView orderNeterrorTitle;
    /**
     * The error block: showNetError shows it with a title, and any balance answer that parses
     * hides it again.
     */
    @BindView(R.id.yue_neterror)
    RelativeLayout yueNeterror;
    @BindView(R.id.balance_rel)
    RelativeLayout balance_rel;
    @BindView(R.id.relay_12)
    RelativeLayout relay_12;
    @BindView(R.id.neterror_button)
    TextView yue_neterror_button;
    /**
     * rc_list holds the account lines and rc_fanli the rebate records, each inside its own block
     * that is hidden when there is nothing to list.
     */
    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.rc_fanli)
    RecyclerView rc_fanli;
    @BindView(R.id.ll_yue_list)
    LinearLayout ll_yue_list;
    @BindView(R.id.ll_fanli_list)
    LinearLayout ll_fanli_list;

    AccountAdapter accountAdapter;
    FanliAdapter fanliAdapter;
    /** Staff accounts see no amounts, as on the other screens. */
    boolean isStaff;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance;
    }

    @Override
    protected void initView() {
        // The value stored under yhz is compared with the staff role text; any other value,
        // including other roles, sees the amounts.
        isStaff = RxSPTool.getString(this, "yhz").equals("员工");
        accountAdapter = new AccountAdapter(this);
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        rc_list.setAdapter(accountAdapter);
        fanliAdapter = new FanliAdapter(this);
        rc_fanli.setLayoutManager(new LinearLayoutManager(this));
        rc_fanli.setAdapter(fanliAdapter);
        // The retry button reruns both requests, not just the balance.
        yue_neterror_button.setOnClickListener(v -> initData());
    }

    @Override
    protected void initData() {
        getBalance();
        getFanli();
    }

    /**
     * The account balance (the same query the order screens use): the first line fills the card,
     * and the lines are listed when there is more than one.
     */
    private void getBalance() {
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + "query?proname=MJP135")
                .params("LS.BRAND", StrUtils.getUserDataXX("BRAND", this))
                .params("AGENT_CODE", StrUtils.getUserDataXX("DWDM", this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BalanceModel model = gson.fromJson(response.body(), BalanceModel.class);
                        if (model == null) {
                            showNetError("余额数据异常");
                            return;
                        }
                        // Any answer that parses clears the error view, even one with no rows.
                        yueNeterror.setVisibility(View.GONE);
                        balance_rel.setVisibility(View.VISIBLE);
                        // With no rows the card stays visible with whatever text it already had,
                        // from the layout or an earlier load, and only the list is hidden.
                        if (model.getRows() == null || model.getRows().size() == 0) {
                            ll_yue_list.setVisibility(View.GONE);
                            return;
                        }
                        // The first row fills the card whatever the row count.
                        BalanceModel.RowsBean row = model.getRows().get(0);
                        balance.setText(isStaff ? "--" : StrUtils.Format(row.getAgent_amount()));
                        balanceSum.setText(isStaff ? "--" : StrUtils.Format(row.getFinall_amount()));
                        tv_tejia.setText("本期共 " + StrUtils.setString(row.getTicks(), "0") + " 个订单");
                        tv_huodongjia.setText(StrUtils.setString(row.getPay_memo(), ""));
                        // The list appears only for two or more rows, and it repeats the first
                        // row: with three rows the card shows row 0 and the list shows rows 0, 1
                        // and 2.
                        if (model.getRows().size() > 1) {
                            accountAdapter.setData(model.getRows());
                            ll_yue_list.setVisibility(View.VISIBLE);
                        } else {
                            ll_yue_list.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        showNetError("网络连接错误");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish follows success and error alike, so the dialog opened in
                        // getBalance is closed once.
                        hideDialog();
                    }
                });
    }

    /**
     * This year's rebate / subsidy records of the agent; the block shows only when there are some.
     */
    private void getFanli() {
        OkGo.<String>post(URLinterface.URL + URLinterface.URLChaBuTie)
                .params("LS.BRAND", StrUtils.getUserDataXX("BRAND", this))
                .params("bt_date1", TimeUtils.getNowYear() + "-01-01")
                .params("bt_date2", TimeUtils.getNowTime())
                .params("agent_code", StrUtils.getUserDataXX("DWDM", this))
                .params("sfsf", "")
                .params("domain_man", "")
                .params("page", "1")
                .params("content", "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CheckBalanceRows rows = gson.fromJson(response.body(), CheckBalanceRows.class);
                        // A failed parse, a missing rows array or an empty one all hide the block;
                        // with no onError, a network failure leaves the block as it was.
                        if (rows == null || rows.getRows() == null || rows.getRows().size() == 0) {
                            ll_fanli_list.setVisibility(View.GONE);
                            return;
                        }
                        fanliAdapter.setData(rows.getRows());
                        ll_fanli_list.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Used for a null model and for network errors of the balance request. It also hides the
     * rebate block, though getFanli shows that block again if its own answer arrives later.
     */
    private void showNetError(String title) {
        orderNeterrorTitle.setText(title);
        yueNeterror.setVisibility(View.VISIBLE);
        balance_rel.setVisibility(View.GONE);
        ll_yue_list.setVisibility(View.GONE);
        ll_fanli_list.setVisibility(View.GONE);
    }

    /**
     * The balance answer: one row per account with its book balance (agent_amount), this period's
     * order total (finall_amount) and count (ticks), and the payment note (pay_memo).
     */
    public static class BalanceModel {
        /**
         * Filled by Gson from the rows array; the amounts stay text until StrUtils.Format renders
         * them.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public static class RowsBean {
            private String agent_amount;
            private String finall_amount;
            private String ticks;
            private String pay_memo;

            public String getAgent_amount() {
                return agent_amount;
            }

            public String getFinall_amount() {
                return finall_amount;
            }

            public String getTicks() {
                return ticks;
            }

            public String getPay_memo() {
                return pay_memo;
            }
        }
    }

    /**
     * An inner class rather than a static one, so that onBindView can read the activity's isStaff.
     */
    final class AccountAdapter extends MyAdapter<BalanceModel.RowsBean> {

        AccountAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder();
        }

        final class ViewHolder extends MyAdapter<BalanceModel.RowsBean>.ViewHolder {

            private final TextView tv_amount;
            private final TextView tv_money;
            private final TextView tv_memo;

            ViewHolder() {
                super(R.layout.item_balance_account);
                tv_amount = findViewById(R.id.tv_amount);
                tv_money = findViewById(R.id.tv_money);
                tv_memo = findViewById(R.id.tv_memo);
            }

            @Override
            public void onBindView(int position) {
                BalanceModel.RowsBean row = getItem(position);
                // Amounts are masked for staff; the order count is shown to everyone.
                tv_amount.setText("账面余额:¥" + (isStaff ? "--" : StrUtils.Format(row.getAgent_amount())));
                tv_money.setText("本期共 " + StrUtils.setString(row.getTicks(), "0") + " 个订单，总计 "
                        + (isStaff ? "--" : StrUtils.Format(row.getFinall_amount())) + " 元");
                tv_memo.setText(StrUtils.setString(row.getPay_memo(), ""));
            }
        }
    }

    final class FanliAdapter extends MyAdapter<CheckBalanceBean> {

        FanliAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ViewHolder();
        }

        final class ViewHolder extends MyAdapter<CheckBalanceBean>.ViewHolder {

            private final TextView tv_type;
            private final TextView tv_date;
            private final TextView tv_amount;
            private final TextView tv_money;

            ViewHolder() {
                super(R.layout.item_balance_fanli);
                tv_type = findViewById(R.id.tv_type);
                tv_date = findViewById(R.id.tv_date);
                tv_amount = findViewById(R.id.tv_amount);
                tv_money = findViewById(R.id.tv_money);
            }

            @Override
            public void onBindView(int position) {
                CheckBalanceBean bean = getItem(position);
                tv_type.setText(bean.getSfsf());
                tv_date.setText("有效期至:" + StrUtils.setString(bean.getArr_date(), ""));
                // Both amounts are turned into text with + "" before formatting, whatever type the
                // bean's getters return.
                tv_amount.setText("¥" + (isStaff ? "--" : StrUtils.Format(bean.getBack_amount() + "")));
                tv_money.setText("已使用 " + (isStaff ? "--" : StrUtils.Format(bean.getYsy_amount() + "")) + " 元");
            }
        }
    }
}
