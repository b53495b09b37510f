/*
 * Records an installation order for one scanned product and submits it to the server. initData
 * fills the product card from row 0 of the GetCodeModel extra and starts a chain that fetches a
 * new order code and then the accessory list for that code. The user fills in owner details,
 * region, store, installer, service manager, photos and checklist options through dialogs and
 * pickers, and each choice is stored in a field. onRightClick checks those fields in a fixed order
 * and then posts through set_baoxiu, either directly or after VerificaCodeActivity returns a code.
 * order_code is shared by the accessory list, the photo uploads and the final submission, so it
 * must be set before any of them can succeed.
 */
package com.brarebex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.adapter.FenxiaoAgentListAdapter;
import com.brarebex.adapter.FujlListAdapter;
import com.brarebex.adapter.OrderPeijianAdapter;
import com.brarebex.adapter.StaffListAdapter;
import com.brarebex.api.Api;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.BaseDialog;
import com.brarebex.common.MyActivity;
import com.brarebex.dialog.AddressDialog;
import com.brarebex.dialog.MenuDialog;
import com.brarebex.dialog.MessageDialog;
import com.brarebex.helper.SoftHideKeyBoardUtil;
import com.brarebex.model.FenxiaoAgentListModel;
import com.brarebex.model.FwjlModel;
import com.brarebex.model.GetCodeModel;
import com.brarebex.model.LingshouName;
import com.brarebex.model.OrderCodeModel;
import com.brarebex.model.OrderPeijianModel;
import com.brarebex.model.ResultModel;
import com.brarebex.model.StaffListModel;
import com.brarebex.widget.ProductInfo;
import com.example.iDengBao.PlaceOrder.R;
import com.github.gongw.VerifyCodeView;
import com.cylero.news.app.URLinterface;
import com.cylero.news.ui.adapter.BaseRecyclerViewAdapter;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TimeUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity itself is the child-click listener for the accessory list; initView registers it
 * for btn_delete, and onChildClick turns that click into a delete request.
 */
public class InstallOrderActivity extends MyActivity implements BaseRecyclerViewAdapter.OnChildClickListener, BaseAdapter.OnChildClickListener {

