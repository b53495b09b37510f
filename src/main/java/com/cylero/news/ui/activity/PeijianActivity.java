/*
 * Lists the parts of one product, picked by the "id" and "name" extras, with paging,
 * pull-to-refresh and search, and lets the user put a part in the cart. getProjuct loads one page
 * per call. Its inputs page and search_txt are shared state that onRefresh, onLoadMore and a
 * search result set before calling it. Tapping a row opens ShowDialog, and confirming a non-zero
 * quantity calls setShop. A successful add calls getGouwu to redraw the cart count badge. A result
 * code of 202 from a screen started here returns to MainActivity.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.action.StatusAction;
import com.brarebex.activity.SearchActivity;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.BaseDialog;
import com.brarebex.common.MyActivity;
import com.brarebex.model.ResultModel;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.GwcModel;
import com.cylero.news.model.PeijianModel;
import com.cylero.news.ui.adapter.PeijianAdapter;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.RxActivityTool;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TusSharedPreference;
import com.cylero.news.utils.UIUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配件城
 */
public class PeijianActivity extends MyActivity implements StatusAction, OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener {

    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    PeijianAdapter peijianAdapter;
    @BindView(R.id.mHintLayout)
    HintLayout mHintLayout;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Source of the info JSON that setShop reads qyzk from, taken from the first entry of its
     * "rows" array.
     */
    TusSharedPreference tsp =new TusSharedPreference(this);
    /**
     * One-based page sent to the parts query. onLoadMore increments it, while onRefresh and a
     * search result reset it to 1. Whether it equals 1 decides between replacing and appending
     * rows.
     */
    int page=1;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.already_number)
    TextView alreadyNumber;
    @BindView(R.id.already_rela)
    RelativeLayout alreadyRela;
    /**
     * Product whose parts are listed, taken from the "id" extra. It is sent with every query and
     * as PRODUCT_ID when adding to the cart.
     */
    String product_id="";
    /**
     * Text sent as the query's content. A search result sets it and pull-to-refresh clears it.
     */
    String search_txt="";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_peijian2;
    }

    @Override
    protected void initView() {
        product_id=getIntent().getStringExtra("id");
        tv_name.setText(getIntent().getStringExtra("name"));
        refresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void initData() {
        peijianAdapter=new PeijianAdapter(getContext());
        peijianAdapter.setOnItemClickListener(this);
        rc_list.setAdapter(peijianAdapter);
        // The list and the cart badge load independently, so their responses can arrive in either
        // order.
        getProjuct();
        getGouwu();

    }

    @Override
    @OnClick({R.id.ll_search,R.id.rl_shop})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_search:
                // Request 1001 returns the search text, which onActivityResult handles.
                startActivityForResult(new Intent(this, SearchActivity.class) ,1001);
                break;
            case R.id.rl_shop:
                Intent intent =new Intent(this,ShopActivity.class);
                intent.putExtra("zz","快速进货");
                // Request 101: if ShopActivity answers with result code 202, onActivityResult
                // leaves for MainActivity.
                startActivityForResult(intent,101);
                break;
        }
    }
    /**
     * 获取配件
     */
    private void getProjuct(){
        OkGo.<String>post(URLinterface.getURL()+"query?proname=JJ0502")
                .params("product_id",product_id)
                .params("content",search_txt)
                .params("page",page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PeijianModel peijianModel=  JsonUtil.getCommonGson().fromJson(response.body(),PeijianModel.class);
                        if (peijianModel==null){
                            // A null model, for example from an empty body, shows the error view,
                            // and its retry repeats the same page.
                            showError(view -> getProjuct());
                            return;
                        }
                        // Rows are shown when page 1 has rows, or for any later page. For example,
                        // page 3 coming back empty still keeps the list on screen and passes its
                        // rows to addData, while an empty page 1 shows the empty view.
                        if (peijianModel.getRows()!=null&&peijianModel.getRows().size()!=0 || page != 1) {
                            showComplete();
                            if (page==1) {
                                peijianAdapter.setData(peijianModel.getRows());
                            } else {
                                peijianAdapter.addData(peijianModel.getRows());
                            }
                        }else{
                            showEmpty();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        showError(view -> getProjuct());
                    }

                    @Override
                    public void onFinish() {
                        // Runs after both success and error, so whichever of refresh or load-more
                        // started the request has its indicator stopped.
                        refresh.finishLoadMore();
                        refresh.finishRefresh();
                    }
                });
    }

    /**
     * 弹窗
     */
    private void ShowDialog(PeijianModel.RowsBean data) {
        BaseDialog.Builder builder = new BaseDialog.Builder<>(this);
        builder.setContentView(R.layout.peijian_dialog);        //设置dialog布局
        builder.setAnimStyle(R.style.ScaleAnimStyle);       //设置dialog动画
        final BaseDialog dialog = builder.create();
        TextView productTitle = dialog.findViewById(R.id.check_product_title);
        TextView productMoney = dialog.findViewById(R.id.check_product_money);
        TextView productNumberType = dialog.findViewById(R.id.check_product_numberType);
        TextView productNot = dialog.findViewById(R.id.check_product_not);
        TextView productSure = dialog.findViewById(R.id.check_product_sure);
        EditText productInput = dialog.findViewById(R.id.check_product_input);
        EditText noteInput = dialog.findViewById(R.id.note_input);

        productTitle.setText(data.getProduct_name() + "/ " + data.getProduct_code() + "/ "+data.getProduct_size());  //商品名称
        productMoney.setText("¥" + StrUtils.Format(data.getProduct_price()));      //商品价格
        productNumberType.setText(StrUtils.Format(data.getProduct_untl()));  //商品单位

        //确定：校验数量后加入购物车
        productSure.setOnClickListener(v -> {
            String Product_Num = productInput.getText().toString();
            String Product_Memo = noteInput.getText().toString();

            // Rejects input that StrUtils.isString flags and the exact text "0"; any other text is
            // sent as typed.
            if (StrUtils.isString(Product_Num)||Product_Num.equals("0")){
                UIUtils.showToast("请输入商品数量且不能为0");
                return;
            }

            // The row's id travels as Product_Code. The dialog closes at once while the request
            // runs in the background.
            setShop(data.getId(),Product_Num,Product_Memo);
            dialog.dismiss();

        });
        //取消
        productNot.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * 加购物车
     */
    private void setShop(String Product_Code ,String Product_Num, String Product_Memo){
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONObject(tsp.getInfo()).getJSONArray("rows");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Value read from the first entry of the stored info's "rows". It stays empty when that
        // entry has no qyzk string, because getString then throws and the exception is caught.
        String qyzk = "";
        try {
            qyzk = jsonArray.getJSONObject(0).getString("qyzk");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.<String>post(URLinterface.getURL()+"work?proname=IN0K09")
                .params("action", "")
                .params("Back_Code", "XS" + StrUtils.getUserDataXX("DWDM",this))
                .params("LS.YHDM",StrUtils.textToUrlCode_one(StrUtils.getUserDataXX("YHDM",this)))
                .params("QYZK",qyzk)
                .params("Product_Memo", StrUtils.textToUrlCode_one(Product_Memo))
                .params("BFDH", "")
                .params("Agent_Code", StrUtils.getUserDataXX("DWDM",this))
                .params("PRODUCT_ID", product_id)
                .params("Product_Code", Product_Code)
                .params("Product_Num", Product_Num)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultModel loginModel = JsonUtil.getCommonGson().fromJson(response.body(), ResultModel.class);
                        // On "ok" the cart badge is reloaded so the count includes the new item;
                        // any other result shows the server's reason as a toast.
                        if (loginModel.getResult().equals("ok")){
                            getGouwu();
                        }else {
                            toast(loginModel.getReason());
                        }
                    }
                });
    }
    /**
     * 购物车
     */
    private void getGouwu(){
        OkGo.<String>post(URLinterface.URL + URLinterface.PRODUCT)
                .params("Back_Code", "XS" + agentCode)
                .params("back_type",StrUtils.textToUrlCode_one("是"))

                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        GwcModel gwcModel= JsonUtil.getCommonGson().fromJson(response.body(),GwcModel.class);
                        // The badge shows the number of cart rows, so 3 rows show "3". With no
                        // rows, both the badge and its container are hidden.
                        if (gwcModel.getRows().size()>0) {

                            alreadyRela.setVisibility(View.VISIBLE);
                            alreadyNumber.setVisibility(View.VISIBLE);
                            alreadyNumber.setText(gwcModel.getRows().size() + "");
                        }else{
                            alreadyRela.setVisibility(View.GONE);
                            alreadyNumber.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A search result reloads the list from the first page with the text; onRefresh
        // clears search_txt again.
        if (requestCode ==1001&&data!=null){
            search_txt =data.getStringExtra("search_txt");
            page=1;
            getProjuct();
        }else{
            // Reached for any other request, and also for request 1001 when no data came back.
            // Result code 202 returns to MainActivity through
            // RxActivityTool.skipActivityAndFinishAll.
            if (resultCode==202){
                RxActivityTool.skipActivityAndFinishAll(this, MainActivity.class);
            }
        }
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With page now above 1, getProjuct appends the next page instead of replacing the list.
        page++;
        getProjuct();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh drops any search text, so the list goes back to all parts of the product.
        page=1;
        search_txt ="";
        getProjuct();
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // position indexes the adapter's current rows, which page 1 replaced and later pages
        // extended.
        ShowDialog(peijianAdapter.getData().get(position));
    }
}
