/*
 * Validates and submits one contract signing. initView reads the intent extras and sets up a
 * three-column picture grid. The add button opens the picture picker, whose result lands in
 * onActivityResult. The confirm button checks the amount and the picture count before qianHt posts
 * everything as one multipart request. Only a reply whose result field is "ok" counts as success,
 * and the progress dialog is closed in onFinish whatever the outcome.
 */
package com.cylero.news.ui.activity.gongcheng;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarebex.api.Api;
import com.brarebex.common.MyActivity;
import com.brarebex.model.ResultModel;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.ui.adapter.HtImgAdapter;
import com.cylero.news.utils.StrUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 签合同: signs the contract of a project order ("order_code"). Shows the project ("name", "phone")
 * and the material and received amounts passed in ("cailiao_money", "shou_money"), takes the
 * contract amount and the contract pictures, and uploads them together. On success "签订合同" is
 * posted; ProjectDetailsActivity then reloads its follow-ups, documents and amounts.
 */
public class QianHtActivity extends MyActivity {

    /**
     * Read twice on submit: once to validate it and once as the order_amount that is sent.
     */
    private EditText et_money;
    private HtImgAdapter imgAdapter;
    /**
     * Taken from the intent once in initView and sent as ordercode.
     */
    private String order_code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qian_ht;
    }

    @Override
    protected void initView() {
        TextView tv_name = findViewById(R.id.tv_name);
        TextView tv_phone = findViewById(R.id.tv_phone);
        TextView tv_cailiao_money = findViewById(R.id.tv_cailiao_money);
        TextView tv_shou_money = findViewById(R.id.tv_shou_money);
        et_money = findViewById(R.id.et_money);
        RecyclerView rc_img = findViewById(R.id.rc_img);

        order_code = getIntent().getStringExtra("order_code");
        tv_name.setText(getIntent().getStringExtra("name"));
        tv_phone.setText(getIntent().getStringExtra("phone"));
        // The amounts arrive as Double text, e.g. "1500.0".
        tv_cailiao_money.setText("￥" + StrUtils.Format(getIntent().getStringExtra("cailiao_money")));
        tv_shou_money.setText("￥" + StrUtils.Format(getIntent().getStringExtra("shou_money")));

        imgAdapter = new HtImgAdapter(this);
        // Each picture's delete icon removes its own row, and the count checked on submit follows
        // these removals.
        imgAdapter.setOnChildClickListener(R.id.img_delete, (recyclerView, childView, position) -> imgAdapter.removeItem(position));
        rc_img.setLayoutManager(new GridLayoutManager(this, 3));
        rc_img.setAdapter(imgAdapter);
        setOnClickListener(R.id.img_add, R.id.btn_ok);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                // The picked pictures come back through onActivityResult below rather than to this
                // call.
                showSelectImgDialog(this, 9);
                break;
            case R.id.btn_ok:
                // The amount is checked first, then the pictures; the first failing check shows
                // its toast and stops, so "0" or "abc" never reaches the upload.
                if (!isAmount(et_money.getText().toString().trim())) {
                    toast("请输入合同金额");
                    return;
                }
                if (imgAdapter.getCount() == 0) {
                    toast("请上传合同图片");
                    return;
                }
                qianHt();
                break;
            default:
        }
    }

    /**
     * True for a positive number; empty or non-numeric text is refused.
     */
    private boolean isAmount(String text) {
        try {
            // "1500" gives true, "0" or "-5" give false, and "" throws, so it also gives false;
            // "NaN" parses but fails the comparison.
            return Double.parseDouble(text) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void qianHt() {
        showDialog("正在提交...");
        // Files are built from the adapter's paths in display order, and each one is attached
        // under the same "file" name.
        List<File> files = new ArrayList<>();
        for (String path : imgAdapter.getData()) {
            files.add(new File(path));
        }
        // An upload with files, so like the other picture uploads it goes to the server root.
        PostRequest<String> request = OkGo.<String>post(URLinterface.Image_URL + Api.QIAN_HETONG)
                .params("ordercode", order_code)
                .params("order_amount", et_money.getText().toString().trim())
                .addFileParams("file", files);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // An empty body parses to null and is treated as a failure.
                ResultModel resultModel = gson.fromJson(response.body(), ResultModel.class);
                if (resultModel != null && "ok".equals(resultModel.getResult())) {
                    // Posted before finish so the listening screen reloads while this one closes.
                    EventBus.getDefault().post("签订合同");
                    toast("签订成功");
                    finish();
                } else {
                    toast("签订失败");
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after error as well as success, so the dialog also closes on
                // failed requests.
                hideDialog();
            }
        });
    }

    /**
     * Pictures picked by showSelectImgDialog (camera or album) are added to the list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results with request code 188 are taken, and a cancelled pick adds nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            List<String> paths = new ArrayList<>();
            for (LocalMedia media : selectList) {
                // The compressed copy is used when there is one; otherwise the original path is
                // used.
                String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
                paths.add(path);
            }
            imgAdapter.addData(paths);
        }
    }
}
