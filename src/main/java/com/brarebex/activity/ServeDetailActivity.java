/*
 * Lets a worker finish a service order with three photos (preparation, during, completion), a fee
 * breakdown and a list of selected parts, then submit it. The order code and product data come
 * from the launching Intent. Photos are picked through a selector whose result is routed by
 * imgType into one of three File fields. On the title-bar right click, the three files are
 * uploaded in parallel. Only when every upload has finished without error is set_qingxi called,
 * with the fees entered in the dialog. The parts list is reloaded from the server on every resume
 * and after each deletion.
 */
package com.brarebex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.adapter.OrderPeijianAdapter;
import com.brarebex.api.Api;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.BaseDialog;
import com.brarebex.common.MyActivity;
import com.brarebex.model.GetCodeModel;
import com.brarebex.model.OrderPeijianModel;
import com.brarebex.model.ResultModel;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.StrUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ServeDetailActivity extends MyActivity implements BaseAdapter.OnChildClickListener {
    @BindView(R.id.img_zm)
    ImageView img_zm;
    @BindView(R.id.img_tq)
    ImageView img_tq;
    @BindView(R.id.img_wg)
    ImageView img_wg;

    @BindView(R.id.tv_yl_zm)
    TextView tv_yl_zm;
    @BindView(R.id.tv_yl_tq)
    TextView tv_yl_tq;
    @BindView(R.id.tv_yl_wg)
    TextView tv_yl_wg;
    @BindView(R.id.tv_feiyong)
    TextView tv_feiyong;

    @BindView(R.id.tv_zm_bg)
    TextView tv_zm_bg;
    @BindView(R.id.tv_tq_bg)
    TextView tv_tq_bg;
    @BindView(R.id.tv_wg_bg)
    TextView tv_wg_bg;

    @BindView(R.id.tv_zm_label)
    TextView tv_zm_label;
    @BindView(R.id.tv_tq_label)
    TextView tv_tq_label;
    @BindView(R.id.tv_wg_label)
    TextView tv_wg_label;

    @BindView(R.id.et_model)
    EditText et_model;
    @BindView(R.id.cb_is_zxbz)
    CheckBox cb_is_zxbz;

    @BindView(R.id.img_sl_zb)
    ImageView img_sl_zb;
    @BindView(R.id.img_sl_ok)
    ImageView img_sl_ok;
    @BindView(R.id.img_sl_wg)
    ImageView img_sl_wg;

    @BindView(R.id.rc_select_product)
    RecyclerView rc_select_product;

    /**
     * Holds the order's parts; filled only by get_order_peijian and cleared when the server
     * returns an empty row list.
     */
    OrderPeijianAdapter orderPeijianAdapter;
    GetCodeModel.RowsBean getCodeModel;
    String product_id = "";
    String sequence = "";
    String srv_code;

    /**
     * Each of the three photo files stays null until an image of that kind is picked, and
     * onRightClick refuses to submit while any is null.
     */
    File file_ZM = null;
    File file_TQ = null;
    File file_WG = null;
    /**
     * Shared by the three upload callbacks: the number of uploads still running, and whether any
     * of them failed.
     */
    int pendingImages = 0;
    boolean imageFailed = false;
    /**
     * Set just before the picker dialog opens so that onActivityResult knows which of the three
     * slots the returned image fills.
     */
    String imgType = "";
    ArrayList<String> images;

    /**
     * The five fee values start as "0" and change only when the fee dialog is confirmed;
     * set_qingxi sends whatever they hold.
     */
    String pj_amount = "0";//配件费
    String wx_amount = "0";//维修费
    String sm_amount = "0";//上门费
    String yc_amount = "0";//远程费
    String qt_amount = "0";//其他

    @Override
    protected int getLayoutId() {
        return R.layout.activity_serve_detail;
    }

    @Override
    protected void initView() {
        orderPeijianAdapter = new OrderPeijianAdapter(this);
        rc_select_product.setLayoutManager(new LinearLayoutManager(this));
        orderPeijianAdapter.setOnChildClickListener(R.id.btn_delete, this);
        rc_select_product.setAdapter(orderPeijianAdapter);

        // Both extras are read here, and initData reads getCodeModel, so initData depends on
        // initView having run first.
        getCodeModel = getIntent().getParcelableExtra("GetCodeModel");
        srv_code = getIntent().getStringExtra("srv_code");
    }

    @Override
    protected void initData() {
        product_id = getCodeModel.getProduct_id();
        sequence = getCodeModel.getSequence_code();
    }

    @Override
    @OnClick({R.id.stb_shoufei, R.id.img_zm, R.id.img_tq, R.id.img_wg, R.id.img_sl_zb,
            R.id.img_sl_ok, R.id.img_sl_wg, R.id.stb_haocai, R.id.tv_yl_zm, R.id.tv_yl_tq,
            R.id.tv_yl_wg, R.id.tv_qxbz, R.id.stb_update_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_qxbz:
                //清洗标准
                startActivity(QXStandardActivity.class);
                break;
            case R.id.stb_update_order://修改订单
                Intent intent = new Intent();
                intent.setClass(this, Qxd_xq_noActivity.class);
                intent.putExtra("type", "查看");
                intent.putExtra("srv_code", srv_code);
                startActivity(intent);
                break;
            // The sample-image screen opens only while no photo of that kind has been chosen; once
            // one is picked, this tap does nothing.
            case R.id.img_sl_zb:
                if (file_ZM == null) {
                    intent = new Intent();
                    intent.setClass(this, YlImgActivityd.class);
                    intent.putExtra("img_type", "清洗-准备");
                    startActivity(intent);
                }
                break;
            // The three photo slots share one picker; only the imgType label differs, and it must
            // match a case in onActivityResult.
            case R.id.img_zm:
                imgType = "准备";
                showSelectImgDialog(this, 1);
                break;
            case R.id.img_tq:
                imgType = "清洗";
                showSelectImgDialog(this, 1);
                break;
            case R.id.img_wg:
                imgType = "清洗完工";
                showSelectImgDialog(this, 1);

                break;
            case R.id.img_sl_ok:
                if (file_TQ == null) {
                    intent = new Intent();
                    intent.setClass(this, YlImgActivityd.class);
                    intent.putExtra("img_type", "清洗-清洗");
                    startActivity(intent);
                }
                break;
            case R.id.img_sl_wg:
                if (file_WG == null) {
                    intent = new Intent();
                    intent.setClass(this, YlImgActivityd.class);
                    intent.putExtra("img_type", "清洗-清洗完工");
                    startActivity(intent);
                }
                break;

            // Preview passes a one-element list at index 0; the preview label is made visible only
            // after a file has been set for that slot.
            case R.id.tv_yl_zm:
                images = new ArrayList<>();
                images.add(file_ZM.getPath());
                ImageActivity.start(this, images, 0);
                break;
            case R.id.tv_yl_tq:
                images = new ArrayList<>();
                images.add(file_TQ.getPath());
                ImageActivity.start(this, images, 0);
                break;
            case R.id.tv_yl_wg:
                images = new ArrayList<>();
                images.add(file_WG.getPath());
                ImageActivity.start(this, images, 0);
                break;
            case R.id.stb_shoufei://收费
                showFeiYong();
                break;
            case R.id.stb_haocai:
                intent = new Intent(this, FittingListActivity.class);
                intent.putExtra("srv_code", srv_code);
                startActivity(intent);
                break;
        }
    }

    /**
     * 费用明细
     */
    private void showFeiYong() {
        BaseDialog.Builder builder = new BaseDialog.Builder<>(this);
        builder.setContentView(R.layout.dialog_feiyong)
                .setAnimStyle(R.style.ScaleAnimStyle);
        BaseDialog dialog = builder.create();

        ImageView img_close = dialog.findViewById(R.id.img_close);
        EditText et_dialog_pjf = dialog.findViewById(R.id.et_dialog_pjf);
        EditText et_dialog_wxf = dialog.findViewById(R.id.et_dialog_wxf);
        EditText et_dialog_smf = dialog.findViewById(R.id.et_dialog_smf);
        EditText et_dialog_ycf = dialog.findViewById(R.id.et_dialog_ycf);
        EditText et_dialog_qtf = dialog.findViewById(R.id.et_dialog_qtf);
        Button btn_ok = dialog.findViewById(R.id.btn_ok);

        // Only the confirm button copies the five inputs into the fields and writes the summary
        // line; closing with the X keeps the earlier values.
        btn_ok.setOnClickListener(view -> {
            pj_amount = StrUtils.Format(et_dialog_pjf.getText().toString());
            wx_amount = StrUtils.Format(et_dialog_wxf.getText().toString());
            sm_amount = StrUtils.Format(et_dialog_smf.getText().toString());
            yc_amount = StrUtils.Format(et_dialog_ycf.getText().toString());
            qt_amount = StrUtils.Format(et_dialog_qtf.getText().toString());
            String str = "配件费:" + pj_amount + "元，维修费:" + wx_amount + "元，上门费:" + sm_amount
                    + "元，远程费:" + yc_amount + "元,其他:" + qt_amount + "元";
            tv_feiyong.setText(str);
            dialog.dismiss();
        });
        img_close.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    @Override
    public void onRightClick(View view) {
        // Checks run in a fixed order and stop at the first miss, so the user sees one message at
        // a time: the preparation photo, then the cleaning photo, then the completion photo, then
        // the standards checkbox.
        if (file_ZM == null) {
            showTieleDislog("请上传清洗准备图");
            return;
        }
        if (file_TQ == null) {
            showTieleDislog("请上传清洗图");
            return;
        }
        if (file_WG == null) {
            showTieleDislog("请上传清洗完工图");
            return;
        }

        if (!cb_is_zxbz.isChecked()) {
            showTieleDislog("请检查是否遵循公司清洗标准执行");
            return;
        }

        // The three images are uploaded first; the order is submitted only once all of them have
        // answered and none failed.
        pendingImages = 3;
        // The counter is set before any upload starts because a callback could decrement it; the
        // failure flag is reset so a failed earlier attempt does not block a retry.
        imageFailed = false;
        setImage(file_ZM, "清洗-准备");
        setImage(file_TQ, "清洗-清洗");
        setImage(file_WG, "清洗-完工");

    }

    /**
     * Sends the final order with the model text typed in et_model and the five fee fields, showing
     * a progress dialog until the request ends either way.
     */
    private void set_qingxi() {
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.SET_QINGXI)
                .params("action", "call")
                .params("srv_code", srv_code)
                .params("sequence", sequence)
                .params("srv_result", StrUtils.textToUrlCode_one(et_model.getText().toString()))//点击清洗填写的机型
                .params("dxyz", "")//带信用值
                .params("isgf", StrUtils.textToUrlCode_one("是"))//是否高返 是高返  否不高返
                .params("pj_amount", pj_amount)
                .params("wx_amount", wx_amount)
                .params("sm_amount", sm_amount)
                .params("yc_amount", yc_amount)
                .params("qt_amount", qt_amount)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Success is decided by the JSON result field equalling "ok"; on success
                        // an event string is posted to EventBus before the screen closes.
                        ResultModel resultModel = gson.fromJson(response.body(), ResultModel.class);
                        if (resultModel.getResult().equals("ok")) {
                            EventBus.getDefault().post("清洗交单");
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

    //获取选中配件
    private void get_order_peijian(String srv_code) {
        OkGo.<String>post(URLinterface.getURL() + Api.GET_ORDER_PeiJIAN)
                .params("srv_code", srv_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        OrderPeijianModel orderPeijianModel = gson.fromJson(response.body(), OrderPeijianModel.class);
                        // An empty list is also passed to setData, so the adapter is cleared
                        // when the last part is deleted.
                        if (orderPeijianModel.getRows().size() == 0) {
                            orderPeijianAdapter.setData(orderPeijianModel.getRows());
                            return;
                        }
                        orderPeijianAdapter.setData(orderPeijianModel.getRows());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        toast("服务器异常");

                    }
                });

    }

    /**
     * Uploads one photo tagged with the order code, an order type and the memo string s. The
     * completion decides whether the order is sent, not onSuccess.
     */
    private void setImage(File file_zm, String s) {

        OkGo.<String>post(Api.SET_IMAGE)
                .params("ordercode", srv_code)
                .params("order_type", StrUtils.textToUrlCode_one("清洗"))
                .params("image_memo", StrUtils.textToUrlCode_one(s))
                .params("file", file_zm)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Only sets the flag; the counter is still decremented in onFinish, so the
                        // batch still completes but is not submitted.
                        imageFailed = true;
                        toast("照片上传失败");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish follows both success and error, so each of the three uploads
                        // decrements once. Example: if two succeed and one fails, the count goes
                        // 3, 2, 1, 0 with imageFailed true, so set_qingxi is skipped and the user
                        // can tap again.
                        pendingImages--;
                        if (pendingImages == 0 && !imageFailed) {
                            set_qingxi();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only picker results with request code 188 and RESULT_OK are handled; a cancelled pick
        // leaves the slot unchanged.
        if (resultCode == RESULT_OK
                && requestCode == 188) {
            List<LocalMedia> essayList = PictureSelector.obtainMultipleResult(data);
            // Each returned item overwrites the same slot, so if several come back the last one is
            // kept. The compressed path is both stored as the upload file and shown in the
            // thumbnail.
            for (int i = 0; i < essayList.size(); i++) {
                switch (imgType) {
                    // Shows the preview link, hides the placeholder and relabels the slot for
                    // re-selection; the other two cases do the same for their slot.
                    case "准备":
                        tv_yl_zm.setVisibility(View.VISIBLE);
                        tv_zm_bg.setVisibility(View.GONE);
                        tv_zm_label.setText("重新选择");
                        file_ZM = new File(essayList.get(i).getCompressPath());
                        GlideUtils.loadBankImg(this, essayList.get(i).getCompressPath(), img_zm);
                        break;
                    case "清洗":
                        tv_yl_tq.setVisibility(View.VISIBLE);
                        tv_tq_bg.setVisibility(View.GONE);
                        tv_tq_label.setText("重新选择");
                        file_TQ = new File(essayList.get(i).getCompressPath());
                        GlideUtils.loadBankImg(this, essayList.get(i).getCompressPath(), img_tq);
                        break;
                    case "清洗完工":
                        tv_yl_wg.setVisibility(View.VISIBLE);
                        tv_wg_bg.setVisibility(View.GONE);
                        tv_wg_label.setText("重新选择");
                        file_WG = new File(essayList.get(i).getCompressPath());
                        GlideUtils.loadBankImg(this, essayList.get(i).getCompressPath(), img_wg);
                        break;
                }
            }
        }

    }

    /**
     * Reloads the parts list each time the screen comes back to the foreground, for example after
     * returning from FittingListActivity, so it reflects the server's current state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        get_order_peijian(srv_code);
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        // Only the delete button is registered in initView, so it is the only child click handled;
        // the row's code identifies the part to remove.
        switch (childView.getId()) {
            case R.id.btn_delete:
                add_peijian(orderPeijianAdapter.getItem(position).getCode());
                break;
        }
    }

    /**
     * Posts action "delete" for the given part code. On an "ok" result it reloads the list; any
     * other result shows nothing beyond closing the progress dialog.
     */
    private void add_peijian(String code) {
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.ADD_PEIJIANM)
                .params("action", "delete")
                .params("code", code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultModel resultModel = gson.fromJson(response.body(), ResultModel.class);
                        if (resultModel.getResult().equals("ok")) {
                            toast("删除成功");
                            get_order_peijian(srv_code);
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
}
