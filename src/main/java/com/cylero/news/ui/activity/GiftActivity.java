/*
 * Shows a list of gifts and a slide-in panel of gifts already chosen, and lets the user raise or
 * lower each gift's quantity through presenter requests. It then shows the running total and
 * either the amount left to spend or the shortfall, and submits the selection to move on to order
 * details. Every request reads "zslx" and "lpje" from the first element of "rows" in the JSON
 * returned by tsp.getGiftInfo(). A quantity click stores positionNumber, productID and isZZ and
 * then calls getGiftSum; an "ok" reply leads to getGiftRust, whose reply updates the row, the
 * totals and the submit state. The canClick flag allows only one such request at a time. initView
 * must run before initListener, because showLoading is created in the first and used by the
 * second.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.model.YouhuiDetailEvent;
import com.chaychan.uikit.DialogUtils;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.presenter.GiftPresenter;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.TusSharedPreference;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.view.IGiftView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 礼包列表
 */
public class GiftActivity extends BasePresenterActivity<GiftPresenter> implements IGiftView {

    @BindView(R.id.gift_top_title)
    RelativeLayout giftTopTitle;
    @BindView(R.id.gift_back)
    ImageView giftBack;
    @BindView(R.id.top_view)
    RelativeLayout giftTopView;
    /**
     * Total quantity badge beside the gift icon; it is hidden while the chosen panel is open,
     * where redNumber2 shows the same total.
     */
    @BindView(R.id.gift_number)
    TextView redNumber;
    @BindView(R.id.gift_listview)
    ListView listview;
    @BindView(R.id.gift_seatch_image)
    ImageView giftSeatchImage;
    @BindView(R.id.gift_seatch)
    RelativeLayout seatch;
    /**
     * Tapping this icon opens or closes the chosen panel, and the icon is hidden while the panel
     * is open.
     */
    @BindView(R.id.gift_image)
    ImageView alreadGift;
    @BindView(R.id.already_image)
    ImageView alreadyImage;
    @BindView(R.id.already_number)
    TextView redNumber2;
    @BindView(R.id.already_topview)
    RelativeLayout alreadyTopview;
    /**
     * blackView, writeView and writeView2 are always shown, hidden and animated together as the
     * chosen panel.
     */
    @BindView(R.id.alreay_black_view)
    RelativeLayout blackView;
    @BindView(R.id.already_linear)
    LinearLayout writeView;
    @BindView(R.id.already_linear2)
    LinearLayout writeView2;
    @BindView(R.id.already_image1)
    ImageView alreadyImage1;
    /**
     * Shows the "lpje" value read from the gift info, followed by 元.
     */
    @BindView(R.id.gift_topmoney_number)
    TextView topMoney;
    /**
     * The background colour of this button mirrors canIntent: the mred colour when the total is
     * above 0, otherwise the view colour.
     */
    @BindView(R.id.submit_gift)
    TextView submit;
    /**
     * bottonMoney1 shows the total, and bottonMoney2 shows either the remaining budget or the
     * shortfall.
     */
    @BindView(R.id.gift_botton_money)
    TextView bottonMoney1;
    @BindView(R.id.gift_botton_money2)
    TextView bottonMoney2;
    @BindView(R.id.gift_botto_view)
    LinearLayout giftBottoView;
    /**
     * Lists zList through aad. It is hidden when the chosen list is empty or the total quantity
     * drops to "0".
     */
    @BindView(R.id.already_listview)
    ListView alreadyListview;
    /**
     * Asks the server to delete all chosen gifts, but only while zList has entries.
     */
    @BindView(R.id.already_clear)
    LinearLayout alreadyClear;
    /**
     * All four animations are loaded in initListener. The start pair is played when the panel
     * opens and the end pair when it closes.
     */
    private Animation startBlack;
    private Animation endBlack;
    private Animation startWrite;
    private Animation endWrite;
    /**
     * Built at field initialisation with this activity. The gift info JSON is parsed again from
     * its string every time it is needed, not cached.
     */
    private TusSharedPreference tsp = new TusSharedPreference(this);
    /**
     * Holds the catalogue rows, one map per gift with the keys sl, product_id, product_price,
     * product_size, product_code, product_name, product_image, product_untl and product_info.
     * giftAdpater holds this same list, so clearing it empties the adapter as well.
     */
    private List<Map<String, String>> mList = new ArrayList<>();
    /**
     * The product of the last quantity click. It is still "" when getGiftInit runs from
     * initListener.
     */
    private String productID = "";
    /**
     * The "#.00" pattern always prints two decimals but no leading zero: 12.5 becomes "12.50" and
     * 0.5 becomes ".50".
     */
    private DecimalFormat df = new DecimalFormat("#.00");
    /**
     * Row index of the last quantity click. It points into mList for catalogue clicks and into
     * zList for panel clicks, and it also chooses which cached row view gets evicted.
     */
    private int positionNumber = 0;
    /**
     * Stays null until the first catalogue or search reply builds it.
     */
    private giftAdpater gad;
    /**
     * Set after a totals refresh. The next getView call in either adapter removes the cached view
     * at positionNumber and clears the flag, so that row is rebuilt with its new quantity.
     */
    private boolean isFlish = false;
    private boolean canClick = true;
    /**
     * The parsed "total_je". A value above 0 enables submit.
     */
    private double moneyNumber = 0;
    /**
     * Sent as text to getGiftSub; for example, 12.5 is sent as "12.5".
     */
    private double difference = 0;
    private boolean canIntent = false; //判断是否可以跳转到下一个界面
    /**
     * Chosen-gift rows. Server fields are renamed to the same keys mList uses, so both adapters
     * read product_name, product_price and sl alike.
     */
    private List<Map<String, String>> zList = new ArrayList<>();
    /**
     * Created only in onGiftYXSuccess, the same place that fills zList. The clear request needs a
     * non-empty zList, so aad is already set when onGiftNumberSuccess uses it.
     */
    private AlGiftAdpater aad;
    /**
     * True when the pending quantity change came from the panel. onGiftRustSuccess uses it to
     * reload the panel instead of editing mList, then sets it back to false.
     */
    private boolean isZZ = false;
    /**
     * The "zz" extra. It is forwarded to OrderDetailsActivity and compared with "二维码" to choose
     * the result code returned to the caller.
     */
    String inits;
    private Double productMoney = 0d;
    DialogUtils showLoading = null;
    /**
     * agentCode is sent with every request. initAgentCode keeps the value exactly as the caller
     * passed it and decides whether order details opens with "isXiugai".
     */
    private String agentCode = "";
    private String initAgentCode = "";
    /**
     * Any non-empty value hides the submit button; null or "" leaves it visible.
     */
    private String isHideBottomJiesuan = "";

