/*
 * Collects a repair request (customer, address, product, service type, repairer, fault tags) on
 * one screen and posts it to the server as an "insert". initView wires the listeners and fills the
 * service manager name, and initData fetches the order code that the submit later sends as
 * srv_code. Product data comes either from the lookup dialog or from SelectMachineActivity through
 * request code 1004. Either path sets series_code, which the two-level fault dialog needs before
 * it can open. The right-title action checks the fields in a fixed order and only then calls
 * set_baoxiu, which broadcasts a string event and closes the screen on an "ok" reply.
 */
package com.brarebex.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.adapter.FuwuTypeListAdapter;
import com.brarebex.adapter.GuzhangOneAdapter;
import com.brarebex.adapter.InquireProductAdapter;
import com.brarebex.adapter.StaffListAdapter;
import com.brarebex.api.Api;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.BaseDialog;
import com.brarebex.common.MyActivity;
import com.brarebex.dialog.AddressDialog;
import com.brarebex.dialog.MenuDialog;
import com.brarebex.helper.KeyboardWatcher;
import com.brarebex.helper.SoftHideKeyBoardUtil;
import com.brarebex.model.FwjlModel;
import com.brarebex.model.GetPhoneProductMoedel;
import com.brarebex.model.GuzhangOneModel;
import com.brarebex.model.LingshouName;
import com.brarebex.model.OrderCodeModel;
import com.brarebex.model.ResultModel;
import com.brarebex.model.StaffListModel;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TimeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity acts as its own listener for the warranty radio group, for clicks in the
 * service-type grid and for text changes in the customer-name field, so those callbacks near the
 * end of the class update the shared fields below.
 */
public class RepairOrderActivity extends MyActivity implements KeyboardWatcher.SoftKeyboardStateListener, RadioGroup.OnCheckedChangeListener, BaseAdapter.OnItemClickListener, TextWatcher {
    
