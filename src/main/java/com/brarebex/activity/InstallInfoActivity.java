/*
 * Shows one installation service order, named by the "srv_code" extra, and lets the user replace
 * its category photos or resubmit it. initView reads the extras and sets up the result-photo grid,
 * and initData then fetches the order and fills every field and photo slot. Tapping a photo slot
 * stores its memo in imgType before the picker opens; onActivityResult reads that memo to upload
 * the first picked file and preview it. When the "isreject" extra is "F", the title bar offers a
 * resubmit that asks for confirmation, posts the order and broadcasts an EventBus string on
 * success.
 */
package com.brarebex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.adapter.SelectImageAdapter;
import com.brarebex.api.Api;
import com.brarebex.common.BaseDialog;
import com.brarebex.common.MyActivity;
import com.brarebex.dialog.MessageDialog;
import com.brarebex.model.OrderInfoSHModel;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InstallInfoActivity  extends MyActivity {
    /**
     * Read-only grid adapter, created with false. It receives the paths of every returned image
     * whose type is "安装" once getAzorder has parsed the order.
     */
    SelectImageAdapter selectImageAdapter;
    @BindView(R.id.img_zm)
    ImageView img_zm;
    @BindView(R.id.img_tq)
    ImageView img_tq;
    @BindView(R.id.img_yh)
    ImageView img_yh;
    @BindView(R.id.img_wg)
    ImageView img_wg;
    @BindView(R.id.rc_jieguo)
    RecyclerView rc_jieguo;
    @BindView(R.id.tv_wxr)
    TextView tv_wxr;
    @BindView(R.id.ll_bohui)
    LinearLayout ll_bohui;
    @BindView(R.id.rl_is_yhq)
    RelativeLayout rl_is_yhq;
    @BindView(R.id.tv_memo)
    TextView tv_memo;
    @BindView(R.id.tv_pj_amount)
    TextView tv_pj_amount;
    @BindView(R.id.tv_az_amount)
    TextView tv_az_amount;
    @BindView(R.id.tv_az_date)
    TextView tv_az_date;

    @BindView(R.id.tv_arr_name)
    TextView tv_arr_name;
    @BindView(R.id.tv_arr_phone)
    TextView tv_arr_phone;
    @BindView(R.id.tv_arr_address)
    TextView  tv_arr_address;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.tv_product_sn)
    TextView tv_product_sn;
    @BindView(R.id.tv_product_type)
    TextView tv_product_type;

    @BindView(R.id.tv_fenxiao_name)
    TextView tv_fenxiao_name;

    @BindView(R.id.tv_fujl_name)
    TextView tv_fujl_name;

    @BindView(R.id.tv_sm_amount)
    TextView tv_sm_amount;
    @BindView(R.id.tv_yc_amount)
    TextView tv_yc_amount;
    @BindView(R.id.tv_qt_amount)
    TextView tv_qt_amount;
    @BindView(R.id.tv_dxyz)
    TextView tv_dxyz;
    /**
     * A shared Intent that each sample-image click in onClick replaces before starting
     * YlImgActivityd.
     */
    Intent intent;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_install_info;
    }
    /**
     * The order code from the caller. It is sent as "srv_code" when fetching and as "ordercode"
     * when uploading or resubmitting, so all three requests address the same order.
     */
    String srv_code;
    /**
     * Starts as "" rather than null, so the equals("F") check in initView cannot throw when the
     * caller passes no "isreject" extra.
     */
    String isreject="";
    @Override
    protected void initView() {
      srv_code=  getIntent().getStringExtra("srv_code");
      if (getIntent().getStringExtra("isreject")!=null){
          isreject=   getIntent().getStringExtra("isreject");
      }
       // Three columns per row. The adapter shows the server's installation images, not the four
       // editable slots.
       selectImageAdapter =new SelectImageAdapter(this,false);
        rc_jieguo.setLayoutManager(new GridLayoutManager(this,3));
        rc_jieguo.setAdapter(selectImageAdapter);
        // Only the exact value "F" selects the rejected layout: it shows ll_bohui, hides the
        // result grid and puts the resubmit text in the title bar, which onRightClick handles. Any
        // other value, including the default "", shows the grid instead.
        if (isreject.equals("F")){
            ll_bohui.setVisibility(View.VISIBLE);
            rc_jieguo.setVisibility(View.GONE);
            getTitleBar().setRightTitle("重新提交");
        }else {
            ll_bohui.setVisibility(View.GONE);
            rc_jieguo.setVisibility(View.VISIBLE);
        }

    }






    @Override
    protected void initData() {
        // The order is loaded once, after initView has set srv_code. The request depends on that
        // field.
        getAzorder();
    }
    /**
     * Memo of the photo slot tapped last. onActivityResult reads it after the picker returns, so
     * it must be set before the picker opens. If it is still "", the upload is sent with an empty
     * memo and no slot is previewed.
     */
    String imgType="";
    @OnClick({R.id.img_zm,R.id.img_tq,R.id.img_wg,R.id.img_yh,R.id.tv_yl_zm,R.id.tv_yl_tq,R.id.tv_yl_wg,R.id.tv_yh_wg,R.id.img_sl_zm,R.id.img_sl_tq,R.id.img_sl_wg,R.id.img_yh_wg})
    @Override
    public void onClick(View view) {
        // The ids fall into three groups. Photo slots set imgType and open a single-image picker.
        // The tv_yl/tv_yh ids preview the locally picked file. The img_sl/img_yh_wg ids open
        // sample pictures, labelled with a hyphenated type such as "安装-正面".
        switch (view.getId()){
            case R.id.img_zm:
                imgType="安装正面";
                showSelectImgDialog(this, 1);
            break;
            case R.id.img_tq:
                imgType="安装通气";
                showSelectImgDialog(this, 1);
                break;
            case R.id.img_wg:
                imgType="安装完工";
                showSelectImgDialog(this, 1);
                break;
            case R.id.img_yh:
               // This memo is "液化气". getAzorder matches it as well as "液化气照片" when it loads
               // existing photos.
               imgType="液化气";
                showSelectImgDialog(this, 1);
                break;
            case R.id.tv_yl_zm:
                // Previews only the path stored by onActivityResult during this screen's life.
                // Photos loaded from the server in getAzorder do not set these fields, so the list
                // holds "" until the user picks a photo for that slot.
                images = new ArrayList<String>();
                images.add(file_ZM_url);
                ImageActivity.start(this,images,0);
                break;
            case R.id.tv_yl_tq:
                images = new ArrayList<String>();
                images.add(file_TQ_url);
                ImageActivity.start(this,images,0);
                break;
            case R.id.tv_yl_wg:
                images = new ArrayList<String>();
                images.add(file_WG_url);
                ImageActivity.start(this,images,0);
                break;
            case R.id.tv_yh_wg:
                images = new ArrayList<String>();
                images.add(file_YHQ_url);
                ImageActivity.start(this,images,0);
                break;
            case R.id.img_sl_zm:
                // The sample screen gets only the "img_type" label. No order data is passed.
                intent=new Intent();
                intent.setClass(InstallInfoActivity.this,YlImgActivityd.class);
                intent.putExtra("img_type","安装-正面");
                startActivity(intent);
                break;
            case R.id.img_sl_tq:
                intent=new Intent();
                intent.setClass(InstallInfoActivity.this,YlImgActivityd.class);
                intent.putExtra("img_type","安装-通气");
                startActivity(intent);
                break;
            case R.id.img_sl_wg:
                intent=new Intent();
                intent.setClass(InstallInfoActivity.this,YlImgActivityd.class);
                intent.putExtra("img_type","安装-完工");
                startActivity(intent);
                break;
            case R.id.img_yh_wg:
                intent=new Intent();
                intent.setClass(InstallInfoActivity.this,YlImgActivityd.class);
                intent.putExtra("img_type","安装-液化气");
                startActivity(intent);
                break;
            default:
                break;
        }
    }
    @Override
    public void onRightClick(View view) {
            // Resubmission needs explicit confirmation. Cancel only closes the dialog, and confirm
            // calls saveOrder.
            new MessageDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("确定重新提交？")
                    .setConfirm("确定")
                    .setCancel("取消")
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            saveOrder();
                        }
                        @Override
                        public void onCancel(BaseDialog dialog) {
                        }
                    })
                    .show();
    }
    /**
     * A single-entry path list rebuilt on every preview tap and handed to ImageActivity starting
     * at index 0.
     */
    ArrayList<String  > images;
    private  void getAzorder(){
        // The progress dialog opened here is closed in onFinish, and also in onError, so it does
        // not stay open after a failed request.
        showDialog();
        OkGo.<String>post(URLinterface.getURL()+ Api.GET_ORDER)
                .params("srv_code", srv_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only row 0 of the response is treated as the order. An empty row list
                        // shows a toast and returns before any field or photo is filled, while
                        // onFinish still hides the dialog.
                        OrderInfoSHModel  model=gson.fromJson(response.body(),OrderInfoSHModel.class);
                        if (model.getRows().size()==0){
                            toast("未查询到信息");
                            return;
                        }
                        tv_arr_name.setText(model.getRows().get(0).getArr_man());
                        tv_arr_phone.setText(model.getRows().get(0).getArr_tel());
                        String prov=  model.getRows().get(0).getProvince();
                        String city=  model.getRows().get(0).getCity();
                        String county=  model.getRows().get(0).getCounty();
                        String arr_address=  model.getRows().get(0).getArr_address();
                        // The region parts are joined with no separator, and a single space comes
                        // before the street. For example, province "A省", city "B市", county "C区"
                        // and street "X路1号" give "A省B市C区 X路1号".
                        tv_arr_address.setText(prov+city+county+" "+arr_address);
                        tv_product_name.setText(model.getRows().get(0).getProduct_name());

                        tv_product_sn.setText(model.getRows().get(0).getSequence_code());
                        tv_product_type.setText(model.getRows().get(0).getProduct_code());
                        tv_az_date.setText(model.getRows().get(0).getAz_date());

                        tv_fenxiao_name.setText(model.getRows().get(0).getFxs_agentname());

                        tv_fujl_name.setText(model.getRows().get(0).getServen_man());

                        // Each amount is shown by prefixing "¥" to the value's string form through
                        // concatenation.
                        tv_pj_amount.setText("¥"+(model.getRows().get(0).getPj_amount()));
                        tv_az_amount.setText("¥"+(model.getRows().get(0).getAz_amount()));
                        tv_sm_amount.setText("¥"+(model.getRows().get(0).getSm_amount()));
                        tv_yc_amount.setText("¥"+(model.getRows().get(0).getYc_amount()));
                        tv_qt_amount.setText("¥"+(model.getRows().get(0).getQt_amount()));
                        tv_memo.setText(model.getRows().get(0).getSrv_result());
                        tv_dxyz.setText(model.getRows().get(0).getDxyz());
                        tv_wxr.setText(model.getRows().get(0).getSrv_man());
                      // The LPG section is made visible only when the product name contains "液化气".
                      // Nothing here hides it again.
                      if (model.getRows().get(0).getProduct_name().contains("液化气")){
                          rl_is_yhq.setVisibility(View.VISIBLE);
                      }
                        List<String >  list=new ArrayList<>();
                        // One pass over the image records both builds the grid list and fills the
                        // slots. Every record of type "安装" goes to the grid, and a record whose
                        // memo matches a slot loads into that slot. When two records share a memo,
                        // the later one is loaded over the earlier.
                        for (int i=0;i< model.getTotals().size();i++){
                            if ( model.getTotals().get(i).getImage_type().equals("安装")){
                                list.add(model.getTotals().get(i).getImage_path());
                            }
                            if (   model.getTotals().get(i).getImage_memo().equals("安装正面")){
                                GlideUtils.load(InstallInfoActivity.this,model.getTotals().get(i).getImage_path(),img_zm);
                            }
                            if (   model.getTotals().get(i).getImage_memo().equals("安装通气")){
                                GlideUtils.load(InstallInfoActivity.this,model.getTotals().get(i).getImage_path(),img_tq);
                            }
                            if (   model.getTotals().get(i).getImage_memo().equals("安装完工")){
                                GlideUtils.load(InstallInfoActivity.this,model.getTotals().get(i).getImage_path(),img_wg);
                            }
                            // Both memo spellings are accepted for the LPG slot. The image is
                            // loaded only for LPG products, matching the visibility rule above.
                            if (   model.getTotals().get(i).getImage_memo().equals("液化气照片")
                                    || model.getTotals().get(i).getImage_memo().equals("液化气")){
                                if (model.getRows().get(0).getProduct_name().contains("液化气")){
                                    GlideUtils.load(InstallInfoActivity.this,model.getTotals().get(i).getImage_path(),img_yh);
                                }
                            }
                        }
                        // The grid receives the installation images even when none of them matched
                        // a slot.
                        selectImageAdapter.setData(list);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A toast reports the failure. hideDialog runs here and again in onFinish.
                        super.onError(response);
                        toast("服务器异常");
                        hideDialog();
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
        // Cancelled or failed picks are ignored, so imgType and the stored paths stay unchanged.
        if (resultCode == RESULT_OK) {
            // 188: picture selector request code
            if (requestCode == 188) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                // Only the first picked file is uploaded, using its compressed path. The upload is
                // tagged with the current imgType as its memo.
                if (result.size()!=0){
                    setImage(new File(result.get(0).getCompressPath()),imgType);
                }
                for (int i=0;i<result.size();i++){
                    // Every result is previewed, but each one overwrites the same slot and path
                    // field, so the last result wins. With the single-image picker opened in
                    // onClick there is one result.
                    switch (imgType){
                        case "液化气":
                         GlideUtils.loadBankImg(this, result.get(i).getCompressPath(), img_yh);
                            file_YHQ_url=result.get(i).getCompressPath();
                            break;
                        case "安装完工":
                            GlideUtils.loadBankImg(this, result.get(i).getCompressPath(), img_wg);
                            file_WG_url=result.get(i).getCompressPath();
                            break;
                        case "安装正面":
                            GlideUtils.loadBankImg(this, result.get(i).getCompressPath(), img_zm);
                            file_ZM_url=result.get(i).getCompressPath();
                            break;
                        case "安装通气":
                            GlideUtils.loadBankImg(this, result.get(i).getCompressPath(), img_tq);
                            file_TQ_url=result.get(i).getCompressPath();
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }
    /**
     * Local compressed paths of photos picked on this screen, one per slot. They stay "" until
     * onActivityResult sets them and are read only by the preview buttons.
     */
    String  file_ZM_url="",file_TQ_url="",file_WG_url="",file_YHQ_url="";
    private void setImage(File file, String filetype){
       // The order type and memo are converted with StrUtils.textToUrlCode_one before sending, and
       // the file goes as a multipart field. onSuccess ignores the reply, so the picked photo is
       // previewed whether or not the upload succeeds.
       showDialog();
        OkGo.<String>post(Api.SET_IMAGE)
                .params("ordercode", srv_code)
                .params("order_type", StrUtils.textToUrlCode_one("安装"))
                .params("image_memo", StrUtils.textToUrlCode_one(filetype))
                .params("file", file)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }


    /**
     * 安装工单重新提交
     */
    private void saveOrder() {
        // Sends action "insert" with the order code. Only the reply's result "ok" counts as
        // success; any other value shows the "提交异常" dialog and keeps the screen open.
        showDialog();
        OkGo.<String>post( URLinterface.getURL()+Api.SAVE_AZ_ORDER)
                .params("action", "insert")
                .params("ordercode", srv_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    ResultModel resultModel=    gson.fromJson(response.body(),ResultModel.class);
                        if (resultModel.getResult().equals("ok")){
                            toast("提交成功");
                            // Subscribers listening for the string "安装成功" are notified before this
                            // screen finishes. Only onSuccess and onFinish are overridden for this
                            // request.
                            EventBus.getDefault().post("安装成功");
                            finish();
                        }else {
                            showTieleDislog("提交异常");
                        }
                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }



}
