/*
 * Shows a paged list from the GET_XIAOLIANG_PH endpoint for a date range and sort order, and opens
 * a detail screen for a tapped row. The fields page, back_date1, back_date2 and sort are the
 * shared query state. Every change (sort toggle, new range from the filter screen,
 * pull-to-refresh, load-more) updates them and then calls getList, which posts all four. Page 1
 * replaces the adapter's rows and later pages append them. initView must run before initData,
 * because getList's callback writes into the adapter that initView creates.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.activity.FilterSHActivity;
import com.brarebex.api.Api;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyActivity;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.XiaoliangPhModel;
import com.cylero.news.ui.adapter.XiaoliangPhAdapter;
import com.cylero.news.utils.TimeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Calendar;

public class XiaoliangPhActivity extends MyActivity implements BaseAdapter.OnItemClickListener, OnRefreshLoadMoreListener {
    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.rl_refresh)
    SmartRefreshLayout rl_refresh;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.img_sort)
    ImageView img_sort;
    XiaoliangPhAdapter xiaoliangPhAdapter;
    /**
     * One-based page number sent with each request; it is reset to 1 whenever the query changes
     * and advanced only by onLoadMore.
     */
    int page = 1;
    /**
     * Start and end of the queried range as strings, sent unchanged as back_date1 and back_date2
     * and shown in tv_time.
     */
    String back_date1 = "";
    String back_date2 = "";
    /**
     * Either "desc" or the empty string; onViewClicked flips between the two, and any value other
     * than "desc" makes the adapter show ascending order.
     */
    String sort = "desc";
    /**
     * Read once when the activity is created, so mYear and mMonth keep that moment's values for
     * the life of the screen; Calendar.MONTH counts from zero, hence the +1, so March gives 2 + 1
     * = 3.
     */
    Calendar c = Calendar.getInstance();
    // 年
    int mYear = c.get(Calendar.YEAR);
    // 月
    int mMonth = c.get(Calendar.MONTH) + 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xiaoliang_ph;
    }

    @Override
    protected void initView() {
        xiaoliangPhAdapter = new XiaoliangPhAdapter(getActivity());
        rc_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        xiaoliangPhAdapter.setOnItemClickListener(this);
        rc_list.setAdapter(xiaoliangPhAdapter);
        // The default range runs from getDateAfter(-30) to getNowTime(), and tv_time joins them as
        // "start 到 end".
        back_date1 = TimeUtils.getDateAfter(-30);
        back_date2 = TimeUtils.getNowTime();
        tv_time.setText(back_date1 + " 到 " + back_date2);

        // Pull-to-refresh and load-more both call back into this activity through onRefresh and
        // onLoadMore.
        rl_refresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        // The first load uses the defaults set in initView: page 1 and sort "desc".
        getList();
    }

    @OnClick(R.id.ll_sort)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sort://排序
                if (sort.equals("desc")) {
                    sort = "";
                    img_sort.setImageResource(R.mipmap.icon_shang);
                } else {
                    sort = "desc";
                    img_sort.setImageResource(R.mipmap.icon_xia);
                }
                // Back to page 1 so the reordered result replaces the list instead of being
                // appended after rows in the old order.
                page = 1;
                getList();
                break;
        }
    }

    @Override
    public void onRightClick(View view) {
        Intent intent = new Intent();
        intent.setClass(this, FilterSHActivity.class);
        intent.putExtra("type", "筛选时间");
        // Request code 1002 is the one onActivityResult checks before reading the chosen range.
        startActivityForResult(intent, 1002);
    }

    private void getList() {
        // All four query fields are read at call time, so callers set them first; the callback
        // reads page and sort again when the response arrives.
        OkGo.<String>post(URLinterface.getURL() + Api.GET_XIAOLIANG_PH)
                .params("back_date1", back_date1)
                .params("back_date2", back_date2)
                .params("sort", sort)
                .params("page", page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Gson gives null for an empty body, and that case is dropped here without
                        // touching the list.
                        XiaoliangPhModel xiaoliangPhModel = gson.fromJson(response.body(), XiaoliangPhModel.class);
                        if (xiaoliangPhModel == null) {
                            return;
                        }
                        // The first page replaces the previous rows, even when it is empty.
                        if (page == 1) {
                            xiaoliangPhAdapter.clearData();
                            xiaoliangPhAdapter.setData(xiaoliangPhModel.getRows());
                        }
                        if (page != 1) {
                            xiaoliangPhAdapter.addData(xiaoliangPhModel.getRows());
                        }
                        // The adapter's order flag is set after every successful load so it
                        // follows the current sort value.
                        if (!sort.equals("desc")) {
                            xiaoliangPhAdapter.IsDesc(false);
                        } else {
                            xiaoliangPhAdapter.IsDesc(true);
                        }
                    }

                    // A failed load-more rolls the page back so the same page is requested again.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (page>1) page--;
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Both indicators are stopped because this one callback serves refresh,
                        // load-more and every other reload alike.
                        rl_refresh.finishLoadMore();
                        rl_refresh.finishRefresh();
                    }
                });
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        Intent intent = new Intent();
        intent.setClass(this, XiaoliangMxActivity.class);
        // position indexes the adapter's current rows; the detail screen gets the product id, the
        // same date range, and the row's product code under the "type" key.
        intent.putExtra("product_Id", xiaoliangPhAdapter.getData().get(position).getProduct_id());
        intent.putExtra("back_date1", back_date1);
        intent.putExtra("back_date2", back_date2);
        intent.putExtra("type", xiaoliangPhAdapter.getData().get(position).getProduct_code());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and results that carry no Intent are ignored.
        if (requestCode == 1002 && data != null) {
            // A "date" value that matches none of the cases leaves the range unchanged, but the
            // list is still reloaded below.
            switch (data.getStringExtra("date")) {
                case "今日":
                    back_date1 = TimeUtils.getNowTime();
                    back_date2 = TimeUtils.getNowTime();
                    break;
                case "本月":
                    back_date1 = TimeUtils.getSupportBeginDayofMonth(mYear, mMonth);
                    back_date2 = TimeUtils.getSupportEndDayofMonth(mYear, mMonth);
                    break;
                case "今年":
                    // The whole year of mYear is built as literal strings, so a year Y gives
                    // Y-01-01 to Y-12-31.
                    back_date1 = mYear + "-01-01";
                    back_date2 = mYear + "-12-31";
                    break;
                case "最近三个月":
                    back_date1 = TimeUtils.getDateAfter(-90);
                    back_date2 = TimeUtils.getNowTime();
                    break;
                case "自定义":
                    // The custom range is used exactly as the filter screen sent it.
                    back_date1 = data.getStringExtra("date_1");
                    back_date2 = data.getStringExtra("date_2");
                    break;
            }
            tv_time.setText(back_date1 + " 到 " + back_date2);
            // A new range starts from the first page so the earlier range's rows are replaced.
            page = 1;
            getList();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; a failed load-more rolls it back in onError.
        page++;
        getList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh keeps the current range and sort and only restarts paging.
        page = 1;
        getList();
    }
}
