/*
 * Lets the user pick a product and returns it to the caller with result code 1004. The left list
 * holds product types and the right list holds the products of the selected type. Loading the
 * types also loads the first type's products. Tapping a type reloads the right list with the
 * search text cleared. A product with an empty spu_id is returned at once. Any other product first
 * fetches its SKU data and opens a spec dialog, and the chosen SKU is returned with the same
 * extras. A search screen started with request code 1001 supplies text for a product query.
 */
package com.brarebex.activity;

import android.content.Intent;
import android.text.TextUtils;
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
import com.brarebex.common.MyActivity;
import com.brarebex.model.TypeListBxModelx;
import com.brarebex.model.TypeModel;
import com.cylero.news.ui.moretype.Product;
import com.cylero.news.ui.moretype.ProductSkuDialog;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.ui.adapter.BaseRecyclerViewAdapter;
import com.cylero.news.utils.ImagUtils;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.wuhenzhizao.sku.bean.MoreTypeProductModel;

import java.util.ArrayList;
import java.util.List;

public class SelectMachineActivity extends MyActivity implements BaseRecyclerViewAdapter.OnItemClickListener, BaseAdapter.OnItemClickListener {

    @BindView(R.id.rc_type)
    RecyclerView rc_type;
    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    /**
     * Sent as product_name with each product query. It starts empty, is set from the search
     * screen's result and is cleared when a type is tapped.
     */
    String search_txt = "";

