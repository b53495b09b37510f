/*
 * Lists the products that can be bought with one coupon order, named by the order_code extra, and
 * lets the user filter them by search text or open the shop screen. getList posts order_code and
 * the current search_txt, and the rows go to the adapter while the status layout moves between
 * loading, empty, error and content. A search returned from SearchActivity replaces search_txt and
 * reloads the list, and every onResume refreshes the count badge from the shop list.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.action.StatusAction;
import com.brarebex.activity.SearchActivity;
import com.brarebex.api.Api;
import com.brarebex.common.MyActivity;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.ProductMostModel;
import com.cylero.news.model.rows.ShopRows;
import com.cylero.news.ui.adapter.ProductMosMoretAdapter;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点金券商品列表
 */
public class DjqProductActivity extends MyActivity implements StatusAction {
    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.hl_status_hint)
    HintLayout hl_status_hint;
    @BindView(R.id.tv_count)
    TextView tv_count;
    ProductMosMoretAdapter productMosMoretAdapter;
    /**
     * Replaced in initView by the Intent's order_code extra, which is null when the Intent lacks
     * it.
     */
    String order_code = "";//点金券订单号

    /**
     * Empty until a search result arrives; it is encoded and sent as the content parameter on
     * every getList call, retries included.
     */
    String search_txt = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_djq_product;
    }

    @Override
    protected void initView() {
        order_code = getIntent().getStringExtra("order_code");
        productMosMoretAdapter = new ProductMosMoretAdapter(getActivity());
        rc_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A click opens the detail screen for the product_id of the tapped row in the adapter's
        // current data.
        productMosMoretAdapter.setOnItemClickListener((recyclerView, itemView, position) -> {
            CommonUtils.startNewDetailActivity(getActivity(), productMosMoretAdapter.getItem(position).getProduct_id());
        });
        rc_list.setAdapter(productMosMoretAdapter);
    }

    @Override
    protected void initData() {
        getList();
    }

    @OnClick({R.id.rl_shop, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_shop:
                Intent intent = new Intent(getActivity(), ShopActivity.class);
                intent.putExtra("zz", "快速进货");
                startActivity(intent);
                break;
            case R.id.ll_search:
                // onActivityResult checks for request code 1001 to pick up the search text.
                startActivityForResult(new Intent(this, SearchActivity.class), 1001);
                break;
        }
    }

    private void getList() {
        // Loading shows on every call, including retries from the error view and reloads after a
        // search.
        showLoading();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_DJQ_PRODUCT_LIST)
                .params("order_code", order_code)
                .params("content", StrUtils.textToUrlCode_one(search_txt))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProductMostModel productMostModel = gson.fromJson(response.body(), ProductMostModel.class);
                        // A body that parses to null, a null row list and an empty list all end in
                        // the empty state rather than the error state.
                        if (productMostModel == null || productMostModel.getRows() == null) {
                            showEmpty();
                            return;
                        }
                        if (productMostModel.getRows().size() == 0) {
                            showEmpty();
                            return;
                        }

                        productMosMoretAdapter.setData(productMostModel.getRows());
                        showComplete();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The retry action calls getList again with the current order_code and
                        // search_txt.
                        showError(listener -> getList());
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so coming back from ShopActivity or SearchActivity fetches the
        // count again.
        getShop();
    }

    private void getShop() {
        String DWDM = null;
        try {
            // DWDM comes from the first cached user record; if reading it throws JSONException,
            // DWDM stays null and the parameter is sent as the text XSnull.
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
                        // The badge shows the number of returned rows, so four rows display 4, and
                        // it is hidden when the list is null or empty; a null parse result leaves
                        // the badge as it was.
                        if (shopRows.getRows() == null || shopRows.getRows().size() == 0) {
                            tv_count.setVisibility(View.GONE);
                            return;
                        }
                        tv_count.setVisibility(View.VISIBLE);
                        tv_count.setText("" + shopRows.getRows().size());
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return from the search screen that carries data
        // replaces search_txt and reloads the list.
        if (requestCode == 1001 && data != null) {
            search_txt = data.getStringExtra("search_txt");
            getList();
        }
    }

    @Override
    public HintLayout getHintLayout() {
        return hl_status_hint;
    }
}
