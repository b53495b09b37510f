/*
 * Shows a list of remittance rows and the year and month totals for the first unit code of the
 * logged-in user. initView configures the state view's three layouts and reads the year and month
 * from the arguments, and initData attaches a single-column adapter over mList. loadData then
 * starts two presenter requests, and their results return through onRemittanListSuccess and
 * onRemittanSumSuccess, or through onError. mList is shared between the list callback, which
 * appends to it, and onError, which uses its emptiness to decide whether to show the retry view.
 */
package com.cylero.news.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.bean.RemittanceQueryBean;
import com.cylero.news.model.rows.RemittanceQueryRows;
import com.cylero.news.ui.adapter.RemittanceQueryAdpter;
import com.cylero.news.ui.base.BaseFragment;
import com.cylero.news.ui.presenter.IRemittanceQueryPresenter;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.ListUtils;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.view.IRemittanceQueryView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MicroFragment extends BaseFragment<IRemittanceQueryPresenter> implements IRemittanceQueryView {

    @BindView(R.id.micr_tip_view)
    TipView micrTipView;
    @BindView(R.id.micr_rv_show)
    PowerfulRecyclerView micrRvShow;
    @BindView(R.id.micr_fl_content)
    FrameLayout micrFlContent;
    @BindView(R.id.micr_refresh_layout)
    BGARefreshLayout micrRefreshLayout;
    @BindView(R.id.micr_mouths)
    TextView micrMouths;
    @BindView(R.id.micr_years)
    TextView micrYears;

    /**
     * Backing list owned by this fragment and handed to the adapter; responses append to it, so
     * the adapter sees the same instance.
     */
    private List<RemittanceQueryBean> mList = new ArrayList<>();
    protected RemittanceQueryAdpter mRemittanceQueryAdpter;
    private String mChannelCode;
    private String mChannelYear;
    private String mChannelMouch;

    @Override
    protected IRemittanceQueryPresenter createPresenter() {
        return new IRemittanceQueryPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_remittance;
    }

    @Override
    public View getStateViewRoot() {
        return micrFlContent;
    }

    @Override
    public void initView(View rootView) {

        mStateView.setLoadingResource(com.chaychan.uikit.R.layout.page_loading);
        mStateView.setEmptyResource(com.chaychan.uikit.R.layout.page_no_empty);
        mStateView.setRetryResource(com.chaychan.uikit.R.layout.page_net_error);
        // getArguments must be non-null here; a fragment created without arguments throws a
        // NullPointerException.
        mChannelCode = getArguments().getString("channelCode");
        mChannelYear = getArguments().getString("channelYear");
        mChannelMouch = getArguments().getString("channelMouch");
    }

    @Override
    public void initData() {
        // A span count of 1 gives one item per row.
        micrRvShow.setLayoutManager(new GridLayoutManager(mActivity, 1));
        mRemittanceQueryAdpter = new RemittanceQueryAdpter(mActivity, mList);
        micrRvShow.setAdapter(mRemittanceQueryAdpter);
        // Retry calls loadData again, which shows loading and reissues both requests.
        mStateView.setOnRetryClickListener(this::loadData);
    }

    @Override
    public void loadData() {
        mStateView.showLoading();
        // Stays empty when the user data is empty or the lookup throws, and the requests are still
        // sent with the empty code.
        String user = "";
        //截取的截取第一个单位编码
        try {
            List user_date = Myappliaction.getUser_date();
            if (!ListUtils.isEmpty(user_date)) {
                user = ((JSONObject) user_date.get(0)).getString("DWDM");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The list and sum requests are independent, so their callbacks may arrive in either
        // order.
        mPresenter.getRemittanList(URLinterface.URL + URLinterface.huikuandan, user, mChannelYear, mChannelMouch);
        mPresenter.getRemittanSum(URLinterface.URL + URLinterface.huikuandan_sum, user, mChannelYear, mChannelMouch);
    }

    @Override
    public void onRemittanListSuccess(String msg) {
        RemittanceQueryRows commonGson = JsonUtil.getCommonGson().fromJson(msg, RemittanceQueryRows.class);
        // The empty or content decision is made only while nothing has been loaded yet; later
        // responses just append, even if they carry no rows.
        if (ListUtils.isEmpty(mList)) {
            if (ListUtils.isEmpty(commonGson.getRows())) {
                mStateView.showEmpty();
                return;
            } else {
                mStateView.showContent();
            }
        }
        mList.addAll(commonGson.getRows());
        mRemittanceQueryAdpter.notifyDataSetChanged();
        // Ends the adapter's load-more state after the append.
        mRemittanceQueryAdpter.loadMoreComplete();
        micrTipView.show("更新好了");

    }

    @Override
    public void onRemittanSumSuccess(String msg) {
        RemittanceQueryRows commonGson = JsonUtil.getCommonGson().fromJson(msg, RemittanceQueryRows.class);
        if (!ListUtils.isEmpty(commonGson.getRows())) {
            RemittanceQueryBean remittanceQueryBean = commonGson.getRows().get(0);
            // Amounts are turned into strings and formatted by StrUtils.gs_Float, and only the
            // first row is used.
            micrYears.setText("¥ " + StrUtils.gs_Float(remittanceQueryBean.getYear_amount() + ""));
            micrMouths.setText("¥ " + StrUtils.gs_Float(remittanceQueryBean.getMonth_amount() + ""));//月
        } else {
            // With no sum rows both totals show a zero amount rather than keeping older text.
            micrMouths.setText("¥ 0.00");
            micrYears.setText("¥ 0.00");
        }
    }

    @Override
    public void onError(String msg) {
        // A failed hostname lookup gives the user a message; while nothing is loaded yet the retry
        // view replaces the loading view.
        if (msg.contains("No address associated with hostname")) {
            UIUtils.showToast(UIUtils.getString(R.string.intent_no));
        }
        // Once rows are shown, an error leaves them in place instead of switching to retry.
        if (ListUtils.isEmpty(mList)) {
            mStateView.showRetry();
        }

    }
}
