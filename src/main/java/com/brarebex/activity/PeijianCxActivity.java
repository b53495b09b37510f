/*
 * Queries a list of records by agent code, a date range and optional search text, and opens a
 * detail screen for a tapped row. initView takes agent_code from the intent and sets the range to
 * the current month. initData sets up the list and makes the first request. Results from the
 * search screen (1001) and the date filter (1002) come back through onActivityResult. It updates
 * search_txt or the date pair and calls getPeijianCx again, so these fields are state shared by
 * every request.
 */
package com.brarebex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.action.StatusAction;
import com.brarebex.adapter.HexiaoHjAdapter;
import com.brarebex.api.Api;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.model.PeeijianCxModel;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TimeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Calendar;

/*配件查询*/
public class PeijianCxActivity extends MyActivity implements StatusAction, BaseAdapter.OnItemClickListener {

    @BindView(R.id.rc_list)
    RecyclerView rc_list;

    @BindView(R.id.tv_filter_txt)
    TextView tv_filter_txt;

    @BindView(R.id.hl_status_hint)
    HintLayout mHintLayout;

    @BindView(R.id.tv_count)
    TextView tv_count;

    /**
     * Captured once when the activity is created, so a screen left open past midnight or month-end
     * keeps the old values.
     */
    Calendar calendar = Calendar.getInstance();
    int mYear = calendar.get(Calendar.YEAR);
    /**
     * Calendar months are 0-based, so adding 1 gives 1 to 12, e.g. MONTH 0 gives 1 for January.
     */
    int mMonth = calendar.get(Calendar.MONTH) + 1;


    /**
     * The range sent as ORDER_DATE1 and ORDER_DATE2; initView fills it with the current month's
     * first and last day.
     */
    String back_date1 = "";
    String back_date2 = "";
    /**
     * Empty means no text filter; it is cleared again whenever a new date range is chosen.
     */
    String search_txt = "";
    String agent_code = "";

    HexiaoHjAdapter hexiaoHjAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_peijian_cx;
    }

    @Override
    protected void initView() {
        agent_code = getIntent().getStringExtra("agent_code");
        back_date1 = TimeUtils.getSupportBeginDayofMonth(mYear, mMonth);
        back_date2 = TimeUtils.getSupportEndDayofMonth(mYear, mMonth);
        // The label shows the write-off date range, and it is rebuilt the same way after each date
        // filter result.
        tv_filter_txt.setText(getFilterTxt("核销日期:", back_date1, back_date2, "", ""));
    }

    @Override
    protected void initData() {
        hexiaoHjAdapter = new HexiaoHjAdapter(this);
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        rc_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        hexiaoHjAdapter.setOnItemClickListener(this);
        rc_list.setAdapter(hexiaoHjAdapter);
        getPeijianCx();
    }

    @Override
    public void onRightClick(View view) {
        Intent intent = new Intent();
        intent.setClass(PeijianCxActivity.this, FilterSHActivity.class);
        intent.putExtra("type", "筛选时间");
        // The filter screen opens with its type set to the time-filter label, and its result
        // arrives under request code 1002.
        startActivityForResult(intent, 1002);
    }

    @OnClick({R.id.ll_search})
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_search) {
            // The search screen's result arrives under 1001 with a search_txt extra.
            startActivityForResult(new Intent(PeijianCxActivity.this, SearchActivity.class), 1001);
        }
    }

    private void getPeijianCx() {
        showLoading();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_HEXIIAO_CX)
                .params("ORDER_DATE1", back_date1)
                .params("ORDER_DATE2", back_date2)
                .params("agent_code", agent_code)
                .params("content", StrUtils.textToUrlCode_one(search_txt))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PeeijianCxModel peeijianCxModel = gson.fromJson(response.body(), PeeijianCxModel.class);
                        // Rows must be non-null and non-empty before the summary is built; the
                        // summary then reads the first entry of getTotals, so the server must send
                        // at least one totals entry with any rows.
                        if (peeijianCxModel != null && peeijianCxModel.getRows() != null && peeijianCxModel.getRows().size() != 0) {
                            // The summary line combines the first totals entry's purchased count,
                            // formatted total amount, used count and written-off count.
                            tv_count.setText("共计购买" + peeijianCxModel.getTotals().get(0).getTotal_back() + "件，合计：" + StrUtils.Format(peeijianCxModel.getTotals().get(0).getTotal_amount()) + "元，已使用" + peeijianCxModel.getTotals().get(0).getTotal_product() + "件,已核销" + peeijianCxModel.getTotals().get(0).getTotal_parts() + "件");
                            hexiaoHjAdapter.setData(peeijianCxModel.getRows());
                            showComplete();
                        } else {
                            // A null model, null rows or an empty list show the empty state
                            // without clearing the adapter or tv_count.
                            showEmpty();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        showError(view -> getPeijianCx());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new search keeps the current date range.
        if (requestCode == 1001 && data != null) {
            search_txt = data.getStringExtra("search_txt");
            getPeijianCx();
        }
        if (requestCode == 1002 && data != null) {
            // The returned date label chooses the range, so data must carry a date extra; a label
            // that matches no case leaves both dates unchanged but still refreshes.
            switch (data.getStringExtra("date")) {
                case "今日":
                    back_date1 = TimeUtils.getNowTime();
                    back_date2 = TimeUtils.getNowTime();
                    break;
                case "本月":
                    back_date1 = TimeUtils.getSupportBeginDayofMonth(mYear, mMonth);
                    back_date2 = TimeUtils.getSupportEndDayofMonth(mYear, mMonth);
                    break;
                case "最近三个月":
                    // About the last three months: 90 days back through today.
                    back_date1 = TimeUtils.getDateAfter(-90);
                    back_date2 = TimeUtils.getNowTime();
                    break;
                case "今年":
                    // The whole calendar year of mYear, from January 1 to December 31.
                    back_date1 = mYear + "-01-01";
                    back_date2 = mYear + "-12-31";
                    break;
                case "自定义":
                    // A custom range takes both ends directly from the date_1 and date_2 extras.
                    back_date1 = data.getStringExtra("date_1");
                    back_date2 = data.getStringExtra("date_2");
                    break;
            }
            tv_filter_txt.setText(getFilterTxt("核销日期:", back_date1, back_date2, "", ""));
            // Changing the date range clears any search text before the new request.
            search_txt = "";
            getPeijianCx();
        }
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent();
        intent.setClass(PeijianCxActivity.this, PeijianDetailedActivity.class);
        intent.putExtra("agent_code", agent_code);
        // The detail screen gets the same agent_code plus the tapped row's product_id.
        intent.putExtra("product_id", hexiaoHjAdapter.getItem(position).getProduct_id());
        startActivity(intent);
    }
}
