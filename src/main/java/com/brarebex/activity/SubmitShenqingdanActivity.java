/*
 * Shows and submits an after-sales repair request for the items passed in as JSON under the
 * "detailBean" extra. initView parses that extra and wires every control, then initData loads the
 * service record from repair/getSHCode. When it arrives, the first row of shouhouInfoDataBean
 * fills the company address, the item list and the return address. That row is also the fallback
 * for every later picker and for the submit request. Bottom-sheet pickers and two child screens
 * (return address, QR scan) change the form; their results come back through onActivityResult.
 * submitApplyInfo checks the required fields and posts everything to repair/createSHOrderMob,
 * closing the screen on success.
 */
package com.brarebex.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.brarebex.adapter.ShouhuoRenSelectAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.model.HadShenqingQingdanDataBean;
import com.brarebex.model.ShouhouInfoDataBean;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.cylero.news.app.URLinterface;
import com.cylero.news.ui.activity.QrcodeActivity;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubmitShenqingdanActivity extends MyActivity {
    @BindView(R.id.tv_factory_man_phone)
    TextView tv_factory_man_phone;
    @BindView(R.id.tv_factory_address)
    TextView tv_factory_address;
    @BindView(R.id.tv_factory_man)
    TextView tv_factory_man;
    @BindView(R.id.tv_zhifu_zhanghu)
    TextView tv_zhifu_zhanghu;
    @BindView(R.id.tv_jian)
    TextView tv_jian;
    @BindView(R.id.tv_jia)
    TextView tv_jia;
    @BindView(R.id.et_repai_shuliang)
    EditText et_repai_shuliang;
    @BindView(R.id.tv_huiji_way_one)
    TextView tv_huiji_way_one;
    @BindView(R.id.tv_huiji_phone)
    TextView tv_huiji_phone;
    @BindView(R.id.tv_huiji_name)
    TextView tv_huiji_name;
    @BindView(R.id.tv_huiji_address)
    TextView tv_huiji_address;
    @BindView(R.id.rl_huiji_address)
    RelativeLayout rl_huiji_address;
    @BindView(R.id.tv_submit_apply)
    TextView tv_submit_apply;
    @BindView(R.id.et_tuoyun_danhao)
    EditText et_tuoyun_danhao;
    @BindView(R.id.tv_tuoyun_way)
    TextView tv_tuoyun_way;
    @BindView(R.id.et_beizhu)
    EditText et_beizhu;
    @BindView(R.id.tv_current_zishu)
    TextView tv_current_zishu;
    @BindView(R.id.tv_huiji_way)
    TextView tv_huiji_way;
    @BindView(R.id.ll_product_info_list)
    LinearLayout ll_product_info_list;
    @BindView(R.id.ll_saoma)
    LinearLayout ll_saoma;
    @BindView(R.id.rl_select_huiji_way)
    RelativeLayout rl_select_huiji_way;
    @BindView(R.id.ll_tuoyun_danhao)
    LinearLayout ll_tuoyun_danhao;
    @BindView(R.id.rl_select_address)
    RelativeLayout rl_select_address;
    @BindView(R.id.rl_select_tuoyun_way)
    RelativeLayout rl_select_tuoyun_way;
    @BindView(R.id.ll_select_zhifu_zhanghu)
    RelativeLayout ll_select_zhifu_zhanghu;

    /**
     * Items being sent for repair, parsed from the launching intent; its row count becomes
     * sh_product_num and its rows build the item list.
     */
    private HadShenqingQingdanDataBean detailBean;
    /**
     * Options for how the items are shipped to the company; choosing 物流 or 快递 makes a waybill
     * number required and visible.
     */
    private List<String> tuoyunWayList=new ArrayList<>();
    /**
     * Options for how repaired items are sent back; shown in the same wheel picker as the shipping
     * options.
     */
    private List<String> huijiWayList=new ArrayList<>();

    /**
     * One wheel-picker bottom sheet, created on first use and reused by the shipping,
     * return-method and payment-account pickers.
     */
    private MaterialDialog dialog=null;
    private MaterialDialog factoryDialog=null;

    /**
     * Service record from repair/getSHCode; it stays null until that request succeeds, and
     * listeners that need it return early while it is null.
     */
    private ShouhouInfoDataBean shouhouInfoDataBean;

    /**
     * Province, city and area picked on the return-address screen; while empty, submit sends the
     * server's send_prov, send_city and send_county instead.
     */
    String mProvince="";
    String mCity="";
    String mArea="";

    /**
     * Company address picked in the factory sheet; while null, submit falls back to the factory
     * fields of the record's first row.
     */
    private ShouhouInfoDataBean.RowsDTO.FactoryDTO selectFactoryDTO=null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_submit_shenqigndan;
    }

    @Override
    protected void initView() {
        // Gson gives null for a null or empty string, so detailBean needs a non-empty "detailBean"
        // extra from the caller.
        String s = getIntent().getStringExtra("detailBean");
        detailBean = new Gson().fromJson(s, HadShenqingQingdanDataBean.class);

        tuoyunWayList.add("物流");
        tuoyunWayList.add("快递");
        tuoyunWayList.add("自提");

        huijiWayList.add("随货");
        huijiWayList.add("快递");
        huijiWayList.add("自提");

        rl_select_tuoyun_way.setOnClickListener(v->{
            showPersonSelectDialog(tuoyunWayList,tv_tuoyun_way);

        });
        rl_select_huiji_way.setOnClickListener(v->{
           showPersonSelectDialog(huijiWayList,tv_huiji_way);
        });


        ll_select_zhifu_zhanghu.setOnClickListener(v->{
            List<String> selectList=new ArrayList<>();
            // The payment accounts come from the loaded record, so nothing opens before getSHInfo
            // has succeeded.
            if (shouhouInfoDataBean == null) return;
            // The picker shows invoice titles, and getPayWayCode later maps the chosen title back
            // to its code.
            for (ShouhouInfoDataBean.RowsDTO.InvoiceDTO invoiceDTO : shouhouInfoDataBean.getRows().get(0).getInvoice()) {
                selectList.add(invoiceDTO.getInvoiceTitle());
            }
            showPersonSelectDialog(selectList,tv_zhifu_zhanghu);
        });



        // Decreases the repair quantity but never below 1; "3" becomes "2", while "1" or an empty
        // field (read as 0) is left unchanged.
        tv_jian.setOnClickListener(v->{
            String string = et_repai_shuliang.getText().toString();
            int numInt = TextUtils.isEmpty(string) ? 0 : Integer.parseInt(string);
            if(numInt<=1)
                return;
            et_repai_shuliang.setText((numInt-1)+"");
        });

        // Increases the quantity; an empty field counts as 0, so the first press gives "1".
        tv_jia.setOnClickListener(v->{
            String string = et_repai_shuliang.getText().toString();
            int numInt = TextUtils.isEmpty(string) ? 0 : Integer.parseInt(string);
            et_repai_shuliang.setText((numInt+1)+"");
        });

        rl_huiji_address.setOnClickListener(v->{
            // The return-address screen gets the record's first row as JSON and the current return
            // method; its result comes back under request code 100.
            if (shouhouInfoDataBean == null) return;
            Intent intent=new Intent(this, AddHuijiAddressActivity.class);
            intent.putExtra("detailBean",new Gson().toJson(shouhouInfoDataBean.getRows().get(0)));
            intent.putExtra("isHadSelectHuijiWay",tv_huiji_way.getText().toString());
            startActivityForResult(intent,100);
        });

        // Opens the scanner labelled for fetching a logistics number; the scanned text comes back
        // under request code 10004 and fills the waybill field.
        ll_saoma.setOnClickListener(v->{
            Intent intent = new Intent(this, QrcodeActivity.class);
            intent.putExtra("type","获取物流单号");
            startActivityForResult(intent,10004);
        });

        tv_submit_apply.setOnClickListener(v->{
            submitApplyInfo();
        });

        rl_select_address.setOnClickListener(v->{
            showFactoryAddressSelectDialog();
        });

        // Only afterTextChanged does work, showing the typed length against 100, for example 37
        // characters gives "37/100".
        et_beizhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String currentsize=s.toString().length()+"/100";
                tv_current_zishu.setText(currentsize);
            }
        });
    }

    /**
     * Posts the user's DWDM value as both DWDM and agent_code. The reply is treated as successful
     * only if its body contains "ok" and parses to at least one row. Other replies leave the
     * screen empty and the record null.
     */
    private void getSHInfo() {
        showDialog("");
        Map<String, String> headMap = new HashMap<>();
        headMap.put("DWDM", StrUtils.getUserDataXX("DWDM",this));
        headMap.put("agent_code", StrUtils.getUserDataXX("DWDM", this));
        PostRequest<String> params = OkGo.<String>post(URLinterface.getURL() + "repair/getSHCode").params(headMap);
        params.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideDialog();
                String resultJson = response.body();
                // Success is a plain substring test for "ok" on the raw body, not a parsed status
                // field.
                if (TextUtils.isEmpty(resultJson) || !resultJson.contains("ok")) {
                } else {
                    ShouhouInfoDataBean shouhouInfoDataBean = JsonUtil.getCommonGson().fromJson(resultJson, ShouhouInfoDataBean.class);
                    if (shouhouInfoDataBean == null || shouhouInfoDataBean.getRows() == null || shouhouInfoDataBean.getRows().isEmpty()) {
                        return;
                    }
                    // The outer field is named explicitly because the local variable of the same
                    // name hides it; setShouHouInfoData reads the field.
                    SubmitShenqingdanActivity.this.shouhouInfoDataBean=shouhouInfoDataBean;
                    setShouHouInfoData();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideDialog();
            }
        });
    }

    /**
     * The checks run in form order and stop at the first failure with a toast: company address,
     * shipping method, waybill, payment account, return method, return address. Only then are the
     * dialog shown and the request sent.
     */
    private void submitApplyInfo() {
        if(TextUtils.isEmpty(tv_factory_address.getText().toString().trim())){
            ToastUtils.show("请选择公司地址");
            return;
        }

        if(TextUtils.isEmpty(tv_tuoyun_way.getText().toString().trim())){
            ToastUtils.show("请选择托运方式");
            return;
        }


        // A waybill number is required only when the shipping method is 物流 or 快递; 自提 passes with
        // an empty field.
        if(TextUtils.isEmpty(et_tuoyun_danhao.getText().toString().trim()) &&
                (TextUtils.equals(tv_tuoyun_way.getText().toString().trim(),"物流")||TextUtils.equals(tv_tuoyun_way.getText().toString().trim(),"快递"))){
            ToastUtils.show("请输入托运单号");
            return;
        }


        if(TextUtils.isEmpty(tv_zhifu_zhanghu.getText().toString().trim())){
            ToastUtils.show("请选择支付方式");
            return;
        }


        if(TextUtils.isEmpty(tv_huiji_way.getText().toString().trim())){
            ToastUtils.show("请选择回寄方式");
            return;
        }


        if(TextUtils.isEmpty(tv_huiji_address.getText().toString().trim())){
            ToastUtils.show("请选择回寄地址");
            return;
        }

        showDialog("");
        Map<String, String> headMap = new HashMap<>();
        headMap.put("DWDM", StrUtils.getUserDataXX("DWDM",this));
        // Record keys such as sh_code, rq and the agent fields are always taken from the first row
        // of the loaded record.
        headMap.put("sh_code", shouhouInfoDataBean.getRows().get(0).getCode());
        headMap.put("rq", shouhouInfoDataBean.getRows().get(0).getBxrq());
        headMap.put("agent_code", shouhouInfoDataBean.getRows().get(0).getAgentCode());
        headMap.put("agent_name", shouhouInfoDataBean.getRows().get(0).getAgentName());
        headMap.put("agent_type", shouhouInfoDataBean.getRows().get(0).getAgentType());
        headMap.put("logistics_type", tv_tuoyun_way.getText().toString()); //物流类型
        headMap.put("logistics_code", et_tuoyun_danhao.getText().toString());  //物流单号
        headMap.put("logistics_num", et_repai_shuliang.getText().toString());
        // Counts items, not units: three rows in detailBean send "3" whatever quantity was typed
        // into logistics_num.
        headMap.put("sh_product_num",detailBean.getRows().size()+"");
        // The picker stored only the invoice title, so the code is found again by matching that
        // title.
        headMap.put("invoice_code",getPayWayCode(tv_zhifu_zhanghu.getText().toString().trim()));
        headMap.put("invoice_title",tv_zhifu_zhanghu.getText().toString().trim());
        headMap.put("send_man",tv_huiji_name.getText().toString().trim());
        headMap.put("send_tel",tv_huiji_phone.getText().toString().trim());
        // A province picked on the return-address screen wins; if that screen returned none,
        // getStringExtra gives null, isEmpty treats it as empty, and the server's value is sent.
        headMap.put("send_prov",!TextUtils.isEmpty(mProvince)?mProvince:shouhouInfoDataBean.getRows().get(0).getSendProv());
        headMap.put("send_city",!TextUtils.isEmpty(mCity)?mCity:shouhouInfoDataBean.getRows().get(0).getSendCity());
        headMap.put("send_county",!TextUtils.isEmpty(mArea)?mArea:shouhouInfoDataBean.getRows().get(0).getSendCounty());
        headMap.put("send_address",tv_huiji_address.getText().toString().trim());
        headMap.put("send_type",tv_huiji_way.getText().toString().trim());
        // The four factory fields come either all from the picked company or all from the record,
        // so they always describe the same address.
        headMap.put("factory_id",selectFactoryDTO!=null?selectFactoryDTO.getFactoryId()+"":shouhouInfoDataBean.getRows().get(0).getFactoryId()+"");
        headMap.put("factory_man",selectFactoryDTO!=null?selectFactoryDTO.getFactoryMan():shouhouInfoDataBean.getRows().get(0).getFactoryMan());
        headMap.put("factory_tel",selectFactoryDTO!=null?selectFactoryDTO.getFactoryTel():shouhouInfoDataBean.getRows().get(0).getFactoryTel());
        headMap.put("factory_address",selectFactoryDTO!=null?selectFactoryDTO.getFactoryAddress():shouhouInfoDataBean.getRows().get(0).getFactoryAddress());
        headMap.put("sh_memo",et_beizhu.getText().toString().trim());
        PostRequest<String> params = OkGo.<String>post(URLinterface.getURL() + "repair/createSHOrderMob").params(headMap);
        params.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideDialog();
                String resultJson = response.body();
                // The same "ok" substring test decides the outcome; on success the screen just
                // finishes with no result set.
                if (TextUtils.isEmpty(resultJson) || !resultJson.contains("ok")) {
                    ToastUtils.show("提交失败");
                } else {
                    finish();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideDialog();
            }
        });
    }

    /**
     * Runs the load that fills the form; until it returns, the form shows only what initView set.
     */
    @Override
    protected void initData() {
        getSHInfo();
    }

    /**
     * Needs shouhouInfoDataBean with at least one row and detailBean with its rows; getSHInfo
     * calls it only after checking the first.
     */
    private void setShouHouInfoData(){
        //公司地址
        tv_factory_man.setText(shouhouInfoDataBean.getRows().get(0).getFactoryMan());
        tv_factory_man_phone.setText(shouhouInfoDataBean.getRows().get(0).getFactoryTel());
        tv_factory_address.setText(shouhouInfoDataBean.getRows().get(0).getFactoryAddress());

        // Clearing first stops item rows from piling up if this method runs again.
        ll_product_info_list.removeAllViews();
        if(detailBean.getRows()!=null && detailBean.getRows().size()>0){
            for(int i=0;i<detailBean.getRows().size();i++){
                View childView = LayoutInflater.from(this).inflate(R.layout.list_item_shenqingdan_detail_chirdren, null);
                ImageView iv_repair_product=childView.findViewById(R.id.iv_repair_product);
                // The image field can hold several paths joined by "|"; only the first is loaded,
                // so "a.jpg|b.jpg" shows a.jpg.
                GlideUtils.load(this, detailBean.getRows().get(i).getImage_paxh().split("\\|")[0],iv_repair_product);
                TextView tv_repair_product_nam=childView.findViewById(R.id.tv_repair_product_nam);
                tv_repair_product_nam.setText(detailBean.getRows().get(i).getProduct_name());
                TextView tv_parts_name=childView.findViewById(R.id.tv_parts_name);
                tv_parts_name.setText(detailBean.getRows().get(i).getParts_name());
                TextView tv_repair_type=childView.findViewById(R.id.tv_repair_type);
                tv_repair_type.setText(detailBean.getRows().get(i).getRepair_type());
                tv_repair_type.setBackgroundResource(CommonUtils.getTypeColor(detailBean.getRows().get(i).getRepair_type()));
                View tv_bottom_line=childView.findViewById(R.id.tv_bottom_line);
                // Each item row shows a divider except the last one.
                if(i!=detailBean.getRows().size()-1){
                    tv_bottom_line.setVisibility(View.VISIBLE);
                }else {
                    tv_bottom_line.setVisibility(View.GONE);
                }

                TextView tv_shuliang=childView.findViewById(R.id.tv_shuliang);
                // The repair count is shown with the unit 台, for example 2 gives "2台".
                tv_shuliang.setText(detailBean.getRows().get(i).getRepair_num()+"台");

                ll_product_info_list.addView(childView);
            }
        }

        //回寄地址
        tv_huiji_name.setText(shouhouInfoDataBean.getRows().get(0).getSendMan());
        tv_huiji_phone.setText(shouhouInfoDataBean.getRows().get(0).getSendTel());
        tv_huiji_address.setText(shouhouInfoDataBean.getRows().get(0).getSendAddress());
    }

    /**
     * Backing list for the company-address adapter, refilled from the record each time the sheet
     * opens.
     */
    List<ShouhouInfoDataBean.RowsDTO.FactoryDTO> factoryDTOList=new ArrayList<>();
    private void showFactoryAddressSelectDialog(){
        if (shouhouInfoDataBean == null) return;
        // Refilling on every open keeps the list in step with the current record.
        factoryDTOList.clear();
        factoryDTOList.addAll(shouhouInfoDataBean.getRows().get(0).getFactory());

        // The sheet is built once and reused; its views are looked up again after show on each
        // call.
        if (factoryDialog == null) {
            factoryDialog = new MaterialDialog(this, new BottomSheet());
            factoryDialog.setContentView(R.layout.layout_dialog_select_factory);
            factoryDialog.cancelOnTouchOutside(true);

        }
        factoryDialog.show();

        TextView tv_cancle = factoryDialog.findViewById(R.id.tv_cancle);
        RecyclerView recyclerview = factoryDialog.findViewById(R.id.recyclerview);


        tv_cancle.setOnClickListener(v -> {
            factoryDialog.getDialogBehavior().onDismiss();
            factoryDialog.dismiss();
        });
        // A new adapter and click handler are attached on each open, replacing the ones from the
        // previous open.
        ShouhuoRenSelectAdapter shouhuoRenSelectAdapter=new ShouhuoRenSelectAdapter(factoryDTOList);
        shouhuoRenSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Storing the pick makes submitApplyInfo send this company instead of the record's
            // default one.
            selectFactoryDTO=factoryDTOList.get(position);
            tv_factory_man.setText(selectFactoryDTO.getFactoryMan());
            tv_factory_man_phone.setText(selectFactoryDTO.getFactoryTel());
            tv_factory_address.setText(selectFactoryDTO.getFactoryAddress());
            factoryDialog.getDialogBehavior().onDismiss();
            factoryDialog.dismiss();
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(shouhuoRenSelectAdapter);
        shouhuoRenSelectAdapter.notifyDataSetChanged();

    }

    /**
     * Shared wheel picker: the chosen text goes into the given view. Handlers are rebound on every
     * call, so the sure button always uses the list and view from the latest call.
     */
    private void showPersonSelectDialog(List<String> datalist, TextView view) {
        if (dialog == null) {
            dialog = new MaterialDialog(this, new BottomSheet());
            dialog.setContentView(R.layout.layout_dialog_select_fenlei);
            dialog.cancelOnTouchOutside(true);

        }
        dialog.show();

        WheelView wheel_view = dialog.findViewById(R.id.wheelview);
        wheel_view.setTextSize(20);
        // Each open starts at the first entry, whatever was chosen before.
        wheel_view.setCurrentItem(0);
        wheel_view.setLineSpacingMultiplier(3);
        wheel_view.setCyclic(false);
        wheel_view.setAdapter(new ArrayWheelAdapter(datalist));
        // Empty handler; the chosen index is read from getCurrentItem when the sure button is
        // pressed.
        wheel_view.setOnItemSelectedListener(index -> {

        });
        TextView tv_point_canncel = dialog.findViewById(R.id.tv_point_canncel);
        tv_point_canncel.setOnClickListener(v -> {
            dialog.getDialogBehavior().onDismiss();
            dialog.dismiss();
        });
        TextView tv_point_sure = dialog.findViewById(R.id.tv_point_sure);
        tv_point_sure.setOnClickListener(v -> {
            dialog.getDialogBehavior().onDismiss();
            dialog.dismiss();
            // Writes the entry under the wheel when sure is pressed, for example the third
            // shipping option gives 自提.
            view.setText(datalist.get(wheel_view.getCurrentItem()));
            // The return method is shown in two places, so picking it also updates
            // tv_huiji_way_one.
            if(view.getId()==R.id.tv_huiji_way){
                tv_huiji_way_one.setText(datalist.get(wheel_view.getCurrentItem()));
            }
            // Runs after any of the three pickers, so the waybill row shows only while the
            // shipping method is 物流 or 快递 and hides otherwise.
            if(!TextUtils.isEmpty(tv_tuoyun_way.getText().toString().trim())&&(TextUtils.equals(tv_tuoyun_way.getText().toString().trim(),"物流")||TextUtils.equals(tv_tuoyun_way.getText().toString().trim(),"快递"))){
                ll_tuoyun_danhao.setVisibility(View.VISIBLE);
            }else {
                ll_tuoyun_danhao.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Result of the return-address screen; the result code is not checked, only whether data
        // came back.
        if(requestCode==100){
            if(data!=null){
                String name = data.getStringExtra("name");
                String phone = data.getStringExtra("phone");
                // The location fields are overwritten even with null, which makes submit fall back
                // to the server's values.
                mProvince = data.getStringExtra("province");

                mCity = data.getStringExtra("city");

                mArea = data.getStringExtra("area");


                String address = data.getStringExtra("address");

                String tuoyunWay = data.getStringExtra("tuoyunWay");

                tv_huiji_name.setText(name);
                tv_huiji_phone.setText(phone);
                tv_huiji_address.setText(address);
                // The return screen may also send a return method; only a non-empty one replaces
                // both return-method labels.
                if(!TextUtils.isEmpty(tuoyunWay)){
                    tv_huiji_way_one.setText(tuoyunWay);
                    tv_huiji_way.setText(tuoyunWay);
                }
            }
        }
        // Scanner result: the scanned code goes into the waybill field, where it can still be
        // edited.
        if(requestCode==10004){
            if (data!=null){
                String exStr=data.getStringExtra("code");
                et_tuoyun_danhao.setText(exStr);
            }
        }
    }

    /**
     * Goes through every invoice of the first row and keeps the code of the last one whose title
     * matches; if none match it returns "", so a missing account sends an empty invoice_code.
     */
    private String getPayWayCode(String payWayName){
        String payWayCode="";
        for (ShouhouInfoDataBean.RowsDTO.InvoiceDTO invoiceDTO : shouhouInfoDataBean.getRows().get(0).getInvoice()) {
            if(TextUtils.equals(payWayName,invoiceDTO.getInvoiceTitle())){
                payWayCode=invoiceDTO.getInvoiceCode()+"";
            }
        }
        return payWayCode;
    }
}
