/*
 * Shows one store's archive (its contact details, contract dates and visit records) and lets the
 * user add a new visit record with text and up to five photos. initData reads agent_code from the
 * intent, builds the views and asks the presenter for the base info and the visit list; results
 * come back through onMADinitSuccess and onMADfdjlSuccess. A new record is sent in two stages:
 * uploadMultiStr posts the text, then requestHandler either uploads the queued photos with
 * uploadMultiFile under the returned back_code or goes straight to refreshing the list. dataList
 * (grid items) and listFils (files to upload) are kept as parallel lists, always prepended and
 * removed at the same index.
 */
package com.cylero.news.ui.aclook;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chaychan.uikit.DialogUtils;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.bean.ImageMLBean;
import com.cylero.news.model.bean.MiABean;
import com.cylero.news.ui.activity.BianGengQuGuang;
import com.cylero.news.ui.activity.DingDanTuPianJiHe;
import com.cylero.news.ui.activity.MenDianXiangQing_XiuGai;
import com.cylero.news.ui.adapter.ImageBucketAdapter;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.presenter.IArchivesDetialPresenter;
import com.cylero.news.ui.view.MyGridView;
import com.cylero.news.ui.view.MyPhotoView;
import com.cylero.news.ui.view.NoScrollListview;
import com.cylero.news.ui.view.ScrollSuspensionView;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.ImageBitmapUtil;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.view.IArchivesDetialView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import top.zibin.luban.Luban;

/**
 * Presenter-backed screen; the presenter created in createPresenter reports back through the
 * IArchivesDetialView callbacks implemented below, and this activity is the click listener for
 * most header and panel views.
 */
public class MiArchivesDetialActivity extends BasePresenterActivity<IArchivesDetialPresenter> implements View.OnClickListener, IArchivesDetialView {
    private ImageView mdxq_head_back, mdxq_head_more, mdxq_head_Bgimg;
    private RelativeLayout mdxq_gedjlFbRel, mdxq_gdjlfb_Rel, mdxq_gdjlfb_pzRel, mdxq_gdjlfb_xcRel, mdxq_gdjlfb_tjRel;
    private TextView mdxq_head_shopName, mdxq_head_qyjl, mdxq_head_phone, mdxq_head_adress, mdxq_head_shopType, mdxq_head_manNum, mdxq_head_htTime,
            mdxq_foot_fdjlNoDataTxt, mdxq_title_fdjl, mdxq_title_fdjlH, tv_name_type;
    private Resources res;
    private ScrollSuspensionView mdxq_mainLis;
    private MyGridView mdxq_gdjlfb_tpGri;
    private NoScrollListview mdxq_foot_fdjlList;
    private View headView, footView, mdxq_fillView, headBut, hideButView, hideHead;
    /**
     * Store fields are filled from the first row of the base-info response; agent_code comes from
     * the intent and keys every request made here.
     */
    private String agent_code = "", shop_name = "", shop_adress = "", shop_phone = "", shop_boss = "",
            domain_man = "", qyzk, spk, sign_sfz, sign_man;
    private LinearLayout mdxq_gdjl_fblin;
    private EditText mdxq_gdjlfb_Edi;
    private String agent_starlevel, shop_qyjl = "", shop_mlImg = "", shop_cpImg = "", shop_cmImg = "", is330kh, yymj,
            join_date, end_date, account_man, agent_area;
    private int imgChange = 0;
    /**
     * Request codes for startActivityForResult; REQUEST_TAKE_PHOTO_CAMERA is used only as the
     * runtime-permission request code.
     */
    private final static int PHOTO_CARMERA = 1, PHOTO_PICK = 2, PHOTO_CUT = 3, REQUEST_TAKE_PHOTO_CAMERA = 5;
    /**
     * One map per visit record, keyed by the JSON field names copied in onMADfdjlSuccess;
     * AdapterBFJL renders it and lookBigImg indexes it by record row.
     */
    private ArrayList<HashMap<String, String>> list_bfjl = new ArrayList<HashMap<String, String>>();
    private AdapterBFJL adapt_bfjl = null;
    private List<String> listBigImg = new ArrayList<>();
    private PopupWindow popShouKuan = null;
    /**
     * yhjb is the stored user value under "YHZ" and decides which menu items appear; from is the
     * caller's tag, and the value "我的" turns off editing and record entry.
     */
    private String yhjb = "", from = "";

    @Override
    protected IArchivesDetialPresenter createPresenter() {
        return new IArchivesDetialPresenter(this);
    }

    @Override
    public void initData() {
        super.initData();
        agent_code = getIntent().getStringExtra("agent_code");
        agent_starlevel = getIntent().getStringExtra("agent_starlevel");
        // from goes through StrUtils.setString with an empty default before it is compared with
        // equals in several places.
        from = StrUtils.setString(getIntent().getStringExtra("from"), "");
        res = getResources();
        yhjb = StrUtils.getUserDataXX("YHZ", this);
        // initViews must run before initOnClick because the listeners are attached to views it
        // looks up, and both must finish before the presenter replies so the callbacks find the
        // views set.
        initViews();
        initOnClick();
        // The two requests are independent; their results may arrive in either order, and each
        // fills a separate part of the screen.
        mPresenter.getMADinit(URLinterface.URL + URLinterface.urlMenDianDangAnXiangQing, agent_code);
        mPresenter.getMADfdjl(URLinterface.URL + URLinterface.TRACELOG_URL, agent_code);
    }

