/*
 * Shows the subsidy records available to one order, lets the user pick one, and submits or revokes
 * its deduction through IBuTiePresenter, whose results arrive in the on...success callbacks. Order
 * data comes from intent extras in initView, then initData requests the list, and
 * onBuTieDingDansuccess stores the rows in butiedidai_date and builds a new adapter that reads
 * that field directly. Tapping a row asks for its deductible amount, which onBuTieAmountsuccess
 * puts in bt_amount, while redrawing the selected row sets bt_code. The confirm listener submits
 * using these values, and a successful submit or revoke closes the screen with its own result
 * code.
 */
package com.cylero.news.ui.activity;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarebex.dialog.MessageDialog;
import com.alibaba.fastjson.JSONArray;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.presenter.IBuTiePresenter;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.ListUtils;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.view.IBuTieDView;

import flyn.Eyes;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BuTieDiKou_LieBiao extends BasePresenterActivity<IBuTiePresenter> implements IBuTieDView {
    private TextView chexiao, butiedikouqueding_text, butiedikou_liebiao_net;
    private ImageView butiedikou_back;
    private ListView butiedikou_listview;
    private RelativeLayout butiedikou_liebiao;
    private Button butiedikou_liebiao_but;
    /**
     * Rows of the subsidy list as org.json JSONObject values, indexed by list position in both the
     * adapter and the item click handler; replaced as a whole on each successful load.
     */
    private List butiedidai_date = new ArrayList<>();
    private List item_list = new ArrayList();
    private MyBuTieDiDai_Adapter butiedidaiadapter;
    /**
     * Filled from intent extras: hkze is parsed as a number by the confirm listener, while dq_num
     * and order_am are forwarded to the amount request.
     */
    private String hkze = "", dq_num = "", order_am = "";
    private Dialog myDialog = null;
    private ProgressBar butiedikou_liaobiao_bar;
    /**
     * Amount for the selected row; reset to empty on each row tap and filled only when
     * onBuTieAmountsuccess gets a non-empty rows array.
     */
    private String bt_amount = "";
    /**
     * bt_code is assigned in getView while the selected row is drawn, not in the click handler.
     */
    private String orderCode = "", bt_code = "";
    /**
     * When 1, confirm calls getBuTieQueDing_new without the amount; any other value, including the
     * default 0 when the extra is absent, sends bt_amount as well.
     */
    int isCheck = 0;

    @Override
    protected IBuTiePresenter createPresenter() {
        return new IBuTiePresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        Eyes.setStatusBarColor(this, UIUtils.getColor(R.color.status_color_greey));
        // orderCode is passed to every presenter call on this screen, so it must be read before
        // initData issues the first request.
        orderCode = getIntent().getStringExtra("orderCode");
        hkze = getIntent().getStringExtra("hkze");
        dq_num = getIntent().getStringExtra("dq_num");
        order_am = getIntent().getStringExtra("order_am");//订单的总金额
        isCheck = getIntent().getIntExtra("isCheck",0);
        init();
    }

    @Override
    public void initData() {
        super.initData();
        // initData uses views found in init(), so it relies on initView having run first; the
        // spinner shown here is hidden in onBuTieDingDansuccess whatever the outcome.
        butiedikou_liebiao.setVisibility(View.VISIBLE);
        butiedikou_liaobiao_bar.setVisibility(View.VISIBLE);
        mPresenter.getBuTieDingDan(URLinterface.URL + URLinterface.BuTieKou_URL, StrUtils.getUserDataXX("DWDM", this), orderCode);
    }

    @Override
    public void initListener() {
        super.initListener();
        butiedikouqueding_text.setOnClickListener(new BuTieQueDingsetOnClickListener());
        // Retry after a network failure: hides the error text and button shown by
        // onBuTieDingDansuccess and repeats the same list request.
        butiedikou_liebiao_but.setOnClickListener(view -> {
            butiedikou_liebiao_net.setVisibility(View.GONE);
            butiedikou_liebiao_but.setVisibility(View.GONE);
            butiedikou_liebiao.setVisibility(View.VISIBLE);
            butiedikou_liaobiao_bar.setVisibility(View.VISIBLE);
            mPresenter.getBuTieDingDan(URLinterface.URL + URLinterface.BuTieKou_URL, StrUtils.getUserDataXX("DWDM", this), orderCode);
        });
        chexiao.setOnClickListener(view -> {//撤销补贴
            // The progress dialog is kept in myDialog so onBuTieCheXiaosuccess can dismiss it.
            myDialog = StrUtils.doingDialog(this, "正在撤销...");
            myDialog.show();
            mPresenter.getBuTieCheXiao(URLinterface.URL + URLinterface.BuTieKouCheXiao_URL, orderCode, "delete");
        });
        //补贴点单条目点击
        butiedikou_listview.setOnItemClickListener((adapterView, view, i, l) -> {
            String sb_amountStr = "";
            String djq_idStr = "";
            String pzhStr = "";
            String xsStr = "";
            String btbhStr;
            try {
                // org.json getString throws if a key is missing; the error dialog then shows
                // whichever values were read before the failure.
                sb_amountStr = ((JSONObject) butiedidai_date.get(i)).getString("sybt");
                djq_idStr = ((JSONObject) butiedidai_date.get(i)).getString("djq_id");
                pzhStr = ((JSONObject) butiedidai_date.get(i)).getString("pzh");
                xsStr = ((JSONObject) butiedidai_date.get(i)).getString("xs");
                btbhStr = ((JSONObject) butiedidai_date.get(i)).getString("btbh");
            } catch (Exception e) {
                showNormalDialog("解析补贴数据错:sb_amountStr=" + sb_amountStr + "djq_idStr=" + djq_idStr + "pzhStr=" + pzhStr + "xsStr=" + xsStr);
                return;
            }
            // The amount is fetched asynchronously into bt_amount. Until it returns, a confirm
            // click sees an empty value.
            bt_amount = "";
            // pzh goes through StrUtils.textToUrlCode_one before sending; the other values are
            // passed as read.
            mPresenter.getBuTieAmount(URLinterface.URL + URLinterface.urlGet_Set_amount, orderCode, sb_amountStr, order_am, djq_idStr, StrUtils.textToUrlCode_one(pzhStr), xsStr, dq_num,btbhStr);
            // This redraws the list, and getView sets bt_code for row i during that redraw.
            butiedidaiadapter.selectItem(i);
        });
        //返回事件监听
        butiedikou_back.setOnClickListener(view -> finish());
    }


    //初始化控件
    private void init() {
        butiedikou_back = findViewById(R.id.butiedikou_back);//返回按钮
        chexiao = findViewById(R.id.text_title_anzhuangshijing);//撤销补贴
        butiedikou_liebiao_but = findViewById(R.id.butiedikou_liaobiao_but);
        butiedikou_liebiao_net = findViewById(R.id.butiedikou_liaobiao_net);
        butiedikou_liebiao = findViewById(R.id.butiedikou_liaobiao_view);
        butiedikou_liaobiao_bar = findViewById(R.id.butiedikou_liaobiao_bar);
        butiedikouqueding_text = findViewById(R.id.butiedikouqueding_text);
        butiedikou_listview = findViewById(R.id.butiedikou_listview);
    }

    class BuTieQueDingsetOnClickListener implements View.OnClickListener {//补贴抵扣点击事件监听

        @Override
        public void onClick(View view) {

            // Example: hkze "0.00" parses to 0.0, so the user gets a two-second notice and nothing
            // is submitted.
            if (Double.parseDouble(hkze) == 0.00) {
                StrUtils.doingDialog(BuTieDiKou_LieBiao.this, "您当前的实付款金额为0,不能再选择补贴了", 2000);
                return;
            }
            // If this check on bt_amount succeeds, the screen closes without submitting anything.
            if (StrUtils.isString(bt_amount)) {//判断是否选择了点单
                //未选定补贴单，直接返回操作
                finish();
                return;
            }
            // Matches only the exact text "0.00" returned by the amount request; in that case a
            // message dialog is shown and nothing is submitted.
            if (bt_amount.equals("0.00")) {
                new MessageDialog.Builder(BuTieDiKou_LieBiao.this)
                        .setTitle("提示")
                        .setMessage("订单不符合本次补贴的要求，无法使用！")
                        .setConfirm("确定")
                        .setCancel(null)
                        .show();
                return;
            }
            //已经选定补贴单，进入提交订单
            myDialog = StrUtils.doingDialog(BuTieDiKou_LieBiao.this, "正在提交数据...");
            myDialog.show();
            //提交订单
            if (isCheck == 1) {
                mPresenter.getBuTieQueDing_new(URLinterface.URL + URLinterface.BuTieKouQueDing_URL, StrUtils.getUserDataXX("DWDM", BuTieDiKou_LieBiao.this), orderCode, bt_code);
            } else {
                mPresenter.getBuTieQueDing(URLinterface.URL + URLinterface.BuTieKouQueDing_URL, StrUtils.getUserDataXX("DWDM", BuTieDiKou_LieBiao.this), orderCode, bt_amount,bt_code);
            }
        }
    }

    class MyBuTieDiDai_Adapter extends BaseAdapter {
        /**
         * Pattern "#.00" always prints two decimals, e.g. 12.5 becomes "12.50".
         */
        DecimalFormat df = new DecimalFormat("#.00");
        /**
         * -1 means no row is checked; a new adapter is created on each load, so the selection
         * starts cleared.
         */
        private int selectItem = -1;
        private HashMap<Integer, Boolean> hashMapss;

        MyBuTieDiDai_Adapter() {
            item_list.clear();
            hashMapss = new HashMap<>();
            for (int i = 0; i < butiedidai_date.size(); i++) {
                hashMapss.put(i, false);
            }
        }

        public void selectItem(int position) {
            selectItem = position;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return butiedidai_date.size();
        }

        @Override
        public Object getItem(int i) {
            return butiedidai_date.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // A fresh row view is inflated on every call and the recycled view is ignored, so each
            // row's checkbox state is worked out again from selectItem.
            View view1 = getLayoutInflater().inflate(R.layout.butiedidai_listview_adapt, null);
            TextView leixingtext, yuetext, blanhuoamount, amount, memo;//leixingtext=类型 , yuetext=剩余补贴数额 , blanhuoamount=返还方式 , amount=有效日期 , memo=凭证号
            leixingtext = view1.findViewById(R.id.butiedidai_leixing);
            yuetext = view1.findViewById(R.id.butiedidai_yue);
            blanhuoamount = view1.findViewById(R.id.butiedidai_fangshi);
            amount = view1.findViewById(R.id.butiedidai_jine);
            memo = view1.findViewById(R.id.tv_memo);
            CheckBox butiedidaicheckbox = view1.findViewById(R.id.butiedidai_check);
            // A focusable checkbox inside a row would take the touch, and the list's item click
            // listener would not fire.
            butiedidaicheckbox.setFocusable(false);
            butiedidaicheckbox.setClickable(false);//点击冲突解决
            try {
                leixingtext.setText(((JSONObject) butiedidai_date.get(i)).getString("btlx"));
                Float yue = Float.valueOf(((JSONObject) butiedidai_date.get(i)).getString("sybt"));
                yuetext.setText("¥" + df.format(yue));
                memo.setText(((JSONObject) butiedidai_date.get(i)).getString("pzh"));
                amount.setText("有效日期:" + ((JSONObject) butiedidai_date.get(i)).getString("arr_date"));
                blanhuoamount.setText("返还方式:" + ((JSONObject) butiedidai_date.get(i)).getString("btfhgz"));
                butiedidaicheckbox.setTag(((JSONObject) butiedidai_date.get(i)).getString("btbh"));
                if (selectItem == i) {
                    butiedidaicheckbox.setChecked(true);
                    // The selected row's btbh becomes the code sent on confirm.
                    bt_code = ((JSONObject) butiedidai_date.get(i)).getString("btbh");
                } else {
                    butiedidaicheckbox.setChecked(false);
                }
            } catch (JSONException e) {
                // On a JSON error the row is returned with only the fields set before the failure.
                e.printStackTrace();
            }
            return view1;
        }
    }

    @Override
    public void onBuTieDingDansuccess(String str) {//补贴列表返回数据
        butiedikou_liaobiao_bar.setVisibility(View.GONE);
        // "neterror" shows the error text and retry button instead of a list.
        if ("neterror".equals(str)) {
            //网络连接异常
            butiedikou_liebiao_net.setVisibility(View.VISIBLE);
            butiedikou_liebiao_but.setVisibility(View.VISIBLE);
            return;
        }
        // Null, empty or "[]" replies leave the list without an adapter.
        if (str == null || str.equals("") || str.equals("[]")) {
            UIUtils.showToast("您当前没有补贴数据!");
            return;
        }
        // The list is taken from the "rows" key; an empty result shows the same toast as an empty
        // reply.
        butiedidai_date = JsonUtil.getList4JsonStringKey(str, "rows");//rows 补贴列表字段返回
        if (ListUtils.isEmpty(butiedidai_date)) {
            UIUtils.showToast("您当前没有补贴数据!");
            return;
        }
        butiedidaiadapter = new MyBuTieDiDai_Adapter();
        butiedikou_listview.setAdapter(butiedidaiadapter);
    }

    @Override
    public void onBuTieQueDingsuccess(String s) {
        myDialog.dismiss();
        if (s != null) {
            // Success is any reply containing "ok"; the result code lets the calling screen tell a
            // confirm apart from a revoke.
            if (s.contains("ok")) {
                setResult(11101);
                finish();
            } else {
                StrUtils.doingDialog(this, "提交数据失败...", 2000);
            }
        } else {
            StrUtils.doingDialog(this, "提交数据失败...", 2000);
        }
    }

    @Override
    public void onBuTieCheXiaosuccess(String str) {
        myDialog.dismiss();
        if (str != null) {
            if (str.contains("ok")) {
                setResult(11102);
                finish();
            } else {
                StrUtils.doingDialog(this, "撤销失败...", 2000);
            }
        } else {
            StrUtils.doingDialog(this, "撤销失败...", 2000);
        }
    }

    @Override
    public void onBuTieAmountsuccess(String str) {
        Log.i("chuishen", "获取补贴金额: " + str);
        // Null or "neterror" skips to the network error dialog below.
        if (str != null && !str.equals("neterror")) {
            // Example: {"rows":[]} contains ":[]}", so an error dialog shows the raw reply and
            // bt_amount stays empty.
            if(str.contains(":[]}")){
                showNormalDialog("计算补贴金额出错:"+str);
                return;
            }
            com.alibaba.fastjson.JSONObject strJson = com.alibaba.fastjson.JSONObject.parseObject(str);
            JSONArray jsonArray = strJson.getJSONArray("rows");
            // Only the first row's bt_amount is used; if the array is empty bt_amount keeps its
            // empty value.
            if (jsonArray.size() > 0) {
                bt_amount = jsonArray.getJSONObject(0).getString("bt_amount");
                Log.i("chuishen", "获取补贴金额: " + bt_amount);
            }
            return;
        }

        showNormalDialog("网络连接错误:"+str);
    }

    @Override
    public void onErr(String error) {
        // Only hostname-lookup failures show a message; other errors pass silently.
        if (error.contains("No address associated with hostname")) {
            UIUtils.showToast(UIUtils.getString(R.string.intent_no));
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.butiedikou_liebiao;
    }
}