    /**
     * Four photo slots, each tied to one imgType value: 正面 (front), 通气 (vent), 完工 (finished) and
     * 液化气 (liquefied gas). Tapping a slot starts the picker, and an upload success shows the
     * chosen picture in that slot.
     */
    @BindView(R.id.img_zm)
    ImageView img_zm;
    @BindView(R.id.img_tq)
    ImageView img_tq;
    @BindView(R.id.img_wg)
    ImageView img_wg;
    @BindView(R.id.img_yh)
    ImageView img_yh;
    @BindView(R.id.tv_address)
    TextView tv_address;
    /**
     * Holds the owner's phone number, read through getVcText; onRightClick accepts it only at
     * exactly 11 characters, and the same text is sent as Arr_Tel and passed to
     * VerificaCodeActivity.
     */
    @BindView(R.id.et_phone)
    VerifyCodeView et_phone;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_address)
    EditText et_address;
    /**
     * Free text from this field is sent URL-encoded as srv_result in set_baoxiu.
     */
    @BindView(R.id.et_model)
    EditText et_model;
    /**
     * Must be checked before submission; onRightClick stops with a reminder while it is unchecked.
     */
    @BindView(R.id.cb_is_zxbz)
    CheckBox cb_is_zxbz;
    /**
     * tv_xjrg and tv_bxg form a two-option choice for rqgtype; the selected one gets
     * bg_option_selected and the other is reset to bg_option_normal.
     */
    @BindView(R.id.tv_xjrg)
    TextView tv_xjrg;
    @BindView(R.id.tv_bxg)
    TextView tv_bxg;
    /**
     * tv_ytq and tv_wtq form the same kind of two-option choice, for isTq ("是" or "否").
     */
    @BindView(R.id.tv_ytq)
    TextView tv_ytq;
    @BindView(R.id.tv_wtq)
    TextView tv_wtq;
    /**
     * These preview links stay hidden until an upload for their slot succeeds; tapping one opens
     * ImageActivity on the stored local path.
     */
    @BindView(R.id.tv_yl_tq)
    TextView tv_yl_tq;
    @BindView(R.id.tv_yl_wg)
    TextView tv_yl_wg;
    @BindView(R.id.tv_yh_wg)
    TextView tv_yh_wg;
    @BindView(R.id.tv_yl_zm)
    TextView tv_yl_zm;
    /**
     * Sample-image buttons; each opens YlImgActivityd with an img_type picked from the product
     * name.
     */
    @BindView(R.id.img_yh_wg)
    ImageView img_yh_wg;
    @BindView(R.id.img_sl_zm)
    ImageView img_sl_zm;
    @BindView(R.id.img_sl_tq)
    ImageView img_sl_tq;
    @BindView(R.id.img_sl_wg)
    ImageView img_sl_wg;
    /**
     * Shows the service manager picked in showFwjlDialog; the silent prefill in setFwjl sets
     * serve_man but does not write to this view.
     */
    @BindView(R.id.tv_serve_man)
    TextView tv_serve_man;

    /**
     * Custom product card, filled in initData from the first row of getCodeModel.
     */
    @BindView(R.id.product)
    ProductInfo product;
    /**
     * Lists the accessories recorded under order_code; it is reloaded on every onResume and after
     * each successful delete.
     */
    @BindView(R.id.rc_select_product)
    RecyclerView rc_select_product;
    @BindView(R.id.tv_az_date)
    TextView tv_az_date;
    @BindView(R.id.tv_az_user)
    TextView tv_az_user;
    @BindView(R.id.tv_azf_ycf)
    TextView tv_azf_ycf;
    @BindView(R.id.tv_azr_azdw)
    TextView tv_azr_azdw;
    /**
     * Hidden until the installer dialog is confirmed, and then shown in place of tv_az_user.
     */
    @BindView(R.id.ll_az_info)
    LinearLayout ll_az_info;

    /**
     * Created in initView; get_order_peijian clears it and refills it from the server, and
     * onChildClick reads the clicked item's code from it.
     */
    OrderPeijianAdapter orderPeijianAdapter;

    /**
     * Each bg/label pair overlays a photo slot: an upload success hides the bg and sets the label
     * to 重新选择, and a failure shows the bg again and restores 点击上传.
     */
    @BindView(R.id.tv_tq_bg)
    TextView tv_tq_bg;
    @BindView(R.id.tv_tq_label)
    TextView tv_tq_label;
    @BindView(R.id.tv_zm_bg)
    TextView tv_zm_bg;
    @BindView(R.id.tv_zm_label)
    TextView tv_zm_label;
    @BindView(R.id.tv_wg_bg)
    TextView tv_wg_bg;
    @BindView(R.id.tv_wg_label)
    TextView tv_wg_label;
    @BindView(R.id.tv_yh_bg)
    TextView tv_yh_bg;
    @BindView(R.id.tv_yh_label)
    TextView tv_yh_label;

    /**
     * Shows the chosen store name; it is prefilled from the product row when that row carries an
     * agent name.
     */
    @BindView(R.id.tv_fenxiao_name)
    TextView tv_fenxiao_name;

    /**
     * Taken from row 0 of getCodeModel and sent unchanged as product_id.
     */
    String productId = "";
    /**
     * Read from the intent extra "sequence" and sent unchanged in the submission.
     */
    String sequence = "";
    /**
     * Stays empty until getOrdercode succeeds; it is the key for the accessory query, accessory
     * deletes, photo uploads (ordercode) and the submission (srv_code).
     */
    String order_code = "";
    /**
     * prov, city and county are always set together by one of the two address pickers, and the
     * same three values are joined for display in tv_address.
     */
    String prov = "";
    String city = "";
    String county = "";
    /**
     * Set only in the installer dialog's confirm handler, through Format, so each is a two-decimal
     * string such as "0.00". Submission requires az_user_name, which is set in that same handler,
     * so these are filled by the time set_baoxiu runs.
     */
    String az_amount = "";
    String yc_amount = "";

    /**
     * Local paths of compressed photos, recorded only after the server accepts the upload and
     * cleared again on failure. A non-empty value marks the slot as done for the onRightClick
     * checks.
     */
    String file_ZM_url = "";
    String file_TQ_url = "";
    String file_WG_url = "";
    String file_YHQ_url = "";

    /**
     * Remembers which photo slot was tapped last. onActivityResult reads it to choose the upload
     * memo, and the upload callbacks read it again to choose which slot to update.
     */
    String imgType = "";
    /**
     * Views of the currently open installer dialog, kept as fields so showLingshou and
     * showStaffListDialog can write the chosen installer into them from their own dialogs.
     */
    TextView tv_dilog_azdw;
    TextView tv_dialog_azr;
    /**
     * az_agent and az_user_name are copied from the installer dialog on confirm; az_user_phone is
     * set only when a staff entry is picked.
     */
    String az_agent = "";
    String az_user_name = "";
    String az_user_phone = "";
    /**
     * Required store code; it comes from the product row when that row has an agent name, and
     * otherwise from a pick in showFenxiaoDialog.
     */
    String fxs_agentcode = "";
    /**
     * Verification result returned by VerificaCodeActivity under "num"; it stays empty when the
     * shoptype flag sends the order directly.
     */
    String dxyz = "";

    /**
     * Rebuilt as a one-element list for each preview tap, so ImageActivity always opens at index
     * 0.
     */
    ArrayList<String> images;
    /**
     * Parcelable extra from the launching screen; initData fills the product views only when it is
     * non-null, and later code reads row 0 of it directly.
     */
    GetCodeModel getCodeModel;

    /**
     * Fourth photo slot, made visible in initData when the product name contains 液化气 or 洗碗机.
     */
    @BindView(R.id.rl_is_yhq)
    RelativeLayout rl_is_yhq;
    /**
     * Shared by the sample-image and accessory branches of onClick; each branch replaces it before
     * use.
     */
    Intent intent;
    /**
     * Required service manager name. It can be prefilled by setFwjl for some roles or picked in
     * showFwjlDialog, and it is sent URL-encoded.
     */
    String serve_man = "";

    @BindView(R.id.ll_tongqi)
    LinearLayout ll_tongqi;   //通气调试项，集成水槽或者洗碗机下本项隐藏

    @BindView(R.id.ll_guanzi)
    LinearLayout ll_guanzi; //燃气连接管种类（单选），集成水槽或者洗碗机下本项隐藏

    @Override
    protected int getLayoutId() {
        return R.layout.activity_install_order;
    }

    @Override
    protected void initView() {
        SoftHideKeyBoardUtil.assistActivity(this);
        orderPeijianAdapter = new OrderPeijianAdapter(this);
        rc_select_product.setLayoutManager(new LinearLayoutManager(this));
        // Only btn_delete child clicks are routed to onChildClick.
        orderPeijianAdapter.setOnChildClickListener(R.id.btn_delete, this);
        rc_select_product.setAdapter(orderPeijianAdapter);
    }

    /**
     * isTq and rqgtype hold a choice, or stay empty while nothing has been chosen; an empty value
     * blocks submission only while its section is still visible.
     */
    String isTq = "";
    String rqgtype = "";

    @Override
    protected void initData() {
        getCodeModel = getIntent().getParcelableExtra("GetCodeModel");
        sequence = getIntent().getStringExtra("sequence");
        if (getCodeModel != null) {
            // Every product field here is read from row 0, so the extra is expected to carry at
            // least one row.
            productId = getCodeModel.getRows().get(0).getProduct_id();
            product.setName(getCodeModel.getRows().get(0).getProduct_name());
            product.setType("型号:" + getCodeModel.getRows().get(0).getProduct_code());
            product.setNorm("规格:" + getCodeModel.getRows().get(0).getProduct_size());
            product.setSNCode("S/N:" + getCodeModel.getRows().get(0).getSequence_code());
            // Products whose name contains 液化气 need a fourth photo; onRightClick applies the same
            // name test to require file_YHQ_url.
            if (getCodeModel.getRows().get(0).getProduct_name().contains("液化气")) {
                rl_is_yhq.setVisibility(View.VISIBLE);
            }
            // A non-empty agent name on the product row fixes the store, so both the display name
            // and fxs_agentcode come from that row and the store picker is not needed.
            if (!getCodeModel.getRows().get(0).getAgent_name().equals("")) {
                tv_fenxiao_name.setText(getCodeModel.getRows().get(0).getAgent_name());
                fxs_agentcode = getCodeModel.getRows().get(0).getFxs_agentcode();
            }
            //如果产品名称是洗碗机就换成洗碗机的示例图片
            if (getCodeModel.getRows().get(0).getProduct_name().contains("洗碗机")) {
                // For dishwasher products the fourth slot is shown and all four sample pictures
                // are swapped for the dishwasher set.
                rl_is_yhq.setVisibility(View.VISIBLE);
                img_zm.setImageResource(R.mipmap.xiwan1);
                img_tq.setImageResource(R.mipmap.xiwan2);
                img_wg.setImageResource(R.mipmap.xiwan3);
                img_yh.setImageResource(R.mipmap.xiwan4);
            }

            // Hiding the vent and tube sections here also disables their checks in onRightClick,
            // because those checks test the sections' visibility. For example, an integrated-sink
            // product can be submitted with isTq and rqgtype still empty.
            if (getCodeModel.getRows().get(0).getProduct_name().contains("洗碗机") || getCodeModel.getRows().get(0).getProduct_name().contains("集成水槽") ){
                ll_tongqi.setVisibility(View.GONE);
                ll_guanzi.setVisibility(View.GONE);
            }

            GlideUtils.load(this, getCodeModel.getRows().get(0).getProduct_image(), product.getImag());
        }
        // The install date is set to the current time for display only; it is not among the
        // parameters set_baoxiu sends.
        tv_az_date.setText(TimeUtils.getNowTime());
        // Starts the async chain: an order code first, then the accessory list for that code.
        getOrdercode();

        // yhjb is inherited role text. For these three roles, setFwjl silently fills serve_man
        // from the first row of GET_AGENT_FWJL, so the service-manager check can pass without
        // opening the picker.
        if (yhjb.contains("终端店面") || yhjb.equals("安装工") || yhjb.equals("服务专员")) {
            setFwjl(Api.GET_AGENT_FWJL);
        }
    }

    /**
     * Checks run top to bottom and stop at the first failure, so the user only sees the earliest
     * missing item. Only when every check passes is the order sent.
     */
    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        if (et_phone.getVcText().length() != 11) {
            showTieleDislog("请填写业主联系方式");
        } else if (et_name.getText().toString().equals("")) {
            showTieleDislog("请填写业主姓名");
        } else if (tv_address.getText().toString().equals("") || tv_address.getText().toString().equals("选择地区")) {
            showAddressDislog("请选择地区");
        } else if (et_address.getText().toString().equals("")) {
            showTieleDislog("请填写业主详细地址");
        } else if (fxs_agentcode.equals("")) {
            showTieleDislog("请选择购买门店");
        } else if (az_user_name.equals("")) {
            showTieleDislog("请选择安装人");
        } else if (serve_man.equals("")) {
            showTieleDislog("请选择服务经理");
        } else if (file_ZM_url.equals("") || file_TQ_url.equals("") || file_WG_url.equals("")) {
            showTieleDislog("请上传相关图片");
        } else if (file_YHQ_url.equals("") && getCodeModel.getRows().get(0).getProduct_name().contains("液化气")) {
            showTieleDislog("请上传相关图片(液化气)");
        } else if (file_YHQ_url.equals("") && getCodeModel.getRows().get(0).getProduct_name().contains("洗碗机")) {
            showTieleDislog("请上传相关图片(洗碗机)");
        } else if (!cb_is_zxbz.isChecked()) {
            showTieleDislog("请检查是否遵循公司安装标准执行");
        } else if (isTq.equals("") && ll_tongqi.getVisibility() != View.GONE) {
            showTieleDislog("请检查机器是否通气调试");
        } else if (rqgtype.equals("") && ll_guanzi.getVisibility() != View.GONE) {
            showTieleDislog("请选择所使用燃气连接管");
        } else {
            // When the shoptype preference is true the order is posted at once with dxyz empty.
            // Otherwise VerificaCodeActivity is opened with the owner's phone, and request code
            // 1701 brings the result back to onActivityResult, which then submits.
            if (RxSPTool.getBoolean(this,"shoptype")) {
                set_baoxiu(order_code);
            } else {
                Intent intent = new Intent();
                intent.setClass(this, VerificaCodeActivity.class);
                intent.putExtra("phone", et_phone.getVcText());
                startActivityForResult(intent, 1701);
            }
        }
    }

    /**
     * One handler for every bound click; the view id picks the action, and ids not listed in the
     * switch do nothing.
     */
    @Override
    @OnClick({R.id.img_zm, R.id.ll_select_azinfo, R.id.tv_address, R.id.ll_select_fenxiao, R.id.ll_select_serve_man,
            R.id.img_tq, R.id.img_wg, R.id.img_yh, R.id.tv_yl_zm, R.id.tv_yl_tq, R.id.tv_yl_wg, R.id.stb_haocai,
            R.id.tv_yh_wg, R.id.img_sl_zm, R.id.img_sl_tq, R.id.img_sl_wg, R.id.img_yh_wg, R.id.tv_xjrg, R.id.tv_bxg,
            R.id.tv_wtq, R.id.tv_ytq,R.id.tv_azbz, R.id.img_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_azbz:
                startActivity(AzStandardActivity.class);
                break;
            case R.id.tv_xjrg:
                // Each option click stores the chosen value and swaps the two backgrounds, so
                // exactly one option of the pair looks selected.
                rqgtype = "橡胶软管";
                tv_xjrg.setBackgroundResource(R.drawable.bg_option_selected);
                tv_bxg.setBackgroundResource(R.drawable.bg_option_normal);
                break;
            case R.id.tv_bxg:
                rqgtype = "不锈钢金属波纹管";
                tv_xjrg.setBackgroundResource(R.drawable.bg_option_normal);
                tv_bxg.setBackgroundResource(R.drawable.bg_option_selected);
                break;

            case R.id.tv_wtq:
                isTq = "否";
                tv_ytq.setBackgroundResource(R.drawable.bg_option_normal);
                tv_wtq.setBackgroundResource(R.drawable.bg_option_selected);

                break;
            case R.id.tv_ytq:
                isTq = "是";
                tv_ytq.setBackgroundResource(R.drawable.bg_option_selected);
                tv_wtq.setBackgroundResource(R.drawable.bg_option_normal);
                break;

            // The img_type sent to YlImgActivityd depends on whether the product name contains
            // 洗碗机; the four sample branches follow the same pattern.
            case R.id.img_sl_zm:
                intent = new Intent();
                intent.setClass(this, YlImgActivityd.class);

                if (getCodeModel.getRows().get(0).getProduct_name().contains("洗碗机")) {
                    intent.putExtra("img_type", "安装-正面");
                } else {
                    intent.putExtra("img_type", "洗碗1");
                }

                startActivity(intent);
                break;
            case R.id.img_sl_tq:
                intent = new Intent();
                intent.setClass(this, YlImgActivityd.class);

                if (getCodeModel.getRows().get(0).getProduct_name().contains("洗碗机")) {
                    intent.putExtra("img_type", "安装-通气");
                } else {
                    intent.putExtra("img_type", "洗碗2");
                }

                startActivity(intent);
                break;
            case R.id.img_sl_wg:
                intent = new Intent();
                intent.setClass(this, YlImgActivityd.class);

                if (getCodeModel.getRows().get(0).getProduct_name().contains("洗碗机")) {
                    intent.putExtra("img_type", "安装-完工");
                } else {
                    intent.putExtra("img_type", "洗碗3");
                }

                startActivity(intent);
                break;
            case R.id.img_yh_wg:
                intent = new Intent();
                intent.setClass(this, YlImgActivityd.class);

                if (getCodeModel.getRows().get(0).getProduct_name().contains("洗碗机")) {
                    intent.putExtra("img_type", "安装-液化气");
                } else {
                    intent.putExtra("img_type", "洗碗4");
                }

                startActivity(intent);
                break;
            case R.id.tv_address:
                // The chosen region is stored in three fields and shown joined by spaces; for
                // example, province P, city C and district D display as "P C D".
                new AddressDialog.Builder(this)
                        .setTitle(getString(R.string.address_title))
                        .setListener(new AddressDialog.OnListener() {

                            @Override
                            public void onSelected(BaseDialog dialog, String province, String city, String district) {
                                prov = province;
                                // The qualified this is needed because the callback parameter city
                                // shadows the field of the same name.
                                InstallOrderActivity.this.city = city;
                                county = district;
                                tv_address.setText(province + " " + city + " " + county);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        })
                        .show();
                break;
            case R.id.ll_select_fenxiao:
                // Store and installer roles query GET_FENXIAO_AGENT and every other role queries
                // GET_FENXIAO_AGENT_LIST; both send the inherited agentCode.
                if (yhjb.contains("终端店面") || yhjb.equals("安装工")) {
                    getFenxiaoAgent(Api.GET_FENXIAO_AGENT);
                } else {
                    getFenxiaoAgent(Api.GET_FENXIAO_AGENT_LIST);
                }
                break;
            case R.id.ll_select_serve_man:
                // Uses the same role test as initData: those three roles query GET_AGENT_FWJL and
                // all others query GET_FWJL.
                if (yhjb.contains("终端店面") || yhjb.equals("安装工") || yhjb.equals("服务专员")) {
                    getFwjl(Api.GET_AGENT_FWJL);
                } else {
                    getFwjl(Api.GET_FWJL);
                }

                break;

            case R.id.img_zm:
                // imgType must be set before the picker opens, because the picker result and the
                // upload callbacks are routed by it.
                imgType = "正面";
                showSelectImgDialog(this, 1);
                break;

            case R.id.img_tq:
                imgType = "通气";
                showSelectImgDialog(this, 1);
                break;
            case R.id.img_wg:
                imgType = "完工";
                showSelectImgDialog(this, 1);
                break;
            case R.id.img_yh:
                imgType = "液化气";
                showSelectImgDialog(this, 1);
                break;
            case R.id.ll_select_azinfo:
                ShowAzDialog();
                break;
            case R.id.tv_yh_wg:
                // Opens the viewer on the stored local path of the uploaded photo.
                images = new ArrayList<String>();
                images.add(file_YHQ_url);
                ImageActivity.start(this, images, 0);
                break;
            case R.id.tv_yl_zm:
                images = new ArrayList<String>();
                images.add(file_ZM_url);
                ImageActivity.start(this, images, 0);
                break;
            case R.id.tv_yl_tq:
                images = new ArrayList<String>();
                images.add(file_TQ_url);
                ImageActivity.start(this, images, 0);
                break;
            case R.id.tv_yl_wg:
                images = new ArrayList<String>();
                images.add(file_WG_url);
                ImageActivity.start(this, images, 0);
                break;
            case R.id.stb_haocai:
                // The accessory screen receives order_code as srv_code; onResume reloads the list
                // when the user returns.
                intent = new Intent(InstallOrderActivity.this, FittingListActivity.class);
                intent.putExtra("srv_code", order_code);
                startActivity(intent);
                break;
        }
    }

    /**
     * Fetches service managers for agentCode and opens the picker. An empty result shows nothing
     * at all, unlike getFenxiaoAgent, which shows a message.
     */
    private void getFwjl(String url) {
        OkGo.<String>post(URLinterface.getURL() + url)
                .params("agent_code", agentCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        FwjlModel fenxiaoAgentListModel = gson.fromJson(response.body(), FwjlModel.class);
                        if (fenxiaoAgentListModel.getRows().size() == 0) {
                        } else {
                            showFwjlDialog(fenxiaoAgentListModel);
                        }
                    }
                });
    }

    /**
     * Silent prefill used by initData: it takes the first row's serve_man without showing a
     * dialog. A null parse result returns early, and an empty list leaves serve_man unchanged.
     */
    private void setFwjl(String url) {
        OkGo.<String>post(URLinterface.getURL() + url)
                .params("agent_code", agentCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        FwjlModel serveManListModel = gson.fromJson(response.body(), FwjlModel.class);
                        if (serveManListModel == null) {
                            return;
                        }
                        if (serveManListModel.getRows().size() == 0) {
                        } else {
                            serve_man = serveManListModel.getRows().get(0).getServe_man();
                        }
                    }
                });
    }

    /**
     * Sends the whole order. Free-text values go through StrUtils.textToUrlCode_one, while codes,
     * phone numbers and amounts go as they are. ists and isgf are always "是", and the pj, sm and
     * qt amounts are always "0.0".
     */
    private void set_baoxiu(String srv_code) {
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.SET_AZ_ORDER)
                .params("action", "call")
                .params("srv_code", srv_code)
                .params("Arr_Man", StrUtils.textToUrlCode_one(et_name.getText().toString()))
                .params("Arr_Tel", et_phone.getVcText())
                .params("prov", StrUtils.textToUrlCode_one(prov))
                .params("city", StrUtils.textToUrlCode_one(city))
                .params("county", StrUtils.textToUrlCode_one(county))
                .params("Arr_Address", StrUtils.textToUrlCode_one(et_address.getText().toString()))
                .params("product_id", productId)
                .params("sequence", sequence)
                .params("srv_man", StrUtils.textToUrlCode_one(az_user_name))
                .params("srv_tel", az_user_phone)
                .params("Agent_Code", agentCode)
                .params("srv_result", StrUtils.textToUrlCode_one(et_model.getText().toString()))
                .params("ists", StrUtils.textToUrlCode_one("是"))
                .params("istq", StrUtils.textToUrlCode_one(isTq))
                .params("isgf", StrUtils.textToUrlCode_one("是"))
                .params("tube_type", StrUtils.textToUrlCode_one(rqgtype))
                .params("fxs_agentcode", fxs_agentcode)
                .params("az_amount", az_amount)
                .params("yc_amount", yc_amount)
                .params("pj_amount", "0.0")
                .params("sm_amount", "0.0")
                .params("qt_amount", "0.0")
                .params("dxyz", dxyz)
                .params("serve_man", StrUtils.textToUrlCode_one(serve_man))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultModel resultModel = gson.fromJson(response.body(), ResultModel.class);
                        // On "ok" the string event 安装成功 is posted on the default EventBus and the
                        // screen closes. Any other result only shows a toast, so the form stays
                        // filled for another try.
                        if (resultModel.getResult().equals("ok")) {
                            EventBus.getDefault().post("安装成功");
                            finish();
                        } else {
                            toast("安装单提交失败");
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }

    /**
     * Without an order code nothing else on this screen can work, so an empty result closes the
     * activity. On success the back_code is stored and the accessory list is loaded for it.
     */
    private void getOrdercode() {
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_ORDER_CODE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        OrderCodeModel orderCodeModel = gson.fromJson(response.body(), OrderCodeModel.class);
                        if (orderCodeModel.getRows().size() == 0) {
                            toast("订单号生成错误");
                            finish();
                        } else {
                            order_code = orderCodeModel.getRows().get(0).getBack_code();
                            get_order_peijian();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }

    /**
     * The adapter is cleared on every success, so the list always mirrors the server and an empty
     * response leaves it empty.
     */
    private void get_order_peijian() {
        OkGo.<String>post(URLinterface.getURL() + Api.GET_ORDER_PeiJIAN)
                .params("srv_code", order_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        OrderPeijianModel orderPeijianModel = gson.fromJson(response.body(), OrderPeijianModel.class);
                        if (orderPeijianModel.getRows().size() == 0) {
                            orderPeijianAdapter.clearData();
                        } else {
                            orderPeijianAdapter.clearData();
                            orderPeijianAdapter.setData(orderPeijianModel.getRows());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Hides a loading dialog that may still be open from the request that
                        // triggered this reload.
                        hideDialog();
                        toast("服务器异常");
                    }
                });
    }

    /**
     * Sends action "delete" with the accessory's code. Only an "ok" result gives feedback and
     * reloads the list; any other result changes nothing on screen.
     */
    private void add_peijian(String code) {
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.ADD_PEIJIANM)
                .params("action", "delete")
                .params("code", code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (gson.fromJson(response.body(), ResultModel.class).getResult().equals("ok")) {
                            toast("删除成功");
                            get_order_peijian();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        toast("服务器异常");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1701 means VerificaCodeActivity returned; its "num" extra becomes dxyz and the
        // order is submitted right away. A return without data does nothing.
        if (requestCode == 1701 && data != null) {
            dxyz = data.getStringExtra("num");
            set_baoxiu(order_code);
        } else {
            //结果回调
            if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
                //图片选择结果回调
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < list.size(); i++) {
                    // imgType selects the memo sent as image_memo; for example, 通气 uploads with
                    // memo 安装通气.
                    switch (imgType) {
                        case "正面":
                            setImage(list.get(0).getCompressPath(), "安装正面");
                            break;
                        case "通气":
                            setImage(list.get(0).getCompressPath(), "安装通气");
                            break;
                        case "完工":
                            setImage(list.get(0).getCompressPath(), "安装完工");
                            break;
                        case "液化气":
                            setImage(list.get(0).getCompressPath(), "液化气照片");
                            break;
                    }

                }
            }
        }
    }

    /**
     * Uploads one photo under order_code. The slot to update is read from imgType when the
     * response arrives, not when the upload starts. Success stores the path and shows the preview,
     * while failure clears the path so onRightClick will ask for the photo again.
     */
    private void setImage(String file, String filetype) {
        showDialog();
        OkGo.<String>post(Api.SET_IMAGE)
                .params("ordercode", order_code)
                .params("order_type", StrUtils.textToUrlCode_one("安装"))
                .params("image_memo", StrUtils.textToUrlCode_one(filetype))
                .params("file", new File(file))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideDialog();
                        switch (imgType) {
                            case "正面":
                                tv_yl_zm.setVisibility(View.VISIBLE);
                                tv_zm_bg.setVisibility(View.GONE);
                                tv_zm_label.setText("重新选择");
                                GlideUtils.loadBankImg(InstallOrderActivity.this, file, img_zm);
                                file_ZM_url = file;
                                break;
                            case "通气":
                                tv_yl_tq.setVisibility(View.VISIBLE);
                                tv_tq_bg.setVisibility(View.GONE);
                                tv_tq_label.setText("重新选择");
                                GlideUtils.loadBankImg(InstallOrderActivity.this, file, img_tq);
                                file_TQ_url = file;
                                break;
                            case "完工":
                                tv_yl_wg.setVisibility(View.VISIBLE);
                                tv_wg_bg.setVisibility(View.GONE);
                                tv_wg_label.setText("重新选择");
                                GlideUtils.loadBankImg(InstallOrderActivity.this, file, img_wg);
                                file_WG_url = file;
                                break;
                            case "液化气":
                                tv_yh_wg.setVisibility(View.VISIBLE);
                                tv_yh_bg.setVisibility(View.GONE);
                                tv_yh_label.setText("重新选择");
                                GlideUtils.loadBankImg(InstallOrderActivity.this, file, img_yh);
                                file_YHQ_url = file;
                                break;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideDialog();
                        toast("上传失败，请重新选择");
                        switch (imgType) {
                            case "正面":
                                tv_yl_zm.setVisibility(View.GONE);
                                tv_zm_bg.setVisibility(View.VISIBLE);
                                tv_zm_label.setText("点击上传");
                                file_ZM_url = "";
                                break;
                            case "通气":
                                tv_yl_tq.setVisibility(View.GONE);
                                tv_tq_bg.setVisibility(View.VISIBLE);
                                tv_tq_label.setText("点击上传");
                                file_TQ_url = "";
                                break;
                            case "完工":
                                tv_yl_wg.setVisibility(View.GONE);
                                tv_wg_bg.setVisibility(View.VISIBLE);
                                tv_wg_label.setText("点击上传");
                                file_WG_url = "";
                                break;
                            case "液化气":
                                tv_yh_wg.setVisibility(View.GONE);
                                tv_yh_bg.setVisibility(View.VISIBLE);
                                tv_yh_label.setText("点击上传");
                                file_YHQ_url = "";
                                break;
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }

    /**
     * Each delete click sends the row's code to add_peijian, which reloads the list after the
     * server confirms.
     */
    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        if (childView.getId() == R.id.btn_delete) {
            add_peijian(orderPeijianAdapter.getItem(position).getCode());
        }
    }

    /**
     * Fetches retail names and shows them as a plain text menu; the rows are reduced to their name
     * strings first.
     */
    private void getLingshou() {
        OkGo.<String>post(URLinterface.getURL() + Api.GET_LINGSHOU_AGERNTNAME)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LingshouName lingshouName = gson.fromJson(response.body(), LingshouName.class);
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < lingshouName.getRows().size(); i++) {
                            list.add(lingshouName.getRows().get(i).getName());
                        }
                        showLingshou(list);
                    }
                });
    }

    /**
     * Builds the installer dialog. The unit comes from the inherited agentName, and the fee inputs
     * are visible only when shoptype is true. The installer picker uses retail names for shoptype
     * and the staff list otherwise.
     */
    private void ShowAzDialog() {
        final BaseDialog.Builder<BaseDialog.Builder> builder = new BaseDialog.Builder<>(this);
        builder.setContentView(R.layout.dialog_az_info);
        builder.setAnimStyle(R.style.ScaleAnimStyle);
        final BaseDialog dialog = builder.create();
        ImageView img_close = dialog.findViewById(R.id.img_close);

        EditText et_azf = dialog.findViewById(R.id.et_azf);
        EditText et_ycf = dialog.findViewById(R.id.et_ycf);
        RelativeLayout rl_select_azr = dialog.findViewById(R.id.rl_select_azr);
        LinearLayout ll_fy = dialog.findViewById(R.id.ll_fy);

        Button btn_ok = dialog.findViewById(R.id.btn_ok);
        tv_dilog_azdw = dialog.findViewById(R.id.tv_dilog_azdw);
        tv_dialog_azr = dialog.findViewById(R.id.tv_dialog_azr);
        tv_dilog_azdw.setText(agentName);

        if (!RxSPTool.getBoolean(this,"shoptype")) {
            ll_fy.setVisibility(View.GONE);
        }

        rl_select_azr.setOnClickListener(view -> {
            if (RxSPTool.getBoolean(this,"shoptype")) {
                getLingshou();
            } else {
                getStaff();
            }
        });

        btn_ok.setOnClickListener(view -> {
            // 请选择 is the dialog's unset text, and an empty text is treated the same way.
            if (tv_dialog_azr.getText().equals("请选择") || tv_dialog_azr.getText().equals("")) {
                toast("请选择安装人");
            } else {
                az_agent = tv_dilog_azdw.getText().toString();
                az_user_name = tv_dialog_azr.getText().toString();
                // Fees pass through Format, so blank input becomes "0.00" and 80 becomes "80.00".
                az_amount = Format(et_azf.getText().toString());
                yc_amount = Format(et_ycf.getText().toString());
                // The installer text and the unit are concatenated with no separator for the
                // summary line.
                tv_azr_azdw.setText(az_user_name + az_agent);
                if (RxSPTool.getBoolean(this,"shoptype")) {
                    tv_azf_ycf.setText("安装费" + az_amount + "元，远程费" + yc_amount + "元");
                }
                ll_az_info.setVisibility(View.VISIBLE);
                tv_az_user.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });

        img_close.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Writes the picked name into the open installer dialog; this path does not set az_user_phone.
     */
    public void showLingshou(List<String> data) {
        new MenuDialog.Builder(this)
                .setList(data)
                .setListener(new MenuDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, String data) {
                        tv_dialog_azr.setText(data);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();
    }

    /**
     * Store picker; a tap stores both the row's display name and its agent_code, then closes the
     * dialog.
     */
    private void showFenxiaoDialog(FenxiaoAgentListModel fenxiaoAgentListModel) {
        final BaseDialog.Builder<BaseDialog.Builder> builder = new BaseDialog.Builder<>(this);
        builder.setContentView(R.layout.dialog_fenxiao_list);
        builder.setAnimStyle(R.style.BottomAnimStyle);
        final BaseDialog dialog = builder.create();
        ImageView img_close = dialog.findViewById(R.id.img_close);
        RecyclerView rc_list = dialog.findViewById(R.id.rc_list);
        FenxiaoAgentListAdapter fenxiaoAgentListAdapter = new FenxiaoAgentListAdapter(this);
        fenxiaoAgentListAdapter.setOnItemClickListener((recyclerView, childView, position) -> {
            tv_fenxiao_name.setText(fenxiaoAgentListModel.getRows().get(position).getAgent_name());
            fxs_agentcode = fenxiaoAgentListModel.getRows().get(position).getAgent_code();
            dialog.dismiss();
        });
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        rc_list.setAdapter(fenxiaoAgentListAdapter);
        fenxiaoAgentListAdapter.setData(fenxiaoAgentListModel.getRows());
        img_close.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Service-manager picker; a tap sets serve_man and updates tv_serve_man together.
     */
    private void showFwjlDialog(FwjlModel fwjlModel) {
        final BaseDialog.Builder<BaseDialog.Builder> builder = new BaseDialog.Builder<>(this);
        builder.setContentView(R.layout.dialog_fenxiao_list);
        builder.setAnimStyle(R.style.BottomAnimStyle);
        final BaseDialog dialog = builder.create();
        ImageView img_close = dialog.findViewById(R.id.img_close);
        RecyclerView rc_list = dialog.findViewById(R.id.rc_list);
        FujlListAdapter fujlListAdapter = new FujlListAdapter(this);
        fujlListAdapter.setOnItemClickListener((recyclerView, childView, position) -> {
            serve_man = fujlListAdapter.getItem(position).getServe_man();
            tv_serve_man.setText(serve_man);
            dialog.dismiss();
        });
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        rc_list.setAdapter(fujlListAdapter);
        fujlListAdapter.setData(fwjlModel.getRows());
        img_close.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Loads stores for agentCode from the given endpoint and shows a message instead of the dialog
     * when the list is empty.
     */
    private void getFenxiaoAgent(String url) {
        OkGo.<String>post(URLinterface.getURL() + url)
                .params("agent_code", agentCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        FenxiaoAgentListModel fenxiaoAgentListModel = gson.fromJson(response.body(), FenxiaoAgentListModel.class);
                        if (fenxiaoAgentListModel.getRows().size() == 0) {
                            showTieleDislog("未查询到分销商数据");
                        } else {
                            showFenxiaoDialog(fenxiaoAgentListModel);
                        }
                    }
                });
    }


    /**
     * Loads staff for agentCode and shows a message instead of the dialog when the list is empty.
     */
    private void getStaff() {
        OkGo.<String>post(URLinterface.getURL() + Api.GET_STAFF_LIST)
                .params("agent_code", agentCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        StaffListModel staffListModel = gson.fromJson(response.body(), StaffListModel.class);
                        if (staffListModel.getRows().size() == 0) {
                            showTieleDislog("未查询到任何数据");
                        } else {
                            showStaffListDialog(staffListModel);

                        }
                    }
                });
    }

    /**
     * A tap stores the staff phone as az_user_phone and shows "name(phone)" in the dialog; that
     * full text later becomes az_user_name.
     */
    private void showStaffListDialog(StaffListModel staffListModel) {
        final BaseDialog.Builder<BaseDialog.Builder> builder = new BaseDialog.Builder<>(this);
        builder.setContentView(R.layout.dialog_fenxiao_list);
        builder.setAnimStyle(R.style.BottomAnimStyle);
        final BaseDialog dialog = builder.create();
        ImageView img_close = dialog.findViewById(R.id.img_close);
        RecyclerView rc_list = dialog.findViewById(R.id.rc_list);

        StaffListAdapter staffListAdapter = new StaffListAdapter(this);
        staffListAdapter.setOnItemClickListener((recyclerView, childView, position) -> {
            az_user_phone = staffListModel.getRows().get(position).getLxfs();
            tv_dialog_azr.setText(staffListModel.getRows().get(position).getYhxm()+"("+staffListModel.getRows().get(position).getLxfs()+")");
            dialog.dismiss();
        });
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        rc_list.setAdapter(staffListAdapter);
        staffListAdapter.setData(staffListModel.getRows());

        img_close.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Formats with two fixed decimals. A null or blank value becomes "0.00", "5" becomes "5.00"
     * and "3.456" becomes "3.46". Input that Double.parseDouble rejects is returned unchanged,
     * because the exception is swallowed.
     */
    public static String Format(String value) {

        DecimalFormat df = new DecimalFormat("#0.00");
        String tmp = value;
        if (isString(value)) {
            tmp = "0";
        }
        try {
            value = df.format(Double.parseDouble(tmp));
        } catch (Exception ex) {
        }

        return value;
    }

    /**
     * Returns true for null, empty or whitespace-only text (for example "  " gives true) and false
     * for anything else; Format uses it to decide when to treat the value as zero.
     */
    public static Boolean isString(String value) {
        Boolean ret = true;

        if (value != null) {
            value = value.trim();
            if (!value.isEmpty() && !value.equals("") && value.length() != 0) {
                ret = false;
            }
        }

        return ret;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads accessories each time the screen comes back, for example from
        // FittingListActivity. On the first resume order_code may still be empty, because
        // getOrdercode has not answered yet.
        get_order_peijian();
    }

    /**
     * Shows the message with only a confirm button; confirming opens the same region picker as the
     * tv_address click, with the same field updates.
     */
    public void showAddressDislog(String message) {
        new MessageDialog.Builder(this)
                .setTitle("提示")
                .setMessage(message)
                // 确定按钮文本
                .setConfirm("确定")
                .setCancel(null)
                .setListener(dialog -> {
                    new AddressDialog.Builder(this)
                            .setTitle(getString(R.string.address_title))
                            .setListener(new AddressDialog.OnListener() {

                                @Override
                                public void onSelected(BaseDialog dialog, String province, String city, String district) {
                                    prov = province;
                                    InstallOrderActivity.this.city = city;
                                    county = district;
                                    tv_address.setText(province + " " + city + " " + county);
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {
                                }
                            })
                            .show();
                })
                .show();
    }
}
