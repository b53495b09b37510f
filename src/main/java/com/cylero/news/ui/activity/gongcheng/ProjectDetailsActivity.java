/*
 * Shows and edits one project order, identified by the "order_code" intent extra, by firing eleven
 * independent POST or GET requests from initData, each of which parses its JSON with gson and
 * fills only its own section of the screen. The "type" extra decides which actions are offered:
 * the title-bar menu, the review row, and the submit and bid buttons. Child screens opened from
 * here report back through String events on EventBus, and onEvent maps each event to re-running
 * only the loaders it affects. Several responses also cache values in fields, such as phones, the
 * project name, fee totals, warranty data and tag codes, which click handlers read later, so until
 * those responses arrive the handlers see the field defaults. Status-changing actions (submit,
 * return, publicize, close, finish, delete) post a ProjectSearchEvent and mostly finish the
 * activity, while edits such as the contract amount or warranty reload the affected sections.
 */
package com.cylero.news.ui.activity.gongcheng;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.brarebex.api.Api;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.BaseDialog;
import com.brarebex.common.MyActivity;
import com.brarebex.dialog.InputDialog;
import com.brarebex.dialog.MenuDialog;
import com.brarebex.dialog.MessageDialog;
import com.brarebex.model.ResultModel;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.AddressListModel;
import com.cylero.news.model.AnnexBean;
import com.cylero.news.model.CailiaoModle;
import com.cylero.news.model.CheckProjectModel;
import com.cylero.news.model.GendanModel;
import com.cylero.news.model.HuikuanModel;
import com.cylero.news.model.OrderFeeModel;
import com.cylero.news.model.OrderGmfModel;
import com.cylero.news.model.ProjectDetailsModel;
import com.cylero.news.model.ProjectOrderModel;
import com.cylero.news.model.QuyuManModel;
import com.cylero.news.model.ShoukuanModel;
import com.cylero.news.model.TagModel;
import com.cylero.news.ui.activity.ProductListActivity;
import com.cylero.news.ui.adapter.AnnexAdapter;
import com.cylero.news.ui.adapter.DocumentaryListAdapter;
import com.cylero.news.ui.adapter.HuikuanListAdapter;
import com.cylero.news.ui.adapter.OrderGmfAdapter;
import com.cylero.news.ui.adapter.OrderMxListAdapter;
import com.cylero.news.ui.adapter.ProjectAddressAdapter;
import com.cylero.news.ui.adapter.ProjectOrderAdapter;
import com.cylero.news.ui.adapter.ShoukuanAdapter;
import com.cylero.news.ui.view.DateDialog;
import com.cylero.news.ui.view.MyProgressBar;
import com.cylero.news.utils.ProjectSearchEvent;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TimeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The activity is its own listener for taps and long taps on the attachment list, the editor
 * action on the remark field, tag taps and child-view taps on the materials list; all of these are
 * registered in initView.
 */
