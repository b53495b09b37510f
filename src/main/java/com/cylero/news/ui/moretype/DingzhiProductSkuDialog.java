/*
 * Shows a bottom dialog where the user picks a product SKU, enters a quantity and the custom
 * length, width and thickness that the SKU's pcsDj type calls for, and chooses fit services. The
 * constructor inflates the layout and wires every listener. setData, which should follow any
 * setIncludeWidth/setIncludeLenth calls, loads the SKUs, selects one and lays out the dimension
 * and fit sections. The SKU selector's callbacks keep selectedSku, the info text and the dimension
 * widgets in step, and every dimension edit recomputes the live total. The submit button checks
 * the selection, fits, minimum order, pack multiple and dimensions, then passes everything to
 * Callback.onAdded.
 */
package com.cylero.news.ui.moretype;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.ui.activity.LookImageActivity;
import com.cylero.news.ui.adapter.DingzhiDapeiListAdapter;
import com.cylero.news.ui.adapter.TejiaAdapter;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.DZmenUtils;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.ImagUtils;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.view.MyTextView;
import com.cylero.news.wheelview.WheelView;
import com.wuhenzhizao.sku.bean.DingzhiSku;
import com.wuhenzhizao.sku.bean.DingzhiTypeProductModel;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.utils.DingzhiUtils;
import com.wuhenzhizao.sku.view.DingzhiOnSkuListener;
import com.wuhenzhizao.sku.view.DingzhiSkuSelectScrollView;
import com.wuhenzhizao.titlebar.utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * selectedSku is the state shared by nearly every listener below: it is null while an attribute is
 * still unselected, and most handlers return early or disable controls in that case.
 */
public class DingzhiProductSkuDialog extends Dialog {

    private String priceFormat;
    private String stockQuantityFormat;
    private Context context;
    View mView;

    TextView btnSkuQuantityMinus;
    TextView btnSkuQuantityPlus;
    Button btnSubmit;
    RelativeLayout rl_input;

    EditText etSkuQuantityInput;
    LinearLayout llSkuPrice;
    DingzhiSkuSelectScrollView scrollSkuList;
    ImageView ibSkuClose;
    TextView tvSkuInfo;
    TextView tvSkuQuantity;
    TextView tvSkuQuantityLabel;
    TextView tvSkuSellingPrice;
    TextView tvSkuSellingPriceUnit;
    ImageView iv_sku_logo;
    TextView tv_dzf;
    TextView tv_dingzhi_info;
    RecyclerView rc_dapei;
    MyTextView tv_names;

    LinearLayout ll_chang;
    LinearLayout ll_kuan;
    LinearLayout ll_gao;

    private TextView tvYuanjia;

    EditText select_produce_remark;
    EditText et_chang, et_kuan, et_houdu;
    private TextView tvSum;
    LinearLayout ll_dapeei;

    private List<DingzhiSku> skuList;
    /**
     * Set by updateSkuData and onSkuSelected and cleared by onUnselected; the dimension getters
     * and updateZonghe read its pcsDj, door height, width and thickness.
     */
    private DingzhiSku selectedSku;
    /**
     * Stored by setData; the submit handler calls onAdded on it, so setData must run before submit
     * can be used.
     */
    private Callback callback;
    private DingzhiProduct product;
    RecyclerView rc_tejia_list;

    LinearLayout ll_dingzhi_men;
    TextView tv_chang;
    TextView tv_kuan;
    TextView tv_gao;
    TejiaAdapter tejiaAdapter;

    /**
     * Passed through unchanged as the tejia argument of Callback.onAdded.
     */
    String tejia="";


    /**
     * Read by widthSetting and lengthSetting while setData runs. When true, the field is filled
     * from the selected attribute value and locked unless that value is "定制", so set these flags
     * before setData.
     */
    boolean isIncludeWidth = false;
    boolean isIncludeLenth = false;
    DingzhiDapeiListAdapter dapeiListAdapter;
    LinearLayout ll_label_hint;
    RelativeLayout rl_pcs_label;
    RelativeLayout rl_model;

    /**
     * wl_chang 存放长度的选择
     * wl_kuan 存放宽度的选择
     * wl_houdu 存放厚度的选择
     */
    WheelView wl_chang;
    WheelView wl_kuan;
    WheelView wl_houdu;

    /**
     * True when the selected width attribute value is "定制". The et_kuan watcher then turns any
     * typed value that equals an entry of includeOtherDingzhiWidthLists back into "0".
     */
    private boolean isDingzhiWidth = false;
    private List<String> includeOtherDingzhiWidthLists = new ArrayList<>();
    /**
     * Length counterpart of isDingzhiWidth, set by lengthSetting and checked by the et_chang
     * watcher against includeOtherDingzhiLengthLists.
     */
    private boolean isDingzhiChang = false;
    private List<String> includeOtherDingzhiLengthLists = new ArrayList<>();

    public DingzhiProductSkuDialog(Context context) {
        // Uses CommonBottomDialogStyle as the default theme.
        this(context, R.style.CommonBottomDialogStyle);
    }

