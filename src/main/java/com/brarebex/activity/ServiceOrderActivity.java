/*
 * Collects a repair hand-in and sends it in two stages: first every selected photo is uploaded,
 * then, once all uploads have ended without error, the order data is posted. The warranty choice,
 * the model text, five fee strings and the photo list sit in fields that the radio group, the fee
 * dialog and the image picker fill as the user works. The parts list is a server copy that is
 * reloaded on every resume and after each delete, so changes made on the parts screen appear on
 * return. pendingImages and imageFailed tie the asynchronous uploads to the final post.
 */
package com.brarebex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.adapter.OrderPeijianAdapter;
import com.brarebex.adapter.SelectImageAdapter;
import com.brarebex.api.Api;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.BaseDialog;
import com.brarebex.common.MyActivity;
import com.brarebex.model.GetCodeModel;
import com.brarebex.model.OrderPeijianModel;
import com.brarebex.model.ResultModel;
import com.brarebex.widget.ProductInfo;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.StrUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Hands in a repair (维修交单) once the scan screen has matched the machine. Started with the
 * machine ("GetCodeModel", a GetCodeModel row) and the order ("srv_code"); it takes the warranty
 * state, the model, the fees, the parts and at least one photo, and posts "维修交单" when the server
 * accepts it.
 */
