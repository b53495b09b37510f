/*
 * Shows a paged list of project orders fetched from the server and filtered by the values fixed in
 * newInstance. initData, pull-to-refresh, load-more and search events all call getList. getList
 * posts those filters plus the shared page counter, and on the reply either replaces the adapter
 * data (page 1) or appends to it. Refresh and search events reset page to 1 before calling, and
 * load-more increments it first, so page must be set before getList runs. Tapping a row opens
 * ProjectDetailsActivity with that row's order code and the fragment's type.
 */
package com.cylero.news.ui.activity.gongcheng;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.action.StatusAction;
import com.brarebex.api.Api;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyFragment;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.ProjectListModel;
import com.cylero.news.ui.adapter.ProjectListAdapter;
import com.cylero.news.utils.ProjectSearchEvent;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;

/**
 * 工程订单
 */
public class OrderListFragment extends MyFragment implements StatusAction, BaseAdapter.OnItemClickListener, OnRefreshLoadMoreListener {

    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.mHintLayout)
    HintLayout mHintLayout;
    ProjectListAdapter projectListAdapter;
    String order_sts;
    String phone;
    String type;
    /**
     * Page to request next; 1 means the reply replaces the list, and any higher page appends to
     * it.
     */
    int page = 1;
    /**
     * Sent as add_tel; newInstance always sets it to phone.
     */
    String add_tel;
    /**
     * Sent as qxdj; it stays empty unless newInstance copies phone into it.
     */
    String qxdj="";
    /**
     * Search text sent as names; it is null until the first search event arrives.
     */
    String search_txt;


    /**
     * Derives the request filters from the arguments; type and order_sts must be non-null because
     * equals is called on them. Example: type "我的工程", order_sts "报备" and phone p first set qxdj to
     * p, then clear it to "", clear order_sts to "" and leave add_tel as p.
     */
    public static OrderListFragment newInstance(String order_sts,String type,String phone) {
        OrderListFragment orderListFragment = new OrderListFragment();
        orderListFragment.order_sts = order_sts;
        orderListFragment.type = type;
        orderListFragment.phone = phone;
        orderListFragment.add_tel = phone;
        if (type.equals("我的工程") || type.equals("工程汇总")){
            orderListFragment.qxdj = phone;
        }
        // This check runs last, so it overrides the qxdj set above and also blanks the status
        // filter.
        if(order_sts.equals("报备")){
            orderListFragment.add_tel = phone;
            orderListFragment.qxdj = "";
            orderListFragment.order_sts = "";
        }
        return orderListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initView() {
        projectListAdapter = new ProjectListAdapter(getActivity());
        projectListAdapter.setOnItemClickListener(this);
        rc_list.setAdapter(projectListAdapter);
        refresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        getList();
    }

    private void getList() {

        OkGo.<String>post(URLinterface.getURL() + Api.GET_GONGCHENG_LIST)
                .params("qxdj", qxdj)
                .params("add_tel", add_tel)
                .params("order_sts", order_sts)
                .params("names", StrUtils.textToUrlCode_one(search_txt))
                .params("page", page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A null model shows the error layout, whose retry calls getList again
                        // with the same page.
                        ProjectListModel model = gson.fromJson(response.body(), ProjectListModel.class);
                        if (model == null) {
                            showError(view -> getList());
                            return;
                        }
                        // The total is shown before the empty check, so it still updates when
                        // there are no rows.
                        tv_count.setText("累计工程" + model.getTotal() + "件");
                        // Only an empty first page shows the empty layout; an empty later page
                        // falls through to showComplete and addData.
                        if (model.getRows() == null || model.getRows().size() == 0) {
                            if (page == 1) {
                                showEmpty();
                                return;
                            }
                        }
                        showComplete();
                        if (page == 1) {
                            projectListAdapter.setData(model.getRows());
                        } else {
                            projectListAdapter.addData(model.getRows());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        showError(view -> getList());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after both success and error, so the refresh and load-more
                        // indicators stop whatever the outcome.
                        refresh.finishRefresh();
                        refresh.finishLoadMore();
                    }
                });
    }

    /**
     * "工程报备" reloads with the current filters; "工程搜索" stores the new search text first. Both
     * restart from page 1.
     */
    @Subscribe
    public void onEvent(ProjectSearchEvent event){
        if(event.getMsg().equals("工程报备")){
            page = 1;
            getList();
        }else if(event.getMsg().equals("工程搜索")){
            search_txt = event.getValue();
            page = 1;
            getList();
        }

    }


    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), ProjectDetailsActivity.class);
        // position indexes the adapter's current data, which holds every page loaded so far.
        intent.putExtra("order_code",projectListAdapter.getItem(position).getOrder_code());
        intent.putExtra("type",type);
        startActivity(intent);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getList();
    }


}
