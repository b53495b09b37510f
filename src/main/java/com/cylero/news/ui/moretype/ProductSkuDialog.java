/*
 * A bottom-sheet dialog in which the user picks one SKU of a product, a quantity, custom
 * dimensions, optional fit services and a price variant, then passes them to a Callback. The
 * constructor inflates the layout and wires every listener through initView. setData must run
 * next: it supplies the product, the callback and the format strings, and it calls updateSkuData
 * to show the initial SKU. After that, the SkuSelectScrollView listener keeps selectedSku and the
 * shared views in step as attributes change. The submit handler checks the current state, calls
 * Callback.onAdded, and dismisses the dialog.
 */
package com.cylero.news.ui.moretype;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.ui.activity.LookImageActivity;
import com.cylero.news.ui.adapter.DapeiAdapter;
import com.cylero.news.ui.adapter.DapeiListAdapter;
import com.cylero.news.ui.adapter.TejiaAdapter;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.DZmenUtils;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.ImagUtils;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.view.MyTextView;
import com.cylero.news.wheelview.WheelView;
import com.wuhenzhizao.sku.bean.MoreTypeProductModel;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.view.OnSkuListener;
import com.wuhenzhizao.sku.view.SkuSelectScrollView;
import com.wuhenzhizao.titlebar.utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择货品SKU对话框。
 */
public class ProductSkuDialog extends Dialog  {
    /**
     * Context passed to the constructor. It is used to inflate the layout, load images through
     * GlideUtils, build price strings, show toasts and start the image viewer activity.
     */
    private Context context;

    /**
     * Root view inflated from dialog_product_sku; every widget field below is looked up inside it
     * by initView.
     */
    View mView;
    Button btnSubmit;
    TextView btnSkuQuantityMinus;
    TextView btnSkuQuantityPlus;
    EditText etSkuQuantityInput;
    LinearLayout llSkuPrice;
    ImageView ibSkuClose;
    SkuSelectScrollView scrollSkuList;
    TextView tvSkuInfo;
    TextView tvSkuQuantity;
    TextView tvSkuQuantityLabel;
    TextView tvSkuSellingPrice;
    TextView tvSkuSellingPriceUnit;
    ImageView iv_sku_logo;
    TextView tv_dzf;
    TextView tv_dingzhi_info;
    RecyclerView rc_dapei;
    RecyclerView rc_tejia_list;
    LinearLayout ll_dingzhi_men;
    MyTextView tv_names;
    EditText et_gao;
    EditText et_kuan;
    EditText et_chang;
    EditText select_produce_remark;
    WheelView wl_gao;
    WheelView wl_kuan;
    WheelView wl_chang;
    LinearLayout ll_gao;
    LinearLayout ll_chang;
    LinearLayout ll_kuan;
    LinearLayout ll_dapeei;
    TextView tv_chang;
    TextView tv_kuan;
    TextView tv_gao;
    RelativeLayout rl_pcs_label;
    RelativeLayout rl_model;
    LinearLayout ll_label_hint;
    RelativeLayout rl_input;
    /**
     * Replaced with a fresh instance each time updateDapei runs. The submit handler reads its
     * adapter list to collect the fit-service selections, so selections made under one SKU do not
     * carry over to the next.
     */
    DapeiListAdapter dapeiListAdapter;
    /**
     * Created only when the selected SKU has a non-empty prices list; its clicked entry decides
     * the tejia value.
     */
    TejiaAdapter tejiaAdapter;

    /**
     * Both format strings stay null until setData assigns them, and onSelect and updateSkuData
     * pass them to String.format, so setData has to be called before the user can interact.
     */
    private String priceFormat;
    private String stockQuantityFormat;
    private List<Sku> skuList;
    /**
     * SKU currently chosen in the selector, or null after onUnselected. The plus button, the Done
     * action and the image tap all return early when it is null, and updateQuantityOperator
     * disables the quantity controls in that state.
     */
    private Sku selectedSku;
    /**
     * Set by setData; its main image is shown again whenever an attribute is unselected and no SKU
     * remains chosen.
     */
    private Product product;
    /**
     * Receives the order line built by the submit handler; it is only assigned in setData.
     */
    private Callback callback;

    /**
     * Uses the CommonBottomDialogStyle theme by default.
     */
    public ProductSkuDialog(@NonNull Context context) {
        this(context, R.style.CommonBottomDialogStyle);
    }