    /**
     * Copies the parsed base-info strings into the header; join_date and end_date are concatenated
     * directly, so a missing value shows as the text null.
     */
    private void initViewData() {
        mdxq_head_shopName.setText(shop_name);
        mdxq_head_qyjl.setText(shop_boss);
        mdxq_head_phone.setText(shop_phone);
        mdxq_head_adress.setText(shop_adress);
        mdxq_head_shopType.setText(is330kh);
        mdxq_head_manNum.setText("人员配置  " + StrUtils.setString(yymj, "0") + "人");
        mdxq_head_htTime.setText("合同有效期:" + join_date + "至" + end_date);
        Log.e("获取门店效果图", "is330kh=" + is330kh + "yymj=" + yymj + "join_date=" + join_date + "end_date=" + end_date);
        Log.e("获取门店效果图", "shop_mlImg=" + shop_mlImg + "shop_cmImg=" + shop_cmImg + "shop_cpImg=" + shop_cpImg);
    }

    /**
     * The header view belongs to ScrollSuspensionView itself, while the title bar and the footer
     * holding the visit list are inflated here and added to the list.
     */
    private void initViews() {
        headBut = findViewById(R.id.headBut);
        hideHead = findViewById(R.id.hideHead);
        mdxq_mainLis = (ScrollSuspensionView) findViewById(R.id.mdxq_mainLis);
        mdxq_gedjlFbRel = (RelativeLayout) findViewById(R.id.mdxq_gedjlFbRel);
        mdxq_gdjl_fblin = (LinearLayout) findViewById(R.id.mdxq_gdjl_fblin);
        mdxq_fillView = findViewById(R.id.mdxq_fillView);
        mdxq_gdjlfb_Rel = (RelativeLayout) findViewById(R.id.mdxq_gdjlfb_Rel);
        mdxq_gdjlfb_Edi = (EditText) findViewById(R.id.mdxq_gdjlfb_Edi);
        mdxq_gdjlfb_tpGri = (MyGridView) findViewById(R.id.mdxq_gdjlfb_tpGri);
        mdxq_gdjlfb_pzRel = (RelativeLayout) findViewById(R.id.mdxq_gdjlfb_pzRel);
        mdxq_gdjlfb_xcRel = (RelativeLayout) findViewById(R.id.mdxq_gdjlfb_xcRel);
        mdxq_gdjlfb_tjRel = (RelativeLayout) findViewById(R.id.mdxq_gdjlfb_tjRel);
        headView = mdxq_mainLis.getHeaderView();
        hideButView = getLayoutInflater().inflate(R.layout.mendianxiangqing_title, null);
        footView = this.getLayoutInflater().inflate(R.layout.mendianxiangqing_foot, null);
        mdxq_head_shopName = (TextView) headView.findViewById(R.id.mdxq_head_shopName);
        mdxq_head_qyjl = (TextView) headView.findViewById(R.id.mdxq_head_qyjl);
        mdxq_head_Bgimg = (ImageView) headView.findViewById(R.id.mdxq_head_Bgimg);
        mdxq_head_phone = (TextView) headView.findViewById(R.id.mdxq_head_phone);
        mdxq_head_adress = (TextView) headView.findViewById(R.id.mdxq_head_adress);
        mdxq_head_more = (ImageView) headView.findViewById(R.id.mdxq_head_more);
        mdxq_head_back = (ImageView) headView.findViewById(R.id.mdxq_head_back);

        mdxq_head_shopType = (TextView) headView.findViewById(R.id.mdxq_head_shopType);
        mdxq_head_manNum = (TextView) headView.findViewById(R.id.mdxq_head_manNum);
        mdxq_head_htTime = (TextView) headView.findViewById(R.id.mdxq_head_htTime);
        tv_name_type = (TextView) headView.findViewById(R.id.tv_name_type);
        mdxq_title_fdjl = (TextView) hideButView.findViewById(R.id.mdxq_title_fdjl);
        // The same id is looked up in the pinned bar headBut, so two text views carry the visit
        // count: one scrolls with the list, the other stays on screen.
        mdxq_title_fdjlH = (TextView) headBut.findViewById(R.id.mdxq_title_fdjl);
        mdxq_foot_fdjlList = (NoScrollListview) footView.findViewById(R.id.mdxq_foot_fdjlList);
        mdxq_foot_fdjlNoDataTxt = (TextView) footView.findViewById(R.id.mdxq_foot_fdjlNoDataTxt);

        // The main adapter has no rows, so the list shows only its header and footer views;
        // scrolling it is what moves the header out of sight.
        mdxq_mainLis.setAdapter(new MyMainLisAdapt());
        mdxq_mainLis.addHeaderView(hideButView);
        mdxq_mainLis.addFooterView(footView);
        tv_name_type.setText(agent_starlevel);
        // Callers tagged "我的" get no entry point for writing a visit record.
        if (from.equals("我的")) mdxq_gedjlFbRel.setVisibility(View.GONE);
    }

