/*
 * Shows a screen for uploading one photo to the server, with the target endpoint and form fields
 * chosen by the "type" intent extra. initView reads the extras and adjusts the layout, and
 * initData shows any image already on record. Picking a new photo is handled in onActivityResult,
 * which stores its path in fileurl. The confirm button then checks the inputs and sends a
 * multipart POST through setImage or setImage2. On success the screen posts an EventBus string
 * event and closes.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.api.Api;
import com.brarebex.common.MyActivity;
import com.aop.SingleClick;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.RxSPTool;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UploadInvoiceActivity extends MyActivity {
    @BindView(R.id.img_xiaopiao)
    ImageView img_xiaopiao;
    @BindView(R.id.img_seletcimg)
    ImageView img_seletcimg;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Compressed path of the chosen photo. An empty string means nothing has been picked yet, and
     * that blocks the confirm button.
     */
    String fileurl="";
    String code="";
    String fq_image="";
    @BindView(R.id.et_number)
    EditText et_number;
    @BindView(R.id.ll_fp)
    LinearLayout ll_fp;
    String back_code="";
    String type="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_invoice;
    }

    @Override
    protected void initView() {
        code = getIntent().getStringExtra("code");
        fq_image = getIntent().getStringExtra("fq_image");
        back_code = getIntent().getStringExtra("back_code");
        type = getIntent().getStringExtra("type");
        et_number.setText(getIntent().getStringExtra("applyoff_code"));
        // The confirmation-code section appears only for the order-settlement type when the stored
        // "is_shm" flag matches. onClick later uses its visibility to decide whether the code is
        // required.
        if (RxSPTool.getString(this, "is_shm").equals("是") && type.equals("订单结算")) {
            ll_fp.setVisibility(View.VISIBLE);
        }
        // The project-details type reuses this screen for a receipt proof, so only the title and
        // the picker image change.
        if(type.equals("工程详情")){
            tv_title.setText("上传收货凭证");
            img_seletcimg.setImageResource(R.mipmap.img_shpz);
        }

    }

    @Override
    protected void initData() {
        // Shows the image already on record as a preview only. fileurl stays empty, so confirming
        // still needs a newly picked photo.
        if (!fq_image.isEmpty()) {
            GlideUtils.load(this, fq_image, img_xiaopiao);
        }
    }

    @Override
    @OnClick({R.id.btn_no, R.id.btn_ok, R.id.img_seletcimg})
    @SingleClick
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_no:
                finish();
                break;
            case R.id.btn_ok:
                if (fileurl.equals("")) {
                    showTieleDislog("请上传销售小票");
                    return;
                }
                // The layout's visibility doubles as the "code required" flag set in initView.
                if (ll_fp.getVisibility() == View.VISIBLE) {
                    if (et_number.getText().toString().equals("")) {
                        showTieleDislog("请填写确认码");
                        return;
                    }
                }
                // The order-settlement type goes to the invoice endpoint, and every other type
                // goes to the project-order endpoint.
                if(type.equals("订单结算")){
                    setImage();

                }else {
                    setImage2();
                }
                break;
            case R.id.img_seletcimg:
                // The picked image comes back through onActivityResult.
                showSelectImgDialog(UploadInvoiceActivity.this, 1);
                break;
        }
    }

    /**
     * 上传小票
     */
    private void setImage() {
        showDialog("正在上传...");
        // The et_number text is sent even when the code section is hidden, so it may be the
        // prefilled applyoff_code or empty.
        OkGo.<String>post(URLinterface.Image_URL + Api.SET_IS_FQ_IMG)
                .params("code", code)
                .params("applyoff_code", et_number.getText().toString())
                .params("file", new File(fileurl))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Listeners subscribed to this string are notified before the screen
                        // closes. The progress dialog is hidden in onFinish.
                        EventBus.getDefault().post("上传小票");
                        finish();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideDialog();
                        toast("提交失败,请重新上传");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }

    /**
     * 上传收货凭证
     */
    private void setImage2() {
        showDialog("正在上传...");
        // Only back_code and the file are sent. The code field is not used on this path.
        OkGo.<String>post(URLinterface.Image_URL + Api.SET_PROJECT_ORDER_IMG)
                .params("back_code", back_code)
                .params("file", new File(fileurl))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        EventBus.getDefault().post("上传小票");
                        finish();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideDialog();
                        toast("提交失败,请重新上传");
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
        // A cancelled pick leaves the earlier fileurl and preview unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    if (localMedia.size() == 0) {
                        toast("选择图片失败");
                        return;
                    }
                    // Only the first selected item is used, and its compressed path is what gets
                    // uploaded.
                    fileurl = localMedia.get(0).getCompressPath();
                    GlideUtils.loadBankImg(this, fileurl, img_xiaopiao);
                    break;
                default:
                    break;
            }
        }
    }
}