    ProductTypeAdapter productTypeAdapter;
    SelectMachineAdapter selectMachineAdapter;
    ProductSkuDialog dialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_machine;
    }

    @Override
    protected void initView() {
        // Both adapters report clicks to this activity. onItemClick tells them apart by comparing
        // the RecyclerView it receives.
        productTypeAdapter = new ProductTypeAdapter(this);
        rc_type.setLayoutManager(new LinearLayoutManager(this));
        productTypeAdapter.setOnItemClickListener(this);
        rc_type.setAdapter(productTypeAdapter);

        selectMachineAdapter = new SelectMachineAdapter(this);
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        selectMachineAdapter.setOnItemClickListener(this);
        rc_list.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        rc_list.setAdapter(selectMachineAdapter);
    }

    @Override
    protected void initData() {
        get_Type();
    }

    private void get_Type() {
        showDialog();
        // Fetches the type list. On success the left list is filled and the products of the first
        // type are requested, for example series code "A" if the first row has it.
        OkGo.<String>post(URLinterface.getURL() + Api.GET_TYPE_LIST)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TypeModel typeModel = gson.fromJson(response.body(), TypeModel.class);
                        productTypeAdapter.setData(typeModel.getRows());
                        // With no types returned, nothing is requested for the right list and it
                        // keeps whatever it held before.
                        if (typeModel.getRows().size() > 0) {
                            getProduct(productTypeAdapter.getData().get(0).getSeries_code());
                        }
                    }

                    @Override
                    public void onFinish() {
                        // hideDialog sits in onFinish, which OkGo calls after success or failure,
                        // so the loading indicator closes either way.
                        super.onFinish();
                        hideDialog();
                    }
                });
    }

    private void getMoretype(String id, String series_code) {
        showDialog();

        // The stored SERVICE_API_VERSION chooses the endpoint. Exactly "V2.0" selects
        // spu/getSkuGroupData, and anything else, including a missing value, selects
        // MORETYPE_PRODUCT.
        boolean equals = TextUtils.equals("V2.0",
                RxSPTool.getString(Myappliaction.getContext(), "SERVICE_API_VERSION"));

        OkGo.<String>post(URLinterface.URL + (equals ? "spu/getSkuGroupData" : URLinterface.MORETYPE_PRODUCT))
                .params("spu_id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MoreTypeProductModel model = gson.fromJson(response.body(), MoreTypeProductModel.class);
                        showSkuDialog(model, series_code);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }

    private void getProduct(String type_id) {
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_TYPE_PRODUCT)
                .params("series_code", type_id)
                .params("product_name", StrUtils.textToUrlCode_one(search_txt))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TypeListBxModelx model = gson.fromJson(response.body(), TypeListBxModelx.class);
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
    public void onItemClick(RecyclerView recyclerView, View view, int i) {
        // One listener serves both lists, so the recycler view passed in decides whether a type or
        // a product was tapped.
        if (recyclerView == rc_type) {
            productTypeAdapter.setIsselect(i);
            // Choosing a type drops any earlier search text, so the new list shows the whole type
            // rather than filtered results.
            search_txt = "";
            getProduct(productTypeAdapter.getItem(i).getSeries_code());
        } else if (recyclerView == rc_list) {
            // An empty spu_id means the product is returned as it is. Any other value needs a spec
            // choice from the SKU dialog first.
            if (selectMachineAdapter.getItem(i).getSpu_id().equals("")) {
                Intent intent = new Intent();
                intent.putExtra("product_id", selectMachineAdapter.getItem(i).getProduct_id());
                intent.putExtra("product_code", selectMachineAdapter.getItem(i).getCode());
                intent.putExtra("product_name", selectMachineAdapter.getItem(i).getProduct_name());
                intent.putExtra("product_image", selectMachineAdapter.getItem(i).getProduct_image());
                intent.putExtra("size", selectMachineAdapter.getItem(i).getProduct_size());
                intent.putExtra("series_code", selectMachineAdapter.getItem(i).getSeries_code());
                // Result code 1004 with these extras is the same reply the SKU dialog callback
                // sends, so the caller handles both paths alike.
                setResult(1004, intent);
                finish();
            } else {
                getMoretype(selectMachineAdapter.getItem(i).getSpu_id(), selectMachineAdapter.getItem(i).getSeries_code());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code used when starting SearchActivity. A null data, for example
        // after backing out, leaves the list unchanged.
        if (requestCode == 1001) {
            if (data != null) {
                search_txt = data.getStringExtra("search_txt");
                // An empty series code is sent, so the query is limited only by the returned
                // search text and not by the selected type.
                getProduct("");
            }
        }
    }

    @OnClick({R.id.ll_search})
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ll_search:
                // Opens the search screen with request code 1001. onActivityResult picks up its
                // "search_txt" reply.
                startActivityForResult(new Intent(SelectMachineActivity.this, SearchActivity.class), 1001);
                break;
            default:
                break;
        }
    }

    private void showSkuDialog(MoreTypeProductModel model, String series_code) {
        // Builds one Sku per total. Each total's comma-separated sku_value is split, and the j-th
        // part is paired with the attr_id of the j-th row. For example, "Red,L" gives
        // (rows[0].attr_id, "Red") and (rows[1].attr_id, "L").
        List<Sku> skus = new ArrayList<>();
        for (int i = 0; i < model.getTotals().size(); i++) {
            String[] arr = model.getTotals().get(i).getSku_value().split(",");
            List<SkuAttribute> skuAttributers = new ArrayList<>();
            for (int j = 0; j < arr.length; j++) {
                skuAttributers.add(new SkuAttribute(model.getRows().get(j).getAttr_id(), arr[j]));
            }
            skus.add(new Sku(
                    model.getTotals().get(i).getProduct_code(),
                    model.getTotals().get(i).getProduct_code2(),
                    ImagUtils.setProductImgUrl(model.getTotals().get(i).getProduct_image()),
                    model.getTotals().get(i).getProduct_name(),
                    99,
                    model.getTotals().get(i).getProduct_price(),
                    model.getTotals().get(i).getProduct_untl(),
                    model.getTotals().get(i).getIsdecimal(),
                    model.getTotals().get(i).getProduct_size(),
                    model.getTotals().get(i).getPcs_dj(),
                    model.getTotals().get(i).getZdqdl(),
                    model.getTotals().get(i).getPack_num(),
                    skuAttributers)
            );
        }


        // The unit comes from the first total, so an empty totals list shows a message instead.
        if (model.getTotals().isEmpty()) {
            toast("数据解析异常");
            return;
        }
        // The Product wraps all the SKUs built above, and the dialog is opened on it with 0 as the
        // second argument of setData.
        Product product = new Product("", 1l, model.getTotals().get(0).getProduct_untl(), 1, skus);
        //打开规格弹出框

        dialog = new ProductSkuDialog(this);
        // The callback ignores quantity and the other chosen options. Only the SKU's id, code,
        // name, main image and size are returned, together with the series code passed into this
        // method.
        dialog.setData(product, 0, (sku, quantity, chang, size, remark, dapei, tejia, kuan) -> {
            //返回所选规格
            Intent intent = new Intent();
            intent.putExtra("product_id", sku.getId());
            intent.putExtra("product_code", sku.getCode());
            intent.putExtra("product_name", sku.getProduct_name());
            intent.putExtra("product_image", sku.getMainImage());
            intent.putExtra("size", sku.getProduct_size());
            intent.putExtra("series_code", series_code);
            setResult(1004, intent);
            finish();
        });

        dialog.show();

    }
}
