/*
 * Shows one order decoded from the "detailBean" JSON intent extra, with its material products and
 * follow-up records loaded from the server on each resume, and lets the user edit, delete or
 * toggle products, submit the order, reject it, end stocking or delete it. The intent flags
 * isHabSubmit and isFromBaodanShenhe, plus the order_name label, decide which of these actions
 * appear, both on the page and in the top-right menu. Every request is an OkGo POST carrying
 * detailBean's order code, and most treat a body containing "ok" as success. A product change
 * reloads the product list, while most whole-order actions finish the activity. The memo field
 * saves itself when the soft keyboard closes after having been open.
 */
package com.cylero.news.ui.activity.baodan;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brarebex.common.BaseDialog;
import com.brarebex.common.MyActivity;
import com.brarebex.dialog.MessageDialog;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.HadSelectBaodanProductModle;
import com.cylero.news.model.OrderFeeModel;
import com.cylero.news.model.PhoneModel;
import com.cylero.news.model.bean.BaodanListModel;
import com.cylero.news.model.bean.GendanRecordModel;
import com.cylero.news.ui.adapter.GendanListAdapter;
import com.cylero.news.ui.adapter.HadSelectBaobeiProductListAdapter;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：(报单详情)
 *
 */
public class BaodanDetailsActivity extends MyActivity {
    /**
     * cailiao_heji is the sum of every product row's amount; it is reset to zero and rebuilt on
     * each successful getProductList, then shown in tv_cailiao_heji.
     */
    Double money = 0.0,cailiao_heji=0.0;
    @BindView(R.id.tv_cailiao_heji)
    TextView tv_cailiao_heji;
    @BindView(R.id.et_beizhu)
    EditText et_beizhu;
    @BindView(R.id.tv_name_phone)
    TextView tv_name_phone;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_gendan)
    TextView tv_gendan;

    @BindView(R.id.ll_submit_gendan)
    LinearLayout ll_submit_gendan;
    @BindView(R.id.tv_submit_order)
    TextView tv_submit_order;
    @BindView(R.id.ll_add_cailiao)
    LinearLayout ll_add_cailiao;
    @BindView(R.id.tv_genjin_number)
    TextView tv_genjin_number;
    ArrayList<String> list = new ArrayList<>();
    ArrayList<String> codelist = new ArrayList<>();
    List<int[]> colors = new ArrayList<>();
    PhoneModel phoneModel;
    OrderFeeModel orderFeeModel;
    /**
     * Holds the most recent parsed product list response; it is replaced on every reload.
     */
    HadSelectBaodanProductModle hadSelectProductModal;
    /**
     * Holds the most recent parsed follow-up record response from getGendanList.
     */
    GendanRecordModel gendanModel;
    GendanListAdapter gendanListAdapter;
    @BindView(R.id.rc_orderlist)
    RecyclerView rc_orderlist;
    @BindView(R.id.rc_documentary)
    RecyclerView rc_documentary;
    @BindView(R.id.rl_gendan_null)
    RelativeLayout rl_gendan_null;
    @BindView(R.id.ll_cailiao_line)
    LinearLayout ll_cailiao_line;
    @BindView(R.id.ll_xiegendan)
    LinearLayout ll_xiegendan;
    /**
     * The order shown here, decoded in initView; each server request takes its order code from
     * this object.
     */
    private BaodanListModel.BaodanBeanDTO detailBean;
    private HadSelectBaobeiProductListAdapter hadSelectBaobeiProductAdapter;
    /**
     * isFromBaodanShenhe marks the review flow, which enables checkboxes, the order-and-stock
     * action, reject and end-stocking menu items, and reassignment of the follow-up person.
     * isHabSubmit together with a false isFromBaodanShenhe makes the page read-only.
     */
    private boolean isFromBaodanShenhe = false,isHabSubmit=false;
    /**
     * Stock-status label from the intent; in review mode "无需进货" hides the submit action, and any
     * non-empty value other than "未进货" blocks the top-right menu.
     */
    private String order_name="";
    /**
     * Set while the soft keyboard is showing and cleared when the memo is saved or the activity
     * resumes, so each completed edit triggers at most one save.
     */
    private boolean isCanAutoSave = false;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_baodan_details;
    }

    @Override
    protected void initView() {
        // The "detailBean" extra must hold the order JSON: Gson returns null for a null string,
        // and the getters below would then throw.
        String s=getIntent().getStringExtra("detailBean");
        order_name=getIntent().getStringExtra("order_name");
        isHabSubmit=getIntent().getBooleanExtra("isHabSubmit", false);
        isFromBaodanShenhe=getIntent().getBooleanExtra("isFromBaodanShenhe", false);
        detailBean=new Gson().fromJson(s, BaodanListModel.BaodanBeanDTO.class);
        tv_name_phone.setText(detailBean.getArr_man()+"  "+detailBean.getArr_tel());
        String address=detailBean.getHousing_name()+" "+detailBean.getArr_address_detail();
        // The fallback is used only when both parts are empty strings; both getters must return
        // non-null values here, or equals throws.
        if (detailBean.getHousing_name().equals("")&&detailBean.getArr_address_detail().equals("")){
            address="暂无地址";
        }
        // For example, address "A 3-201", type "3室" and area "95" show as "A 3-201   3室  95m²".
        tv_address.setText(address+"   "+detailBean.getHousetype()+"  "+detailBean.getHousearea()+"m²");
        tv_gendan.setText("跟单人: "+detailBean.getYwy());
        et_beizhu.setText(detailBean.getOrder_memo());
        // Runs on every layout pass of the window, and keyboard visibility is inferred from how
        // much of the root view the visible frame covers.
        et_beizhu.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            et_beizhu.getWindowVisibleDisplayFrame(r);
            int screenHeight = et_beizhu.getRootView().getHeight();

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            int keypadHeight = screenHeight - r.bottom;

            // The keyboard counts as shown when the covered strip exceeds 15% of the root height:
            // with a root of 2000 px and r.bottom at 1400 the strip is 600 > 300, so it is shown.
            boolean isKeyboardShown = keypadHeight > screenHeight * 0.15;
            // The memo is saved on a layout pass where the keyboard is hidden, but only if it has
            // been shown since the last onResume or save. This ties the save to the user finishing an edit
            // rather than to every layout pass.
            if (isKeyboardShown){
                isCanAutoSave = true;
            }else {
                if (isCanAutoSave){
                    isCanAutoSave = false;
                    modiftBeizhuModel();
                }
            }
        });
        // Read-only mode removes the submit and add-material rows and locks the memo, so no
        // auto-save edit can start.
        if (isHabSubmit&&!isFromBaodanShenhe){
            ll_submit_gendan.setVisibility(View.GONE);
            ll_add_cailiao.setVisibility(View.GONE);
            et_beizhu.setEnabled(false);
        }else {
            // One button serves both flows: review mode places the stock order, and otherwise it
            // submits the order for review.
            tv_submit_order.setText(isFromBaodanShenhe?"下单进货":"提交审核");
            ll_submit_gendan.setVisibility(View.VISIBLE);
            ll_add_cailiao.setVisibility(View.VISIBLE);
            // In review mode an order marked "无需进货" needs no stock order, so the submit row is
            // hidden again.
            if (isFromBaodanShenhe&&!TextUtils.isEmpty(order_name)&&TextUtils.equals("无需进货",order_name)){
                ll_submit_gendan.setVisibility(View.GONE);
            }else {
                ll_submit_gendan.setVisibility(View.VISIBLE);
            }
        }
        // The drawable on the follow-up person label hints that it can be tapped for reassignment,
        // which onClick only allows in review mode.
        if (!isFromBaodanShenhe) {
            tv_gendan.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        hadSelectBaobeiProductAdapter=new HadSelectBaobeiProductListAdapter(this);
        // Selection checkboxes appear only in the review flow, matching the iv_select toggle
        // below.
        hadSelectBaobeiProductAdapter.setShowCheckBox(isFromBaodanShenhe);
        rc_orderlist.setLayoutManager(new LinearLayoutManager(this));
        // The delete button asks for confirmation first and passes the row's code, not its
        // position, because the list may reload in the meantime.
        hadSelectBaobeiProductAdapter.setOnChildClickListener(R.id.btn_delete, (adapter, view, position23) -> {
            HadSelectBaodanProductModle.RowsBean selseteProduct = hadSelectBaobeiProductAdapter.getData().get(position23);
            showdeleteDialog(selseteProduct.getCode());
        });
        // Rows whose isaccomplish is "是" cannot be toggled. Otherwise isselect flips, with "是"
        // becoming "否" and any other value, null included, becoming "是", and the server change is
        // followed by a list reload.
        hadSelectBaobeiProductAdapter.setOnChildClickListener(R.id.iv_select, (adapter, view, position2) -> {
            HadSelectBaodanProductModle.RowsBean selseteProduct = hadSelectBaobeiProductAdapter.getItem(position2);
            String currentSelect = selseteProduct.getIsaccomplish();
            if (TextUtils.equals(currentSelect,"是")){
                return;
            }
            String text;
            if (TextUtils.equals(selseteProduct.getIsselect(),"是")){
                text="否";
            }else {
                text="是";
            }
            modifySelectStatus(selseteProduct.getCode(),text);
        });
        hadSelectBaobeiProductAdapter.setOnChildClickListener(R.id.btn_update, (adapter, view, position1) -> {
            // The dialog title joins code, name and size with slashes, e.g. "A01/瓷砖/600x600".
            String title=hadSelectBaobeiProductAdapter.getItem(position1).getProduct_code()+"/"+hadSelectBaobeiProductAdapter.getItem(position1).getProduct_name()+"/"+hadSelectBaobeiProductAdapter.getItem(position1).getProduct_size();
            String count=hadSelectBaobeiProductAdapter.getItem(position1).getProduct_num()+"";
            String money=hadSelectBaobeiProductAdapter.getItem(position1).getProduct_price()+"";
            String danwei=hadSelectBaobeiProductAdapter.getItem(position1).getProduct_untl();
            String code=hadSelectBaobeiProductAdapter.getItem(position1).getCode();
            showUpdate(title,count,money,danwei,code);
        });
        rc_orderlist.setAdapter(hadSelectBaobeiProductAdapter);


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        // Clearing the flag keeps a layout pass after returning to this screen from saving the
        // memo. Both lists are refetched so that records or materials added in child screens show
        // up.
        super.onResume();
        isCanAutoSave = false;
        getProductList();
        getGendanList();
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // No menu in read-only mode.
        if (isHabSubmit&&!isFromBaodanShenhe){
            return;
        }
        // In review mode the menu opens only while the stock status is empty or still "未进货".
        if (isFromBaodanShenhe&&!TextUtils.isEmpty(order_name)&&!TextUtils.equals("未进货",order_name)){
            return;
        }
        showMenuList();
    }

    @OnClick({R.id.tv_name_phone, R.id.ll_cailiao_line, R.id.ll_xiegendan, R.id.ll_add_cailiao, R.id.tv_gendan, R.id.ll_submit_gendan})
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // Opens the product picker for this order with type 0; the new materials show after
            // the reload in onResume.
            case R.id.ll_add_cailiao:
                intent.setClass(BaodanDetailsActivity.this, BaobeiProductListActivity.class);
                bundle.putString("order_code", detailBean.getOrder_code());
                bundle.putInt("type", 0);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_submit_gendan:
                // Same choice as the button label set in initView: review mode places the stock
                // order, and otherwise the order is submitted for review.
                if (isFromBaodanShenhe){
                    xiadanJinhuo();
                }else {
                    submitGendan();
                }

                break;
            case R.id.ll_xiegendan:
                intent.setClass(BaodanDetailsActivity.this, AddGendanRecordActivity.class);
                bundle.putString("name", detailBean.getArr_man());
                bundle.putString("phone", detailBean.getArr_tel());
                bundle.putString("order_code", detailBean.getOrder_code());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // Tapping the name and phone line passes the customer's phone number to dial.
            case R.id.tv_name_phone:
                dial(detailBean.getArr_tel());
                break;
            // Reassignment is only offered in review mode, and only to users whose stored "yhz"
            // role is "老板" or "文员".
            case R.id.tv_gendan:
                if (!isFromBaodanShenhe) {
                    return;
                }
                if (RxSPTool.getString(this, "yhz").equals("老板") || RxSPTool.getString(this, "yhz").equals("文员")) {
                    new QMUIDialog.MessageDialogBuilder(BaodanDetailsActivity.this).setTitle("提示")
                        .setMessage("转给他人,该订单的业绩将计算到他人名下")
                        .addAction("取消", (dialog, index) -> dialog.dismiss())
                        .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                            Intent intent1 = new Intent();
                            intent1.setClass(BaodanDetailsActivity.this, ZhuanyiActivity.class);
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("type", 1);
                            bundle1.putString("order_code", detailBean.getOrder_code());
                            bundle1.putString("ywyphone", detailBean.getYwy_tel());
                            intent1.putExtras(bundle1);
                            startActivity(intent1);
                            dialog.dismiss();
                        }).create(R.style.QMUI_Dialog).show();
                } else {
                    Toast.makeText(this, "你没有权限指派跟单员", Toast.LENGTH_SHORT).show();
                }


                break;
            // ll_cailiao_line is bound to this handler but has no case of its own, so it falls
            // through here.
            default:
        }
    }

    //查询客户抄单产品
     private void getProductList(){
        // Fetches the order's product rows; any body containing the substring "ok" counts as
        // success, and a body without it is ignored silently.
        PostRequest<String> request = OkGo.post(URLinterface.getURL() + "query?proname=JJBB02");
        request.params("order_code", detailBean.getOrder_code());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                if (!TextUtils.isEmpty(result)) {
                    if (result.contains("ok")) {
                        hadSelectProductModal = JsonUtil.getCommonGson().fromJson(response.body(), HadSelectBaodanProductModle.class);
                        // The adapter gets the rows before the total is computed, so the list
                        // updates even if a row's amount fails to parse below.
                        hadSelectBaobeiProductAdapter.setData(hadSelectProductModal.getRows());
                        cailiao_heji=0.0;
                        if (hadSelectProductModal.getRows()!=null){
                            for (int i=0;i<hadSelectProductModal.getRows().size();i++){
                                // Each product_amount must be numeric text, because parseDouble
                                // throws on null or non-numeric values; amounts "12.5" and "7.5"
                                // give a total of 20.0 before formatting.
                                cailiao_heji=cailiao_heji+Double.parseDouble(hadSelectProductModal.getRows().get(i).getProduct_amount());
                            }
                        }
                        tv_cailiao_heji.setText(CommonUtils.saveTwoNumberStr(cailiao_heji));
                        // The total row is hidden when the row list is null or empty.
                        if (hadSelectProductModal.getRows()==null||hadSelectProductModal.getRows().size()==0) {
                            ll_cailiao_line.setVisibility(View.GONE);
                        }else {
                            ll_cailiao_line.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                Toast.makeText(BaodanDetailsActivity.this,"服务器连接失败",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Confirmation step; the row is only deleted if the user chooses 删除.
     */
    private void showdeleteDialog(final String id){
        new MessageDialog.Builder(BaodanDetailsActivity.this)
                .setTitle("提示")
                .setMessage("是否确定删除该产品？")
                .setConfirm("删除")
                .setCancel("取消")
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog baseDialog) {
                        deleteProduct(id);
                    }
                })
                .show();
    }

    private void deleteProduct(String code){
        // Deletes one product row by its code and reloads the list on success, so the total and
        // row visibility are recomputed.
        PostRequest<String> request = OkGo.post(URLinterface.getURL() + "work?proname=INBB02");
        request.params("action", "delete");
        request.params("order_code", detailBean.getOrder_code());
        request.params("code", code);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                if (!TextUtils.isEmpty(result) && result.contains("ok")) {
                    getProductList();
                    ToastUtils.show("删除成功");
                }else {
                    ToastUtils.show("删除失败");
                }
            }
        });
    }

    /**
     * Builds the edit dialog prefilled with the row's quantity, price and unit. Its memo field is
     * a local view that shadows the activity's et_beizhu and starts empty.
     */
    private void showUpdate(String data,String count,String money,String danwei, final String id){
        MaterialDialog materialDialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
        materialDialog.setContentView(R.layout.dialog_xgcailiao);
        materialDialog.show();
        TextView tv_name=materialDialog.findViewById(R.id.tv_name);
        EditText et_count_temp=materialDialog.findViewById(R.id.et_count);
        EditText et_money_temp=materialDialog.findViewById(R.id.et_money);
        TextView tv_danwei=materialDialog.findViewById(R.id.tv_danwei);
        EditText et_beizhu=materialDialog.findViewById(R.id.et_beizhu);
        TextView tv_no=materialDialog.findViewById(R.id.tv_no);
        TextView tv_ok=materialDialog.findViewById(R.id.tv_ok);
        tv_name.setText(data);
        et_count_temp.setText(count);
        et_money_temp.setText(money);
        tv_danwei.setText(danwei);
        tv_no.setOnClickListener(v -> materialDialog.dismiss());
        tv_ok.setOnClickListener(v -> {
            // The typed quantity, price and memo are sent as entered; the dialog closes without
            // waiting for the server reply.
            updateChanpin(id,et_count_temp.getText().toString(),et_money_temp.getText().toString(),et_beizhu.getText().toString());
            materialDialog.dismiss();
        });
        materialDialog.show();
    }

    /**
     * Updates one row's quantity, price and back_memo. The memo goes through
     * StrUtils.textToUrlCode_one before sending, and success reloads the list so the total is
     * recomputed.
     */
    private void updateChanpin(String code,String product_num,String product_money,String beizhu){
        PostRequest<String> request = OkGo.post(URLinterface.getURL() + "work?proname=INBB02");
        request.params("action", "update");
        request.params("order_code", detailBean.getOrder_code());
        request.params("code", code);
        request.params("product_num", product_num);
        request.params("product_price", product_money);
        request.params("back_memo", StrUtils.textToUrlCode_one(beizhu));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                if (!TextUtils.isEmpty(result) && result.contains("ok")) {
                    getProductList();
                }else {
                    ToastUtils.show("修改失败");
                }
            }
        });
    }


    /**
     * 查询跟单记录
     */
    private void getGendanList() {
        // Reloads the follow-up records. The body is parsed without an "ok" check, and a new
        // adapter is attached on each success.
        PostRequest<String> request = OkGo.post(URLinterface.getURL() + "query?proname=JJBB06");
        request.params("order_code", detailBean.getOrder_code());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                gendanModel = JsonUtil.getCommonGson().fromJson(response.body(), GendanRecordModel.class);
                gendanListAdapter = new GendanListAdapter(BaodanDetailsActivity.this);
                rc_documentary.setLayoutManager(new LinearLayoutManager(BaodanDetailsActivity.this));
                rc_documentary.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                // Only a stored role of "老板" avoids the no-permission toast when tapping a
                // record's delete button.
                gendanListAdapter.setOnChildClickListener(R.id.btn_delete, (adapter, view, position) -> {
                    if (RxSPTool.getString(BaodanDetailsActivity.this, "yhz").equals("老板")) {
                    } else {
                        toast("你没有权限操删除跟单记录");
                    }
                });
                rc_documentary.setAdapter(gendanListAdapter);
                gendanListAdapter.clearData();
                gendanListAdapter.setData(gendanModel.getRows());
                // A non-empty list shows its count in brackets, e.g. three rows show "(3)", and
                // hides the empty placeholder.
                if (gendanModel.getRows()!=null&&gendanModel.getRows().size()>0){
                    tv_genjin_number.setVisibility(View.VISIBLE);
                    tv_genjin_number.setText("("+gendanModel.getRows().size()+")");
                    rl_gendan_null.setVisibility(View.GONE);
                }else {
                    rl_gendan_null.setVisibility(View.VISIBLE);
                }
            }


        });

    }

    /**
     * Builds the top-right menu dialog. The submit item follows the same visibility rules as the
     * page button in initView, and reject or end-stocking items are only kept in review mode.
     */
    private void showMenuList() {
        QMUIDialog.CustomDialogBuilder builder = new QMUIDialog.CustomDialogBuilder(this);
        builder.setLayout(R.layout.dialog_gendan_detail_righttop);
        final QMUIDialog materialDialog = builder.create();
        LinearLayout ll_tijiao_shenhe = materialDialog.findViewById(R.id.ll_tijiao_shenhe);
        TextView tv_menue_tijiao_shenhe=materialDialog.findViewById(R.id.tv_menue_tijiao_shenhe);
        View view_line_submit_order=materialDialog.findViewById(R.id.view_line_submit_order);

        if (isHabSubmit&&!isFromBaodanShenhe){
            ll_tijiao_shenhe.setVisibility(View.GONE);
            view_line_submit_order.setVisibility(View.GONE);
        }else {
            tv_menue_tijiao_shenhe.setText(isFromBaodanShenhe?"下单进货":"提交审核");
            if (isFromBaodanShenhe&&!TextUtils.isEmpty(order_name)&&TextUtils.equals("无需进货",order_name)){
                ll_tijiao_shenhe.setVisibility(View.GONE);
                ll_tijiao_shenhe.setVisibility(View.GONE);
            }else {
                ll_tijiao_shenhe.setVisibility(View.VISIBLE);
                view_line_submit_order.setVisibility(View.VISIBLE);
            }
        }

        // The menu's submit item calls the same action as the page button, chosen by
        // isFromBaodanShenhe.
        ll_tijiao_shenhe.setOnClickListener(v -> {
            if (isFromBaodanShenhe){
                xiadanJinhuo();
            }else {
                submitGendan();
            }
        });
        LinearLayout ll_xiugai = materialDialog.findViewById(R.id.ll_xiugai);
        LinearLayout ll_delete = materialDialog.findViewById(R.id.ll_delete);
        LinearLayout ll_dahui_or_jiesu = materialDialog.findViewById(R.id.ll_dahui_or_jiesu);
        LinearLayout ll_dahui = materialDialog.findViewById(R.id.ll_dahui);
        LinearLayout ll_jiesujinhuo = materialDialog.findViewById(R.id.ll_jiesujinhuo);
        if (!isFromBaodanShenhe) {
            ll_dahui_or_jiesu.setVisibility(View.GONE);
        }
        // Editing sends the current order re-serialized to JSON, plus the mode flag, to
        // AddBaodanActivity.
        ll_xiugai.setOnClickListener(v -> {
            materialDialog.dismiss();

            Intent intent = new Intent(BaodanDetailsActivity.this, AddBaodanActivity.class);
            intent.putExtra("detailBean", new Gson().toJson(detailBean));
            intent.putExtra("isFromBaodanShenhe", isFromBaodanShenhe);
            startActivity(intent);
        });
        // Only a stored role of "老板" reaches the delete confirmation; everyone else gets a toast
        // and the menu closes.
        ll_delete.setOnClickListener(v -> {
            if (RxSPTool.getString(this, "yhz").equals("老板")) {
            } else {
                BaodanDetailsActivity.this.toast("你没有权限删除该订单");
                materialDialog.dismiss();
                return;
            }
            materialDialog.dismiss();
            showMessageNegativeDialog();
        });
        ll_dahui.setOnClickListener(v -> showDahuiDialog());
        ll_jiesujinhuo.setOnClickListener(v -> endJinhuo());
        materialDialog.show();
    }

    /**
     * Second confirmation, because deleting the order removes all of the customer's data.
     */
    private void showMessageNegativeDialog() {
        new QMUIDialog.MessageDialogBuilder(BaodanDetailsActivity.this).setTitle("提示")
                .setMessage("删除后,该客户的所有信息都将删除！")
                .addAction("取消", (dialog, index) -> dialog.dismiss())
                .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    deleteBaodan();
                    dialog.dismiss();
                }).create(R.style.QMUI_Dialog).show();
    }

    /**
     * 删除报单
     */
    private void deleteBaodan(){
        // Deletes the whole order and closes this screen when the body contains "ok".
        PostRequest<String> request = OkGo.post(URLinterface.getURL() + "work?proname=INBB03");
        request.params("action", "delete");
        request.params("order_code", detailBean.getOrder_code());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                if (!TextUtils.isEmpty(result) && result.contains("ok")) {
                    finish();
                    ToastUtils.show("删除成功");
                }else {
                    ToastUtils.show("删除失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.show(CommonUtils.getFaidReason(response.body()));
            }
        });
    }

    /**
     * 提交报单
     */
    private void submitGendan(){
        // Submits the order for review; success closes the screen, and failure appends the reason
        // from CommonUtils.getFaidReason to the toast.
        PostRequest<String> request = OkGo.post(URLinterface.getURL() + "report/submitReviewOrder");
        request.params("order_code", detailBean.getOrder_code());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                if (!TextUtils.isEmpty(result) && result.contains("ok")) {
                    finish();
                    ToastUtils.show("提交成功");
                }else {
                    ToastUtils.show("提交失败"+CommonUtils.getFaidReason(result));
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.show(CommonUtils.getFaidReason(response.body()));
            }
        });
    }

    /**
     * 提交下单进货
     */
    private void xiadanJinhuo(){
        // The progress dialog is opened before the request and closed in both callbacks, so it
        // goes away on success and on error.
        showDialog();
        PostRequest<String> request = OkGo.post(URLinterface.getURL() + "report/submitOneOrder");
        request.params("order_code", detailBean.getOrder_code());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideDialog();
                String result = response.body();
                if (!TextUtils.isEmpty(result) && result.contains("ok")) {
                    finish();
                    ToastUtils.show("提交成功");
                }else {
                    ToastUtils.show("提交失败:"+CommonUtils.getFaidReason(result));
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideDialog();
                ToastUtils.show(CommonUtils.getFaidReason(response.body()));
            }
        });
    }

    /**
     * Reject dialog; it closes before the request is sent, and the typed text becomes the
     * rejection memo.
     */
    private void showDahuiDialog(){
        MaterialDialog materialDialog=new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
        materialDialog.setContentView(R.layout.dialog_baodanshenhe_dahui);
        materialDialog.show();
        EditText editText=materialDialog.findViewById(R.id.et_beizhu);
        TextView tv_no=materialDialog.findViewById(R.id.tv_no);
        TextView tv_ok=materialDialog.findViewById(R.id.tv_ok);
        tv_no.setOnClickListener(v -> materialDialog.dismiss());
        tv_ok.setOnClickListener(v -> {
            materialDialog.dismiss();
            dahuiBaodan(editText.getText().toString());
        });
        materialDialog.show();
    }

    /**
     * 提交打回备注
     * @param beizhu
     */
    private void dahuiBaodan(String beizhu){
        // Sends the rejection memo as an update to the order. A body without "ok" gives no
        // message, and success closes the screen.
        PostRequest<String> request = OkGo.post(URLinterface.getURL() + "work?proname=INBB03");
        request.params("action", "update");
        request.params("order_code", detailBean.getOrder_code());
        request.params("repulse_memo", beizhu);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                if (!TextUtils.isEmpty(result)) {
                    if (result.contains("ok")) {
                        ToastUtils.show("打回成功");
                        finish();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.show(CommonUtils.getFaidReason(response.body()));
            }
        });
    }

    /**
     * 调用接口将进货列表置为结束进货状态
     */
    private void endJinhuo(){
        // Marks the stock list as finished and closes the screen on success.
        PostRequest<String> request = OkGo.post(URLinterface.getURL() + "work?proname=INBB04");
        request.params("action", "update");
        request.params("order_code", detailBean.getOrder_code());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                if (!TextUtils.isEmpty(result) && result.contains("ok")) {
                    finish();
                    ToastUtils.show("修改成功");
                }else {
                    ToastUtils.show("修改失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.show(CommonUtils.getFaidReason(response.body()));
            }
        });
    }

    /**
     * 修改产品是否选中状态
     * @param order_code
     * @param status
     */
    private void modifySelectStatus(String order_code,String status){
        // Although the parameter is named order_code, it holds the row's code and is sent as
        // "code"; the order's own code comes from detailBean. Success reloads the list so the
        // checkbox shows the server's state.
        PostRequest<String> request = OkGo.post(URLinterface.getURL() + "work?proname=INBB04");
        request.params("action", "insert");
        request.params("order_code", detailBean.getOrder_code());
        request.params("isselect", status);
        request.params("code", order_code);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                if (!TextUtils.isEmpty(result) && result.contains("ok")) {
                    getProductList();
                }else {
                    ToastUtils.show("修改失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.show(CommonUtils.getFaidReason(response.body()));
            }
        });
    }

    /**
     * 自动修改备注
     */
    private void modiftBeizhuModel() {
        // Reads the memo text at call time, encodes it with StrUtils.textToUrlCode_one, and posts
        // it together with the order code. It is triggered only from the keyboard listener in
        // initView.
        PostRequest<String> request = OkGo.post(URLinterface.getURL() + "work?proname=INBB04");
        request.params("action", "delete");
        request.params("order_memo", StrUtils.textToUrlCode_one(et_beizhu.getText().toString()));
        request.params("order_code", detailBean.getOrder_code());
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                if (!TextUtils.isEmpty(result) && result.contains("ok")) {
                    // Either result is reported, so each save the keyboard triggers gives the user
                    // visible feedback.
                    toast("修改成功");
                }else {
                    toast("修改失败");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastUtils.show(CommonUtils.getFaidReason(response.body()));
            }
        });
    }
}