    /**
     * Stores the context before initView, because initView inflates and wires all views with it.
     * The views therefore exist from construction on, but nothing is filled until setData is
     * called.
     */
    public ProductSkuDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context=context;
        this.initView();
    }

    /**
     * Looks up every widget and hides the order controls for some users. It then sets the content
     * view and attaches the listeners for closing, the quantity buttons and editor, the SKU
     * selector, the image tap and submit. Last, it applies the remark hint and length limit from
     * CommonUtils.
     */
    private void initView(){
        mView= LayoutInflater.from(context).inflate(R.layout.dialog_product_sku,null);
        btnSkuQuantityMinus=mView.findViewById(R.id.btn_sku_quantity_minus);
        btnSkuQuantityPlus = mView.findViewById(R.id.btn_sku_quantity_plus);
        btnSubmit = mView.findViewById(R.id.btn_submit);
        rl_input=mView.findViewById(R.id.rl_input);
        etSkuQuantityInput = mView.findViewById(R.id.et_sku_quantity_input);
        llSkuPrice=mView.findViewById(R.id.ll_sku_price);
        scrollSkuList = mView.findViewById(R.id.scroll_sku_list);
        ibSkuClose = mView.findViewById(R.id.ib_sku_close);
        ibSkuClose= mView.findViewById(R.id.ib_sku_close);
        tvSkuInfo = mView.findViewById(R.id.tv_sku_info);
        tvSkuQuantity = mView.findViewById(R.id.tv_sku_info);
        tvSkuQuantityLabel = mView.findViewById(R.id.tv_sku_quantity_label);
        tvSkuSellingPrice = mView.findViewById(R.id.tv_sku_selling_price);
        tvSkuSellingPriceUnit = mView.findViewById(R.id.tv_sku_selling_price_unit);
        iv_sku_logo=mView.findViewById(R.id.iv_sku_logo);
        tv_dzf=mView.findViewById(R.id.tv_dzf);
        tv_dingzhi_info=mView.findViewById(R.id.tv_dingzhi_info);
        tv_names=mView.findViewById(R.id.tv_names);
        rc_tejia_list=mView.findViewById(R.id.rc_tejia_list);
        ll_gao=mView.findViewById(R.id.ll_gao);
        ll_chang=mView.findViewById(R.id.ll_chang);
        ll_kuan=mView.findViewById(R.id.ll_kuan);
        rl_pcs_label=mView.findViewById(R.id.rl_pcs_label);
        rl_model=mView.findViewById(R.id.rl_model);
        ll_label_hint=mView.findViewById(R.id.ll_label_hint);
        ll_dingzhi_men=mView.findViewById(R.id.ll_dingzhi_men);
        wl_gao=mView.findViewById(R.id.wl_gao);
        wl_kuan=mView.findViewById(R.id.wl_kuan);
        wl_chang=mView.findViewById(R.id.wl_chang);
        et_chang=mView.findViewById(R.id.et_chang);
        et_kuan=mView.findViewById(R.id.et_kuan);
        et_gao=mView.findViewById(R.id.et_gao);
        select_produce_remark=mView.findViewById(R.id.select_produce_remark);
        rc_dapei=mView.findViewById(R.id.rc_dapei);
        ll_dapeei=mView.findViewById(R.id.ll_dapeei);
        tv_chang=mView.findViewById(R.id.tv_chang);
        tv_kuan=mView.findViewById(R.id.tv_kuan);
        tv_gao=mView.findViewById(R.id.tv_gao);
        NestedScrollView my_scrollview = mView.findViewById(R.id.my_scrollview);
        // Each of the three dimension wheels is handed the same enclosing NestedScrollView.
        wl_chang.setScrollView(my_scrollview);
        wl_kuan.setScrollView(my_scrollview);
        wl_gao.setScrollView(my_scrollview);
        // When the stored "YHZ" user value does not contain "终端店面", the submit button, the model
        // row and the quantity input row are hidden, so such users can browse SKUs but cannot add
        // anything.
        if(!StrUtils.getUserDataXX("YHZ", context).contains("终端店面")){
            btnSubmit.setVisibility(View.GONE);
            rl_model.setVisibility(View.GONE);
            rl_input.setVisibility(View.GONE);
        }
        setContentView(mView);

        // Closing through the icon dismisses without calling the callback.
        ibSkuClose.setOnClickListener(v -> dismiss());
        etSkuQuantityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Every text change passes the trimmed text back to CommonUtils.setEditTextStr
            // together with this same field.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CommonUtils.setEditTextStr(etSkuQuantityInput,s.toString().trim());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // An empty quantity is ignored; otherwise CommonUtils.getCommonJianString produces the new
        // text and the cursor moves to its end. There is no selectedSku check here;
        // updateQuantityOperator instead disables this button when no SKU is chosen or the
        // quantity is 1 or less.
        btnSkuQuantityMinus.setOnClickListener(v -> {
            String sQuantity = etSkuQuantityInput.getText().toString().trim();
            if (TextUtils.isEmpty(sQuantity)){
                return;
            }
            String s= CommonUtils.getCommonJianString(sQuantity);
            etSkuQuantityInput.setText(s);
            etSkuQuantityInput.setSelection(s.length());
        });
        // Needs both a non-empty quantity and a chosen SKU. The new text comes from
        // CommonUtils.getCommonAddString, and the cursor is placed after it.
        btnSkuQuantityPlus.setOnClickListener(v -> {
            String sQuantity = etSkuQuantityInput.getText().toString();
            if (TextUtils.isEmpty(sQuantity)){
                return;
            }
            if (selectedSku==null){
                return;
            }
            String s=CommonUtils.getCommonAddString(sQuantity);
            etSkuQuantityInput.setText(s);
            etSkuQuantityInput.setSelection(s.length());
        });
        // Reacts only to the Done action and always returns false, so the event is never consumed
        // and the keyboard keeps its default Done behaviour.
        etSkuQuantityInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                return false;
            }
            if (selectedSku == null)
                return false;
            String sQuantity = etSkuQuantityInput.getText().toString();
            if (TextUtils.isEmpty(sQuantity)) {
                return false;
            }
            int quantity = Integer.parseInt(sQuantity);
            // Values of 1 or less are rewritten to "1". For example, typing 0 yields "1", and
            // updateQuantityOperator(1) then disables the minus button.
            if (quantity <= 1) {
                etSkuQuantityInput.setText("1");
                etSkuQuantityInput.setSelection(1);
                updateQuantityOperator(1);
                return false;
            }
            // At or above stock, the text is clamped only when getIszx() equals "是". For example,
            // with stock 20 and 35 typed, the field becomes "20"; for other SKUs, 35 stays as
            // typed.
            if (quantity >= selectedSku.getStockQuantity()) {
                // 到达库存上限，强制设定为库存数量
                if (selectedSku.getIszx().equals("是")){
                    String sStockQuantity = String.valueOf(selectedSku.getStockQuantity());
                    etSkuQuantityInput.setText(sStockQuantity);
                    etSkuQuantityInput.setSelection(sStockQuantity.length());
                    updateQuantityOperator(selectedSku.getStockQuantity());
                }else{
                    etSkuQuantityInput.setSelection(sQuantity.length());
                    updateQuantityOperator(quantity);
                }
            } else {
                // 库存允许数量范围内
                etSkuQuantityInput.setSelection(sQuantity.length());
                updateQuantityOperator(quantity);
            }
            return false;
        });
        scrollSkuList.setListener(new OnSkuListener() {

            // Runs when a full attribute combination resolves to a SKU. It repeats the display
            // steps updateSkuData performs for the initial SKU (image, price, dzf, chosen
            // attributes, info line, name, quantity input mode, stock), so a change to one
            // normally belongs in the other too.
            @Override
            public void onSkuSelected(Sku sku) {
                selectedSku = sku;
                GlideUtils.loadRoundCorner(context,selectedSku.getMainImage(),iv_sku_logo,4);
                // This formatted price is overwritten at once by CommonUtils.getCommonPriceStr on
                // the next lines, and isTejia at the end writes the same getCommonPriceStr text
                // again, so that text is what finally shows.
                tvSkuSellingPrice.setText(String.format(priceFormat, NumberUtils.formatNumber(sku.getSellingPrice())));
                if(selectedSku!=null){
                    tvSkuSellingPrice.setText(CommonUtils.getCommonPriceStr(context,selectedSku.getSellingPrice(),selectedSku.getType_sales()));
                }
                // The dzf fee is written only when it is neither "" nor "0".
                if(!sku.getDzf().equals("")&&!sku.getDzf().equals("0")) {
                    tv_dzf.setText("(定制费:" + StrUtils.Format(sku.getDzf()) + ")");
                }
                List<SkuAttribute> attributes = selectedSku.getAttributes();
                StringBuilder attributesValue = new StringBuilder();
                for (int index = 0; index < attributes.size(); index++) {
                    if (index != 0) {
                        attributesValue.append("　");
                    }
                    attributesValue.append("\"").append(attributes.get(index).getValue()).append("\"");
                }
                tvSkuInfo.setText("已选：" + attributesValue.toString());
                // Builds the info line from the SKU id, a packing part added only when pack_num is
                // above 0, and the minimum order. For example, pack_num 6 adds 装箱规格:6 plus the
                // product unit and /箱.
                StringBuilder dq=new StringBuilder();
                dq.append("存货编码:"+scrollSkuList.getSelectedSku().getId());
                String zdqdl=scrollSkuList.getSelectedSku().getZdqdl();
                scrollSkuList.getSelectedSku().getPcs_dj();
                if(scrollSkuList.getSelectedSku().getPack_num()>0){
                    dq.append(" 装箱规格:" + scrollSkuList.getSelectedSku().getPack_num()+scrollSkuList.getSelectedSku().getProduct_untl()+"/箱");
                }
                // An empty zdqdl is treated as "0" before Integer.parseInt, so it shows 起订量:无限制
                // instead of failing to parse. "5" shows 起订量:5.
                if(zdqdl.equals("")){
                    zdqdl="0";
                }
                if(Integer.parseInt(zdqdl)>0){
                    dq.append(" 起订量:" + zdqdl);
                }else{
                    dq.append(" 起订量:无限制");
                }
                tv_dingzhi_info.setText(dq);
                tv_names.setText(scrollSkuList.getSelectedSku().getProduct_name()+"  "+scrollSkuList.getSelectedSku().getProduct_code2()+"/"+scrollSkuList.getSelectedSku().getProduct_size());
                // For product_attr containing "A" or "C", the quantity field takes TYPE_NULL input
                // and is forced to "1"; any other SKU gets numeric input back.
                if(scrollSkuList.getSelectedSku().getProduct_attr().contains("A")||scrollSkuList.getSelectedSku().getProduct_attr().contains("C")){
                    etSkuQuantityInput.setInputType(InputType.TYPE_NULL);
                    etSkuQuantityInput.setText("1");
                }else{
                    etSkuQuantityInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                // For "A" products the remark hint asks for a name, and the submit handler refuses
                // an empty remark for them.
                if(scrollSkuList.getSelectedSku().getProduct_attr().contains("A")){
                    select_produce_remark.setHint("输入画名");
                }
                // The stock count is shown only for SKUs whose getIszx() is "是", the same SKUs
                // whose quantity is clamped and checked against stock.
                if(selectedSku.getIszx().equals("是")) {
                    tvSkuQuantity.setText(String.format(stockQuantityFormat, selectedSku.getStockQuantity()));
                }
                btnSubmit.setEnabled(true);
                // Refreshes the button states from the current text; an empty field counts as 0,
                // which disables the minus button.
                String sQuantity = etSkuQuantityInput.getText().toString();
                if (!TextUtils.isEmpty(sQuantity)) {
                    updateQuantityOperator(Integer.valueOf(sQuantity));
                } else {
                    updateQuantityOperator(0);
                }
                // These run last. selectPCS rebuilds the dimension inputs, updateDapei discards
                // earlier fit-service choices with a new adapter, and isTejia resets tejia to ""
                // or to the first price entry's product type.
                selectPCS(sku);
                updateDapei(sku.getFit_series());
                isTejia(sku.getPrices());
            }

            // Runs while the attribute combination is still incomplete. The "请选择：" prompt written
            // here is what the submit handler looks for to block submission; selectedSku is not
            // cleared in this callback.
            @Override
            public void onSelect(SkuAttribute selectAttribute) {
                String attrName = scrollSkuList.getFirstUnelectedAttributeName();
                tvSkuInfo.setText("请选择：" + attrName);
                // The price resets to a formatted zero, but it is replaced by getCommonPriceStr
                // whenever an earlier SKU is still held in selectedSku.
                tvSkuSellingPrice.setText(String.format(priceFormat, NumberUtils.formatNumber(0D)));
                if(selectedSku!=null){
                    tvSkuSellingPrice.setText(CommonUtils.getCommonPriceStr(context,selectedSku.getSellingPrice(),selectedSku.getType_sales()));
                }
            }

            // Clears selectedSku, so the updateQuantityOperator call below disables the minus
            // button, the plus button and the quantity field whatever the quantity text holds.
            @Override
            public void onUnselected(SkuAttribute unselectedAttribute) {
                selectedSku = null;
                GlideUtils.loadRoundCorner(context,product.getMainImage(),iv_sku_logo,4);
                String attrName = scrollSkuList.getFirstUnelectedAttributeName();
                tvSkuInfo.setText("请选择：" + attrName);
                String sQuantity = etSkuQuantityInput.getText().toString();
                if (!TextUtils.isEmpty(sQuantity)) {
                    updateQuantityOperator(Integer.parseInt(sQuantity));
                } else {
                    updateQuantityOperator(0);
                }
            }
        });
        iv_sku_logo.setOnClickListener(v -> {
            // This uses selectedSku; with no SKU selected the tap does nothing.
            if (selectedSku == null) {
                return;
            }
            // Opens LookImageActivity with the image address built by ImagUtils.setProductImgUrl
            // under the key "img_url".
            Intent intent=new Intent();
            intent.setClass(context,LookImageActivity.class);
            Bundle bundle=new Bundle();
            bundle.putString("img_url", ImagUtils.setProductImgUrl(selectedSku.getMainImage()));
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
        // The checks run in a fixed order: attribute prompt, mandatory fit services, empty
        // quantity, minimum order, pack multiple, stock, dimensions and painting name. Each
        // failure shows a toast and returns before the callback or dismiss runs.
        btnSubmit.setOnClickListener(v -> {
            // The "请选择" text only appears after onSelect or onUnselected, so this blocks
            // submitting an incomplete attribute choice.
            if (tvSkuInfo.getText().toString().contains("请选择")){
                Toast.makeText(getContext(), tvSkuInfo.getText(), Toast.LENGTH_SHORT).show();
                return;
            }
            // Pairs each adapter with the data entry at the same index. A group with no selection
            // ("") blocks submission only when its fit_type is "强制"; optional groups may stay
            // empty.
            for (int i=0;i<dapeiListAdapter.getAdapterList().size();i++) {
                DapeiAdapter dapeiAdapter=dapeiListAdapter.getAdapterList().get(i);
                if(dapeiAdapter.getSelected().equals("")){
                    if(dapeiListAdapter.getData().get(i).getFit_type().equals("强制")) {
                        Toast.makeText(context, "请选择配套服务-" + dapeiListAdapter.getData().get(i).getFit_name(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
            // Only non-empty selections are kept, in adapter order.
            List<String> list=new ArrayList<>();
            for (int i=0;i<dapeiListAdapter.getAdapterList().size();i++) {
                if (!dapeiListAdapter.getAdapterList().get(i).getSelected().equals("")) {
                    list.add(dapeiListAdapter.getAdapterList().get(i).getSelected());
                }
            }
            // The loop raises i before using it, so list.get(i-1) is the current element and "|"
            // is added after every element except the last. For example, [x, y, z] gives "x|y|z",
            // one element gives "x", and an empty list leaves "".
            String dapei="";
            for (int i=0;i<list.size();) {
                i = i + 1;
                if (i == list.size()) {
                    dapei = dapei + list.get(i-1);
                } else {
                    dapei = dapei + list.get(i-1) + "|";
                }
            }
            // The quantity text is passed to the callback unchanged as a string; only emptiness is
            // checked here.
            String sQuantity = etSkuQuantityInput.getText().toString();
            if (TextUtils.isEmpty(sQuantity)) {
                UIUtils.showToast("请输入规范的数字");
                return;
            }
            // The minimum order is skipped when zdqdl is null or "0"; an empty zdqdl becomes "0",
            // so any quantity passes. The values are compared as floats: zdqdl "10" with quantity
            // "8" is refused, and "10" is accepted.
            if(selectedSku.getZdqdl()!=null&&!selectedSku.getZdqdl().equals("0")){
                String zdqdl=selectedSku.getZdqdl();
                if(zdqdl.equals("")){
                    zdqdl="0";
                }
                if(Float.parseFloat(sQuantity)<Float.parseFloat(zdqdl)){
                    UIUtils.showToast("数量不能低于该产品的最低起订量:"+selectedSku.getZdqdl()+"，请重新输入！");
                    return;
                }
            }
            // Only PACK SKUs go through CommonUtils.isZhengxiangInputCorrect with pack_num as
            // text; on failure the toast asks for a multiple of pack_num.
            if(selectedSku.getPcs_dj().equals("PACK")) {
                int pack_num=selectedSku.getPack_num();
                if(!CommonUtils.isZhengxiangInputCorrect(sQuantity, pack_num+"")){
                    UIUtils.showToast("数量应该是"+pack_num+"的倍数，请重新输入！");
                    return;
                }
            }
            // The stock limit applies only when getIszx() is "是". With stock 20, a quantity of 20
            // passes and 21 is refused.
            if(selectedSku.getIszx().equals("是")) {
                if (Float.parseFloat(sQuantity)>selectedSku.getStockQuantity()) {
                    UIUtils.showToast("添加失败：该产品库存不足！");
                    return;
                }
            }
            // chang, kuan and size start empty. PCS fills only chang; SQUARE fills chang, kuan and
            // size; CUBE fills only size, because it works on its own local strings.
            String chang="";
            String kuan="";
            String size="";
            // door_height decides where the length comes from. An empty value requires free text.
            // A single "a-b" range requires text within a..b. A comma list takes the wheel's
            // selected item, matching the input that selectPCS displayed.
            if (selectedSku.getPcs_dj().equals("PCS")) {
                if (selectedSku.getDoor_height().equals("")) {
                    if (et_chang.getText().toString().length() == 0) {
                        UIUtils.showToast("请输入定制长度");
                        return;
                    }else{
                        chang=et_chang.getText().toString();
                    }
                }
                if (!selectedSku.getDoor_height().contains(",")&&selectedSku.getDoor_height().contains("-")) {
                    if (et_chang.getText().toString().length() == 0) {
                        UIUtils.showToast("请输入定制长度");
                        return;
                    }
                    String[] door_height=selectedSku.getDoor_height().split("-");
                    if (door_height.length!=0) {
                        Double doorHeight=Double.valueOf(door_height[0]);
                        Double doorHeight1=Double.valueOf(door_height[1]);
                        // Both bounds are inclusive. For door_height "600-1200", 500 is refused,
                        // and 600, 800 and 1200 are accepted.
                        if((Double.valueOf(et_chang.getText().toString()))<doorHeight||Double.valueOf(et_chang.getText().toString())>doorHeight1){
                            UIUtils.showToast("请输入定制长度("+doorHeight+"～"+doorHeight1+")");
                            return;
                        }else {
                            chang = et_chang.getText().toString();
                        }
                    } else {
                        UIUtils.showToast("产品定制参数错误");
                        return;
                    }
                }
                // A comma list takes precedence over the text field: selectPCS hid et_chang in
                // this case, so the wheel's current item is used.
                if (selectedSku.getDoor_height().contains(",")) {
                    chang=wl_chang.getSelectedItem();
                }
            }
            // Length follows the PCS rules, and width then follows the same three cases using
            // door_width, et_kuan and wl_kuan.
            if (selectedSku.getPcs_dj().equals("SQUARE")) {
                if (selectedSku.getDoor_height().equals("")) {
                    if (et_chang.getText().toString().length() == 0) {
                        UIUtils.showToast("请输入定制长度");
                        return;
                    }else{
                        chang=et_chang.getText().toString();
                    }
                }
                if (!selectedSku.getDoor_height().contains(",")&&selectedSku.getDoor_height().contains("-")) {
                    if (et_chang.getText().toString().length() == 0) {
                        UIUtils.showToast("请输入定制长度");
                        return;
                    }
                    if(selectedSku.getDoor_height().equals("")){
                        return;
                    }
                    String[] door_height=selectedSku.getDoor_height().split("-");
                    if (door_height.length!=0) {
                        Double doorHeight=Double.valueOf(door_height[0]);
                        Double doorHeight1=Double.valueOf(door_height[1]);
                        if((Double.valueOf(et_chang.getText().toString()))<doorHeight||Double.valueOf(et_chang.getText().toString())>doorHeight1){
                            UIUtils.showToast("请输入定制长度("+doorHeight+"～"+doorHeight1+")");
                            return;
                        }else {
                            chang = et_chang.getText().toString();
                        }
                    } else {
                        UIUtils.showToast("产品定制参数错误");
                        return;
                    }
                }
                if (selectedSku.getDoor_height().contains(",")) {
                    chang=wl_chang.getSelectedItem();
                }
                if (selectedSku.getDoor_width().equals("")) {
                    if (et_kuan.getText().toString().length() == 0) {
                        UIUtils.showToast("请输入定制宽度");
                        return;
                    }else{
                        kuan=et_kuan.getText().toString();
                    }
                }
                if (!selectedSku.getDoor_width().contains(",")&&selectedSku.getDoor_width().contains("-")) {
                    if (et_kuan.getText().toString().length() == 0) {
                        UIUtils.showToast("请输入定制宽度");
                        return;
                    }
                    String[] door_width=selectedSku.getDoor_width().split("-");
                    if (door_width.length!=0) {
                        Double doorWidth=Double.valueOf(door_width[0]);
                        Double doorWidth1=Double.valueOf(door_width[1]);
                        if((Double.valueOf(et_kuan.getText().toString()))<doorWidth||Double.valueOf(et_kuan.getText().toString())>doorWidth1){
                            UIUtils.showToast("请输入定制宽度("+doorWidth+"～"+doorWidth1+")");
                            return;
                        }else {
                            kuan = et_kuan.getText().toString();
                        }
                    } else {
                        UIUtils.showToast("产品定制参数错误");
                        return;
                    }
                }
                if (selectedSku.getDoor_width().contains(",")) {
                    kuan=wl_kuan.getSelectedItem();
                }
                // Note the space after the asterisk: length "800" and width "600" give "800* 600",
                // while chang and kuan are also passed on separately.
                size=chang+"* "+kuan;
            }
            // CUBE takes length, width and height from door_height, door_width and door_thickness,
            // in that order, with the same empty, range and comma cases. Only size is filled, so
            // chang and kuan reach the callback empty.
            if (selectedSku.getPcs_dj().equals("CUBE")) {
                String cubeChang="";
                String cubeKuan="";
                String gao="";
                if (selectedSku.getDoor_height().equals("")) {
                    if (et_chang.getText().toString().length() == 0) {
                        UIUtils.showToast("请输入定制长度");
                        return;
                    }else{
                        cubeChang=et_chang.getText().toString();
                    }
                }
                if (!selectedSku.getDoor_height().contains(",")&&selectedSku.getDoor_height().contains("-")) {
                    if (et_chang.getText().toString().length() == 0) {
                        UIUtils.showToast("请输入定制长度");
                        return;
                    }
                    String[] door_height=selectedSku.getDoor_height().split("-");
                    Double doorHeight=Double.valueOf(door_height[0]);
                    Double doorHeight1=Double.valueOf(door_height[1]);
                    if((Double.valueOf(et_chang.getText().toString()))<doorHeight||Double.valueOf(et_chang.getText().toString())>doorHeight1){
                        UIUtils.showToast("请输入定制长度("+doorHeight+"～"+doorHeight1+")");
                        return;
                    }else {
                        cubeChang = et_chang.getText().toString();
                    }
                }
                if (selectedSku.getDoor_height().contains(",")) {
                    cubeChang=wl_chang.getSelectedItem();
                }
                if (selectedSku.getDoor_width().equals("")) {
                    if (et_kuan.getText().toString().length() == 0) {
                        UIUtils.showToast("请输入定制宽度");
                        return;
                    }else{
                        cubeKuan=et_kuan.getText().toString();
                    }
                }
                if (!selectedSku.getDoor_width().contains(",")&&selectedSku.getDoor_width().contains("-")) {
                    if (et_kuan.getText().toString().length() == 0) {
                        UIUtils.showToast("请输入定制宽度");
                        return;
                    }
                    String[] door_width=selectedSku.getDoor_width().split("-");
                    Double doorWidth=Double.valueOf(door_width[0]);
                    Double doorWidth1=Double.valueOf(door_width[1]);
                    if((Double.valueOf(et_kuan.getText().toString()))<doorWidth||Double.valueOf(et_kuan.getText().toString())>doorWidth1){
                        UIUtils.showToast("请输入定制宽度("+doorWidth+"～"+doorWidth1+")");
                        return;
                    }else {
                        cubeKuan = et_kuan.getText().toString();
                    }
                }
                if (selectedSku.getDoor_width().contains(",")) {
                    cubeKuan=wl_kuan.getSelectedItem();
                }
                if (selectedSku.getDoor_thickness().equals("")) {
                    if (et_gao.getText().toString().length() == 0) {
                        UIUtils.showToast("请输入定制高度");
                        return;
                    }else{
                        gao=et_gao.getText().toString();
                    }
                }
                // The height range comes from door_thickness. For example, "1800-2400" refuses
                // 2500 with a toast naming both bounds.
                if (!selectedSku.getDoor_thickness().contains(",")&&selectedSku.getDoor_thickness().contains("-")) {
                    if (et_gao.getText().toString().length() == 0) {
                        UIUtils.showToast("请输入定制高度");
                        return;
                    }
                    String[] door_thickness=selectedSku.getDoor_thickness().split("-");
                    Double doorThickness=Double.valueOf(door_thickness[0]);
                    Double doorThickness1=Double.valueOf(door_thickness[1]);
                    if((Double.valueOf(et_gao.getText().toString()))<doorThickness||Double.valueOf(et_gao.getText().toString())>doorThickness1){
                        UIUtils.showToast("请输入定制高度("+doorThickness+"～"+doorThickness1+")");
                        return;
                    }else {
                        gao = et_gao.getText().toString();
                    }
                }
                if (selectedSku.getDoor_thickness().contains(",")) {
                    gao=wl_gao.getSelectedItem();
                }
                // Built without spaces. For example, 800, 600 and 2000 give "800*600*2000".
                size=cubeChang+"*"+cubeKuan+"*"+gao;
            }
            // Products whose attribute contains "A" must have a non-empty remark; all others may
            // submit an empty remark.
            if(selectedSku.getProduct_attr().contains("A")){
                if(select_produce_remark.getText().toString().equals("")){
                    UIUtils.showToast("请输入画名！");
                    return;
                }
            }
            String remark = select_produce_remark.getText().toString();
            // The argument order is sku, quantity, chang, size, remark, dapei, tejia, kuan, with
            // kuan last. The callback must already be set through setData, and the dialog closes
            // only after it returns.
            callback.onAdded(selectedSku, sQuantity,chang,size,remark,dapei,tejia,kuan);
            dismiss();
        });
        // This hint is set during construction, so for "A" products it is later replaced by the
        // "输入画名" hint from updateSkuData or onSkuSelected.
        if (!TextUtils.isEmpty(CommonUtils.getLSMemoBeizhu())){
            select_produce_remark.setHint(CommonUtils.getLSMemoBeizhu());
        }
        // The configured length is parsed as an integer and used as the remark's maximum length.
        // For example, "50" caps the remark at 50 characters.
        if (!TextUtils.isEmpty(CommonUtils.getLSMemoBeizhuLengthSize())){
            InputFilter[] filters = {new InputFilter.LengthFilter(Integer.parseInt(CommonUtils.getLSMemoBeizhuLengthSize()))};
            select_produce_remark.setFilters(filters);
        }

    }

    /**
     * Must be called after construction and before the user interacts. select is an index into
     * product.getSkus(), and an index outside the list makes List.get throw
     * IndexOutOfBoundsException.
     */
    public void setData(Product product, int select, Callback callback) {
        this.product = product;
        this.skuList = product.getSkus();
        this.callback = callback;
        priceFormat = "¥ %s";
        stockQuantityFormat = "(库存:%1$s)";
        // The initial SKU is always non-null here, so the updateQuantityOperator(1) that follows
        // enables the plus button and the quantity field and disables the minus button.
        updateSkuData(select);
        // 默认设置为1
        updateQuantityOperator(1);
    }

    /**
     * Loads the SKU list into the selector, makes the SKU at index select the chosen one, and
     * fills the same views onSkuSelected fills. It also sets the unit label and the metre or
     * millimetre handling, which only happen here.
     */
    private void updateSkuData(int select) {
        scrollSkuList.setSkuList(product.getSkus());
        selectedSku = product.getSkus().get(select);
        scrollSkuList.setSelectedSku(selectedSku);
        selectPCS(selectedSku);
        GlideUtils.loadRoundCorner(context,selectedSku.getMainImage(),iv_sku_logo,4);
        if(selectedSku.getIszx().equals("是")) {
            tvSkuQuantity.setText(String.format(stockQuantityFormat, selectedSku.getStockQuantity()));
        }
        // Shows the price through priceFormat first, for example "¥ " plus the formatted number,
        // before getCommonPriceStr overwrites it two lines below.
        tvSkuSellingPrice.setText(String.format(priceFormat, NumberUtils.formatNumber(selectedSku.getSellingPrice())));
        // The measurement unit label is set only here, from the product, and is not changed by
        // later SKU selections.
        tvSkuSellingPriceUnit.setText("("+product.getMeasurementUnit()+")");
        if(selectedSku!=null){
            tvSkuSellingPrice.setText(CommonUtils.getCommonPriceStr(context,selectedSku.getSellingPrice(),selectedSku.getType_sales()));
        }
        if(!selectedSku.getDzf().equals("")&&!selectedSku.getDzf().equals("0")) {
            tv_dzf.setText("(定制费:" + StrUtils.Format(selectedSku.getDzf()) + ")");
        }
        List<SkuAttribute> attributes = selectedSku.getAttributes();
        StringBuilder attributesValue = new StringBuilder();
        for (int index = 0; index < attributes.size(); index++) {
            if (index != 0) {
                attributesValue.append("　");
            }
            attributesValue.append("\"").append(attributes.get(index).getValue()).append("\"");
        }
        tvSkuInfo.setText("已选：" + attributesValue.toString());
        StringBuilder dq=new StringBuilder();
        dq.append("存货编码:"+selectedSku.getId());
        String zdqdl=selectedSku.getZdqdl();
        selectedSku.getPcs_dj();
        if(selectedSku.getPack_num()>0){
            dq.append(" 装箱规格:" + selectedSku.getPack_num()+selectedSku.getProduct_untl()+"/箱");
        }
        if(zdqdl.equals("")){
            zdqdl="0";
        }
        if(Integer.parseInt(zdqdl)>0){
            dq.append(" 起订量:" + zdqdl);
        }else{
            dq.append(" 起订量:无限制");
        }
        tv_dingzhi_info.setText(dq);
        // isdecimal "1" switches the three dimension fields to the raw input type 6 with unit "m".
        // Any other non-null value gives numeric input and "mm"; null leaves the fields as they
        // were.
        if(selectedSku.getIsdecimal()!=null) {
            if (selectedSku.getIsdecimal().equals("1")){
                et_chang.setInputType(6);
                et_kuan.setInputType(6);
                et_gao.setInputType(6);
                tv_chang.setText("m");
                tv_kuan.setText("m");
                tv_gao.setText("m");
            }else{
                et_chang.setInputType(InputType.TYPE_CLASS_NUMBER);
                et_kuan.setInputType(InputType.TYPE_CLASS_NUMBER);
                et_gao.setInputType(InputType.TYPE_CLASS_NUMBER);
                tv_chang.setText("mm");
                tv_kuan.setText("mm");
                tv_gao.setText("mm");
            }
        }
        // Same quantity-field rule as in onSkuSelected: "A" or "C" products lock the quantity at
        // "1".
        if(selectedSku.getProduct_attr().contains("A")||selectedSku.getProduct_attr().contains("C")){
            etSkuQuantityInput.setInputType(InputType.TYPE_NULL);
            etSkuQuantityInput.setText("1");
        }else{
            etSkuQuantityInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if(selectedSku.getProduct_attr().contains("A")){
            select_produce_remark.setHint("输入画名");
        }
        tv_names.setText(selectedSku.getProduct_name()+"  "+selectedSku.getProduct_code2()+"/"+selectedSku.getProduct_size());
        updateDapei(selectedSku.getFit_series());
        isTejia(selectedSku.getPrices());
    }
    /**
     * Builds a new DapeiListAdapter and attaches it before checking the list. So even for a null
     * or empty list, dapeiListAdapter is non-null afterwards and the submit handler can iterate
     * it, while the section is hidden.
     */
    private void updateDapei(List<MoreTypeProductModel.TotalsBean.FitProductsBean> list){
        dapeiListAdapter = new DapeiListAdapter(getContext());
        rc_dapei.setAdapter(dapeiListAdapter);
        if(list==null){
            ll_dapeei.setVisibility(View.GONE);
            return;
        }
        if(list.size()==0){
            ll_dapeei.setVisibility(View.GONE);
        }else{
            ll_dapeei.setVisibility(View.VISIBLE);
            // Data is given only for a non-empty list; then the fit-service section is shown.
            dapeiListAdapter.setData(list);
        }
    }
    /**
     * product_type of the chosen price entry, passed to the callback. It is "" when the SKU has no
     * price entries, and the first entry's type until another is clicked.
     */
    String tejia="";
    /**
     * Resets tejia, then either hides the price grid or fills a two-column grid of price entries
     * with the first one preselected. The shown price always comes back from getCommonPriceStr
     * with the SKU's selling price when selectedSku is set, not from the entry's own price.
     */
    private void isTejia(List<MoreTypeProductModel.TotalsBean.PricesBean> list){
        tejia="";
        if(list==null){
            rc_tejia_list.setVisibility(View.GONE);
            return;
        }
        if(list.size()==0){
            rc_tejia_list.setVisibility(View.GONE);
        }else{
            tejia=list.get(0).getProduct_type();
            tvSkuSellingPrice.setText(StrUtils.Format(list.get(0).getProduct_price()));
            if(selectedSku!=null){
                tvSkuSellingPrice.setText(CommonUtils.getCommonPriceStr(context,selectedSku.getSellingPrice(),selectedSku.getType_sales()));
            }
            rc_tejia_list.setVisibility(View.VISIBLE);
            tejiaAdapter=new TejiaAdapter(getContext());
            // A new layout manager and adapter are attached on each call, so the previous grid's
            // click state is dropped.
            rc_tejia_list.setLayoutManager(new GridLayoutManager(getContext(),2));
            // A click marks the entry as selected and copies its product type into tejia, which
            // the next submit sends.
            tejiaAdapter.setOnItemClickListener((view, holder, position) -> {
                tejiaAdapter.setIsSelected(position);
                tejia=tejiaAdapter.getItem(position).getProduct_type();
                if(selectedSku!=null){
                    tvSkuSellingPrice.setText(CommonUtils.getCommonPriceStr(context,selectedSku.getSellingPrice(),selectedSku.getType_sales()));
                }
            });
            rc_tejia_list.setAdapter(tejiaAdapter);
            tejiaAdapter.setData(list);
            // Marks the first entry, in step with tejia having been set from list.get(0) above.
            tejiaAdapter.setIsSelected(0);
        }
    }


    /**
     * Derives the quantity controls from selectedSku and the given quantity only; stock is not
     * consulted. With no SKU, all three controls are disabled. Otherwise minus is enabled only
     * above 1 (1 disabled, 2 enabled), and plus and the field are always enabled.
     */
    private void updateQuantityOperator(int newQuantity) {
        Log.i("chuishen", "updateQuantityOperator: 1111=="+selectedSku);
        if (selectedSku == null) {
            btnSkuQuantityMinus.setEnabled(false);
            btnSkuQuantityPlus.setEnabled(false);
            etSkuQuantityInput.setEnabled(false);
        } else {
            Log.i("chuishen", "updateQuantityOperator: 33333");
            if (newQuantity<=1){
                btnSkuQuantityMinus.setEnabled(false);
            }else{
                btnSkuQuantityMinus.setEnabled(true);
            }
            Log.i("chuishen", "updateQuantityOperator: 44444");
            btnSkuQuantityPlus.setEnabled(true);
            etSkuQuantityInput.setEnabled(true);
        }
    }


    /**
     * Applies the window settings each time the dialog attaches: the soft keyboard pans the
     * content instead of resizing it, the window sits at the bottom at full width and height, the
     * decor padding is zeroed, and AppUtils.transparencyBar is applied last.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //处理显示不充满状况
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.getDecorView().setPadding(0, 0, 0, 0);
        AppUtils.transparencyBar(getWindow());
    }

    /**
     * pcs_dj decides which dimension rows appear. PCS shows length only, SQUARE shows length and
     * width, CUBE shows all three, and any other value hides the whole block. Unused rows are
     * INVISIBLE rather than GONE, so they keep their space.
     */
    private void selectPCS( Sku selectedSku){
        Log.i("chuishen", "selectPCS: "+selectedSku.getPcs_dj());
        switch (selectedSku.getPcs_dj()){
            case "PCS":
                ll_dingzhi_men.setVisibility(View.VISIBLE);
                ll_chang.setVisibility(View.VISIBLE);
                ll_kuan.setVisibility(View.INVISIBLE);
                ll_gao.setVisibility(View.INVISIBLE);
                // A comma-separated spec shows a wheel filled from DZmenUtils.SET_GAP with the
                // first item selected, and hides the text field, which is the same case the submit
                // handler reads from the wheel.
                if (selectedSku.getDoor_height().contains(",")){
                    wl_chang.setVisibility(View.VISIBLE);
                    et_chang.setVisibility(View.GONE);
                    String[] set_gap = DZmenUtils.SET_GAP(selectedSku.getDoor_height());
                    List<String> gaps = Arrays.asList(set_gap);
                    wl_chang.setItems(gaps, 0);
                }else{
                    wl_chang.setVisibility(View.GONE);
                    et_chang.setVisibility(View.VISIBLE);
                    // For a range "a-b", equal ends fill the field with that value and lock it;
                    // for example "900-900" fixes 900. Different ends make it editable with a
                    // hint, for example "600 ~ 1200". A spec without "-" leaves the field as it
                    // is.
                    String[] gap = selectedSku.getDoor_height().split("-");
                    if (gap.length>1){
                        String start=gap[0];
                        String end=gap[1];
                        if (start.equals(end)){
                            et_chang.setText(""+end);
                            et_chang.setFocusable(false);
                        }else{
                            // setFocusable(false) also clears focusable-in-touch-mode, so this
                            // test catches a field that an earlier SKU locked to a fixed value and
                            // empties it before it becomes editable.
                            if (!et_chang.isFocusableInTouchMode()){
                                et_chang.setText("");
                            }
                            et_chang.setFocusable(true);
                            et_chang.setFocusableInTouchMode(true);
                            et_chang.setHint(start+" ~ "+end);
                        }
                    }
                }
                break;
            // Length uses the same rules as PCS, and width follows the same wheel, fixed or hinted
            // logic using door_width and the kuan widgets.
            case "SQUARE":
                ll_dingzhi_men.setVisibility(View.VISIBLE);
                ll_chang.setVisibility(View.VISIBLE);
                ll_kuan.setVisibility(View.VISIBLE);
                ll_gao.setVisibility(View.INVISIBLE);
                Log.i("chuishen", "selectPCS: "+selectedSku.getDoor_height());
                Log.i("chuishen", "selectPCS: "+selectedSku.getDoor_width());
                if (selectedSku.getDoor_height().contains(",")){
                    wl_chang.setVisibility(View.VISIBLE);
                    et_chang.setVisibility(View.GONE);
                    String[] set_gap = DZmenUtils.SET_GAP(selectedSku.getDoor_height());
                    List<String> gaps = Arrays.asList(set_gap);
                    wl_chang.setItems(gaps, 0);
                }else{
                    wl_chang.setVisibility(View.GONE);
                    et_chang.setVisibility(View.VISIBLE);
                    String[] gap = selectedSku.getDoor_height().split("-");
                    if (gap.length>1){
                        String start=gap[0];
                        String end=gap[1];
                        if (start.equals(end)){
                            et_chang.setText(""+end);
                            et_chang.setFocusable(false);
                        }else{
                            if (!et_chang.isFocusableInTouchMode()){
                                et_chang.setText("");
                            }
                            et_chang.setFocusable(true);
                            et_chang.setFocusableInTouchMode(true);
                            et_chang.setHint(start+" ~ "+end);
                        }
                    }
                }
                if (selectedSku.getDoor_width().contains(",")){
                    wl_kuan.setVisibility(View.VISIBLE);
                    et_kuan.setVisibility(View.GONE);
                    String[] set_gap = DZmenUtils.SET_GAP(selectedSku.getDoor_width());
                    List<String> gaps = Arrays.asList(set_gap);
                    wl_kuan.setItems(gaps, 0);
                }else{
                    wl_kuan.setVisibility(View.GONE);
                    et_kuan.setVisibility(View.VISIBLE);
                    String[] gap = selectedSku.getDoor_width().split("-");
                    if (gap.length>1){
                        String start=gap[0];
                        String end=gap[1];
                        if (start.equals(end)){
                            et_kuan.setText(end);
                            et_kuan.setFocusable(false);
                        }else{
                            if (!et_kuan.isFocusableInTouchMode()){
                                et_kuan.setText("");
                            }
                            et_kuan.setFocusable(true);
                            et_kuan.setFocusableInTouchMode(true);
                            et_kuan.setHint(start+" ~ "+end);
                        }
                    }
                }
                break;
            // All three dimensions are built the same way, with height taken from door_thickness
            // and shown in the gao widgets.
            case "CUBE":
                ll_dingzhi_men.setVisibility(View.VISIBLE);
                ll_chang.setVisibility(View.VISIBLE);
                ll_kuan.setVisibility(View.VISIBLE);
                ll_gao.setVisibility(View.VISIBLE);
                Log.i("chuishen", "selectPCS: "+selectedSku.getDoor_height());
                Log.i("chuishen", "selectPCS: "+selectedSku.getDoor_width());
                Log.i("chuishen", "selectPCS: "+selectedSku.getDoor_thickness());
                if (selectedSku.getDoor_height().contains(",")){
                    wl_chang.setVisibility(View.VISIBLE);
                    et_chang.setVisibility(View.GONE);
                    String[] set_gap = DZmenUtils.SET_GAP(selectedSku.getDoor_height());
                    List<String> gaps = Arrays.asList(set_gap);
                    wl_chang.setItems(gaps, 0);
                }else{
                    wl_chang.setVisibility(View.GONE);
                    et_chang.setVisibility(View.VISIBLE);
                    String[] gap = selectedSku.getDoor_height().split("-");
                    if (gap.length>1){
                        String start=gap[0];
                        String end=gap[1];
                        if (start.equals(end)){
                            et_chang.setText(""+end);
                            et_chang.setFocusable(false);
                        }else{
                            if (!et_chang.isFocusableInTouchMode()){
                                et_chang.setText("");
                            }
                            et_chang.setFocusable(true);
                            et_chang.setFocusableInTouchMode(true);
                            et_chang.setHint(start+" ~ "+end);
                        }
                    }
                }
                if (selectedSku.getDoor_width().contains(",")){
                    wl_kuan.setVisibility(View.VISIBLE);
                    et_kuan.setVisibility(View.GONE);
                    String[] set_gap = DZmenUtils.SET_GAP(selectedSku.getDoor_width());
                    List<String> gaps = Arrays.asList(set_gap);
                    wl_kuan.setItems(gaps, 0);
                }else{
                    wl_kuan.setVisibility(View.GONE);
                    et_kuan.setVisibility(View.VISIBLE);
                    String[] gap = selectedSku.getDoor_width().split("-");
                    if (gap.length>1){
                        String start=gap[0];
                        String end=gap[1];
                        if (start.equals(end)){
                            et_kuan.setText(end);
                            et_kuan.setFocusable(false);
                        }else{
                            if (!et_kuan.isFocusableInTouchMode()){
                                et_kuan.setText("");
                            }
                            et_kuan.setFocusable(true);
                            et_kuan.setFocusableInTouchMode(true);
                            et_kuan.setHint(start+" ~ "+end);
                        }
                    }
                }
                if (selectedSku.getDoor_thickness().contains(",")){
                    wl_gao.setVisibility(View.VISIBLE);
                    et_gao.setVisibility(View.GONE);
                    String[] set_gap = DZmenUtils.SET_GAP(selectedSku.getDoor_thickness());
                    List<String> gaps = Arrays.asList(set_gap);
                    wl_gao.setItems(gaps, 0);
                }else{
                    wl_gao.setVisibility(View.GONE);
                    et_gao.setVisibility(View.VISIBLE);
                    String[] gap = selectedSku.getDoor_thickness().split("-");
                    if (gap.length>1){
                        String start=gap[0];
                        String end=gap[1];
                        if (start.equals(end)){
                            et_gao.setText(""+end);
                            et_gao.setFocusable(false);
                        }else{
                            if (!et_gao.isFocusableInTouchMode()){
                                et_gao.setText("");
                            }
                            et_gao.setFocusable(true);
                            et_gao.setFocusableInTouchMode(true);
                            et_gao.setHint(start+" ~ "+end);
                        }
                    }
                }
                break;
            // For SKUs without a dimension type, the custom-size block is hidden, and the submit
            // handler skips every dimension check for them.
            default:
                ll_dingzhi_men.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Implemented by the caller of setData to receive the finished order line.
     */
    public interface Callback {
        /**
         * chang carries the PCS or SQUARE length and kuan the SQUARE width, both empty for CUBE.
         * size is empty for PCS and holds the combined dimensions for SQUARE and CUBE. dapei is
         * the "|"-joined fit-service selection, and tejia is the chosen price type.
         */
        void onAdded(Sku sku, String quantity, String chang, String size,String remark,String dapei,String tejia,String kuan);
    }



}
