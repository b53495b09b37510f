/*
 * Lets the user pick parts for an order and add them one at a time. Categories load first, and the
 * first category's products load right after. Tapping a category reloads the right-hand list.
 * Tapping a product opens a quantity dialog, and a positive whole number is sent with the part for
 * the order in srv_code. The search screen (request 1001) reloads products from all categories by
 * name, and each request shows a progress dialog that its onFinish hides.
 */
package com.brarebex.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.adapter.ProductTypeAdapter;
import com.brarebex.adapter.SelectMachineAdapter;
import com.brarebex.api.Api;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.BaseDialog;
import com.brarebex.common.MyActivity;
import com.brarebex.dialog.InputDialog;
import com.brarebex.model.ResultModel;
import com.brarebex.model.TypeListBxModelx;
import com.brarebex.model.TypeModel;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * Adds parts and consumables (耗材/配件) to an order, given as "srv_code": categories on the left,
 * their products on the right. A tap asks the quantity and adds the part with Api.ADD_PEIJIANM; the
 * order screen lists the order's parts again (Api.GET_ORDER_PeiJIAN) when it comes back.
 */
public class FittingListActivity extends MyActivity implements BaseAdapter.OnItemClickListener {

    @BindView(R.id.rc_type)
    RecyclerView rc_type;
    @BindView(R.id.rc_list)
    RecyclerView rc_list;

    ProductTypeAdapter productTypeAdapter;
    SelectMachineAdapter selectMachineAdapter;
    String srv_code = "";
    /**
     * Shared by every product load: a category tap resets it and a search result sets it, so a
     * category tap always shows the whole category.
     */
    String search_txt = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fitting_list;
    }

    @Override
    protected void initView() {
        // The null check keeps srv_code as an empty string when the extra is missing.
        if (getIntent().getStringExtra("srv_code") != null) {
            srv_code = getIntent().getStringExtra("srv_code");
        }
        productTypeAdapter = new ProductTypeAdapter(this);
        rc_type.setLayoutManager(new LinearLayoutManager(this));
        // Both lists report to this activity, and onItemClick tells them apart by the RecyclerView
        // the click came from.
        productTypeAdapter.setOnItemClickListener(this);
        rc_type.setAdapter(productTypeAdapter);

        selectMachineAdapter = new SelectMachineAdapter(this);
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        selectMachineAdapter.setOnItemClickListener(this);
        rc_list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rc_list.setAdapter(selectMachineAdapter);
    }

    @Override
    protected void initData() {
        getType();
    }

    /**
     * Loads the categories, then the first category's products.
     */
    private void getType() {
        // The dialog is hidden in onFinish, which runs after success or error.
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_TYPE_LIST)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TypeModel model = gson.fromJson(response.body(), TypeModel.class);
                        // With no rows the category list is left as it was, and no products load.
                        if (model == null || model.getRows() == null) {
                            return;
                        }
                        productTypeAdapter.setData(model.getRows());
                        // Loads the first category's products, so the right-hand list starts
                        // filled whenever categories exist.
                        if (model.getRows().size() > 0) {
                            getProduct(model.getRows().get(0).getSeries_code());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        toast("服务器异常");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }

    /**
     * The products of one category ("" for all), narrowed by the search text.
     */
    private void getProduct(String series_code) {
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_TYPE_PRODUCT)
                .params("series_code", series_code)
                .params("product_name", StrUtils.textToUrlCode_one(search_txt))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TypeListBxModelx model = gson.fromJson(response.body(), TypeListBxModelx.class);
                        // A null model or missing rows clear the products; an empty row list is
                        // set as given.
                        if (model == null || model.getRows() == null) {
                            selectMachineAdapter.clearData();
                            return;
                        }
                        selectMachineAdapter.setData(model.getRows());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        if (recyclerView == rc_type) {
            // setIsselect marks the tapped category in the adapter, and the search text is cleared
            // so the new category shows unfiltered.
            productTypeAdapter.setIsselect(position);
            search_txt = "";
            getProduct(productTypeAdapter.getItem(position).getSeries_code());
        } else if (recyclerView == rc_list) {
            // A product tap only asks for the quantity; nothing is sent until a valid number is
            // confirmed.
            askNumber(selectMachineAdapter.getItem(position));
        }
    }

    private void askNumber(TypeListBxModelx.RowsBean part) {
        new InputDialog.Builder(this)
                .setTitle(part.getProduct_name())
                .setHint("请输入数量")
                .setConfirm("确定")
                .setCancel("取消")
                .setListener((BaseDialog dialog, String content) -> {
                    int num;
                    try {
                        // Surrounding spaces are trimmed, so " 3 " gives 3; empty text, 2.5 or a
                        // value beyond Integer.MAX_VALUE fails to parse, becomes 0 and is refused
                        // below.
                        num = Integer.parseInt(content.trim());
                    } catch (NumberFormatException e) {
                        num = 0;
                    }
                    // Zero and negatives are refused; for example, -1 shows the toast and the
                    // listener returns without a request.
                    if (num <= 0) {
                        toast("请输入正确的数量");
                        return;
                    }
                    addPeijian(part, num);
                })
                .show();
    }

    private void addPeijian(TypeListBxModelx.RowsBean part, int num) {
        showDialog();
        // action insert adds one part line to the order; the name is URL-coded like the other text
        // parameters, while the ids and the quantity are sent as plain strings.
        OkGo.<String>post(URLinterface.getURL() + Api.ADD_PEIJIANM)
                .params("action", "insert")
                .params("srv_code", srv_code)
                .params("product_id", part.getProduct_id())
                .params("product_code", part.getCode())
                .params("product_name", StrUtils.textToUrlCode_one(part.getProduct_name()))
                .params("product_num", String.valueOf(num))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultModel model = gson.fromJson(response.body(), ResultModel.class);
                        // Only a result of exactly ok counts as success; any other reply, a null
                        // model included, shows 添加失败.
                        if (model != null && "ok".equals(model.getResult())) {
                            toast("添加成功");
                        } else {
                            toast("添加失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        toast("服务器异常");
                    }

                    // onFinish runs after success or error, so the progress dialog is closed
                    // either way.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }

    @OnClick({R.id.ll_search})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_search) {
            startActivityForResult(new Intent(this, SearchActivity.class), 1001);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the search screen is left without a result, and then nothing reloads.
        if (requestCode == 1001 && data != null) {
            search_txt = data.getStringExtra("search_txt");
            // A search looks through all categories with an empty series_code, and the category
            // selected on the left is not changed.
            getProduct("");
        }
    }
}
