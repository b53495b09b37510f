/*
 * Lists the rows returned by the GET_NOPLACED_LIST endpoint for a date range, with paging and
 * pull-to-refresh. initView sets the default range and the list adapter, and initData builds the
 * four period chips and loads page 1. getList posts beginDate, endDate and page, then applies the
 * reply to noPlacedAdapter and the HintLayout status. Chip taps move beginDate and reload from
 * page 1; refresh resets the page, and load-more advances it before fetching.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.action.StatusAction;
import com.brarebex.api.Api;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.NoplacedModel;
import com.cylero.news.ui.adapter.NoPlacedAdapter;
import com.cylero.news.ui.adapter.SelectTimeAdapter;
import com.cylero.news.utils.TimeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 未下单客户
 */
public class NoPlacedActivity extends MyActivity implements BaseAdapter.OnItemClickListener, StatusAction, OnRefreshLoadMoreListener {

    @BindView(R.id.rc_top)
    RecyclerView rc_top;
    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.rl_refresh)
    SmartRefreshLayout rl_refresh;
    @BindView(R.id.hl_status_hint)
    HintLayout hl_status_hint;
    @BindView(R.id.tv_date_txt)
    TextView tv_date_txt;
    SelectTimeAdapter selectTimeAdapter;
    NoPlacedAdapter noPlacedAdapter;

    /**
     * Date range sent with every request. endDate is set once in initView, and chip taps only move
     * beginDate.
     */
    String beginDate = "";
    String endDate = "";
    /**
     * Page number starting at 1. Page 1 replaces the adapter's data, and larger values append to
     * it.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_no_placed;
    }

    @Override
    protected void initView() {
        noPlacedAdapter = new NoPlacedAdapter(getActivity());
        rc_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_list.setAdapter(noPlacedAdapter);
        beginDate=TimeUtils.getDateAfter(-30);
        endDate=TimeUtils.getNowTime();
        // This label must be rebuilt whenever beginDate changes, as onItemClick does.
        tv_date_txt.setText("统计日期:"+beginDate+"   到   "+endDate);
        rl_refresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        setTop();
        showLoading();
        getList();
    }


    /**
     * 设置顶部条件
     */
    private void setTop() {
        selectTimeAdapter = new SelectTimeAdapter(getActivity());
        // Four columns, so the four chips added below fit in one row.
        rc_top.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        selectTimeAdapter.setOnItemClickListener(this);
        rc_top.setAdapter(selectTimeAdapter);
        List<String> list = new ArrayList<>();
        list.add("近一个月");
        list.add("近两个月");
        list.add("近三个月");
        list.add("近半年");
        selectTimeAdapter.addData(list);
    }
    private void getList() {

        PostRequest postRequest = OkGo.<String>post(URLinterface.getURL() + Api.GET_NOPLACED_LIST)
                .params("beginDate", beginDate)
                .params("endDate", endDate)
                .params("page", page);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // gson is not declared in this class and is inherited. A null parse result shows
                // the error state, whose retry calls getList again with the same page.
                NoplacedModel noplacedModel = gson.fromJson(response.body(), NoplacedModel.class);
                if (noplacedModel == null) {
                    showError(listener -> {
                        //重新加载
                        getList();
                    });
                    return;
                }
                if (noplacedModel.getRows() == null || noplacedModel.getRows().size() == 0) {
                    // An empty reply on page 1 means there is no data at all and shows the empty
                    // state. On a later page it only means the list has ended, so the rows already
                    // shown are kept.
                    if (page == 1) {
                        showEmpty();
                    } else {
                        showComplete();
                    }
                } else {

                    showComplete();
                    // Page 1, for example after a refresh or a chip change, clears and replaces
                    // the data; later pages append.
                    if (page == 1) {
                        noPlacedAdapter.clearData();
                        noPlacedAdapter.setData(noplacedModel.getRows());
                    } else if (page > 1) {

                        noPlacedAdapter.addData(noplacedModel.getRows());
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // OkGo calls onFinish after both success and error, so both indicators are stopped
                // whichever gesture started the request.
                rl_refresh.finishLoadMore();
                rl_refresh.finishRefresh();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                showError(listener -> {
                    //重新加载
                    getList();
                });
            }
        });


    }





    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Only taps on the top chips are handled. The offset passed to TimeUtils.getDateAfter
        // follows the chip position; for example, position 2 passes -90.
        if (recyclerView == rc_top) {
            selectTimeAdapter.setIsSelect(position);
            switch (position) {
                case 0:
                    beginDate=TimeUtils.getDateAfter(-30);
                    break;
                case 1:
                    beginDate=TimeUtils.getDateAfter(-60);
                    break;
                case 2:
                    beginDate=TimeUtils.getDateAfter(-90);
                    break;
                case 3:
                    beginDate=TimeUtils.getDateAfter(-180);
                    break;

            }
            tv_date_txt.setText("统计日期:"+beginDate+"   到   "+endDate);
            // Back to page 1, so the new range replaces the list instead of being appended to it.
            page = 1;
            showLoading();
            getList();
        }

    }

    @Override
    public HintLayout getHintLayout() {
        return hl_status_hint;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is advanced before fetching, so the reply is appended to the rows already shown.
        page++;
        getList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getList();
    }
}