    @BindView(R.id.et_arr_address)
    EditText et_arr_address;
    @BindView(R.id.et_arr_name)
    EditText et_arr_name;
    @BindView(R.id.et_arr_phone)
    EditText et_arr_phone;
    /**
     * A new adapter is created each time the lookup dialog opens, and getPhoneProduct writes into
     * whichever instance is current.
     */
    InquireProductAdapter inquireProductAdapter;
    @BindView(R.id.rc_type_list)
    RecyclerView rc_type_list;
    @BindView(R.id.rg_is_bx)
    RadioGroup rg_is_bx;
    @BindView(R.id.tv_az_date)
    TextView tv_az_date;
    @BindView(R.id.tv_fenxiao_name)
    TextView tv_fenxiao_name;
    @BindView(R.id.tv_fujl_name)
    TextView tv_fujl_name;
    @BindView(R.id.tv_memo)
    TextView tv_memo;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.tv_product_sn)
    TextView tv_product_sn;
    @BindView(R.id.tv_product_type)
    TextView tv_product_type;
    @BindView(R.id.tv_province)
    TextView tv_province;
    @BindView(R.id.tv_select_product)
    TextView tv_select_product;
    @BindView(R.id.tv_wxr)
    TextView tv_wxr;
    /**
     * These point into the most recently built repairer dialog; getStaff and getLingshou show
     * lists whose picks write to tv_dialog_wxr, so they depend on ShowAzDialog having run first.
     */
    TextView tv_dialog_wxdw, tv_dialog_wxr;
    /**
     * An empty string marks "not chosen yet", and onRightClick tests these fields against it; isbx
     * stays empty until a radio button is checked, and the submit does not require it.
     */
    String order_code = "", product_id = "", product_sn = "", isbx = "";
    /**
     * prov/city/county come from the address dialog or from a looked-up record; series_code gates
     * the fault dialog; fault_type holds the chosen tags joined by "|".
     */
    String prov = "", city = "", county = "", address = "", series_code = "", fuwu_type = "", fault_type = "";
    FuwuTypeListAdapter fuwuTypeListAdapter;
    /**
     * srv_man has no initializer, so it is null until a repairer is confirmed; srv_mantel is
     * filled only by the staff list path.
     */
    String srv_mantel = "", srv_man;
    /**
     * Replaced each time the fault dialog opens; getGuzhang_two pushes each new tag list into it.
     */
    SelectAdapter mAdapter;
    GuzhangOneAdapter guzhangOneAdapter;
    /**
     * guzhang_one holds the name of the tapped first-level fault category and becomes the prefix
     * of the fault text in the memo.
     */
    String wx_shop = "", guzhang_one = "";
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_order;
    }
    
    @Override
    protected void initView() {
        SoftHideKeyBoardUtil.assistActivity(this);
        // The watcher reports keyboard open and close to this activity, whose two callbacks do
        // nothing.
        KeyboardWatcher keyboardWatcher = KeyboardWatcher.with(this);
        keyboardWatcher.setListener(this);
        rg_is_bx.setOnCheckedChangeListener(this);
        fuwuTypeListAdapter = new FuwuTypeListAdapter(this);
        // Three columns match the three service types added in initData.
        rc_type_list.setLayoutManager(new GridLayoutManager(this, 3));
        fuwuTypeListAdapter.setOnItemClickListener(this);
        rc_type_list.setAdapter(fuwuTypeListAdapter);
        // Each edit to the customer name rebuilds the memo through afterTextChanged.
        et_arr_name.addTextChangedListener(this);
        // With the "shoptype" preference set, the current user is the service manager. Otherwise
        // the name is fetched from the server only for a user level containing "终端店面" or equal to
        // "安装工"; any other level leaves it blank.
        if (RxSPTool.getBoolean(this, "shoptype")) {
            tv_fujl_name.setText(username);
        } else {
            if (yhjb.contains("终端店面") ||
                    yhjb.equals("安装工")) {
                getFwjl();
            }
            
        }
        
    }
    
    @Override
    protected void initData() {
        // The order code arrives asynchronously, and order_code stays empty until the reply is
        // handled.
        getOrdercode();
        List<String> list = new ArrayList<>();
        list.add("上门维修");
        list.add("产品升级");
        list.add("其他");
        // These labels are shown in the grid and are also the exact value sent as type_details.
        fuwuTypeListAdapter.setData(list);
    }
    
    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        // Only the first failing check is shown. The phone check counts characters only, so
        // "1380013800" (10 characters) fails while any 11 characters pass. Product, repairer and
        // fault are judged by product_id, the tv_wxr text and fault_type.
        if (et_arr_name.getText().toString().equals("")) {
            showTieleDislog("客户姓名不能为空");
        } else if (et_arr_phone.getText().toString().length() != 11) {
            showTieleDislog("请填写正确的手机号码");
        } else if (et_arr_address.getText().toString().equals("")) {
            showTieleDislog("地址不能为空");
        } else if (product_id.equals("")) {
            showTieleDislog("请选择报修机器");
        } else if (fuwu_type.equals("")) {
            showTieleDislog("请选择服务类型");
        } else if (tv_wxr.getText().toString().equals("")) {
            showTieleDislog("请选择维修人");
        } else if (fault_type.equals("")) {
            showTieleDislog("请选择故障类型");
        } else {
            set_baoxiu();
        }
    }
    
    @OnClick({R.id.img_location, R.id.tv_chaxun, R.id.tv_select_product, R.id.tv_select_guzhang, R.id.tv_select_wxr})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_location:
                // The dialog sets only the three region parts; the street address stays in
                // et_arr_address.
                new AddressDialog.Builder(this)
                        .setTitle(getString(R.string.address_title))
                        .setListener(new AddressDialog.OnListener() {
                            
                            @Override
                            public void onSelected(BaseDialog dialog, String province, String city, String area) {
                                prov = province;
                                // The field is qualified because the callback parameter named city
                                // shadows it.
                                RepairOrderActivity.this.city = city;
                                county = area;
                                tv_province.setText(prov + " " + RepairOrderActivity.this.city + " " + county);
                                
                            }
                            
                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        })
                        .show();
                break;
            case R.id.tv_chaxun:
                ShowInquireDialog();
                break;
            case R.id.tv_select_product:
                // 1004 is the request code that onActivityResult matches.
                startActivityForResult(new Intent(this, SelectMachineActivity.class), 1004);
                break;
            case R.id.tv_select_guzhang:
                // Fault categories are looked up by product series, so a product must be chosen
                // first.
                if (series_code.equals("")) {
                    showTieleDislog("请先选择报修产品");
                } else {
                    guzhang_list();
                }
                break;
            case R.id.tv_select_wxr:
                ShowAzDialog();
                break;
        }
    }
    
    private void set_baoxiu() {
        showDialog();
        // Free text and labels pass through StrUtils.textToUrlCode_one, while the phone numbers,
        // ids, sequence, order code and agentCode are sent as they are; srv_type and note_type are
        // fixed strings.
        OkGo.<String>post(URLinterface.getURL() + Api.SET_BAOXIU)
                .params("action", "insert")
                .params("srv_code", order_code)
                .params("srv_type", StrUtils.textToUrlCode_one("报修"))
                .params("note_type", StrUtils.textToUrlCode_one("站点报修"))
                .params("arr_man", StrUtils.textToUrlCode_one(et_arr_name.getText().toString()))
                .params("arr_tel", et_arr_phone.getText().toString())
                .params("prov", StrUtils.textToUrlCode_one(prov))
                .params("city", StrUtils.textToUrlCode_one(city))
                .params("county", StrUtils.textToUrlCode_one(county))
                .params("arr_address", StrUtils.textToUrlCode_one(et_arr_address.getText().toString()))
                .params("product_id", product_id)
                .params("sequence", product_sn)
                .params("srv_agentcode", agentCode)
                .params("srv_man", StrUtils.textToUrlCode_one(srv_man))
                .params("srv_mantel", srv_mantel)
                .params("type_details", StrUtils.textToUrlCode_one(fuwu_type))
                .params("serve_man", StrUtils.textToUrlCode_one(tv_fujl_name.getText().toString()))
                .params("srv_djr", StrUtils.textToUrlCode_one(username))
                .params("srv_memo", StrUtils.textToUrlCode_one(tv_memo.getText().toString()))
                .params("fault_type", StrUtils.textToUrlCode_one(fault_type))
                .params("isbx", StrUtils.textToUrlCode_one(isbx)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Only a result of "ok" counts as success; any other value shows a generic error
                // and keeps the form open so it can be sent again.
                ResultModel date = gson.fromJson(response.body(), ResultModel.class);
                if (date.getResult().equals("ok")) {
                    toast("提交成功");
                    // A plain string event lets subscribers elsewhere react to the new repair
                    // order before this screen closes.
                    EventBus.getDefault().post("报修成功");
                    finish();
                } else {
                    showTieleDislog("提交异常");
                    
                }
            }
            
            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish follows both success and error, so the progress dialog is hidden either
                // way.
                hideDialog();
            }
        });
    }
    
    /**
     * Searches by phone, address text or both, and fills the lookup dialog's list; an empty result
     * shows a toast and leaves the previous rows in place.
     */
    private void getPhoneProduct(String arrtel, String content) {
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_USER_PRODUCT)
                .params("arr_tel", arrtel)
                .params("content", StrUtils.textToUrlCode_one(content)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                GetPhoneProductMoedel date = gson.fromJson(response.body(), GetPhoneProductMoedel.class);
                if (date.getRows().size() == 0) {
                    toast("未找到您需要的信息请完善信息后方能报修");
                    return;
                }
                inquireProductAdapter.setData(date.getRows());
            }
            
            @Override
            public void onFinish() {
                super.onFinish();
                hideDialog();
            }
        });
    }
    
    private void getOrdercode() {
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_ORDER_CODE).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The first row's back_code becomes the order code; zero rows leave order_code
                // empty and show an error.
                OrderCodeModel date = gson.fromJson(response.body(), OrderCodeModel.class);
                if (date.getRows().size() == 0) {
                    showTieleDislog("订单号生成错误");
                } else {
                    order_code = date.getRows().get(0).getBack_code();
                }
            }
            
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed request shows a server error; onFinish still hides the progress dialog.
                showTieleDislog("服务器异常");
            }
            
            @Override
            public void onFinish() {
                super.onFinish();
                hideDialog();
            }
        });
    }
    
    /**
     * Builds a fresh lookup dialog each time; picking a row copies that record into the form.
     */
    private void ShowInquireDialog() {
        BaseDialog.Builder<BaseDialog.Builder> builder = new BaseDialog.Builder<>(this);
        builder.setContentView(R.layout.dialog_inquire_product);
        builder.setAnimStyle(R.style.ScaleAnimStyle);
        BaseDialog dialog = builder.create();
        ImageView closeImg = dialog.findViewById(R.id.img_close);
        EditText phone_edit = dialog.findViewById(R.id.et_select_phone), address_edit = dialog.findViewById(R.id.et_select_address);
        TextView searchView = dialog.findViewById(R.id.tv_search);
        RecyclerView inquire_list = dialog.findViewById(R.id.rc_inquire_list);
        
        searchView.setOnClickListener(v -> {
            // The search runs when the phone has 11 characters or the address is not empty. For
            // example, phone "123" with a blank address is rejected, while phone "123" with
            // address "X" sends both values.
            if (phone_edit.getText().length() != 11 && (address_edit.getText().toString().equals(""))) {
                toast("请输入手机号或者详细地址进行查询");
            } else {
                getPhoneProduct(phone_edit.getText().toString(), address_edit.getText().toString());
            }
        });
        
        // A fresh adapter is created here so that getPhoneProduct fills this dialog's list.
        inquireProductAdapter = new InquireProductAdapter(this);
        inquire_list.setLayoutManager(new LinearLayoutManager(this));
        inquireProductAdapter.setOnItemClickListener((recyclerView, itemView, position) -> {
            // Once a record is picked, the manual product button is hidden, so the product comes
            // from the record.
            tv_select_product.setVisibility(View.GONE);
            et_arr_name.setText(inquireProductAdapter.getItem(position).getArr_man());
            et_arr_phone.setText(inquireProductAdapter.getItem(position).getArr_tel());
            prov = inquireProductAdapter.getItem(position).getProvince();
            city = inquireProductAdapter.getItem(position).getCity();
            county = inquireProductAdapter.getItem(position).getCounty();
            address = inquireProductAdapter.getItem(position).getArr_address();
            tv_province.setText(prov + " " + city + " " + county);
            et_arr_address.setText(address);
            tv_product_type.setText(inquireProductAdapter.getItem(position).getProduct_code());
            tv_product_sn.setText(inquireProductAdapter.getItem(position).getSequence_code());
            tv_az_date.setText(inquireProductAdapter.getItem(position).getZx_date());
            tv_fenxiao_name.setText(inquireProductAdapter.getItem(position).getFxs_agentname());
            tv_product_name.setText(inquireProductAdapter.getItem(position).getProduct_name());
            // series_code, product_id and product_sn are the values later needed by the fault
            // lookup and by the submit.
            series_code = inquireProductAdapter.getItem(position).getSeries_code();
            product_id = inquireProductAdapter.getItem(position).getProduct_id();
            // The sequence code is both shown and kept for the "sequence" parameter; the manual
            // picker path never sets product_sn.
            product_sn = inquireProductAdapter.getItem(position).getSequence_code();
            dialog.dismiss();
        });
        inquire_list.setAdapter(inquireProductAdapter);
        
        closeImg.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
    
    /**
     * Top row: first-level fault categories scrolling horizontally. Grid below: the second-level
     * tags for the current category, loaded by getGuzhang_two.
     */
    private void ShowTagsDialog(GuzhangOneModel model) {
        BaseDialog.Builder<BaseDialog.Builder> builder = new BaseDialog.Builder<>(this);
        builder.setContentView(R.layout.dialog_select_tags);
        builder.setAnimStyle(R.style.BottomAnimStyle);
        BaseDialog dialog = builder.create();
        RecyclerView tag_list = dialog.findViewById(R.id.rc_guzhang_list), guzhang_one_list = dialog.findViewById(R.id.rc_guzhang_one);
        ImageView closeImg = dialog.findViewById(R.id.img_close);
        Button submitButton = dialog.findViewById(R.id.btn_submit);
        
        guzhangOneAdapter = new GuzhangOneAdapter(this);
        guzhang_one_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        guzhangOneAdapter.setOnItemClickListener((recyclerView, itemView, position) -> {
            // Marks the tapped category, reloads its tags and remembers its name for the memo
            // text.
            guzhangOneAdapter.setIsselect(position);
            getGuzhang_two(guzhangOneAdapter.getItem(position).getValue());
            guzhang_one = guzhangOneAdapter.getItem(position).getName();
        });
        guzhang_one_list.setAdapter(guzhangOneAdapter);
        guzhangOneAdapter.setData(model.getRows());
        // Preloads the tags of the first category so the grid is not empty on open; this does not
        // set guzhang_one.
        if (model.getRows().size() > 0) {
            getGuzhang_two(guzhangOneAdapter.getItem(0).getValue());
        }
        
        // Empty placeholder until getGuzhang_two supplies tags; the adapter constructor rejects
        // null, not an empty list.
        List<String> list = new ArrayList<>();
        
        tag_list.setLayoutManager(new GridLayoutManager(this, 3));
        tag_list.setAdapter(mAdapter = new SelectAdapter(list));
        closeImg.setOnClickListener(v -> dialog.dismiss());
        submitButton.setOnClickListener(v -> {
            // Rebuilds fault_type from the current picks. Tags "A", "B" and "C" give "A|B|C", one
            // tag gives "A", and none gives "", which blocks the submit.
            fault_type = "";
            for (int i = 0; i < mAdapter.getSelectedItem().size(); i++) {
                fault_type += mAdapter.getSelectedItem().get(i);
                if (i != mAdapter.getSelectedItem().size() - 1) {
                    fault_type += "|";
                }
            }
            // Refreshes the memo with the current customer name and the new tag text.
            setMemoTxt(et_arr_name.getText().toString(), fault_type);
            dialog.dismiss();
        });
        dialog.show();
    }
    
    /**
     * Builds the repairer dialog; the unit line shows agentName, and the repairer line is filled
     * by a list picked from the row below.
     */
    private void ShowAzDialog() {
        BaseDialog.Builder<BaseDialog.Builder> builder = new BaseDialog.Builder<>(this);
        builder.setContentView(R.layout.dialog_wx_info);
        builder.setAnimStyle(R.style.ScaleAnimStyle);
        BaseDialog dialog = builder.create();
        ImageView closeImg = dialog.findViewById(R.id.img_close);
        RelativeLayout azrLayout = dialog.findViewById(R.id.rl_select_azr);
        Button okButton = dialog.findViewById(R.id.btn_ok);
        tv_dialog_wxdw = dialog.findViewById(R.id.tv_dialog_wxdw);
        tv_dialog_wxr = dialog.findViewById(R.id.tv_dialog_wxr);
        
        tv_dialog_wxdw.setText(agentName);
        
        azrLayout.setOnClickListener(v -> {
            // The same "shoptype" preference chooses the source: retail names from getLingshou, or
            // the staff of agentCode from getStaff.
            if (RxSPTool.getBoolean(this, "shoptype")) {
                getLingshou();
            } else {
                getStaff();
            }
        });
        
        okButton.setOnClickListener(v -> {
            // Accepts the choice only when the repairer text is neither "请选择" nor empty.
            if (!tv_dialog_wxr.getText().equals("请选择") && !tv_dialog_wxr.getText().equals("")) {
                // tv_wxr shows "repairer unit". On the staff path, srv_man is overwritten with the
                // full dialog text, so it becomes "name(phone)" rather than the bare name set by
                // the list pick.
                tv_wxr.setText(tv_dialog_wxr.getText() + " " + tv_dialog_wxdw.getText());
                srv_man = tv_dialog_wxr.getText().toString();
                dialog.dismiss();
            } else {
                toast("请选择维修人");
            }
        });
        closeImg.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
    
    private void getStaff() {
        // No progress dialog is shown here; an empty staff list shows a message instead of opening
        // the list.
        OkGo.<String>post(URLinterface.getURL() + Api.GET_STAFF_LIST)
                .params("agent_code", agentCode).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                StaffListModel date = gson.fromJson(response.body(), StaffListModel.class);
                if (date.getRows().size() == 0) {
                    showTieleDislog("未查询到任何数据");
                    return;
                }
                showStaffListDialog(date);
            }
        });
    }
    
    private void showStaffListDialog(StaffListModel date) {
        BaseDialog.Builder<BaseDialog.Builder> builder = new BaseDialog.Builder<>(this);
        builder.setContentView(R.layout.dialog_fenxiao_list);
        builder.setAnimStyle(R.style.BottomAnimStyle);
        BaseDialog dialog = builder.create();
        ImageView closeImg = dialog.findViewById(R.id.img_close);
        RecyclerView recyclerView = dialog.findViewById(R.id.rc_list);
        StaffListAdapter staffListAdapter = new StaffListAdapter(this);
        staffListAdapter.setOnItemClickListener((recyclerView1, itemView, position) -> {
            // Keeps the phone in srv_mantel and the name in srv_man, and shows them as
            // "name(phone)" in the dialog.
            srv_mantel = date.getRows().get(position).getLxfs();
            srv_man = date.getRows().get(position).getYhxm();
            tv_dialog_wxr.setText(date.getRows().get(position).getYhxm() + "(" + date.getRows().get(position).getLxfs() + ")");
            dialog.dismiss();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(staffListAdapter);
        staffListAdapter.setData(date.getRows());
        closeImg.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
    
    private void getLingshou() {
        // Collects the name of each row, in order, into the list that showLingshou shows.
        OkGo.<String>post(URLinterface.getURL() + Api.GET_LINGSHOU_AGERNTNAME).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                LingshouName date = gson.fromJson(response.body(), LingshouName.class);
                List<String> mlist = new ArrayList<>();
                for (int i = 0; i < date.getRows().size(); i++) {
                    mlist.add(date.getRows().get(i).getName());
                }
                showLingshou(mlist);
            }
        });
    }
    
    private void getFwjl() {
        // Takes the serve_man of the first row; an empty reply leaves the manager name blank.
        OkGo.<String>post(URLinterface.getURL() + Api.GET_AGENT_FWJL)
                .params("agent_code", agentCode).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                FwjlModel date = gson.fromJson(response.body(), FwjlModel.class);
                if (date.getRows().size() == 0) {
                    return;
                }
                tv_fujl_name.setText(date.getRows().get(0).getServe_man());
            }
        });
    }
    
    public void showLingshou(List<String> data) {
        new MenuDialog.Builder(this)
                .setList(data)
                .setListener(new MenuDialog.OnListener<String>() {
                    
                    @Override
                    public void onSelected(BaseDialog dialog, int position, String string) {
                        // Only the dialog text changes here; srv_man is set when OK is pressed,
                        // and srv_mantel is left as it was.
                        tv_dialog_wxr.setText(string);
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
        // A reply that carries data is used whatever its result code. It sets product and series
        // ids but leaves product_sn and the shown sequence untouched.
        if (requestCode == 1004 && data != null) {
            product_id = data.getStringExtra("product_id");
            series_code = data.getStringExtra("series_code");
            tv_product_type.setText(data.getStringExtra("product_code"));
            tv_product_name.setText(data.getStringExtra("product_name"));
        }
    }
    
    private void guzhang_list() {
        showDialog();
        // Loads the first-level categories for the chosen series, then opens the fault dialog with
        // them.
        OkGo.<String>post(URLinterface.getURL() + Api.GET_GUZHANG_ONE).params("series_code", series_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        GuzhangOneModel date = gson.fromJson(response.body(), GuzhangOneModel.class);
                        ShowTagsDialog(date);
                    }
                    
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }
    
    /**
     * Loads the tags under one category, where full_code is that category's value. On success the
     * grid's list is replaced; an empty result shows a toast and keeps the previous tags.
     */
    private void getGuzhang_two(String full_code) {
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_GUZHANG_TWO)
                .params("full_code", full_code).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                GuzhangOneModel date = gson.fromJson(response.body(), GuzhangOneModel.class);
                List<String> mlist = new ArrayList<>();
                for (int i = 0; i < date.getRows().size(); i++) {
                    mlist.add(date.getRows().get(i).getName());
                }
                if (mlist.size() == 0) {
                    toast("获取故障类型异常");
                    return;
                }
                // updateDataSet also clears the stored picks, so switching category drops any tags
                // chosen under the previous one.
                mAdapter.updateDataSet(mlist);
                mAdapter.notifyDataSetChanged();
            }
            
            @Override
            public void onFinish() {
                super.onFinish();
                hideDialog();
            }
        });
    }
    
    /**
     * Kept empty; the keyboard watcher requires these callbacks.
     */
    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
    }
    
    @Override
    public void onSoftKeyboardClosed() {
    
    }
    
    /**
     * Maps the two radio buttons to the strings sent as isbx.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rbtn_bn:
                isbx = "保内";
                break;
            case R.id.rbtn_bw:
                isbx = "保外";
                break;
        }
    }
    
    /**
     * One service type at a time: the tapped label is marked in the adapter and becomes fuwu_type.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        fuwuTypeListAdapter.setIsSelect(position);
        fuwu_type = fuwuTypeListAdapter.getItem(position);
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        
    }
    
    /**
     * Keeps the memo in step with the typed name while reusing the current fault_type.
     */
    @Override
    public void afterTextChanged(Editable s) {
        setMemoTxt(s.toString(), fault_type);
    }
    
    /**
     * For example, name "Wang", guzhang_one "C" and guzhang "A|B" give
     * "Wang在<now>通过站点报修,报修内容为:C:A|B". With no tags, only the first part is written.
     */
    private void setMemoTxt(String name, String guzhang) {
        String info = name + "在" + TimeUtils.getNowTime() + "通过站点报修";
        if (!guzhang.equals("")) {
            info = info + ",报修内容为:" + guzhang_one + ":" + guzhang;
        }
        tv_memo.setText(info);
    }
    
    /**
     * Multi-select tag grid; picks are kept in a SparseBooleanArray keyed by adapter position, not
     * by tag text.
     */
    public class SelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
        private boolean mIsSelectable = false;
        private List<String> mList;
        
        /**
         * The caller must call notifyDataSetChanged afterwards; replacing the selection map drops
         * every old pick.
         */
        public void updateDataSet(List<String> list) {
            this.mList = list;
            mSelectedPositions = new SparseBooleanArray();
        }
        
        /**
         * Returns the picked tags in position order as a new list each call.
         */
        public List<String> getSelectedItem() {
            List<String> mList = new ArrayList<>();
            for (int i = 0; i < this.mList.size(); i++) {
                if (isItemChecked(i)) {
                    mList.add(this.mList.get(i));
                }
            }
            return mList;
        }
        
        
        /**
         * An empty list is allowed; only null is rejected.
         */
        public SelectAdapter(List<String> list) {
            if (list == null) {
                throw new IllegalArgumentException("model Data must not be null");
            }
            mList = list;
        }
        
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.item_guzhang, viewGroup, false);
            return new ListItemViewHolder(view);
        }
        
        private void setItemChecked(int position, boolean isChecked) {
            mSelectedPositions.put(position, isChecked);
        }
        
        
        private boolean isItemChecked(int position) {
            // SparseBooleanArray.get gives false for a position never stored, so new positions
            // start unpicked.
            return mSelectedPositions.get(position);
        }
        
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int i) {
            // Every bind restyles the view from the stored state for this position, so a
            // selection survives rebinding and a recycled view shows the right look.
            ListItemViewHolder listItemHolder = (ListItemViewHolder) holder;
            listItemHolder.tv_guzhang.setText(mList.get(i));
            
            // 设置当前状态
            if (isItemChecked(i)) {
                listItemHolder.tv_guzhang.setBackgroundResource(R.drawable.bg_tag_selected);
                listItemHolder.tv_guzhang.setTextColor(getResources().getColor(R.color.white));
            } else {
                listItemHolder.tv_guzhang.setBackgroundResource(R.drawable.bg_tag_normal);
                listItemHolder.tv_guzhang.setTextColor(getResources().getColor(R.color.c333333));
            }
            
            // Toggles the stored state and restyles this holder directly, without notifying the
            // adapter.
            listItemHolder.itemView.setOnClickListener(v -> {
                // 点击切换选中状态
                if (isItemChecked(i)) {
                    setItemChecked(i, false);
                    ListItemViewHolder listItem = (ListItemViewHolder) holder;
                    listItem.tv_guzhang.setBackgroundResource(R.drawable.bg_tag_normal);
                    listItem.tv_guzhang.setTextColor(getResources().getColor(R.color.c333333));
                } else {
                    setItemChecked(i, true);
                    ListItemViewHolder listItem = (ListItemViewHolder) holder;
                    listItem.tv_guzhang.setBackgroundResource(R.drawable.bg_tag_selected);
                    listItem.tv_guzhang.setTextColor(getResources().getColor(R.color.white));
                }
            });
        }
        
        @Override
        public int getItemCount() {
            // Guards against a null list so an empty grid reports zero items.
            return mList == null ? 0 : mList.size();
        }
        
        
        public class ListItemViewHolder extends RecyclerView.ViewHolder {
            TextView tv_guzhang;
            
            ListItemViewHolder(View itemView) {
                super(itemView);
                // Caches the tag view so binding and click handling need no lookup.
                tv_guzhang = itemView.findViewById(R.id.tv_guzhang);
            }
        }
    }
    
    
}
