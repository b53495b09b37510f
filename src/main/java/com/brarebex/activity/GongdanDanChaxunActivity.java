/*
 * Shows a paged, filterable list of records fetched from a server query. Pull-down refreshes the
 * list and load-more extends it. Every filter change resets currentPage and the no-more-data flag
 * and then calls getOrder: a typed keyword, a category or status picked on the wheel, a start or
 * end date, or a keyword returned from the search screen. getOrder reads the current filter
 * labels, posts them with the page number and merges the response into datas, the list the adapter
 * shows. requestSeq makes sure only the newest request's response touches the list, and onError
 * undoes onLoadMore's page increment when a request fails.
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
import com.brarebex.adapter.GongdanQueryAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.model.GongdanListDataBean;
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
import java.util.Map;

/**
 * Implements both refresh listeners so that smartRefreshLayout calls onRefresh and onLoadMore on
 * this activity.
 */
public class GongdanDanChaxunActivity extends MyActivity implements OnRefreshListener, OnLoadMoreListener {
    DatePickerDialog datePickerDialog;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.ll_select_fenlei)
    LinearLayout ll_select_fenlei;
    @BindView(R.id.tv_select_fenlei)
    TextView tv_select_fenlei;

    @BindView(R.id.ll_select_zhuangtai)
    LinearLayout ll_select_zhuangtai;
    @BindView(R.id.tv_select_zhuangtai)
    TextView tv_select_zhuangtai;

    @BindView(R.id.ll_select_time)
    LinearLayout ll_select_time;
    @BindView(R.id.tv_select_start_date)
    TextView tv_select_start_date;
    @BindView(R.id.tv_select_end_date)
    TextView tv_select_end_date;

    @BindView(R.id.et_search)
    EditText et_search;

    /**
     * Built over datas in initView; getOrder changes datas and then calls notifyDataSetChanged on
     * this adapter.
     */
    private GongdanQueryAdapter gongdanQueryAdapter;
    private String searchKeyword = "";
    private List<GongdanListDataBean.GongdanItemBean> datas = new ArrayList<>();
    /**
     * Page number sent as "page", starting at 1. Every reset sets it to 1, onLoadMore raises it,
     * and onError lowers it again after a failed page above 1.
     */
    private int currentPage = 1;
    /**
     * Reset to 0 on each restart; when positive, every response scrolls the list to position
     * mLastSize - 1.
     */
    private int mLastSize = 0;
    /**
     * Incremented once per getOrder call; a response is applied only while its captured number
     * still equals this field.
     */
    private int requestSeq = 0;
    /**
     * Created on the first wheel selection and reused for both the category and the status list.
     */
    private MaterialDialog dialog = null;
    private List<String> fenleiList = new ArrayList<>();
    private List<String> statuList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gongdan_chaxun;
    }

    @Override
    protected void initView() {
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        gongdanQueryAdapter = new GongdanQueryAdapter(datas);
        // Serializes the tapped row to JSON with Gson and passes it as the "detailBean" extra;
        // position is used directly as an index into datas.
        gongdanQueryAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(GongdanDanChaxunActivity.this, GongdanChaxunDetailActivity.class);
            intent.putExtra("detailBean", new Gson().toJson(datas.get(position)));
            startActivity(intent);
        });
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(gongdanQueryAdapter);
        // Filled once here; these are the choices the wheel dialog offers, and the chosen text is
        // sent unchanged as sh_type or sh_sts.
        fenleiList.add("旧件返还");
        fenleiList.add("旧件换新");
        fenleiList.add("整机维修");
        statuList.add("待结算");
        statuList.add("待提交");
        statuList.add("维修中");
        statuList.add("已结算");
        statuList.add("已签收");
        statuList.add("作废");
        ll_select_fenlei.setOnClickListener(view -> {
            showPersonSelectDialog(fenleiList, tv_select_fenlei);
        });
        ll_select_zhuangtai.setOnClickListener(view -> {
            showPersonSelectDialog(statuList, tv_select_zhuangtai);
        });
        // Both date labels use the same handler; the tapped view is passed so that the picked date
        // goes into the label that was tapped.
        tv_select_start_date.setOnClickListener(view -> {
            showTimePickerDialog(((TextView) view));
        });
        tv_select_end_date.setOnClickListener(view -> {
            showTimePickerDialog(((TextView) view));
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
                // Runs on every edit, so each keystroke restarts from page 1 and sends a request.
                // requestSeq stops a slower, earlier response from overwriting the result for the
                // latest text.
                searchKeyword = editable.toString();
                currentPage = 1;
                mLastSize = 0;
                smartRefreshLayout.resetNoMoreData();
                getOrder();
            }
        });
    }

    /**
     * Opens a date picker preset to today, writes the chosen date into tvView and restarts the
     * query from page 1 with the new range.
     */
    private void showTimePickerDialog(TextView tvView) {
        Calendar calendar = Calendar.getInstance();
        datePickerDialog=new DatePickerDialog(this, (datePicker, i, i1, i2) -> {
            String dateString;
            try {
                // DatePickerDialog counts months from 0, so 1 is added: picking the third month
                // gives i1 = 2 and the text year-3-day, which CommonUtils.StringToDate then
                // converts.
                dateString = CommonUtils.StringToDate(i + "-" + (i1 + 1) + "-" + i2);
            } catch (ParseException e) {
                e.printStackTrace();
                // getOrder skips an empty label, so a parse failure clears that date filter
                // instead of sending a bad value.
                dateString = "";
            }
            tvView.setText(dateString);
            currentPage = 1;
            mLastSize = 0;
            smartRefreshLayout.resetNoMoreData();
            getOrder();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }


    @Override
    protected void initData() {
        // Loads the first page once, using whatever the filter labels hold at that point.
        getOrder();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Shows the shared bottom-sheet wheel filled with datalist. On confirm it writes the selected
     * entry into the given label and restarts the query from page 1; cancel only closes the sheet.
     */
    private void showPersonSelectDialog(List<String> datalist, TextView view) {
        if (dialog == null) {
            dialog = new MaterialDialog(GongdanDanChaxunActivity.this, new BottomSheet());
            dialog.setContentView(R.layout.layout_dialog_select_fenlei);
            dialog.cancelOnTouchOutside(true);
        }
        dialog.show();
        // The wheel adapter and both button listeners are set again on every show, so confirm
        // always uses the list and label from the latest call, not those from when the dialog was
        // created.
        WheelView settingWheelview = (WheelView) dialog.findViewById(R.id.wheelview);
        settingWheelview.setTextSize(20);
        settingWheelview.setCurrentItem(1);
        settingWheelview.setLineSpacingMultiplier(3);
        settingWheelview.setCyclic(false);
        settingWheelview.setAdapter(new ArrayWheelAdapter<>(datalist));
        dialog.findViewById(R.id.tv_point_canncel).setOnClickListener((canncel) -> {
            dialog.getDialogBehavior().onDismiss();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_point_sure).setOnClickListener((sure) -> {
            dialog.getDialogBehavior().onDismiss();
            dialog.dismiss();
            // getCurrentItem indexes datalist, the same list just handed to the wheel adapter, so
            // the text matches the visible choice.
            view.setText(datalist.get(settingWheelview.getCurrentItem()));
            currentPage = 1;
            mLastSize = 0;
            smartRefreshLayout.resetNoMoreData();
            getOrder();
        });
    }

    /**
     * Builds the request from the page, keyword and filter labels and posts it; the response is
     * applied only if no later getOrder call has started.
     */
    private void getOrder() {
        showDialog("");
        // seq and page are captured at send time. For example, if the user pulls to refresh while
        // page 3 is loading, requestSeq moves on and the page-3 response is dropped.
        final int seq = ++requestSeq;
        final int page = currentPage;
        Map<String, String> params = new HashMap<>();
        params.put("DWDM", StrUtils.getUserDataXX("DWDM", this));
        params.put("page", currentPage + "");
        params.put("content", StrUtils.textToUrlCode_one(searchKeyword));
        // Each filter is sent only when its label is non-empty and differs from the fixed text it
        // is compared with here, so that text means no filter on that field.
        if (!TextUtils.isEmpty(tv_select_fenlei.getText().toString().trim()) && !TextUtils.equals("全部分类", tv_select_fenlei.getText().toString().trim())) {
            params.put("sh_type", tv_select_fenlei.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(tv_select_zhuangtai.getText().toString().trim()) && !TextUtils.equals("全部状态", tv_select_zhuangtai.getText().toString().trim())) {
            params.put("sh_sts", tv_select_zhuangtai.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(tv_select_start_date.getText().toString().trim()) && !TextUtils.equals("开始时间", tv_select_start_date.getText().toString().trim())) {
            params.put("begin_date", tv_select_start_date.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(tv_select_end_date.getText().toString().trim()) && !TextUtils.equals("结束时间", tv_select_end_date.getText().toString().trim())) {
            params.put("end_date", tv_select_end_date.getText().toString().trim());
        }
        params.put("DWDM", StrUtils.getUserDataXX("DWDM", this));
        OkGo.<String>post(URLinterface.getURL() + "query?proname=JJSH77")
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideDialog();
                        // The loading dialog is hidden before this check, so a dropped response
                        // still closes it.
                        if (seq != requestSeq) {
                            return;
                        }
                        GongdanListDataBean tempBean = JsonUtil.getCommonGson().fromJson(response.body(), GongdanListDataBean.class);
                        // Gson returns null for an empty body; the list is then left unchanged.
                        if (tempBean == null) {
                            toast("查询数据异常");
                            return;
                        }
                        // Uses the captured page: a first-page response replaces the list, and
                        // later pages append to it.
                        if (page == 1) {
                            datas.clear();
                        }
                        // The row count decides the paging state. No rows ends loading with no
                        // more data. Exactly 20 rows keeps load-more enabled. Fewer than 20
                        // appends the rows and marks the end. For example, a page of 20 followed
                        // by a page of 7 shows 27 rows and stops further load-more.
                        if (tempBean.getRows() == null || tempBean.getRows().size() == 0) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            if (gongdanQueryAdapter != null) {
                                gongdanQueryAdapter.notifyDataSetChanged();
                            }
                            if (mLastSize > 0) {
                                rv_list.scrollToPosition(mLastSize - 1);
                            }
                        } else if ((tempBean.getRows() != null && tempBean.getRows().size() == 20)) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            datas.addAll(tempBean.getRows());
                            if (gongdanQueryAdapter != null) {
                                gongdanQueryAdapter.notifyDataSetChanged();
                            }
                            if (mLastSize > 0) {
                                rv_list.scrollToPosition(mLastSize - 1);
                            }
                        } else if (tempBean.getRows() != null && tempBean.getRows().size() < 20) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            datas.addAll(tempBean.getRows());
                            if (gongdanQueryAdapter != null) {
                                gongdanQueryAdapter.notifyDataSetChanged();
                            }
                            if (mLastSize > 0) {
                                rv_list.scrollToPosition(mLastSize - 1);
                            }
                        } else {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            if (gongdanQueryAdapter != null) {
                                gongdanQueryAdapter.notifyDataSetChanged();
                            }
                            if (mLastSize > 0) {
                                rv_list.scrollToPosition(mLastSize - 1);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // On error the spinners are finished and a load-more page is
                        // rolled back.
                        hideDialog();
                        if (seq != requestSeq) {
                            return;
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // Only load-more pages are rolled back. If page 3 fails, currentPage
                        // returns to 2, so the next load-more asks for page 3 again; page 1 has
                        // nothing to undo.
                        if (page > 1) {
                            currentPage = page - 1;
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a result from the search screen opened by onRightClick that carries this
        // result code.
        if (requestCode == 11105) {
            if (resultCode == 11103) {
                if (data != null) {
                    // Replaces the keyword without changing et_search's text, so the box and the
                    // active keyword can differ.
                    searchKeyword = data.getStringExtra("keyWord");
                    // A keyword from search starts again from the first page.
                    currentPage = 1;
                    mLastSize = 0;
                    smartRefreshLayout.resetNoMoreData();
                    getOrder();
                }
            }
        }
    }

    @Override
    public void onRightClick(View view) {
        // Opens the search screen with a hint text; its keyword comes back through
        // onActivityResult under request code 11105.
        Intent i = new Intent(GongdanDanChaxunActivity.this, SearchNewActivity.class);
        i.putExtra("isHadHint", "请输入订单名称/托运单号");
        startActivityForResult(i, 11105);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Increments before requesting; a failed request rolls currentPage back in onError.
        currentPage = currentPage + 1;
        getOrder();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-down restarts from page 1 and re-enables load-more; the page-1 response then
        // replaces datas.
        currentPage = 1;
        mLastSize = 0;
        smartRefreshLayout.resetNoMoreData();
        getOrder();
    }
}
