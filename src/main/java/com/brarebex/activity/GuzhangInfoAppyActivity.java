/*
 * Collects a repair request for one product and uploads it as a single multipart POST. initView
 * decodes the product from the "detailBean" intent extra, limits pictures to three, and wires the
 * type picker, the quantity buttons and the submit button. The type is chosen from three fixed
 * options in a bottom-sheet wheel. Choosing "整机维修" hides the parts-name input and also drops the
 * parts-name requirement. submitAdd checks the inputs in order and sends the files together with
 * the detailBean fields. On success the screen closes; on failure the server's "msg" is shown.
 */
package com.brarebex.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.brarebex.common.MyActivity;
import com.brarebex.model.GongdanApplyListDataBean;
import com.brarebex.widget.MySelectPictureView;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 故障信息申请
 */
public class GuzhangInfoAppyActivity extends MyActivity {
    /**
     * Each annotated field is filled by GuzhangInfoAppyActivity_ViewBinding and set back to null
     * on unbind.
     */
    @BindView(R.id.my_picture_select_view)
    MySelectPictureView my_picture_select_view;
    @BindView(R.id.ll_guzhang_type)
    LinearLayout ll_guzhang_type;
    @BindView(R.id.tv_guzhang_type)
    TextView tv_guzhang_type;
    @BindView(R.id.et_guzhang_miaosu)
    EditText et_guzhang_miaosu;
    @BindView(R.id.tv_repai_shuliang)
    TextView tv_repai_shuliang;
    @BindView(R.id.tv_jian)
    TextView tv_jian;
    @BindView(R.id.tv_jia)
    TextView tv_jia;
    @BindView(R.id.tv_sure_add)
    TextView tv_sure_add;
    @BindView(R.id.tv_jiqi_mingcheng)
    TextView tv_jiqi_mingcheng;
    @BindView(R.id.ll_input_peijian)
    LinearLayout ll_input_peijian;
    @BindView(R.id.et_peijian_name)
    EditText et_peijian_name;