public class ServiceOrderActivity extends MyActivity implements RadioGroup.OnCheckedChangeListener,
        BaseAdapter.OnChildClickListener {

    @BindView(R.id.product)
    ProductInfo product;
    @BindView(R.id.rg_is_bx)
    RadioGroup rg_is_bx;
    @BindView(R.id.et_model)
    EditText et_model;
    @BindView(R.id.tv_feiyong)
    TextView tv_feiyong;
    @BindView(R.id.rc_select_product)
    RecyclerView rc_select_product;
    @BindView(R.id.rc_images)
    RecyclerView rc_images;

    /**
     * Shows the parts the server holds for this order; its delete buttons report back through
     * onChildClick.
     */
    OrderPeijianAdapter orderPeijianAdapter;
    SelectImageAdapter selectImageAdapter;
    /**
     * Null when the "GetCodeModel" extra is missing; initData then skips the product header and
     * sequence stays "".
     */
    GetCodeModel.RowsBean getCodeModel;
    /**
     * Kept as "" when the intent has no "srv_code", and sent as is to every request.
     */
    String srv_code = "";
    /**
     * Serial number copied from getCodeModel in initData; posted with the hand-in.
     */
    String sequence = "";
    /**
     * Empty until a warranty radio is checked; onRightClick refuses to submit while it is "".
     */
    String isbx = "";
    /**
     * Number of photo uploads still running. onRightClick sets it to the photo count and each
     * upload's onFinish lowers it by one; at 0 the hand-in is posted. Example: 3 photos count 3,
     * 2, 1, 0, and only the last finish triggers setWeixiu.
     */
    int pendingImages = 0;
    /**
     * Set by any failed upload in the current batch; it stops setWeixiu at count 0 and is reset
     * only at the next submit tap.
     */
    boolean imageFailed = false;

    /**
     * Fees stay "0" until the fee dialog is confirmed.
     */
    String pj_amount = "0";//配件费
    String wx_amount = "0";//维修费
    String sm_amount = "0";//上门费
    String yc_amount = "0";//远程费
    String qt_amount = "0";//其他

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_order;
    }

    @Override
    protected void initView() {
        // Keeps isbx in step with the radio selection.
        rg_is_bx.setOnCheckedChangeListener(this);

        orderPeijianAdapter = new OrderPeijianAdapter(this);
        rc_select_product.setLayoutManager(new LinearLayoutManager(this));
        // Only btn_delete clicks inside a row are routed to onChildClick.
        orderPeijianAdapter.setOnChildClickListener(R.id.btn_delete, this);
        rc_select_product.setAdapter(orderPeijianAdapter);

        selectImageAdapter = new SelectImageAdapter(this, true);
        // Photos show in a three-column grid; the adapter's data list is also what gets uploaded.
        rc_images.setLayoutManager(new GridLayoutManager(this, 3));
        rc_images.setAdapter(selectImageAdapter);

        getCodeModel = getIntent().getParcelableExtra("GetCodeModel");
        // The extra is read twice, once for the null check and once for the value, so the ""
        // default survives when it is absent.
        if (getIntent().getStringExtra("srv_code") != null) {
            srv_code = getIntent().getStringExtra("srv_code");
        }
    }

    @Override
    protected void initData() {
        if (getCodeModel != null) {
            sequence = getCodeModel.getSequence_code();
            product.setName(getCodeModel.getProduct_name());
            // Each value gets a label prefix, for example "型号:" plus the product code.
            product.setType("型号:" + getCodeModel.getProduct_code());
            product.setNorm("规格:" + getCodeModel.getProduct_size());
            product.setSNCode("S/N:" + getCodeModel.getSequence_code());
            GlideUtils.load(this, getCodeModel.getProduct_image(), product.getImag());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Parts added on the parts screen show up when the user comes back.
        getOrderPeijian();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id leaves isbx unchanged, so it keeps the previous choice or stays "".
        if (checkedId == R.id.rbtn_bn) {
            isbx = "保内";
        } else if (checkedId == R.id.rbtn_bw) {
            isbx = "保外";
        }
    }

    @OnClick({R.id.stb_shoufei, R.id.stb_haocai, R.id.tv_add_img})
    @Override
    public void onClick(View view) {
        // Taps are told apart by view id. The parts button opens FittingListActivity with the
        // order code, and the list refresh on return comes from onResume.
        switch (view.getId()) {
            case R.id.stb_shoufei:
                showFeiYong();
                break;
            case R.id.stb_haocai:
                Intent intent = new Intent(this, FittingListActivity.class);
                intent.putExtra("srv_code", srv_code);
                startActivity(intent);
                break;
            case R.id.tv_add_img:
                showSelectImgDialog(this, 3);
                break;
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is shown: warranty, then model
     * (whitespace-only text counts as empty), then at least one photo. Fees are not checked and
     * default to "0". When all checks pass, every photo is uploaded and the hand-in waits for the
     * uploads.
     */
    @Override
    public void onRightClick(View view) {
        if (isbx.equals("")) {
            showTieleDislog("请选择保内或保外");
        } else if (et_model.getText().toString().trim().equals("")) {
            showTieleDislog("请填写维修机型");
        } else if (selectImageAdapter.getItemCount() == 0) {
            showTieleDislog("请上传维修照片");
        } else {
            // The counter is set to the full count before the first upload starts, so it reaches 0
            // only after every upload has finished.
            pendingImages = selectImageAdapter.getData().size();
            imageFailed = false;
            for (String path : selectImageAdapter.getData()) {
                setImage(new File(path));
            }
        }
    }

    /**
     * The model text and warranty label are URL-encoded through StrUtils.textToUrlCode_one; the
     * fees go as the strings the dialog stored. Only a result of "ok" counts as accepted, and
     * onFinish hides the progress dialog after success or error.
     */
    private void setWeixiu() {
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.SET_WEIXIU)
                .params("action", "call")
                .params("srv_code", srv_code)
                .params("sequence", sequence)
                .params("srv_result", StrUtils.textToUrlCode_one(et_model.getText().toString()))
                .params("isbx", StrUtils.textToUrlCode_one(isbx))
                .params("pj_amount", pj_amount)
                .params("wx_amount", wx_amount)
                .params("sm_amount", sm_amount)
                .params("yc_amount", yc_amount)
                .params("qt_amount", qt_amount)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // An empty or unparsable body gives a null model, which takes the "提交失败"
                        // branch.
                        ResultModel model = gson.fromJson(response.body(), ResultModel.class);
                        if (model != null && "ok".equals(model.getResult())) {
                            // Other screens listening on EventBus for this string react to the
                            // hand-in before this screen closes.
                            EventBus.getDefault().post("维修交单");
                            finish();
                        } else {
                            toast("提交失败");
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
     * Uploads one repair photo under the order; like the other upload calls it is posted to
     * Api.SET_IMAGE as it is.
     */
    private void setImage(File file) {
        OkGo.<String>post(Api.SET_IMAGE)
                .params("ordercode", srv_code)
                .params("order_type", StrUtils.textToUrlCode_one("维修"))
                .params("image_memo", StrUtils.textToUrlCode_one("维修照片"))
                .params("file", file)
                .execute(new StringCallback() {
                    // The reply body is not read: any response that reaches onSuccess counts as
                    // uploaded, and only onError marks the batch as failed.
                    @Override
                    public void onSuccess(Response<String> response) {
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        imageFailed = true;
                        toast("照片上传失败");
                    }

                    // onFinish runs after success and after error alike, so the count drops once
                    // per file. With 1 failure out of 3 it still reaches 0, but the hand-in is
                    // skipped; a new tap uploads all photos again.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        pendingImages--;
                        if (pendingImages == 0 && !imageFailed) {
                            setWeixiu();
                        }
                    }
                });
    }

    /**
     * A new dialog is built on each tap. OK overwrites all five fee fields and the summary, while
     * the close icon dismisses it and leaves the earlier fees as they were.
     */
    private void showFeiYong() {
        BaseDialog.Builder<BaseDialog.Builder> builder = new BaseDialog.Builder<>(this);
        builder.setContentView(R.layout.dialog_feiyong);
        builder.setAnimStyle(R.style.ScaleAnimStyle);
        BaseDialog dialog = builder.create();
        ImageView img_close = dialog.findViewById(R.id.img_close);
        EditText et_dialog_pjf = dialog.findViewById(R.id.et_dialog_pjf);
        EditText et_dialog_wxf = dialog.findViewById(R.id.et_dialog_wxf);
        EditText et_dialog_smf = dialog.findViewById(R.id.et_dialog_smf);
        EditText et_dialog_ycf = dialog.findViewById(R.id.et_dialog_ycf);
        EditText et_dialog_qtf = dialog.findViewById(R.id.et_dialog_qtf);
        Button btn_ok = dialog.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(view -> {
            // Each input passes through StrUtils.Format before it is stored, shown and later
            // posted.
            pj_amount = StrUtils.Format(et_dialog_pjf.getText().toString());
            wx_amount = StrUtils.Format(et_dialog_wxf.getText().toString());
            sm_amount = StrUtils.Format(et_dialog_smf.getText().toString());
            yc_amount = StrUtils.Format(et_dialog_ycf.getText().toString());
            qt_amount = StrUtils.Format(et_dialog_qtf.getText().toString());
            // The summary shows the stored, formatted values, not the raw inputs.
            tv_feiyong.setText("配件费:" + pj_amount + "元，维修费:" + wx_amount + "元，上门费:" + sm_amount
                    + "元，远程费:" + yc_amount + "元，其他:" + qt_amount + "元");
            dialog.dismiss();
        });
        img_close.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * The adapter is cleared before the rows are set, so an empty or unparsable reply leaves an
     * empty list rather than stale rows. An error reply leaves the list untouched.
     */
    private void getOrderPeijian() {
        OkGo.<String>post(URLinterface.getURL() + Api.GET_ORDER_PeiJIAN)
                .params("srv_code", srv_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        OrderPeijianModel model = gson.fromJson(response.body(), OrderPeijianModel.class);
                        orderPeijianAdapter.clearData();
                        if (model != null && model.getRows() != null) {
                            orderPeijianAdapter.setData(model.getRows());
                        }
                    }
                });
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        if (childView.getId() == R.id.btn_delete) {
            deletePeijian(orderPeijianAdapter.getItem(position).getCode());
        }
    }

    /**
     * Removes a part with action "delete" at the ADD_PEIJIANM address. Only an "ok" result shows
     * "删除成功" and reloads the list; any other reply just hides the dialog.
     */
    private void deletePeijian(String code) {
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.ADD_PEIJIANM)
                .params("action", "delete")
                .params("code", code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultModel model = gson.fromJson(response.body(), ResultModel.class);
                        if (model != null && "ok".equals(model.getResult())) {
                            toast("删除成功");
                            getOrderPeijian();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code showSelectImgDialog gives the picker.
        if (resultCode == RESULT_OK && requestCode == 188) {
            // Each picked item adds its compressed file path, and onRightClick later turns these
            // paths into Files for upload.
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : list) {
                selectImageAdapter.addItem(media.getCompressPath());
            }
        }
    }
}
