/*
 * Shows a paged, filterable list of records fetched by POST from a server query endpoint, and
 * opens a detail screen when a row is tapped. The filters are the keyword (from the search box or
 * the search screen), a category and a status chosen on a bottom-sheet wheel, and a start and end
 * date. getOrder reads them from the views each time it runs, and every filter change first resets
 * paging to page 1 and clears the no-more-data flag. Pull-to-refresh reloads page 1 and load-more
 * advances currentPage. A reply replaces the shared datas list on page 1 and extends it otherwise,
 * and a sequence counter lets only the newest request's reply touch the list.
 */
package com.brarebex.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.brarebex.adapter.WeixiudanAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.model.WeixiuDanDataBean;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.Gson;
import com.cylero.news.app.URLinterface;
import com.cylero.news.ui.activity.SearchNewActivity;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/*维修单查询*/
public class WeixiuDanChaxunActivity extends MyActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Built over the datas list itself, so the screen updates by changing datas and then calling
     * notifyDataSetChanged.
     */
    WeixiudanAdapter weixiuDanAdapter;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Sent as "content" and set both by the text box and by the search screen's result, so
     * whichever changed last is used.
     */
    private String searchKeyword = "";

    /**
     * Rows shown by the adapter; cleared only when a page-1 reply arrives, otherwise each
     * successful reply appends to it.
     */
    private List<WeixiuDanDataBean.WeixiudanItemBean> datas = new ArrayList<>();
    /**
     * 1-based page number of the next request; onLoadMore raises it before asking, onError lowers
     * it again after a failed later page.
     */
    private int currentPage = 1;
    private int mLastSize = 0;
    /**
     * Raised by each getOrder call; callbacks compare their captured value against it so replies
     * to superseded requests are ignored.
     */
    private int requestSeq = 0;
    /**
     * A single bottom sheet, created on first use and then reused by both selectors.
     */
    private MaterialDialog dialog = null;
    /**
     * Category options; the chosen one is sent verbatim as repair_type.
     */
    private List<String> fenleiList = new ArrayList<>();
    @BindView(R.id.ll_select_fenlei)
    LinearLayout ll_select_fenlei;
    @BindView(R.id.tv_select_fenlei)
    TextView tv_select_fenlei;
    @BindView(R.id.tv_select_zhuangtai)
    TextView tv_select_zhuangtai;
    @BindView(R.id.ll_select_zhuangtai)
    LinearLayout ll_select_zhuangtai;
    /**
     * Status options; the chosen one is sent verbatim as repair_sts.
     */
    private List<String> statuList = new ArrayList<>();

    @BindView(R.id.ll_select_time)
    LinearLayout ll_select_time;
    @BindView(R.id.tv_select_start_date)
    TextView tv_select_start_date;
    @BindView(R.id.tv_select_end_date)
    TextView tv_select_end_date;
    DatePickerDialog datePickerDialog;

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.tv_totle_fee)
    TextView tv_totle_fee;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_weixiu_dan_chaxun;
    }

    @Override
    protected void initView() {

        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        weixiuDanAdapter = new WeixiudanAdapter(datas);
        // The tapped row is serialized to JSON in the "detailBean" extra, so the detail screen
        // receives the row as it was loaded here rather than fetching it again.
        weixiuDanAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(WeixiuDanChaxunActivity.this, WeixiudanDetailActivity.class);
            intent.putExtra("detailBean", new Gson().toJson(datas.get(position)));
            startActivity(intent);
        });
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(weixiuDanAdapter);

        fenleiList.add("旧件返还");
        fenleiList.add("旧件换新");
        fenleiList.add("整机维修");

        statuList.add("待结算");
        statuList.add("待提交");
        statuList.add("维修中");
        statuList.add("已结算");
        statuList.add("已签收");
        statuList.add("作废");

        // Both rows use the same dialog method; the list and TextView passed in decide which
        // filter receives the chosen value.
        ll_select_fenlei.setOnClickListener(view -> showPersonSelectDialog(fenleiList, tv_select_fenlei));
        ll_select_zhuangtai.setOnClickListener(view -> showPersonSelectDialog(statuList, tv_select_zhuangtai));

        // The clicked field is passed in so the picked date is written back into that same field.
        tv_select_start_date.setOnClickListener(view -> {
            showTimePickerDialog((TextView) view);
        });
        tv_select_end_date.setOnClickListener(view -> {
            showTimePickerDialog((TextView) view);
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This runs after every edit, so each keystroke starts a new page-1 request;
                // typing two characters sends two requests, and the sequence check in getOrder
                // applies only the second reply.
                searchKeyword = editable.toString();
                currentPage = 1;
                mLastSize = 0;
                smartRefreshLayout.resetNoMoreData();
                getOrder();
            }
        });
    }

    private void showTimePickerDialog(TextView tvView) {
        // The picker opens on today's date; Calendar.MONTH is zero-based, which is what the picker
        // takes.
        Calendar calendar = Calendar.getInstance();
        datePickerDialog = new DatePickerDialog(this, (view, mYear, mMonth, mDay) -> {
            String finalDate = "";
            try {
                // The picker's month is zero-based, so 1 is added: month index 2 is written as
                // "3". If parsing throws, finalDate stays empty, the field shows nothing and
                // getOrder then leaves that date filter out.
                finalDate = CommonUtils.StringToDate(mYear + "-" + (mMonth + 1) + "-" + mDay);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            tvView.setText(finalDate);
            currentPage = 1;
            mLastSize = 0;
            smartRefreshLayout.resetNoMoreData();
            getOrder();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @Override
    protected void initData() {
        // Loads page 1 with whatever the filter views hold initially.
        getOrder();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void showPersonSelectDialog(List<String> datalist, TextView view) {
        if (dialog == null) {
            dialog = new MaterialDialog(this, new BottomSheet());
            dialog.setContentView(R.layout.layout_dialog_select_fenlei);
            dialog.cancelOnTouchOutside(true);
        }
        dialog.show();
        // The wheel is set up again on each show with the given list, so one sheet serves either
        // selector; setCurrentItem(1) preselects the second entry.
        WheelView wheelView = (WheelView) dialog.findViewById(R.id.wheelview);
        wheelView.setTextSize(20);
        wheelView.setCurrentItem(1);
        wheelView.setLineSpacingMultiplier(3);
        wheelView.setCyclic(false);//不循环滚动
        wheelView.setAdapter(new ArrayWheelAdapter<String>(datalist));

        // Both click listeners are replaced on every show, so the confirm button always uses the
        // list and TextView of the latest call.
        dialog.findViewById(R.id.tv_point_canncel).setOnClickListener(view1 -> {
            dialog.getDialogBehavior().onDismiss();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_point_sure).setOnClickListener(view12 -> {
            dialog.getDialogBehavior().onDismiss();
            dialog.dismiss();
            // The highlighted entry becomes the filter text, and the list restarts from page 1
            // with it.
            view.setText(datalist.get(wheelView.getCurrentItem()));
            currentPage = 1;
            mLastSize = 0;
            smartRefreshLayout.resetNoMoreData();
            getOrder();
        });
    }

    /**
     * Builds the request from the current text of every filter view plus currentPage and
     * searchKeyword, posts it, and merges the reply into datas.
     */
    private void getOrder() {
        showDialog("");
        // Captured so each callback can tell whether a newer request has started since this one.
        final int seq = ++requestSeq;
        // Captured because currentPage may change before the reply arrives, and the reply must be
        // handled as the page it asked for.
        final int page = currentPage;
        HashMap<String, String> map = new HashMap<>();
        map.put("DWDM", StrUtils.getUserDataXX("DWDM", this));
        map.put("page", currentPage + "");
        map.put("content", StrUtils.textToUrlCode_one(searchKeyword));
        // Each filter is sent only when its text is non-empty and differs from its placeholder
        // label; otherwise the key is left out of the request.
        if (!TextUtils.isEmpty(tv_select_fenlei.getText().toString().trim()) && !TextUtils.equals("全部分类", tv_select_fenlei.getText().toString().trim())) {
            map.put("repair_type", tv_select_fenlei.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(tv_select_zhuangtai.getText().toString().trim()) && !TextUtils.equals("全部状态", tv_select_zhuangtai.getText().toString().trim())) {
            map.put("repair_sts", tv_select_zhuangtai.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(tv_select_start_date.getText().toString().trim()) && !TextUtils.equals("开始时间", tv_select_start_date.getText().toString().trim())) {
            map.put("begin_date", tv_select_start_date.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(tv_select_end_date.getText().toString().trim()) && !TextUtils.equals("结束时间", tv_select_end_date.getText().toString().trim())) {
            map.put("end_date", tv_select_end_date.getText().toString().trim());
        }
        map.put("DWDM", StrUtils.getUserDataXX("DWDM", WeixiuDanChaxunActivity.this));
        OkGo.<String>post(URLinterface.getURL() + "query?proname=JJSH57")
                .params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The loading dialog is hidden before the sequence check, so a stale reply
                        // still closes it.
                        hideDialog();
                        if (seq != requestSeq) {
                            return;
                        }
                        String result = response.body();
                        WeixiuDanDataBean entity = JsonUtil.getCommonGson().fromJson(result, WeixiuDanDataBean.class);
                        // A null parse result shows a toast and leaves the list and the refresh
                        // spinners untouched.
                        if (entity == null) {
                            toast("查询数据异常");
                            return;
                        }
                        // A page-1 reply replaces the list; later pages are appended after the
                        // existing rows.
                        if (page == 1) {
                            datas.clear();
                        }
                        if (entity.getRows() != null && entity.getRows().size() != 0) {
                            // The total shown comes from the first totals entry and is only
                            // updated when rows are present.
                            tv_totle_fee.setText(entity.getTotals().get(0).getTotal_amount());
                            // 20 is treated as a full page: a full page keeps load-more on, a
                            // shorter one ends it. With 45 matching rows, pages 1 and 2 return 20
                            // each and page 3 returns 5, which switches load-more off.
                            if (entity.getRows() != null && entity.getRows().size() == 20) {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMore();

                                datas.addAll(entity.getRows());
                                if (weixiuDanAdapter != null) {
                                    weixiuDanAdapter.notifyDataSetChanged();
                                }
                                if (mLastSize > 0) {
                                    rv_list.scrollToPosition(mLastSize - 1);
                                }
                            } else if (entity.getRows() != null && entity.getRows().size() < 20) {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();

                                datas.addAll(entity.getRows());
                                if (weixiuDanAdapter != null) {
                                    weixiuDanAdapter.notifyDataSetChanged();
                                }
                                if (mLastSize > 0) {
                                    rv_list.scrollToPosition(mLastSize - 1);
                                }
                            } else {
                                smartRefreshLayout.finishRefresh();
                                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                                if (weixiuDanAdapter != null) {
                                    weixiuDanAdapter.notifyDataSetChanged();
                                }
                                if (mLastSize > 0) {
                                    rv_list.scrollToPosition(mLastSize - 1);
                                }
                            }
                        } else {
                            // With no rows, a page-1 reply leaves the list empty after the clear
                            // above, while the total keeps its previous text.
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            if (weixiuDanAdapter != null) {
                                weixiuDanAdapter.notifyDataSetChanged();
                            }
                            if (mLastSize > 0) {
                                rv_list.scrollToPosition(mLastSize - 1);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On a network error the spinners are finished, and a failed load-more
                        // steps currentPage back so a later load-more asks for that page again.
                        super.onError(response);
                        hideDialog();
                        if (seq == requestSeq) {
                            if (page > 1) {
                                currentPage = page - 1;
                            }
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code used in onRightClick and the result code the search screen
        // returns. The keyword restarts the list from page 1, so the reply replaces the rows.
        if (requestCode == 11105 && resultCode == 11103 && data != null) {
            searchKeyword = data.getStringExtra("keyWord");
            currentPage = 1;
            mLastSize = 0;
            smartRefreshLayout.resetNoMoreData();
            getOrder();
        }
    }

    @Override
    public void onRightClick(View v) {
        // Opens the search screen with a hint extra; its keyword comes back through
        // onActivityResult under request code 11105.
        Intent intent2 = new Intent(WeixiuDanChaxunActivity.this, SearchNewActivity.class);
        intent2.putExtra("isHadHint", "请输入订单名称/托运单号");
        startActivityForResult(intent2, 11105);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request; onError steps it back if this page fails.
        currentPage++;
        getOrder();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Restarts from page 1 with the current filters and re-enables load-more.
        currentPage = 1;
        mLastSize = 0;
        smartRefreshLayout.resetNoMoreData();
        getOrder();
    }
}
