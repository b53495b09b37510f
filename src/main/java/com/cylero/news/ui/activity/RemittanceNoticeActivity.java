/*
 * Screen for filing a remittance notice: the amount field is prefilled from the "print" intent
 * extra, the user picks a bank from a list the presenter loads, may attach one voucher image, and
 * then confirms. Submitting is a chain of callbacks. The confirm dialog either asks the presenter
 * for an order code, after which onOrderCodeSuccess submits, or submits at once when orderCode is
 * already known. onSubBankSuccess then opens RemittanceQueryActivity, uploading the image first
 * via UpdateImageApi when one was chosen. The steps share orderCode, money, selectBank and the
 * image fields, and each callback closes the loading dialog held in mDialogUtils.
 */
package com.cylero.news.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.common.BaseDialog;
import com.brarebex.dialog.MenuDialog;
import com.brarebex.helper.GlideEngine;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chaychan.uikit.DialogUtils;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.ui.adapter.CheckBankAdapter;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.presenter.IRemittanceNoticePresenter;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.ListUtils;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.view.IRemittanceNoticeView;
import com.jttj.texts.jt_tool.AlertDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RemittanceNoticeActivity extends BasePresenterActivity<IRemittanceNoticePresenter> implements IRemittanceNoticeView {


    @BindView(R.id.public_return)
    ImageView publicReturn;
    @BindView(R.id.public_title)
    TextView publicTitle;
    @BindView(R.id.payment_top_title)
    RelativeLayout paymentTopTitle;
    @BindView(R.id.xjhkd_bankSelect)
    LinearLayout xjhkd_bankSelect;
    @BindView(R.id.xjhkd_imgLin)
    LinearLayout xjhkd_imgLin;
    @BindView(R.id.xjhkd_bankTxt)
    TextView xjhkd_bankTxt;
    @BindView(R.id.xjhkd_bankImg)
    ImageView xjhkd_bankImg;
    @BindView(R.id.xjhkd_sjMoney)
    EditText xjhkd_sjMoney;
    @BindView(R.id.xjhkd_subMit)
    TextView xjhkd_subMit;
    @BindView(R.id.xjhkd_cancel)
    TextView xjhkd_cancel;
    @BindView(R.id.xjhkd_addImg)
    ImageView xjhkdAaddImg;
    @BindView(R.id.xjhkd_imgs)
    ImageView xjhkd_imgs;
    @BindView(R.id.xjhkd_showTxt)
    TextView xjhkd_showTxt;
    @BindView(R.id.xjhkd_showImg)
    ImageView xjhkd_showImg;

    //------------------------
    private String orderCode = "";//订单编号
    /**
     * Reassigned from the amount field on every submit tap. onOrderCodeSuccess sends this stored
     * value, so it must be set before getOrderCode is called.
     */
    private String money = "0.00";//汇款金额
    /**
     * Read once when the activity is built. The direct submit path sends the form only when this
     * list is non-empty.
     */
    List listDate = Myappliaction.getUser_date();//登录信息
    /**
     * Created lazily in the submit confirm handler and reused afterwards. UpdateImageApi is
     * reached only after a submission, so it is set by then.
     */
    DialogUtils mDialogUtils = null;

    /**
     * Starts as "do" and is changed only by onBackInitSuccess, to "done", "no" or "error". The
     * bank click handler treats any other value as still loading.
     */
    private String bankStats = "do";//银行列表数据加载状态
    /**
     * Each entry holds the keys bank_name, bank_image and acc_code. Its order matches the rows of
     * the chooser list, so a clicked position indexes it directly.
     */
    private ArrayList<HashMap<String, String>> list_bank = new ArrayList<>();//存储银行列表
    /**
     * Filled from the bank_name extra or by the chooser, and URL-encoded only when the form is
     * sent.
     */
    private String selectBank = "";//选择的银行
    /**
     * Either "have" or "no", and passed to setStatusQD_QX to restyle the buttons.
     */
    private String status = "no";//提交及取消按钮状态
    private String print = "0.00";//回款金额
    String bank_img = "";//银行logo

    /**
     * Built from imageName in onActivityResult and sent as the "file" part by UpdateImageApi.
     */
    File file;//选择的图片回传对象
    /**
     * An empty value means no voucher was picked, and onSubBankSuccess then skips the upload.
     */
    String imageName = ""; //相册回传名

    @Override
    protected IRemittanceNoticePresenter createPresenter() {
        return new IRemittanceNoticePresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        publicTitle.setText("汇款通知");
        publicReturn.setVisibility(View.VISIBLE);
        //回款金额
        print = StrUtils.setString(getIntent().getStringExtra("print"), "0.00");
        //回款金额绑定银行
        try {
            // getStringExtra gives null when the extra is absent. The trim call then throws, the
            // empty catch swallows it, and the screen keeps its default bank display.
            bank_img = getIntent().getStringExtra("bank_img");
            if (!bank_img.trim().equals("")) {
                selectBank = StrUtils.setString(getIntent().getStringExtra("bank_name"), "");
                // Hiding the text and showing the logo marks a bank as chosen, because the submit
                // check looks only at the logo's visibility.
                xjhkd_bankTxt.setVisibility(View.INVISIBLE);
                xjhkd_bankImg.setVisibility(View.VISIBLE);
                GlideUtils.loadBankImg(this, bank_img, xjhkd_bankImg);
            }
        } catch (Exception e) {

        }
        xjhkd_sjMoney.setText(print);//实汇款金额
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the bank list request, whose answer arrives in onBackInitSuccess and sets
        // bankStats.
        mPresenter.getBackInit(URLinterface.URL + URLinterface.URLBank);
    }

    @Override
    public void initListener() {
        super.initListener();
        xjhkd_sjMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only switches the submit button to its active drawable. Clearing the field does
                // not change it back; only setStatusQD_QX or onSubBankSuccess do that.
                if (xjhkd_sjMoney.getText().toString().length() > 0) {
                    xjhkd_subMit.setBackground(UIUtils.getResource().getDrawable(R.drawable.xjhkd_tj_select));
                }
            }
        });
    }

    /**
     * The parameter shadows the status field. "have" gives both buttons their selected look, and
     * every other string, including "no", gives the plain look.
     */
    private void setStatusQD_QX(String status) {
        //提交按钮
        if (status.equals("have")) {
            xjhkd_subMit.setBackground(UIUtils.getResource().getDrawable(R.drawable.xjhkd_tj_select));
        } else {
            xjhkd_subMit.setBackground(UIUtils.getResource().getDrawable(R.drawable.xjhkd_tj));
        }
        //取消按钮
        if (status.equals("have")) {
            xjhkd_cancel.setTextColor(UIUtils.getResource().getColor(R.color.status_color_greey));
            xjhkd_cancel.setBackground(UIUtils.getResource().getDrawable(R.drawable.xjhkd_qx_select));
        } else {
            xjhkd_cancel.setTextColor(UIUtils.getResource().getColor(R.color.c999));
            xjhkd_cancel.setBackground(UIUtils.getResource().getDrawable(R.drawable.xjhkd_qx));
        }
    }

    @OnClick({R.id.public_return, R.id.xjhkd_bankSelect, R.id.xjhkd_subMit,R.id.xjhkd_cancel,
            R.id.xjhkd_imgLin,R.id.xjhkd_showTxt,R.id.xjhkd_showImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.public_return:
                finish();
                break;
            case R.id.xjhkd_bankSelect://选择银行
                // The chooser opens only after a successful load. An empty list, a network error
                // and a pending load each just show a toast.
                if (bankStats.equals("done")) {
                    checkBankDialog();
                } else if (bankStats.equals("error")) {
                    UIUtils.showToast("网络连接错误");
                } else if (bankStats.equals("no")) {
                    UIUtils.showToast("没有银行列表数据");
                } else {
                    UIUtils.showToast("正在获取数据...");
                }
                break;
            case R.id.xjhkd_cancel://取消汇款
                new AlertDialog(this).builder()
                        .setMsg("是否放弃汇款？")
                        .setPositiveButton("确认", v -> finish())
                        .setNegativeButton("取消", v -> {
                        }).show();

                break;
            case R.id.xjhkd_imgLin://上传回款图片
                showSelectImgDialog();
                break;
            case R.id.xjhkd_showImg:case R.id.xjhkd_showTxt:
                showShiLiTuDialog();//查看示例图
                break;
            case R.id.xjhkd_subMit://提交
                money = xjhkd_sjMoney.getText().toString();
                // The empty-text check runs before the bank check, and both run before the numeric
                // parse below.
                if (StrUtils.isString(money)) {
                    UIUtils.showToast("请输入汇款金额");
                    return;
                }
                // The bank check uses the logo's visibility, not selectBank. A logo preset from
                // the bank_img extra in initView counts as a chosen bank, whose name comes with it.
                if (xjhkd_bankImg.getVisibility() != View.VISIBLE) {
                    UIUtils.showToast("请选择银行");
                    return;
                }
                // Rejects zero and negative amounts. For example "0.00" parses to 0.0 and shows
                // the amount prompt again.
                if (Double.valueOf(money) <= 0) {
                    UIUtils.showToast("请输入汇款金额");
                    return;
                }
                new AlertDialog(this).builder()
                        .setMsg("您的汇款金额为" + money + "元，确认汇款？")
                        .setPositiveButton("确认", v -> {
                            //1.获取订单编号
                            if (mDialogUtils == null) {
                                mDialogUtils = new DialogUtils(this);
                            }
                            mDialogUtils.showLoadingDialog("正在提交回款信息···");
                            // On the first confirm orderCode is empty, so the code is fetched and
                            // onOrderCodeSuccess continues the submission. After a failed
                            // submission the stored code is reused and the form is sent directly.
                            if (orderCode.replace(" ", "").equals("") || orderCode == null) {
                                mPresenter.getOrderCode(URLinterface.URL + URLinterface.URL_XJHKD_OrderCode,
                                        StrUtils.getUserDataXX("YHDM", this));
                            } else {
                                //2.提交汇款单
                                if (!ListUtils.isEmpty(listDate)) {
                                    String dwdm = StrUtils.getUserDataXX("DWDM", this);
                                    String yhdm = StrUtils.textToUrlCode(StrUtils.getUserDataXX("YHDM", this));
                                    // Encodes the bank name with a different helper from the one
                                    // used for yhdm. The same pair of helpers is used in
                                    // onOrderCodeSuccess.
                                    String bank_name = StrUtils.textToUrlCode_one(selectBank);
                                    mPresenter.getSubBackInit(URLinterface.URL + URLinterface.TiJiao_URL, dwdm, yhdm, money, bank_name, "", orderCode);
                                }
                            }

                        })
                        .setNegativeButton("取消", v -> {
                        }).show();
                break;
        }
    }

    /**
     * 选择银行对话框
     */
    private void checkBankDialog() {
        // The view and adapter are rebuilt from list_bank on every open, so the chooser always
        // shows the current list.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_checkbank_item, null); // 得到加载view
        ListView listView = view.findViewById(R.id.checkbank_listview);
        listView.setAdapter(new CheckBankAdapter(this, list_bank));

        final Dialog dialog = new Dialog(this, R.style.exit_dialog);// 创建自定义样式dialog
        dialog.setCancelable(true); // 可以用“返回键”取消
        dialog.setContentView(view, new LinearLayout.LayoutParams(
                -1, -1)); // 设置布局

        dialog.setCanceledOnTouchOutside(true);// 点击外部可取消
        dialog.setCancelable(true);

        listView.setOnItemClickListener((parent, view1, position, id) -> {
            // The name and logo URL come from the same map. The text is shown as well, unlike the
            // intent-preset case in initView.
            selectBank = list_bank.get(position).get("bank_name");
            xjhkd_bankTxt.setVisibility(View.VISIBLE);
            xjhkd_bankTxt.setText(selectBank);
            xjhkd_bankImg.setVisibility(View.VISIBLE);
            GlideUtils.loadBankImg(this, list_bank.get(position).get("bank_image"), xjhkd_bankImg);
            //验证按钮状态
            if (xjhkd_sjMoney.getText().toString().length() > 0) {
                status = "have";
                setStatusQD_QX(status);
            } else {
                status = "no";
                setStatusQD_QX(status);
            }
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * 查看示例图
     */
    private void showShiLiTuDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_xjhkd_slt, null); // 得到加载view
        final Dialog dialog = new Dialog(this, R.style.exit_dialog);// 创建自定义样式dialog
        dialog.setCancelable(true); // 可以用“返回键”取消
        dialog.setContentView(view, new LinearLayout.LayoutParams(
                -1, -1)); // 设置布局

        dialog.setCanceledOnTouchOutside(true);// 点击外部可取消
        dialog.setCancelable(true);
        dialog.show();
    }

    //----------------------------------------供应商银行列表--------------------------------------
    @Override
    public void onBackInitSuccess(String result) {
        // An empty result or "neterror" counts as a failure.
        if (StrUtils.isString(result) || result.equals("neterror")) {
            bankStats = "error";
        } else if (result.contains("[]}")) {
            bankStats = "no";
        } else {
            bankStats = "done";
            com.alibaba.fastjson.JSONObject object = JSONObject.parseObject(result);
            // Each object in the "rows" array becomes one map, and entries are appended to
            // list_bank in response order.
            JSONArray jsonArray = object.getJSONArray("rows");
            for (int i = 0; i < jsonArray.size(); i++) {
                com.alibaba.fastjson.JSONObject object2 = jsonArray.getJSONObject(i);
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("bank_name", object2.getString("bank_name"));
                hashMap.put("bank_image", object2.getString("bank_image"));
                hashMap.put("acc_code", object2.getString("acc_code"));
                list_bank.add(hashMap);
            }
        }
    }

    //-----------------------------------获取订单编号----------------------------------------------------
    @Override
    public void onOrderCodeSuccess(String result) {
        // Every failure branch below closes the loading dialog opened by the submit confirm and
        // shows a toast, leaving orderCode unchanged.
        if (result == null || result.equals("neterror")) {
            if (mDialogUtils != null) {
                mDialogUtils.dismissLoading();
            }
            UIUtils.showToast("网络连接错误");
        } else {
            // A body ending in an empty array, such as {"rows":[]}, means no code was issued.
            if (result.contains(":[]}")) {
                if (mDialogUtils != null) {
                    mDialogUtils.dismissLoading();
                }
                UIUtils.showToast("获取订单编号出错");
            } else {
                try {
                    com.alibaba.fastjson.JSONObject object = JSONObject.parseObject(result);
                    JSONArray array = object.getJSONArray("rows");
                    // Only the first row is used. A missing "rows" key or an empty array throws
                    // and lands in the catch below.
                    com.alibaba.fastjson.JSONObject object1 = array.getJSONObject(0);
                    //订单编号
                    orderCode = object1.getString("back_code");
                    if (orderCode.trim().equals("") || orderCode == null) {
                        if (mDialogUtils != null) {
                            mDialogUtils.dismissLoading();
                        }
                        Toast.makeText(this, "汇款单号生成错误", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String dwdm = StrUtils.getUserDataXX("DWDM", this);
                    String yhdm = StrUtils.textToUrlCode(StrUtils.getUserDataXX("YHDM", this));
                    String bank_name = StrUtils.textToUrlCode_one(selectBank);
                    // Same request as the direct submit branch. It sends the money value stored at
                    // confirm time, not the current field text.
                    mPresenter.getSubBackInit(URLinterface.URL + URLinterface.TiJiao_URL, dwdm, yhdm, money, bank_name, "", orderCode);
                } catch (Exception e) {
                    if (mDialogUtils != null) {
                        mDialogUtils.dismissLoading();
                    }
                    UIUtils.showToast("获取订单编号出错");
                }
            }
        }
    }

    @Override
    public void onError(String msg) {
        // Shows the presenter's message and closes any loading dialog so the screen is usable
        // again.
        UIUtils.showToast(msg);
        if (mDialogUtils != null) {
            mDialogUtils.dismissLoading();
        }
    }

    //----------------------------------------提交回款单返回--------------------------------------
    @Override
    public void onSubBankSuccess(String result) {
        if (mDialogUtils != null) {
            mDialogUtils.dismissLoading();
        }
        // Locks the submit button and shows the uploading label before the result is checked, so a
        // second tap cannot resend while the outcome is handled.
        xjhkd_subMit.setClickable(false);
        xjhkd_subMit.setBackground(UIUtils.getResource().getDrawable(R.drawable.xjhkd_tj));
        xjhkd_subMit.setText("正在上传");
        // Success is decided by a substring test: any response containing "ok" passes.
        if (result.contains("ok")) {
            if(imageName.equals("")){
                //没有选择图片，无需上传，返回通知查询界面
                Intent mIntent = new Intent(RemittanceNoticeActivity.this, RemittanceQueryActivity.class);
                startActivity(mIntent);
                finish();
            }else{
                //有图，上传汇款凭证
                UpdateImageApi();
            }
        } else {
            // Unlocks the button and labels it for a retry. orderCode is kept, so the next confirm
            // skips fetching a new code.
            xjhkd_subMit.setClickable(true);
            xjhkd_subMit.setBackground(UIUtils.getResource().getDrawable(R.drawable.xjhkd_tj_select));
            xjhkd_subMit.setText("重新提交");
            showNormalDialog("汇款单提交失败");
        }
    }

    /**
     * 选择图片对话框
     */
    public void showSelectImgDialog() {
        // Positions 0 and 1 in this list map to the camera and gallery cases in onSelected.
        final List<String> mlist = new ArrayList<>();
        mlist.add("拍照");
        mlist.add("从相册选择");
        new MenuDialog.Builder(this)
                .setList(mlist)
                .setListener(new MenuDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, String string) {
                        switch (position) {
                            case 0://拍照
                                // Both choices use request code 188, and onActivityResult reads
                                // any OK result without checking the code.
                                PictureSelector.create(RemittanceNoticeActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .isCompress(true)
                                        .synOrAsy(true)
                                        .minimumCompressSize(0)
                                        .isAndroidQTransform(false)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .forResult(188);
                                break;
                            case 1://从相册选择
                                // Limited to exactly one image, in single selection mode and
                                // without cropping, so the result list has at most one usable
                                // entry.
                                PictureSelector.create(RemittanceNoticeActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .maxSelectNum(1)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .minSelectNum(1)
                                        .imageSpanCount(3)
                                        .selectionMode(1)
                                        .isPreviewImage(true)
                                        .isCamera(false)
                                        .isZoomAnim(true)
                                        .isEnableCrop(false)
                                        .isCompress(true)
                                        .minimumCompressSize(0)
                                        .isPreviewEggs(true)
                                        .isAndroidQTransform(false)
                                        .forResult(188);
                                break;
                        }
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the previous image, or no image, in place.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> mList = PictureSelector.obtainMultipleResult(data);
            if (mList.size() == 0) {
                return;
            }
            // Uses the compressed path, since both picker setups turn compression on. Picking
            // again replaces the earlier image.
            imageName = mList.get(0).getCompressPath();
            file = new File(imageName);
            GlideUtils.loadFile(this,file,xjhkd_imgs);
            // Swaps the add icon for the preview so the image area shows the chosen picture.
            xjhkdAaddImg.setVisibility(View.GONE);
            xjhkd_imgs.setVisibility(View.VISIBLE);
        }
    }


    //------------------------------------上传汇款凭证----------------------------------------------------------
    private void UpdateImageApi() {
        // Reopens the loading dialog that onSubBankSuccess closed just before this call.
        mDialogUtils.showLoadingDialog("正在提交汇款凭证···");
        String url = URLinterface.Image_URL+"work?proname=UE0003";
        Log.i("okgo", "UpdateImageApi: bm"+orderCode);
        // Multipart POST with the order code as "bm" and the image as "file", sent after the form
        // succeeded so the voucher attaches to that order code.
        OkGo.<String>post(url)
                .params("bm", orderCode)//订单号
                .params("file", file)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {//就算上传失败不理它
                        if (mDialogUtils != null) {
                            mDialogUtils.dismissLoading();
                        }
                        Intent mIntent = new Intent(RemittanceNoticeActivity.this, RemittanceQueryActivity.class);
                        startActivity(mIntent);
                        finish();
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (mDialogUtils != null) {
                            mDialogUtils.dismissLoading();
                        }
                        // The error path also opens the query screen and closes this one, so the
                        // saved notice is not submitted again. It only adds a toast.
                        Intent mIntent = new Intent(RemittanceNoticeActivity.this, RemittanceQueryActivity.class);
                        startActivity(mIntent);
                        finish();
                        UIUtils.showToast("汇款凭证上传失败！");
                    }
                });
    }

    @Override
    protected int provideContentViewId() {
        // Layout holding every view bound by the @BindView fields above.
        return R.layout.activity_remittance_notice;
    }
}
