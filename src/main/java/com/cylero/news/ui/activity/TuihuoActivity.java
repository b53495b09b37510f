/*
 * Collects an after-sales application for the product passed in the launching Intent, then submits
 * it in two HTTP steps. initData calls getOrder, which fills order_code and pre-fills the
 * recipient fields. The selection dialogs store their choices in the shared fields thyy, bank and
 * parts_type, which btn_ok validation and saveOrder read later. On a valid tap, saveOrder posts
 * the form and, on an "ok" result, sets orderSaved and calls saveImg, which uploads the picked
 * images under the same order_code. Once orderSaved is true, later taps skip the form and retry
 * only the upload.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.common.BaseAdapter;
import com.brarebex.common.BaseDialog;
import com.brarebex.common.MyActivity;
import com.brarebex.common.WrapRecyclerAdapter;
import com.brarebex.dialog.MenuDialog;
import com.brarebex.model.ResultModel;
import com.brarebex.widget.SettingBar;
import com.aop.SingleClick;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.ShouhouInfoModel;
import com.cylero.news.model.ShouhouProjuctModel;
import com.cylero.news.model.TkzhModel;
import com.cylero.news.ui.adapter.ImgAdapter;
import com.cylero.news.ui.adapter.ThyyAdapter;
import com.cylero.news.ui.adapter.TkzhAdapter;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.StrUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnChildClickListener so taps on an image's delete icon in the grid reach
 * onChildClick.
 */
public class TuihuoActivity extends MyActivity implements BaseAdapter.OnChildClickListener {

