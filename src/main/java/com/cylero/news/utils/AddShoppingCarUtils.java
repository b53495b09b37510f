package com.cylero.news.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brarebex.api.Api;
import com.brarebex.model.ResultModel;
import com.example.iDengBao.PlaceOrder.R;
import com.hjq.toast.ToastUtils;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.bean.ProductsBean;
import com.cylero.news.model.bean.Products_KD_Bean;
import com.cylero.news.model.bean.ShopBean;
import com.cylero.news.model.rows.Products_KD_Rows;
import com.cylero.news.myinterface.ShoppingCartModifyNumberCallback;
import com.cylero.news.ui.activity.LookImageActivity;
import com.cylero.news.ui.moretype.DingzhiProduct;
import com.cylero.news.ui.moretype.DingzhiProductSkuDialog;
import com.cylero.news.ui.moretype.Product;
import com.cylero.news.ui.moretype.ProductSkuDialog;
import com.cylero.news.ui.popupwindows.tools.RxPopupView;
import com.cylero.news.ui.popupwindows.tools.RxPopupViewManager;
import com.cylero.news.ui.view.FlowLayout;
import com.cylero.news.wheelview.WheelView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.wuhenzhizao.sku.bean.DingzhiSku;
import com.wuhenzhizao.sku.bean.DingzhiTypeProductModel;
import com.wuhenzhizao.sku.bean.MoreTypeProductModel;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.utils.DingzhiUtils;

import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.DZmenUtils;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.ImagUtils;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.UIUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("InflateParams")
public class AddShoppingCarUtils {

    /**
     * Remark text read from the showPopu remark box when Add is pressed; it is public, sent in the
     * callback or to setCailiao, and cleared by initNullProductSize.
     */
    public static String noteInput = "";

    /**
     * Current config, colour and gas choices in the showPopu dialog. showPopu seeds them from the
     * product and the three button handlers replace them; "" means that option row is absent or
     * unselected, and the Add check counts only non-empty ones.
     */
    private static String select_gas;
    private static String select_color;
    private static String select_config;
    /**
     * Option lists split on "|" from the product's types, colors and sizes. An empty source string
     * gives a one-element array holding "", and showPopu treats that as "row absent".
     */
    private static String[] gasClass;
    private static String[] colours;
    private static String[] config;
    /**
     * Quantity text captured from the number box when Add is pressed.
     */
    private static String productNumber = "";
    /**
     * Length text captured on Add for the PCS and SQUARE modes; it is passed as the second
     * callback argument.
     */
    private static String productLength = "";
    /**
     * Product code of the variant matched by selectProduce. An empty value means no row matched:
     * Add is greyed and pressing it only shows a toast.
     */
    private static String productCode = "";
    /**
     * Size string built on Add: "L*W" for SQUARE, "H*W*T" from the three wheels for the CUBE
     * modes, and "" for other modes.
     */
    private static String productSize = "";
    /**
     * pcs_dj mode used by showPopu and the button handlers to pick visible inputs, the PACK check
     * and pricing. selectProduce sets it from the matched row, and showPopu then sets it again
     * from the product.
     */
    private static String selectPcs_dj = "";
    /**
     * Public switch read by the Add button: when it equals "添加产品", Add calls setCailiao and closes
     * instead of calling the callback.
     */
    public static String type = "";
    /**
     * Width captured on Add for the SQUARE mode and passed as the fifth callback argument.
     */
    private static String product_width = "";
    /**
     * Cleared by initNullProductSize together with the other captured values.
     */
    private static String product_houdu = "";
    /**
     * Parsed with Integer.parseInt from the matched row's pack_num. In PACK mode the quantity must
     * pass the multiple check against it, and a value above 0 is appended to the summary text.
     */
    private static int packselectNum; //外箱的最小起订数
    /**
     * Kept as a string from the matched row. showPopu turns "" into "0" before the
     * Integer.parseInt calls, and Add rejects smaller quantities unless it is "0".
     */
    private static String selectzdqdl = ""; //最低起订量
    /**
     * Variant rows for the product opened by getKedaWindowDialog. Each successful load clears and
     * refills it, and selectProduce scans it linearly to find the selected combination.
     */
    public static ArrayList<Products_KD_Bean> pro = new ArrayList<>();
    /**
     * Number of option rows (config, colour, gas) present in the showPopu dialog. It is reset to 3
     * each time and decremented per empty list; Add requires exactly that many non-empty
     * selections.
     */
    private static int peizhi_num = 3;
    /**
     * Price string handed to the callback: the base product price, replaced by the computed door
     * price in the CUBE2, CUBE3 and CUBE4 modes whenever a wheel or option changes.
     */
    private static String product_price_men = "";

    /**
     * Order code sent with every setCailiao insert request.
     */
    public static String order_code = "";

    /**
     * The one loading dialog tracked by showDialog and hideDialog; null when none is tracked.
     */
    private static Dialog doingdialog;

    /**
     * Opens a loading dialog with message s, first dismissing any visible one so the field never
     * loses track of a showing dialog.
     */
    public static void showDialog(Context context,String s){
        if(doingdialog!=null&&doingdialog.isShowing()){
            hideDialog();
        }
        doingdialog=StrUtils.doingDialog(context,s);
        doingdialog.show();

    }
    /**
     * Can be called any number of times: it dismisses the dialog only when it is showing and
     * always leaves the field null. The request callbacks rely on this because both onSuccess or
     * onError and then onFinish call it.
     */
    public static void hideDialog(){
        if(doingdialog!=null&&doingdialog.isShowing()){
            // Any exception from dismiss is ignored so the field is still cleared below.
            try{
                doingdialog.dismiss();
            }catch (Exception e){
            }
            doingdialog=null;
        }else{
            if(doingdialog!=null){
                doingdialog=null;
            }
        }
    }


    /**
     * Fetches the SKU group for spu_code and opens ProductSkuDialog with callback; a loading
     * dialog stays up until a response arrives. Nothing is shown on error beyond hiding the
     * loader.
     */
    public static void getDuoguigeWindow(Activity activity,String spu_code,String agent_code,String channel_code, ProductSkuDialog.Callback callback){
        showDialog(activity,"加载中...");
        String api;
        // The stored SERVICE_API_VERSION picks the endpoint: exactly "V2.0" uses
        // spu/getSkuGroupData, and any other value, including none, uses
        // URLinterface.MORETYPE_PRODUCT. Both endpoints get the same three parameters.
        boolean is = TextUtils.equals("V2.0", RxSPTool.getString(Myappliaction.getContext(), "SERVICE_API_VERSION"));
        if(is){
            api=URLinterface.URL+"spu/getSkuGroupData";
        }else{
            api=URLinterface.URL+URLinterface.MORETYPE_PRODUCT;
        }

        OkGo.<String>post(api).
                params("spu_id",spu_code).
                params("agent_code",agent_code).
                params("channel_id",channel_code).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideDialog();
                        String s=response.body();
                        // The body is parsed straight into MoreTypeProductModel; the loop below
                        // reads getRows(), so the response must contain rows.
                        MoreTypeProductModel moreTypeProductModel= JsonUtil.getCommonGson().fromJson(s, MoreTypeProductModel.class);
                        // LinkedHashMap keeps attributes in the order the rows arrive, so the
                        // dialog lists them in server order. Each key is a row's attr_id and its
                        // value is the comma-split content: "Red,Blue" becomes ["Red","Blue"]. A
                        // repeated attr_id replaces the earlier list.
                        Map<String, List<String>> optionsListMap = new LinkedHashMap<>();
                        for(int i=0;i<moreTypeProductModel.getRows().size();i++){
                            String name = moreTypeProductModel.getRows().get(i).getAttr_id();
                            List<String> str=new ArrayList<>();
                            String[] s1 = moreTypeProductModel.getRows().get(i).getContent().split(",");
                            for(int j = 0;j<s1.length;j++){
                                str.add(s1[j]);
                            }
                            // Once every row is mapped, the model and map are passed to
                            // showSkuDialog on the response thread.
                            optionsListMap.put(name, str);
                        }
                        //此地拿到数据开始显示dialog
                        showSkuDialog(activity,moreTypeProductModel, optionsListMap,callback);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideDialog();
                    }

                    // onFinish runs after onSuccess or onError, so hideDialog is called a second
                    // time here and finds the field already null.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }

    /**
     * Turns each totals entry of the model into a Sku and opens ProductSkuDialog preselected on
     * one of them. Empty totals only show a toast, and no dialog opens.
     */
    public static void showSkuDialog(Activity context, MoreTypeProductModel moreTypeProductModel, Map<String, List<String>> optionsListMap, ProductSkuDialog.Callback callback){
        List<Sku> skuList = new ArrayList<>();
        if(moreTypeProductModel.getTotals().size()==0){
            ToastUtils.show("数据解析异常");
            return;
        }
        for(int i=0;i<moreTypeProductModel.getTotals().size();i++){
            // Attributes are paired by position: comma part j of sku_value goes with row j's
            // attr_id. For example, rows [color,size] and sku_value "Red,L" give
            // (color,Red),(size,L). Each sku_value must therefore have no more parts than there
            // are rows.
            String[] split = moreTypeProductModel.getTotals().get(i).getSku_value().split(",");
            List<SkuAttribute> attributes =new ArrayList<>();
            for(int j=0;j<split.length;j++){
                attributes.add(new SkuAttribute(moreTypeProductModel.getRows().get(j).getAttr_id(),split[j]));
            }
            // The image goes through ImagUtils.setProductImgUrl before it is stored; every other
            // argument is copied from the totals entry as is, with pack_num supplied in two
            // positions, and each Sku also carries the shared optionsListMap.
            skuList.add(new Sku(moreTypeProductModel.getTotals().get(i).getProduct_code(),
                    moreTypeProductModel.getTotals().get(i).getProduct_code2(),
                    moreTypeProductModel.getTotals().get(i).getProduct_name(),
                    ImagUtils.setProductImgUrl(moreTypeProductModel.getTotals().get(i).getProduct_image()),
                    moreTypeProductModel.getTotals().get(i).getPack_num(),
                    moreTypeProductModel.getTotals().get(i).getProduct_price(),
                    moreTypeProductModel.getTotals().get(i).getProduct_untl(),
                    moreTypeProductModel.getTotals().get(i).getIsdecimal(),
                    moreTypeProductModel.getTotals().get(i).getProduct_size(),
                    moreTypeProductModel.getTotals().get(i).getPcs_dj(),
                    moreTypeProductModel.getTotals().get(i).getZdqdl(),
                    moreTypeProductModel.getTotals().get(i).getPack_num(),
                    moreTypeProductModel.getTotals().get(i).getDoor_height(),
                    moreTypeProductModel.getTotals().get(i).getDoor_width(),
                    moreTypeProductModel.getTotals().get(i).getDoor_thickness(),
                    moreTypeProductModel.getTotals().get(i).getIszx(),
                    moreTypeProductModel.getTotals().get(i).getDzf(),
                    moreTypeProductModel.getTotals().get(i).getProduct_attr(),
                    moreTypeProductModel.getTotals().get(i).getFit_products(),
                    moreTypeProductModel.getTotals().get(i).getPrices(),
                    attributes,optionsListMap,moreTypeProductModel.getTotals().get(i).getType_sales()));
        }
        // The starting SKU is the first totals entry whose isvisible equals "是". If none match,
        // index stays 0.
        int index=0;
        for(int i=0;i<moreTypeProductModel.getTotals().size();i++){
            if(moreTypeProductModel.getTotals().get(i).getIsvisible().equals("是")){
                index=i;
                break;
            }
        }
        // The Product wrapper takes its unit from the first totals entry and fixed values for the
        // other fields; the dialog reads the SKUs from it.
        Product product = new Product("", 1L, moreTypeProductModel.getTotals().get(0).getProduct_untl(), 1, skuList);

        ProductSkuDialog dialog = new ProductSkuDialog(context);
        // setData receives the SKU index chosen above, so the dialog opens with that SKU's
        // attributes selected.
        dialog.setData(product,index, callback);
        dialog.show();

    }

