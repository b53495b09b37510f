/*
 * Shows a searchable, paged list of query results from the server's "query" endpoint, and opens a
 * detail screen for a tapped row. Typing in the search box, a result from the search screen,
 * pull-to-refresh and each resume all restart at page 1, while load-more asks for the next page.
 * All of these go through getOrder, which appends rows to datas, the same list the adapter was
 * built on. A page of exactly 20 rows is taken as a sign that more may follow, and a request
 * sequence number lets only the newest reply change the list.
 */
package com.brarebex.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.adapter.ShenqingdanQueryListAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.model.GongdanListDataBean;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.Gson;
import com.cylero.news.app.URLinterface;
import com.cylero.news.ui.activity.SearchNewActivity;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShenqingDanQueryListActivity extends MyActivity implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    private ShenqingdanQueryListAdapter gongdanApplyListAdapter;
    private String searchKeyword = "";

    /**
     * Backs the adapter directly: getOrder changes this list and then notifies the adapter, and
     * item clicks read from it by position.
     */
    private List<GongdanListDataBean.GongdanItemBean> datas = new ArrayList<>();

    /**
     * The page sent in the next request; it starts at 1 and is moved back by onError when a later
     * page fails.
     */
    private int currentPage = 1;
    private int mLastSize = 0;
    /**
     * Raised on every getOrder call; a callback whose captured number no longer matches is stale
     * and is ignored.
     */
    private int requestSeq = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenqing_dan_query_list;
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        //初始化SmartRefreshLayout
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(ShenqingDanQueryListActivity.this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(ShenqingDanQueryListActivity.this));
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);

        gongdanApplyListAdapter = new ShenqingdanQueryListAdapter(datas);
        gongdanApplyListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(ShenqingDanQueryListActivity.this, ShenqigndanDetailActivity.class);
            // The tapped row is passed as JSON under "detailBean"; its position indexes datas,
            // which lines up with the adapter because both share one list.
            intent.putExtra("detailBean", new Gson().toJson(datas.get(position)));
            startActivity(intent);
        });

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(gongdanApplyListAdapter);

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs once per edit, so each keystroke starts a fresh page-1 query, and the sequence
            // check in getOrder drops the replies to earlier keystrokes.
            @Override
            public void afterTextChanged(Editable s) {
                searchKeyword = s.toString();
                currentPage = 1;
                mLastSize = 0;
                // Clears the no-more-data state left by an earlier short page, so load-more works
                // again for the new keyword.
                smartRefreshLayout.resetNoMoreData();
                getOrder();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 every time the screen returns to the foreground, including after the
        // detail screen closes.
        currentPage = 1;
        smartRefreshLayout.resetNoMoreData();
        getOrder();
    }

    private void getOrder() {
        showDialog("");
        // Captured together with page so the callbacks can tell whether they are stale and which
        // page they answer. For example, typing "a" then "ab" sends seq 1 and 2, and the reply to
        // 1 is dropped even if it arrives last.
        final int seq = ++requestSeq;
        final int page = currentPage;
        Map<String, String> paramsMap = new HashMap<>();
        // Both unit parameters carry the same stored DWDM value.
        paramsMap.put("DWDM", StrUtils.getUserDataXX("DWDM", this));
        paramsMap.put("agent_code", StrUtils.getUserDataXX("DWDM", this));
        paramsMap.put("page", currentPage + "");
        paramsMap.put("content", StrUtils.textToUrlCode_one(searchKeyword));

        PostRequest postRequest = OkGo.<String>post(URLinterface.getURL() + "query?proname=JJSH77")
                .params(paramsMap);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Every request opened the dialog, so it is hidden before the staleness check;
                // this closes it for stale replies too.
                hideDialog();
                if (seq != requestSeq) {
                    return;
                }
                // A body that cannot be mapped, or an empty one, gives null, which only shows a
                // toast and leaves the list unchanged.
                GongdanListDataBean bean = JsonUtil.getCommonGson().fromJson(response.body(), GongdanListDataBean.class);
                if (bean == null) {
                    toast("查询数据异常");
                    return;
                }
                // Page 1 replaces the list and later pages append to it, so an empty page 1 shows
                // an empty list.
                if (page == 1) {
                    datas.clear();
                }
                //判断 字段 是否为空  item长度是多少
                if (bean.getRows() == null || bean.getRows().size() == 0) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    if (gongdanApplyListAdapter != null) {
                        gongdanApplyListAdapter.notifyDataSetChanged();
                    }
                    if (mLastSize > 0) {
                        rv_list.scrollToPosition(mLastSize - 1);
                    }
                } else {
                    // Exactly 20 rows counts as a full page, so more may exist and load-more stays
                    // enabled. For example, page 1 with 20 rows and then page 2 with 7 rows ends
                    // with 27 rows and no more data.
                    if (bean.getRows() != null && bean.getRows().size() == 20) {
                        //需要加载更多
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        //数据添加的
                        datas.addAll(bean.getRows());
                        if (gongdanApplyListAdapter != null) {
                            gongdanApplyListAdapter.notifyDataSetChanged();
                        }
                        if (mLastSize > 0) {
                            rv_list.scrollToPosition(mLastSize - 1);
                        }
                    } else if (bean.getRows() != null && bean.getRows().size() < 20) {
                        //不加载更多
                        smartRefreshLayout.finishRefresh();
                        // Fewer than 20 rows marks the last page, so load-more stays blocked until
                        // one of the resets calls resetNoMoreData.
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        datas.addAll(bean.getRows());
                        if (gongdanApplyListAdapter != null) {
                            gongdanApplyListAdapter.notifyDataSetChanged();
                        }
                        if (mLastSize > 0) {
                            rv_list.scrollToPosition(mLastSize - 1);
                        }
                    } else {
                        //不加载更多
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        if (gongdanApplyListAdapter != null) {
                            gongdanApplyListAdapter.notifyDataSetChanged();
                        }
                        if (mLastSize > 0) {
                            rv_list.scrollToPosition(mLastSize - 1);
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideDialog();
                if (seq != requestSeq) {
                    return;
                }
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // A failed later page moves currentPage back so the next load-more asks for that
                // page again. For example, a failed page 3 sets it to 2, and load-more then
                // requests 3 once more; page 1 stays at 1.
                if (page > 1) {
                    currentPage = page - 1;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only a reply to the request code used in onRightClick that has result code 11103
        // and an intent; the returned keyWord replaces the search, and the list restarts at page
        // 1.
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
        //去搜索的界面
        Intent intent = new Intent(ShenqingDanQueryListActivity.this, SearchNewActivity.class);
        intent.putExtra("isHadHint", "请输入订单名称/托运单号");
        // Request code 11105 is the one onActivityResult checks for.
        startActivityForResult(intent, 11105);
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page before requesting; onError undoes this if the page fails.
        currentPage += 1;
        getOrder();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Unlike onResume, this also resets mLastSize along with the page and the no-more-data
        // state.
        currentPage = 1;
        mLastSize = 0;
        smartRefreshLayout.resetNoMoreData();
        getOrder();
    }


}