    /**
     * The three type options are added in initView and are read by index from the wheel picker.
     */
    private List<String> fenleiList = new ArrayList<>();
    /**
     * Reused buffer: it is cleared and refilled from the picture view on every submit.
     */
    private List<String> selectPicutres = new ArrayList<>();
    /**
     * Created on the first picker open, then reused; later opens only reconfigure its wheel and
     * buttons.
     */
    private MaterialDialog dialog = null;
    /**
     * Source of product_id, product_name and the product text; the upload reads it, so it must be
     * set in initView first.
     */
    private GongdanApplyListDataBean.GongdanApplyItemBean detailBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guzhang_info_appy;
    }

    @Override
    protected void initView() {
        String itemBeanJson = getIntent().getStringExtra("detailBean");
        // The intent must carry a "detailBean" JSON string, because the next lines dereference the
        // decoded bean.
        detailBean = new Gson().fromJson(itemBeanJson, GongdanApplyListDataBean.GongdanApplyItemBean.class);
        my_picture_select_view.setMaxPictureNumber(3);
        fenleiList.add("旧件返还");
        fenleiList.add("旧件换新");
        fenleiList.add("整机维修");
        // String concatenation turns a null product info into the text "null" instead of throwing.
        tv_jiqi_mingcheng.setText(detailBean.getProductInfo() + "");
        ll_guzhang_type.setOnClickListener(v -> {
            showPersonSelectDialog(fenleiList, tv_guzhang_type);
        });
        et_guzhang_miaosu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The counter text must parse as an integer. It never drops below 1: 3 becomes 2, and 1
        // stays 1.
        tv_jian.setOnClickListener(v -> {
            int nums = Integer.parseInt(tv_repai_shuliang.getText().toString());
            if (nums <= 1) {
                return;
            }
            tv_repai_shuliang.setText(nums - 1 + "");
        });
        // No upper bound is applied here; for example 5 becomes 6.
        tv_jia.setOnClickListener(v -> {
            int nums = Integer.parseInt(tv_repai_shuliang.getText().toString());
            tv_repai_shuliang.setText(nums + 1 + "");
        });
        tv_sure_add.setOnClickListener(v -> {
            submitAdd();
        });
    }

    /**
     * Each check shows a toast and returns before any upload: type, then parts name, then
     * description, then at least one picture.
     */
    private void submitAdd() {
        if (TextUtils.isEmpty(tv_guzhang_type.getText().toString())) {
            ToastUtils.show("请选择维修类型");
            return;
        }
        // The parts name is only required for types other than "整机维修". Trimming makes a
        // whitespace-only name count as empty.
        if (!TextUtils.equals(tv_guzhang_type.getText().toString().trim(), "整机维修")) {
            if (TextUtils.isEmpty(et_peijian_name.getText().toString().trim())) {
                ToastUtils.show("请输入配件名称");
                return;
            }
        }
        if (TextUtils.isEmpty(et_guzhang_miaosu.getText().toString())) {
            ToastUtils.show("请输入故障描述");
            return;
        }
        selectPicutres.clear();
        selectPicutres.addAll(my_picture_select_view.getBannerList());
        if (selectPicutres == null || selectPicutres.size() <= 0) {
            ToastUtils.show("请选择故障图片");
            return;
        }
        // The progress dialog is hidden in both the success and the error callback.
        showDialog("提交中...");
        List<File> selectFiles = new ArrayList<>();
        for (String path : selectPicutres) {
            selectFiles.add(new File(path));
        }

        // Pictures go under the one "file" key. Type, description and count pass through
        // StrUtils.textToUrlCode_one, while product and parts names are sent as they are.
        // parts_name is empty for "整机维修" even if the hidden input still holds text.
        OkGo.<String>post(URLinterface.getImage_URL() + "mob2/form/oss/uploadFilesBatchSaveWithSql?proname=" + "UESH01")
                .addFileParams("file", selectFiles)
                .params("repair_type", StrUtils.textToUrlCode_one(tv_guzhang_type.getText().toString().trim()))
                .params("product_id", detailBean.getProductId())
                .params("product_name", detailBean.getProductName())
                .params("parts_name", TextUtils.equals(tv_guzhang_type.getText().toString().trim(), "整机维修") ? "" : et_peijian_name.getText().toString().trim())
                .params("fault_memo", StrUtils.textToUrlCode_one(et_guzhang_miaosu.getText().toString().trim()))
                .params("repair_num", StrUtils.textToUrlCode_one(tv_repai_shuliang.getText().toString().trim()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideDialog();
                        // The activity is closed as soon as any success response arrives; the
                        // response body is not read.
                        toast("提交成功");
                        finish();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideDialog();
                        // The error body is expected to be JSON with a "msg" key. If parsing fails
                        // or "msg" is missing, the exception is only printed and no toast appears.
                        try {
                            String t = response.body();
                            JSONObject jsonObject = new JSONObject(t);
                            String msg = jsonObject.getString("msg");
                            toast(msg);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Each call sets a new adapter and new button listeners on the shared dialog. This replaces
     * the listeners of the earlier call, so each call uses its own datalist and textView.
     */
    private void showPersonSelectDialog(List<String> datalist, TextView textView) {
        if (dialog == null) {
            dialog = new MaterialDialog(this, new BottomSheet());
            dialog.setContentView(R.layout.layout_dialog_select_fenlei);
            dialog.cancelOnTouchOutside(true);
        }
        dialog.show();
        WheelView wheelview = (WheelView) dialog.findViewById(R.id.wheelview);
        wheelview.setTextSize(20);
        // The wheel is set back to the first option on every open, so an earlier choice is not
        // preselected.
        wheelview.setCurrentItem(0);
        wheelview.setLineSpacingMultiplier(3.0f);
        wheelview.setCyclic(false);
        wheelview.setAdapter(new ArrayWheelAdapter<String>(datalist));
        // Cancel closes the sheet and leaves the current text unchanged.
        dialog.findViewById(R.id.tv_point_canncel).setOnClickListener(v -> {
            dialog.getDialogBehavior().onDismiss();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_point_sure).setOnClickListener(v -> {
            dialog.getDialogBehavior().onDismiss();
            dialog.dismiss();
            // Writes the option at the wheel's current index. The same value decides whether the
            // parts-name row is shown, which keeps it in step with the check in submitAdd.
            textView.setText(datalist.get(wheelview.getCurrentItem()));
            if (TextUtils.equals(datalist.get(wheelview.getCurrentItem()), "整机维修")) {
                ll_input_peijian.setVisibility(View.GONE);
            } else {
                ll_input_peijian.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Intentionally empty: all setup happens in initView.
     */
    @Override
    protected void initData() {

    }

}
