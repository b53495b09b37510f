/*
 * Lists shipment-request rows for the applyoff_state given to newInstance, and shows how many rows
 * came back. Each fetch posts the agent code, the state, the encoded search text and page 1, then
 * parses the reply and sets the hint layout. An event-bus String event equal to "发货申请" triggers
 * the same fetch again, so other screens can make this list refresh.
 */
package com.cylero.news.ui.fragment;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.action.StatusAction;
import com.brarebex.api.Api;
import com.brarebex.common.MyFragment;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.FhsqListModel;
import com.cylero.news.ui.adapter.FhsqListAdapter;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 *    desc   : 发货申请/确认列表
 */
public class FhsqFragment extends MyFragment implements StatusAction {

    /**
     * State filter sent as "applyoff_state" on every request.
     */
    String applyoff_state;
    /**
     * Sent through textToUrlCode_one as the "concent" parameter.
     */
    String search_txt;
    FhsqListAdapter fhsqListAdapter;

    @BindView(R.id.hl_status_hint)
    HintLayout hl_status_hint;

    @BindView(R.id.tv_count)
    TextView tv_count;

    @BindView(R.id.rc_list)
    RecyclerView rc_list;



    public static FhsqFragment newInstance(String applyoff_state) {
        FhsqFragment fragment = new FhsqFragment();
        fragment.applyoff_state = applyoff_state;
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fhsq;
    }

    @Override
    protected void initView() {
        fhsqListAdapter = new FhsqListAdapter(getActivity());
        rc_list.setAdapter(fhsqListAdapter);
    }

    @Override
    protected void initData() {
        getList();
    }

    private void getList() {
        // The loading state stays until a callback sets error, empty or complete.
        showLoading();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_FHQR_LIST)
                .params("agent_code", StrUtils.getUserDataXX("DWDM", getActivity()))
                .params("applyoff_state", applyoff_state)
                .params("concent", StrUtils.textToUrlCode_one(search_txt))
                .params("page", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        FhsqListModel model = gson.fromJson(response.body(), FhsqListModel.class);
                        // Reset before the checks, so error and empty results show "--" rather
                        // than an old count.
                        tv_count.setText("共计--");
                        if (model == null) {
                            showError(v -> getList());
                            return;
                        }
                        // Both a null rows list and an empty one show the empty state, leaving the
                        // old adapter data in place.
                        if ( model.getRows()==null||model.getRows().size() == 0) {
                            showEmpty();
                            return;
                        }
                        // The count is only the size of this first page; for example, 3 rows show
                        // "共计3台".
                        tv_count.setText("共计"+model.getRows().size()+"台");
                        fhsqListAdapter.setData(model.getRows());
                        showComplete();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The retry action repeats the same request with the current filters.
                        showError(v -> getList());
                    }
                });
    }

    @Override
    @Subscribe
    public void onEvent(String event) {
        // Any other event text is ignored; only this exact string reloads the list.
        if(event.equals("发货申请")){
            getList();
        }
    }

    @Override
    public HintLayout getHintLayout() {
        return hl_status_hint;
    }


}
