/*
 * Shows a product's record screen for the sequence code passed in the launching Intent. initView
 * reads the code and sets up a three-column image grid. initData then sends two independent POST
 * requests with that code: one fills the customer, product, installer, rinse and warranty fields,
 * and the other fills the installation result text and images. Both parse the JSON body with the
 * shared gson instance and read only the first row, leaving the views untouched when rows are
 * empty. Tapping the repair-count bar sends a third request and shows its rows in a dialog list.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.adapter.ProductWxListAdapter;
import com.brarebex.adapter.SelectImageAdapter;
import com.brarebex.api.Api;
import com.brarebex.common.BaseDialog;
import com.brarebex.common.MyActivity;
import com.brarebex.model.OrderInfoSHModel;
import com.brarebex.model.ProductInfoModel;
import com.brarebex.model.ProductWxlistModel;
import com.brarebex.widget.SettingBar;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品档案
 */

public class ProductDanganActivity extends MyActivity {
    @BindView(R.id.tv_dxyz)
    TextView tv_dxyz;
    @BindView(R.id.tv_yjqx)
    TextView tv_yjqx;
    @BindView(R.id.tv_sjqx)
    TextView tv_sjqx;
    @BindView(R.id.rc_jieguo)
    RecyclerView rc_jieguo;
    @BindView(R.id.tv_memo)
    TextView tv_memo;
    @BindView(R.id.stb_wx_count)
    SettingBar stb_wx_count;

    @BindView(R.id.tv_arr_name)
    TextView tv_arr_name;
    @BindView(R.id.tv_arr_phone)
    TextView tv_arr_phone;
    @BindView(R.id.tv_arr_address)
    TextView tv_arr_address;

    @BindView(R.id.tv_product_name_type)
    TextView tv_product_name_type;
    @BindView(R.id.tv_product_sn)
    TextView tv_product_sn;
    @BindView(R.id.tv_product_type)
    TextView tv_product_type;
    @BindView(R.id.tv_qx_date)
    TextView tv_qx_date;
    @BindView(R.id.tv_fx_shop)
    TextView tv_fx_shop;
    @BindView(R.id.tv_bx_date)
    TextView tv_bx_date;

    @BindView(R.id.tv_az_date)
    TextView tv_az_date;
    @BindView(R.id.tv_az_name_phone)
    TextView tv_az_name_phone;
    @BindView(R.id.tv_az_shop)
    TextView tv_az_shop;

    /**
     * Feeds rc_jieguo; it is created in initView and refilled by getProduct, so initView has to
     * run before any response arrives.
     */
    SelectImageAdapter selectImageAdapter;

