/*
 * Shows one after-sales product passed in by the caller and lets the user pick a return or
 * exchange type for it. The product arrives as a Parcelable extra in initView and fills the header
 * in initData. Its id then drives a POST whose rows feed the adapter. Tapping the type button in a
 * row forwards the product and that row's after type to TuihuoActivity and closes this screen. A
 * contact button shows a stored value in a confirm dialog and dials it on confirm.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.dialog.MessageDialog;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.ShouhouProjuctModel;
import com.cylero.news.model.ShouhouTypeModel;
import com.cylero.news.ui.adapter.ShouhouTypeAdapter;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class ShouhouTypeActivity extends MyActivity implements BaseAdapter.OnChildClickListener {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.img_icon)
    ImageView img_icon;
    @BindView(R.id.rc_list)
    RecyclerView rc_list;

    ShouhouTypeAdapter typeAdapter;
    /**
     * Read from the "product" extra; initData and getType dereference it without a null check, so
     * any Intent that starts this screen must carry it.
     */
    ShouhouProjuctModel.RowsBean product;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shouhou_type;
    }

    @Override
    protected void initView() {
        product = getIntent().getParcelableExtra("product");
    }

    @Override
    protected void initData() {
        typeAdapter = new ShouhouTypeAdapter(this);
        // Only clicks on the stb_type child of a row reach onChildClick; taps elsewhere in the row
        // do nothing here.
        typeAdapter.setOnChildClickListener(R.id.stb_type, this);
        rc_list.setAdapter(typeAdapter);

        tv_name.setText(product.getProduct_name() );
        tv_type.setText(product.getProduct_code ()+ "/" + product.getProduct_size());
        GlideUtils.load(getContext(), product.getProduct_image (), img_icon);

        getType();
    }

    @OnClick({R.id.btn_lxkf})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_lxkf) {
            // The same value stored under "BGIMAGE" is both shown as the dialog message and handed
            // to dial when the user confirms.
            new MessageDialog.Builder(getActivity())
                    .setTitle("联系客服")
                    .setMessage(StrUtils.getUserDataXX("BGIMAGE", this))
                    .setConfirm("确定")
                    .setCancel("取消")
                    .setListener(dialog1 -> dial(StrUtils.getUserDataXX("BGIMAGE", this)))
                    .show();
        }
    }

    /**
     * 获取可退换货类型
     */
    private void getType() {
        OkGo.<String>post(URLinterface.getURL() + "query?proname=JJ0506")
                .params("product_id", product.getId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ShouhouTypeModel model = JsonUtil.getCommonGson().fromJson(response.body() , ShouhouTypeModel.class);
                        // Gson yields null for an empty body, so this keeps a null model away from
                        // the adapter; a non-null model replaces the list with its rows.
                        if (model == null) {
                            toast("查询数据异常");
                            return;
                        }

                        typeAdapter.setData(model.getRows());
                    }
                });
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        Intent intent = new Intent();
        intent.setClass(this, TuihuoActivity.class);
        intent.putExtra("product", product);
        intent.putExtra("type", typeAdapter.getItem(position).getAfter_type());
        startActivity(intent);
        // Finishing here means that pressing Back on the return screen skips this type picker.
        finish();
    }
}