    @Override
    protected GiftPresenter createPresenter() {
        // Passes this activity to the presenter as its view, so the presenter's results arrive in
        // the on...Success and onError methods below.
        return new GiftPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();

        Intent intent = getIntent();
        inits = intent.getStringExtra("zz");
        productMoney = intent.getDoubleExtra("productMoney", 0);
        isHideBottomJiesuan = intent.getStringExtra("isHideBottomJiesuan");
        // Both fields start from the same extra. Only agentCode may be replaced below, so
        // initAgentCode still shows whether the caller supplied one.
        initAgentCode = intent.getStringExtra("agentCode");

        agentCode = intent.getStringExtra("agentCode");
        // When no code was passed, the code is built from the first user record: a DWDM of "1024"
        // gives "XS1024".
        if (TextUtils.isEmpty(initAgentCode)) {
            try {
                JSONObject object = (JSONObject) Myappliaction.getUser_date().get(0);
                agentCode = "XS" + object.getString("DWDM");
            } catch (JSONException e) {
                // If the record cannot be read, agentCode keeps the extra's value, which may be
                // null or empty.
                e.printStackTrace();
            }
        }
        // On first display moneyNumber is still 0, so submit starts in the view colour until a
        // totals reply sets it.
        if (moneyNumber <= 0) {
            submit.setBackgroundColor(getResources().getColor(R.color.view));
        } else {
            submit.setBackgroundColor(getResources().getColor(R.color.mred));
        }

        try {
            // Reads rows[0].lpje from the stored gift info; an lpje of "200" is shown as "200元".
            // On a parse failure the label is left as it is.
            JSONObject object = new JSONObject(tsp.getGiftInfo());
            JSONArray array = object.getJSONArray("rows");
            JSONObject object1 = array.getJSONObject(0);
            topMoney.setText(object1.getString("lpje") + "元");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Created here because initListener shows this dialog straight away.
        showLoading = new DialogUtils(this);
        submit.setVisibility(TextUtils.isEmpty(isHideBottomJiesuan)?View.VISIBLE:View.GONE);

    }


    @Override
    public void initListener() {
        super.initListener();

        // Checkout is allowed only after a totals reply has set canIntent, that is, when the total
        // is above 0. The shortfall is sent as the difference amount.
        submit.setOnClickListener(v -> {
            if (canIntent) {
                try {
                    if (!TextUtils.isEmpty(agentCode)) {
                        mPresenter.getGiftSub(URLinterface.URL + URLinterface.SUBMITGIFT_URL, agentCode, difference + "", "call");
                    } else {
                        mPresenter.getGiftSub(URLinterface.URL + URLinterface.SUBMITGIFT_URL, agentCode, difference + "", "call");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // This toast also appears before any totals reply has arrived, because canIntent
                // starts false.
                UIUtils.showToast("请先选择礼品");
            }
        });

        seatch.setOnClickListener(v -> {
            Intent intent1 = new Intent(GiftActivity.this, GiftSeatchActivity.class);
            // The search screen's reply is handled in onActivityResult by resultCode 11, not by
            // this request code.
            startActivityForResult(intent1, 11);
        });
        // The catalogue reply (onGiftSuccess) or onError closes this dialog; the totals reply does
        // not.
        showLoading.showLoadingDialog("正在获取中···");
        try {
            JSONObject object = new JSONObject(tsp.getGiftInfo());
            JSONArray array = object.getJSONArray("rows");
            JSONObject object1 = array.getJSONObject(0);
            String zslx = object1.getString("zslx");
            String lpje = object1.getString("lpje");
            // First request: the catalogue list for this gift type and amount.
            mPresenter.getGift(URLinterface.URL + URLinterface.GIFT_URL, zslx, lpje, agentCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            JSONObject object = new JSONObject(tsp.getGiftInfo());
            JSONArray array = object.getJSONArray("rows");
            JSONObject object1 = array.getJSONObject(0);
            String je = object1.getString("lpje");
            // Second request: the initial totals. productID is still empty, so no single product
            // is singled out.
            mPresenter.getGiftInit(URLinterface.URL + URLinterface.RENEWGIFT_RUL, agentCode, productID, je);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        startBlack = AnimationUtils.loadAnimation(this, R.anim.sdasdasdasdas);
        endBlack = AnimationUtils.loadAnimation(this, R.anim.setgfdsfdsf);

        startWrite = AnimationUtils.loadAnimation(this, R.anim.sdasdasd);
        endWrite = AnimationUtils.loadAnimation(this, R.anim.setgfdsf);

        // Each tap reloads the chosen list from the server, both when opening and when closing the
        // panel, and then toggles the panel.
        alreadGift.setOnClickListener(v -> {
            try {
                mPresenter.getGiftYX(URLinterface.URL + URLinterface.ALREADYGIFT_URL, agentCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // isShown() is true only when blackView and all its ancestors are visible, so this
            // branch closes the panel.
            if (blackView.isShown()) {
                // Closing hands focus back to the catalogue list.
                listview.setFocusable(true);
                listview.setFocusableInTouchMode(true);
                listview.requestFocus();

                blackView.startAnimation(endBlack);
                writeView.startAnimation(endWrite);
                writeView2.startAnimation(endWrite);

                blackView.setVisibility(View.GONE);
                writeView.setVisibility(View.GONE);
                writeView2.setVisibility(View.GONE);
                redNumber.setVisibility(View.VISIBLE);
                alreadGift.setVisibility(View.VISIBLE);
            } else {
                // Opening removes focus from the catalogue list so that it goes to the panel
                // instead.
                listview.setFocusable(false);
                listview.setFocusableInTouchMode(false);
                writeView.requestFocus();
                blackView.startAnimation(startBlack);
                writeView.startAnimation(startWrite);
                writeView2.startAnimation(startWrite);
                blackView.setVisibility(View.VISIBLE);
                writeView.setVisibility(View.VISIBLE);
                writeView2.setVisibility(View.VISIBLE);
                redNumber.setVisibility(View.GONE);
                alreadGift.setVisibility(View.GONE);

                // Raises writeView2 above its siblings so taps on it reach its listener, which
                // closes the panel.
                writeView2.bringToFront();
            }
        });
        // Closes the panel and reloads the catalogue, so quantities changed in the panel appear in
        // the list rows.
        writeView2.setOnClickListener(v -> {
            blackView.startAnimation(endBlack);
            writeView.startAnimation(endWrite);
            writeView2.startAnimation(endWrite);

            blackView.setVisibility(View.GONE);
            writeView.setVisibility(View.GONE);
            writeView2.setVisibility(View.GONE);
            redNumber.setVisibility(View.VISIBLE);
            alreadGift.setVisibility(View.VISIBLE);
            try {

                JSONObject object = new JSONObject(tsp.getGiftInfo());
                JSONArray array = object.getJSONArray("rows");
                JSONObject object1 = array.getJSONObject(0);
                String zslx = object1.getString("zslx");
                String lpje = object1.getString("lpje");
                mPresenter.getGift(URLinterface.URL + URLinterface.GIFT_URL, zslx, lpje, agentCode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
        alreadyClear.setOnClickListener(v -> {
            if (zList.size() > 0) {
                try {
                    // Sends the "delete" action for this agent code without naming a product; a
                    // reply containing "ok" is handled in onGiftNumberSuccess.
                    mPresenter.getGiftNumber(URLinterface.URL + URLinterface.UPDATENUMBER_URL, agentCode, "delete");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                UIUtils.showToast("请先选择礼品");
            }

        });
    }

    @OnClick(R.id.gift_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gift_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_gift;
    }

    @Override
    public void onGiftSuccess(String result) {
        // Catalogue reply. "neterror" means the request failed. Any reply that contains "[]"
        // anywhere counts as an empty catalogue and leaves the current list alone.
        showLoading.dismissLoading();
        if (result != null) {
            if (result.equals("neterror")) {
                UIUtils.showToast("加载失败！");

            } else if (result.contains("[]")) {
                UIUtils.showToast("当前没有礼品！");
            } else {
                try {
                    // The list is cleared before parsing, so the reply replaces the catalogue. A
                    // new adapter is then made, which also drops every cached row view.
                    mList.clear();
                    JSONObject object = new JSONObject(result);
                    JSONArray array = object.getJSONArray("rows");
                    for (int i = 0; i < array.length(); i++) {
                        Map<String, String> map = new HashMap<>();
                        JSONObject object1 = array.getJSONObject(i);
                        // getString throws on a missing key. The loop then stops, mList keeps only
                        // the rows parsed so far, and no new adapter is set.
                        map.put("sl", object1.getString("sl"));
                        map.put("product_id", object1.getString("product_id"));
                        map.put("product_price", object1.getString("product_price"));
                        map.put("product_size", object1.getString("product_size"));
                        map.put("product_code", object1.getString("product_code"));
                        map.put("product_name", object1.getString("product_name"));
                        map.put("product_image", object1.getString("product_image"));
                        map.put("product_untl", object1.getString("product_untl"));
                        map.put("product_info", object1.getString("product_info"));
                        mList.add(map);
                    }
                    gad = new giftAdpater(mList);
                    listview.setAdapter(gad);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onGiftSumSuccess(String result) {
        // Reply to a quantity change. Any reply containing "ok" leads to a totals refresh for
        // productID. Otherwise canClick is reset here, so the user can try again.
        showLoading.dismissLoading();
        if (result != null) {
            if (result.contains("ok")) {
                try {
                    JSONObject object = new JSONObject(tsp.getGiftInfo());
                    JSONArray array = object.getJSONArray("rows");
                    JSONObject object1 = array.getJSONObject(0);
                    String je = object1.getString("lpje");
                    // canClick stays false until onGiftRustSuccess or onError runs.
                    mPresenter.getGiftRust(URLinterface.URL + URLinterface.RENEWGIFT_RUL, agentCode, productID, je);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                canClick = true;
            }
        }
    }

    /**
     * Applies the totals returned after a quantity change: the clicked row's new count, the total,
     * the budget text, the event, the badge counts and the submit state.
     */
    @Override
    public void onGiftRustSuccess(String result) {
        canClick = true;
        if (result != null) {
            if (result.equals("neterror")) {
                UIUtils.showToast("加载失败！");
            } else if (result.contains("[]")) {
                UIUtils.showToast("当前没有礼品！");
            } else {
                try {
                    JSONObject object = new JSONObject(result);
                    JSONArray array = object.getJSONArray("rows");
                    // The first row carries this product's "sl" together with the basket totals
                    // "total_je", "xg_je" and "total_sl".
                    JSONObject object1 = array.getJSONObject(0);
                    // positionNumber indexes zList when the click came from the already-chosen
                    // list, so the catalogue row is only updated for catalogue clicks.
                    if (!isZZ) {
                        mList.get(positionNumber).put("sl", object1.getString("sl"));
                    }
                    bottonMoney1.setText("¥ " + object1.getString("total_je"));
                    moneyNumber = Double.parseDouble(object1.getString("total_je"));
                    double sss = Double.parseDouble(object1.getString("xg_je"));

                    // A non-negative "xg_je" is budget still left; a negative one is a shortfall.
                    // "30" shows "您还可选30.00元的礼品" with difference 0, and "-12.5" shows "需补差价12.50元"
                    // with difference 12.5.
                    if (sss >= 0) {
                        bottonMoney2.setText("您还可选" + df.format(sss) + "元的礼品");
                        difference = 0;
                    } else {
                        double sse = Math.abs(sss);
                        bottonMoney2.setText("需补差价" + df.format(sse) + "元");
                        // difference holds the current shortfall and is 0 when none remains.
                        difference = sse;
                    }

                    // Posts the total and "xg_je" strings on the default EventBus for any
                    // subscriber of YouhuiDetailEvent.
                    EventBus.getDefault().post(new YouhuiDetailEvent(object1.getString("total_je"), object1.getString("xg_je")));
                    redNumber.setText(object1.getString("total_sl"));
                    redNumber2.setText(object1.getString("total_sl"));
                    // Must be set before notifyDataSetChanged so the cached view of the clicked
                    // row is thrown away and rebuilt with the new "sl".
                    isFlish = true;
                    // canClick is also reset at the start of this method and on failed replies.
                    canClick = true;
                    gad.notifyDataSetChanged();
                    // After a panel click, the chosen list is reloaded and its count updated. If
                    // the total quantity is "0", the list is hidden.
                    if (isZZ) {
                        try {
                            mPresenter.getGiftYX(URLinterface.URL + URLinterface.ALREADYGIFT_URL, agentCode);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        redNumber2.setText(object1.getString("total_sl"));
                        if (object1.getString("total_sl").equals("0")) {
                            alreadyListview.setVisibility(View.GONE);
                        }
                        isZZ = false;
                    } else {
                        gad.notifyDataSetChanged();
                    }

                    // The same rule as in onGiftInitSuccess: a positive total enables submit and
                    // turns it red.
                    if (moneyNumber <= 0) {
                        submit.setBackgroundColor(getResources().getColor(R.color.view));
                        canIntent = false;
                    } else {
                        submit.setBackgroundColor(getResources().getColor(R.color.mred));
                        canIntent = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onGiftSubSuccess(String result) {
        // On "ok", order details opens with request code 7001; the results are handled in
        // onActivityResult. When the caller passed an agent code, "isXiugai" and that code are
        // added.
        if (result != null) {
            if (result.contains("ok")) {
                if (TextUtils.isEmpty(initAgentCode)) {
                    Intent intent = new Intent(GiftActivity.this, OrderDetailsActivity.class);
                    intent.putExtra("productMoney", productMoney);
                    intent.putExtra("zz", inits);
                    intent.putExtra("lp", "礼品");
                    startActivityForResult(intent, 7001);
                }else {
                    Intent intent = new Intent(GiftActivity.this, OrderDetailsActivity.class);
                    intent.putExtra("productMoney", productMoney);
                    intent.putExtra("zz", inits);
                    intent.putExtra("lp", "礼品");
                    intent.putExtra("isXiugai", true);
                    intent.putExtra("agentCode", initAgentCode);
                    startActivityForResult(intent, 7001);
                }


            } else {
                // Any reply without "ok" shows a retry toast; a null reply does nothing.
                UIUtils.showToast("结算失败，请重试");
            }


        }
    }

    @Override
    public void onGiftInitSuccess(String result) {
        // Reply to the initial totals request. It matches onGiftRustSuccess but changes no row,
        // posts no event and does not touch canClick.
        if (result != null) {
            if (result.equals("neterror")) {
                UIUtils.showToast("加载失败！");
            } else if (result.contains("[]")) {
                UIUtils.showToast("当前没有礼品！");
            } else {
                try {
                    JSONObject object = new JSONObject(result);
                    JSONArray array = object.getJSONArray("rows");
                    JSONObject object1 = array.getJSONObject(0);
                    bottonMoney1.setText("¥ " + object1.getString("total_je"));
                    moneyNumber = Double.parseDouble(object1.getString("total_je"));
                    double sss = Double.parseDouble(object1.getString("xg_je"));
                    if (sss >= 0) {
                        bottonMoney2.setText("您还可选" + df.format(sss) + "元的礼品");
                    } else {
                        double sse = Math.abs(sss);
                        bottonMoney2.setText("需补差价" + df.format(sse) + "元");
                        // difference is set only for a shortfall; with budget left it keeps its
                        // current value, which is 0 at start.
                        difference = sse;
                    }
                    redNumber.setText(object1.getString("total_sl"));
                    redNumber2.setText(object1.getString("total_sl"));

                    if (moneyNumber <= 0) {
                        submit.setBackgroundColor(getResources().getColor(R.color.view));
                        canIntent = false;
                    } else {
                        submit.setBackgroundColor(getResources().getColor(R.color.mred));
                        canIntent = true;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    public void onGiftSouSuccess(String result) {
        // Search reply. Its rows are appended to mList, which onActivityResult has already
        // cleared, so the results replace the catalogue.
        if (result != null) {
            if (result.equals("neterror")) {
                UIUtils.showToast("加载失败！");

            } else if (result.contains("[]")) {
                UIUtils.showToast("当前没有礼品！");
            } else {
                try {
                    JSONObject object = new JSONObject(result);
                    JSONArray array = object.getJSONArray("rows");
                    for (int i = 0; i < array.length(); i++) {
                        Map<String, String> map = new HashMap<>();
                        JSONObject object1 = array.getJSONObject(i);
                        map.put("sl", object1.getString("sl"));
                        map.put("product_id", object1.getString("product_id"));
                        map.put("product_price", object1.getString("product_price"));
                        map.put("product_size", object1.getString("product_size"));
                        map.put("product_code", object1.getString("product_code"));
                        map.put("product_name", object1.getString("product_name"));
                        map.put("product_image", object1.getString("product_image"));
                        map.put("product_untl", object1.getString("product_untl"));
                        map.put("product_info", object1.getString("product_info"));
                        mList.add(map);
                    }
                    gad = new giftAdpater(mList);
                    listview.setAdapter(gad);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onGiftYXSuccess(String result) {
        // Reply listing the chosen gifts. "spbm", "je", "xh", "back_code" and "spmc" are stored
        // under the catalogue key names so AlGiftAdpater can read them. A reply containing "[]"
        // leaves the old zList shown.
        if (result != null) {
            if (result.equals("neterror")) {
                UIUtils.showToast("加载失败！");
            } else if (result.contains("[]")) {
                UIUtils.showToast("当前没有礼品！");
            } else {
                try {
                    zList.clear();
                    JSONObject object = new JSONObject(result);
                    JSONArray array = object.getJSONArray("rows");
                    for (int i = 0; i < array.length(); i++) {
                        Map<String, String> map = new HashMap<>();
                        JSONObject object1 = array.getJSONObject(i);
                        map.put("sl", object1.getString("sl"));
                        map.put("product_id", object1.getString("spbm"));
                        map.put("product_price", object1.getString("je"));
                        map.put("product_size", object1.getString("xh"));
                        map.put("product_code", object1.getString("back_code"));
                        map.put("product_name", object1.getString("spmc"));
                        zList.add(map);
                    }
                    if (zList.size() > 0) {
                        alreadyListview.setVisibility(View.VISIBLE);
                    } else {
                        alreadyListview.setVisibility(View.GONE);
                    }
                    aad = new AlGiftAdpater(zList);
                    alreadyListview.setAdapter(aad);
                    // Raises the list above the other panel layers so it receives taps.
                    alreadyListview.bringToFront();


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onGiftNumberSuccess(String result) {
        if (result != null) {
            if (result.contains("ok")) {

                blackView.startAnimation(endBlack);
                writeView.startAnimation(endWrite);
                writeView2.startAnimation(endWrite);
                blackView.setVisibility(View.GONE);
                writeView.setVisibility(View.GONE);
                writeView2.setVisibility(View.GONE);
                redNumber.setVisibility(View.VISIBLE);
                alreadGift.setVisibility(View.VISIBLE);
                zList.clear();
                aad.notifyDataSetChanged();
                try {
                    JSONObject object = new JSONObject(tsp.getGiftInfo());
                    JSONArray array = object.getJSONArray("rows");
                    JSONObject object1 = array.getJSONObject(0);
                    String je = object1.getString("lpje");
                    // Reuses the productID and positionNumber of the last quantity click, so
                    // onGiftRustSuccess updates that catalogue row from the reply.
                    mPresenter.getGiftRust(URLinterface.URL + URLinterface.RENEWGIFT_RUL, agentCode, productID, je);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                try {
                    JSONObject object = new JSONObject(tsp.getGiftInfo());
                    JSONArray array = object.getJSONArray("rows");
                    JSONObject object1 = array.getJSONObject(0);
                    String zslx = object1.getString("zslx");
                    String lpje = object1.getString("lpje");
                    mPresenter.getGift(URLinterface.URL + URLinterface.GIFT_URL, zslx, lpje, agentCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

    }

    @Override
    public void onError(String type) {
        // Only the dialog and canClick are reset; isZZ and isFlish keep their current values.
        showLoading.dismissLoading();
        canClick = true;
    }

    /**
     * Catalogue adapter. Instead of recycling convertView, it keeps one inflated view per position
     * in map and builds a row only on its first request or after isFlish evicts it. Each row's
     * click listeners capture that row's position.
     */
    class giftAdpater extends BaseAdapter {

        List<Map<String, String>> aList;
        Map<Integer, View> map = new HashMap<>();

        public giftAdpater(List<Map<String, String>> aList) {

            this.aList = aList;
        }

        @Override
        public int getCount() {
            return aList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Consumes the flag set by onGiftRustSuccess, so only the view of the last clicked row
            // is dropped.
            if (isFlish) {
                map.remove(positionNumber);
                isFlish = false;
            }
            ViewHower hower;
            View view;
            if (map.get(position) == null) {
                view = LayoutInflater.from(GiftActivity.this).inflate(R.layout.gift_listview_item, null);
                hower = new ViewHower();
                hower.image = (ImageView) view.findViewById(R.id.gift_listview_image);
                hower.money = (TextView) view.findViewById(R.id.gift_listview_money);
                hower.number = (TextView) view.findViewById(R.id.gift_listview_number);
                hower.title = (TextView) view.findViewById(R.id.gift_listview_text);
                hower.left = (ImageView) view.findViewById(R.id.gift_listview_left);
                hower.right = (ImageView) view.findViewById(R.id.gift_listview_right);
                hower.title.setText(aList.get(position).get("product_name"));
                hower.money.setText("¥ " + aList.get(position).get("product_price"));
                GlideUtils.load(GiftActivity.this, aList.get(position).get("product_image"), hower.image);
                // A count of "0" hides the minus button and the count; any other value shows both
                // with that count.
                if (aList.get(position).get("sl").equals("0")) {
                    hower.left.setVisibility(View.GONE);
                    hower.number.setVisibility(View.GONE);
                } else {
                    hower.left.setVisibility(View.VISIBLE);
                    hower.number.setVisibility(View.VISIBLE);
                    hower.number.setText(aList.get(position).get("sl"));
                }
                // Sends a change of -1 for this row's product with action "insert". Any exception
                // is swallowed, and canClick is then left as it was.
                hower.left.setOnClickListener(v -> {
                    try {
                        // canClick blocks a second quantity request until the reply to the
                        // current one arrives, whether it succeeds or fails.
                        if (canClick) {
                            positionNumber = position;
                            productID = aList.get(position).get("product_id");
                            showLoading.showLoadingDialog("");
                            try {
                                mPresenter.getGiftSum(URLinterface.URL + URLinterface.UPDATENUMBER_URL, agentCode, "-1", "", productID, "insert");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            canClick = false;

                        }
                    } catch (Exception e) {

                    }

                });
                // Sends a change of +1 through the same request as minus.
                hower.right.setOnClickListener(v -> {
                    if (canClick) {
                        positionNumber = position;
                        productID = aList.get(position).get("product_id");
                        showLoading.showLoadingDialog("");
                        try {
                            mPresenter.getGiftSum(URLinterface.URL + URLinterface.UPDATENUMBER_URL, agentCode, "1", "", productID, "insert");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        canClick = false;
                    }
                });
                // Caches the view so later calls for this position return it unchanged until it is
                // evicted.
                map.put(position, view);
                view.setTag(hower);
            } else {
                view = map.get(position);
            }

            return view;
        }
    }

    /**
     * Holds a row's child views. It is stored as the row's tag, but rows are found again through
     * each adapter's map.
     */
    class ViewHower {
        TextView title;
        TextView money;
        ImageView image;
        ImageView left;
        ImageView right;
        TextView number;
    }

    /**
     * Chosen-panel adapter with the same per-position view cache as giftAdpater, built on zList.
     * Its clicks set isZZ so the totals reply reloads the panel.
     */
    class AlGiftAdpater extends BaseAdapter {


        List<Map<String, String>> aList;
        Map<Integer, View> map = new HashMap<>();

        public AlGiftAdpater(List<Map<String, String>> aList) {

            this.aList = aList;
        }

        @Override
        public int getCount() {
            return aList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // isFlish is shared with giftAdpater; whichever adapter's getView runs first clears
            // it.
            if (isFlish) {
                map.remove(positionNumber);
                isFlish = false;
            }
            ViewHower hower;
            View view;
            if (map.get(position) == null) {
                view = LayoutInflater.from(GiftActivity.this).inflate(R.layout.gift_shop_item, null);
                hower = new ViewHower();
                hower.title = (TextView) view.findViewById(R.id.gift_text_title);
                hower.money = (TextView) view.findViewById(R.id.gift_text_pri);
                hower.left = (ImageView) view.findViewById(R.id.gift_jj_left);
                hower.right = (ImageView) view.findViewById(R.id.gift_add_right);
                hower.number = (TextView) view.findViewById(R.id.gift_sum_number);
                hower.title.setText(aList.get(position).get("product_name"));
                hower.money.setText("¥ " + aList.get(position).get("product_price"));
                if (aList.get(position).get("sl").equals("0")) {
                    hower.left.setVisibility(View.GONE);
                    hower.number.setVisibility(View.GONE);
                } else {
                    hower.left.setVisibility(View.VISIBLE);
                    hower.number.setVisibility(View.VISIBLE);
                    hower.number.setText(aList.get(position).get("sl"));
                }
                hower.left.setOnClickListener(v -> {
                    if (canClick) {
                        positionNumber = position;
                        productID = aList.get(position).get("product_id");
                        showLoading.showLoadingDialog("");
                        try {
                            mPresenter.getGiftSum(URLinterface.URL + URLinterface.UPDATENUMBER_URL, agentCode, "-1", "", productID, "insert");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        canClick = false;
                        // Marks the change as coming from the panel, so positionNumber is not used
                        // to update mList.
                        isZZ = true;
                    }

                });
                hower.right.setOnClickListener(v -> {
                    if (canClick) {
                        positionNumber = position;
                        productID = aList.get(position).get("product_id");
                        showLoading.showLoadingDialog("");
                        try {
                            mPresenter.getGiftSum(URLinterface.URL + URLinterface.UPDATENUMBER_URL, agentCode, "1", "", productID, "insert");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        canClick = false;
                        isZZ = true;
                    }
                });
                map.put(position, view);
                view.setTag(hower);
            } else {
                view = map.get(position);
            }

            return view;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so any screen that returns 11 with data starts a
        // search. The catalogue is emptied first so the search results replace it.
        if (resultCode == 11) {
            if (data != null) {
                mList.clear();
                if (gad != null) {
                    gad.notifyDataSetChanged();
                }
                try {
                    JSONObject object = new JSONObject(tsp.getGiftInfo());
                    JSONArray array = object.getJSONArray("rows");
                    JSONObject object1 = array.getJSONObject(0);
                    String zslx = object1.getString("zslx");
                    String je = object1.getString("lpje");
                    String seatch = data.getStringExtra("content");
                    // The keyword is URL-encoded twice before it is sent.
                    String seatchCode = textToUrlCode(seatch);
                    mPresenter.getGiftSou(URLinterface.URL + URLinterface.SEATCHGIFT_URL, zslx, je, agentCode, seatchCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // RESULT_CANCELED is 0, so cancelling order details also closes this screen.
        if (requestCode == 7001 && resultCode == 0) {
            finish();

        }
        // The money text is turned into a double for the settlement screen; unparsable text leaves
        // 0.
        if (requestCode == 7001 && resultCode == 7900) {

            if (data != null) {
                Intent intent = new Intent(GiftActivity.this, SettlementACtivity.class);
                String productMoney = data.getStringExtra("productMoney");
                String bank_code = data.getStringExtra("bank_code");

                double price = 0;
                try {
                    price = Double.parseDouble(productMoney);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                intent.putExtra("productMoney", price);
                intent.putExtra("accountBalance", data.getStringExtra("accountBalance"));
                intent.putExtra("type", "选择礼品");
                intent.putExtra("bank_code", bank_code);
                startActivity(intent);
                finish();
            }

        }

        // Passes the money and balance back to this screen's caller, with result code 304 when
        // "zz" was "二维码" and 302 otherwise, then closes.
        if (requestCode == 7001 && resultCode == 7800) {
            if (data != null) {
                Intent intent = new Intent();
                String productMoney = data.getStringExtra("productMoney");
                intent.putExtra("productMoney", productMoney);
                intent.putExtra("accountBalance", data.getStringExtra("accountBalance"));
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

    /**
     * Encodes the text as UTF-8 twice: "a b" becomes "a+b" and then "a%2Bb", and "%" becomes "%25"
     * and then "%2525". UTF-8 is a charset every Java platform must support, so the catch is not
     * expected to run.
     */
    private String textToUrlCode(String order_date) {
        try {
            order_date = URLEncoder.encode(order_date, "utf-8");
            order_date = URLEncoder.encode(order_date, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return order_date;
    }

}