    /**
     * Read once in initView and sent as the only parameter of every request; it is null if the
     * Intent carries no such extra.
     */
    String sequence_code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_dangan;
    }

    @Override
    protected void initView() {
        sequence_code = getIntent().getStringExtra("sequence_code");

        selectImageAdapter = new SelectImageAdapter(this, false);
        // Three columns, so seven installation images fill three rows of 3, 3 and 1.
        rc_jieguo.setLayoutManager(new GridLayoutManager(this, 3));
        rc_jieguo.setAdapter(selectImageAdapter);
    }

    @Override
    protected void initData() {
        // The two requests run concurrently with no ordering between them, and each writes its own
        // set of views, so either may finish first. Only getProductInfo shows the progress dialog.
        getProductInfo();
        getProduct();
    }


    @Override
    @OnClick({R.id.stb_wx_count})
    public void onClick(View view) {
        // Only the repair-count bar is routed here; each tap sends a fresh request and opens a new
        // dialog.
        switch (view.getId()) {
            case R.id.stb_wx_count:
                getWxList();
                break;

        }
    }

    /***********
     * 网络请求
     ***************/

    /**
     * 根据编码获取产品信息
     */

    private void getProductInfo() {
        // Paired with hideDialog in onFinish, which OkGo calls after success or error, so the
        // dialog closes either way.
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_PRODUCT_INFO)
                .params("sequence_code", sequence_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProductInfoModel productInfoModel = gson.fromJson(response.body(), ProductInfoModel.class);
                        // An empty result leaves every field at its layout default.
                        if (productInfoModel.getRows().size() == 0) {
                            return;
                        }
                        // Only the first row is used; any further rows are ignored.
                        tv_arr_name.setText(productInfoModel.getRows().get(0).getArr_man());
                        tv_arr_phone.setText(productInfoModel.getRows().get(0).getArr_tel());
                        tv_arr_address.setText(productInfoModel.getRows().get(0).getArr_address());

                        tv_product_name_type.setText(productInfoModel.getRows().get(0).getProduct_name());
                        tv_product_sn.setText(productInfoModel.getRows().get(0).getSequence_code());
                        tv_product_type.setText(productInfoModel.getRows().get(0).getProduct_code());
                        tv_az_date.setText(productInfoModel.getRows().get(0).getAz_date());
                        // Name and phone are joined with one space, e.g. man "A" and tel "123"
                        // give "A 123".
                        tv_az_name_phone.setText(productInfoModel.getRows().get(0).getAz_man() + " " + productInfoModel.getRows().get(0).getAz_tel() );
                        tv_az_shop.setText(productInfoModel.getRows().get(0).getAz_agentname());
                        tv_qx_date.setText(productInfoModel.getRows().get(0).getRinse_date());
                        tv_fx_shop.setText(productInfoModel.getRows().get(0).getFxs_agentname());
                        // Expected and actual rinse counts get a count suffix, e.g. 3 becomes
                        // "3次".
                        tv_yjqx.setText(productInfoModel.getRows().get(0).getYj_rinse()+"次");
                        tv_sjqx.setText(productInfoModel.getRows().get(0).getSj_rinse()+"次");
                        // Puts the repair count into the bar's left label, e.g. 2 gives "维修记录(2)";
                        // the list itself is fetched only when the bar is tapped.
                        stb_wx_count.setLeftText("维修记录(" + productInfoModel.getRows().get(0).getWx_num() + ")");

                        tv_bx_date.setText(productInfoModel.getRows().get(0).getWarranty());

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }

    private void getProduct() {
        // No progress dialog here, so the dialog from getProductInfo may close while this request
        // is still pending.
        OkGo.<String>post(URLinterface.getURL() + Api.GET_AZ_INFO)
                .params("sequence_code", sequence_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        OrderInfoSHModel orderInfoSHModel = gson.fromJson(response.body(), OrderInfoSHModel.class);
                        if (orderInfoSHModel.getRows().size() == 0) {
                            return;
                        }
                        // Text comes from the first row, but the images come from getTotals, a
                        // separate list.
                        tv_dxyz.setText(orderInfoSHModel.getRows().get(0).getDxyz());
                        tv_memo.setText(orderInfoSHModel.getRows().get(0).getSrv_result());
                        List<String> img_list = new ArrayList<>();

                        // Keeps only entries whose image type equals the fixed label, in response
                        // order; e.g. totals typed label, other, label yield two paths.
                        for (int i = 0; i < orderInfoSHModel.getTotals().size(); i++) {
                            if(orderInfoSHModel.getTotals().get(i).getImage_type().equals("安装")){
                                img_list.add(orderInfoSHModel.getTotals().get(i).getImage_path());
                            }

                        }
                        // Replaces the grid contents; an empty list is still passed when nothing
                        // matches.
                        selectImageAdapter.setData(img_list);

                    }
                });
    }

    private void getWxList() {
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_PRODUCT_WX_LIST)
                .params("sequence_code", sequence_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Unlike the other two requests there is no empty-rows check; the parsed
                        // model goes straight to the dialog, whose adapter receives getRows as is.
                        ProductWxlistModel wxlistModel = gson.fromJson(response.body(), ProductWxlistModel.class);
                        showWxListDialog(wxlistModel);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }

    private void showWxListDialog(ProductWxlistModel wxlistModel) {
        // Built fresh on each call; its views are looked up inside the dialog's content rather
        // than in the activity layout.
        BaseDialog.Builder builder = new BaseDialog.Builder(this);
        builder.setContentView(R.layout.dialog_product_wxjl_list)
                .setAnimStyle(R.style.ScaleAnimStyle);
        BaseDialog dialog=builder.create();
        ImageView img_close=dialog.findViewById(R.id.img_close);
        RecyclerView rc_list=dialog.findViewById(R.id.rc_list);
        ProductWxListAdapter wxListAdapter=new ProductWxListAdapter(this);
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        rc_list.setAdapter(wxListAdapter);

        wxListAdapter.setData(wxlistModel.getRows());
        // The lambda captures this particular dialog instance, so each close icon dismisses only
        // its own dialog.
        img_close.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.show();
    }
}