    public DingzhiProductSkuDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // initView runs inside the constructor, so every view and listener exists before setData
        // is called.
        initView();
    }

    private void initView() {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_dingzhi_product_sku, null);
        btnSkuQuantityMinus = mView.findViewById(R.id.btn_sku_quantity_minus);
        btnSkuQuantityPlus = mView.findViewById(R.id.btn_sku_quantity_plus);
        btnSubmit = mView.findViewById(R.id.btn_submit);
        rl_input = mView.findViewById(R.id.rl_input);
        etSkuQuantityInput = mView.findViewById(R.id.et_sku_quantity_input);
        llSkuPrice = mView.findViewById(R.id.ll_sku_price);
        scrollSkuList = mView.findViewById(R.id.scroll_sku_list);
        ibSkuClose = mView.findViewById(R.id.ib_sku_close);
        ibSkuClose = mView.findViewById(R.id.ib_sku_close);
        tvSkuInfo = mView.findViewById(R.id.tv_sku_info);
        tvSkuQuantity = mView.findViewById(R.id.tv_sku_info);
        tvSkuQuantityLabel = mView.findViewById(R.id.tv_sku_quantity_label);
        tvSkuSellingPrice = mView.findViewById(R.id.tv_sku_selling_price);
        tvSkuSellingPriceUnit = mView.findViewById(R.id.tv_sku_selling_price_unit);
        iv_sku_logo = mView.findViewById(R.id.iv_sku_logo);
        tv_dzf = mView.findViewById(R.id.tv_dzf);
        tv_dingzhi_info = mView.findViewById(R.id.tv_dingzhi_info);
        tv_names = mView.findViewById(R.id.tv_names);
        rc_tejia_list = mView.findViewById(R.id.rc_tejia_list);
        ll_gao = mView.findViewById(R.id.ll_gao);
        ll_chang = mView.findViewById(R.id.ll_chang);
        ll_kuan = mView.findViewById(R.id.ll_kuan);
        rl_pcs_label = mView.findViewById(R.id.rl_pcs_label);
        rl_model = mView.findViewById(R.id.rl_model);
        ll_label_hint = mView.findViewById(R.id.ll_label_hint);
        ll_dingzhi_men = mView.findViewById(R.id.ll_dingzhi_men);
        wl_houdu = mView.findViewById(R.id.wl_gao);
        wl_kuan = mView.findViewById(R.id.wl_kuan);
        wl_chang = mView.findViewById(R.id.wl_chang);
        et_chang = mView.findViewById(R.id.et_chang);
        et_kuan = mView.findViewById(R.id.et_kuan);
        et_houdu = mView.findViewById(R.id.et_gao);
        select_produce_remark = mView.findViewById(R.id.select_produce_remark);
        rc_dapei = mView.findViewById(R.id.rc_dapei);
        ll_dapeei = mView.findViewById(R.id.ll_dapeei);
        tv_chang = mView.findViewById(R.id.tv_chang);
        tv_kuan = mView.findViewById(R.id.tv_kuan);
        tv_gao = mView.findViewById(R.id.tv_gao);
        tvYuanjia = mView.findViewById(R.id.tv_dingzhi_yuanjia);
        tvSum = mView.findViewById(R.id.tv_sum);
        NestedScrollView scrollView = mView.findViewById(R.id.my_scrollview);
        wl_chang.setScrollView(scrollView);
        wl_kuan.setScrollView(scrollView);
        wl_houdu.setScrollView(scrollView);
        // Unless the stored "YHZ" user data contains "终端店面", the submit button, the model row and
        // the quantity input row are hidden, which leaves the dialog for viewing only.
        String mathStr = StrUtils.getUserDataXX("YHZ", context);
        if (!mathStr.contains("终端店面")) {
            btnSubmit.setVisibility(View.GONE);
            rl_model.setVisibility(View.GONE);
            rl_input.setVisibility(View.GONE);

        }

        setContentView(mView);
        // The close icon only dismisses the dialog, and Callback.onAdded is not called.
        ibSkuClose.setOnClickListener(v -> {
            dismiss();
        });
        etSkuQuantityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change to the quantity text is handed, trimmed, to
                // CommonUtils.setEditTextStr together with the field.
                CommonUtils.setEditTextStr(etSkuQuantityInput, s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        /**
         * 减按键
         */
        btnSkuQuantityMinus.setOnClickListener(v -> {
            // An empty quantity makes the minus tap a no-op. Otherwise the text becomes whatever
            // getCommonJianString returns, and the cursor moves to its end.
            String value = etSkuQuantityInput.getText().toString().trim();
            if (TextUtils.isEmpty(value)) {
                return;
            }
            String jian = CommonUtils.getCommonJianString(value);
            etSkuQuantityInput.setText(jian);
            etSkuQuantityInput.setSelection(jian.length());
        });
        /**
         * 加按键
         */
        btnSkuQuantityPlus.setOnClickListener(v -> {
            String value = etSkuQuantityInput.getText().toString();
            // Plus also needs a selected SKU, which matches updateQuantityOperator disabling the
            // buttons when selectedSku is null.
            if (TextUtils.isEmpty(value) || selectedSku == null) {
                return;
            }
            String add = CommonUtils.getCommonAddString(value);
            etSkuQuantityInput.setText(add);
            etSkuQuantityInput.setSelection(add.length());
        });
        /**
         * 长度选择改变的时候
         */
        et_chang.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field writes "0" back. That setText fires this watcher again with
                // "0", so updateZonghe then sees a number rather than an empty string.
                if (s.toString().isEmpty()) {
                    et_chang.setText("0");
                }
                if (et_chang.getVisibility() == View.VISIBLE) {
                    // For a "定制" length, a typed value equal to one of the other listed lengths is
                    // reset to "0". With the list ["2000","2100"], typing 2000 yields "0", so
                    // those sizes can only come from their own attribute.
                    if (isDingzhiChang && includeOtherDingzhiLengthLists != null && includeOtherDingzhiLengthLists.size() > 0) {
                        for (String s1 : includeOtherDingzhiLengthLists) {
                            if (TextUtils.equals(s.toString(), s1)) {
                                et_chang.setText("0");
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The total is only recomputed while the text field is the active input. In wheel
                // mode et_chang is GONE and the wheel listener below triggers the update instead.
                if (et_chang.getVisibility() == View.VISIBLE) {
                    updateZonghe();
                }
            }
        });
        /**
         * 宽度选择改变的时候
         */
        et_kuan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().isEmpty()) {
                    et_kuan.setText("0");
                }

                // Same rule as the length watcher, applied to widths when the selected width value
                // is "定制".
                if (et_kuan.getVisibility() == View.VISIBLE) {
                    if (isDingzhiWidth && includeOtherDingzhiWidthLists != null && includeOtherDingzhiWidthLists.size() > 0) {
                        for (String s1 : includeOtherDingzhiWidthLists) {
                            if (TextUtils.equals(s.toString(), s1)) {
                                et_kuan.setText("0");
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (et_kuan.getVisibility() == View.VISIBLE) {
                    updateZonghe();
                }
            }
        });
        // Wheel changes recompute the total only while the wheel is shown, which is when the door
        // height or width lists options separated by commas.
        wl_chang.setOnItemSelectedListener((selectedIndex, item) -> {
            if (wl_chang.getVisibility() == View.VISIBLE) {
                updateZonghe();
            }
        });
        wl_kuan.setOnItemSelectedListener((selectedIndex, item) -> {
            if (wl_kuan.getVisibility() == View.VISIBLE) {
                updateZonghe();
            }
        });
        // The parsed quantity is not used further, and returning false leaves the IME action
        // unconsumed, so the default handling for the action still runs.
        etSkuQuantityInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE && selectedSku != null) {
                String value = etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(value)) {
                    return false;
                }
                int quantity = Integer.parseInt(value);
            }
            return false;
        });
        /**
         * 商品的规格
         */
        scrollSkuList.setListener(new DingzhiOnSkuListener() {

            @Override
            public void onUnselected(SkuAttribute unselectedAttribute) {
                // Clearing selectedSku disables the quantity controls through
                // updateQuantityOperator. The "请选择：" prefix written here is what the submit
                // handler checks to block an incomplete selection.
                selectedSku = null;
                GlideUtils.loadRoundCorner(context, product.getMainImage(), iv_sku_logo, 4);
                //选中的未选中
                String unselectedAttributeName = scrollSkuList.getFirstUnelectedAttributeName();
                tvSkuInfo.setText("请选择：" + unselectedAttributeName);
                String value = etSkuQuantityInput.getText().toString();
                if (!TextUtils.isEmpty(value)) {
                    // Integer.parseInt expects the quantity field to hold a whole number at this
                    // point.
                    int quantity = Integer.parseInt(value);
                    updateQuantityOperator(quantity);
                } else {
                    updateQuantityOperator(0);
                }
            }

            @Override
            public void onSelect(SkuAttribute selectAttribute) {
                // selectedSku here is the last complete SKU, or null after onUnselected, so the
                // price is only refreshed when one is still held.
                if (selectedSku != null) {
                    tvSkuSellingPrice.setText(CommonUtils.getCommonPriceStr(context, selectedSku.getProductPrice(), selectedSku.getType_sales()));
                }
            }

            @Override
            public void onSkuSelected(DingzhiSku sku) {
                // setSelectSkuInfo runs before selectPCS, so the texts show the new SKU before the
                // dimension widgets are rebuilt and updateZonghe recomputes the total.
                selectedSku = sku;
                setSelectSkuInfo();
                selectPCS(selectedSku);
                //刷新数量操作按钮
                String value = etSkuQuantityInput.getText().toString();
                if (!TextUtils.isEmpty(value)) {
                    int quantity = Integer.parseInt(value);
                    updateQuantityOperator(quantity);
                } else {
                    updateQuantityOperator(0);
                }

            }
        });
        iv_sku_logo.setOnClickListener(view -> {
            if (selectedSku == null) {
                return;
            }
            // LookImageActivity receives the image URL under the "img_url" key of the extras
            // bundle.
            Intent intent = new Intent();
            intent.setClass(context, LookImageActivity.class);
            Bundle bundle = new Bundle();
            // This reads selectedSku, so tapping the image while an attribute is unselected does
            // nothing.
            bundle.putString("img_url", ImagUtils.setProductImgUrl(selectedSku.getProductImage()));
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
        // Checks run in a fixed order, and each failure shows a toast and returns without
        // dismissing: attribute selection, mandatory fits, non-empty quantity, minimum order, pack
        // multiple, then the dimensions that the pcsDj type requires.
        btnSubmit.setOnClickListener(v -> {

            if (tvSkuInfo.getText().toString().contains("请选择")) {
                Toast.makeText(getContext(), tvSkuInfo.getText(), Toast.LENGTH_SHORT).show();
                return;
            }

            // A fit row whose getFit_type() is "强制" and whose adapter entry has an empty selection
            // blocks submission and names that fit in the toast.
            for (int i = 0; i < dapeiListAdapter.getAdapterList().size(); i++) {
                if (dapeiListAdapter.getAdapterList().get(i).getSelected().equals("") && dapeiListAdapter.getData().get(i).getFit_type().equals("强制")) {
                    Toast.makeText(context, "请选择配套服务-" + dapeiListAdapter.getData().get(i).getFit_name(), Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            List<DingzhiTypeProductModel.DingzhiCanpinFitDataBean.DingzhiCanpinFitDataSonBean> fit_array = getSelectFitArray();

            String sizeStr = "";
            String quantityStr = etSkuQuantityInput.getText().toString();
            if (TextUtils.isEmpty(quantityStr)) {
                UIUtils.showToast("请输入规范的数字");
                return;
            }

            //如果选择的物料起订量如果不是0的话
            if (selectedSku.getQdl() != null && selectedSku.getQdl() != 0) {
                int qdlNum = selectedSku.getQdl() != 0 ? selectedSku.getQdl() : 0;
                if (Float.parseFloat(quantityStr) < qdlNum) {
                    UIUtils.showToast("数量不能低于该产品的最低起订量:" + selectedSku.getQdl() + "，请重新输入！");
                    return;
                }
            }

            //判断是否是整件
            if (selectedSku.getPcsDj().equals("PACK")) {
                int dozen = selectedSku.getPackNum();
                if (!CommonUtils.isZhengxiangInputCorrect(quantityStr, dozen + "")) {
                    UIUtils.showToast("数量应该是" + dozen + "的倍数，请重新输入！");
                    return;
                }
            }


            String sizeWidth = "";
            String houdu = "";
            String lengthStr;
            // PCS needs only a length, and sizeStr stays empty. Types without a dimension branch
            // submit an empty lengthStr and sizeStr.
            if (selectedSku.getPcsDj().equals("PCS")) {
                lengthStr = getProductSelctRealLength(true);
                if (TextUtils.isEmpty(lengthStr)) {
                    return;
                }
            } else {
                lengthStr = "";
            }
            //如果是门的话
            if (selectedSku.getPcsDj().equals("SQUARE")) {
                lengthStr = getProductSelctRealLength(true);
                if (TextUtils.isEmpty(lengthStr)) {
                    return;
                }
                //判断宽度
                sizeWidth = getProdcutRealSelectWidth(true);
                if (TextUtils.isEmpty(sizeWidth)) {
                    return;
                }
                sizeStr = lengthStr + "*" + " " + sizeWidth;
            }
            // CUBE and CUBE_DIY need all three values. For example, 2000, 800 and 40 give
            // "2000*800*40".
            if (selectedSku.getPcsDj().equals("CUBE") || selectedSku.getPcsDj().equals("CUBE_DIY")) {
                lengthStr = getProductSelctRealLength(true);
                if (TextUtils.isEmpty(lengthStr)) {
                    return;
                }
                //判断宽度
                sizeWidth = getProdcutRealSelectWidth(true);
                if (TextUtils.isEmpty(sizeWidth)) {
                    return;
                }
                //判断厚度
                houdu = getProdcutRealSelecthoudu(true);
                if (TextUtils.isEmpty(houdu)) {
                    return;
                }
                sizeStr = lengthStr + "*" + sizeWidth + "*" + houdu;
            }
            String beizhu = select_produce_remark.getText().toString();
            // Dismissing only after onAdded returns means any validation failure above keeps the
            // dialog open with the user's input intact.
            callback.onAdded(selectedSku, quantityStr, lengthStr, sizeStr, beizhu, tejia, sizeWidth, houdu, fit_array);
            dismiss();
        });

        // The remark hint and its maximum length come from CommonUtils. A length setting of "200"
        // becomes LengthFilter(200), and it must be a whole number for parseInt.
        if (!TextUtils.isEmpty(CommonUtils.getLSMemoBeizhu())) {
            select_produce_remark.setHint(CommonUtils.getLSMemoBeizhu());
        }
        if (!TextUtils.isEmpty(CommonUtils.getLSMemoBeizhuLengthSize())) {
            InputFilter[] filters = {new InputFilter.LengthFilter(Integer.parseInt(CommonUtils.getLSMemoBeizhuLengthSize()))};
            select_produce_remark.setFilters(filters);
        }
    }

    /**
     * Recomputes the live total shown in tvSum from the current length and width. It runs with
     * toasts off, so an empty or out-of-range entry just leaves the old total. While no SKU is
     * selected it leaves the old total too.
     */
    private void updateZonghe() {
        // With no selected SKU there is nothing to base the total on.
        if (selectedSku == null) {
            return;
        }
        // CUBE and other types have no branch here, which is why selectPCS hides tvSum for CUBE.
        if (selectedSku.getPcsDj().equals("PCS")) {
            //判断长度
            String lengthStr = getProductSelctRealLength(false);
            if (TextUtils.isEmpty(lengthStr)) {
                return;
            }
            // The length is treated as millimetres. For example, "2400" gives 2400 / 1000 = 2.4,
            // shown as "= " plus NumberUtils.formatNumber(2.4) plus "m".
            double number = Double.parseDouble(lengthStr) / 1000;
            tvSum.setText("= " + NumberUtils.formatNumber(number) + "m");

        } else if (selectedSku.getPcsDj().equals("SQUARE")) {
            //判断长度
            String lengthStr = getProductSelctRealLength(false);
            // If a value contains a hyphen, only the part before the first hyphen is used, so
            // "800-1200" counts as 800.
            if (lengthStr.contains("-")){
                String[] length_array = lengthStr.split("-");
                lengthStr = length_array[0];
            }

            //判断宽度
            String sizeWidth = getProdcutRealSelectWidth(false);
            if (sizeWidth.contains("-")){
                String[] width_array = sizeWidth.split("-");
                sizeWidth = width_array[0];
            }

            if (TextUtils.isEmpty(lengthStr) || TextUtils.isEmpty(sizeWidth)) {
                return;
            }
            // Area in square metres from millimetre inputs. For example, 2000 × 800 = 1,600,000,
            // divided by 1,000,000 gives 1.6 ㎡.
            double number = (Double.parseDouble(lengthStr) * Double.parseDouble(sizeWidth)) / 1000000;
            tvSum.setText("= " + NumberUtils.formatNumber(number) + "㎡");

        }


    }

    /**
     * 拿到产品的真实的长度
     *
     * @return
     */
    private String getProductSelctRealLength(boolean isShowToast) {
        // The result depends on the SKU's door height. Empty means free entry from et_chang,
        // "min-max" means entry checked against that range, and a comma list means the wheel's
        // item. A non-empty height with neither a comma nor a hyphen returns "".
        String lengthStr = "";
        if (selectedSku.getDoorHeight().equals("")) {
            if (et_chang.getText().toString().length() == 0) {
                if (isShowToast) {
                    UIUtils.showToast("请输入定制长度");
                }
                return "";
            }
            lengthStr = et_chang.getText().toString();
        }
        // In this branch lengthStr is still "", so each early return yields "" and the submit
        // handler stops.
        if (!selectedSku.getDoorHeight().contains(",") && selectedSku.getDoorHeight().contains("-")) {

            if (et_chang.getText().toString().length() == 0) {
                if (isShowToast) {
                    UIUtils.showToast("请输入定制长度");
                }
                return lengthStr;
            }
            // For "1800-2400", min is 1800 and max is 2400. An entry of 2500 with toasts on shows
            // "请输入定制长度(1800.0～2400.0)" and returns "".
            String[] length_array = selectedSku.getDoorHeight().split("-");
            if (length_array.length == 0) {
                if (isShowToast) {
                    UIUtils.showToast("产品定制参数错误");
                }
                return lengthStr;
            }
            Double length_min = Double.valueOf(length_array[0]);
            Double length_max = Double.valueOf(length_array[1]);
            // With isShowToast false, as updateZonghe calls it, the range is not checked and the
            // raw entry is returned even when it lies outside the range.
            if (isShowToast) {
                if (Double.valueOf(et_chang.getText().toString()) < length_min || Double.valueOf(et_chang.getText().toString()) > length_max) {
                    if (isShowToast) {
                        UIUtils.showToast("请输入定制长度(" + length_min + "～" + length_max + ")");
                    }
                    return lengthStr;
                }
            }
            lengthStr = et_chang.getText().toString();
        }
        // A comma list means the wheel was shown by lengthSetting, so its selected item is the
        // length.
        if (selectedSku.getDoorHeight().contains(",")) {
            lengthStr = wl_chang.getSelectedItem();
        }
        return lengthStr;
    }

    /**
     * 拿到产品真实的选择宽度
     *
     * @return
     */
    private String getProdcutRealSelectWidth(boolean isShowToast) {
        // Mirrors getProductSelctRealLength, using the door width, et_kuan and wl_kuan, plus the
        // isIncludeWidth exception to the range check.
        String sizeWidth = "";
        if (selectedSku.getDoorWidth().equals("")) {
            if (et_kuan.getText().toString().length() == 0) {
                if (isShowToast) {
                    UIUtils.showToast("请输入定制宽度");
                }
                return "";
            }
            sizeWidth = et_kuan.getText().toString();
        }
        if (!selectedSku.getDoorWidth().contains(",") && selectedSku.getDoorWidth().contains("-")) {
            if (et_kuan.getText().toString().length() == 0) {
                if (isShowToast) {
                    UIUtils.showToast("请输入定制宽度");
                }
                return sizeWidth;
            }
            String[] length_array = selectedSku.getDoorWidth().split("-");
            if (length_array.length == 0) {
                if (isShowToast) {
                    UIUtils.showToast("产品定制参数错误");
                }
                return sizeWidth;
            }
            Double length_min = Double.valueOf(length_array[0]);
            Double length_max = Double.valueOf(length_array[1]);
            // The range check is skipped when isIncludeWidth is set, unless the width is "定制".
            // In that mode widthSetting fills et_kuan with the selected attribute value, which
            // need not lie inside the numeric range; a "定制" width starts at "0" for the user to
            // replace.
            if (isShowToast && (!isIncludeWidth || isDingzhiWidth)) {
                if (Double.valueOf(et_kuan.getText().toString()) < length_min || Double.valueOf(et_kuan.getText().toString()) > length_max) {
                    if (isShowToast) {
                        UIUtils.showToast("请输入定制宽度(" + length_min + "～" + length_max + ")");
                    }
                    return sizeWidth;
                }
            }
            sizeWidth = et_kuan.getText().toString();
        }
        // Comma-separated widths come from wl_kuan, which widthSetting filled and positioned.
        if (selectedSku.getDoorWidth().contains(",")) {
            sizeWidth = wl_kuan.getSelectedItem();
        }
        return sizeWidth;
    }

    /**
     * 拿到产品真实的选择厚度
     *
     * @return
     */
    private String getProdcutRealSelecthoudu(boolean isShowToast) {
        // Mirrors the length getter for thickness. The range check always runs when toasts are on,
        // because thickness has no "定制" or include mode.
        String sizeHeight = "";
        if (selectedSku.getDoor_thickness().equals("")) {
            if (et_houdu.getText().toString().length() == 0) {
                if (isShowToast) {
                    UIUtils.showToast("请输入定制厚度");
                }
                return "";
            }
            sizeHeight = et_houdu.getText().toString();
        }
        if (!selectedSku.getDoor_thickness().contains(",") && selectedSku.getDoor_thickness().contains("-")) {
            if (et_houdu.getText().toString().length() == 0) {
                if (isShowToast) {
                    UIUtils.showToast("请输入定制厚度");
                }
                return sizeHeight;
            }
            String[] length_array = selectedSku.getDoor_thickness().split("-");
            if (length_array.length == 0) {
                if (isShowToast) {
                    UIUtils.showToast("产品定制参数错误");
                }
                return sizeHeight;
            }
            Double length_min = Double.valueOf(length_array[0]);
            Double length_max = Double.valueOf(length_array[1]);
            if (isShowToast) {
                if (Double.valueOf(et_houdu.getText().toString()) < length_min || Double.valueOf(et_houdu.getText().toString()) > length_max) {
                    if (isShowToast) {
                        UIUtils.showToast("请输入定制厚度(" + length_min + "～" + length_max + ")");
                    }
                    return sizeHeight;
                }
            }
            sizeHeight = et_houdu.getText().toString();
        }
        if (selectedSku.getDoor_thickness().contains(",")) {
            sizeHeight = wl_houdu.getSelectedItem();
        }
        return sizeHeight;
    }


    /**
     * Fills the header for selectedSku, so it must not be called while selectedSku is null.
     */
    private void setSelectSkuInfo() {

        GlideUtils.loadRoundCorner(context, selectedSku.getProductImage(), iv_sku_logo, 4);
        tv_names.setText(selectedSku.getProductName() + "/" + selectedSku.getProductSize());

        tvSkuSellingPrice.setText(CommonUtils.getCommonPriceStr(context, selectedSku.getProductPrice(), selectedSku.getType_sales(), tvYuanjia));

        // 设置已选择参数
        List<SkuAttribute> attributes = selectedSku.getAttributes();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < attributes.size(); i++) {
            if (i != 0) {
                sb.append("　");
            }
            sb.append(attributes.get(i).getValue());
        }
        tvSkuInfo.setText("已选：" + sb.toString());

        StringBuilder sb1 = new StringBuilder();
        sb1.append("存货编码:" + selectedSku.getSpuId());
        sb1.append(" 装箱规格:" + selectedSku.getZxgg());

        // A null qdl is treated as "0", and any qdl of 0 or less is shown as "起订量:无限制".
        String qidingliang = selectedSku.getQdl() == null ? "" : selectedSku.getQdl() + "";
        if (qidingliang.equals("")) {
            qidingliang = "0";
        }
        if (Integer.parseInt(qidingliang) > 0) {
            sb1.append(" 起订量:" + qidingliang);
        } else {
            sb1.append(" 起订量:无限制");
        }
        tv_dingzhi_info.setText(sb1);


    }


    /**
     * select must be a valid index into product.getSkus(), because updateSkuData picks that SKU
     * directly. The formats stored here are not read elsewhere in this class.
     */
    public void setData(final DingzhiProduct product, final int select, Callback callback) {
        this.product = product;
        this.skuList = product.getSkus();
        this.callback = callback;
        this.priceFormat = "¥ %s";
        this.stockQuantityFormat = "(库存:%1$s)";
        updateSkuData(select);
        // Starting the quantity operator at 1 leaves the minus button disabled.
        updateQuantityOperator(1);
    }

    /**
     * The selector gets the full list and its preselected SKU before selectPCS and
     * setSelectSkuInfo read selectedSku. The fit section is built only here, from the initially
     * selected SKU.
     */
    private void updateSkuData(final int select) {
        scrollSkuList.setSkuList(product.getSkus());
        selectedSku = product.getSkus().get(select);
        scrollSkuList.setSelectedSku(selectedSku);
        selectPCS(selectedSku);
        setSelectSkuInfo();
        updateDapei(selectedSku.getFit_series());
    }

    /**
     * A new adapter is attached every time, so getSelectFitArray and the submit check always read
     * the adapter for the current setData call. A null or empty fit list hides the section but
     * keeps the empty adapter.
     */
    private void updateDapei(List<DingzhiTypeProductModel.DingzhiCanpinFitDataBean> fit_data) {

        dapeiListAdapter = new DingzhiDapeiListAdapter(getContext());
        rc_dapei.setAdapter(dapeiListAdapter);
        if (fit_data == null) {
            ll_dapeei.setVisibility(View.GONE);
            return;
        }
        if (fit_data.size() == 0) {
            ll_dapeei.setVisibility(View.GONE);
            return;
        } else {
            ll_dapeei.setVisibility(View.VISIBLE);
        }

        dapeiListAdapter.setData(fit_data);
    }

    /**
     * With no SKU every quantity control is disabled. Otherwise minus is enabled only for a
     * quantity above 1, so 1 or 0 cannot be decreased from the button.
     */
    private void updateQuantityOperator(int quantity) {
        if (selectedSku == null) {
            btnSkuQuantityMinus.setEnabled(false);
            btnSkuQuantityPlus.setEnabled(false);
            etSkuQuantityInput.setEnabled(false);
            return;
        }
        if (quantity <= 1) {
            btnSkuQuantityMinus.setEnabled(false);
        } else {
            btnSkuQuantityMinus.setEnabled(true);
        }
        btnSkuQuantityPlus.setEnabled(true);
        etSkuQuantityInput.setEnabled(true);
    }

    /**
     * Window settings are applied on attach, when getWindow() is ready. The window fills the
     * screen anchored to the bottom with no decor padding, and the content pans when the keyboard
     * opens.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // 软键盘弹出时平移窗口内容
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.getDecorView().setPadding(0, 0, 0, 0);
        AppUtils.transparencyBar(getWindow());
    }

    /**
     * Receives the submitted values as strings. Dimensions that the pcsDj type does not use arrive
     * as "", and fit_data holds only fits that have a selection.
     */
    public interface Callback {
        void onAdded(DingzhiSku sku, String quantity, String lengthStr, String sizeStr,
                     String beizhu, String tejia, String sizeWidth, String sizeHeight,
                     List<DingzhiTypeProductModel.DingzhiCanpinFitDataBean.DingzhiCanpinFitDataSonBean> fit_data);
    }

    /**
     * pcsDj decides which dimension rows appear and which setters run. Any value other than PCS,
     * CUBE, CUBE_DIY or SQUARE hides the whole dimension block.
     */
    private void selectPCS(DingzhiSku selectedSku) {
        String pcsDj = selectedSku.getPcsDj();
        switch (pcsDj) {
            case "PCS":
                ll_dingzhi_men.setVisibility(View.VISIBLE);
                ll_chang.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the width row's space in the layout while only
                // length is asked for.
                ll_kuan.setVisibility(View.INVISIBLE);
                ll_gao.setVisibility(View.GONE);
                lengthSetting(selectedSku);

                break;
            case "CUBE_DIY":
            case "CUBE":
                ll_dingzhi_men.setVisibility(View.VISIBLE);
                ll_chang.setVisibility(View.VISIBLE);
                ll_kuan.setVisibility(View.VISIBLE);
                ll_gao.setVisibility(View.VISIBLE);
                // CUBE has no total branch in updateZonghe, so the sum view is hidden. It is not
                // made visible again in the other cases here.
                tvSum.setVisibility(View.GONE);
                lengthSetting(selectedSku);
                widthSetting(selectedSku);
                houduSetting(selectedSku);
                break;
            case "SQUARE":
                ll_dingzhi_men.setVisibility(View.VISIBLE);
                ll_chang.setVisibility(View.VISIBLE);
                ll_kuan.setVisibility(View.VISIBLE);
                ll_gao.setVisibility(View.GONE);
                lengthSetting(selectedSku);
                widthSetting(selectedSku);

                break;
            default:
                ll_dingzhi_men.setVisibility(View.GONE);
                break;
        }
        // Recomputes the total once the widgets hold the new SKU's values.
        updateZonghe();//计算总和
    }

    /**
     * 长度的参数设置
     *
     * @param selectedSku
     */
    private void lengthSetting(DingzhiSku selectedSku) {
        //查询一下是否属于定制参数的数量
        String lengthSelectKey = DingzhiUtils.getSelectWidthHeightString(selectedSku.getAttributes(), "length", "长", "高");//拿到value的值
        // Finds the selected length-type attribute value, then the key that attribute uses in
        // getListMap(), so all length options for that key can be gathered.
        String lengthSelectSkuKey = DingzhiUtils.getSelectKeyFromValue(selectedSku.getAttributes(), lengthSelectKey);//根据value的值查询到改变该值的键值
        List<String> allWidthLengthList = new ArrayList<>();
        if (selectedSku.getListMap().get(lengthSelectSkuKey) != null) {
            allWidthLengthList.addAll(selectedSku.getListMap().get(lengthSelectSkuKey));//得到所以长度的参数值
        }
        List<String> lengthListAllData = DingzhiUtils.getRemoveVlueList(lengthSelectKey, allWidthLengthList);
        // Only a "定制" length keeps the option list for the et_chang watcher. Any other value
        // empties it, so the watcher stops resetting entries.
        if (TextUtils.equals("定制", lengthSelectKey)) {
            isDingzhiChang = true;//长度是定制
            includeOtherDingzhiLengthLists = lengthListAllData;
        } else {
            isDingzhiChang = false;
            includeOtherDingzhiLengthLists.clear();//清除数据
        }

        // A comma-separated door height selects wheel mode, and the text field is hidden.
        if (!TextUtils.isEmpty(selectedSku.getDoorHeight()) && selectedSku.getDoorHeight().contains(",")) {
            wl_chang.setVisibility(View.VISIBLE);
            et_chang.setVisibility(View.GONE);
            //拿到每一个的数值
            String[] menWidthsArray = DZmenUtils.SET_GAP(selectedSku.getDoorHeight());
            if (TextUtils.equals(lengthSelectKey, "定制")) {
                //说明是定制
                //将定制之外的参数选择掉
                List<String> allLength = new ArrayList<>(Arrays.asList(menWidthsArray));
                // For "定制", the wheel list is narrowed by getNonDingzhiList against the other
                // listed lengths.
                menWidthsArray = DingzhiUtils.getNonDingzhiList(allLength, lengthListAllData);
            }
            if (isIncludeLenth) {
                // In include mode the wheel is positioned on the selected attribute value and can
                // be scrolled only when that value is "定制".
                int position = DingzhiUtils.getFixWidthPositionFromList(menWidthsArray, lengthSelectKey);
                wl_chang.setItems(Arrays.asList(menWidthsArray), position);//只要是定制，那么默认数据全部保留了
                wl_chang.setCanScroll(TextUtils.equals(lengthSelectKey, "定制"));

            } else {
                // Otherwise the wheel keeps its current item if it still appears in the new list,
                // and stays scrollable.
                int position = DingzhiUtils.getFixWidthPositionFromList(menWidthsArray,
                        wl_chang.getSelectedItem());//默认选择的是变化的当前的value值
                wl_chang.setItems(Arrays.asList(menWidthsArray), position);//得到这个值再滚动选中的值
                wl_chang.setCanScroll(true);
            }
        } else {
            wl_chang.setVisibility(View.GONE);
            et_chang.setVisibility(View.VISIBLE);
            //拿到每一个的数值
            String[] length_array = selectedSku.getDoorHeight().split("-");
            // A height without a hyphen splits into one element, so the text field keeps its
            // previous text and hint.
            if (length_array.length > 1) {
                String a = length_array[0];
                String b = length_array[1];
                //如果a和b 相等的话，就是只有一个参数
                if (a.equals(b) || isIncludeLenth) {
                    //如果是定制的话
                    if (TextUtils.equals(lengthSelectKey, "定制")) {
                        // A fixed range such as "2000-2000", or include mode, makes the field
                        // read-only unless the value is "定制", which instead takes focus for
                        // typing.
                        et_chang.setFocusable(true);
                        et_chang.setFocusableInTouchMode(true);
                        et_chang.requestFocus();
                    } else {
                        et_chang.setFocusable(false);
                    }
                    // In include mode the field shows the attribute value, or "0" for "定制". That
                    // text fires the watcher, which recomputes the total.
                    if (isIncludeLenth) {
                        if (TextUtils.equals(lengthSelectKey, "定制")) {
                            et_chang.setText("0");
                        } else {
                            et_chang.setText("" + lengthSelectKey);
                        }
                    } else {
                        et_chang.setText("" + b);
                    }
                } else {
                    // A real range such as "1800-2400" leaves the field editable, with the hint
                    // "1800~2400".
                    et_chang.setFocusable(true);
                    et_chang.setFocusableInTouchMode(true);
                    et_chang.requestFocus();
                    et_chang.setHint(a + "~" + b);
                }
            }
        }

    }

    /**
     * 宽度的设置
     *
     * @param selectedSku
     */
    private void widthSetting(DingzhiSku selectedSku) {
        //查询一下是否属于定制参数的数量
        String widthSelectKey = DingzhiUtils.getSelectWidthHeightString(selectedSku.getAttributes(), "width", "宽");//拿到value的值
        // Same steps as lengthSetting, for the width attribute and its key in getListMap().
        String wideSelectSkuKey = DingzhiUtils.getSelectKeyFromValue(selectedSku.getAttributes(), widthSelectKey);//根据value的值查询到改变该值的键值
        List<String> allWidthLengthList = new ArrayList<>();
        if (selectedSku.getListMap().get(wideSelectSkuKey) != null) {
            allWidthLengthList.addAll(selectedSku.getListMap().get(wideSelectSkuKey));//得到所以宽度的尺寸参数
        }
        // This local list shadows the field. It replaces the field only for a "定制" width, and
        // otherwise the field is cleared.
        List<String> includeOtherDingzhiWidthLists = DingzhiUtils.getRemoveVlueList(widthSelectKey, allWidthLengthList);
        if (TextUtils.equals("定制", widthSelectKey)) {
            isDingzhiWidth = true;//宽度是定制
            this.includeOtherDingzhiWidthLists = includeOtherDingzhiWidthLists;
        } else {
            isDingzhiWidth = false;
            this.includeOtherDingzhiWidthLists.clear();//清除数据
        }

        if (!TextUtils.isEmpty(selectedSku.getDoorWidth()) && selectedSku.getDoorWidth().contains(",")) {
            wl_kuan.setVisibility(View.VISIBLE);
            et_kuan.setVisibility(View.GONE);
            //拿到每一个的数值
            String[] menWidthsArray = DZmenUtils.SET_GAP(selectedSku.getDoorWidth());
            if (TextUtils.equals(widthSelectKey, "定制")) {
                //说明是定制
                //将定制之外的参数选择掉
                List<String> allLength = new ArrayList<>(Arrays.asList(menWidthsArray));
                menWidthsArray = DingzhiUtils.getNonDingzhiList(allLength, includeOtherDingzhiWidthLists);
            }
            // In include mode the wheel is locked on the selected width unless that value is "定制".
            if (isIncludeWidth) {

                int position = DingzhiUtils.getFixWidthPositionFromList(menWidthsArray, widthSelectKey);
                wl_kuan.setItems(Arrays.asList(menWidthsArray), position);
                if (TextUtils.equals(widthSelectKey, "定制")) {
                    wl_kuan.setCanScroll(true);
                } else {
                    wl_kuan.setCanScroll(false);
                }

            } else {
                int position = DingzhiUtils.getFixWidthPositionFromList(menWidthsArray,
                        wl_kuan.getSelectedItem());//默认选择的是变化的当前的value值
                wl_kuan.setItems(Arrays.asList(menWidthsArray), position);//得到这个值再滚动选中的值
                wl_kuan.setCanScroll(true);
            }
        } else {
            wl_kuan.setVisibility(View.GONE);
            et_kuan.setVisibility(View.VISIBLE);

            //拿到每一个的数值
            String[] length_array = selectedSku.getDoorWidth().split("-");
            // A fixed range puts b in the field, while a real range becomes a hint such as
            // "600~900".
            if (length_array.length > 1) {
                String a = length_array[0];
                String b = length_array[1];
                //如果a和b 相等的话，就是只有一个参数
                if (a.equals(b) || isIncludeWidth) {
                    if (TextUtils.equals(widthSelectKey, "定制")) {
                        et_kuan.setFocusable(true);
                        et_kuan.setFocusableInTouchMode(true);
                        et_kuan.requestFocus();
                    } else {
                        et_kuan.setFocusable(false);
                    }
                    if (isIncludeWidth) {
                        if (TextUtils.equals(widthSelectKey, "定制")) {
                            et_kuan.setText("0");
                        } else {
                            et_kuan.setText("" + widthSelectKey);
                        }
                    } else {
                        et_kuan.setText(b);
                    }
                } else {
                    et_kuan.setFocusable(true);
                    et_kuan.setFocusableInTouchMode(true);
                    et_kuan.requestFocus();
                    et_kuan.setHint(a + "~" + b);
                }
            }
        }
    }

    /**
     * 厚度的设置
     *
     * @param selectedSku
     */
    private void houduSetting(DingzhiSku selectedSku) {
        // Thickness has no "定制" or include handling. A comma list fills wl_houdu and keeps its
        // current item when that item is still present.
        if (!TextUtils.isEmpty(selectedSku.getDoor_thickness()) && selectedSku.getDoor_thickness().contains(",")) {
            wl_houdu.setVisibility(View.VISIBLE);
            et_houdu.setVisibility(View.GONE);
            //拿到每一个的数值
            String[] doorwidths = DZmenUtils.SET_GAP(selectedSku.getDoor_thickness());
            int position = DingzhiUtils.getFixWidthPositionFromList(doorwidths,
                    wl_houdu.getSelectedItem());//默认选择的是变化的当前的value值
            wl_houdu.setItems(Arrays.asList(doorwidths), position);//得到这个值再滚动选中的值
            wl_houdu.setCanScroll(true);
        } else {
            wl_houdu.setVisibility(View.GONE);
            et_houdu.setVisibility(View.VISIBLE);
            // An empty thickness leaves et_houdu with whatever text it already had.
            if (TextUtils.isEmpty(selectedSku.getDoor_thickness())) {
                return;
            }
            //拿到每一个的数值
            String[] houduWidth = selectedSku.getDoor_thickness().split("-");
            if (houduWidth.length > 1) {
                String a = houduWidth[0];
                String b = houduWidth[1];
                //如果a和b 相等的话，就是只有一个参数
                if (a.equals(b)) {
                    // Equal ends such as "40-40" fill in 40. A real range only sets a hint, with
                    // spaces around the tilde.
                    et_houdu.setText(b);
                } else {
                    et_houdu.setHint(a + " ~ " + b);
                }
            }
        }

    }


    public boolean isIncludeWidth() {
        return isIncludeWidth;
    }

    /**
     * Takes effect the next time widthSetting runs, which happens during setData and on each SKU
     * change.
     */
    public void setIncludeWidth(boolean includeWidth) {
        isIncludeWidth = includeWidth;
    }

    public boolean isIncludeLenth() {
        return isIncludeLenth;
    }

    /**
     * Takes effect the next time lengthSetting runs, so call it before setData for the initial
     * SKU.
     */
    public void setIncludeLenth(boolean includeLenth) {
        isIncludeLenth = includeLenth;
    }

    /**
     * Builds one bean per adapter entry whose selection is not empty, parsing it as "id,num". For
     * example, "7,2" gives fit_id 7 and fit_num 2. Needs dapeiListAdapter from setData.
     */
    public List<DingzhiTypeProductModel.DingzhiCanpinFitDataBean.DingzhiCanpinFitDataSonBean> getSelectFitArray() {
        List<DingzhiTypeProductModel.DingzhiCanpinFitDataBean.DingzhiCanpinFitDataSonBean> fit_arrays = new ArrayList<>();
        for (int i = 0; i < dapeiListAdapter.getAdapterList().size(); i++) {
            if (!dapeiListAdapter.getAdapterList().get(i).getSelected().equals("")) {
                String selCode = dapeiListAdapter.getAdapterList().get(i).getSelected();
                String[] sel_array = selCode.split(",");
                DingzhiTypeProductModel.DingzhiCanpinFitDataBean.DingzhiCanpinFitDataSonBean bean = new DingzhiTypeProductModel.DingzhiCanpinFitDataBean.DingzhiCanpinFitDataSonBean();
                bean.setFit_id(Integer.parseInt(sel_array[0]));
                bean.setFit_num(Integer.parseInt(sel_array[1]));
                fit_arrays.add(bean);


            }

        }
        return fit_arrays;
    }

}
