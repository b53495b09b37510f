/*
 * Shows one order or return in detail: its products, totals, delivery contact and a submit path to
 * settlement. initView reads the order code, the screen kind (type) and the origin tab (tp) from
 * the launching intent. initData fills the contact fields from the locally stored account info.
 * initListener wires the buttons and calls getInit, which asks the presenter for the product list
 * and the balance row. The presenter answers through onOrderProductInitSuccess, which fills mlist
 * and a fresh adapter, and onOrderBalanceSuccess, which sets the totals, productMoney and hkze and
 * overwrites the contact fields. The submit button forwards productMoney, so it passes whatever
 * the balance reply had set by the time of the tap, or 0 if none has arrived.
 */
package com.cylero.news.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.bean.OkBean;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.presenter.IOrderDetalisPresenter;
import com.cylero.news.ui.view.MyListView;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TusSharedPreference;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.view.IOrderDetalisView;
import com.jttj.texts.jt_tool.AlertDialog;

import flyn.Eyes;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SeeQueckActivity extends BasePresenterActivity<IOrderDetalisPresenter> implements IOrderDetalisView {

    @BindView(R.id.see_titleTxt)
    TextView seeTitleTxt;
    @BindView(R.id.see_title_back)
    ImageView seeTitleBack;
    @BindView(R.id.see_title)
    RelativeLayout seeTitle;
    @BindView(R.id.see_nameTxt)
    TextView seeNameTxt;
    @BindView(R.id.see_phoneTxt)
    TextView seePhoneTxt;
    @BindView(R.id.see_adressTxt)
    TextView seeAdressTxt;
    @BindView(R.id.see_listview)
    MyListView seeListview;
    @BindView(R.id.see_zmyeTxt)
    TextView seeZmyeTxt;
    @BindView(R.id.see_sfkTxt)
    TextView seeSfkTxt;
    @BindView(R.id.see_qxTxt)
    TextView seeQxTxt;
    @BindView(R.id.see_tjTxt)
    TextView seeTjTxt;
    @BindView(R.id.tv_ordercode)
    TextView tv_ordercode;
    @BindView(R.id.tv_yezhu_info)
    TextView tv_yezhu_info;
    @BindView(R.id.see_botton_rel)
    RelativeLayout seeBottonRel;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;

    /**
     * Always two decimals with at least one integer digit, e.g. 1234.5 becomes "1234.50" and 0.333
     * becomes "0.33".
     */
    DecimalFormat df = new DecimalFormat("#0.00");    //格式化小数
    Context mContext = SeeQueckActivity.this;
    /**
     * One map per product row, keyed by the JSON field names with every value a string. The
     * adapter reads it by position and the submit button refuses to continue while it is empty.
     */
    private List<Map<String, String>> mlist = new ArrayList<Map<String, String>>();
    private TusSharedPreference tsp = new TusSharedPreference(mContext);

    /**
     * Copy of productMoney, set in onOrderBalanceSuccess and returned to the caller by
     * onOrderSubSuccess.
     */
    private double hkze = 0;
    /**
     * Parsed from "finall_je" of the balance reply; stays 0 until that reply is parsed.
     */
    double productMoney;

    /**
     * Filled from the "back_code" extra. It is sent with both requests and forwarded to settlement
     * under the key "bank_code".
     */
    private String back_code = "";//订单号
    /**
     * The value "退货返款" selects the return endpoints in getInit; any other value selects the order
     * endpoints.
     */
    private String type = "";
    /**
     * Decides whether the bottom cancel/submit bar is shown.
     */
    private String tp = "";
    /**
     * Re-read from stored info on each submit tap; it keeps its previous value if that parse
     * fails.
     */
    private String accountBalance = "";

    @BindView(R.id.sv_view)
    ScrollView svScrolliew;

    @Override
    protected IOrderDetalisPresenter createPresenter() {
        return new IOrderDetalisPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_see_queck;
    }

    @Override
    public void initView() {
        super.initView();
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.status_color_greey));


        Intent intent = getIntent();
        if (null != intent) {
            back_code = intent.getStringExtra("back_code");
            type = intent.getStringExtra("type");
            tp = intent.getStringExtra("tp");
        }
        // "财务对账" and "public" hide the bottom bar and "待付款" shows it; any other tp leaves the
        // layout's own visibility. tp is compared with equals, so the intent must carry it.
        if (tp.equals("财务对账") || tp.equals("public")) {
            seeBottonRel.setVisibility(View.GONE);
        } else if (tp.equals("待付款")) {
            seeBottonRel.setVisibility(View.VISIBLE);
        }
        tv_ordercode.setText("订单编号:" + back_code);


    }

    @Override
    public void initData() {
        super.initData();
        try {
            // The stored info is a JSON object whose first "rows" entry supplies the contact
            // fields. These are only initial values, because onOrderBalanceSuccess replaces them
            // with the order's arr_man, arr_tel and arr_address.
            JSONObject joaIntro = new JSONObject(tsp.getInfo());
            JSONArray jsIntro = joaIntro.getJSONArray("rows");

            seeNameTxt.setText(jsIntro.getJSONObject(0).getString("contact_man"));
            seePhoneTxt.setText(jsIntro.getJSONObject(0).getString("agent_tel"));
            seeAdressTxt.setText(jsIntro.getJSONObject(0).getString("agent_address"));



        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        seeTitleBack.setOnClickListener(view -> finish());
        // Cancelling sends no request; it only shows a dialog saying the user has no permission to
        // cancel and should contact support.
        seeQxTxt.setOnClickListener(view -> new AlertDialog(mContext).builder()
                .setTitle("提示")
                .setMsg("您没有权限取消订单，请联系客服处理")
                .setPositiveButton("知道了", v -> {

                }).show());
        // With no product rows, because no reply has arrived or the reply was empty, only a dialog
        // is shown. Otherwise the agent balance is read from stored info at tap time, the
        // settlement screen is opened and this screen finishes.
        seeTjTxt.setOnClickListener(view -> {
            if (mlist.size() <= 0) {
                showNormalDialog("没有选中产品不能提交!");
            } else {

                try {
                    JSONObject joaIntro = new JSONObject(tsp.getInfo());
                    JSONArray jsIntro = joaIntro.getJSONArray("rows");

                    accountBalance = jsIntro.getJSONObject(0).getString("agent_amount");


                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Intent intent = new Intent(mContext, SettlementACtivity.class);
                intent.putExtra("productMoney", productMoney);
                intent.putExtra("accountBalance", accountBalance);
                // Tells the settlement screen that it was opened from order details.
                intent.putExtra("type", "订单详情");
                intent.putExtra("bank_code", back_code);
                startActivity(intent);
                finish();
            }
        });

        // Both requests start here, after every click listener has been set.
        getInit();

        seeListview.setScrollView(svScrolliew);//关联外层ScrollView

    }

    //获取网络请求
    private void getInit() {
        //判断是订单详情还是退货详情
        if (type.equals("退货返款")) {
            // A return uses the return listing and return settlement URLs; every other type uses
            // the order listing and settlement URLs. back_code goes with each call, and type must
            // be non-null because equals is called on it.
            mPresenter.getOrderProductInit(URLinterface.URL + URLinterface.TUIHUOSTING_URL, back_code);
            mPresenter.getOrderBalance(URLinterface.URL + URLinterface.TUIHUOEMENT_URL, back_code);
        } else {
            mPresenter.getOrderProductInit(URLinterface.URL + URLinterface.ORDERLISTING_URL, back_code);
            mPresenter.getOrderBalance(URLinterface.URL + URLinterface.SETTLEMENT_URL, back_code);
        }
    }

    /**
     * The reply "neterror" is the failure sentinel. Any reply containing "[]" anywhere, such as an
     * empty rows array, counts as no data and leaves mlist untouched.
     */
    @Override
    public void onOrderProductInitSuccess(String resultt) {
        if (resultt != null) {
            if (resultt.equals("neterror")) {
                UIUtils.showToast("获取失败");
            } else if (resultt.contains("[]")) {
                UIUtils.showToast("没有合计数据");
            } else {
                try {
                    JSONObject object = new JSONObject(resultt);
                    JSONArray array = object.getJSONArray("rows");
                    // Clearing first keeps a repeated reply from adding its rows twice.
                    mlist.clear();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object1 = array.getJSONObject(i);
                        Map<String, String> map = new HashMap<>();
                        // Every field except qh_num is read with getString, so a row missing one
                        // throws JSONException. That ends the loop with earlier rows already in
                        // mlist and no adapter set.
                        map.put("store_no", object1.getString("store_no"));
                        map.put("disaccount_price", object1.getString("disaccount_price"));
                        map.put("back_code", object1.getString("back_code"));
                        map.put("pack_num", object1.getString("pack_num"));
                        map.put("product_id", object1.getString("product_id"));
                        map.put("back_reason", object1.getString("back_reason"));
                        map.put("product_name", object1.getString("product_name"));
                        map.put("fact_num", object1.getString("fact_num"));
                        map.put("back_num", object1.getString("back_num"));
                        map.put("product_untl", object1.getString("product_untl"));
                        map.put("type_ls", object1.getString("type_ls"));
                        map.put("back_amount", object1.getString("back_amount"));
                        map.put("product_image", object1.getString("product_image"));
                        map.put("product_price", object1.getString("product_price"));
                        map.put("product_info", object1.getString("product_info"));
                        map.put("back_type", object1.getString("back_type"));
                        map.put("issend", object1.getString("issend"));
                        // optString yields "" when the field is absent, which the adapter treats
                        // as having no count.
                        map.put("qh_num", object1.optString("qh_num"));

                        mlist.add(map);
                    }
                    // A new adapter is built for each reply, so its per-position view cache starts
                    // empty.
                    seeListview.setAdapter(new orderListingAdapter());
                    StrUtils.setListViewHeight(seeListview);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds each row once and keeps it in map by position, ignoring the recycled view passed in.
     * A row therefore shows the mlist data from the moment it was first requested until a new
     * adapter is set.
     */
    class orderListingAdapter extends BaseAdapter {
        Map<Integer, View> map = new HashMap<>();

        @Override
        public int getCount() {
            return mlist == null ? 0 : mlist.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            // Inflate and fill only on the first request for this position.
            if (map.get(position) == null) {
                View itemView = LayoutInflater.from(SeeQueckActivity.this).inflate(R.layout.orderlisting_listview_item, null);
                ImageView orderlistingListviewImage = itemView.findViewById(R.id.orderlisting_listview_image);//图片
                TextView orderlistingListviewTitle = itemView.findViewById(R.id.orderlisting_listview_title);//标题
                TextView orderlistingListviewNote = itemView.findViewById(R.id.orderlisting_listview_note);//备注
                TextView orderlistingListviewNumber = itemView.findViewById(R.id.orderlisting_listview_number);//数量
                TextView orderlistingListviewMoney = itemView.findViewById(R.id.orderlisting_listview_money);//钱数
                TextView tvStatus = itemView.findViewById(R.id.tv_status);//状态
                ImageView orderlistingListviewTypeimage = itemView.findViewById(R.id.orderlisting_listview_typeimage);//类型
                ImageView ivIssend = itemView.findViewById(R.id.orderlisting_listview_issend);//缺货图片
                RelativeLayout rl_bg =  itemView.findViewById(R.id.rl_bg);

                orderlistingListviewTitle.setText(mlist.get(position).get("product_info"));//标题

                // An empty back_reason hides the note. Otherwise the note is shown, and tapping it
                // opens the full text in a dialog.
                String product_no = mlist.get(position).get("back_reason");  //备注
                if (!TextUtils.isEmpty(product_no)) {
                    orderlistingListviewNote.setVisibility(View.VISIBLE);
                    orderlistingListviewNote.setText(product_no);
                } else {
                    orderlistingListviewNote.setVisibility(View.GONE);
                }
                orderlistingListviewNote.setOnClickListener(view1 -> showNormalDialog(product_no)); //界面短显示不全，设置点击弹窗将全部备注显示出来


                // Built as quantity, unit, "x" and the formatted unit price, e.g. back_num "2"
                // with unit "箱" starts as "2箱x" followed by the price.
                orderlistingListviewNumber.setText(mlist.get(position).get("back_num") + mlist.get(position).get("product_untl") + "x" + StrUtils.Format(mlist.get(position).get("product_price")));  //数量
                orderlistingListviewMoney.setText(StrUtils.Format(mlist.get(position).get("back_amount")));//价格
                // For the role "员工" stored under "yhz", the amount is hidden and the text keeps
                // only quantity and unit.
                if (RxSPTool.getString(SeeQueckActivity.this,"yhz").equals("员工")) {
                    orderlistingListviewMoney.setVisibility(View.GONE);
                    orderlistingListviewNumber.setText(mlist.get(position).get("back_num") + mlist.get(position).get("product_untl") );
                }

                String type = mlist.get(position).get("back_type"); //产品类型
                // Labels map to drawables by exact match, with "满就送" and "送龙骨" sharing one. Values
                // of one character or less skip the mapping.
                if (type.length() <= 1) {
                    orderlistingListviewTypeimage.setVisibility(View.GONE);
                } else {
                    //类型(代金券/配套/满就送/套餐/送龙骨)
                    if (type.equals("代金券")) {
                        orderlistingListviewTypeimage.setBackground(getResources().getDrawable(R.mipmap.voucher_icon));
                    } else if (type.equals("配套")) {
                        orderlistingListviewTypeimage.setBackground(getResources().getDrawable(R.mipmap.mating_icon));
                    } else if (type.equals("满就送") || type.equals("送龙骨")) {
                        orderlistingListviewTypeimage.setBackground(getResources().getDrawable(R.mipmap.give_icon));
                    } else if (type.equals("套餐")) {
                        orderlistingListviewTypeimage.setBackground(getResources().getDrawable(R.mipmap.combo_icon));
                    } else if (type.equals("服务费")) {
                        orderlistingListviewTypeimage.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_shoufei));
                    }
                    orderlistingListviewTypeimage.setVisibility(View.GONE);
                }


                // This is a substring test, so both "欠货" and "欠货取消" show the shortage image.
                if (mlist.get(position).get("issend").contains("欠货")) {
                    ivIssend.setVisibility(View.VISIBLE);
                } else {
                    ivIssend.setVisibility(View.GONE);
                }
                tvStatus.setText(mlist.get(position).get("issend"));  //状态
                // The colour is chosen by the exact issend value, and unlisted values get the
                // default colour. Only "欠货" appends its count, e.g. qh_num "3" gives "欠货(3)".
                if (mlist.get(position).get("issend").equals("已发货")) {
                    tvStatus.setTextColor(Color.parseColor("#00AA99"));

                } else if (mlist.get(position).get("issend").equals("待发货")) {
                    tvStatus.setTextColor(Color.parseColor("#F4BB3F"));

                } else if (mlist.get(position).get("issend").equals("欠货")) {
                    tvStatus.setTextColor(Color.parseColor("#F85454"));
                    // "qh_num" comes from the row's optional field of the same name and is shown in
                    // parentheses when the row has one.
                    String qh_num = mlist.get(position).get("qh_num");
                    tvStatus.setText(mlist.get(position).get("issend") + (TextUtils.isEmpty(qh_num) ? "" : "(" + qh_num + ")"));

                } else if (mlist.get(position).get("issend").equals("发货取消")) {
                    tvStatus.setTextColor(Color.parseColor("#F85454"));

                } else if (mlist.get(position).get("issend").equals("欠货取消")) {
                    tvStatus.setTextColor(Color.parseColor("#222222"));

                } else {
                    tvStatus.setTextColor(Color.parseColor("#333333"));
                }
                // A value containing "http" is loaded as a full URL. Any other value is taken as a
                // file name under Image_URL plus "salsa/product_photo/".
                if (mlist.get(position).get("product_image").contains("http")) {
                    GlideUtils.load(mContext, mlist.get(position).get("product_image"), orderlistingListviewImage);
                } else {
                    GlideUtils.load(mContext, URLinterface.Image_URL + "salsa/product_photo/" + mlist.get(position).get("product_image"), orderlistingListviewImage);  //图片
                }

                //map 作Holder复用
                map.put(position, itemView);
            }
            // Returns the cached row, whether it was built just now or earlier.
            return map.get(position);
        }
    }

    @Override
    public void onOrderBalanceSuccess(String resultAlld) {
        // Applies the same "neterror" and "[]" checks as the product reply. Only the first entry
        // of "rows" is read.
        if (resultAlld != null) {
            if (resultAlld.equals("neterror")) {
                UIUtils.showToast("获取失败");
            } else if (resultAlld.contains("[]")) {
                UIUtils.showToast("没有合计数据");
            } else {
                try {
                    JSONObject objectall0 = new JSONObject(resultAlld);
                    JSONArray arrayAll = objectall0.getJSONArray("rows");
                    seeZmyeTxt.setText(arrayAll.getJSONObject(0).getString("memo")+"");

                    // The note appears only when back_demo is present and non-empty. Otherwise
                    // tvBeizhu keeps its layout visibility.
                    if (arrayAll.getJSONObject(0).has("back_demo") && !TextUtils.isEmpty(arrayAll.getJSONObject(0).getString("back_demo"))) {
                        tvBeizhu.setVisibility(View.VISIBLE);
                        tvBeizhu.setText("备注："+arrayAll.getJSONObject(0).getString("back_demo"));
                    }

                    // E.g. finall_je "1234.5" is shown as "实付款：¥ 1234.50".
                    productMoney = Double.parseDouble(arrayAll.getJSONObject(0).getString("finall_je"));
                    seeSfkTxt.setText("实付款：\u00a5 " + df.format(productMoney));

                    // For the role "员工", both amounts are replaced by "--" after being set, while
                    // productMoney still holds the parsed value.
                    if (RxSPTool.getString(this,"yhz").equals("员工")) {
                        seeSfkTxt.setText("实付款："+ "--");
                    }
                    if (RxSPTool.getString(this,"yhz").equals("员工")) {
                        seeZmyeTxt.setText("账面余额："+ "--");
                    }

                    hkze = productMoney; //回款总额

                    // Overwrites the stored-profile contact details from initData with this
                    // order's own receiver.
                    seeNameTxt.setText(arrayAll.getJSONObject(0).getString("arr_man"));
                    seePhoneTxt.setText(arrayAll.getJSONObject(0).getString("arr_tel"));
                    String address = arrayAll.getJSONObject(0).getString("arr_address");


                    // The owner line appears only when owner_info is non-empty, and its three
                    // parts are read through CommonUtils.getNotNullString.
                    if (arrayAll.getJSONObject(0).has("owner_info") && !arrayAll.getJSONObject(0).getString("owner_info").isEmpty()) {
                        tv_yezhu_info.setVisibility(View.VISIBLE);
                        tv_yezhu_info.setText("业主信息:" + CommonUtils.getNotNullString(arrayAll.getJSONObject(0), "owner_arr_man") + " "
                                + CommonUtils.getNotNullString(arrayAll.getJSONObject(0), "owner_arr_tel") + " "
                                + CommonUtils.getNotNullString(arrayAll.getJSONObject(0), "owner_arr_address"));
                    }
                    // When StrUtils.isString returns true for the address, a "no data" placeholder
                    // is shown; otherwise the raw address is shown.
                    if (StrUtils.isString(address)) {
                        seeAdressTxt.setText("地址:" + " 暂无");
                    } else {
                        seeAdressTxt.setText(address);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onOrderSettlementSuccess(String result) {


    }

    /**
     * A null reply, "neterror" or a reply containing "[]" only shows a toast. Otherwise the reply
     * is parsed as OkBean; when StrUtils.isString(back_code) is false, hkze is returned under
     * "productMoney" with result code 3101 and the screen closes.
     */
    @Override
    public void onOrderSubSuccess(String resulti) {

        if (resulti != null) {
            if (resulti.equals("neterror")) {
                UIUtils.showToast("您的网络太不给力了");
            } else if (resulti.contains("[]")) {
                UIUtils.showToast("提交出错了");
            } else {
                OkBean okBean = JsonUtil.getCommonGson().fromJson(resulti, OkBean.class);
                if (!StrUtils.isString(okBean.getBack_code())) {
                    Intent intent = new Intent();   //修改界面数据（刷新）
                    intent.putExtra("productMoney", hkze);
                    setResult(3101, intent);
                    finish();
                }
            }
        } else {
            UIUtils.showToast("提交商品失败");
        }

    }

    /**
     * A message containing the DNS failure text "No address associated with hostname" shows the
     * no-network string, and any other error shows "no products". msg must be non-null.
     */
    @Override
    public void onError(String msg) {
        if (msg.contains("No address associated with hostname")) {
            UIUtils.showToast(UIUtils.getString(R.string.intent_no));
        } else {
            UIUtils.showToast("当前没有商品");
        }
    }
}
