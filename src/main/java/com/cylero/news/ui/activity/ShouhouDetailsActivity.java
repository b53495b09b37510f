/*
 * Loads one after-sales record by order_code, shows it, and then fills two lists from follow-up
 * requests. initView reads the intent extras and attaches both adapters. initData starts
 * getDetails, which moves the HintLayout through loading and then error (with retry), empty or
 * complete. Only after the record is shown does it fire getImages and getPeijian, which may answer
 * in any order and fill rc_img and rc_list. Their failures are not reported and leave those lists
 * as they were. All three requests post the same order_code, so it must be set before initData
 * runs.
 */
package com.cylero.news.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.action.StatusAction;
import com.brarebex.adapter.SimpleImageAdapter;
import com.brarebex.api.Api;
import com.brarebex.common.MyActivity;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.AnnexImgBean;
import com.cylero.news.model.ShouhouModel;
import com.cylero.news.model.ShouhouPeijianModel;
import com.cylero.news.ui.adapter.ShouhouPeijianAdapter;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后详情: one after-sales record (started with "order_code" and its after-sales "type") as it was
 * filed in TuihuoActivity: status, product, reason, pictures, the return shipping and the refund
 * account, and the shipped lines it refunds (退货) or repairs.
 */
public class ShouhouDetailsActivity extends MyActivity implements StatusAction {

