/*
 * getList posts the current page to the product list address with the shop's DWDM code, then
 * replaces the adapter's rows on page 1 or appends them on later pages. page is shared state:
 * onResume and pull-to-refresh reset it to 1, load-more increments it, and each response is read
 * against its value when it arrives. The HintLayout shows loading, empty, error or content through
 * StatusAction, and both refresh spinners stop in onFinish whatever the outcome.
 */
package com.cylero.news.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarebex.action.StatusAction;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.common.MyAdapter;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.bean.ProductsBean;
import com.cylero.news.model.rows.ProductsRows;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.ImagUtils;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.DecimalFormat;

/**
 * The retail shop's own products (shop owners only): a paged list; a product opens its detail
 * (ShangpingManageXQActivity, where images and data are edited), the title's right text adds one.
 * The list reloads when the screen comes back, so edits show at once.
 */
public class ProductManageyActivity extends MyActivity implements StatusAction, OnRefreshLoadMoreListener,
        BaseAdapter.OnItemClickListener {

    /** The shop's products, the rows that "work?proname=INS003" adds, edits and deletes. */
    private static final String PRODUCT_LIST = "query?proname=INS003";

    private HintLayout hl_status_hint;
    private SmartRefreshLayout rl_refresh;
    private ProductAdapter productAdapter;
    /**
     * 1-based page number sent with each request.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_managey;
    }

    @Override
    protected void initView() {
        setRightTitle("新增");
        hl_status_hint = findViewById(R.id.hl_status_hint);
        rl_refresh = findViewById(R.id.rl_refresh);
        RecyclerView rc_list = findViewById(R.id.rc_list);
        productAdapter = new ProductAdapter(this);
        productAdapter.setOnItemClickListener(this);
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        rc_list.setAdapter(productAdapter);
        rl_refresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        // Only the loading state is shown here; the first request comes from onResume, which runs
        // after creation.
        showLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to 1 makes the next answer replace the list instead of being appended to it.
        page = 1;
        getList();
    }

    private void getList() {
        OkGo.<String>post(URLinterface.URL + PRODUCT_LIST)
                .params("agent_code", StrUtils.getUserDataXX("DWDM", this))
                .params("page", page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A body that Gson turns into null shows the error state; its retry asks
                        // for the same page again.
                        ProductsRows model = gson.fromJson(response.body(), ProductsRows.class);
                        if (model == null) {
                            showError(v -> getList());
                            return;
                        }
                        // No rows on page 1 clears the adapter and shows the empty state. No rows
                        // on a later page just ends loading and keeps the list; for example, an
                        // empty page 3 leaves pages 1 and 2 showing.
                        if (model.getRows() == null || model.getRows().isEmpty()) {
                            if (page == 1) {
                                productAdapter.clearData();
                                showEmpty();
                            } else {
                                showComplete();
                            }
                            return;
                        }
                        showComplete();
                        // Page 1 replaces the data, so a refresh drops rows that are no longer
                        // returned; later pages append.
                        if (page == 1) {
                            productAdapter.setData(model.getRows());
                        } else {
                            productAdapter.addData(model.getRows());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed request shows the error state with a retry for the current
                        // page.
                        showError(v -> getList());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Both are finished on every outcome, since the request may have come from
                        // either a refresh or a load-more.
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
    public void onRightClick(View v) {
        Intent intent = new Intent(this, AddProductNewActivity.class);
        // The "type" extra is the same text as the title's right button.
        intent.putExtra("type", "新增");
        startActivity(intent);
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // The row is passed both by product id and as Gson JSON, so the detail screen starts with
        // its data.
        ProductsBean bean = productAdapter.getItem(position);
        Intent intent = new Intent(this, ShangpingManageXQActivity.class);
        intent.putExtra("id", bean.getProduct_id());
        intent.putExtra("dataBean", gson.toJson(bean));
        startActivity(intent);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; the answer is appended because page is then above 1.
        page++;
        getList();
    }

    /** One product: image, name, code and size, unit and retail price. */
    private static final class ProductAdapter extends MyAdapter<ProductsBean> {

        /**
         * Always two decimals: 12.5 shows as 12.50, and 3 as 3.00.
         */
        private final DecimalFormat df = new DecimalFormat("#0.00");

        ProductAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder();
        }

        private final class ViewHolder extends MyAdapter.ViewHolder {

            private final ImageView img_icon;
            private final TextView tv_name;
            private final TextView tv_spec;
            private final TextView tv_price;

            ViewHolder() {
                super(R.layout.item_product_managey);
                img_icon = findViewById(R.id.img_icon);
                tv_name = findViewById(R.id.tv_name);
                tv_spec = findViewById(R.id.tv_spec);
                tv_price = findViewById(R.id.tv_price);
            }

            @Override
            public void onBindView(int position) {
                ProductsBean bean = getItem(position);
                // The stored image name goes through ImagUtils.setProductImgUrl before Glide loads
                // it.
                GlideUtils.load(getContext(), ImagUtils.setProductImgUrl(bean.getProduct_image()), img_icon);
                tv_name.setText(bean.getProduct_name());
                // Model and size on one line, separated by three spaces.
                tv_spec.setText("型号:" + bean.getProduct_code() + "   规格:" + bean.getProduct_size());
                // Price, a slash, then the unit, as in ￥12.50/ followed by the unit.
                tv_price.setText("￥" + df.format(bean.getType_sales()) + "/" + bean.getProduct_untl());
            }
        }
    }
}
