/*
 * Lists the agent's install orders that were rejected and reloads them after an install is
 * resubmitted. initData sends the first request. The EventBus string 安装成功 sends the same request
 * again, and so does the error hint. Replies are parsed with the inherited gson into the adapter,
 * and the hint layout shows loading, empty or error.
 */
package com.brarebex.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.action.StatusAction;
import com.brarebex.adapter.InstalloklistAdapter;
import com.brarebex.api.Api;
import com.brarebex.common.MyActivity;
import com.brarebex.model.OrderAzListModel;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * The agent's rejected (驳回, isreject "F") install orders. A row opens InstallInfoActivity, where
 * the photos can be taken again and the order resubmitted; the list reloads on "安装成功".
 */
public class BohuiActivity extends MyActivity implements StatusAction {

    @BindView(R.id.hl_status_hint)
    HintLayout mHintLayout;
    @BindView(R.id.rc_bohui)
    RecyclerView rc_bohui;

    InstalloklistAdapter installoklistAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bohui;
    }

    @Override
    protected void initView() {
        installoklistAdapter = new InstalloklistAdapter(this);
        rc_bohui.setLayoutManager(new LinearLayoutManager(this));
        rc_bohui.setAdapter(installoklistAdapter);
    }

    @Override
    protected void initData() {
        getBohui();
    }

    /**
     * Overrides MyActivity's onEvent; only 安装成功 reloads, and any other string is ignored.
     */
    @Subscribe
    @Override
    public void onEvent(String msg) {
        if (msg.equals("安装成功")) {
            getBohui();
        }
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    /**
     * The install list of the agent, narrowed to rejected orders.
     */
    private void getBohui() {
        showLoading();
        // agentCode is inherited from MyActivity; isreject F limits the install list to rejected
        // orders.
        OkGo.<String>post(URLinterface.getURL() + Api.GET_AZ_LIST)
                .params("agent_code", agentCode)
                .params("isreject", "F")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        OrderAzListModel model = gson.fromJson(response.body(), OrderAzListModel.class);
                        // An empty reply clears the adapter, so a reload after the last rejected
                        // order was resubmitted leaves no old rows.
                        if (model == null || model.getRows() == null || model.getRows().size() == 0) {
                            installoklistAdapter.clearData();
                            showEmpty();
                            return;
                        }
                        installoklistAdapter.setData(model.getRows());
                        showComplete();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The retry calls getBohui again, which shows loading first.
                        showError(view -> getBohui());
                    }
                });
    }
}