public class ProjectDetailsActivity extends MyActivity implements BaseAdapter.OnItemClickListener, BaseAdapter.OnItemLongClickListener, TextView.OnEditorActionListener, TagView.OnTagClickListener, BaseAdapter.OnChildClickListener {
    @BindView(R.id.tv_name_phone)
    TextView tv_name_phone;
    @BindView(R.id.tv_user_info)
    TextView tv_user_info;
    @BindView(R.id.img_call_phone)
    ImageView img_call_phone;
    @BindView(R.id.tv_yzname)
    TextView tv_yzname;
    @BindView(R.id.tv_yzlxr)
    TextView tv_yzlxr;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_kgdate)
    TextView tv_kgdate;
    /**
     * Empty-state placeholder for delivery addresses, shown by getAddress when the address
     * endpoint returns nothing.
     */
    @BindView(R.id.ll_address_null)
    LinearLayout ll_address_null;
    @BindView(R.id.rc_annexlist)
    RecyclerView rc_annexlist;
    /**
     * Empty-state image for attachments, toggled by getFiles.
     */
    @BindView(R.id.img_files_null)
    ImageView img_files_null;
    @BindView(R.id.rc_cailiao)
    RecyclerView rc_cailiao;
    @BindView(R.id.ll_cailiao_null)
    LinearLayout ll_cailiao_null;
    /**
     * Shows the ratio of yj_amount to order_amount worked out in getFee, or "--" when the contract
     * amount is not positive.
     */
    @BindView(R.id.tv_mll)
    TextView tv_mll;
    @BindView(R.id.tv_cailiao_money)
    TextView tv_cailiao_money;
    @BindView(R.id.tv_huikuan_all)
    TextView tv_huikuan_all;
    @BindView(R.id.tv_hetong_money)
    TextView tv_hetong_money;
    /**
     * Its label becomes "修改金额" once getFee sees a positive contract amount, and onClick uses the
     * same ht_amount test to choose between the edit dialog and QianHtActivity.
     */
    @BindView(R.id.btn_qht)
    Button btn_qht;
    @BindView(R.id.tv_huikuan)
    TextView tv_huikuan;
    @BindView(R.id.tv_huafei)
    TextView tv_huafei;
    @BindView(R.id.tv_qiankuan)
    TextView tv_qiankuan;
    @BindView(R.id.tv_fahuo_amount)
    TextView tv_fahuo_amount;
    /**
     * Percentage text and progress bar both come from the schedule field in getFee; when that
     * value cannot be parsed, the bar falls back to 0.
     */
    @BindView(R.id.ty_jindu)
    TextView ty_jindu;
    @BindView(R.id.myprogressbar)
    MyProgressBar myprogressbar;
    @BindView(R.id.tv_gdr)
    TextView tv_gdr;
    @BindView(R.id.ll_gendan_null)
    LinearLayout ll_gendan_null;
    @BindView(R.id.rc_gendan)
    RecyclerView rc_gendan;
    /**
     * Remark field whose text modiftModel sends to the server, either on the IME "next" action or
     * when a touch lands outside the field.
     */
    @BindView(R.id.et_beizhu)
    EditText et_beizhu;
    @BindView(R.id.ll_huikuan_null)
    LinearLayout ll_huikuan_null;
    @BindView(R.id.rc_huikuan)
    RecyclerView rc_huikuan;
    @BindView(R.id.tv_sy_amount)
    TextView tv_sy_amount;
    @BindView(R.id.tv_yingshou_amount)
    TextView tv_yingshou_amount;
    @BindView(R.id.tv_ys_amount)
    TextView tv_ys_amount;
    @BindView(R.id.ll_shoukuan_null)
    LinearLayout ll_shoukuan_null;
    @BindView(R.id.rc_shoukuan)
    RecyclerView rc_shoukuan;
    @BindView(R.id.ll_fhjl_null)
    LinearLayout ll_fhjl_null;
    @BindView(R.id.rc_order)
    RecyclerView rc_order;
    @BindView(R.id.tv_yingli)
    TextView tv_yingli;
    /**
     * Holds one chip per order tag plus a trailing "+ 贴标签" chip, all built by getTag.
     */
    @BindView(R.id.tagview)
    TagContainerLayout tagview;
    @BindView(R.id.rc_gmflist)
    RecyclerView rc_gmflist;
    @BindView(R.id.tv_count)
    TextView tv_count;
    /**
     * Submit button, made visible by getDetails only when the order status is "9" and type is
     * "工程报备"; nothing in this class hides it again.
     */
    @BindView(R.id.tv_tijiao)
    TextView tv_tijiao;
    /**
     * Warranty icon, hidden by getDetails when the guard amount is "0" or empty; tapping it opens
     * the read-only warranty dialog.
     */
    @BindView(R.id.img_zhibao)
    ImageView img_zhibao;
    @BindView(R.id.rc_address)
    RecyclerView rc_address;
    @BindView(R.id.tv_xxz)
    TextView tv_xxz;
    /**
     * Review action row, made visible by getDetails only when type is "工程审核".
     */
    @BindView(R.id.rl_shenhe)
    RelativeLayout rl_shenhe;
    @BindView(R.id.tv_baojia)
    TextView tv_baojia;

    /**
     * Adapters are created once in initView, and each loader swaps in fresh rows through setData
     * when its response has data.
     */
    DocumentaryListAdapter documentaryListAdapter;
    HuikuanListAdapter huikuanListAdapter;
    OrderMxListAdapter orderMxListAdapter;
    ProjectOrderAdapter projectOrderAdapter;
    ShoukuanAdapter shoukuanAdapter;
    OrderGmfAdapter gmfAdapte;
    AnnexAdapter annexAdapter;
    ProjectAddressAdapter addressAdapter;

    /**
     * Key that every request sends, under "order_code" or "ordercode" depending on the endpoint;
     * if the intent lacks the extra, getStringExtra returns null and that null replaces the empty
     * default.
     */
    String order_code = "";
    /**
     * Copy of the customer's arr_tel from getDetails, passed on to the follow-up editor and the
     * contract screen.
     */
    String phone = "";//客户电话
    String project_name = "";

    /**
     * Last successful details response; the menu's edit entry reads its first row to decide
     * whether editing is allowed.
     */
    ProjectDetailsModel data;
    String order_sts = "";
    /**
     * Boxed doubles filled by getFee from the fee endpoint's strings; they stay 0.0 until that
     * response arrives, so an early tap on btn_qht opens QianHtActivity instead of the edit
     * dialog.
     */
    Double ht_amount=0.0;
    Double huikuan_money=0.0;
    Double cailiao_money=0.0;

    /**
     * Defaults to "" so that the many type.equals(...) checks work even when no "type" extra was
     * given.
     */
    String type="";
    /**
     * Number offered by the call-phone dialog; it stays "" until getDetails succeeds.
     */
    String arr_phone="";
    /**
     * Project title from getDetails, URL-encoded and sent to the duplicate-project check before
     * publicizing or assigning.
     */
    String projectName="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_details;
    }

    @Override
    protected void initView() {
        // The order code must be read before initData, because every loader captures it as a
        // request parameter.
        order_code = getIntent().getStringExtra("order_code");
        // The null check keeps the "" default, so later type.equals calls never receive a null
        // receiver.
        if (getIntent().getStringExtra("type")!=null){
           type =  getIntent().getStringExtra("type");
        }
        // The title-bar right view, which opens showMenuList through onRightClick, is offered only
        // for the three types "工程审核", "工程报备" and "我的工程".
        if(!type.equals("工程审核")&&!type.equals("工程报备")&&!type.equals("我的工程")){
            getTitleBar().getRightView().setVisibility(View.GONE);
        }else {
            getTitleBar().getRightView().setVisibility(View.VISIBLE);
        }

        documentaryListAdapter = new DocumentaryListAdapter(this);
        rc_gendan.setAdapter(documentaryListAdapter);

        huikuanListAdapter = new HuikuanListAdapter(this);
        rc_huikuan.setAdapter(huikuanListAdapter);

        orderMxListAdapter = new OrderMxListAdapter(this);
        //设置子 View 的点击事件
        orderMxListAdapter.setOnChildClickListener(R.id.img_bianji, this);
        rc_cailiao.setAdapter(orderMxListAdapter);


        projectOrderAdapter = new ProjectOrderAdapter(this);
        rc_order.setAdapter(projectOrderAdapter);

        shoukuanAdapter = new ShoukuanAdapter(this);
        rc_shoukuan.setAdapter(shoukuanAdapter);

        gmfAdapte = new OrderGmfAdapter(this);
        rc_gmflist.setAdapter(gmfAdapte);

        addressAdapter = new ProjectAddressAdapter(this);
        // Editing an address opens ProjectAddressActivity in "编辑" mode and passes the tapped row
        // itself as the "model" extra; when the edit is saved, the "收货地址" event reloads the list.
        addressAdapter.setOnChildClickListener(R.id.img_edit_address, (recyclerView, childView, position) -> {
            intent = new Intent();
            intent.putExtra("type","编辑");
            intent.putExtra("order_code",order_code);
            intent.putExtra("model",addressAdapter.getItem(position));
            intent.setClass(this,ProjectAddressActivity.class);
            startActivity(intent);
        });
        rc_address.setAdapter(addressAdapter);

        // Attachments scroll horizontally, and their taps arrive at onItemClick and
        // onItemLongClick on this activity.
        annexAdapter = new AnnexAdapter(getActivity());
        annexAdapter.setOnItemClickListener(this);
        annexAdapter.setOnItemLongClickListener(this);
        rc_annexlist.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rc_annexlist.setAdapter(annexAdapter);

        // Routes IME actions on the remark field to onEditorAction, which saves the remark on
        // "next".
        et_beizhu.setOnEditorActionListener(this);

        tagview.setOnTagClickListener(this);
    }

    @Override
    protected void initData() {
        // All eleven requests start at once and complete asynchronously in any order; only
        // getDetails shows the progress dialog, and each loader writes only its own views and
        // fields, so their order does not matter.
        getDetails();
        getGmflist();
        getTag();
        getGendan();
        getFee();
        getHuikuan();
        getFiles();
        getCailiao();
        getOrder();
        getShoukuan();
        getAddress();
    }

    @Override
    public void onRightClick(View view) {
        // The right title-bar button opens the order action menu.
        showMenuList();
    }

    @Override
    @Subscribe
    public void onEvent(String event) {
        if (event.equals("添加标签")) {
            getTag();
        }
        if (event.equals("写跟单")) {
            getGendan();
        }
        // A "签订合同" event refreshes three sections at once: follow-ups, files and fees.
        if (event.equals("签订合同")) {
            getGendan();
            getFiles();
            getFee();
        }
        if (event.equals("添加费用")) {
            getFee();
        }
        if (event.equals("创建文档")) {
            getFiles();
        }
        if (event.equals("添加材料")) {
            getCailiao();
        }
        // Only the details reload, so the title, contacts, status-driven buttons and warranty
        // cache refresh, while the other sections stay as they are.
        if (event.equals("工程报备")) {
            getDetails();
        }
        if (event.equals("收货地址")) {
            getAddress();
        }
        if (event.equals("上传小票")) {
            getOrder();
        }

    }

    /**
     * ll_address_null is listed among the click ids, but the switch has no case for it, so tapping
     * the placeholder does nothing here.
     */
    @OnClick({R.id.img_call_phone, R.id.img_xiegendan, R.id.img_zhibao, R.id.btn_qht, R.id.rl_project_address, R.id.btn_huafei, R.id.stb_cailiao, R.id.stb_file, R.id.tv_dahui, R.id.tv_add_cailiao, R.id.tv_zhongbiao, R.id.tv_shenhe, R.id.tv_tijiao, R.id.ll_address_null})
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_dahui://打回
                // The text entered in the input dialog is sent as the return reason through
                // dahuiOrder.
                new InputDialog.Builder(this)
                        .setTitle("是否打回?")
                        .setHint("请填写打回原因")
                        .setConfirm("确定")
                        .setCancel("取消")
                        .setListener((dialog, result) -> dahuiOrder(result))
                        .show();
                break;
            case R.id.tv_zhongbiao:
                // The bid dialog opens only when type is "工程审核"; for any other type the tap is
                // ignored.
                if (type.equals("工程审核")){
                    showZhongbiaoDialog();
                }
                break;
            case R.id.tv_shenhe:
                // The publicize dialog has no type check here; rl_shenhe being visible only for
                // review is what limits it.
                showGongshiDialog();
                break;
            case R.id.tv_tijiao:
                // Submitting happens only after confirmation; setOrder then finishes the screen on
                // success.
                new MessageDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("是否提交？")
                        .setConfirm("确定")
                        .setCancel("取消")
                        .setListener(dialog -> setOrder())
                        .show();
                break;
            case R.id.img_xiegendan://写跟单按钮
                intent = new Intent();
                intent.setClass(this, GendanTxtActivity.class);
                intent.putExtra("order_code", order_code);
                intent.putExtra("phone", phone);
                startActivity(intent);
                break;
            // If getDetails has not succeeded yet, the dialog offers to dial an empty number,
            // because arr_phone still holds "".
            case R.id.img_call_phone://打电话
                new MessageDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("是否拨打 " + arr_phone)
                        .setConfirm("确定")
                        .setCancel("取消")
                        .setListener(dialog -> dial(arr_phone))
                        .show();

                break;
            case R.id.img_zhibao://显示质保内容
                showgetZhibaoDialog();
                break;
            case R.id.btn_qht://签合同
                // With a contract amount already set, the edit dialog opens prefilled with the
                // formatted amount; otherwise the sign-contract screen receives the cached totals
                // as strings, for example cailiao_money 1200.5 becomes the extra "1200.5" through
                // Double's toString.
                if(ht_amount>0){
                    showUpdate_hetong(StrUtils.Format(""+ht_amount));
                }else {
                    intent = new Intent();
                    intent.setClass(this, QianHtActivity.class);
                    intent.putExtra("cailiao_money", "" + cailiao_money);
                    intent.putExtra("shou_money", "" + huikuan_money);
                    intent.putExtra("order_code", order_code);
                    intent.putExtra("name", project_name);
                    intent.putExtra("phone", phone);
                    startActivity(intent);
                }

                break;
            case R.id.btn_huafei://费用明细
                intent = new Intent();
                intent.setClass(this, OrderSpendActivity.class);
                intent.putExtra("order_code", order_code);
                startActivity(intent);
                break;
            // Both the header button and the empty-list text open the product picker in "添加产品"
            // mode for this order.
            case R.id.stb_cailiao:
            case R.id.tv_add_cailiao:
                intent = new Intent();
                intent.setClass(this, ProductListActivity.class);
                intent.putExtra("order_code", order_code);
                intent.putExtra("type", "添加产品");
                startActivity(intent);
                break;
            case R.id.rl_project_address:

                intent = new Intent();
                intent.putExtra("type","添加");
                intent.putExtra("order_code",order_code);
                intent.setClass(this,ProjectAddressActivity.class);
                startActivity(intent);
                break;
            case R.id.stb_file://添加文档
                intent = new Intent();
                intent.setClass(this, NewAnnexActivity.class);
                intent.putExtra("order_code", order_code);
                startActivity(intent);
                break;
        }
    }


    /**
     * Loads the header data with the progress dialog shown; only the first row of the response is
     * used, and an empty or unparsable body shows an error dialog and leaves all cached fields
     * unchanged.
     */
    private void getDetails() {
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_GONGCHENG_DETAILS)
                .params("order_code", order_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        data = gson.fromJson(response.body(), ProjectDetailsModel.class);
                        if (data == null) {
                            showTieleDislog("订单异常");
                            return;
                        }
                        if (data.getRows()==null||data.getRows().size()==0) {
                            showTieleDislog("订单异常");
                            return;
                        }

                        // projectName and project_name both receive the project title; projectName
                        // feeds the duplicate checks, and project_name goes to the contract
                        // screen.
                        projectName = data.getRows().get(0).getProject();
                        tv_name_phone.setText(data.getRows().get(0).getProject());
                        arr_phone = data.getRows().get(0).getArr_tel();
                        tv_user_info.setText(data.getRows().get(0).getArr_man() + " " + data.getRows().get(0).getArr_tel());
                        phone = data.getRows().get(0).getArr_tel();
                        project_name = data.getRows().get(0).getProject();
                        // City and street detail are joined with no separator between them.
                        tv_address.setText(data.getRows().get(0).getArr_address_city() + data.getRows().get(0).getArr_address_detail());
                        tv_yzname.setText(data.getRows().get(0).getFdc_name());

                        tv_gdr.setText("跟单人:" + data.getRows().get(0).getYwy());
                        tv_kgdate.setText(data.getRows().get(0).getZjlxsj());
                        tv_xxz.setText(data.getRows().get(0).getFaith());
                        et_beizhu.setText(data.getRows().get(0).getOrder_memo());
                        tv_yzlxr.setText(data.getRows().get(0).getFdc_man() + "/" + data.getRows().get(0).getFdc_tel());
                        tv_baojia.setText("¥" + StrUtils.Format(data.getRows().get(0).getOffer_sum()));
                        // The test is on the exact string, so "0" or "" hides the warranty icon,
                        // while "0.00" does not equal "0" and would still show it.
                        if (data.getRows().get(0).getGuard_amount().equals("0")||data.getRows().get(0).getGuard_amount().equals("")) {
                            img_zhibao.setVisibility(View.GONE);
                        } else {
                            img_zhibao.setVisibility(View.VISIBLE);
                        }
                        // These cached warranty values are what showgetZhibaoDialog displays, so
                        // they refresh whenever the details are reloaded.
                        guard_amount = data.getRows().get(0).getGuard_amount();
                        guard_strat = data.getRows().get(0).getGuard_strat();
                        guard_end = data.getRows().get(0).getGuard_end();

                        //如果订单状态为报备时显示提交按钮
                        if (data.getRows().get(0).getOrder_sts().equals("9")&&type.equals("工程报备")) {
                            tv_tijiao.setVisibility(View.VISIBLE);
                        }
                        //如果是工程审核
                        if (type.equals("工程审核")){
                            rl_shenhe.setVisibility(View.VISIBLE);
                        }

                        order_sts = data.getRows().get(0).getOrder_sts();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }

    /**
     * Replaces the buyer list only when rows exist; an empty response leaves whatever list was
     * shown before.
     */
    private void getGmflist() {
        OkGo.<String>post(URLinterface.getURL() + Api.GET_ORDER_GMF)
                .params("order_code", order_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        OrderGmfModel gmf = gson.fromJson(response.body(), OrderGmfModel.class);
                        if (gmf.getRows().size() > 0) {
                            gmfAdapte.setData(gmf.getRows());
                        }
                    }
                });

    }

    /**
     * 获取标签
     */
    ArrayList<String> list = new ArrayList<>();
    /**
     * Label codes of the current tags, handed to TagManageActivity as "selectlist" so that the
     * picker knows the existing selection.
     */
    ArrayList<String> codelist = new ArrayList<>();
    List<int[]> colors = new ArrayList<>();

    /**
     * Each call allocates new lists before filling them, so repeated reloads after "添加标签" never
     * accumulate duplicate chips.
     */
    private void getTag() {
        OkGo.<String>post(URLinterface.getURL() + Api.GET_ORDER_TAG)
                .params("order_code", order_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        TagModel tagModel = gson.fromJson(response.body(), TagModel.class);
                        list = new ArrayList<>();
                        codelist = new ArrayList<>();
                        colors = new ArrayList<>();
                        for (int i = 0; i < tagModel.getRows().size(); i++) {
                            list.add(tagModel.getRows().get(i).getLabel_title());
                            codelist.add(tagModel.getRows().get(i).getLabel_code());

                            //设置标签颜色的 int 数组
                            int[] color = {
                                    Color.parseColor(tagModel.getRows().get(i).getLabel_color()),
                                    Color.parseColor(tagModel.getRows().get(i).getLabel_color()),
                                    Color.parseColor("#ffffff"),
                                    Color.parseColor(tagModel.getRows().get(i).getLabel_color())
                            };
                            colors.add(color);
                        }
                        // The trailing pseudo-tag is recognised by its text in onTagClick, and it
                        // gets the fixed grey colour set so that list and colors still have the
                        // same length.
                        list.add("+ 贴标签");
                        //设置标签颜色的 int 数组
                        int[] color = {
                                Color.parseColor("#F2F2F2"),
                                Color.parseColor("#F2F2F2"),
                                Color.parseColor("#9A9A9A"),
                                Color.parseColor("#F2F2F2")
                        };
                        colors.add(color);
                        //设置标签颜色
                        tagview.setTags(list, colors);
                    }
                });
    }

    /**
     * 获取跟单列表
     */
    private void getGendan() {
        // This endpoint takes the order code under the key "ordercode"; a null or empty row list
        // shows the placeholder and returns before touching the adapter.
        OkGo.<String>post(URLinterface.getURL() + Api.GET_GENDAN_LIST)
                .params("ordercode", order_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        GendanModel gendanModel = gson.fromJson(response.body(), GendanModel.class);
                        if (gendanModel == null) {
                            ll_gendan_null.setVisibility(View.VISIBLE);
                            return;
                        }
                        if (gendanModel.getRows() == null || gendanModel.getRows().size() == 0) {
                            ll_gendan_null.setVisibility(View.VISIBLE);
                            return;
                        }
                        ll_gendan_null.setVisibility(View.GONE);
                        documentaryListAdapter.setData(gendanModel.getRows());
                    }
                });
    }

    /**
     * Fills the money panel and caches the three amounts that onClick reads; with no response rows
     * the method returns early, and every view and cached field keeps its previous value.
     */
    private void getFee() {
        OkGo.<String>post(URLinterface.getURL() + Api.ORDER_FEE_AMOUNT_API)
                .params("order_code", order_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        OrderFeeModel feeModel = gson.fromJson(response.body(), OrderFeeModel.class);
                        if (feeModel == null) {
                            return;
                        }
                        if (feeModel.getRows() == null || feeModel.getRows().size() == 0) {
                            return;
                        }
                        // The server sends the amounts as strings, and they are parsed into the
                        // Double fields used by btn_qht and the QianHtActivity extras.
                        ht_amount = Double.parseDouble(feeModel.getRows().get(0).getOrder_amount());
                        huikuan_money = Double.parseDouble(feeModel.getRows().get(0).getCol_amount());
                        cailiao_money = Double.parseDouble(feeModel.getRows().get(0).getProduct_amount());
                        // Only a positive contract amount changes btn_qht's label; a zero amount
                        // shows "￥0.00" and leaves the label as it was.
                        if(ht_amount>0){
                            tv_hetong_money.setText("￥" + StrUtils.Format(feeModel.getRows().get(0).getOrder_amount()));
                            btn_qht.setText("修改金额");
                        }else {
                            tv_hetong_money.setText("￥0.00");
                        }

                        tv_huikuan.setText("￥" + StrUtils.Format(feeModel.getRows().get(0).getCol_amount()));
                        tv_huikuan_all.setText("￥" + StrUtils.Format(feeModel.getRows().get(0).getCol_amount()));
                        tv_huafei.setText("￥" + StrUtils.Format(feeModel.getRows().get(0).getFee_amount()));
                        tv_qiankuan.setText("￥" + StrUtils.Format(feeModel.getRows().get(0).getQk_amount()));
                        tv_fahuo_amount.setText("￥" + StrUtils.Format(feeModel.getRows().get(0).getXs_amount()));
                        ty_jindu.setText(StrUtils.Format(feeModel.getRows().get(0).getSchedule()) + "%");

                        // The schedule string is parsed and truncated toward zero, for example
                        // "45.6" gives progress 45; if parsing fails, the bar is set to 0 and the
                        // percentage text is replaced by an error message.
                        try {
                            myprogressbar.setProgress(new Double(Double.valueOf(feeModel.getRows().get(0).getSchedule())).intValue());
                        }catch (Exception e){
                            myprogressbar.setProgress(0);
                            ty_jindu.setText("进度计算异常");

                        }
                        tv_yingli.setText("￥" + StrUtils.Format(feeModel.getRows().get(0).getYj_amount()));

                        // Overwrites the text set a few lines above, this time from the parsed
                        // Double, so col_amount "300" is shown through StrUtils.Format("300.0").
                        tv_huikuan_all.setText("￥" + StrUtils.Format(huikuan_money + ""));
                        tv_cailiao_money.setText("￥" + StrUtils.Format(feeModel.getRows().get(0).getProduct_amount()));
                        // The ratio is computed only for a positive contract amount, which avoids
                        // dividing by zero; for example yj_amount "250" over order_amount "1000"
                        // gives d = 0.25, which StrUtils.BFB turns into the displayed text.
                        if (Double.parseDouble(feeModel.getRows().get(0).getOrder_amount()) > 0) {
                            Double d = Double.parseDouble(feeModel.getRows().get(0).getYj_amount()) / Double.parseDouble(feeModel.getRows().get(0).getOrder_amount());
                            tv_mll.setText(StrUtils.BFB(d));
                        } else {
                            tv_mll.setText("--");
                        }
                    }
                });


    }

    /**
     * Same pattern as getGendan: parse the response, show the placeholder for a null model or no
     * rows, otherwise hide it and hand the rows to the adapter.
     */
    private void getHuikuan() {
        OkGo.<String>post(URLinterface.getURL() + Api.HUIKUAN_LIST)
                .params("ordercode", order_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        HuikuanModel huikuanModel = gson.fromJson(response.body(), HuikuanModel.class);
                        if (huikuanModel == null) {
                            ll_huikuan_null.setVisibility(View.VISIBLE);
                            return;
                        }
                        if (huikuanModel.getRows() == null || huikuanModel.getRows().size() == 0) {
                            ll_huikuan_null.setVisibility(View.VISIBLE);
                            return;
                        }
                        ll_huikuan_null.setVisibility(View.GONE);
                        huikuanListAdapter.setData(huikuanModel.getRows());
                    }
                });
    }

    /**
     * Totals and rows are handled independently: the three summary amounts come from the first
     * totals entry, or "--" when there are none, and the list placeholder depends only on rows.
     */
    private void getShoukuan() {
        OkGo.<String>post(URLinterface.getURL() + Api.GET_SHOUKUAN)
                .params("order_code", order_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ShoukuanModel model = gson.fromJson(response.body(), ShoukuanModel.class);
                        if (model == null) {
                            ll_shoukuan_null.setVisibility(View.VISIBLE);
                            return;
                        }
                        if (model.getTotals().size() != 0) {
                            tv_sy_amount.setText(StrUtils.Format(model.getTotals().get(0).getDsje()));
                            tv_yingshou_amount.setText(StrUtils.Format(model.getTotals().get(0).getZje()));
                            tv_ys_amount.setText(StrUtils.Format(model.getTotals().get(0).getZhxje()));
                        } else {
                            tv_sy_amount.setText("--");
                            tv_yingshou_amount.setText("--");
                            tv_ys_amount.setText("--");
                        }
                        if (model.getRows() == null || model.getRows().size() == 0) {
                            ll_shoukuan_null.setVisibility(View.VISIBLE);
                            return;
                        }
                        ll_shoukuan_null.setVisibility(View.GONE);
                        shoukuanAdapter.setData(model.getRows());
                    }
                });
    }

    /**
     * Loads material lines into orderMxListAdapter; xiugai_jiage calls this again after a price
     * change, and the "添加材料" event does the same.
     */
    private void getCailiao() {
        OkGo.<String>post(URLinterface.getURL() + Api.GET_ORDER_CAILIAO)
                .params("order_code", order_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CailiaoModle modle = gson.fromJson(response.body(), CailiaoModle.class);
                        if (modle == null) {
                            ll_cailiao_null.setVisibility(View.VISIBLE);
                            return;
                        }
                        if (modle.getRows() == null || modle.getRows().size() == 0) {
                            ll_cailiao_null.setVisibility(View.VISIBLE);
                            return;
                        }
                        ll_cailiao_null.setVisibility(View.GONE);
                        orderMxListAdapter.setData(modle.getRows());
                    }
                });
    }

    /**
     * The URL here is built from URLinterface.URL instead of getURL(), as in getAddress.
     */
    private void getOrder() {
        OkGo.<String>post(URLinterface.URL + Api.GET_PROJECT_ORDER)
                .params("order_code", order_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProjectOrderModel modle = gson.fromJson(response.body(), ProjectOrderModel.class);
                        if (modle == null) {
                            ll_fhjl_null.setVisibility(View.VISIBLE);
                            return;
                        }
                        // The shipment summary is written before the rows check, so the count and
                        // total from the first totals entry appear even when there are no shipment
                        // rows.
                        tv_count.setText("共计发货" + modle.getTotals().get(0).getTotal_num() + "次，" + StrUtils.Format(modle.getTotals().get(0).getTotal_amount()) + "元");
                        if (modle.getRows() == null || modle.getRows().size() == 0) {
                            ll_fhjl_null.setVisibility(View.VISIBLE);
                            return;
                        }
                        ll_fhjl_null.setVisibility(View.GONE);
                        projectOrderAdapter.setData(modle.getRows());
                    }
                });
    }

    /**
     * Loads attachments into the horizontal strip; the "签订合同" and "创建文档" events call this again.
     */
    private void getFiles() {
        OkGo.<String>post(URLinterface.getURL() + Api.GET_FILES_LIST)
                .params("ordercode", order_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AnnexBean bean = gson.fromJson(response.body(), AnnexBean.class);
                        if (bean == null) {
                            img_files_null.setVisibility(View.VISIBLE);
                            return;
                        }
                        if (bean.getRows() == null || bean.getRows().size() == 0) {
                            img_files_null.setVisibility(View.VISIBLE);
                            return;
                        }
                        img_files_null.setVisibility(View.GONE);
                        annexAdapter.setData(bean.getRows());
                    }
                });
    }

    /**
     * 获取区域
     */
    private void getQuyu() {
        // Fetches the list of people without any order parameter and opens the picker only when at
        // least one row comes back; otherwise it shows a toast.
        OkGo.<String>post(URLinterface.getURL() + Api.GET_QUYU_MAN)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        QuyuManModel model = gson.fromJson(response.body(), QuyuManModel.class);

                        if (model == null) {
                            toast("查询出错");
                            return;
                        }
                        if (model.getRows() == null || model.getRows().size() == 0) {
                            toast("查询出错");
                            return;
                        }
                        showQuDialog(model.getRows());
                    }
                });
    }

    /**
     * The person chosen in showQuDialog; these values persist across openings of the bid dialog
     * and stay "" if no one has been picked.
     */
    String zhongbiao_name="";
    String zhongbiao_phone="";

    /**
     * 显示区域人员
     */
    private void showQuDialog(List<QuyuManModel.RowsBean> data_qu) {

        List<String> list = new ArrayList<>();
        for (int i = 0; i < data_qu.size(); i++) {
            list.add(data_qu.get(i).getYhxm());
        }
        new MenuDialog.Builder(this)
                .setList(list)
                .setListener((MenuDialog.OnListener<String>) (dialog, position, string) -> {
                    zhongbiao_name = data_qu.get(position).getYhxm();
                    zhongbiao_phone = data_qu.get(position).getLxfs();
                    // tv_zb_name is the label inside the currently open bid dialog; this path is
                    // reached only from that label's click, so showZhongbiaoDialog has already
                    // assigned it.
                    tv_zb_name.setText(zhongbiao_name);
                })
                .show();
    }

    /**
     * 修改合同金额
     */
    private void update_hetong(String money) {
        showDialog("正在修改...");
        OkGo.<String>post(URLinterface.getURL() + Api.UPDATE_HETONG_API)
                .params("action", "update")
                .params("ordercode", order_code)
                .params("order_amount", money)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultModel model = gson.fromJson(response.body(), ResultModel.class);
                        if (model.getResult().equals("ok")) {
                            getDetails();
                            getFee();
                            toast("修改成功");
                        } else {
                            toast("修改失败");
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
                        hideDialog();
                        toast("修改失败");
                    }
                });
    }

    /**
     * 更新跟单人
     */
    private void zhongbiao(String name, String phone, String xxz, String date) {
        showDialog("正在提交...");
        OkGo.<String>post(URLinterface.getURL() + Api.UPDATE_YWY)
                .params("action", "call")
                .params("order_code", order_code)
                .params("xywy", StrUtils.textToUrlCode_one(name))
                .params("xywy_tel", phone)
                .params("faith", xxz)
                .params("zbbh_date", date)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultModel model = gson.fromJson(response.body(), ResultModel.class);
                        if (model.getResult().equals("ok")) {
                            getDetails();
                            // Posting ProjectSearchEvent("工程报备", "") on the default EventBus is
                            // the same notification that every status-changing action in this
                            // class sends.
                            EventBus.getDefault().post(new ProjectSearchEvent("工程报备", ""));
                            toast("提交成功");
                        } else {
                            toast("提交失败");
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
                        hideDialog();
                        toast("修改失败");
                    }
                });
    }

    /**
     * 删除工程单
     */
    private void delete_order() {
        OkGo.<String>post(URLinterface.getURL() + Api.DELETE_ORDER)
                .params("action", "delete")
                .params("order_code", order_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultModel model = gson.fromJson(response.body(), ResultModel.class);
                        if (model.getResult().equals("ok")) {
                            finish();
                            EventBus.getDefault().post(new ProjectSearchEvent("工程报备", ""));
                        } else {
                            toast("删除失败");
                        }
                    }
                });
    }

    /**
     * 完结订单
     */
    private void wanjie_order() {
        OkGo.<String>post(URLinterface.getURL() + Api.WANJIE_ORDER)
                .params("action", "update")
                .params("order_code", order_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultModel model = gson.fromJson(response.body(), ResultModel.class);
                        if (model.getResult().equals("ok")) {
                            finish();
                            EventBus.getDefault().post(new ProjectSearchEvent("工程报备", ""));
                        } else {
                            toast("操作失败");
                        }
                    }
                });
    }

    /**
     * 提交
     */
    private void setOrder() {
        showDialog("提交中...");
        OkGo.<String>post(URLinterface.getURL() + Api.SET_ORDER)
                .params("action", "update")
                .params("ordercode", order_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultModel model = gson.fromJson(response.body(), ResultModel.class);
                        if (model.getResult().equals("ok")) {
                            toast("提交成功");
                            EventBus.getDefault().post(new ProjectSearchEvent("工程报备", ""));
                            finish();
                        } else {
                            toast("提交失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideDialog();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }

                });
    }

    /**
     * 打回
     */
    private void dahuiOrder(String reason) {
        showDialog("打回中...");
        OkGo.<String>post(URLinterface.getURL() + Api.DAHUI_ORDER)
                .params("action", "update")
                .params("dh_memo", StrUtils.textToUrlCode_one(reason))
                .params("ordercode", order_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultModel model = gson.fromJson(response.body(), ResultModel.class);
                        if (model.getResult().equals("ok")) {
                            toast("已打回该工程单");
                            EventBus.getDefault().post(new ProjectSearchEvent("工程报备", ""));
                            finish();
                        } else {
                            toast("打回失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideDialog();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }

    /**
     * 公示
     */
    private void gongshiOrder(String startDate, String endDate) {
        showDialog("正在公示...");
        OkGo.<String>post(URLinterface.getURL() + Api.GONGSHI_ORDER)
                .params("action", "call")
                .params("ordercode", order_code)
                .params("count_start", startDate)
                .params("count_date", endDate)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        ResultModel model = gson.fromJson(response.body(), ResultModel.class);
                        if (model.getResult().equals("ok")) {
                            toast("已公示该工程单");
                            EventBus.getDefault().post(new ProjectSearchEvent("工程报备", ""));
                            finish();
                        } else {
                            toast("操作失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideDialog();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }
    /**
     * 检查是否可以公示
     */
    private void checkProject(String startDate, String endDate) {
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.CHECK_PROJECT_SHENHE)
                .params("order_code", order_code)
                .params("project", StrUtils.textToUrlCode_one(projectName))
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        CheckProjectModel model = gson.fromJson(response.body(), CheckProjectModel.class);
                        if (model == null) {
                            showTieleDislog("订单异常");
                            return;
                        }
                        // A non-"0" count blocks the action: the dialog lists the matches with no
                        // cancel button and no listener, so gongshiOrder is never called on this
                        // path. For example a count of "2" lands here, while a count of "0" with
                        // one row goes to the confirm branch below.
                        if (!model.getTotals().get(0).getNum().equals("0")) {
                            String tishi = "";
                            for(int i =0 ;i<model.getRows().size();i++){
                                // Each matching row adds two lines, its project name and then its
                                // address.
                                tishi += model.getRows().get(i).getProject() + "\n" + model.getRows().get(i).getArr_address() + "\n";

                            }
                            new MessageDialog.Builder(ProjectDetailsActivity.this)
                                    .setTitle("该工程已存在")
                                    .setMessage(tishi)
                                    // 确定按钮文本
                                    .setConfirm("确定提交")
                                    // 设置 null 表示不显示取消按钮
                                    .setCancel(null)
                                    .show();
                            return;
                        }

                        // With no similar rows, the publicize request goes out at once without
                        // asking.
                        if (model.getRows()==null||model.getRows().size() == 0) {
                            gongshiOrder(startDate, endDate);

                        } else {
                            String tishi = "";
                            for(int i =0 ;i<model.getRows().size();i++){
                                tishi += model.getRows().get(i).getProject() + "\n" + model.getRows().get(i).getArr_address() + "\n";

                            }
                            new MessageDialog.Builder(ProjectDetailsActivity.this)
                                    .setTitle("已存在相似工程")
                                    .setMessage(tishi)
                                    // 确定按钮文本
                                    .setConfirm("确定提交")
                                    .setCancel("取消")
                                    .setListener(dialog -> {
                                        gongshiOrder(startDate, endDate);
                                    })
                                    .show();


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
                        hideDialog();
                    }
                });
    }

    /**
     * 检查报备
     */
    private void checkProject2(String name, String phone, String xxz, String date) {
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.CHECK_PROJECT_SHENHE)
                .params("order_code", order_code)
                .params("project", StrUtils.textToUrlCode_one(projectName))
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        CheckProjectModel model = gson.fromJson(response.body(), CheckProjectModel.class);
                        if (model == null) {
                            showTieleDislog("订单异常");
                            return;
                        }
                        // A non-"0" count again ends in an information-only dialog, so the
                        // assignment is not sent.
                        if (!model.getTotals().get(0).getNum().equals("0")) {
                            String tishi = "";
                            for(int i =0 ;i<model.getRows().size();i++){
                                tishi += model.getRows().get(i).getProject() + "\n" + model.getRows().get(i).getArr_address() + "\n";

                            }

                            new MessageDialog.Builder(ProjectDetailsActivity.this)
                                    .setTitle("该工程已存在")
                                    .setMessage(tishi)
                                    // 确定按钮文本
                                    .setConfirm("确定提交")
                                    // 设置 null 表示不显示取消按钮
                                    .setCancel(null)
                                    .show();
                            return;
                        }

                        if (model.getRows()==null||model.getRows().size() == 0) {
                            zhongbiao(name, phone, xxz, date);

                        } else {
                            // Similar rows still allow going ahead, and only the confirm button
                            // sends zhongbiao.
                            StringBuilder tishi = new StringBuilder();
                            for(int i =0 ;i<model.getRows().size();i++){
                                tishi.append(model.getRows().get(i).getProject()).append("\n").append(model.getRows().get(i).getArr_address()).append("\n");

                            }
                            new MessageDialog.Builder(ProjectDetailsActivity.this)
                                    .setTitle("该工程已存在")
                                    .setMessage(tishi.toString())
                                    // 确定按钮文本
                                    .setConfirm("确定提交")
                                    .setCancel("取消")
                                    .setListener(dialog -> {
                                        zhongbiao(name, phone, xxz, date);
                                    })
                                    .show();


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
                        hideDialog();
                    }
                });
    }

    /**
     * 显示菜单列表
     */
    private void showMenuList() {
        // A new menu dialog is built on every tap, so the visibility set below is decided again
        // each time from the current type.
        BaseDialog.Builder<BaseDialog.Builder<?>> builder = new BaseDialog.Builder<>(this);
        builder.setContentView(R.layout.dialog_order_menu);
        builder.setAnimStyle(R.style.IOSAnimStyle);
        final BaseDialog dialog = builder.create();
        LinearLayout ll_zhibao = dialog.findViewById(R.id.ll_zhibao);
        LinearLayout ll_xiugai = dialog.findViewById(R.id.ll_xiugai);
        LinearLayout ll_jiean = dialog.findViewById(R.id.ll_jiean);
        LinearLayout ll_delete = dialog.findViewById(R.id.ll_delete);
        LinearLayout ll_wanjie = dialog.findViewById(R.id.ll_wanjie);
        LinearLayout ll_xmcb = dialog.findViewById(R.id.ll_xmcb);

        // The ll_xmcb entry is made visible only for "我的工程"; the visibility of the other entries
        // comes from the layout.
        if (type.equals("我的工程")){
            ll_xmcb.setVisibility(View.VISIBLE);
        }

        ll_xmcb.setOnClickListener(v -> {
            new MessageDialog.Builder(ProjectDetailsActivity.this)
                    .setTitle("提示")
                    .setMessage("是否提醒项目审核？")
                    .setConfirm("确定")
                    .setCancel("取消")
                    .setListener(new MessageDialog.OnListener() {

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                        }
                    })
                    .show();
        });


        ll_wanjie.setOnClickListener(v -> {
            new MessageDialog.Builder(ProjectDetailsActivity.this)
                    .setTitle("提示")
                    .setMessage("是否完结此订单？")
                    .setConfirm("确定")
                    .setCancel("取消")
                    .setListener(dialog1 -> wanjie_order())
                    .show();
        });
        ll_zhibao.setOnClickListener(v -> {
            showSetZhibaoDialog();
        });
        // Closing the case goes straight to gongshiOrder with two empty dates, without the
        // duplicate check.
        ll_jiean.setOnClickListener(v -> {
            new MessageDialog.Builder(ProjectDetailsActivity.this)
                    .setTitle("提示")
                    .setMessage("是否结案？")
                    .setConfirm("确定")
                    .setCancel("取消")
                    .setListener(dialog12 -> gongshiOrder("",""))
                    .show();

        });
        ll_xiugai.setOnClickListener(v -> {
            // Editing needs a details response, because the permission check reads the first row's
            // status.
            if(data==null){
                toast("数据异常！");
                return;
            }
            if (data.getRows() == null || data.getRows().size() == 0) {
                toast("数据异常！");
                return;
            }

            // Editing proceeds only when order_sts is "9"; any other status, "0" included, shows
            // the toast and stops.
            if (!data.getRows().get(0).getOrder_sts().equals("9") || data.getRows().get(0).getOrder_sts().equals("0")) {
                toast("当前工程已公示，不可修改！");
                return;
            }

            intent = new Intent();
            intent.setClass(this, AddProjectActivity.class);
            intent.putExtra("order_code", order_code);
            startActivity(intent);
            // The menu is dismissed only after the edit screen has been launched; if the guards
            // return early, the menu stays open.
            dialog.dismiss();
        });
        ll_delete.setOnClickListener(v -> {
            new MessageDialog.Builder(ProjectDetailsActivity.this)
                    .setTitle("提示")
                    .setMessage("是否删除该工程单？")
                    .setConfirm("确定")
                    .setCancel("取消")
                    .setListener((MessageDialog.OnListener) dialog1 -> {
                        // The menu is closed before the delete request, and a successful delete
                        // also finishes the activity.
                        dialog.dismiss();
                        delete_order();

                    })
                    .show();
        });
        dialog.show();
    }

    /**
     * 质保设置
     */
    private void showSetZhibaoDialog() {
        BaseDialog.Builder<BaseDialog.Builder<?>> builder = new BaseDialog.Builder<>(this);
        builder.setContentView(R.layout.dialog_zhibao);
        builder.setAnimStyle(R.style.IOSAnimStyle);
        final BaseDialog dialog = builder.create();
        Button btn_no = dialog.findViewById(R.id.btn_no);
        Button btn_ok = dialog.findViewById(R.id.btn_ok);
        TextView tv_start = dialog.findViewById(R.id.tv_start_time);
        TextView tv_end = dialog.findViewById(R.id.tv_end_time);
        EditText et_amount = dialog.findViewById(R.id.et_amount);

        btn_no.setOnClickListener(v -> {
            dialog.dismiss();
        });
        tv_start.setOnClickListener(v -> {
            new DateDialog.Builder(this)
                    .setTitle("请选择质保开始日期")
                    .setConfirm("确定")
                    .setCancel("取消")
                    .setListener((dialog1, year, month, day) -> {
                        // The picked date is written as year-month-day with no zero padding, and
                        // that text is sent to the server as it is.
                        tv_start.setText(year + "-" + month + "-" + day);
                    })
                    .show();
        });
        tv_end.setOnClickListener(v -> {
            new DateDialog.Builder(this)
                    .setTitle("请选择质保结束日期")
                    .setConfirm("确定")
                    .setCancel("取消")
                    .setListener((dialog1, year, month, day) -> {
                        tv_end.setText(year + "-" + month + "-" + day);
                    })
                    .show();
        });
        btn_ok.setOnClickListener(v -> {
            if (et_amount.getText().toString().equals("")) {
                toast("请选质保金额");
                return;
            }
            if (tv_start.getText().equals("")) {
                toast("请选择质保开始日期");
                return;
            }
            if (tv_end.getText().equals("")) {
                toast("请选择质保结束日期");
                return;
            }

            dialog.dismiss();
            update_zhibao(et_amount.getText().toString(), tv_start.getText().toString(), tv_end.getText().toString());

        });
        dialog.show();


    }

    /**
     * Cached from the first details row by getDetails and read only by showgetZhibaoDialog.
     */
    String guard_amount;
    String guard_strat;
    String guard_end;

    /**
     * Read-only view of the cached warranty amount and period, shown as "start 至 end".
     */
    private void showgetZhibaoDialog() {
        BaseDialog.Builder<BaseDialog.Builder<?>> builder = new BaseDialog.Builder<>(this);
        builder.setContentView(R.layout.dialog_zhibao_info);
        builder.setAnimStyle(R.style.IOSAnimStyle);
        final BaseDialog dialog = builder.create();
        Button btn_ok = dialog.findViewById(R.id.btn_ok);
        TextView tv_time_info = dialog.findViewById(R.id.tv_time);
        TextView tv_amount = dialog.findViewById(R.id.tv_amount);
        tv_amount.setText(StrUtils.Format(guard_amount));
        tv_time_info.setText(guard_strat + " 至 " + guard_end);
        btn_ok.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * 公示弹窗
     */
    private void showGongshiDialog() {
        BaseDialog.Builder<BaseDialog.Builder<?>> builder = new BaseDialog.Builder<>(this);
        builder.setContentView(R.layout.dialog_gongshi);
        builder.setAnimStyle(R.style.IOSAnimStyle);
        final BaseDialog dialog = builder.create();
        Button btn_no = dialog.findViewById(R.id.btn_no);
        Button btn_ok = dialog.findViewById(R.id.btn_ok);
        TextView tv_start = dialog.findViewById(R.id.tv_start_time);
        EditText et_end = dialog.findViewById(R.id.et_end_time);

        tv_start.setText(TimeUtils.getNowTime());
        tv_start.setOnClickListener(v -> {
            new DateDialog.Builder(this)
                    .setTitle("请选择公示开始日期")
                    .setConfirm("确定")
                    .setCancel("取消")
                    .setListener((dialog1, year, month, day) -> {
                        tv_start.setText(year + "-" + month + "-" + day);
                    })
                    .show();
        });
        btn_ok.setOnClickListener(v -> {
            if (et_end.getText().length() == 0) {
                toast("请输入公示时间");
                return;
            }


            // Both values go to checkProject unchanged, and the dialog closes before the duplicate
            // check answers.
            checkProject(tv_start.getText().toString(), et_end.getText().toString());
            dialog.dismiss();
        });
        btn_no.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * 中标弹窗
     */
    TextView tv_zb_name;

    /**
     * Bid dialog: tapping the name label loads the people list through getQuyu, and OK validates
     * the entries before running the duplicate check and then zhongbiao.
     */
    private void showZhongbiaoDialog() {
        BaseDialog.Builder<BaseDialog.Builder<?>> builder = new BaseDialog.Builder<>(this);
        builder.setContentView(R.layout.dialog_zhongbiao);
        builder.setAnimStyle(R.style.IOSAnimStyle);
        final BaseDialog dialog = builder.create();
        tv_zb_name = dialog.findViewById(R.id.tv_zb_name);
        Button btn_ok = dialog.findViewById(R.id.btn_ok);
        Button btn_no = dialog.findViewById(R.id.btn_no);
        EditText et_xxz = dialog.findViewById(R.id.et_xxz);
        EditText et_day = dialog.findViewById(R.id.et_day);
        btn_no.setOnClickListener(v -> {
            dialog.dismiss();
        });
        btn_ok.setOnClickListener(v -> {

            if (et_xxz.getText().length() == 0) {
                showTieleDislog("请输入信心值");
                return;
            }
            // Values above 100 are rejected, for example "120" fails while "100" passes; the parse
            // relies on the field holding digits only.
            if (Integer.parseInt(et_xxz.getText().toString()) > 100) {
                showTieleDislog("请输入0~100信心值");
                return;
            }
            if (et_day.getText().length() == 0) {
                showTieleDislog("请输入天数");
                return;
            }

            // The picked name and phone come from fields set in showQuDialog, not from this
            // dialog's views.
            checkProject2(zhongbiao_name, zhongbiao_phone, et_xxz.getText().toString(), et_day.getText().toString());
            dialog.dismiss();
        });
        tv_zb_name.setOnClickListener(v -> {
            getQuyu();
        });
        dialog.show();
    }

    /**
     * On "ok" it reloads the details, which refreshes both the guard_* cache and the warranty
     * icon's visibility.
     */
    private void update_zhibao(String money, String start, String end) {
        showDialog("正在修改...");
        OkGo.<String>post(URLinterface.getURL() + Api.UPDATE_ZHIBAO_API)
                .params("action", "update")
                .params("order_code", order_code)
                .params("guard_amount", money)
                .params("guard_strat", start)
                .params("guard_end", end)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultModel model = gson.fromJson(response.body(), ResultModel.class);
                        if (model.getResult().equals("ok")) {
                            getDetails();
                            toast("修改成功");
                        } else {
                            toast("修改失败");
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
                        toast("修改失败");
                        hideDialog();
                    }
                });
    }

    /**
     * Saves the remark text, URL-encoded, as "order_memo"; the response is ignored, so the save is
     * fire-and-forget.
     */
    private void modiftModel() {
        OkGo.<String>post(URLinterface.getURL() + Api.ORDER_MODIFT_MODEL_API)
                .params("action", "update").params("order_memo", StrUtils.textToUrlCode_one(et_beizhu.getText().toString()))
                .params("order_code", order_code).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                    }
                });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                hideSoftKeyboard();
                modiftModel();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void showUpdate_hetong(String money) {
        // The field is prefilled with the current amount; only emptiness is checked, and the raw
        // text is sent to update_hetong before the dialog closes.
        BaseDialog.Builder<BaseDialog.Builder<?>> builder = new BaseDialog.Builder<>(this);
        builder.setContentView(R.layout.dialog_update_hetong);
        builder.setAnimStyle(R.style.IOSAnimStyle);
        final BaseDialog dialog = builder.create();
        EditText et_money = dialog.findViewById(R.id.et_money);
        Button btn_no = dialog.findViewById(R.id.btn_no);
        Button btn_ok = dialog.findViewById(R.id.btn_ok);
        et_money.setText(money);
        btn_no.setOnClickListener(v -> {
            dialog.dismiss();
        });
        btn_ok.setOnClickListener(v -> {

            if (et_money.getText().toString().equals("")) {
                toast("请输入合同金额");
                return;
            }
            update_hetong(et_money.getText().toString());

            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View view, int i) {
        // Only the attachment list registers this activity for item taps; the tapped file's
        // same_key and same_name open its detail screen.
        if (recyclerView == rc_annexlist) {
            intent = new Intent();
            intent.setClass(this, AnnexDetailsActivity.class);
            intent.putExtra("file_code", annexAdapter.getItem(i).getSame_key());
            intent.putExtra("file_name", annexAdapter.getItem(i).getSame_name());
            startActivity(intent);
        }
    }

    /**
     * Returns true when v is an EditText and the touch lies outside its bounds in window
     * coordinates. For example, a field at left 40 and top 600 with size 500x120 spans x 40 to 540
     * and y 600 to 720, so a touch at (100, 650) gives false and one at (100, 800) gives true; a
     * touch exactly on an edge counts as outside. A null or non-EditText view gives false.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the "next" IME action saves the remark and hides the keyboard, and returning true
        // consumes it; other actions return false and keep their default handling.
        if (i == EditorInfo.IME_ACTION_NEXT) {
            modiftModel();
            hideSoftKeyboard();
            return true;
        }
        return false;
    }

    @Override
    public boolean onItemLongClick(RecyclerView recyclerView, View view, int i) {
        // Returning false leaves long taps on attachments unconsumed.
        return false;
    }

    @Override
    public void onSelectedTagDrag(int position, String text) {
    }

    @Override
    public void onTagClick(int position, String text) {
        // The add-tag chip is matched by its text, not by position, and the current label codes
        // are passed so the picker starts with them selected.
        if (text.equals("+ 贴标签")) {
            intent = new Intent();
            intent.setClass(this, TagManageActivity.class);
            intent.putExtra("order_code", order_code);
            intent.putStringArrayListExtra("selectlist", codelist);
            startActivity(intent);
        }
    }

    @Override
    public void onTagLongClick(int position, String text) {

    }

    @Override
    public void onTagCrossClick(int position) {

    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View view, int i) {
    }

    /**
     * 请求收货地址
     */
    private void getAddress() {
        // This is the only loader that uses GET; like getGendan, it shows the placeholder for a
        // null model or empty rows and otherwise hands the rows to the adapter.
        OkGo.<String>get(URLinterface.URL + Api.GET_PROJECT_ADDRESS)
                .params("order_code", order_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AddressListModel addressListModel = gson.fromJson(response.body(), AddressListModel.class);
                        if (addressListModel == null) {
                            ll_address_null.setVisibility(View.VISIBLE);
                            return;
                        }
                        if (addressListModel.getRows() == null || addressListModel.getRows().size() == 0) {
                            ll_address_null.setVisibility(View.VISIBLE);
                            return;
                        }
                        ll_address_null.setVisibility(View.GONE);
                        addressAdapter.setData(addressListModel.getRows());
                    }
                });
    }

    /**
     * Updates the price of one material line, identified by "id", and on "ok" reloads the
     * materials list so the new price appears.
     */
    private void xiugai_jiage(String price, String code) {
        showDialog("正在修改...");
        OkGo.<String>post(URLinterface.getURL() + Api.XIUGAI_JIAGE)
                .params("action", "update")
                .params("order_code", order_code)
                .params("product_price", price)
                .params("id", code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultModel model = gson.fromJson(response.body(), ResultModel.class);
                        if (model.getResult().equals("ok")) {
                            getCailiao();
                            toast("修改成功");
                        } else {
                            toast("修改失败");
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
                        hideDialog();
                        toast("修改失败");
                    }
                });
    }


}
