/*
 * Shows one shipping-request row passed in the intent and lets the user pick a receipt image and
 * confirm submission. initView reads the parcelable "data" extra, and initData fills the
 * recipient, product and amount views from it. A picked image comes back through onActivityResult,
 * which previews its compressed path and stores that path in fileurl. On confirmation, setImage
 * posts the row's code to the server. An "ok" result posts a String event on EventBus and closes
 * the screen; any other result shows a failure toast.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.api.Api;
import com.brarebex.common.MyActivity;
import com.brarebex.dialog.MessageDialog;
import com.brarebex.model.ResultModel;
import com.aop.SingleClick;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.FhsqListModel;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.StrUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FhsqPostedActivity extends MyActivity {

  @BindView(R.id.tv_name)
  TextView tv_name;
  @BindView(R.id.tv_phone)
  TextView tv_phone;
  @BindView(R.id.tv_address)
  TextView tv_address;
  @BindView(R.id.tv_amount)
  TextView tv_amount;
  @BindView(R.id.img_product)
  ImageView img_product;
  @BindView(R.id.tv_product_name)
  TextView tv_product_name;
  @BindView(R.id.et_number)
  EditText et_number;
  @BindView(R.id.img_xiaopiao)
  ImageView img_xiaopiao;
  /**
   * Stays empty until an image is picked in onActivityResult.
   */
  String fileurl = "";
  /**
   * Set in initView; initData and setImage dereference it, so the starting intent must carry a
   * "data" extra.
   */
  FhsqListModel.RowsBean data;

  @Override
  @OnClick({R.id.btn_ok, R.id.img_seletcimg})
  @SingleClick
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.img_seletcimg:
        showSelectImgDialog(this, 1);
        break;
      case R.id.btn_ok:
        // The upload runs only after the user accepts this confirmation dialog.
        new MessageDialog.Builder(this)
          .setTitle("提示")
          .setMessage("是否确认提交？")
          .setListener(dialog -> {
            setImage();
          }).show();
        break;
      default:
        break;
    }
  }

  private void setImage() {
    // The progress dialog is hidden in onFinish, which follows both success and error, so the
    // success branch makes no hide call of its own.
    showDialog("正在上传销售小票...");

    OkGo.<String>post(URLinterface.getURL() + Api.SET_XIAOPIAO_IMG)
      .params("code", data.getCode())
      .execute(new StringCallback() {
        @Override
        public void onSuccess(Response<String> response) {
          ResultModel resultModel = gson.fromJson(response.body(), ResultModel.class);
          // Only the exact string "ok" counts as success; the String event reaches any EventBus
          // subscriber that accepts String events.
          if (resultModel.getResult().equals("ok")) {
            EventBus.getDefault().post("发货申请");
            finish();
          } else
            toast("提交失败,请重新提交");
        }

        @Override
        public void onError(Response<String> response) {
          super.onError(response);
          hideDialog();
          toast("提交失败,请重新提交");
        }

        @Override
        public void onFinish() {
          super.onFinish();
          hideDialog();
        }
      });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_fhsq_posted;
  }

  @Override
  protected void initView() {
    data = getIntent().getParcelableExtra("data");
  }

  @Override
  protected void initData() {
    tv_name.setText(data.getArr_man());
    tv_phone.setText(data.getArr_tel());
    tv_address.setText(data.getArr_address());
    tv_product_name.setText(data.getProduct_name());
    // Prefixes a yuan sign to the amount as formatted by StrUtils.Format.
    tv_amount.setText("¥" + StrUtils.Format(data.getBack_amount()));
    GlideUtils.load(this,data.getProduct_image(),img_product);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A cancelled pick is ignored, so any earlier image and fileurl stay in place.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {

        case 188:
          List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
          // An empty selection shows a toast and leaves the previous fileurl unchanged.
          if (selectList.size() == 0) {
            toast("选择图片失败");
            return;
          }
          // Only the first selected item is used, by its compressed path, which is both stored and
          // previewed.
          fileurl = selectList.get(0).getCompressPath();
          GlideUtils.loadBankImg(this, fileurl, img_xiaopiao);

          break;
        default:
          break;
      }
    }
  }
}