    private void initOnClick() {
        mdxq_head_back.setOnClickListener(this);
        mdxq_gdjl_fblin.setOnClickListener(this);
        mdxq_gdjlfb_pzRel.setOnClickListener(this);
        mdxq_gdjlfb_xcRel.setOnClickListener(this);
        mdxq_fillView.setOnClickListener(this);
        mdxq_gdjlfb_tjRel.setOnClickListener(this);
        mdxq_head_more.setOnClickListener(this);
        mdxq_head_phone.setOnClickListener(this);
        mdxq_mainLis.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                // While the first visible item is still position 0 the in-list title is shown and
                // the pinned copy hidden; once it scrolls away they swap, so one title bar is
                // visible at a time.
                if (i == 0) {
                    hideButView.setVisibility(View.VISIBLE);
                    hideHead.setVisibility(View.GONE);
                } else {
                    hideButView.setVisibility(View.GONE);
                    hideHead.setVisibility(View.VISIBLE);
                }
            }
        });
        // Tapping the background image opens the image collection screen for this store.
        mdxq_head_Bgimg.setOnClickListener(v -> {
            Intent intent = new Intent(this, DingDanTuPianJiHe.class);
            intent.putExtra("agent_code", agent_code);
            startActivity(intent);
        });
        // The picked-image grid shares dataList with this adapter from the start, so setPicToView
        // normally only refreshes it.
        adapter = new ImageBucketAdapter(this, dataList);
        mdxq_gdjlfb_tpGri.setAdapter(adapter);

        adapter.setMdeClickListener(new ImageBucketAdapter.DeClickListener() {
            @Override
            public void deClickListener(View view, int position) {
                // Removing the same index from both lists keeps them aligned, since compressWithLs
                // and setPicToView both insert at index 0.
                dataList.remove(position);
                listFils.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mdxq_head_back:
                finish();
                break;
            case R.id.mdxq_head_more:
                // The menu is never shown for the "我的" origin.
                if (from.equals("我的")) return;
                showCaiDanDialog(mdxq_head_more, yhjb);
                break;
            case R.id.mdxq_head_phone:
                showCallDialog();
                break;
            // Opens the record panel together with a full-screen fill view; tapping that fill view
            // closes both again.
            case R.id.mdxq_gdjl_fblin:
                mdxq_fillView.setVisibility(View.VISIBLE);
                mdxq_gdjlfb_Rel.setVisibility(View.VISIBLE);
                break;
            case R.id.mdxq_fillView:
                mdxq_fillView.setVisibility(View.GONE);
                mdxq_gdjlfb_Rel.setVisibility(View.GONE);
                break;
            case R.id.mdxq_gdjlfb_pzRel:
                // canmer returns true when a permission is missing; in that case the tap only
                // requests permissions and the user has to tap again after granting.
                if (canmer()) {
                    ActivityCompat.requestPermissions(this, PERMISSIONS_CAMERA_AND_STORAGE, REQUEST_TAKE_PHOTO_CAMERA);
                } else {
                    if (!map.containsKey(PHOTO_CARMERA + "")) {
                        File file = new File(Environment.getExternalStorageDirectory(), getPhotoFileName());
                        // Stores a timestamp-named file under the external storage root in map,
                        // under the key held in type.
                        map.put(type, file);
                    }
                    // The grid holds at most five images: with four already picked the camera
                    // opens, with five a toast is shown instead.
                    if (dataList.size() < 5) {
                        startCamera();
                    } else {
                        UIUtils.showToast("最多上传5张图片。");
                    }

                }
                break;
            case R.id.mdxq_gdjlfb_xcRel:
                // Same permission and five-image gate as the camera button, but opens the gallery
                // picker.
                if (canmer()) {
                    ActivityCompat.requestPermissions(this, PERMISSIONS_CAMERA_AND_STORAGE, REQUEST_TAKE_PHOTO_CAMERA);
                } else {
                    if (!map.containsKey(PHOTO_CARMERA + "")) {
                        File file = new File(Environment.getExternalStorageDirectory(), getPhotoFileName());
                        map.put(type, file);
                    }
                    if (dataList.size() < 5) {
                        startPick();
                    } else {
                        UIUtils.showToast("最多上传5张图片。");
                    }
                }
                break;
            case R.id.mdxq_gdjlfb_tjRel:
                // The panel is closed and the keyboard hidden before the loading dialog appears;
                // that dialog is dismissed later by the upload callbacks.
                mdxq_fillView.setVisibility(View.GONE);
                mdxq_gdjlfb_Rel.setVisibility(View.GONE);
                StrUtils.hideSoftKeyboard(this, mdxq_gdjlfb_Edi);
                if (mDialogUtils == null)
                    mDialogUtils = new DialogUtils(this);
                mDialogUtils.showLoadingDialog("正在上传中···");
                // Text fields are URL-encoded through textToUrlCode_one, while the two phone
                // numbers are sent as they are; the record is always flagged with "报修".
                uploadMultiStr(URLinterface.URL + URLinterface.UPLOADTRACELOG_URL, agent_code,
                        StrUtils.textToUrlCode_one("报修"), StrUtils.textToUrlCode_one(shop_name), shop_phone,
                        StrUtils.textToUrlCode_one(StrUtils.getUserDataXX("XM", this)),
                        StrUtils.getUserDataXX("SJ", this),
                        StrUtils.textToUrlCode_one(mdxq_gdjlfb_Edi.getText().toString()));
                break;
        }
    }


    private void setData_gdjl() {
        // A new adapter is made on every refresh, so its per-position view cache always matches
        // the current list_bfjl.
        adapt_bfjl = new AdapterBFJL(list_bfjl);
        mdxq_foot_fdjlList.setAdapter(adapt_bfjl);
        // Height is set after the adapter so it is measured from the current rows.
        StrUtils.setListViewHeight(mdxq_foot_fdjlList);
        // Both title copies show the record count, for example three rows give "访店记录(3)".
        mdxq_title_fdjl.setText("访店记录(" + list_bfjl.size() + ")");
        mdxq_title_fdjlH.setText("访店记录(" + list_bfjl.size() + ")");
    }

    /**
     * position is the tapped thumbnail within the record and index the record's row in list_bfjl;
     * the full-size paths come from max_imagepaths, not from the thumbnail paths.
     */
    private void lookBigImg(int position, int index) {
        String strimg = list_bfjl.get(index).get("max_imagepaths");
        listBigImg.clear();
        // Values of five characters or fewer are ignored and nothing opens; otherwise
        // "a.jpg|b.jpg" splits on the pipe into two entries.
        if (strimg != null && strimg.length() > 5) {
            String[] arrimg = strimg.split("\\|");
            for (int i = 0; i < arrimg.length; i++) {
                listBigImg.add(arrimg[i]);
            }
            // The image list reaches MyPhotoView through the static ImageBitmapUtil.list, and only
            // the start position travels in the intent as a string.
            ImageBitmapUtil.list = listBigImg;
            Intent intent = new Intent(MiArchivesDetialActivity.this, MyPhotoView.class);
            intent.putExtra("position", position + "");
            startActivity(intent);
        }
    }

    /**
     * Builds a new drop-down menu on every tap; cdOne is always hidden, cdTwo is shown only when
     * yhjb contains 总监, and the "我的" origin hides both remaining items.
     */
    private void showCaiDanDialog(View more, String yhjb) {
        popShouKuan = null;
        View vie = LayoutInflater.from(MiArchivesDetialActivity.this).inflate(R.layout.dialog_ddxq_cd, null);
        LinearLayout diaBG = (LinearLayout) vie.findViewById(R.id.diaolg_ddxq_cdBG);
        TextView cdzero = (TextView) vie.findViewById(R.id.diaolg_ddxq_cdzero);
        TextView cdOne = (TextView) vie.findViewById(R.id.diaolg_ddxq_cdOne);
        TextView cdTwo = (TextView) vie.findViewById(R.id.diaolg_ddxq_cdTwo);

        cdOne.setVisibility(View.GONE);
        if (yhjb.contains("总监")) cdTwo.setVisibility(View.VISIBLE);
        else {
            /***
             * 隐藏变更区管按钮
             * */
            cdTwo.setVisibility(View.GONE);
            // Without the second item the menu uses a different background image.
            diaBG.setBackground(getResources().getDrawable(R.mipmap.storefile_image_menubg1));
        }
        if (from.equals("我的")) {
            cdzero.setVisibility(View.GONE);
            cdTwo.setVisibility(View.GONE);
        }


        // A focusable popup with outside touch and a transparent background closes when the user
        // taps outside it.
        popShouKuan = new PopupWindow(vie, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popShouKuan.setOutsideTouchable(true);
        popShouKuan.setBackgroundDrawable(res.getDrawable(com.hjq.base.R.color.transparent));
        popShouKuan.showAsDropDown(more);

        // Both menu actions start with request code 1027; onActivityResult reloads the base info
        // only if the screen returns result code 1088.
        cdTwo.setOnClickListener(v -> {
            Intent intent = new Intent(this, BianGengQuGuang.class);
            intent.putExtra("qyjl", shop_qyjl);
            intent.putExtra("agent_code", agent_code);
            popShouKuan.dismiss();
            startActivityForResult(intent, 1027);
        });

        // Passes every editable store field to the edit screen so it can prefill its form.
        cdzero.setOnClickListener(v -> {
            Intent intent = new Intent(this, MenDianXiangQing_XiuGai.class);
            intent.putExtra("dpdz", shop_adress);
            intent.putExtra("lxr", shop_boss);
            intent.putExtra("dpmc", shop_name);
            intent.putExtra("dh", shop_phone);
            intent.putExtra("rypz", yymj);
            intent.putExtra("htqdrq", join_date);
            intent.putExtra("htdqrq", end_date);
            intent.putExtra("agent_code", agent_code);
            intent.putExtra("dkr", account_man);
            intent.putExtra("qyzk", qyzk);
            intent.putExtra("spk", spk);
            //身份证号
            //签约人（法人）
            intent.putExtra("sfz", sign_sfz);
            intent.putExtra("qyr", sign_man);
            startActivityForResult(intent, 1027);
        });
    }

    /**
     * Offers a text message or a call to shop_phone; each choice closes the dialog after launching
     * its intent.
     */
    private void showCallDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_ddxq_call, null);
        LinearLayout dmDX = (LinearLayout) view.findViewById(R.id.dialog_ddxq_callDX);
        LinearLayout dmDH = (LinearLayout) view.findViewById(R.id.dialog_ddxq_callDH);
        Dialog confirmDialog = new Dialog(this, R.style.exit_dialog);
        confirmDialog.setContentView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        confirmDialog.setCanceledOnTouchOutside(true);
        confirmDialog.setCancelable(true);

        dmDX.setOnClickListener(v -> {
            // The smsto: URI opens a messaging app addressed to the store number.
            Uri smsToUri = Uri.parse("smsto:" + shop_phone);
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
            startActivity(sendIntent);
            confirmDialog.dismiss();
        });
        dmDH.setOnClickListener(v -> {
            dial(shop_phone);
            confirmDialog.dismiss();
        });
        confirmDialog.show();
    }

    @Override
    public void onMADinitSuccess(String data) {//获取门店档案的基础信息
        if (data != null) {
            if (data.equals("neterror")) {
                showNormalDialog("网络连接错误");
            } else if (data.contains(":[]}")) {
                showNormalDialog("获取门店基本信息出错");
            } else {
                JSONArray arry = JSONObject.parseObject(data).getJSONArray("rows");
                if (arry.size() > 0) {
                    // Only the first row is used; with an empty array the fields keep their
                    // previous values.
                    JSONObject json = arry.getJSONObject(0);
                    shop_adress = json.getString("agent_address");
                    shop_boss = json.getString("contact_man");
                    shop_name = json.getString("agent_name");
                    shop_phone = json.getString("agent_tel");
                    // shop_qyjl and domain_man both take the domain_man value; shop_qyjl is what
                    // the manager-change screen receives.
                    shop_qyjl = json.getString("domain_man");
                    yymj = json.getString("yymj");
                    join_date = json.getString("join_date");
                    end_date = json.getString("end_date");
                    is330kh = json.getString("is330kh");
                    shop_mlImg = json.getString("image_ml");
                    shop_cpImg = json.getString("image_cp");
                    shop_cmImg = json.getString("image_cm");
                    account_man = json.getString("account_man");
                    qyzk = json.getString("qyzk");
                    agent_area = json.getString("agent_area");
                    spk = json.getString("spk");
                    //身份证号、签约人（法人）
                    sign_sfz = json.getString("sign_sfz");
                    sign_man = json.getString("sign_man");
                    domain_man = json.getString("domain_man");
                    // The header is filled only after every field is set, then image_ml is loaded
                    // into the list's background view with a placeholder.
                    initViewData();
                    GlideUtils.load(this, shop_mlImg, mdxq_mainLis.getmailbg(), R.mipmap.shop_moren_ic);
                }
            }
        } else {
            showNormalDialog("网络连接错误");
        }
    }

    @Override
    public void onMADfdjlSuccess(String data) {//获取门店档案的访店记录
        if (data != null) {
            if (data.equals("neterror")) {
                showNormalDialog("访店记录数据获取失败,请检查网络或重试:" + data);
            } else if (data.contains("[]")) {
                mdxq_foot_fdjlNoDataTxt.setVisibility(View.VISIBLE);
            } else {
                mdxq_foot_fdjlNoDataTxt.setVisibility(View.GONE);
                // Clearing first means a refresh after an upload replaces the rows instead of
                // appending duplicates.
                list_bfjl.clear();
                JSONArray arry = JSONObject.parseObject(data).getJSONArray("rows");
                for (int i = 0; i < arry.size(); i++) {
                    HashMap<String, String> map = new HashMap<>();
                    JSONObject json = arry.getJSONObject(i);
                    map.put("track_date", json.getString("track_date"));
                    map.put("track_man", json.getString("track_man"));
                    map.put("track_tel", json.getString("track_tel"));
                    map.put("track_content", json.getString("track_content"));
                    map.put("agree_num", json.getString("agree_num"));
                    // image_paths feeds the row thumbnails and max_imagepaths the full-size
                    // viewer.
                    map.put("image_paths", json.getString("image_paths"));
                    map.put("max_imagepaths", json.getString("max_imagepaths"));
                    map.put("wx_headimage", json.getString("wx_headimage"));
                    map.put("track_id", json.getString("track_id"));
                    list_bfjl.add(map);
                }
                setData_gdjl();
            }
        }
    }

    @Override
    public void onMADSubJluccess(String data1) {

    }

    @Override
    public void onErr(String err) {
        if (err.contains("No address associated with hostname"))
            UIUtils.showToast(UIUtils.getString(R.string.intent_no));
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_archives_detial;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the popup reference so it is not held past the activity's end.
        popShouKuan = null;
    }


    /**
     * GridView图片适配器
     */
    private class gridviewAdapter extends BaseAdapter {

        /**
         * Thumbnail paths of one record, relative to URLinterface.Image_URL; posi is that record's
         * row, handed on to lookBigImg.
         */
        String[] path;
        private int posi;
        private View view;

        public gridviewAdapter(String[] path, View view, int posi) {
            this.path = path;
            this.view = view;
            this.posi = posi;
        }

        @Override
        public int getCount() {
            return path.length;
        }

        @Override
        public Object getItem(int position) {
            return path[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Loading and click wiring happen only when a new item view is inflated; a passed-in
            // convertView is returned unchanged.
            if (convertView == null) {
                convertView = LayoutInflater.from(MiArchivesDetialActivity.this).inflate(R.layout.tracelog_gridview_item, null);
                ImageView grivdviewImage = (ImageView) convertView.findViewById(R.id.tracelog_gridview_image);
                GlideUtils.load(MiArchivesDetialActivity.this,
                        URLinterface.Image_URL + path[position], grivdviewImage, R.mipmap.erector_system_avatars);
                grivdviewImage.setOnClickListener(v -> lookBigImg(position, posi));
            }
            return convertView;
        }
    }


    /**
     * 访店记录ListView适配器
     */
    class ViewHower {
        TextView name, time;
        TextView content;
        ImageView image;
        MyGridView mgv;
    }

    /**
     * Picked images for the new record, newest first, kept at the same indexes as listFils.
     */
    List<ImageMLBean> dataList = new ArrayList<>();
    ImageBucketAdapter adapter = null;

    /**
     * Builds each row once and caches it in map by position, so later calls return the cached view
     * and ignore convertView.
     */
    private class AdapterBFJL extends BaseAdapter {

        List<HashMap<String, String>> list;
        HashMap<Integer, View> map = new HashMap<Integer, View>();
        ViewHower vh = null;

        public AdapterBFJL(ArrayList<HashMap<String, String>> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view;
            if (map.get(position) == null) {
                vh = new ViewHower();
                view = LayoutInflater.from(MiArchivesDetialActivity.this).inflate(R.layout.tracelog_listview_item, null);
                vh.image = (ImageView) view.findViewById(R.id.tracelog_listview_image);
                vh.name = (TextView) view.findViewById(R.id.tracelog_listview_name);
                vh.content = (TextView) view.findViewById(R.id.tracelog_listview_content);
                vh.time = (TextView) view.findViewById(R.id.tracelog_listview_timetext);
                vh.mgv = (MyGridView) view.findViewById(R.id.tracelog_gridview);

                vh.name.setText(list.get(position).get("track_man"));
                vh.content.setText(list.get(position).get("track_content"));
                vh.time.setText(list.get(position).get("track_date"));

                String pathStr = list.get(position).get("image_paths");
                // Thumbnails appear only when image_paths is longer than five characters; the
                // pipe-separated paths become a grid whose taps open this record's full-size
                // images.
                if (pathStr != null && pathStr.length() > 5) {
                    String[] pathAdress = pathStr.split("\\|");
                    gridviewAdapter adapter = new gridviewAdapter(pathAdress, view, position);
                    vh.mgv.setAdapter(adapter);
                }
                map.put(position, view);
                view.setTag(vh);
            } else {
                view = map.get(position);
                vh = (ViewHower) view.getTag();
            }
            // The grid is re-tagged with its row position on every call, cached or new.
            vh.mgv.setTag(position);
            return view;
        }

    }

    /**
     * Empty adapter: the scroll list exists only to carry its header and footer.
     */
    private class MyMainLisAdapt extends BaseAdapter {
        @Override
        public int getCount() {
            return 0;
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            return view;
        }
    }


    /**
     * ***************************  上传记录 *******************************
     */
    // 检查相机和存储权限，未全部授予时返回true
    private boolean canmer() {
        // Returns true when either CAMERA or WRITE_EXTERNAL_STORAGE is not granted;
        // READ_EXTERNAL_STORAGE is requested but not checked here.
        int per = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int per2 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (per != PackageManager.PERMISSION_GRANTED || per2 != PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Name of the last camera shot, set in startCamera and read back in onActivityResult;
     * uploadMultiFile also uses it as the filename of every file part.
     */
    String imageName = "";

    // 使用系统当前日期加以调整作为照片的名称
    private String getPhotoFileName() {
        // The quoted 'PNG' is a literal in the pattern, so the result reads PNG_ then the date
        // digits, an underscore, the time digits and ".png".
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("'PNG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".png";
    }

    /**
     * Each shot gets a name from the current millisecond time, saved in the mymy folder; below API
     * 24 a file URI is passed, otherwise a FileProvider URI whose authority is the package name
     * plus ".fileProvider".
     */
    protected void startCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        imageName = System.currentTimeMillis() + ".png";
        File file = new File(getPhotopath(imageName));
        if (currentapiVersion < 24) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        } else {
            Log.e("cylero", "/////" + getApplicationContext().getPackageName());
            Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileProvider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        // The photo is written to the file given in EXTRA_OUTPUT, so the result intent is not
        // read; the file is found again through imageName.
        startActivityForResult(intent, PHOTO_CARMERA);
    }

    protected void startPick() {
        // Picks from the external image store; the chosen URI comes back in the result intent's
        // data.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, PHOTO_PICK);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This check stands alone; the result code 6002 is handed back to the caller before
        // finishing, and the request code matches no branch below.
        if (requestCode == 7001 && resultCode == 7002) {
            setResult(6002);
            finish();
        }
        // Both returns from the edit and manager-change screens reload the base info so the header
        // reflects the change.
        if (requestCode == 1024 && resultCode == 1025) {//修改门店信息回来
            imgChange = 0;
            mPresenter.getMADinit(URLinterface.URL + URLinterface.urlMenDianDangAnXiangQing, agent_code);
        } else if (requestCode == 1027 && resultCode == 1088) {//变更区管返回
            imgChange = 0;
            mPresenter.getMADinit(URLinterface.URL + URLinterface.urlMenDianDangAnXiangQing, agent_code);
        } else {
            switch (requestCode) {
                case PHOTO_CARMERA:
                    // The photo is queued only if the camera reports success; a cancelled shot
                    // adds nothing.
                    if (resultCode == RESULT_OK) {
                        if (resultCode == RESULT_OK)
                            compressWithLs(new File(getPhotopath(imageName)));
                    }
                    break;
                case PHOTO_PICK:
                    if (resultCode == RESULT_OK) {
                        if (data != null) {
                            // From API 19 the picked URI may be a document URI and needs decoding;
                            // older versions query it directly.
                            if (currentapiVersion >= 19) {
                                String path = handleImageOnKitKat(data);
                                if (path != null && !path.isEmpty()) compressWithLs(new File(path));
                                else UIUtils.showToast("未找到图片！");
                            } else {
                                String path = handleImageBeforeKitKat(data);
                                if (path != null && !path.isEmpty()) compressWithLs(new File(path));
                                else UIUtils.showToast("未找到图片！");
                            }
                        } else
                            UIUtils.showToast("未找到图片！");
                    }
                    break;
            }
        }
    }

    /**
     * Creates the mymy folder under external storage when absent and returns the full path, for
     * example root + "/mymy/" + "123.png".
     */
    private String getPhotopath(String adder) {
        File file = null;
        String pathString = Environment.getExternalStorageDirectory() + "/" + "mymy" + "/";
        file = new File(pathString);
        file.mkdirs();
        String fileString = pathString + adder;
        return fileString;
    }

    /**
     * Square crop request: aspect 1:1 and output size by size pixels, with the bitmap returned in
     * the result data under PHOTO_CUT.
     */
    private void startPhotoZoom(Uri uri, int size) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        // From API 24 the crop app needs a read grant to open the URI.
        if (Build.VERSION.SDK_INT >= 24) {
            // 授予裁剪程序读取Uri的权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        //开启裁剪：打开的Intent所显示的View可裁剪
        intent.putExtra("crop", true);
        //裁剪宽高的比例：1:1
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //裁剪输出大小
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, PHOTO_CUT);
    }

    /**
     * Prepends a bean flagged true for the file and makes the grid visible; a null file changes
     * nothing.
     */
    private void setPicToView(File file) {
        if (file != null) {
            ImageMLBean bean = new ImageMLBean();
            bean.setmFile(file);
            bean.setFlag(true);
            dataList.add(0, bean);
            mdxq_gdjlfb_tpGri.setVisibility(View.VISIBLE);
            if (adapter == null) {
                adapter = new ImageBucketAdapter(this, dataList);
                mdxq_gdjlfb_tpGri.setAdapter(adapter);
            } else {
                adapter.setList(dataList);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Created in a field initializer, so it is bound to the main thread; OkHttp callbacks run on a
     * background thread and route all UI work through it. what 1 is failure, 2 the text-upload
     * reply and 3 a finished photo upload.
     */
    private Handler requestHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    UIUtils.showToast("提交失败！");
                    break;
                case 2:
                    String data1 = (String) msg.obj;
                    try {
                        // The reply is parsed into MiABean; its back_code identifies the new
                        // record for the photo upload.
                        MiABean cm = JsonUtil.getCommonGson().fromJson(data1, MiABean.class);
                        // This needs the result to equal "ok" exactly, while uploadMultiStr
                        // forwards any body containing "OK" or "ok", so a reply reading "OK"
                        // reaches here but only logs the error.
                        if (cm.getResult().equals("ok")) {
                            Log.e("cylero", "有结果");
                            if (listFils != null) {
                                // With photos queued, the panel is cleared only after they upload;
                                // without photos it is cleared and the list refreshed at once.
                                if (listFils.size() > 0) {
                                    Log.e("cylero", "有图片");
                                    uploadMultiFile(URLinterface.Image_URL + URLinterface.IMAGESURL, agent_code, cm.getBack_code());
                                } else {
                                    Log.e("cylero", "无图片");
                                    mdxq_gdjlfb_Edi.setText("");
                                    mdxq_gdjlfb_tpGri.setVisibility(View.GONE);
                                    mPresenter.getMADfdjl(URLinterface.URL + URLinterface.TRACELOG_URL, agent_code);
                                }
                            } else {
                                mdxq_gdjlfb_Edi.setText("");
                                mdxq_gdjlfb_tpGri.setVisibility(View.GONE);
                                mPresenter.getMADfdjl(URLinterface.URL + URLinterface.TRACELOG_URL, agent_code);
                            }
                        } else {
                            Log.e("cylero", "提交访店记录数据返回错误");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("cylero", "异常=" + e.getMessage());
                    }
                    break;
                case 3:
                    // After a successful photo upload both parallel lists are cleared together so
                    // the next record starts empty.
                    dataList.clear();
                    listFils.clear();
                    if (adapter == null) {
                        adapter = new ImageBucketAdapter(MiArchivesDetialActivity.this, dataList);
                        mdxq_gdjlfb_tpGri.setAdapter(adapter);
                    } else {
                        adapter.setList(dataList);
                        adapter.notifyDataSetChanged();
                    }
                    mDialogUtils.dismissLoading();
                    UIUtils.showToast("上传成功！");
                    mPresenter.getMADfdjl(URLinterface.URL + URLinterface.TRACELOG_URL, agent_code);
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    };


    //权限申请
    private static String[] PERMISSIONS_CAMERA_AND_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    /**
     * API level read once when the activity instance is created.
     */
    int currentapiVersion = Build.VERSION.SDK_INT;
    DialogUtils mDialogUtils = null;//上传数据的等待提示
    HashMap<String, File> map = new HashMap();
    /**
     * Files to upload for the new record, newest first, parallel to dataList.
     */
    List<File> listFils = new ArrayList<>();
    private String type = "photo";//上传文件类型

    /**
     * Sends every queued file in one multipart request, each as a "file" part of type
     * application/octet-stream; id is the back_code of the saved text record.
     */
    private void uploadMultiFile(String AdressUrl, String itemid, String id) {
        Log.i("chuishen", "uploadMultiFile: " + imageName);
        MultipartBody.Builder builder = new MultipartBody.Builder();

        if (listFils != null) {
            for (File f : listFils) {
                builder.addFormDataPart("file", imageName, RequestBody.create(MediaType.parse("application/octet-stream"), f));
            }
        }

        MultipartBody requestBody = builder.build();
        Request.Builder build = new Request.Builder();
        // The record and store codes are joined to the base URL with &, not ?, as the query string
        // is built by plain concatenation.
        build.url(AdressUrl + "&track_id=" + id + "&ordercode=" + itemid);
        build.post(requestBody);
        Request request = build.build();
        // A new client per upload, with a 10-second connect and 15-second write timeout.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS).build();
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure only closes the loading dialog; the picked images stay queued.
                mDialogUtils.dismissLoading();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Log.v(TAG, "上传图片返回结果 response=" + response.body());
                // A non-2xx reply closes the response and posts message 1; a success posts message
                // 3 without reading the body.
                if (!response.isSuccessful()) {
                    response.close();
                    mDialogUtils.dismissLoading();
                    requestHandler.sendEmptyMessage(1);
                    return;
                }
                Message mes = new Message();
                mes.what = 3;
                requestHandler.sendMessage(mes);
            }
        });

    }

    /****************************************************************************************/
// 二、4.4及以上的版本
    private String handleImageOnKitKat(Intent data) {
        String path = "";
        Uri uri = data.getData();
        //获取文件路径
        if (DocumentsContract.isDocumentUri(this, uri)) {//文档
            //如果document类型的uri id通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // 解析出数字类型的ID
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                path = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.downloads.documents".equals(uri.getAuthority())) {
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                path = getImagePath(contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            path = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            path = uri.getPath();
        }
        return path;
    }

    //  一、低于4.4的版本
    private String handleImageBeforeKitKat(Intent intent) {
        Uri uri = intent.getData();
        String imagePath = getImagePath(uri, null);
        return imagePath;
    }

    /**
     * Returns the DATA column of the first matching row, or null when the query gives no cursor or
     * no rows; the cursor is closed in both cases.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }

        return path;
    }

    private void compressWithLs(File file) {
        // Logs the size in whole KB and the pixel dimensions read through Luban, for example a
        // 2,048,000-byte file logs 2000k, and then queues the file object itself.
        Log.i("cylero", "原图：图片大小" + file.length() / 1024 + "k" + "图片尺寸：" + Luban.get(getApplicationContext()).getImageSize(file.getPath())[0] + " * " + Luban.get(getApplicationContext()).getImageSize(file.getPath())[1]);
        // Prepended to match the index-0 insert in setPicToView.
        listFils.add(0, file);
        setPicToView(file);
    }

    /**
     * Posts the record text as form parameters through OkGo; the reply is handed to requestHandler
     * as message 2 when it contains "OK" or "ok" and as message 1 otherwise.
     */
    private void uploadMultiStr(String AdressUrl, String ordercode,
                                String isrepair, String custname, String cust_tel,
                                String track_man, String track_tel, String track_content) {
        OkGo.<String>post(AdressUrl)
                .params("ordercode", ordercode)
                .params("isrepair", isrepair)
                .params("custname", custname)
                .params("cust_tel", cust_tel)
                .params("track_man", track_man)
                .params("track_tel", track_tel)
                .params("track_content", track_content)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        String result = response.body();

                        if (result.contains("OK") || result.contains("ok")) {
                            // The loading dialog closes here on both outcomes; a photo upload that
                            // follows runs without it.
                            mDialogUtils.dismissLoading();
                            Message mes = new Message();
                            mes.what = 2;
                            mes.obj = result;
                            requestHandler.sendMessage(mes);
                        } else {
                            mDialogUtils.dismissLoading();
                            Message mes = new Message();
                            mes.what = 1;
                            mes.obj = result;
                            requestHandler.sendMessage(mes);
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        // On a request error only a toast is shown; no message reaches
                        // requestHandler.
                        super.onError(response);
                        mDialogUtils.dismissLoading();
                        UIUtils.showToast("提交失败，请重试");
                    }
                });
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; no call is placed until the user
     * confirms.
     */
    public void dial(String mobil) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobil));
        startActivity(intent);
    }

    /**
     * ***************************  上传记录 *******************************
     */
}