    /**
     * ButterKnife fills these from activity_shouhou_details. initView already uses rc_list and
     * rc_img, so they must be bound before it runs.
     */
    @BindView(R.id.hl_status_hint)
    HintLayout hl_status_hint;
    @BindView(R.id.tv_sts)
    TextView tv_sts;
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.img_icon)
    ImageView img_icon;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_type_size)
    TextView tv_type_size;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_why)
    TextView tv_why;
    @BindView(R.id.tv_memo)
    TextView tv_memo;
    @BindView(R.id.rc_img)
    RecyclerView rc_img;
    @BindView(R.id.tv_arr_man)
    TextView tv_arr_man;
    @BindView(R.id.tv_arr_address)
    TextView tv_arr_address;
    @BindView(R.id.tv_logistics)
    TextView tv_logistics;
    @BindView(R.id.tv_bank)
    TextView tv_bank;
    @BindView(R.id.rc_list)
    RecyclerView rc_list;

    /**
     * Read once in initView from the extras through StrUtils.setString, with "" as the fallback,
     * and then posted by all three requests.
     */
    String order_code = "";
    String type = "";
    ShouhouPeijianAdapter peijianAdapter;
    /**
     * This is the same list object the image adapter shows, so getImages refills it in place and
     * notifies the adapter rather than replacing the list.
     */
    List<String> images = new ArrayList<>();
    SimpleImageAdapter imageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shouhou_details;
    }

    @Override
    protected void initView() {
        order_code = StrUtils.setString(getString("order_code"), "");
        type = StrUtils.setString(getString("type"), "");
        // A return lists the refund of each shipped line; the other types list the lines' quantity
        // and price.
        peijianAdapter = new ShouhouPeijianAdapter(this, type.equals("退货") ? 0 : 1);
        rc_list.setAdapter(peijianAdapter);
        imageAdapter = new SimpleImageAdapter(images);
        rc_img.setAdapter(imageAdapter);
    }

    @Override
    protected void initData() {
        getDetails();
    }

    private void getDetails() {
        // showLoading comes from StatusAction and uses the HintLayout returned by getHintLayout.
        showLoading();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_SHOUHOU_DETAILS)
                .params("order_code", order_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ShouhouModel model = JsonUtil.getCommonGson().fromJson(response.body(), ShouhouModel.class);
                        // Gson returns null for an empty or null body, and that is treated like a
                        // network failure. The retry click calls getDetails again, which shows
                        // loading first.
                        if (model == null) {
                            showError(v -> getDetails());
                            return;
                        }
                        // A reply with no rows means nothing is filed under this code, and the two
                        // lists are then never requested.
                        if (model.getRows() == null || model.getRows().size() == 0) {
                            showEmpty();
                            return;
                        }
                        // Only the first row is shown, even if the reply holds several. The
                        // follow-up requests start only here, so a record that fails to load never
                        // triggers them.
                        showRecord(model.getRows().get(0));
                        showComplete();
                        getImages();
                        getPeijian();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        showError(v -> getDetails());
                    }
                });
    }

    /**
     * Each text gets its label, and each field is passed through StrUtils.setString with its own
     * fallback; tv_type uses the type extra as the fallback for after_type. With logistics type
     * "EXP", code "123" and count "2", the logistics line reads "EXP  123  共2件".
     */
    private void showRecord(ShouhouModel.RowsBean record) {
        tv_sts.setText(StrUtils.setString(record.getAfter_sts(), ""));
        tv_order_code.setText("售后单号: " + StrUtils.setString(record.getOrder_code(), ""));
        tv_date.setText("申请日期: " + StrUtils.setString(record.getAfter_date(), ""));
        tv_type.setText("售后类型: " + StrUtils.setString(record.getAfter_type(), type));
        // product_name is set directly, and a null name shows as empty text.
        tv_name.setText(record.getProduct_name());
        tv_type_size.setText(StrUtils.setString(record.getProduct_code(), "") + " / "
                + StrUtils.setString(record.getProduct_size(), ""));
        tv_num.setText("数量: " + StrUtils.setString(record.getOrder_num(), "0"));
        GlideUtils.load(this, record.getProduct_image(), img_icon);
        tv_why.setText("原因: " + StrUtils.setString(record.getAfter_why(), "无"));
        tv_memo.setText("说明: " + StrUtils.setString(record.getAfter_memo(), ""));
        tv_arr_man.setText(StrUtils.setString(record.getArr_man(), "") + "  "
                + StrUtils.setString(record.getArr_tel(), ""));
        tv_arr_address.setText(StrUtils.setString(record.getArr_address(), ""));
        tv_logistics.setText(StrUtils.setString(record.getLogistics_type(), "") + "  "
                + StrUtils.setString(record.getLogistics_code(), "") + "  共"
                + StrUtils.setString(record.getLogistics_num(), "0") + "件");
        tv_bank.setText("账户: " + StrUtils.setString(record.getBank_title(), "无"));
    }

    /**
     * The pictures uploaded with the application.
     */
    private void getImages() {
        OkGo.<String>post(URLinterface.getURL() + Api.GET_SHOUHOU_IMG)
                .params("order_code", order_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AnnexImgBean model = JsonUtil.getCommonGson().fromJson(response.body(), AnnexImgBean.class);
                        // A missing or rowless reply returns early and leaves any pictures already
                        // shown.
                        if (model == null || model.getRows() == null) {
                            return;
                        }
                        // Clearing first means a repeated call replaces the pictures instead of
                        // appending duplicates.
                        images.clear();
                        for (AnnexImgBean.RowsBean row : model.getRows()) {
                            // Only image_path is kept, so the adapter gets strings, not rows.
                            images.add(row.getImage_path());
                        }
                        imageAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * The shipped lines the application refunds or repairs.
     */
    private void getPeijian() {
        OkGo.<String>post(URLinterface.getURL() + Api.GET_SHOUHOU_PEIJIAN)
                .params("order_code", order_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ShouhouPeijianModel model = JsonUtil.getCommonGson().fromJson(response.body(), ShouhouPeijianModel.class);
                        // Same early return as in getImages: the adapter keeps whatever it had.
                        if (model == null || model.getRows() == null) {
                            return;
                        }
                        peijianAdapter.setData(model.getRows());
                    }
                });
    }

    @Override
    public HintLayout getHintLayout() {
        // StatusAction's showLoading, showError, showEmpty and showComplete draw their states in
        // this layout.
        return hl_status_hint;
    }
}
