/*
 * Reads the order code from the intent and, on OK, posts an insert with the trimmed folder name; a
 * blank name is refused before any request is made. A dialog covers the request from showDialog
 * until OkGo's onFinish. Only a result of "ok" broadcasts the refresh event and closes the screen,
 * so a failed attempt can be retried with the same text.
 */
package com.cylero.news.ui.activity.gongcheng;

import android.view.View;
import android.widget.EditText;

import com.brarebex.api.Api;
import com.brarebex.common.MyActivity;
import com.brarebex.model.ResultModel;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 新建文档: creates a named document folder in a project order ("order_code"). Its pictures are
 * added afterwards in AnnexDetailsActivity; on success "创建文档" is posted, which makes
 * ProjectDetailsActivity reload its folders.
 */
public class NewAnnexActivity extends MyActivity {

    private EditText et_name;
    /**
     * Taken from the "order_code" extra, read once in initView.
     */
    private String order_code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_annex;
    }

    @Override
    protected void initView() {
        et_name = findViewById(R.id.et_name);
        order_code = getIntent().getStringExtra("order_code");
        // btn_ok is the one view registered here, so onClick only checks that id.
        setOnClickListener(R.id.btn_ok);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_ok) {
            // Whitespace alone, e.g. "  ", trims to length 0 and stops with a toast.
            if (et_name.getText().toString().trim().length() == 0) {
                toast("请输入文档名称");
                return;
            }
            addFiles();
        }
    }

    private void addFiles() {
        showDialog();
        // The folder list and the pictures use "ordercode", so the new folder is keyed the same way.
        OkGo.<String>post(URLinterface.getURL() + Api.ADD_FILES)
                .params("action", "insert")
                .params("ordercode", order_code)
                .params("same_name", StrUtils.textToUrlCode_one(et_name.getText().toString().trim()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultModel resultModel = gson.fromJson(response.body(), ResultModel.class);
                        // Also covers a null model or a null result, both of which fall to the
                        // failure toast.
                        if (resultModel != null && "ok".equals(resultModel.getResult())) {
                            // Posted before finish so the listening detail screen reloads as this
                            // one closes.
                            EventBus.getDefault().post("创建文档");
                            toast("创建成功");
                            finish();
                        } else {
                            toast("创建失败");
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs on both success and failure, so the dialog never outlives the
                        // request.
                        hideDialog();
                    }
                });
    }
}
