/*
 * A form for adding a product, or for editing one when launched with type 编辑, in which case the
 * product arrives as JSON in the dataBean extra. initView fills the form and turns the title bar's
 * right view into a delete action for edit mode. initData loads the category tree, which feeds a
 * two-step bottom-sheet picker that sets series_code, xl_code and the category label. The confirm
 * button requires every field to be non-blank, then posts to the work endpoint with action insert
 * or update, and the screen closes when the reply's result is "ok".
 */
package com.cylero.news.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.common.MyActivity;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.ProductManagerDetailsModel;
import com.cylero.news.model.ProductTopDataModal;
import com.cylero.news.model.Return;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AddProductNewActivity extends MyActivity {
    /**
     * Top-level category code, set by the subcategory dialog together with xl_code and sent as
     * series_code. It stays empty until a subcategory is chosen.
     */
    private String series_code = "";
    private String xl_code = "";
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_type)
    EditText et_type;
    @BindView(R.id.et_size)
    EditText et_size;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.et_product_untl)
    EditText et_product_untl;
    @BindView(R.id.img_icon)
    ImageView img_icon;
    /**
     * Set only in edit mode. When it is null, addProduct sends an empty id.
     */
    private ProductManagerDetailsModel.DataDTO model;
    /**
     * Holds the type intent extra, and the literal 编辑 selects edit mode wherever it is compared. A
     * missing extra leaves null, which TextUtils.equals treats as not equal, so add mode applies.
     */
    private String type = "";
    /**
     * Category tree filled by getTopType. Until that request succeeds the list is empty, and the
     * first picker shows no items.
     */
    private List<ProductTopDataModal.TopDataBean> typeListBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_product_new;
    }

    @Override
    protected void initView() {

        type = getIntent().getStringExtra("type");
        if (TextUtils.equals("编辑", type)) {
            model = new Gson().fromJson(getIntent().getStringExtra("dataBean"), ProductManagerDetailsModel.DataDTO.class);
            // The form fields are copied from the parsed model. The price is turned into text by
            // concatenating it with an empty string.
            et_name.setText(model.getProductName());
            et_type.setText(model.getProductCode());
            et_size.setText(model.getProductSize());
            et_price.setText(model.getProductPrice() + "");
            et_product_untl.setText(model.getProductUntl());
            GlideUtils.load(AddProductNewActivity.this, model.getProductImage(), img_icon);
            getTitleBar().setTitle("编辑商品");
            // Only in edit mode does the right view of the title bar become visible and act as the
            // delete action.
            getTitleBar().getRightView().setVisibility(View.VISIBLE);
            getTitleBar().getRightView().setOnClickListener(view -> {
                deleteProduct();
            });

        } else {
            // requireNonNull makes a missing title bar fail right here with NullPointerException.
            Objects.requireNonNull(getTitleBar()).getRightView().setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {
        // Categories are requested up front so the picker has data by the time tv_class is tapped.
        getTopType();
    }

    @OnClick({R.id.tv_add_ok, R.id.tv_class})
    @Override
    public void onClick(View view) {
        // Both ids reach this method through the click listeners set up in the view binding.
        switch (view.getId()) {
            case R.id.tv_add_ok:
                // Checks run in form order and stop at the first blank field, toasting which one
                // is missing. Because of trim, a field holding only spaces counts as blank. The
                // last check reads tv_class, whose text is set by the subcategory dialog at the
                // same time as the two codes.
                if (et_name.getText().toString().trim().equals("")) {
                    toast("请输入商品名称");
                    return;
                }
                if (et_type.getText().toString().trim().equals("")) {
                    toast("请输入商品型号");
                    return;
                }
                if (et_size.getText().toString().trim().equals("")) {
                    toast("请输入商品规格");
                    return;
                }
                if (et_price.getText().toString().trim().equals("")) {
                    toast("请输入商品价格");
                    return;
                }
                if (et_product_untl.getText().toString().trim().equals("")) {
                    toast("请输入商品单位");
                    return;
                }
                if (tv_class.getText().toString().trim().equals("")) {
                    toast("请选择商品分类");
                    return;
                }
                addProduct();
                break;
            case R.id.tv_class:
                showFenleiSelectDialog();
                break;
        }
    }


    /***
     * 添加商品
     */
    private void addProduct() {
        //product_name, product_code, product_size,  type_sales, product_untl,

        OkGo.<String>post(URLinterface.URL + "work")
                .params("id", model != null ? "" + model.getProduct_id() : "")
                .params("action", TextUtils.equals("编辑", type) ? "update" : "insert")
                .params("product_name", StrUtils.textToUrlCode_one(et_name.getText().toString()))
                .params("product_code", StrUtils.textToUrlCode_one(et_type.getText().toString()))
                .params("product_size", StrUtils.textToUrlCode_one(et_size.getText().toString()))
                .params("type_sales", et_price.getText().toString())
                .params("product_untl", StrUtils.textToUrlCode_one(et_product_untl.getText().toString()))
                .params("agent_code", StrUtils.getUserDataXX("DWDM", this))
                .params("series_code", series_code)
                .params("xl_code", xl_code)
                .params("proname", "INS003")
                .execute(new StringCallback() {
                    // The request posts to the work endpoint under proname INS003. The id is the
                    // product id in edit mode or empty otherwise, and the action is update or
                    // insert to match. Text fields go through StrUtils.textToUrlCode_one, the
                    // price is sent as typed, and agent_code comes from the stored DWDM user
                    // value.
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        Return datamodel = JsonUtil.getCommonGson().fromJson(data, Return.class);
                        // A result of "ok" toasts success and closes the form. Any other result
                        // shows the reason that CommonUtils extracts from the raw body.
                        if (datamodel.getResult().equals("ok")) {
                            toast(TextUtils.equals("编辑", type) ? "修改成功" : "添加成功");
                            finish();
                        } else {
                            ToastUtils.show(CommonUtils.getFaidReason(data));
                        }

                    }
                });


    }

    /**
     * Deletes by model.getId() under the same proname. This is reachable only from the edit-mode
     * right view, where model is set. If the result is not "ok", nothing is shown.
     */
    private void deleteProduct() {
        OkGo.<String>post(URLinterface.URL + "work")
                .params("id", model.getId().intValue())
                .params("action", "delete")
                .params("proname", "INS003")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        Return datamodel = JsonUtil.getCommonGson().fromJson(data, Return.class);
                        if (datamodel.getResult().equals("ok")) {
                            toast(TextUtils.equals("编辑", type) ? "修改成功" : "添加成功");
                            finish();
                        }

                    }
                });
    }

    /**
     * 弹框，选择商品分类
     */
    private void showFenleiSelectDialog() {

        // Every top-level title is added in list order, so the clicked position indexes
        // typeListBeans directly.
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);

        for (ProductTopDataModal.TopDataBean beans : typeListBeans) {
            builder.addItem(beans.getTitle());
        }
        builder.setTitle("请选择商品分类");
        builder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
            dialog.dismiss();
            // The parent code is stored with the child's, so dismissing the second dialog leaves
            // the category as it was.
            showSonfenleiSelectDialog(typeListBeans.get(position));
        });
        QMUIBottomSheet build = builder.build();

        build.show();
    }

    private void showSonfenleiSelectDialog(ProductTopDataModal.TopDataBean beans) {

        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);

        // Subcategory titles come from the chosen category's children, and the clicked position
        // maps back into that same children list.
        for (ProductTopDataModal.TopDataBean.LeftDataBean bean : beans.getChildren()) {
            builder.addItem(bean.getTitle());
        }
        builder.setTitle("请选择子分类");
        builder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
            dialog.dismiss();
            // Prefixing "" turns the codes into strings. As an example, parent title A and child
            // title B give the label "A B".
            series_code = "" + beans.getCode();
            xl_code = "" + beans.getChildren().get(position).getCode();
            tv_class.setText(beans.getTitle() + " " + beans.getChildren().get(position).getTitle());
        });
        QMUIBottomSheet build = builder.build();

        build.show();
    }

    /**
     * 获取供应商品类
     */
    private void getTopType() {

        OkGo.<String>post(URLinterface.URL + "queryTreeSeries")
                .params("agent_code", StrUtils.getUserDataXX("DWDM", this))//机构代码
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A body that is empty, or that contains no "ok" anywhere, is ignored and
                        // leaves the previous list in place.
                        if (TextUtils.isEmpty(response.body()) || !response.body().contains("ok")) {
                            return;
                        }
                        ProductTopDataModal topDataModal = JsonUtil.getCommonGson().fromJson(response.body(), ProductTopDataModal.class);
                        if (topDataModal == null) {
                            return;
                        }
                        // Clearing and then adding replaces the contents of the same list instance
                        // that the picker iterates.
                        typeListBeans.clear();
                        typeListBeans.addAll(topDataModal.getSeriesData());
                    }
                });
    }


}
