/*
 * Reads a barcode or QR code from a ZBar camera view, or takes a typed SN code, and posts it to
 * the server lookup. The rows that come back decide which screen opens next. The caller's "type"
 * extra picks the branch: installation, repair or cleaning, each checking the first row before
 * passing it on. Camera results and the keyboard search action both go through check_code. The
 * camera starts in onStart and onResume and stops in onStop, and a failed check shows a dialog
 * whose confirm button restarts spotting so the next code can be read.
 */
package com.brarebex.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.brarebex.api.Api;
import com.brarebex.common.BaseDialog;
import com.brarebex.common.MyActivity;
import com.brarebex.dialog.MessageDialog;
import com.brarebex.helper.RxBeepTool;
import com.brarebex.model.GetCodeModel;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class ZbarActivity extends MyActivity implements QRCodeView.Delegate, TextView.OnEditorActionListener {

    @BindView(R.id.zbarview)
    ZBarView mZBarView;
    @BindView(R.id.et_product_sn)
    EditText et_product_sn;
    /**
     * Selects the workflow and is read from the launching intent. check_code compares it against
     * three labels (installation, repair, cleaning), so any other value makes a successful lookup
     * do nothing.
     */
    String type = "";
    /**
     * Service-order code, passed unchanged to the repair or cleaning screen.
     */
    String srv_code = "";

    /**
     * Expected machine SN for a repair order. An empty value accepts whatever code the lookup
     * returns; otherwise it must equal the first row's sequence code exactly.
     */
    String sn_code = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zbar;
    }

    @Override
    protected void initView() {
        // The view starts in barcode style and accepts every barcode type; the two buttons later
        // narrow it to 2-D codes or to CODE 128 only.
        mZBarView.changeToScanBarcodeStyle();
        mZBarView.setType(BarcodeType.ALL, null);
        mZBarView.setDelegate(this);
        type = getIntent().getStringExtra("type");
        srv_code = getIntent().getStringExtra("srv_code");
        sn_code = getIntent().getStringExtra("sn_code");
        et_product_sn.setOnEditorActionListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        //跳转到安装记录
        startActivity(InstallOkListActivity.class);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // The raw scan text goes straight to the server check, with no local validation.
        check_code(result);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @OnClick({R.id.btn_qrcode, R.id.btn_linecode})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_qrcode:
                mZBarView.changeToScanQRCodeStyle();
                mZBarView.setType(BarcodeType.TWO_DIMENSION, null);
                break;
            case R.id.btn_linecode:
                mZBarView.changeToScanBarcodeStyle();
                mZBarView.setType(BarcodeType.ONLY_CODE_128, null);
                break;
        }
    }

    /**
     * Posts the sequence to the QR lookup endpoint behind a progress dialog, which onFinish hides.
     * An unparsable body shows a barcode-error dialog, empty rows show a "scan a valid barcode"
     * dialog, and otherwise the type decides. Only row 0 is examined in every branch.
     */
    private void check_code(String sequence) {
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_QRCODE)
                .params("sequence", sequence)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        GetCodeModel getCodeModel = gson.fromJson(response.body(), GetCodeModel.class);
                        if (getCodeModel == null) {
                            showQrcodeDislog("条形码异常");
                            RxBeepTool.playBeep(ZbarActivity.this, false);
                        } else {
                            if (getCodeModel.getRows().size() == 0) {
                                showQrcodeDislog("请扫描有效条形码");
                                RxBeepTool.playBeep(ZbarActivity.this, false);
                            } else {
                                // The installation branch forwards only when row 0's az_date is
                                // blank after trimming. A non-blank az_date counts as already
                                // installed, so a dialog and a failure beep are shown and the
                                // scanner stays open.
                                if (type.equals("安装")) {
                                    //跳转到安装填写记录界面
                                    if (getCodeModel.getRows().get(0).getAz_date().trim().equals("")) {
                                        RxBeepTool.playBeep(ZbarActivity.this, true);
                                        Intent intent = new Intent(ZbarActivity.this, InstallOrderActivity.class);
                                        // This branch passes the whole model with every row plus
                                        // the raw sequence, while repair and cleaning pass only
                                        // row 0 cast to Parcelable.
                                        intent.putExtra("GetCodeModel", getCodeModel);
                                        intent.putExtra("sequence", sequence);
                                        startActivity(intent);
                                        // Finishing removes the scanner from the back stack, so
                                        // pressing Back from the next screen skips it.
                                        finish();
                                    } else {
                                        showQrcodeDislog("该条码对应机器已安装");
                                        RxBeepTool.playBeep(ZbarActivity.this, false);
                                    }

                                } else if (type.equals("维修")) {

                                    // Example: with sn_code "" any code opens the service order.
                                    // With sn_code "A1", a row whose sequence code is "A1" opens
                                    // it, and "B2" shows the S/N mismatch dialog instead.
                                    if (sn_code.equals("") || sn_code.equals(getCodeModel.getRows().get(0).getSequence_code())) {
                                        Intent intent = new Intent();
                                        intent.setClass(ZbarActivity.this, ServiceOrderActivity.class);
                                        intent.putExtra("GetCodeModel", (Parcelable) getCodeModel.getRows().get(0));
                                        intent.putExtra("srv_code", srv_code);
                                        startActivity(intent);
                                        finish();
                                    }else {
                                        //维修单机器（SN）码核对错误
                                        showQrcodeDislog("维修单机器（S/N）码核对错误");
                                    }

                                } else if (type.equals("清洗")) {

                                    // The cleaning check compares against the "sequence" extra of
                                    // the launching intent, not sn_code, and re-reads it on every
                                    // result.
                                    if (getIntent().getStringExtra("sequence").equals(getCodeModel.getRows().get(0).getSequence_code())) {
                                        Intent intent = new Intent();
                                        intent.setClass(ZbarActivity.this, ServeDetailActivity.class);
                                        intent.putExtra("GetCodeModel", (Parcelable) getCodeModel.getRows().get(0));
                                        intent.putExtra("srv_code", srv_code);
                                        startActivity(intent);
                                        finish();
                                    }else {
                                        //清洗单机器（SN）码核对错误
                                        showQrcodeDislog("清洗单机器（S/N）码核对错误");
                                    }

                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed request plays a beep and shows a server-error toast. No dialog
                        // appears, so spotting is not restarted through onConfirm.
                        RxBeepTool.playBeep(ZbarActivity.this, true);
                        toast("服务器异常");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after both success and error, balancing the showDialog
                        // call at the start of check_code.
                        hideDialog();
                    }
                });
    }


    @Override
    protected void onResume() {
        // Starting the camera and spotting here as well as in onStart means scanning also resumes
        // after a pause that did not stop the activity.
        mZBarView.startCamera();
        mZBarView.startSpotAndShowRect();
        super.onResume();
    }

    @Override
    protected void onStop() {
        // Releasing the camera on stop lets other apps use it; onStart reopens it.
        mZBarView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onStart() {
        mZBarView.startCamera();
        mZBarView.startSpotAndShowRect();
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // Frees the scanner view's own resources before the activity is torn down.
        mZBarView.onDestroy();
        super.onDestroy();
    }


    // 提示对话框，确认后继续扫码
    public void showQrcodeDislog(String message) {
        new MessageDialog.Builder(this)
                .setTitle("提示")
                .setMessage(message)
                // 确定按钮文本
                .setConfirm("确定")
                .setCancel(null)
                .setListener(new MessageDialog.OnListener() {

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // The spotting restart is what lets the user retry after a rejected code.
                        mZBarView.startSpotAndShowRect();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action is handled. Blank input after trimming shows a toast and
        // returns false, and non-blank text goes to check_code exactly like a scanned result.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                String sn = et_product_sn.getText().toString().trim();
                if (sn.equals("")) {
                    toast("请输入正确的机器SN码");
                    return false;
                }
                check_code(sn);
                return true;
            default:
                return false;
        }
    }
}
