/*
 * Shows the discounts available at checkout (subsidies, a gift amount and recommended products)
 * from a model stored in TusSharedPreference, lets the user change quantities of recommended
 * products, and submits the settlement. initView reads intent extras and stored data and fills the
 * lists, then initData posts a request whose reply fills the totals text and sets canIntent, the
 * flag that gates the submit button; YouhuiDetailEvent events delivered to onEvent update the same
 * totals and flag later. Submitting posts the chosen products as JSON and, when the reply contains
 * "ok", opens OrderDetailsActivity with request code 7001. onActivityResult then either opens the
 * settlement screen, passes amounts back to this screen's caller, or closes.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.common.MyActivity;
import com.brarebex.model.YouhuiDetailEvent;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.NewJiesuanYouhuiModel;
import com.cylero.news.model.bean.NewGiftDetailJiesuanParamsBean;
import com.cylero.news.ui.adapter.NewGiftSlectDetailButieAdapter;
import com.cylero.news.ui.adapter.YouhuiTuijianAdapter;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TusSharedPreference;
import com.cylero.news.utils.UIUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GiftSlectDetailActivity extends MyActivity {


    /**
     * Top-up amount the user must add, stored as the absolute value of a negative xg_je and sent
     * as ce on submit; only onEvent resets it to 0 when xg_je is not negative.
     */
    private double difference = 0;
    /**
     * Source of the stored gift info JSON and of the discount model that initView reads.
     */
    private TusSharedPreference tsp = new TusSharedPreference(this);
    private YouhuiTuijianAdapter youhuiTuijianAdapter;
    /**
     * Always prints two decimals, and a value below 1 gets no leading zero, e.g. 0.5 becomes ".50"
     * and 12.3 becomes "12.30".
     */
    private DecimalFormat df = new DecimalFormat("#.00");
    private Double productMoney = 0.0;
    private String productID = "";
    /**
     * Gift amount lpje from the first stored gift row; it stays empty if that JSON cannot be read,
     * and is sent as lp_amount.
     */
    private String leje = "";
    private String agentCode = "";
    /**
     * Agent code exactly as passed in; empty means none was passed, which decides the
     * OrderDetailsActivity extras. agentCode is either this value or a fallback built from the
     * user's DWDM.
     */
    private String initAgentCode = "";
    /**
     * Label taken from extra zz, defaulting to 购物车; onActivityResult compares it with 二维码 to pick
     * the result code.
     */
    String inits;
    /**
     * Gate for the submit button. initView sets it when there are no discounts or no gift amount,
     * and every server total or event overwrites it.
     */
    private boolean canIntent = false;
    private double moneyNumber = 0.0;
    @BindView(R.id.rl_lipin)
    RelativeLayout rl_lipin;
    @BindView(R.id.tv_had_select_gift_text)
    TextView tv_had_select_gift_text;
    @BindView(R.id.tv_bottom_text2)
    TextView tv_bottom_text2;
    @BindView(R.id.tv_submit_gift)
    TextView tv_submit_gift;
    @BindView(R.id.ll_butie)
    LinearLayout ll_butie;
    @BindView(R.id.rc_butie_list)
    RecyclerView rc_selected_list;
    @BindView(R.id.ll_tuijian)
    LinearLayout ll_tuijian;
    @BindView(R.id.rv_tuijian_recyclerview)
    RecyclerView rv_tuijian_recyclerview;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    @BindView(R.id.tv_no_any_youhui)
    TextView tv_no_any_youhui;
    /**
     * Discounted total total_je from the server reply or the latest event, sent as check_amount.
     */
    private double check_amount = 0;
    private NewGiftSlectDetailButieAdapter butieSelectedAdapter;
    private NewJiesuanYouhuiModel jiesuanYouhuiModel;
    /**
     * List the recommendation adapter is built with; quantities are changed in place, and
     * goJiesuan sends only rows whose quantity is above zero.
     */
    private List<NewJiesuanYouhuiModel.ReclistDTO> tuijianList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_slect_detail;
    }


    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Extra zz labels where checkout started; a missing or empty value falls back to 购物车.
        inits = intent.getStringExtra("zz");
        if (TextUtils.isEmpty(inits)) {
            inits = "购物车";
        }
        productMoney = intent.getDoubleExtra("productMoney", 0.0);
        initAgentCode = intent.getStringExtra("agentCode");
        agentCode = intent.getStringExtra("agentCode");
        // With no passed agent code, agentCode becomes XS plus DWDM of the first user record; if
        // that lookup throws JSONException, agentCode keeps the extra's value.
        if (TextUtils.isEmpty(initAgentCode)) {
            try {
                agentCode = "XS" + ((JSONObject) Myappliaction.getUser_date().get(0)).getString("DWDM");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            // Any failure reading the stored gift JSON, such as a missing rows array, leaves leje
            // empty and the label text unset.
            JSONObject giftSelectedObject = new JSONObject(tsp.getGiftInfo());
            JSONArray array = giftSelectedObject.getJSONArray("rows");
            leje = array.getJSONObject(0).getString("lpje");
            tv_had_select_gift_text.setText(Html.fromHtml(getResources().getString(R.string.had_select_youhui_text, leje + "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Starts in the inactive color; the checks below and the server reply switch it to mred
        // when submission becomes allowed.
        tv_submit_gift.setBackgroundColor(getResources().getColor(R.color.view));

        findViewById(R.id.rl_lipin).setOnClickListener(view -> {
            // Opens the gift picker with its bottom settlement bar hidden, passing along the
            // amount, agent code and source label.
            Intent giftIntent = new Intent(GiftSlectDetailActivity.this, GiftActivity.class);
            giftIntent.putExtra("productMoney", productMoney);
            giftIntent.putExtra("isHideBottomJiesuan", "hidden");
            giftIntent.putExtra("agentCode", agentCode);
            giftIntent.putExtra("zz", inits);
            startActivity(giftIntent);
        });
        findViewById(R.id.tv_submit_gift).setOnClickListener(view -> {
            if (canIntent) {
                goJiesuan();
            } else {
                UIUtils.showToast("请先选择礼品");
            }
        });

        jiesuanYouhuiModel = tsp.getNewJiesuanYouhuiData();
        // && binds tighter than ||, so the "no discounts" text hides when there are subsidy rows,
        // a non-zero gift amount or a non-zero recommendation count. With none of these there is
        // nothing to choose, so submission is allowed at once.
        if (jiesuanYouhuiModel.getBtList() != null && jiesuanYouhuiModel.getBtList().size() != 0
                || jiesuanYouhuiModel.getLpAmount() != 0 || jiesuanYouhuiModel.getRecNum() != 0) {
            tv_no_any_youhui.setVisibility(View.GONE);
        } else {
            tv_no_any_youhui.setVisibility(View.VISIBLE);
            tv_submit_gift.setBackgroundColor(getResources().getColor(R.color.mred));
            canIntent = true;
        }
        butieSelectedAdapter = new NewGiftSlectDetailButieAdapter(GiftSlectDetailActivity.this);
        rc_selected_list.setAdapter(butieSelectedAdapter);
        if (jiesuanYouhuiModel.getBtList() != null && jiesuanYouhuiModel.getBtList().size() != 0) {
            ll_butie.setVisibility(View.VISIBLE);
            butieSelectedAdapter.clearData();
            butieSelectedAdapter.setData(jiesuanYouhuiModel.getBtList());
        } else {
            ll_butie.setVisibility(View.GONE);
        }
        // A zero gift amount leaves no gift to pick, so submission is allowed and the gift row
        // hidden, until the server total overrides canIntent.
        if (jiesuanYouhuiModel.getLpAmount() == 0) {
            canIntent = true;
            rl_lipin.setVisibility(View.GONE);
        } else {
            rl_lipin.setVisibility(View.VISIBLE);
        }

        /*
        推荐商品
         */
        youhuiTuijianAdapter = new YouhuiTuijianAdapter(tuijianList);
        // Increasing past max_num is refused with a toast, e.g. at quantity 3 with max 3 the step
        // to 4 is rejected and nothing changes; decreasing stops at 0. Only the changed row is
        // redrawn.
        youhuiTuijianAdapter.setSonItemClickLisenner((increase, position, dto) -> {
            int product_num = tuijianList.get(position).getProduct_num();
            if (increase) {
                product_num++;
                if (product_num > tuijianList.get(position).getMax_num()) {
                    ToastUtils.show("库存数量不足");
                    return;
                } else {
                    tuijianList.get(position).setProduct_num(product_num);
                }
            } else {
                if (product_num <= 0) {
                    return;
                } else {
                    tuijianList.get(position).setProduct_num(--product_num);
                }
            }
            youhuiTuijianAdapter.notifyItemChanged(position);
        });
        // Keeps the nested list scrollable inside scroll_view: while a move is in progress the
        // ScrollView is told not to intercept touches, and on release interception is allowed
        // again.
        rv_tuijian_recyclerview.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                int action = e.getAction();

                switch (action) {
                    case MotionEvent.ACTION_MOVE:
                        // 滑动时禁止外层ScrollView拦截
                        scroll_view.requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        // 松开解锁
                        if (scroll_view != null) {
                            scroll_view.requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                    default:
                        break;
                }

                // Returning false leaves every event to the RecyclerView's own handling, so this
                // listener only toggles the parent's interception.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        rv_tuijian_recyclerview.setLayoutManager(new LinearLayoutManager(this));
        rv_tuijian_recyclerview.setAdapter(youhuiTuijianAdapter);
        // Recommended rows are copied into tuijianList, the list the adapter was built with, so
        // notifyDataSetChanged is enough to show them.
        if (jiesuanYouhuiModel.getRecNum() == 0) {
            ll_tuijian.setVisibility(View.GONE);
        } else {
            ll_tuijian.setVisibility(View.VISIBLE);
            tuijianList.clear();
            tuijianList.addAll(jiesuanYouhuiModel.getRecList());
            youhuiTuijianAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void initData() {
        // getGiftInit sends leje and agentCode, so its request carries real values only after
        // initView has set them.
        getGiftInit();
    }

    /**
     * Posts brand, agent code, id and gift amount, then uses the first row of the reply to set the
     * totals text, check_amount, moneyNumber and canIntent.
     */
    private void getGiftInit() {
        showDialog("");
        Map<String, String> sendMap = new HashMap<>();
        sendMap.put("LS.BRAND", StrUtils.getUserDataXX("BRAND", Myappliaction.getContext()));
        sendMap.put("back_code", agentCode);

        sendMap.put("id", productID);
        sendMap.put("lp_amount", leje);
        PostRequest<String> request = OkGo.<String>post(URLinterface.URL + URLinterface.RENEWGIFT_RUL)
                .params(sendMap);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideDialog();
                String reponseString = response.body();
                // A null body only hides the dialog and changes nothing else.
                if (reponseString != null) {
                    if (reponseString.equals("neterror")) {
                        UIUtils.showToast("加载失败！");
                    } else if (reponseString.contains("[]")) {
                        UIUtils.showToast("当前没有礼品！");
                    } else {
                        try {
                            JSONObject object = new JSONObject(reponseString);
                            JSONArray array = object.getJSONArray("rows");
                            String total_je = array.getJSONObject(0).getString("total_je");   //优惠后总额
                            // check_amount and moneyNumber both come from the first row's
                            // total_je.
                            check_amount = Double.parseDouble(total_je);
                            moneyNumber = Double.parseDouble(array.getJSONObject(0).getString("total_je"));
                            //补差价
                            double xg_je = Double.parseDouble(array.getJSONObject(0).getString("xg_je"));
                            // A non-negative xg_je shows how much more can still be chosen. A
                            // negative value shows the top-up, e.g. -12.5 sets difference to 12.5,
                            // displayed as 12.50.
                            if (xg_je >= 0) {
                                tv_bottom_text2.setText(Html.fromHtml(getResources().getString(R.string.had_select_youhui_jixuxuan_text, total_je + "", df.format(xg_je))));
                            } else {
                                difference = Math.abs(xg_je);
                                tv_bottom_text2.setText(Html.fromHtml(getResources().getString(R.string.had_select_youhui_buchajia_text, total_je + "", df.format(difference))));
                            }

                            // A total at or below 0 disables submission and any positive total
                            // enables it, replacing what initView decided.
                            if (moneyNumber <= 0) {
                                tv_submit_gift.setBackgroundColor(getResources().getColor(R.color.view));
                                canIntent = false;
                            } else {
                                tv_submit_gift.setBackgroundColor(getResources().getColor(R.color.mred));
                                canIntent = true;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideDialog();
            }
        });
    }


    //去结算
    private void goJiesuan() {
        // Only recommended rows with a quantity above zero are sent with the settlement.
        showDialog("");
        List<NewJiesuanYouhuiModel.ReclistDTO> list = new ArrayList<>();
        for (NewJiesuanYouhuiModel.ReclistDTO da : tuijianList) {
            if (da.getProduct_num() > 0) {
                list.add(da);
            }
        }
        NewGiftDetailJiesuanParamsBean bean = new NewGiftDetailJiesuanParamsBean();
        bean.setBack_code(agentCode);
        // back_code is the resolved agentCode, while agent_code always comes from the stored
        // user's DWDM.
        bean.setAgent_code(StrUtils.getUserDataXX("DWDM", getContext()));

        // Both amounts are sent as strings built from doubles, e.g. 12.5 becomes "12.5" and 0
        // becomes "0.0".
        bean.setCe("" + difference);
        bean.setCheck_amount("" + check_amount);
        bean.setRecList(list);
        Gson gson = new Gson();
        String json = gson.toJson(bean);
        PostRequest<String> request = OkGo.<String>post(URLinterface.URL + URLinterface.NEW_GIFT_DETAIL_JIESUAN_URL)
                .upJson(json);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideDialog();
                String reponseString = response.body();
                if (reponseString != null) {
                    // Any body containing "ok" counts as success; any other non-null body shows a
                    // retry toast.
                    if (reponseString.contains("ok")) {
                        // With no passed agent code the order screen opens plainly; with one it
                        // also receives isXiugai true and the original code. Both paths use
                        // request code 7001, which onActivityResult handles.
                        if (TextUtils.isEmpty(initAgentCode)) {
                            Intent intent = new Intent(GiftSlectDetailActivity.this, OrderDetailsActivity.class);
                            intent.putExtra("productMoney", productMoney);
                            intent.putExtra("zz", inits);
                            intent.putExtra("lp", "礼品");
                            startActivityForResult(intent, 7001);
                        } else {
                            Intent intent = new Intent(GiftSlectDetailActivity.this, OrderDetailsActivity.class);
                            intent.putExtra("productMoney", productMoney);
                            intent.putExtra("zz", inits);
                            intent.putExtra("lp", "礼品");
                            intent.putExtra("isXiugai", true);
                            intent.putExtra("agentCode", initAgentCode);
                            startActivityForResult(intent, 7001);
                        }
                    } else {
                        UIUtils.showToast("结算失败，请重试");
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Shows the error response body as the toast text.
                ToastUtils.show(response.body());
                hideDialog();
            }
        });
    }

    /**
     * Applies totals pushed by a YouhuiDetailEvent the same way as the server reply, except that
     * it resets difference to 0 when xg_je is not negative and leaves moneyNumber unchanged.
     * Non-numeric total_je or xg_je throws NumberFormatException here, because nothing catches it.
     */
    @Subscribe()
    public void onEvent(YouhuiDetailEvent event) {
        String total_je = event.getTotal_je();
        String xg_je = event.getXg_je();
        check_amount = Double.parseDouble(total_je);
        double id_je = Double.parseDouble(xg_je);
        if (id_je >= 0) {
            difference = 0;
            tv_bottom_text2.setText(Html.fromHtml(getResources().getString(R.string.had_select_youhui_jixuxuan_text, total_je + "", df.format(id_je))));
        } else {
            difference = Math.abs(id_je);
            tv_bottom_text2.setText(Html.fromHtml(getResources().getString(R.string.had_select_youhui_buchajia_text, total_je + "", df.format(difference))));
        }
        if (Double.parseDouble(total_je) <= 0) {
            tv_submit_gift.setBackgroundColor(getResources().getColor(R.color.view));
            canIntent = false;
        } else {
            tv_submit_gift.setBackgroundColor(getResources().getColor(R.color.mred));
            canIntent = true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 7001 && resultCode == 0) {
            finish();
        }

        if (requestCode == 7001 && resultCode == 7900 && data != null) {
            Intent intent = new Intent(this, SettlementACtivity.class);
            String productMoney = data.getStringExtra("productMoney");
            String bank_code = data.getStringExtra("bank_code");
            double pMoney = 0.0;
            // Text that cannot be parsed as a number leaves pMoney at 0.0 rather than stopping the
            // hand-off.
            try {
                pMoney = Double.parseDouble(productMoney);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            intent.putExtra("productMoney", pMoney);
            intent.putExtra("accountBalance", data.getStringExtra("accountBalance"));
            intent.putExtra("type", "选择礼品");
            intent.putExtra("bank_code", bank_code);
            startActivity(intent);
            finish();
        }

        if (requestCode == 7001 && resultCode == 7800 && data != null) {
            Intent intent = new Intent();
            intent.putExtra("productMoney", data.getStringExtra("productMoney"));
            intent.putExtra("accountBalance", data.getStringExtra("accountBalance"));
            // inits is never null here because initView gives it a default; a start from 二维码
            // returns 304, any other source 302.
            if (inits.equals("二维码")) {
                setResult(304, intent);
                finish();
            } else {
                setResult(302, intent);
                finish();
            }
        }
    }


}
