/*
 * Shows the products of one promotion: the launching Intent supplies its code, image, title and
 * end time, and getList posts the code to fetch the product rows for the adapter. The status
 * layout moves from loading to content, empty, or error with a retry, and tapping a row opens that
 * product's detail screen. Each onResume refreshes the count badge from the shop list, and rl_shop
 * opens ShopActivity.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.action.StatusAction;
import com.brarebex.api.Api;
import com.brarebex.common.MyActivity;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.HuodongMxModel;
import com.cylero.news.model.rows.ShopRows;
import com.cylero.news.ui.adapter.HuodongMxAdapter;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.GlideUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优惠活动明细
 */
public class FavorableActivity extends MyActivity implements StatusAction {
    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.hl_status_hint)
    HintLayout hl_status_hint;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.img_icon)
    ImageView img_icon;
    @BindView(R.id.tv_count)
    TextView tv_count;

    HuodongMxAdapter huodongMxAdapter;

    /**
     * Promotion code from the Intent's code extra; it is the only parameter of the list request
     * and of every retry.
     */
    String code = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_favorable;
    }

    @Override
    protected void initView() {
        code = getIntent().getStringExtra("code");
        GlideUtils.load(getActivity(), getIntent().getStringExtra("img_url"), img_icon);
        getTitleBar().setTitle(getIntent().getStringExtra("title"));
        // end_time is shown exactly as received after a fixed prefix; a missing extra appears as
        // the text null.
        tv_end_time.setText("活动截止至 " + getIntent().getStringExtra("end_time"));
        huodongMxAdapter = new HuodongMxAdapter(getActivity());
        rc_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        huodongMxAdapter.setOnItemClickListener((recyclerView, itemView, position) -> {
            // Unlike the coupon product list, rows here pass getSpbm to the detail launcher.
            CommonUtils.startNewDetailActivity(getActivity(), huodongMxAdapter.getItem(position).getSpbm());
        });
        rc_list.setAdapter(huodongMxAdapter);
    }

    @Override
    protected void initData() {
        // Within this class showLoading is called only here, so retries from the error view call
        // getList without it.
        showLoading();
        getList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getShop();
    }

    private void getList() {
        OkGo.<String>post(URLinterface.getURL() + Api.GET_HUODONG_MX_LIST)
                .params("code", code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        HuodongMxModel model = gson.fromJson(response.body(), HuodongMxModel.class);
                        // Here a body that parses to null counts as an error with a retry, while a
                        // null or empty row list counts as empty.
                        if (model == null) {
                            showError(listener -> getList());
                            return;
                        }
                        if (model.getRows() == null || model.getRows().size() == 0) {
                            showEmpty();
                            return;
                        }
                        showComplete();
                        huodongMxAdapter.setData(model.getRows());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        showError(listener -> getList());
                    }
                });
    }

    private void getShop() {
        String DWDM = null;
        try {
            // If reading DWDM throws JSONException, it stays null and Back_Code is sent as the
            // text XSnull.
            DWDM = ((JSONObject) Myappliaction.getUser_date().get(0)).getString("DWDM");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<String>post(URLinterface.getURL() + Api.GET_SHOP_LIST)
                .params("Back_Code", "XS" + DWDM)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ShopRows shopRows = gson.fromJson(response.body(), ShopRows.class);
                        if (shopRows == null) return;
                        // The badge shows the row count, for example 2 for two rows, and is hidden
                        // when there are none; a null parse result leaves the badge unchanged.
                        if (shopRows.getRows() == null || shopRows.getRows().size() == 0) {
                            tv_count.setVisibility(View.GONE);
                            return;
                        }
                        tv_count.setVisibility(View.VISIBLE);
                        tv_count.setText("" + shopRows.getRows().size());
                    }
                });
    }


    @OnClick(R.id.rl_shop)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Only rl_shop is bound here; the extra zz passes a fixed label to ShopActivity.
            case R.id.rl_shop:
                Intent intent = new Intent(getActivity(), ShopActivity.class);
                intent.putExtra("zz", "快速进货");
                startActivity(intent);
                break;
        }
    }

    @Override
    public HintLayout getHintLayout() {
        return hl_status_hint;
    }
}
