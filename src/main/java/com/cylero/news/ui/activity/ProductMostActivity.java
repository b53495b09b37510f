/*
 * Shows a paged, three-column grid of products from the GET_PRODUCT_MOST endpoint, with
 * pull-to-refresh and load-more both driven by one page counter. initView wires the views and
 * listeners, and initData shows the loading hint and fetches page 1. Every later fetch goes
 * through getList with whatever page is current. onRefresh resets page to 1 so the response
 * replaces the adapter data, while onLoadMore increments it so the response is appended. Tapping a
 * cell reads that position's product id from the adapter and opens its detail screen.
 */
package com.cylero.news.ui.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarebex.action.StatusAction;
import com.brarebex.api.Api;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.ProductMostModel;
import com.cylero.news.ui.adapter.ProductMostAdapter;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * The most ordered products (the home screen's "most ordered" block in full), page by page in three
 * columns; a product opens its detail.
 */
public class ProductMostActivity extends MyActivity implements StatusAction, OnRefreshLoadMoreListener,
        BaseAdapter.OnItemClickListener {

    private HintLayout hl_status_hint;
    private SmartRefreshLayout rl_refresh;
    private ProductMostAdapter productMostAdapter;
    /**
     * Page to request next. A value of 1 means the response replaces the list, and anything higher
     * appends to it; only onRefresh and onLoadMore change it.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_most;
    }

    @Override
    protected void initView() {
        hl_status_hint = findViewById(R.id.hl_status_hint);
        rl_refresh = findViewById(R.id.rl_refresh);
        RecyclerView rc_list = findViewById(R.id.rc_list);
        productMostAdapter = new ProductMostAdapter(this);
        productMostAdapter.setOnItemClickListener(this);
        // Three columns per row, so the adapter's items fill the grid left to right.
        rc_list.setLayoutManager(new GridLayoutManager(this, 3));
        rc_list.setAdapter(productMostAdapter);
        // One listener handles both gestures, and each ends in getList, whose onFinish stops both
        // indicators.
        rl_refresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        // The loading hint covers the screen until onSuccess or onError switches it to content,
        // empty or error.
        showLoading();
        getList();
    }

    private void getList() {
        // The same request as the home screen's block, with the user's price level.
        OkGo.<String>post(URLinterface.getURL() + Api.GET_PRODUCT_MOST)
                .params("page", page)
                .params("LS.QXDJ", StrUtils.textToUrlCode_one(StrUtils.getUserDataXX("QXDJ", Myappliaction.getContext())))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProductMostModel model = gson.fromJson(response.body(), ProductMostModel.class);
                        // A body that parses to nothing counts as an error, and the retry action
                        // re-sends the same page.
                        if (model == null) {
                            showError(v -> getList());
                            return;
                        }
                        if (model.getRows() == null || model.getRows().isEmpty()) {
                            // An empty first page shows the empty hint, while an empty later page
                            // keeps the rows already loaded. For example, page 3 returning no rows
                            // leaves pages 1 and 2 on screen while page stays 3.
                            if (page == 1) {
                                showEmpty();
                            } else {
                                showComplete();
                            }
                            return;
                        }
                        showComplete();
                        if (page == 1) {
                            productMostAdapter.setData(model.getRows());
                        } else {
                            productMostAdapter.addData(model.getRows());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        showError(v -> getList());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Both indicators are stopped whichever gesture started the request, on
                        // success and failure alike, so neither spinner is left running.
                        rl_refresh.finishRefresh();
                        rl_refresh.finishLoadMore();
                    }
                });
    }

    @Override
    public HintLayout getHintLayout() {
        return hl_status_hint;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // position indexes the adapter directly, so it follows the grid order built by setData
        // plus every addData.
        CommonUtils.startNewDetailActivity(this, productMostAdapter.getItem(position).getProduct_id());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        getList();
    }
}