    /**
     * Fetches the customised-product SKU group for productId and opens DingzhiProductSkuDialog
     * when the response holds at least one product. Otherwise only the loading dialog is hidden.
     */
    public static void getNewDingZhiWindow(Activity activity,String productId, DingzhiProductSkuDialog.Callback callback){
        showDialog(activity,"加载中...");
        String agent_code="";
        // agent_code is read from field "DWDM" of the first user record. If that JSON read fails
        // it stays "", and the request is still sent.
        try {
            agent_code=((JSONObject) Myappliaction.getUser_date().get(0)).getString("DWDM");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike getDuoguigeWindow, this always posts to diy/getSkuGroupData, whatever the stored
        // API version.
        OkGo.<String>post(URLinterface.URL+"diy/getSkuGroupData").
                params("agent_code",agent_code).
                params("product_id",productId).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideDialog();
                        String s=response.body();
                        DingzhiTypeProductModel dingzhiTypeProductModel= JsonUtil.getCommonGson().fromJson(s, DingzhiTypeProductModel.class);
                        // Proceeds only when the data, its product list and at least one product
                        // are present. A null or empty result leaves the screen unchanged.
                        if(dingzhiTypeProductModel!=null&&dingzhiTypeProductModel.getData()!=null&&dingzhiTypeProductModel.getData().getProducts()!=null&&dingzhiTypeProductModel.getData().getProducts().size()!=0){
                            //去掉长宽高后面的逗号
                            if(dingzhiTypeProductModel!=null&&dingzhiTypeProductModel.getData()!=null&&dingzhiTypeProductModel.getData().getProducts()!=null&&dingzhiTypeProductModel.getData().getProducts().size()>0){
                                // The parsed products are changed in place, so
                                // showDingzhiSkuDialog and the SKUs it builds receive the trimmed
                                // door width and height.
                                for(DingzhiTypeProductModel.DataDTO.DingzhiCanpin canpin:dingzhiTypeProductModel.getData().getProducts()){
                                    canpin.setDoorWidth(DingzhiUtils.getEndNotDouhaoString(canpin.getDoorWidth()));
                                    canpin.setDoorHeight(DingzhiUtils.getEndNotDouhaoString(canpin.getDoorHeight()));
                                }
                            }
                            // For each spec, the bracket-free title becomes the map key and the
                            // bracket-free option titles its ordered values. Every option bean is
                            // also tagged with that key as its main title and added to one flat
                            // list, which showDingzhiSkuDialog uses to map SKU values back to
                            // attributes.
                            Map<String, List<String>> optionsListMap = new LinkedHashMap<>();
                            List<DingzhiTypeProductModel.DataDTO.SpecOptions.OptionsItemBean> optionsItemBeanList=new ArrayList<>();
                            for(DingzhiTypeProductModel.DataDTO.SpecOptions specOptions:dingzhiTypeProductModel.getData().getSpec()){
                                String primarykey = DingzhiUtils.clearBracket(specOptions.getTitle());//set到optionsItemBean中去
                                List<String> str=new ArrayList<>();
                                for(DingzhiTypeProductModel.DataDTO.SpecOptions.OptionsItemBean optionsItemBean:specOptions.getOptions()){
                                    optionsItemBean.setMainTitle(primarykey);
                                    str.add(DingzhiUtils.clearBracket(optionsItemBean.getTitle()));
                                    optionsItemBeanList.add(optionsItemBean);
                                }
                                optionsListMap.put(primarykey, str);
                            }
                            //此出开始显示dialog
                            showDingzhiSkuDialog(activity,dingzhiTypeProductModel, optionsListMap,optionsItemBeanList,callback);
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
     * Builds one DingzhiSku per product in the model and opens DingzhiProductSkuDialog with the
     * callback. A null data block or an empty product list only shows a toast.
     */
    public static void showDingzhiSkuDialog(Activity context, DingzhiTypeProductModel moreTypeProductModel, Map<String, List<String>> optionsListMap, List<DingzhiTypeProductModel.DataDTO.SpecOptions.OptionsItemBean> optionsItemBeanList, DingzhiProductSkuDialog.Callback callback){
        List<DingzhiSku> skuList = new ArrayList<>();
        if(moreTypeProductModel.getData()==null||moreTypeProductModel.getData().getProducts().size()==0){
            ToastUtils.show("数据解析异常");
            return;
        }
        int index=0;//默认的索引
        // The default index is the last product whose skuName equals the spu's defaultSku, because
        // the loop does not break; with no match it stays 0.
        for(int i=0;i< moreTypeProductModel.getData().getProducts().size();i++){
            String name_sku= moreTypeProductModel.getData().getProducts().get(i).getSkuValue();
            // Brackets are cleared before the comma split, so the values line up with the
            // bracket-free option titles collected in getNewDingZhiWindow; Arrays.asList gives a
            // fixed-size list.
            List<String> str = Arrays.asList(DingzhiUtils.clearBracket(name_sku).split(","));
            //找出默认的sku
            if(TextUtils.equals( moreTypeProductModel.getData().getProducts().get(i).getSkuName(),moreTypeProductModel.getData().getSpu().getDefaultSku())){
                index=i;
            }
            //根据sku值匹配规格名称
            List<SkuAttribute> attributes = DingzhiUtils.getProductSkuAttributeList(str,optionsItemBeanList);
            // Fields are copied one to one from the product, except fit_series, which comes from
            // the data-level fit products and is the same for every SKU.
            DingzhiSku sku=new DingzhiSku();
            sku.setAttributes(attributes);
            sku.setListMap(optionsListMap);
            sku.setIsabled(moreTypeProductModel.getData().getProducts().get(i).getIsabled());
            sku.setProductImage(moreTypeProductModel.getData().getProducts().get(i).getProductImage());
            sku.setProductName(moreTypeProductModel.getData().getProducts().get(i).getProductName());
            sku.setProductSize(moreTypeProductModel.getData().getProducts().get(i).getProductSize());
            sku.setProductPrice(moreTypeProductModel.getData().getProducts().get(i).getProductPrice());
            sku.setOldProductPrice(moreTypeProductModel.getData().getProducts().get(i).getOldProductPrice());
            sku.setType_sales(moreTypeProductModel.getData().getProducts().get(i).getType_sales());
            sku.setQdl(moreTypeProductModel.getData().getProducts().get(i).getQdl());
            sku.setSpuId(moreTypeProductModel.getData().getProducts().get(i).getSpuId());
            sku.setZxgg(moreTypeProductModel.getData().getProducts().get(i).getZxgg());
            sku.setPcsDj(moreTypeProductModel.getData().getProducts().get(i).getPcsDj());
            sku.setDoorWidth(moreTypeProductModel.getData().getProducts().get(i).getDoorWidth());
            sku.setDoorHeight(moreTypeProductModel.getData().getProducts().get(i).getDoorHeight());
            sku.setDoor_thickness(moreTypeProductModel.getData().getProducts().get(i).getDoor_thickness());
            sku.setProductCode(moreTypeProductModel.getData().getProducts().get(i).getProductCode());
            sku.setProductId(moreTypeProductModel.getData().getProducts().get(i).getProductId());
            sku.setSkuName(moreTypeProductModel.getData().getProducts().get(i).getSkuName());
            sku.setSkuValue(moreTypeProductModel.getData().getProducts().get(i).getSkuValue());
            sku.setDiyName(moreTypeProductModel.getData().getProducts().get(i).getDiyName());
            // Every SKU receives the same optionsListMap reference set above.
            sku.setFit_series(moreTypeProductModel.getData().getFit_products());
            skuList.add(sku);
        }

        // The wrapper only carries the SKU list; the dialog gets the default index separately
        // through setData.
        DingzhiProduct product = new DingzhiProduct();
        product.setSkus(skuList);

        DingzhiProductSkuDialog dialog = new DingzhiProductSkuDialog(context);
        // The width and length flags depend on whether the spec list contains the keys "width" and
        // "length" per DingzhiUtils.isIncludeKey; they are set before setData.
        boolean isIncludeWidth = DingzhiUtils.isIncludeKey(moreTypeProductModel.getData().getSpec(),"width");
        boolean isIncludeLenth = DingzhiUtils.isIncludeKey(moreTypeProductModel.getData().getSpec(),"length");
        dialog.setIncludeWidth(isIncludeWidth);
        dialog.setIncludeLenth(isIncludeLenth);
        dialog.setData(product,index, callback);
        dialog.show();
    }

    /**
     * Shows the quantity dialog for a single ProductsBean, with the spec and size rows hidden, and
     * calls callback with the product id only after every check passes. Each failed check shows a
     * toast and leaves the dialog open.
     */
    public static void showAddGouwucheNormalDialog(Context mContext, ProductsBean produce,final ShoppingCartModifyNumberCallback callback){
        // Inflated with a null parent, so the layout's root layout parameters are not applied; the
        // dialog sets its own parameters further down.
        final View dialogView = LayoutInflater.from(mContext).inflate(R.layout.check_product_dialog,null);
        TextView title = (TextView) dialogView.findViewById(R.id.check_product_title);
        TextView money = (TextView) dialogView.findViewById(R.id.check_product_money);
        TextView numberType = (TextView) dialogView.findViewById(R.id.check_product_numberType);
        TextView manyNumberType = (TextView) dialogView.findViewById(R.id.check_product_manyNumberType);
        TextView note_left = (TextView) dialogView.findViewById(R.id.tv_syjx);
        RelativeLayout islength = (RelativeLayout) dialogView.findViewById(R.id.islength);
        TextView sure = (TextView) dialogView.findViewById(R.id.check_product_sure);
        TextView not = (TextView) dialogView.findViewById(R.id.check_product_not);

        EditText numberInput = (EditText) dialogView.findViewById(R.id.check_product_input);
        EditText beizhu_input = (EditText) dialogView.findViewById(R.id.note_input);
        RelativeLayout rl_dzlength = (RelativeLayout) dialogView.findViewById(R.id.rl_dzlength);
        LinearLayout ll_dzsize = (LinearLayout) dialogView.findViewById(R.id.ll_dzsize);
        EditText et_getchang = (EditText) dialogView.findViewById(R.id.et_getchang);
        EditText et_getkuan = (EditText) dialogView.findViewById(R.id.et_getkuan);
        EditText check_product_input_length = (EditText)dialogView.findViewById(R.id.check_product_input_length);
        ImageView img_jia = (ImageView)dialogView.findViewById(R.id.img_jia);
        ImageView img_jian=(ImageView)dialogView.findViewById(R.id.img_jian);
        LinearLayout ll_guige=dialogView.findViewById(R.id.ll_guige);
        LinearLayout ll_chicun=dialogView.findViewById(R.id.ll_chicun);
        // This dialog always hides the spec and size rows that showCheckNumberDialog shows for DIY
        // cart lines.
        ll_guige.setVisibility(View.GONE);
        ll_chicun.setVisibility(View.GONE);

        // The static price is overwritten with this product's base price because the Sure handler
        // sends product_price_men, which an earlier showPopu may have changed.
        product_price_men=produce.getProduct_price()+"";

        // The remark hint and maximum length come from CommonUtils. The length string is parsed
        // with Integer.parseInt, so when it is non-empty it must be a whole number.
        String beizhu = CommonUtils.getLSMemoBeizhu();
        if(!TextUtils.isEmpty(beizhu)){
            beizhu_input.setHint(beizhu);
        }
        String length_size = CommonUtils.getLSMemoBeizhuLengthSize();
        if(!TextUtils.isEmpty(length_size)){
            int size_beizhu = Integer.parseInt(length_size);
            beizhu_input.setFilters( new InputFilter[] {new InputFilter.LengthFilter(size_beizhu)});
        }

        // Every edit is trimmed and passed to CommonUtils.setEditTextStr together with the field
        // itself.
        numberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on each keystroke, before the change is final.
                CommonUtils.setEditTextStr(numberInput,s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        // Plus on an empty box writes "1". Otherwise CommonUtils.getCommonAddString computes the
        // new text from the trimmed current text.
        img_jia.setOnClickListener(view -> {
            String s1=numberInput.getText().toString().trim();
            if(s1.equals("")){
                numberInput.setText("1");
            }else {
                numberInput.setText((CommonUtils.getCommonAddString(numberInput.getText().toString().trim())));
            }
        });

        // Minus on an empty box writes "0". Otherwise CommonUtils.getCommonJianString derives the
        // new text.
        img_jian.setOnClickListener(view -> {
            String s1=numberInput.getText().toString().trim();
            if(s1.equals("")){
                numberInput.setText("0");
            }else {
                numberInput.setText((CommonUtils.getCommonJianString(numberInput.getText().toString().trim())));
            }
        });

        if(produce.getIsdecimal()!=null&&produce.getIsdecimal().equals("1")){
            //isdecimal为1时限制为数字输入
            numberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            // TYPE_CLASS_NUMBER without the decimal flag gives a keyboard with no decimal point
            // for both the quantity and the length box.
            check_product_input_length.setInputType(InputType.TYPE_CLASS_NUMBER);

        }
        // The try also covers a null product_syjx: the exception path hides the label, just as an
        // empty value does.
        try {
            if(produce.getProduct_syjx().trim().equals("")){
                note_left.setVisibility(View.GONE);
            }else {
                note_left.setVisibility(View.VISIBLE);
                note_left.setText("适用机型:" + produce.getProduct_syjx());
            }

        }catch (Exception e){
            note_left.setVisibility(View.GONE);
        }

        // The title joins name, code and size with "/ ", e.g. "Door/ A1/ 200*60".
        title.setText(produce.getProduct_name()+"/ "+produce.getProduct_code()+"/ "+produce.getProduct_size());
        double product_price = produce.getProduct_price();
        // CommonUtils.getCommonPriceStr formats the price together with type_sales.
        money.setText(CommonUtils.getCommonPriceStr(mContext,product_price,produce.getType_sales()));
        numberType.setText(produce.getProduct_untl());

        // The pack memo row is hidden for null, the literal text "null", empty text or two
        // characters or fewer. Longer text is shown inside full-width parentheses.
        if(produce.getPack_memo()==null||produce.getPack_memo().equals("null")||produce.getPack_memo().equals("")||produce.getPack_memo().isEmpty()||produce.getPack_memo().length()<=2){
            manyNumberType.setVisibility(View.GONE);
        }else{
            manyNumberType.setText("（"+produce.getPack_memo()+"）");
        }

        // pcs_dj picks the extra inputs: exactly "PCS" shows the single length row, "SQUARE" in
        // any case shows length and width, and any other value hides the whole block.
        if(TextUtils.equals("PCS",produce.getPcs_dj())){
            islength.setVisibility(View.VISIBLE);
            rl_dzlength.setVisibility(View.VISIBLE);
            ll_dzsize.setVisibility(View.GONE);
        }else if(!TextUtils.isEmpty(produce.getPcs_dj())&&produce.getPcs_dj().equalsIgnoreCase("SQUARE")){
            rl_dzlength.setVisibility(View.GONE);
            ll_dzsize.setVisibility(View.VISIBLE);
            islength.setVisibility(View.VISIBLE);
        }else {
            islength.setVisibility(View.GONE);
        }

        // The dialog is not cancellable, so only the Sure and Cancel handlers close it.
        Dialog dialog = new Dialog(mContext, R.style.exit_dialog);
        // Back presses and outside touches are ignored while it is open.
        dialog.setCancelable(false);
        dialog.setContentView(dialogView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Tapping the length box copies the current quantity text into it and selects all of it.
        check_product_input_length.setOnClickListener(view -> {

            check_product_input_length.setText(numberInput.getText().toString());
            Selection.selectAll(check_product_input_length.getText());
        });

        // Checks run in order (non-zero quantity, PCS length, SQUARE length and width, PACK
        // multiple, minimum, stock) and the first failure returns early. Only when all pass does
        // the callback fire and the dialog close.
        sure.setOnClickListener(view -> {
            String s = numberInput.getText().toString();
            // Exact text comparison: the entry is rejected when StrUtils.isString holds or the
            // text is "0".
            if (StrUtils.isString(s) || s.equals("0")) {
                UIUtils.showToast("请输入商品数量且不能为0,如果要删除请在购物车中侧滑删除");
            } else {
                //判断一下长度
                String productLengthTmp = "";
                // The size and width defaults stay "" unless the SQUARE branch fills them, so
                // other modes send empty dimensions.
                String productSizeTmp = "";
                String productWidthTmp = "";
                // Only an exact "PCS" needs a length here; the text in the length box is sent
                // unchanged.
                if(!TextUtils.isEmpty(produce.getPcs_dj())&&produce.getPcs_dj().equals("PCS")){
                    if (check_product_input_length.getText().toString().isEmpty()) {
                        UIUtils.showToast("请输入长度");
                        return;
                    } else {
                        productLengthTmp = (check_product_input_length.getText().toString().length()!= 0) ? check_product_input_length.getText().toString() : "";
                    }
                }
                // SQUARE in any case needs both boxes. With 120 and 60 entered, the size becomes
                // "120*60", the length "120" and the width "60".
                if (!TextUtils.isEmpty(produce.getPcs_dj())&&produce.getPcs_dj().equalsIgnoreCase("SQUARE")) {
                    if (et_getchang.getText().toString().isEmpty()) {
                        UIUtils.showToast("请输入长度");
                        return;
                    }
                    if (et_getkuan.getText().toString().isEmpty()) {
                        UIUtils.showToast("请输入宽度");
                        return;
                    }
                    productSizeTmp = (et_getchang.getText().toString() + "*" +et_getkuan.getText().toString());
                    productWidthTmp = et_getkuan.getText().toString();
                    productLengthTmp = et_getchang.getText().toString();
                }

                //判断规格是不是整箱
                if (!TextUtils.isEmpty(produce.getPcs_dj())&&produce.getPcs_dj().equals("PACK")) {
                    // In PACK mode the quantity is checked against pack_num with
                    // CommonUtils.isZhengxiangInputCorrect(quantity, pack_num); the toast asks for
                    // a multiple of pack_num.
                    String input=numberInput.getText().toString();
                    String total= produce.getPack_num();
                    if(!CommonUtils.isZhengxiangInputCorrect(input,total)){
                        UIUtils.showToast("数量应该是"+total+"的倍数，请重新输入！");
                        return;
                    }
                }
                //判断是不是大于了最低起订量
                String zdqdl = StrUtils.setString(produce.getZdqdl(), "0");
                // A missing zdqdl becomes "0", which skips the check. The values are compared as
                // floats, so zdqdl "10" with quantity "8" is rejected and "2.5" would parse.
                if (zdqdl != null&&!zdqdl.equals("0")) {
                    //再判断数量是不是小于最低起订量
                    if (Float.parseFloat(numberInput.getText().toString()) < Float.parseFloat(zdqdl)){
                        UIUtils.showToast("数量不能低于该产品的最低起订量:" + zdqdl + "，请重新输入！");
                        return;  //不让下面继续执行了
                    }
                }
                //库存不足无法添加
                String product_num = StrUtils.setString(produce.getProduct_num(), "0");
                if (StrUtils.setString(produce.getIszx(), "0").equals("是")) {
                    if (Float.parseFloat(numberInput.getText().toString()) > Float.parseFloat(product_num)) {
                        UIUtils.showToast("添加失败：该产品库存不足！");
                        return;
                    }
                }

                // The remark is sent as typed; its length is limited only by the filter set above.
                String note_input = beizhu_input.getText().toString();
                // Callback order: quantity, length, product id, size, width, "" for thickness,
                // remark and the current static price.
                callback.sureModifyCallback(numberInput.getText().toString(), productLengthTmp, produce.getProduct_id(),productSizeTmp, productWidthTmp,"", note_input,product_price_men);
                dialog.dismiss();
            }
        });

        not.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Loads the variant rows that share product_name for the user's brand and opens the showPopu
     * dialog for bean. The captured quantity, size, remark and price values are reset before the
     * request, not after it.
     */
    public static void getKedaWindowDialog(Activity activity,String product_name,ProductsBean bean,ShoppingCartModifyNumberCallback callback) {

        showDialog(activity,"加载中");
        // Runs before the request, so a stale quantity, code or price from an earlier dialog
        // cannot reach a new callback even if the load fails.
        initNullProductSize();
        // The brand comes from the stored user data field "BRAND" and is sent as "LS.BRAND".
        OkGo.<String>post(URLinterface.URL+URLinterface.Select).
                params("LS.BRAND",StrUtils.getUserDataXX("BRAND",Myappliaction.getContext())).
                params("product_name",product_name).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideDialog();
                        String s=response.body();
                        // The old rows are cleared before adding, so selectProduce never matches
                        // variants of the previously opened product.
                        pro.clear();
                        Products_KD_Rows products_kd_rows= JsonUtil.getCommonGson().fromJson(s,Products_KD_Rows.class);
                        pro.addAll(products_kd_rows.getRows());
                        // showPopu opens only after pro is filled, because its first selectProduce
                        // call searches that list.
                        showPopu(activity,bean,callback);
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
     * Builds and shows the variant dialog: it seeds the selections from product, hides empty
     * option rows, sets the door-size wheels for the CUBE modes, matches the starting variant and
     * wires the option buttons, wheels and Add. It reads and writes the static selection fields,
     * so pro must already hold this product's rows.
     */
    @SuppressLint("ClickableViewAccessibility")
    private static void showPopu(Activity context,ProductsBean product,ShoppingCartModifyNumberCallback callback) {
        // Reset because the decrements below would otherwise build up across dialogs.
        peizhi_num=3;
        select_gas = product.getGas_type();
        select_color = product.getProduct_color();
        select_config = product.getGas_style();
        productCode = product.getProduct_id();
        // "|" is escaped because split takes a regex. "A|B" gives ["A","B"] and "" gives [""].
        config = product.getTypes().split("\\|");
        colours = product.getColors().split("\\|");
        gasClass = product.getSizes().split("\\|");
        // Inflated without a parent; the dialog's own layout parameters are applied later through
        // setContentView.
        View contentView = LayoutInflater.from(context).inflate(R.layout.showpopu_keda,null);

        LinearLayout ll_chicunTishi=contentView.findViewById(R.id.ll_chicun_hint);
        ImageView img = (ImageView) contentView.findViewById(R.id.select_produce_image);
        ImageView close = (ImageView) contentView.findViewById(R.id.select_produce_close);
        TextView price = (TextView) contentView.findViewById(R.id.select_produce_pice);
        TextView content_config = (TextView) contentView.findViewById(R.id.select_produce_infoText1);
        TextView content_color = (TextView) contentView.findViewById(R.id.select_produce_infoText2);
        TextView content_gas = (TextView) contentView.findViewById(R.id.select_produce_infoText3);
        TextView displayUnits = (TextView) contentView.findViewById(R.id.select_produce_Text_tai);
        TextView tv_add=(TextView)contentView.findViewById(R.id.tv_add);
        TextView tv_less=(TextView)contentView.findViewById(R.id.tv_less);

        // The three row labels come from the product's field-name values, not from fixed text.
        content_config.setText(product.getConfigfieldname());
        content_color.setText(product.getColorfieldname());
        content_gas.setText(product.getClassfieldname());
        displayUnits.setText(product.getProduct_untl());

        TextView info = (TextView) contentView.findViewById(R.id.select_produce_info);
        LinearLayout linearLayout1 = (LinearLayout) contentView.findViewById(R.id.select_produce_infoLinear1);
        LinearLayout linearLayout2 = (LinearLayout) contentView.findViewById(R.id.select_produce_infoLinear2);
        LinearLayout linearLayout3 = (LinearLayout) contentView.findViewById(R.id.select_produce_infoLinear3);

        LinearLayout ll_dingzhi_men=contentView.findViewById(R.id.ll_dingzhi_men);
        FlowLayout config_flowLayout = (FlowLayout) contentView.findViewById(R.id.select_produce_infoView_config);
        FlowLayout color_flowLayout = (FlowLayout) contentView.findViewById(R.id.select_produce_infoView_color);
        FlowLayout gas_flowLayout = (FlowLayout) contentView.findViewById(R.id.select_produce_infoView_gas);

        EditText number = (EditText) contentView.findViewById(R.id.select_produce_number);
        EditText beizhu = (EditText) contentView.findViewById(R.id.select_produce_remark);

        EditText select_produce_changdu=contentView.findViewById(R.id.et_dzlength);
        EditText select_produce_kuandu=contentView.findViewById(R.id.et_dzkuan);
        LinearLayout ll_dizhikuan=contentView.findViewById(R.id.ll_dizhikuan);
        LinearLayout ll_dizhi_chang=contentView.findViewById(R.id.ll_dizhi_chang);
        RelativeLayout rl_chicun=contentView.findViewById(R.id.rl_chicun);
        // Same trimming pass through CommonUtils.setEditTextStr as in the other dialogs.
        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CommonUtils.setEditTextStr(number,s.toString().trim());
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });

        // Rewriting the same text and then selecting it all lets the next key replace the whole
        // quantity.
        number.setOnClickListener(view -> {
            number.setText(number.getText().toString());
            Selection.selectAll(number.getText());
        });

        // An absent colour list hides its row, lowers peizhi_num and blanks both the product's
        // colour and select_color, so selectProduce and the Add count ignore colour. The same
        // pattern follows for config and gas.
        if(colours[0].equals("")){
            linearLayout2.setVisibility(View.GONE);
            peizhi_num--;
            product.setProduct_color("");
            select_color= product.getProduct_color();
        }
        // Blanking gas_style here also makes select_config "", which falls through the size
        // switches below.
        if(config[0].equals("")){
            linearLayout1.setVisibility(View.GONE);
            peizhi_num--;
            product.setGas_style("");
            select_config= product.getGas_style();
        }
        // With all three lists empty, peizhi_num reaches 0 and Add needs no selection.
        if(gasClass[0].equals("")){
            linearLayout3.setVisibility(View.GONE);
            peizhi_num--;
            product.setGas_type("");
            select_gas= product.getGas_type();
        }

        // Unlike the other dialogs, plus and minus do nothing on an empty box instead of writing a
        // starting value.
        tv_add.setOnClickListener(view -> {
            if(number.getText().toString().equals("")){
                return;
            }
            else {
                number.setText((CommonUtils.getCommonAddString(number.getText().toString().trim())));
            }
        });

        tv_less.setOnClickListener(view -> {
            if(number.getText().toString().equals("")){
                return;
            }
            else {
                number.setText( (CommonUtils.getCommonJianString(number.getText().toString().trim())));
            }
        });

        Button add = (Button) contentView.findViewById(R.id.select_produce_add);

        WheelView wv_high=(WheelView)contentView.findViewById(R.id.wheel_view);
        WheelView wv_kuang=(WheelView)contentView.findViewById(R.id.wheel_view2);
        WheelView wv_hou=(WheelView)contentView.findViewById(R.id.wheel_view3);
        // Starts from the base price; the wheel and option handlers later replace it in the CUBE2,
        // CUBE3 and CUBE4 modes.
        product_price_men=product.getProduct_price()+"";
        // Initial price text uses the same CommonUtils formatter as the quantity dialog, with the
        // product's type_sales.
        price.setText(CommonUtils.getCommonPriceStr(context,product.getProduct_price(),product.getType_sales()));
        //获取规格值

        int min_height = 0;
        // The six bounds stay 0 for modes that are not CUBE-based, and the wheels then receive no
        // items.
        int max_height = 0;
        int min_width = 0;
        int max_width = 0;
        int min_hou = 0;
        int max_hou = 0;
        // CUBE reads "min-max" from the first comma entry of each door field, e.g. door_height
        // "190-212,200" gives 190 and 212.
        if(product.getPcs_dj().equalsIgnoreCase("CUBE")){
            String[] door_height = product.getDoor_height().split(",");
            String[] kh = door_height[0].split("-");
            String[] h = product.getDoor_width().split(",");
            String[] kw = h[0].split("-");
            String[] ho = product.getDoor_thickness().split(",");
            String[] kh2 = ho[0].split("-");
            // The preset is overwritten by both the parse and the fallback paths below.
            max_hou=28;
            try {
                min_height = Integer.parseInt(kh[0]);
                max_height = Integer.parseInt(kh[1]);
                min_width = Integer.parseInt(kw[0]);
                max_width = Integer.parseInt(kw[1]);
                min_hou = Integer.parseInt(kh2[0]);
                max_hou = Integer.parseInt(kh2[1]);
            }catch (Exception e){
                // If any of the six parses fails (missing dash, non-numeric text), all six take
                // these fixed fallback bounds together.
                min_height = 190;
                max_height = 212;
                min_width = 62;
                max_width = 95;
                min_hou = 10;
                max_hou = 28;
            }

        }else if(product.getPcs_dj().equalsIgnoreCase("CUBE2")){
            // CUBE2 uses fixed height and thickness bounds; the width bounds depend on the door
            // config.
            min_height = 180;
            max_height = 240;
            // A config other than the three cases leaves the width bounds at 0.
            switch (select_config){
                case "单开":
                    max_width = 99;
                    min_width = 60;
                    break;
                case "双开":
                    max_width = 199;
                    min_width = 120;
                    break;
                case "子母":
                    max_width = 150;
                    min_width = 100;
                    break;
            }
            min_hou = 12;
            max_hou = 50;

        }else if(product.getPcs_dj().equalsIgnoreCase("CUBE3")||product.getPcs_dj().equalsIgnoreCase("CUBE4")){
            //免漆和烤漆
            min_height = 50;
            // CUBE3 and CUBE4 share the same broad fixed bounds.
            max_height = 500;
            min_width = 50;
            max_width = 500;
            min_hou = 4;
            max_hou = 150;

        }

        // Empty by default, so any mode not listed below leaves all three wheels without items.
        String[] item_gao=new String[]{};
        String[] item_kuang=new String[]{};
        String[] item_hou=new String[]{};

        // DZmenUtils.Range_gao_kuan takes the maximum first and the minimum second.
        if(product.getPcs_dj().equalsIgnoreCase("CUBE2")||product.getPcs_dj().equalsIgnoreCase("CUBE3")||product.getPcs_dj().equalsIgnoreCase("CUBE4")){
            item_gao = DZmenUtils.Range_gao_kuan(max_height,min_height);
            item_kuang = DZmenUtils.Range_gao_kuan(max_width,min_width);
            item_hou = DZmenUtils.Range_gao_kuan(max_hou,min_hou);
        }else if(product.getPcs_dj().equalsIgnoreCase("CUBE")){
            // CUBE builds its lists from the raw door strings with DZmenUtils.SET_GAP. If that
            // throws, it falls back to ranges from the bounds above, using Range_hou for
            // thickness.
            try {
                item_gao = DZmenUtils.SET_GAP(product.getDoor_height());
                item_kuang = DZmenUtils.SET_GAP(product.getDoor_width());
                item_hou = DZmenUtils.SET_GAP(product.getDoor_thickness());
            }catch (Exception e){
                item_gao = DZmenUtils.Range_gao_kuan(max_height,min_height);
                item_kuang = DZmenUtils.Range_gao_kuan(max_width,min_width);
                item_hou = DZmenUtils.Range_hou(max_hou,min_hou);
            }

        }

        // Each wheel starts on its first item, or on a fixed value when the list is empty. The
        // door config then overrides the width start, and CUBE3 and CUBE4 force the thickness
        // start to "20".
        String position_gao = item_gao.length > 0 ? item_gao[0] : "210";
        String position_kuang = item_kuang.length > 0 ? item_kuang[0] : "92";
        String position_hou = item_hou.length > 0 ? item_hou[0] : "28";
        switch (select_config){
            case "单开":
                position_kuang="92";
                break;
            case "双开":
                position_kuang="180";
                break;
            case "子母":
                position_kuang="150";
                break;
        }

        if(product.getPcs_dj().equalsIgnoreCase("CUBE3")||product.getPcs_dj().equalsIgnoreCase("CUBE4")){
            position_hou="20";
        }
        //获取默认值，然后循环赋值
        for(int k=0;k<item_gao.length;k++){
            // setItems runs only when the start value appears in the list; if it is absent, that
            // wheel receives no items at all. With duplicate values the last match sets the
            // position.
            if(item_gao[k].equals(position_gao)){
                wv_high.setItems(Arrays.asList(item_gao),k);
            }
        }
        for(int k=0;k<item_kuang.length;k++){
            if(item_kuang[k].equals(position_kuang)){
                wv_kuang.setItems(Arrays.asList(item_kuang),k);
            }
        }
        for(int k=0;k<item_hou.length;k++){
            if(item_hou[k].equals(position_hou)){
                wv_hou.setItems(Arrays.asList(item_hou),k);
            }
        }
        //解决dialog中不能滑动wheelview的问题
        wv_high.setOnTouchListener((v, event) -> {
            // Stops parent views, such as the dialog's scroll container, from taking the drag;
            // returning false still lets the wheel handle the touch.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
        wv_kuang.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
        wv_hou.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });

        // Any wheel change reprices from all three current wheel values, each multiplied by 10.
        // CUBE2 adds the fee from DZmenUtils.calculate to the base price and shows the fee when it
        // is above 0. CUBE3 and CUBE4 replace the price with calculate_mentao's total, using "免漆"
        // or "烤漆" as the finish argument.
        wv_high.setOnItemSelectedListener((selectedIndex, item) -> {
            if(product.getPcs_dj().equalsIgnoreCase("CUBE2")){
                // The wheel items must parse as doubles; a wheel without items would have nothing
                // to parse here.
                Double mjj = DZmenUtils.calculate(select_config,Double.parseDouble(wv_high.getSelectedItem())*10
                        ,Double.parseDouble(wv_kuang.getSelectedItem())*10
                        ,Double.parseDouble(wv_hou.getSelectedItem())*10);
                // product_price_men is updated before the text so Add always sends the price on
                // screen.
                product_price_men=StrUtils.Format((mjj+product.getProduct_price())+"");
                price.setText("¥"+product_price_men);
                if(mjj>0){
                    price.setText("¥"+product_price_men+"(其中定制费:"+StrUtils.Format(mjj+"")+")");
                }
            }
            // CUBE3 ignores the base price: the computed total becomes the whole price.
            if(product.getPcs_dj().equalsIgnoreCase("CUBE3")){
                //免漆
                Double mj_j = DZmenUtils.calculate_mentao("免漆",select_gas, select_config, Double.parseDouble(wv_high.getSelectedItem())*10
                        , Double.parseDouble(wv_kuang.getSelectedItem())*10, Double.parseDouble(wv_hou.getSelectedItem())*10);
                // The total is formatted with StrUtils.Format before being stored and shown.
                product_price_men=StrUtils.Format((mj_j+"")+"");
                price.setText("¥ "+product_price_men);
            }
            // Same as CUBE3 but with the "烤漆" finish argument.
            if(product.getPcs_dj().equalsIgnoreCase("CUBE4")){
                //烤漆
                Double mj_j = DZmenUtils.calculate_mentao("烤漆",select_gas, select_config, Double.parseDouble(wv_high.getSelectedItem())*10
                        , Double.parseDouble(wv_kuang.getSelectedItem())*10, Double.parseDouble(wv_hou.getSelectedItem())*10);
                product_price_men=StrUtils.Format((mj_j+"")+"");
                price.setText("¥ "+product_price_men);
            }
        });
        // Same repricing as the height wheel, triggered by the width wheel.
        wv_kuang.setOnItemSelectedListener((selectedIndex, item) -> {
            if(product.getPcs_dj().equalsIgnoreCase("CUBE2")){
                Double mjj = DZmenUtils.calculate(select_config,Double.parseDouble(wv_high.getSelectedItem())*10
                        ,Double.parseDouble(wv_kuang.getSelectedItem())*10
                        ,Double.parseDouble(wv_hou.getSelectedItem())*10);
                product_price_men=StrUtils.Format((mjj+product.getProduct_price())+"");
                price.setText("¥"+product_price_men);
                if(mjj>0){
                    price.setText("¥"+product_price_men+"(其中定制费:"+StrUtils.Format(mjj+"")+")");
                }
            }
            if(product.getPcs_dj().equalsIgnoreCase("CUBE3")){
                //免漆
                Double mj_j = DZmenUtils.calculate_mentao("免漆",select_gas, select_config, Double.parseDouble(wv_high.getSelectedItem())*10
                        , Double.parseDouble(wv_kuang.getSelectedItem())*10, Double.parseDouble(wv_hou.getSelectedItem())*10);
                product_price_men=StrUtils.Format((mj_j+"")+"");
                price.setText("¥ "+product_price_men);
            }
            if(product.getPcs_dj().equalsIgnoreCase("CUBE4")){
                //烤漆
                Double mj_j = DZmenUtils.calculate_mentao("烤漆",select_gas, select_config, Double.parseDouble(wv_high.getSelectedItem())*10
                        , Double.parseDouble(wv_kuang.getSelectedItem())*10, Double.parseDouble(wv_hou.getSelectedItem())*10);
                product_price_men=StrUtils.Format((mj_j+"")+"");
                price.setText("¥ "+product_price_men);
            }
        });
        // Same repricing, triggered by the thickness wheel.
        wv_hou.setOnItemSelectedListener((selectedIndex, item) -> {
            if(product.getPcs_dj().equalsIgnoreCase("CUBE2")){
                Double mjj = DZmenUtils.calculate(select_config,Double.parseDouble(wv_high.getSelectedItem())*10
                        ,Double.parseDouble(wv_kuang.getSelectedItem())*10
                        ,Double.parseDouble(wv_hou.getSelectedItem())*10);
                product_price_men=StrUtils.Format((mjj+product.getProduct_price())+"");
                price.setText("¥"+product_price_men);
                if(mjj>0){
                    price.setText("¥"+product_price_men+"(其中定制费:"+StrUtils.Format(mjj+"")+")");
                }
            }
            if(product.getPcs_dj().equalsIgnoreCase("CUBE3")){
                //免漆
                Double mj_j = DZmenUtils.calculate_mentao("免漆",select_gas, select_config, Double.parseDouble(wv_high.getSelectedItem())*10
                        , Double.parseDouble(wv_kuang.getSelectedItem())*10, Double.parseDouble(wv_hou.getSelectedItem())*10);
                product_price_men=StrUtils.Format((mj_j+"")+"");
                price.setText("¥ "+product_price_men);
            }
            if(product.getPcs_dj().equalsIgnoreCase("CUBE4")){
                //烤漆
                Double mj_j = DZmenUtils.calculate_mentao("烤漆",select_gas, select_config, Double.parseDouble(wv_high.getSelectedItem())*10
                        , Double.parseDouble(wv_kuang.getSelectedItem())*10, Double.parseDouble(wv_hou.getSelectedItem())*10);
                product_price_men=StrUtils.Format((mj_j+"")+"");
                price.setText("¥ "+product_price_men);
            }
        });

        // Integer-only keyboard for the quantity, as in the other dialogs.
        if(product.getIsdecimal()!=null&&product.getIsdecimal().equals("1")){
            //isdecimal为1时限制为数字输入
            number.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // "*" is escaped for the regex split. A product_size of "200*60" prefills "60" into the
        // width box; a value without "*" leaves it empty.
        String[] count =product.getProduct_size().split("\\*");
        if(count.length>1){
            // Only the second part is used; the length box is not prefilled.
            select_produce_kuandu.setText(count[1]);
        }
        //初始化图片和价格显示
        GlideUtils.loadRoundCorner(context, ImagUtils.setProductImgUrl(product.getProduct_image()), img, 5);
        // Tapping the image opens LookImageActivity with the same converted URL under "img_url".
        img.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setClass(context,LookImageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("img_url",ImagUtils.setProductImgUrl(product.getProduct_image()));
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
        // The first lookup uses the product's own values, already blanked above for absent rows,
        // and updates selectzdqdl, packselectNum and selectPcs_dj from the matched row.
        productCode = selectProduce(context,product.getGas_style(),product.getProduct_color(),product.getGas_type(),img,price);
        // Summary text such as "已选:config  colour  gas"; absent options appear as empty gaps.
        String str = "已选:"+select_config+"\t  "+select_color+"   "+select_gas;
        // Normalised so the Integer.parseInt calls here and in the button handlers do not fail on
        // "".
        if(selectzdqdl.equals("")){
            selectzdqdl="0";
        }
        // The minimum is added to the summary only when it is above 0.
        if(Integer.parseInt(selectzdqdl)>0){
            str+=" 最低起订:"+selectzdqdl;
        }
        // Uses the pcs_dj value selectProduce just took from the matched row.
        if(selectPcs_dj.equals("PACK")){
            if (packselectNum > 0) {
                str+=" 整箱起订("+packselectNum+")";
            }
        }
        info.setText(str);
        // With no matching row, Add is greyed and the summary is replaced by the no-combination
        // text.
        if(StrUtils.isString(productCode)){
            add.setBackgroundColor(context.getResources().getColor(R.color.c9d9d9d));
            info.setText("没有该组合");
        }else{
            add.setBackgroundColor(context.getResources().getColor(R.color.status_color_greey));
            info.setText(str);
        }

        // The product's own mode replaces the matched row's value, so the visibility below and Add
        // use the product's mode until an option button triggers selectProduce again.
        selectPcs_dj=product.getPcs_dj();

        // PCS shows only length, SQUARE shows length and width, the CUBE modes show the door
        // wheels, and any other mode hides the size area.
        if(selectPcs_dj.equalsIgnoreCase("PCS")){
            ll_dizhi_chang.setVisibility(View.VISIBLE);
            select_produce_changdu.setVisibility(View.VISIBLE);
            ll_dizhikuan.setVisibility(View.GONE);
            ll_dingzhi_men.setVisibility(View.GONE);
            rl_chicun.setVisibility(View.VISIBLE);
        }else if(selectPcs_dj.equalsIgnoreCase("SQUARE")){
            ll_dizhi_chang.setVisibility(View.VISIBLE);
            select_produce_changdu.setVisibility(View.VISIBLE);
            ll_dizhikuan.setVisibility(View.VISIBLE);
            ll_dingzhi_men.setVisibility(View.GONE);
            rl_chicun.setVisibility(View.VISIBLE);
        }else if(selectPcs_dj.equalsIgnoreCase("CUBE")||selectPcs_dj.equalsIgnoreCase("CUBE2")||selectPcs_dj.equalsIgnoreCase("CUBE3")||selectPcs_dj.equalsIgnoreCase("CUBE4")){
            select_produce_changdu.setVisibility(View.GONE);
            ll_dizhi_chang.setVisibility(View.GONE);
            ll_dizhikuan.setVisibility(View.GONE);
            ll_dingzhi_men.setVisibility(View.VISIBLE);
            rl_chicun.setVisibility(View.VISIBLE);
        }else {
            ll_dizhi_chang.setVisibility(View.GONE);
            select_produce_changdu.setVisibility(View.GONE);
            ll_dizhikuan.setVisibility(View.GONE);
            ll_dingzhi_men.setVisibility(View.GONE);
            rl_chicun.setVisibility(View.GONE);
        }
        //初始化config
        for(int i=0;i<config.length;i++){
            // Each option is a RadioButton inflated into its FlowLayout without being attached;
            // the selected look comes from setSelected, not from radio checking.
            RadioButton textView = (RadioButton) context.getLayoutInflater().inflate(R.layout.selectproduct_keda_text,config_flowLayout,false);
            textView.setText(config[i]);
            if(config[i].equals(product.getGas_style())){
                textView.setSelected(true);
            }
            // Config ids start at 100, colour at 1000 and gas at 10000; each handler compares ids
            // only within its own FlowLayout.
            textView.setId(i+100);
            // The handler gets every view and the product it needs, because the static handlers
            // have no other access to this dialog's views.
            textView.setOnClickListener(v -> showPopuConfigSelected(config_flowLayout,wv_kuang,context,img,price,ll_dizhi_chang,select_produce_changdu,ll_dizhikuan,ll_dingzhi_men,rl_chicun,info,add,wv_high,wv_hou,product,v));
            config_flowLayout.addView(textView);
        }

        //初始化colour
        for(int i=0;i<colours.length;i++){
            RadioButton textView = (RadioButton) context.getLayoutInflater().inflate(R.layout.selectproduct_keda_text,color_flowLayout,false);
            // Colour buttons follow the same pattern and select the entry equal to the product's
            // colour.
            textView.setId(i+1000);
            textView.setText(colours[i]);
            if(colours[i].equals(product.getProduct_color())){
                textView.setSelected(true);
            }

            textView.setOnClickListener(view -> showPopuColourSelected(color_flowLayout,context,img,price,info,ll_dizhi_chang,select_produce_changdu,ll_dizhikuan,ll_dingzhi_men,rl_chicun,add,wv_high,wv_kuang,wv_hou,product,view));
            color_flowLayout.addView(textView);
        }

        //初始化gasClass
        for(int i=0;i<gasClass.length;i++){
            // Gas buttons follow the same pattern, matched against the product's gas type.
            RadioButton textView = (RadioButton) context.getLayoutInflater().inflate(R.layout.selectproduct_keda_text,gas_flowLayout,false);
            textView.setId(i+10000);
            textView.setText(gasClass[i]);
            if(gasClass[i].equals(product.getGas_type())){
                textView.setSelected(true);
            }
            textView.setOnClickListener(view -> showPopuGasSelected(gas_flowLayout,context,img,price,info,ll_dizhi_chang,select_produce_changdu,ll_dizhikuan,ll_dingzhi_men,rl_chicun,add,wv_high,wv_kuang,wv_hou,product,view));
            gas_flowLayout.addView(textView);
        }


        // Not cancellable; only the close icon and a successful Add dismiss it.
        Dialog dialog = new Dialog(context, R.style.keDa_select_dialog);
        dialog.setCancelable(false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(contentView, layoutParams);

        // The size hint appears only for exactly "CUBE2", "CUBE3" or "CUBE4" (case-sensitive); any
        // other mode returns without a popup.
        ll_chicunTishi.setOnClickListener(v -> {
            String content="";
            if(selectPcs_dj.equals("CUBE2")){
                content="高宽厚都没有超出的按标准定价，如果超出标准：高超出标准则超出部分按3元/cm，宽超出标准则超出部分按5元/cm，厚超出标准则超出部分按220元/平方米（标准：单开门2100*920*280，双开门2100*1800*280，子母门2100*1500*280）";
            }else if(selectPcs_dj.equals("CUBE3")||selectPcs_dj.equals("CUBE4")){
                content="免漆：1、单面按40元/米计算；2、双面按48元/米计算。烤漆：1、单面按60元/米计算；2、双面按68元/米计算厚超出标准则超出部分按175元/平方米（门套标准厚度为200mm）";
            }else {
                return;
            }
            // A popup already attached to the anchor is dismissed first, so repeated taps do not
            // stack hints.
            RxPopupViewManager manager=new RxPopupViewManager();
            manager.findAndDismiss(ll_chicunTishi);
            // The popup is anchored to the hint row and drawn inside the dialog's root view.
            RxPopupView.Builder mBuilder = new RxPopupView.Builder(context, ll_chicunTishi, (ViewGroup) contentView.getRootView(), content,3);
            mBuilder.setAlign(0);
            manager.show(mBuilder.build());
        });

        // The dialog sits at the bottom, full width, with the decor view's padding removed.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.getDecorView().setPadding(0, 0, 0, 0); // 消除边距
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;// 高度
        window.setAttributes(lp);

        // Checks, in order: a matched variant, a non-empty non-zero quantity, the minimum, the
        // size inputs for the mode, the PACK multiple, and one selection per option row. It then
        // inserts a material line or calls the callback, closing the dialog in both cases.
        add.setOnClickListener(v -> {
            //判断能不能加入购物车
            if(StrUtils.isString(productCode)){
                // productCode comes from the last selectProduce call, so an unmatched combination
                // stops here.
                UIUtils.showToast("找不到该组合的产品,请重新选择!");
                return;
            }

            // The quantity and remark are stored in static fields before validation, so a rejected
            // attempt still leaves them set.
            productNumber=number.getText().toString();
            noteInput=beizhu.getText().toString();
            // Exact text comparison rejects only "" and "0".
            if((productNumber).equals("")||(productNumber).equals("0")){
                UIUtils.showToast("购买数量不能为空或0!");
                return;
            }else{
                //是否大于最低起订量
                if(selectzdqdl!=null&&!selectzdqdl.equals("0")){
                    // Integer comparison, so here the quantity and selectzdqdl must both be whole
                    // numbers: selectzdqdl "5" with quantity "3" is rejected.
                    if(Integer.parseInt(productNumber)<Integer.parseInt(selectzdqdl)){
                        UIUtils.showToast("数量不能低于该产品的最低起订量:"+selectzdqdl+"，请重新输入！");
                        return;
                    }
                }
                //是否需要输入长宽
                if(selectPcs_dj.equalsIgnoreCase("PCS")){
                    // For PCS the length is captured before its empty check, and productSize keeps
                    // its previous value.
                    productLength=select_produce_changdu.getText().toString();
                    if(select_produce_changdu.getText().toString().length()<1){
                        UIUtils.showToast("请输入定制的长度");
                        return;
                    }
                }else if(selectPcs_dj.equalsIgnoreCase("SQUARE")){
                    // SQUARE requires both boxes; the width box may already hold the value
                    // prefilled from product_size.
                    if(select_produce_changdu.getText().toString().length()<1){
                        UIUtils.showToast("请输入定制的长度");
                        return;
                    }
                    if(select_produce_kuandu.getText().toString().length()<1){
                        UIUtils.showToast("请输入定制的宽度");
                        return;
                    }
                    // Length "120" and width "60" give productSize "120*60" and product_width
                    // "60".
                    productLength=select_produce_changdu.getText().toString();
                    productSize=(select_produce_changdu.getText().toString()+"*"+select_produce_kuandu.getText().toString());
                    product_width=select_produce_kuandu.getText().toString();
                }else if(selectPcs_dj.equalsIgnoreCase("CUBE")||selectPcs_dj.equalsIgnoreCase("CUBE2")||selectPcs_dj.equalsIgnoreCase("CUBE3")||selectPcs_dj.equalsIgnoreCase("CUBE4")){
                    // Door size from the wheels, e.g. "210*92*28".
                    productSize=(wv_high.getSelectedItem()+"*"+wv_kuang.getSelectedItem()+"*"+wv_hou.getSelectedItem());
                }
                else{
                    productSize="";
                }

                //判断规格是不是整箱
                if (selectPcs_dj.equals("PACK")) {
                    // The local names are swapped, but the call still passes the quantity first
                    // and the pack count second, the same order as the other dialogs.
                    String input=packselectNum+"";
                    String total=productNumber;
                    if(!CommonUtils.isZhengxiangInputCorrect(total,input)){
                        UIUtils.showToast("数量应该是"+input+"的倍数，请重新输入！");
                        return;
                    }
                }
                //配置是否选完了
                int selectedCount=0;
                // One count per non-empty selection. It must equal peizhi_num: with colour absent
                // (peizhi_num 2), both config and gas must be chosen.
                if(!select_config.equals("")){
                    selectedCount++;
                }
                if(!select_color.equals("")){
                    selectedCount++;
                }
                if(!select_gas.equals("")){
                    selectedCount++;
                }
                // A row that is shown but left empty makes the counts differ and blocks Add.
                if(peizhi_num!=selectedCount){
                    UIUtils.showToast("请选择配置信息!");
                    return;
                }

                // In this mode no callback is made: the matched product code and remark go to
                // setCailiao for order_code.
                if (type.equals("添加产品")) {
                    setCailiao(productCode,noteInput);
                    dialog.dismiss();
                    return;
                }
                //将数据传给主页面
                callback.sureModifyCallback(productNumber,productLength,productCode,productSize,product_width,"",noteInput,product_price_men);
                // Callback order matches the quantity dialogs; thickness is always "".
                dialog.dismiss();
            }
        });

        // Closing discards the selections without a callback, but the static fields keep their
        // last values.
        close.setOnClickListener(view -> dialog.dismiss());

        // Shown only after every listener and the window layout are set.
        dialog.show();

    }

    //配置、颜色和气体选择
    static void showPopuConfigSelected(FlowLayout config_flowLayout, WheelView wv_kuang, Activity context, ImageView img,
                                       TextView price, LinearLayout ll_dizhi_chang, EditText select_produce_changdu,
                                       LinearLayout ll_dizhikuan, LinearLayout ll_dingzhi_men, RelativeLayout rl_chicun,
                                       TextView info, Button add, WheelView wv_high, WheelView wv_hou, ProductsBean product,
                                       View v) {
        // Marks only the tapped button as selected in this FlowLayout, comparing view ids.
        for(int i=0;i<config_flowLayout.getChildCount();i++){
            RadioButton ra=(RadioButton)config_flowLayout.getChildAt(i);
            if(config_flowLayout.getChildAt(i).getId()==v.getId()){
                ra.setSelected(true);
            }else{
                ra.setSelected(false);
            }
        }

        // The button's text becomes the new config, which selectProduce and the pricing use below.
        select_config = ((RadioButton)v).getText().toString();

        // The width range and start value follow the config in every mode, not only CUBE2. A
        // config outside the three cases gives a 0 to 0 range with start "92".
        int min_width = 0;
        int max_width = 0;
        String defaultWidth="92";
        // The width bounds here match those showPopu uses for CUBE2.
        switch (select_config){
            case "子母":
                max_width=150;min_width=100;
                defaultWidth="150";
                break;
            case "双开":
                max_width=199;min_width=120;
                defaultWidth="180";
                break;
            case "单开":
                max_width=99;min_width=60;
                defaultWidth="92";
                break;
        }
        // The width wheel is refilled only when the start value is in the new list.
        String[] item = DZmenUtils.Range_gao_kuan(max_width,min_width);
        for(int k=0;k<item.length;k++){
            if(item[k].equals(defaultWidth)){
                wv_kuang.setItems(Arrays.asList(item),k);
            }
        }
        // Looks up the new combination and updates productCode, image, price text and the shared
        // minimum, pack and mode fields.
        productCode = selectProduce(context,select_config,select_color,select_gas,img,price);
        String str = "已选:"+select_config+"\t  "+select_color+"   "+select_gas;
        // Integer.parseInt here requires selectzdqdl to hold a whole-number string after the
        // lookup above.
        if(Integer.parseInt(selectzdqdl)>0){
            str+=" 最低起订:"+selectzdqdl;
        }
        if(selectPcs_dj.equals("PACK")){
            if (packselectNum > 0) {
                str+=" 整箱起订("+packselectNum+")";
            }
        }
        // Visibility now follows the mode of the row just matched, not the product's original
        // mode.
        if(selectPcs_dj.equalsIgnoreCase("PCS")){
            ll_dizhi_chang.setVisibility(View.VISIBLE);
            select_produce_changdu.setVisibility(View.VISIBLE);
            ll_dizhikuan.setVisibility(View.GONE);
            ll_dingzhi_men.setVisibility(View.GONE);
            rl_chicun.setVisibility(View.VISIBLE);
        }else if(selectPcs_dj.equalsIgnoreCase("SQUARE")){
            ll_dizhi_chang.setVisibility(View.VISIBLE);
            select_produce_changdu.setVisibility(View.VISIBLE);
            ll_dizhikuan.setVisibility(View.VISIBLE);
            ll_dingzhi_men.setVisibility(View.GONE);
            rl_chicun.setVisibility(View.VISIBLE);
        }else if(selectPcs_dj.equalsIgnoreCase("CUBE")||selectPcs_dj.equalsIgnoreCase("CUBE2")||selectPcs_dj.equalsIgnoreCase("CUBE3")||selectPcs_dj.equalsIgnoreCase("CUBE4")){
            select_produce_changdu.setVisibility(View.GONE);
            ll_dizhi_chang.setVisibility(View.GONE);
            ll_dizhikuan.setVisibility(View.GONE);
            ll_dingzhi_men.setVisibility(View.VISIBLE);
            rl_chicun.setVisibility(View.VISIBLE);
        }else {
            ll_dizhi_chang.setVisibility(View.GONE);
            select_produce_changdu.setVisibility(View.GONE);
            ll_dizhikuan.setVisibility(View.GONE);
            ll_dingzhi_men.setVisibility(View.GONE);
            rl_chicun.setVisibility(View.GONE);
        }
        info.setText(str);
        // An unmatched combination greys Add and skips repricing, leaving the "¥:0" text set by
        // selectProduce.
        if(StrUtils.isString(productCode)){
            add.setBackgroundColor(context.getResources().getColor(R.color.c9d9d9d));
            info.setText("没有该组合");
        }else{
            // CUBE2 is detected with a case-sensitive check on selectPcs_dj; its fee is added to
            // the product's base price as in the wheel listeners.
            if(selectPcs_dj.equals("CUBE2")){
                Double mjj = DZmenUtils.calculate(select_config,Double.parseDouble(wv_high.getSelectedItem())*10
                        ,Double.parseDouble(wv_kuang.getSelectedItem())*10
                        ,Double.parseDouble(wv_hou.getSelectedItem())*10);
                product_price_men=StrUtils.Format((mjj+product.getProduct_price())+"");
                price.setText("¥"+product_price_men);
                if(mjj>0){
                    price.setText("¥"+product_price_men+"(其中定制费:"+StrUtils.Format(mjj+"")+")");
                }
            }

            // The CUBE3 check uses selectPcs_dj, while the CUBE4 check below uses the product's
            // own mode.
            if(selectPcs_dj.equals("CUBE3")){
                //免漆
                Double mj_j = DZmenUtils.calculate_mentao("免漆",select_gas, select_config, Double.parseDouble(wv_high.getSelectedItem())*10
                        , Double.parseDouble(wv_kuang.getSelectedItem())*10, Double.parseDouble(wv_hou.getSelectedItem())*10);
                product_price_men=StrUtils.Format((mj_j+"")+"");
                price.setText("¥ "+product_price_men);
            }
            // Uses the new config and current gas with all three wheel values times 10.
            if(product.getPcs_dj().equalsIgnoreCase("CUBE4")){
                //烤漆
                Double mj_j = DZmenUtils.calculate_mentao("烤漆",select_gas, select_config, Double.parseDouble(wv_high.getSelectedItem())*10
                        , Double.parseDouble(wv_kuang.getSelectedItem())*10, Double.parseDouble(wv_hou.getSelectedItem())*10);
                product_price_men=StrUtils.Format((mj_j+"")+"");
                price.setText("¥ "+product_price_men);
            }

            add.setBackgroundColor(context.getResources().getColor(R.color.status_color_greey));
            info.setText(str);
        }
    }
    /**
     * Handles a colour tap: it updates the selection, the lookup, the summary and visibility, and
     * for CUBE3 and CUBE4 the price. It does not rebuild any wheel and does not reprice CUBE2.
     */
    static void showPopuColourSelected(FlowLayout config_flowLayout,Activity context,ImageView img,
                                       TextView price, TextView info, LinearLayout ll_dizhi_chang, EditText select_produce_changdu,
                                       LinearLayout ll_dizhikuan, LinearLayout ll_dingzhi_men, RelativeLayout rl_chicun,
                                       Button add, WheelView wv_high, WheelView wv_kuang, WheelView wv_hou,
                                       ProductsBean product,
                                       View v) {
        // Only buttons in the colour FlowLayout passed in are changed.
        for(int i=0;i<config_flowLayout.getChildCount();i++){
            RadioButton ra=(RadioButton)config_flowLayout.getChildAt(i);
            if(config_flowLayout.getChildAt(i).getId()==v.getId()){
                ra.setSelected(true);
            }else{
                ra.setSelected(false);
            }
        }
        // The colour is the only selection this handler changes.
        select_color=((RadioButton)v).getText().toString();
        // The config and gas stay as last chosen; only the colour changes in the lookup.
        productCode = selectProduce(context,select_config,select_color,select_gas,img,price);
        String str = "已选:"+select_config+"\t  "+select_color+"   "+select_gas;
        if(Integer.parseInt(selectzdqdl)>0){
            str+=" 最低起订:"+selectzdqdl;
        }
        if(selectPcs_dj.equals("PACK")){
            if (packselectNum > 0) {
                str+=" 整箱起订("+packselectNum+")";
            }
        }
        info.setText(str);

        if(selectPcs_dj.equalsIgnoreCase("PCS")){
            ll_dizhi_chang.setVisibility(View.VISIBLE);
            select_produce_changdu.setVisibility(View.VISIBLE);
            ll_dizhikuan.setVisibility(View.GONE);
            ll_dingzhi_men.setVisibility(View.GONE);
            rl_chicun.setVisibility(View.VISIBLE);
        }else if(selectPcs_dj.equalsIgnoreCase("SQUARE")){
            ll_dizhi_chang.setVisibility(View.VISIBLE);
            select_produce_changdu.setVisibility(View.VISIBLE);
            ll_dizhikuan.setVisibility(View.VISIBLE);
            ll_dingzhi_men.setVisibility(View.GONE);
            rl_chicun.setVisibility(View.VISIBLE);
        }else if(selectPcs_dj.equalsIgnoreCase("CUBE")||selectPcs_dj.equalsIgnoreCase("CUBE2")||selectPcs_dj.equalsIgnoreCase("CUBE3")||selectPcs_dj.equalsIgnoreCase("CUBE4")){
            select_produce_changdu.setVisibility(View.GONE);
            ll_dizhi_chang.setVisibility(View.GONE);
            ll_dizhikuan.setVisibility(View.GONE);
            ll_dingzhi_men.setVisibility(View.VISIBLE);
            rl_chicun.setVisibility(View.VISIBLE);
        }else {
            ll_dizhi_chang.setVisibility(View.GONE);
            select_produce_changdu.setVisibility(View.GONE);
            ll_dizhikuan.setVisibility(View.GONE);
            ll_dingzhi_men.setVisibility(View.GONE);
            rl_chicun.setVisibility(View.GONE);
        }
        // Without a match, Add is greyed and the price text stays as selectProduce left it.
        if(StrUtils.isString(productCode)){
            add.setBackgroundColor(context.getResources().getColor(R.color.c9d9d9d));
            info.setText("没有该组合");
        }else{
            add.setBackgroundColor(context.getResources().getColor(R.color.status_color_greey));
            info.setText(str);

            // Colour is not a calculate_mentao argument, so the result changes only if the lookup
            // changed the mode or the wheels moved.
            if(selectPcs_dj.equalsIgnoreCase("CUBE3")){
                //免漆
                Double mj_j = DZmenUtils.calculate_mentao("免漆",select_gas, select_config, Double.parseDouble(wv_high.getSelectedItem())*10
                        , Double.parseDouble(wv_kuang.getSelectedItem())*10, Double.parseDouble(wv_hou.getSelectedItem())*10);
                product_price_men=StrUtils.Format((mj_j+"")+"");
                price.setText("¥ "+product_price_men);
            }
            // CUBE4 is detected from the product's own mode.
            if(product.getPcs_dj().equalsIgnoreCase("CUBE4")){
                //烤漆
                Double mj_j = DZmenUtils.calculate_mentao("烤漆",select_gas, select_config, Double.parseDouble(wv_high.getSelectedItem())*10
                        , Double.parseDouble(wv_kuang.getSelectedItem())*10, Double.parseDouble(wv_hou.getSelectedItem())*10);
                product_price_men=StrUtils.Format((mj_j+"")+"");
                price.setText("¥ "+product_price_men);
            }
        }
    }

    /**
     * Handles a gas tap exactly as the colour handler does, but the new gas value is also passed
     * to calculate_mentao for CUBE3 and CUBE4.
     */
    static void showPopuGasSelected(FlowLayout config_flowLayout,Activity context,ImageView img,
                                    TextView price, TextView info, LinearLayout ll_dizhi_chang, EditText select_produce_changdu,
                                    LinearLayout ll_dizhikuan, LinearLayout ll_dingzhi_men, RelativeLayout rl_chicun,
                                    Button add, WheelView wv_high, WheelView wv_kuang, WheelView wv_hou,
                                    ProductsBean product,View v) {
        for(int i=0;i<config_flowLayout.getChildCount();i++){
            RadioButton ra=(RadioButton)config_flowLayout.getChildAt(i);
            if(config_flowLayout.getChildAt(i).getId()==v.getId()){
                ra.setSelected(true);
            }else{
                ra.setSelected(false);
            }
        }
        // The gas selection is the only field this handler changes.
        select_gas=((RadioButton)v).getText().toString();
        // The lookup passes the gas value as the type argument.
        productCode = selectProduce(context,select_config,select_color,select_gas,img,price);
        String str = "已选:"+select_config+"\t  "+select_color+"   "+select_gas;
        if(Integer.parseInt(selectzdqdl)>0){
            str+=" 最低起订:"+selectzdqdl;
        }
        if(selectPcs_dj.equals("PACK")){
            if (packselectNum > 0) {
                str+=" 整箱起订("+packselectNum+")";
            }
        }
        info.setText(str);

        if(selectPcs_dj.equalsIgnoreCase("PCS")){
            ll_dizhi_chang.setVisibility(View.VISIBLE);
            select_produce_changdu.setVisibility(View.VISIBLE);
            ll_dizhikuan.setVisibility(View.GONE);
            ll_dingzhi_men.setVisibility(View.GONE);
            rl_chicun.setVisibility(View.VISIBLE);
        }else if(selectPcs_dj.equalsIgnoreCase("SQUARE")){
            ll_dizhi_chang.setVisibility(View.VISIBLE);
            select_produce_changdu.setVisibility(View.VISIBLE);
            ll_dizhikuan.setVisibility(View.VISIBLE);
            ll_dingzhi_men.setVisibility(View.GONE);
            rl_chicun.setVisibility(View.VISIBLE);
        }else if(selectPcs_dj.equalsIgnoreCase("CUBE")||selectPcs_dj.equalsIgnoreCase("CUBE2")||selectPcs_dj.equalsIgnoreCase("CUBE3")||selectPcs_dj.equalsIgnoreCase("CUBE4")){
            select_produce_changdu.setVisibility(View.GONE);
            ll_dizhi_chang.setVisibility(View.GONE);
            ll_dizhikuan.setVisibility(View.GONE);
            ll_dingzhi_men.setVisibility(View.VISIBLE);
            rl_chicun.setVisibility(View.VISIBLE);
        }else {
            ll_dizhi_chang.setVisibility(View.GONE);
            select_produce_changdu.setVisibility(View.GONE);
            ll_dizhikuan.setVisibility(View.GONE);
            ll_dingzhi_men.setVisibility(View.GONE);
            rl_chicun.setVisibility(View.GONE);
        }
        if(StrUtils.isString(productCode)){
            add.setBackgroundColor(context.getResources().getColor(R.color.c9d9d9d));
            info.setText("没有该组合");
        }else{
            add.setBackgroundColor(context.getResources().getColor(R.color.status_color_greey));
            info.setText(str);

            // CUBE3 repricing uses the new gas with the current config and wheel values.
            if(selectPcs_dj.equalsIgnoreCase("CUBE3")){
                //免漆
                Double mj_j = DZmenUtils.calculate_mentao("免漆",select_gas, select_config, Double.parseDouble(wv_high.getSelectedItem())*10
                        , Double.parseDouble(wv_kuang.getSelectedItem())*10, Double.parseDouble(wv_hou.getSelectedItem())*10);
                product_price_men=StrUtils.Format((mj_j+"")+"");
                price.setText("¥ "+product_price_men);
            }
            if(product.getPcs_dj().equalsIgnoreCase("CUBE4")){
                //烤漆
                Double mj_j = DZmenUtils.calculate_mentao("烤漆",select_gas, select_config, Double.parseDouble(wv_high.getSelectedItem())*10
                        , Double.parseDouble(wv_kuang.getSelectedItem())*10, Double.parseDouble(wv_hou.getSelectedItem())*10);
                product_price_men=StrUtils.Format((mj_j+"")+"");
                price.setText("¥ "+product_price_men);
            }
        }
    }

    /**
     * Returns the product code of the first row in pro matching the given config, colour and type,
     * or "" when no row matches. On a match it loads the row's image and price into img and pr and
     * sets selectzdqdl, packselectNum and selectPcs_dj. Here type is the gas parameter, not the
     * static field.
     */
    private static String selectProduce(Activity context,String gas_style,String pcolor,String type,ImageView img,TextView pr){
        // Stays "" when pro is empty: the loops below do not run, the views are left alone and ""
        // is returned.
        String gas_Id = "";
        //先判断前排是否都选上
        if (gas_style.equals("") || pcolor.equals("") || type.equals("")) {
            // When some value is empty, one branch is tried in this order: config with colour,
            // config with gas, colour with gas, config only, colour only, gas only.
            if (!gas_style.equals("") && !pcolor.equals("")) {
                //配置 + 颜色
                for (int i = 0; i < pro.size(); i++) {
                    // A row matches when the chosen fields are equal; the first match wins because
                    // of the break below.
                    if (pro.get(i).getGas_style().equals(gas_style) &&pro.get(i).getProduct_color().equals(pcolor)) {
                        gas_Id = pro.get(i).getProduct_code();
                        // The views and shared fields are updated only when StrUtils.isString does
                        // not hold for the row's code; either way that code is returned.
                        if (!StrUtils.isString(gas_Id)) {
                            GlideUtils.loadRoundCorner(context, ImagUtils.setProductImgUrl(pro.get(i).getProduct_image()), img, 5);
                            pr.setText(" ¥ " + pro.get(i).getProduct_price());
                            selectzdqdl = pro.get(i).getZdqdl();
                            // pack_num is parsed with Integer.parseInt, so a matched row needs a
                            // whole-number pack_num.
                            packselectNum = Integer.parseInt(pro.get(i).getPack_num());
                            selectPcs_dj = pro.get(i).getPcs_dj();
                        }
                        // Leaves the loop on the first match, so a later identical row is never
                        // considered.
                        break;
                    }else {
                        // The last index is reached here only if no earlier row matched. The
                        // placeholder image and a zero price are then shown, and "" is returned.
                        if(i == pro.size()-1){
                            img.setImageDrawable(context.getResources().getDrawable(R.mipmap.stock_simple_box));
                            pr.setText("¥:0");
                            return "";
                        }
                    }
                }
                //配置+ 燃气种类
            } else if (gas_style != "" && type != "") {
                // Config with gas, used when the colour is empty.
                for (int i = 0; i < pro.size(); i++) {
                    if (pro.get(i).getGas_style().equals(gas_style) && pro.get(i).getGas_type().equals(type)) {
                        gas_Id = pro.get(i).getProduct_code();
                        if (!StrUtils.isString(gas_Id)) {
                            GlideUtils.loadRoundCorner(context, ImagUtils.setProductImgUrl(pro.get(i).getProduct_image()), img, 5);
                            pr.setText(" ¥ " + pro.get(i).getProduct_price());
                            selectzdqdl = pro.get(i).getZdqdl();
                            packselectNum = Integer.parseInt(pro.get(i).getPack_num());
                            selectPcs_dj = pro.get(i).getPcs_dj();
                        }
                        break;
                    }else {
                        if(i == pro.size()-1){
                            img.setImageDrawable(context.getResources().getDrawable(R.mipmap.stock_simple_box));
                            pr.setText("¥:0");
                            return "";
                        }
                    }
                }
              //颜色 + 燃气种类
            }else if(pcolor != "" && type != ""){
                // Colour with gas, used when the config is empty.
                for (int i = 0; i < pro.size(); i++) {
                    if (pro.get(i).getProduct_color().equals(pcolor) && pro.get(i).getGas_type().equals(type)) {
                        gas_Id = pro.get(i).getProduct_code();
                        if (!StrUtils.isString(gas_Id)) {
                            GlideUtils.loadRoundCorner(context, ImagUtils.setProductImgUrl(pro.get(i).getProduct_image()), img, 5);
                            pr.setText(" ¥ " + pro.get(i).getProduct_price());
                            selectzdqdl = pro.get(i).getZdqdl();
                            packselectNum = Integer.parseInt(pro.get(i).getPack_num());
                            selectPcs_dj = pro.get(i).getPcs_dj();
                        }
                        break;
                    }else {
                        if(i == pro.size()-1){
                            img.setImageDrawable(context.getResources().getDrawable(R.mipmap.stock_simple_box));
                            pr.setText("¥:0");
                            return "";
                        }
                    }
                }
            //配置
            } else if(gas_style != ""){
                // Config only; the first row with that config decides the code, image and price.
                for (int i = 0; i < pro.size(); i++) {
                    if (pro.get(i).getGas_style().equals(gas_style)) {
                        gas_Id = pro.get(i).getProduct_code();
                        if (!StrUtils.isString(gas_Id)) {
                            GlideUtils.loadRoundCorner(context, ImagUtils.setProductImgUrl(pro.get(i).getProduct_image()), img, 5);
                            pr.setText(" ¥ " + pro.get(i).getProduct_price());
                            selectzdqdl = pro.get(i).getZdqdl();
                            packselectNum = Integer.parseInt(pro.get(i).getPack_num());
                            selectPcs_dj = pro.get(i).getPcs_dj();
                        }
                        break;
                    }else {
                        if(i == pro.size()-1){
                            img.setImageDrawable(context.getResources().getDrawable(R.mipmap.stock_simple_box));
                            pr.setText("¥ :0");
                            return "";
                        }
                    }
                }
            //颜色
            }else if(!pcolor.equals("")){
                // Colour only, with the same update steps in a different order.
                for (int i = 0; i < pro.size(); i++) {
                    if (pro.get(i).getProduct_color().equals(pcolor)) {
                        gas_Id = pro.get(i).getProduct_code();
                        if (!StrUtils.isString(gas_Id)) {
                            selectzdqdl = pro.get(i).getZdqdl();
                            GlideUtils.loadRoundCorner(context, ImagUtils.setProductImgUrl(pro.get(i).getProduct_image()), img, 5);
                            packselectNum = Integer.parseInt(pro.get(i).getPack_num());
                            pr.setText(" ¥ " + pro.get(i).getProduct_price());
                            selectPcs_dj = pro.get(i).getPcs_dj();
                        }
                       break;
                    }else {
                        if(i == pro.size()-1){
                            img.setImageDrawable(context.getResources().getDrawable(R.mipmap.stock_simple_box));
                            pr.setText("¥:0");
                            return "";
                        }
                    }
                }
            //气体
            }else if(type != ""){
                // Gas only; its price text has no leading space, unlike the other branches.
                for (int i = 0; i < pro.size(); i++) {
                    if (pro.get(i).getGas_type().equals(type)) {
                        gas_Id = pro.get(i).getProduct_code();
                        if (!StrUtils.isString(gas_Id)) {
                            selectzdqdl = pro.get(i).getZdqdl();
                            GlideUtils.loadRoundCorner(context, ImagUtils.setProductImgUrl(pro.get(i).getProduct_image()), img, 5);
                            packselectNum = Integer.parseInt(pro.get(i).getPack_num());
                            pr.setText("¥ " + pro.get(i).getProduct_price());
                            selectPcs_dj = pro.get(i).getPcs_dj();
                        }
                        break;
                    }else {
                        if(i == pro.size()-1){
                            img.setImageDrawable(context.getResources().getDrawable(R.mipmap.stock_simple_box));
                            pr.setText("¥:0");
                            return "";
                        }
                    }
                }
            }

        } else {
            // All three values are set, so all three fields must be equal.
            for (int i = 0; i < pro.size(); i++) {
                if (pro.get(i).getGas_style().equals(gas_style) && pro.get(i).getProduct_color().equals(pcolor) && pro.get(i).getGas_type().equals(type)) {
                    gas_Id = pro.get(i).getProduct_code();
                    // This branch updates the views and fields without the StrUtils.isString check
                    // used in the partial branches.
                    GlideUtils.loadRoundCorner(context, ImagUtils.setProductImgUrl(pro.get(i).getProduct_image()), img, 5);
                    pr.setText(" ¥ " + pro.get(i).getProduct_price());
                    selectzdqdl=pro.get(i).getZdqdl();
                    packselectNum=Integer.parseInt(pro.get(i).getPack_num());
                    selectPcs_dj = pro.get(i).getPcs_dj();
                        break;

                }else {
                    // No row matched the full combination, so the placeholder and zero price are
                    // shown.
                    if(i == pro.size()-1){
                        img.setImageDrawable(context.getResources().getDrawable(R.mipmap.stock_simple_box));
                        pr.setText("¥:0");
                        return "";
                    }
                }
            }
        }
        // Returns the matched code, or "" if no branch ran.
        return gas_Id;
    }

    /**
     * Adds product_id to the order in order_code as a material line, with the remark encoded by
     * StrUtils.textToUrlCode_one. The result is shown as a toast.
     */
    private static void setCailiao(String product_id,String txt) {
        // The base URL comes from URLinterface.getURL() here, not from the URL field the other
        // requests use.
        OkGo.<String>post(URLinterface.getURL() + Api.ORDER_ADD_CAILIAO)
                .params("action", "insert")
                .params("order_code", order_code)
                .params("product_id", product_id)
                .params("back_memo", StrUtils.textToUrlCode_one(txt))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Result "ok" counts as success; any other value shows the failure toast.
                        ResultModel model = JsonUtil.getCommonGson().fromJson(response.body(),ResultModel.class);
                        // On success an EventBus event carrying the string "添加材料" is posted before
                        // the toast, for any subscribers of that string.
                        if (model.getResult().equals("ok")) {
                            EventBus.getDefault().post("添加材料");
                            ToastUtils.show("添加成功");
                        } else {
                            ToastUtils.show("添加失败");
                        }
                    }
                });
    }


    /**
     * Resets the captured quantity, dimensions, code, remark and price. The option selections,
     * minimum, pack count and mode are not reset here; showPopu and selectProduce set those.
     */
    private static void initNullProductSize(){
        productNumber = "";
        productLength = "";
        product_width = "";
        product_houdu = "";
        productCode = "";
        productSize = "";
        noteInput = "";
        product_price_men="";
    }
    /**
     * Shows the quantity dialog for a ShopBean, prefilled with its back_num, back_reason and
     * stored dimensions, and calls callback after the same style of checks as
     * showAddGouwucheNormalDialog. Here the stock limit adds back_num, and CUBE_DIY dimensions are
     * passed through.
     */
    public static void showCheckNumberDialog(Context mContext , ShopBean produce,final ShoppingCartModifyNumberCallback callback){
        final View dialogView = LayoutInflater.from(mContext).inflate(R.layout.check_product_dialog,null);
        TextView title = (TextView) dialogView.findViewById(R.id.check_product_title);
        TextView money = (TextView) dialogView.findViewById(R.id.check_product_money);
        TextView numberType = (TextView) dialogView.findViewById(R.id.check_product_numberType);
        TextView manyNumberType = (TextView) dialogView.findViewById(R.id.check_product_manyNumberType);
        TextView sure = (TextView) dialogView.findViewById(R.id.check_product_sure);
        TextView not = (TextView) dialogView.findViewById(R.id.check_product_not);
        RelativeLayout islength = (RelativeLayout) dialogView.findViewById(R.id.islength);
        EditText check_product_input_length = (EditText) dialogView.findViewById(R.id.check_product_input_length);
        EditText numberInput = (EditText) dialogView.findViewById(R.id.check_product_input);
        EditText beizhu_input = (EditText) dialogView.findViewById(R.id.note_input);
        RelativeLayout rl_dzlength = (RelativeLayout) dialogView.findViewById(R.id.rl_dzlength);
        LinearLayout ll_dzsize = (LinearLayout) dialogView.findViewById(R.id.ll_dzsize);
        EditText et_getchang = (EditText) dialogView.findViewById(R.id.et_getchang);
        EditText et_getkuan = (EditText) dialogView.findViewById(R.id.et_getkuan);
        ImageView img_jia = (ImageView)dialogView.findViewById(R.id.img_jia);
        ImageView img_jian=(ImageView)dialogView.findViewById(R.id.img_jian);
        TextView tv_guige=(TextView)dialogView.findViewById(R.id.tv_spce);
        TextView tv_chicun=(TextView)dialogView.findViewById(R.id.tv_chicun);
        LinearLayout ll_guige=dialogView.findViewById(R.id.ll_guige);
        LinearLayout ll_chicun=dialogView.findViewById(R.id.ll_chicun);

        // Same remark hint and length limit as the other quantity dialog; a non-empty length
        // setting must be a whole number.
        String beizhu = CommonUtils.getLSMemoBeizhu();
        if(!TextUtils.isEmpty(beizhu)){
            beizhu_input.setHint(beizhu);
        }
        String length_size = CommonUtils.getLSMemoBeizhuLengthSize();
        if(!TextUtils.isEmpty(length_size)){
            int size_beizhu = Integer.parseInt(length_size);
            beizhu_input.setFilters( new InputFilter[] {new InputFilter.LengthFilter(size_beizhu)
            });
        }

        // Here plus on an empty box writes "0", not "1" as in showAddGouwucheNormalDialog.
        img_jia.setOnClickListener(view -> {
            String s=numberInput.getText().toString().trim();
            if(s.equals("")){
                numberInput.setText("0");
            }else {
                numberInput.setText((CommonUtils.getCommonAddString(numberInput.getText().toString().trim())));
            }
        });
        img_jian.setOnClickListener(view -> {
            String s=numberInput.getText().toString().trim();
            if(s.equals("")){
                numberInput.setText("0");
            }else {
                numberInput.setText((CommonUtils.getCommonJianString(numberInput.getText().toString().trim())));
            }
        });
        //获取焦点
        numberInput.setFocusable(true);
        // The quantity box takes focus so the user can type at once.
        numberInput.setFocusableInTouchMode(true);
        numberInput.requestFocus();

        // Title format matches the other dialog: name/ code/ size.
        title.setText(produce.getProduct_name()+"/ "+produce.getProduct_code()+"/ "+produce.getProduct_size());
        double product_price = produce.getProduct_price();
        // The product price is passed as both the amount and the third formatter argument, where
        // the other dialog passes type_sales.
        money.setText(CommonUtils.getCommonPriceStr(mContext,product_price,produce.getProduct_price()));
        numberType.setText(produce.getProduct_untl());

        // Same pack-memo rule: hidden for null, "null", empty or two characters or fewer.
        if(produce.getPack_memo()==null||produce.getPack_memo().equals("null")||produce.getPack_memo().equals("")||produce.getPack_memo().isEmpty()||produce.getPack_memo().length()<=2){
            manyNumberType.setVisibility(View.GONE);
        }else{
            manyNumberType.setText("（"+produce.getPack_memo()+"）");
        }

        // The watcher is added before the prefill below, so the prefilled quantity also goes
        // through the trim and stock cap.
        numberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CommonUtils.setEditTextStr(numberInput,s.toString().trim());
            }
            @Override
            public void afterTextChanged(Editable s) {
                // The cap applies only when iszx equals "是"; the limit is product_num plus
                // back_num.
                if(produce.getIszx().equals("是")){
                    double product_num = 0;
                    // If product_num is not an integer, the cap stays 0, and any positive entry is
                    // then reset to "0".
                    try {
                        double back_num = produce.getBack_num();
                        // Example: product_num "5" and back_num 2 give a cap of 7.
                        product_num = Integer.parseInt(produce.getProduct_num()) + back_num;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    try {
                        // Typing 9 against a cap of 7 writes "7". That setText runs the watcher
                        // again, and 7 is not above 7, so it stops. Text that is not a whole
                        // number is ignored by the empty catch.
                        if(Integer.parseInt(s.toString())>product_num){
                            // The cap is written back as an integer string.
                            numberInput.setText(Double.valueOf(product_num).intValue() +"");
                            Toast.makeText(mContext,"不能超过产品库存",Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception e){
                    }

                }
            }
        });
        //进行数字格式化展示
        String backNum = "" + NumberFormat.getInstance().format(produce.getBack_num());
        // The default NumberFormat adds grouping separators and the commas are then stripped:
        // 1234.0 becomes "1,234" and then "1234".
        String newBackNum = backNum.replace(",", "");
        // Writing the quantity triggers the stock-cap watcher added above.
        numberInput.setText(newBackNum);
        // The stored remark prefills the remark box.
        beizhu_input.setText(produce.getBack_reason());
        //设置数据显示
        et_getchang.setText(produce.getProduct_mj());
        // The same product_mj prefills both the SQUARE length box and the PCS length box.
        check_product_input_length.setText(produce.getProduct_mj());
        et_getkuan.setText(produce.getProduct_width());
        //隐藏数据
        if(TextUtils.isEmpty(produce.getDiy_attribute())){
            // The spec row shows only when diy_attribute is non-empty, and the size row only when
            // the joined size string from CommonUtils is non-empty.
            ll_guige.setVisibility(View.GONE);
        }
        // The joined size string is computed here and again for the text below.
        if(TextUtils.isEmpty(CommonUtils.getShoppingChicunPinjieString(produce))){
            ll_chicun.setVisibility(View.GONE);
        }
        tv_guige.setText(produce.getDiy_attribute());
        tv_chicun.setText(CommonUtils.getShoppingChicunPinjieString(produce));



        // Length inputs appear only when cal_num is non-empty. PCS must match exactly; SQUARE may
        // be in any case.
        if(produce.getPcs_dj().equals("PCS")&&!produce.getCal_num().equals("")){
            islength.setVisibility(View.VISIBLE);
            rl_dzlength.setVisibility(View.VISIBLE);
            ll_dzsize.setVisibility(View.GONE);
        }else if(produce.getPcs_dj().equalsIgnoreCase("SQUARE")&&!produce.getCal_num().equals("")){
            rl_dzlength.setVisibility(View.GONE);
            ll_dzsize.setVisibility(View.VISIBLE);
            islength.setVisibility(View.VISIBLE);
        }else {
            islength.setVisibility(View.GONE);
        }

        // Rewriting and selecting all lets the next key replace the whole quantity.
        numberInput.setOnClickListener(view -> {
            //点击时全选
            numberInput.setText(numberInput.getText().toString());
            Selection.selectAll(numberInput.getText());
        });

        // Tapping the length box copies the quantity text into it, as in the other dialog.
        check_product_input_length.setOnClickListener(view -> {
            //点击时全选
            check_product_input_length.setText(numberInput.getText().toString());
            Selection.selectAll(check_product_input_length.getText());
        });

        // A cart line with a diy_name cannot have its dimensions edited; the stored values
        // prefilled above are sent.
        if(!TextUtils.isEmpty(produce.getDiy_name())){
            //设置不可编辑
            et_getkuan.setEnabled(false);
            // Disabling alone is not enough to stop focus, so focusability is turned off as well,
            // both normal and in touch mode.
            et_getkuan.setFocusable(false);
            et_getkuan.setFocusableInTouchMode(false);
            et_getchang.setEnabled(false);
            et_getchang.setFocusable(false);
            et_getchang.setFocusableInTouchMode(false);
            check_product_input_length.setEnabled(false);
            check_product_input_length.setFocusable(false);
            check_product_input_length.setFocusableInTouchMode(false);
        }

        // Not cancellable; only Sure and Cancel close it.
        Dialog dialog = new Dialog(mContext, R.style.exit_dialog);
        dialog.setCancelable(false);
        dialog.setContentView(dialogView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Stored dimensions are taken first by mode: PCS from product_mj, SQUARE from
        // product_size, and CUBE_DIY (any case) from the joined size string plus the stored
        // length, width and thickness. The inputs then override them only where cal_num is
        // non-empty.
        sure.setOnClickListener(view -> {
            String s = numberInput.getText().toString();
            String productLengthTmp = "";
            String productSizeTmp = "";
            String productWidthTmp = "";
            String productHouduTmp = "";
            // Exact "PCS" here, while SQUARE and CUBE_DIY ignore case.
            if(produce.getPcs_dj().equals("PCS")){
                productLengthTmp = produce.getProduct_mj();
            }else if(produce.getPcs_dj().equalsIgnoreCase("SQUARE")){
                productSizeTmp =produce.getProduct_size();
            }else if(produce.getPcs_dj().equalsIgnoreCase("CUBE_DIY")){
                // Only CUBE_DIY sends a thickness; the other modes leave it "".
                productSizeTmp=CommonUtils.getShoppingChicunPinjieString(produce);
                productLengthTmp = produce.getProduct_mj();
                productWidthTmp = produce.getProduct_width();
                productHouduTmp = produce.getProduct_thickness();
            }

            // Exact text comparison rejects only an empty entry or "0".
            if (StrUtils.isString(s) || s.equals("0")) {
                UIUtils.showToast("请输入商品数量且不能为0,如果要删除请在购物车中长按删除");
            } else {

               // When cal_num is set, PCS takes the typed length instead of the stored one.
               if(produce.getPcs_dj().equals("PCS")&&!produce.getCal_num().equals("")){
                   if (check_product_input_length.getText().toString().isEmpty()) {
                       UIUtils.showToast("请输入长度");
                       return;
                   } else {
                       productLengthTmp = (check_product_input_length.getText().toString());
                   }
               }
                // Typed length 120 and width 60 give size "120*60", replacing the stored size.
                if(produce.getPcs_dj().equalsIgnoreCase("SQUARE")&&!produce.getCal_num().equals("")) {
                    if (et_getchang.getText().toString().isEmpty()) {
                        UIUtils.showToast("请输入长度");
                        return;
                    }
                    if (et_getkuan.getText().toString().isEmpty()) {
                        UIUtils.showToast("请输入宽度");
                        return;
                    }
                    // The size is joined as length*width, the same format as the other dialog.
                    productSizeTmp = (et_getchang.getText().toString() + "*" +et_getkuan.getText().toString());
                    productLengthTmp=et_getchang.getText().toString();
                    productWidthTmp = et_getkuan.getText().toString();
                }


                //判断规格是不是整箱
                if (produce.getPcs_dj().equals("PACK")) {
                    // PACK checks the quantity against pack_num with the same argument order as
                    // the other dialogs.
                    String input=numberInput.getText().toString();
                    String total=produce.getPack_num();
                    if(!CommonUtils.isZhengxiangInputCorrect(input,total)){
                        UIUtils.showToast("数量应该是"+total+"的倍数，请重新输入！");
                        return;
                    }
                }

                //判断是不是大于了最低起订量
                String zdqdl = produce.getZdqdl();
                // The minimum is skipped when StrUtils.isString holds for zdqdl or it equals "0";
                // otherwise the values are compared as floats.
                if (!StrUtils.isString(zdqdl) && !zdqdl.equals("0")) {
                    //再判断数量是不是小于最低起订量
                    if (Float.parseFloat(numberInput.getText().toString()) < Float.parseFloat(zdqdl)){
                        UIUtils.showToast("数量不能低于该产品的最低起订量:" + zdqdl + "，请重新输入！");
                        return;  //不让下面继续执行了
                    }
                }

                // The remark text is sent as typed.
                String beizhuTextTmp = "";
                beizhuTextTmp = beizhu_input.getText().toString();
                //商品数量变量
                String numberTmp = numberInput.getText().toString();
                //商品id变量
                String productId = produce.getId();
                //库存不足无法添加
                String product_num = StrUtils.setString(produce.getProduct_num(), "0");
                // Integer comparison against product_num plus back_num: product_num "5", back_num
                // 2 and quantity 8 are rejected, and 7 passes.
                if (StrUtils.setString(produce.getIszx(), "0").equals("是")) {
                    // The quantity must be a whole number here when the check applies.
                    if (Integer.parseInt(numberInput.getText().toString()) > Integer.parseInt(product_num) + produce.getBack_num()) {
                        UIUtils.showToast("添加失败：该产品库存不足！");
                        return;
                    }
                }

                // The line's own id is sent unless StrUtils.isString holds for it, in which case
                // product_id is used. The price is always the stored base price, not
                // product_price_men.
                callback.sureModifyCallback(numberTmp, productLengthTmp, StrUtils.isString(productId) ? produce.getProduct_id() : productId,productSizeTmp, productWidthTmp, productHouduTmp, beizhuTextTmp,produce.getProduct_price()+"");
                dialog.dismiss();
            }
        });

        not.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }

}
