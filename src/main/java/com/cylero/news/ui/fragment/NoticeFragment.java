/*
 * Loads an agent's notices page by page with OkGo into two parallel lists that HomeNewAdpter
 * shows. Pull-to-refresh restarts at page 1 and load-more asks for the next page. initView must
 * run before initListener and loadData, because both use the adapter and refresh layout it
 * creates. Every request goes through getList, whose callback replaces the lists (page 1) or
 * appends to them, switches the hint layout to content, empty or error, and always ends the
 * refresh and load-more animations.
 */
package com.cylero.news.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brarebex.action.StatusAction;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.bean.NewBean;
import com.cylero.news.ui.activity.HomeNewDeailtActivity;
import com.cylero.news.ui.adapter.HomeNewAdpter;
import com.cylero.news.ui.base.BaseFragment;
import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The notices tab (公告通知) of the main screen: the brand's notices to the agent, newest first,
 * page by page, each with its date and read count; a notice opens in HomeNewDeailtActivity.
 */
public class NoticeFragment extends BaseFragment<BasePresenter> implements StatusAction, OnRefreshLoadMoreListener {

    /** The notices of an agent (rows: newid, title, datatime, read_num), by page. */
    private static final String NOTICE_LIST = "query?proname=urlNewList";

    private HintLayout hl_status_hint;
    private SmartRefreshLayout rl_refresh;
    private HomeNewAdpter newAdapter;
    /** The shown notices, and their ids at the same positions (NewBean holds no id). */
    private final List<NewBean> notices = new ArrayList<>();
    /**
     * Cleared and appended only together in getList, which keeps both lists the same length.
     */
    private final List<String> noticeIds = new ArrayList<>();
    /**
     * The page the next request asks for: it starts at 1, refresh resets it and load-more raises
     * it. An error retry re-sends the same page.
     */
    private int page = 1;

    @Override
    protected BasePresenter createPresenter() {
        // The notices come straight from OkGo; no presenter.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_notice;
    }

    @Override
    public void initView(View rootView) {
        // view1 is stretched to the status bar height, acting as a spacer so the content starts
        // below the bar.
        View view1 = rootView.findViewById(R.id.view1);
        ViewGroup.LayoutParams params = view1.getLayoutParams();
        params.height = CommonUtils.getStatusBarHeight(getContext());
        view1.setLayoutParams(params);

        hl_status_hint = rootView.findViewById(R.id.hl_status_hint);
        rl_refresh = rootView.findViewById(R.id.rl_refresh);
        RecyclerView rc_list = rootView.findViewById(R.id.rc_list);
        rc_list.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is given the notices list itself, so getList only has to change the list and
        // call notifyDataSetChanged.
        newAdapter = new HomeNewAdpter(mActivity, notices);
        rc_list.setAdapter(newAdapter);
    }

    @Override
    public void initListener() {
        rl_refresh.setOnRefreshLoadMoreListener(this);
        newAdapter.addOnClickListener(bean -> {
            // indexOf finds the first element equal to the clicked bean. If the lists no longer
            // hold it, it returns -1 and the click is ignored rather than reading an id at a wrong
            // position.
            int position = notices.indexOf(bean);
            if (position < 0) {
                return;
            }
            Intent intent = new Intent(mActivity, HomeNewDeailtActivity.class);
            intent.putExtra("newsid", noticeIds.get(position));
            startActivity(intent);
        });
    }

    @Override
    protected void loadData() {
        showLoading();
        getList();
    }

    /**
     * Example: page 1 returns 10 rows and both lists hold 10. Load-more asks for page 2, and 5
     * more rows make 15. A refresh sets page back to 1, and the next success clears both lists
     * before refilling them.
     */
    private void getList() {
        OkGo.<String>post(URLinterface.URL + NOTICE_LIST)
                .params("agent_code", StrUtils.getUserDataXX("DWDM", mActivity))
                .params("page", page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONArray rows;
                        // A body that is not a JSON object makes parsing throw, and a parse that
                        // yields null fails on getJSONArray. Both cases show the error hint, whose
                        // retry repeats the request.
                        try {
                            rows = JSONObject.parseObject(response.body()).getJSONArray("rows");
                        } catch (RuntimeException e) {
                            showError(v -> getList());
                            return;
                        }
                        // Clearing only after a successful parse keeps the old notices on screen
                        // when a refresh fails.
                        if (page == 1) {
                            notices.clear();
                            noticeIds.clear();
                        }
                        // A missing rows array adds nothing, so a first page without it ends in
                        // the empty state.
                        if (rows != null) {
                            for (int i = 0; i < rows.size(); i++) {
                                JSONObject row = rows.getJSONObject(i);
                                NewBean bean = new NewBean();
                                bean.setTitle(row.getString("title"));
                                bean.setDatatime(row.getString("datatime"));
                                bean.setRead_num(StrUtils.setString(row.getString("read_num"), "0"));
                                notices.add(bean);
                                noticeIds.add(row.getString("newid"));
                            }
                        }
                        newAdapter.notifyDataSetChanged();
                        // Emptiness is judged on the whole list, so a later page with no rows
                        // still leaves the loaded notices shown.
                        if (notices.isEmpty()) {
                            showEmpty();
                        } else {
                            showComplete();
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
                        // onFinish runs after both success and error, so whichever animation
                        // started the request is always stopped.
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