    @BindView(R.id.scrollToInput)
    ScrollView scrollToInput;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.img_icon)
    ImageView img_icon;
    @BindView(R.id.tv_yuanyin)
    TextView tv_yuanyin;
    @BindView(R.id.stb_thyy)
    SettingBar stb_thyy;
    @BindView(R.id.card_thyy)
    CardView card_thyy;
    @BindView(R.id.et_model)
    EditText et_model;
    @BindView(R.id.rc_img)
    RecyclerView rc_img;
    @BindView(R.id.stb_tkfs)
    SettingBar stb_tkfs;
    @BindView(R.id.card_tkfs)
    CardView card_tkfs;
    @BindView(R.id.card_zhuji)
    CardView card_zhuji;
    @BindView(R.id.stb_zhuji)
    SettingBar stb_zhuji;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.tv_kd)
    TextView tv_kd;
    @BindView(R.id.et_kd_code)
    EditText et_kd_code;
    @BindView(R.id.et_kd_num)
    EditText et_kd_num;

    /**
     * Decides which cards are shown and what the title says, and is sent as after_type; validation
     * also reads it to choose which account check applies.
     */
    String type = "";

    /**
     * Footer cell shown after the images; clicking it opens the image picker.
     */
    View footView;
    ImgAdapter imgAdapter;
    /**
     * Wraps imgAdapter so the footer stays after the last image; every change to imgAdapter's data
     * is followed by wrapAdapter.notifyDataSetChanged so both refresh.
     */
    WrapRecyclerAdapter wrapAdapter;

    /**
     * Read from the "product" Intent extra; initView and saveOrder use its fields directly, so the
     * launching screen has to supply it.
     */
    ShouhouProjuctModel.RowsBean product;
    @BindView(R.id.tv_num)
    TextView tv_num;
    //订单编号
    String order_code = "";
    //退货原因
    String thyy = "";
    //申请已提交，仅需重新上传图片
    boolean orderSaved = false;

    //配件名称
    @BindView(R.id.et_pj_name)
    EditText et_pj_name;
    /**
     * Holds "主机" or "配件" once set; for 退货 it stays empty unless the user picks from the stb_zhuji
     * menu. Validation asks for a part name only when it is "配件".
     */
    String parts_type = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuihuo;
    }

    @Override
    protected void initView() {
        // type is assigned just before the checks below, so the 退货 branch is the one that runs;
        // the 产品维修 and 旧件返还 branches take effect only if that assignment changes.
        product = getIntent().getParcelableExtra("product");
        //申请类型：退货、产品维修、旧件返还
        type = "退货";
        if (type.equals("退货")) {

            card_tkfs.setVisibility(View.VISIBLE);
            card_thyy.setVisibility(View.VISIBLE);
            stb_tkfs.setLeftText("退回账户");
        }

        if (type.equals("产品维修")) {

            card_tkfs.setVisibility(View.VISIBLE);
            card_zhuji.setVisibility(View.VISIBLE);
            stb_tkfs.setLeftText("扣款账户");
            tv_yuanyin.setText("故障原因");
            parts_type = "主机";
        }

        if (type.equals("旧件返还")) {
            card_zhuji.setVisibility(View.VISIBLE);
            parts_type = "主机";
        }
        setTitle(type);
        // The product header and the starting quantity come from the Intent product; the quantity
        // is later sent as order_num.
        tv_name.setText(product.getProduct_name());
        tv_type.setText(product.getProduct_code() + "/" + product.getProduct_size());
        GlideUtils.load(getContext(), product.getProduct_image(), img_icon);
        tv_num.setText(product.getProduct_num() + "");


        // 键盘弹出时滚动根布局，使输入区域保持可见
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            //窗口可见区域
            Rect r = new Rect();
            // r receives the part of the window not covered by the soft keyboard, so the gap
            // between the root height and r.bottom is the covered height.
            rootView.getWindowVisibleDisplayFrame(r);
            //屏幕高度
            int screenHeight = rootView.getRootView().getHeight();
            //被遮挡的高度
            int heightDifference = screenHeight - r.bottom;
            // A gap above 100 px is treated as the keyboard being open; smaller gaps scroll back
            // to the top. Example: root height 2000, r.bottom 1200 gives 800, so the keyboard
            // counts as shown.
            if (heightDifference > 100) {
                //键盘显示
                int[] location = new int[2];
                //获取scrollToView在窗体的坐标
                scrollToInput.getLocationInWindow(location);
                //计算root滚动高度，使scrollToView在可见区域的底部
                int srollHeight = (location[1] + scrollToInput.getHeight()) - r.bottom;
                // Continuing the example: scrollToInput at y 1500 with height 200 gives 1700 −
                // 1200 = 500, so the content shifts up 500 px and the input's bottom meets the
                // visible bottom.
                rootView.scrollTo(0, srollHeight);
            } else {
                //键盘隐藏
                rootView.scrollTo(0, 0);
            }
        });

    }

    @Override
    protected void initData() {
        // Registers only R.id.img_delete as a child-click target, so image taps elsewhere in a
        // cell do nothing here.
        imgAdapter = new ImgAdapter(this);
        imgAdapter.setOnChildClickListener(R.id.img_delete, this);
        // Four-column grid; the footer cell takes the next free slot after the images.
        rc_img.setLayoutManager(new GridLayoutManager(this, 4));
        footView = LayoutInflater.from(getActivity()).inflate(R.layout.item_shouhou_footview_img, null);
        wrapAdapter = new WrapRecyclerAdapter(imgAdapter);
        wrapAdapter.addFooterView(footView);
        rc_img.setAdapter(wrapAdapter);
        wrapAdapter.notifyDataSetChanged();
        // Passes 9 to showSelectImgDialog; picked images are added in onActivityResult under
        // PictureConfig.CHOOSE_REQUEST.
        footView.setOnClickListener(view -> {
            showSelectImgDialog(TuihuoActivity.this, 9);
        });
        // order_code starts empty and only getOrder fills it; if that request yields no rows,
        // submitting stops with "获取订单编号异常".
        getOrder();
    }

    @SingleClick
    @OnClick({R.id.stb_thyy, R.id.stb_tkfs, R.id.btn_ok, R.id.stb_zhuji, R.id.tv_kd,
            R.id.img_jia, R.id.img_jian})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // An empty count is reset to "0" and the tap ends without adding; otherwise the count
            // goes up by one, for example "3" becomes "4".
            case R.id.img_jia:
                if (tv_num.getText().toString().trim().equals("")) {
                    tv_num.setText("0");
                    return;
                }
                int jiaNum = Integer.parseInt(tv_num.getText().toString().trim());
                tv_num.setText("" + (jiaNum + 1));
                break;
            case R.id.img_jian:
                if (tv_num.getText().toString().trim().equals("")) {
                    tv_num.setText("0");
                    return;
                }
                int jianNum = Integer.parseInt(tv_num.getText().toString().trim());
                // Decrements stop at 1: "2" becomes "1" and "1" stays. A "0" from the empty-text
                // reset is left alone and only the plus button moves it, to 1.
                if (jianNum <= 1) {
                    return;
                }
                tv_num.setText("" + (jianNum - 1));
                break;
            case R.id.stb_thyy:
                getThyy();
                break;
            case R.id.stb_tkfs:
                getTkfs();
                break;
            case R.id.stb_zhuji:
                List<String> lists = new ArrayList<>();
                lists.add("主机");
                lists.add("配件");
                // Choosing 主机 clears and hides the part-name field, so a name typed under 配件 is
                // not sent later as parts_name; either choice closes the menu.
                new MenuDialog.Builder(TuihuoActivity.this)
                        .setList(lists)
                        // 设置菜单选择监听
                        .setListener(new MenuDialog.OnListener<String>() {

                            @Override
                            public void onSelected(BaseDialog dialog, int position, String s) {
                                if (s.equals("主机")) {
                                    parts_type = "主机";
                                    et_pj_name.setText("");
                                    et_pj_name.setVisibility(View.GONE);
                                } else if (s.equals("配件")) {
                                    parts_type = "配件";
                                    et_pj_name.setVisibility(View.VISIBLE);
                                }

                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
                break;
            case R.id.tv_kd:
                List<String> list2 = new ArrayList<>();
                list2.add("快递");
                list2.add("物流");
                list2.add("送货上门");
                // The chosen method is written to tv_kd, which btn_ok requires to be non-empty and
                // saveOrder sends as logistics_type.
                new MenuDialog.Builder(TuihuoActivity.this)
                        .setList(list2)
                        // 设置菜单选择监听
                        .setListener(new MenuDialog.OnListener<String>() {

                            @Override
                            public void onSelected(BaseDialog dialog, int position, String s) {
                                tv_kd.setText(s);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
                break;
            // Checks run in the order shown, and the first failure shows its toast and ends the
            // tap; fields are compared to "" without trimming, so text of only spaces passes.
            case R.id.btn_ok:
                // The reason is required only while its card is visible, which initView arranges
                // for 退货.
                if (card_thyy.getVisibility() == View.VISIBLE) {
                    if (thyy.equals("")) {
                        toast("请选择退货原因");
                        return;
                    }
                }
                if (parts_type.equals("配件")) {
                    if (et_pj_name.getText().toString().equals("")) {
                        toast("请填写配件名称");
                        return;
                    }
                }
                if (et_model.getText().toString().equals("")) {
                    toast("请填写申请原因");
                    return;
                }
                if (et_name.getText().toString().equals("")) {
                    toast("请填写收件人姓名");
                    return;
                }
                if (et_phone.getText().toString().equals("")) {
                    toast("请填写收件人电话");
                    return;
                }
                if (et_address.getText().toString().equals("")) {
                    toast("请填写收件人地址");
                    return;
                }
                if (tv_kd.getText().toString().equals("")) {
                    toast("请填写快递方式");
                    return;
                }
                if (et_kd_code.getText().toString().equals("")) {
                    toast("请填写快递单号");
                    return;
                }
                if (et_kd_num.getText().toString().equals("")) {
                    toast("请填写快递件数");
                    return;
                }
                if (order_code.equals("")) {
                    toast("获取订单编号异常");
                    return;
                }
                // 退货 needs a refund account and any type containing 维修 needs a debit account; 旧件返还
                // matches neither test and may go on with bank still null.
                if (bank == null && type.equals("退货")) {
                    toast("请选择退款账户");
                    return;
                }  if (bank == null && type.contains("维修")) {
                    toast("请选择扣款账户");
                    return;
                }
                // A null list and an empty list both count as no images.
                if (imgAdapter.getData() == null) {
                    toast("请上传至少一张图片");
                    return;
                } else if (imgAdapter.getData().size() == 0) {
                    toast("请上传至少一张图片");
                    return;
                }

                // orderSaved is true only after an earlier insert returned "ok", so a retry
                // uploads the images again without creating a second application.
                if (orderSaved) {
                    saveImg();
                } else {
                    saveOrder();
                }
                break;
        }
    }

    /**
     * 提交申请
     */
    private void saveOrder() {
        // Without a chosen account the three bank values go out as empty strings. Free-text values
        // pass through textToUrlCode_one, while order_code, bankId, product id and order_num are
        // sent unchanged.
        showDialog();
        String bankId = "";
        String bank_title = "";
        String bank_code = "";
        if (bank != null) {
            bankId = bank.getBank_id();
            bank_title = StrUtils.textToUrlCode_one(bank.getInvoice_title());
            bank_code = StrUtils.textToUrlCode_one(bank.getBank_code());
        }
        OkGo.<String>post(URLinterface.getURL() + "work?proname=IN0210")
                .params("action", "insert")
                .params("agent_code", StrUtils.getUserDataXX("DWDM", this))
                .params("order_code", order_code)
                .params("after_type", StrUtils.textToUrlCode_one(type))
                .params("after_memo", StrUtils.textToUrlCode_one(et_model.getText().toString()))
                .params("arr_man", StrUtils.textToUrlCode_one(et_name.getText().toString()))
                .params("arr_tel", StrUtils.textToUrlCode_one(et_phone.getText().toString()))
                .params("arr_address", StrUtils.textToUrlCode_one(et_address.getText().toString()))
                .params("after_why", StrUtils.textToUrlCode_one(thyy))
                .params("logistics_type", StrUtils.textToUrlCode_one(tv_kd.getText().toString()))
                .params("logistics_code", StrUtils.textToUrlCode_one(et_kd_code.getText().toString()))
                .params("logistics_num", StrUtils.textToUrlCode_one(et_kd_num.getText().toString()))
                .params("bank_id", bankId)
                .params("bank_title", bank_title)
                .params("bank_code", bank_code)
                .params("product_id", product.getId())
                .params("order_num", tv_num.getText().toString())
                .params("parts_type", StrUtils.textToUrlCode_one(parts_type))
                .params("parts_name", StrUtils.textToUrlCode_one(et_pj_name.getText().toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        // Only the result "ok" counts as success; it marks the order saved before
                        // starting the upload so that a failed upload can be retried alone.
                        ResultModel model = gson.fromJson(response.body(), ResultModel.class);
                        if (model.getResult().equals("ok")) {
                            orderSaved = true;
                            saveImg();
                        } else {
                            Toast.makeText(TuihuoActivity.this, "提交失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Hides the progress dialog and reports the network failure; orderSaved
                        // stays false, so the next tap repeats the insert.
                        hideDialog();
                        Toast.makeText(TuihuoActivity.this, "服务器连接失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Sends every image path held by imgAdapter as a File under the "file" key, tied to the
     * application by order_code, to the image server rather than the form server.
     */
    private void saveImg() {
        showDialog("提交图片...");
        List<File> fileList = new ArrayList<>();
        for (int s = 0; s < imgAdapter.getData().size(); s++) {
            File file = new File(imgAdapter.getData().get(s));
            fileList.add(file);
        }
        OkGo.<String>post(URLinterface.getImage_URL() + "work?proname=UESH01")
                .params("order_code", order_code)
                .addFileParams("file", fileList)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The response body is not checked. The "售后申请" string is posted on the
                        // default EventBus so that subscribers can react to the new application,
                        // and then the screen closes.
                        toast("提交成功");
                        EventBus.getDefault().post("售后申请");
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // orderSaved is left true here, so pressing the button again retries only
                        // this upload.
                        Toast.makeText(TuihuoActivity.this, "服务器连接失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 获取订单信息
     */

    private void getOrder() {
        // Only the first returned row is used; its order code becomes order_code and its contact
        // data pre-fill the recipient fields, which stay editable.
        OkGo.<String>post(URLinterface.getURL() + "query?proname=JJ0511")
                .params("agent_code", StrUtils.getUserDataXX("DWDM", this)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                ShouhouInfoModel model = JsonUtil.getCommonGson().fromJson(response.body(), ShouhouInfoModel.class);
                // A null model or an empty row list shows "查询数据异常" and leaves order_code empty. No
                // onError handler is set, so a network failure shows nothing here and is caught
                // only by the order_code check on submit.
                if (model == null) {
                    toast("查询数据异常");
                    return;
                }
                if (model.getRows() == null || model.getRows().size() == 0) {
                    toast("查询数据异常");
                    return;
                }
                order_code = model.getRows().get(0).getOrder_code();
                et_name.setText(model.getRows().get(0).getContact_man());
                et_phone.setText(model.getRows().get(0).getAgent_tel());
                et_address.setText(model.getRows().get(0).getAgent_address());
            }
        });
    }


    /**
     * 获取退款账户
     */
    private void getTkfs() {
        // The account list is fetched again on every tap of stb_tkfs, and the dialog opens only
        // when at least one row comes back.
        OkGo.<String>post(URLinterface.getURL() + "query?proname=JJ0507")
                .params("agent_code", StrUtils.getUserDataXX("DWDM", this)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                TkzhModel model = JsonUtil.getCommonGson().fromJson(response.body(), TkzhModel.class);
                if (model == null) {
                    toast("查询数据异常");
                    return;
                }
                if (model.getRows() == null || model.getRows().size() == 0) {
                    toast("查询数据异常");
                    return;
                }

                showTkzhDialog(model);
            }
        });

    }

    /**
     * 获取退货原因
     */
    private void getThyy() {
        // Reasons are parsed with TkzhModel, the same model as the account list, and its rows are
        // handed to ThyyAdapter.
        OkGo.<String>post(URLinterface.getURL() + "query?proname=JJ0518")
                .params("agent_code", StrUtils.getUserDataXX("DWDM", this)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                TkzhModel model = JsonUtil.getCommonGson().fromJson(response.body(), TkzhModel.class);
                if (model == null) {
                    toast("查询数据异常");
                    return;
                }
                if (model.getRows() == null || model.getRows().size() == 0) {
                    toast("查询数据异常");
                    return;
                }

                showThyyDialog(model);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results are handled, and only with RESULT_OK (-1); a cancelled pick adds
        // nothing.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == -1) {
                    //这里是所有图片的结果集
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    for (int s = 0; s < images.size(); s++) {
                        // Each picked image adds its compressed path, which is the path saveImg
                        // later turns into a File.
                        imgAdapter.addItem(images.get(s).getCompressPath());
                    }
                    wrapAdapter.notifyDataSetChanged();

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View view, int position) {
        // position is the cell index passed by the child-click callback; after removal the wrapper
        // is refreshed so the footer moves back.
        imgAdapter.removeItem(position);
        wrapAdapter.notifyDataSetChanged();
    }

    /**
     * Null until an account is picked in showTkzhDialog; btn_ok checks it, and saveOrder reads its
     * id, invoice title and code.
     */
    TkzhModel.RowsBean bank;

    /**
     * Builds a bottom dialog listing the accounts; tapping a row records it in bank, shows its
     * invoice title on stb_tkfs and closes the dialog, while the close icon dismisses it without
     * changing bank.
     */
    private void showTkzhDialog(TkzhModel data) {
        BaseDialog.Builder<BaseDialog.Builder<?>> builder = new BaseDialog.Builder<BaseDialog.Builder<?>>(TuihuoActivity.this);
        builder.setContentView(R.layout.dialog_selected_tkzh);
        builder.setAnimStyle(R.style.BottomAnimStyle);

        BaseDialog dialog = builder.create();
        ImageView imgClose = dialog.findViewById(R.id.img_close);
        RecyclerView rc_list = dialog.findViewById(R.id.rc_list);
        TkzhAdapter adapter = new TkzhAdapter(this);
        adapter.setOnItemClickListener((recyclerView, itemView, i) -> {
            adapter.setSelect(i);
            bank = adapter.getValue();
            stb_tkfs.setRightText(bank.getInvoice_title());
            dialog.dismiss();
        });
        rc_list.setAdapter(adapter);
        adapter.setData(data.getRows());
        imgClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Reuses the account dialog layout and retitles it 退货原因; a tapped row's after_why becomes
     * thyy, which both satisfies the btn_ok check and is sent as after_why.
     */
    private void showThyyDialog(TkzhModel data) {
        BaseDialog.Builder<BaseDialog.Builder<?>> builder = new BaseDialog.Builder<BaseDialog.Builder<?>>(TuihuoActivity.this);
        builder.setContentView(R.layout.dialog_selected_tkzh);
        builder.setAnimStyle(R.style.BottomAnimStyle);

        BaseDialog dialog = builder.create();
        ImageView imgClose = dialog.findViewById(R.id.img_close);
        TextView tv_thyy = dialog.findViewById(R.id.tv_thyy);
        RecyclerView rc_list = dialog.findViewById(R.id.rc_list);
        tv_thyy.setText("退货原因");
        ThyyAdapter adapter = new ThyyAdapter(this);
        adapter.setOnItemClickListener((recyclerView, itemView, i) -> {
            adapter.setSelect(i);
            thyy = adapter.getItem(i).getAfter_why();
            stb_thyy.setRightText(thyy);
            dialog.dismiss();
        });
        rc_list.setAdapter(adapter);
        adapter.setData(data.getRows());
        imgClose.setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.show();
    }
}
