/*
 * Screen for creating, editing or deleting a record made of a name, a contact name and a phone
 * number. initView picks the mode from the intent. When a "code" extra is present, it fills the
 * fields and adds a right-title delete action, and code becomes non-empty, so the OK button sends
 * an update instead of an insert. Saves and deletes are form posts through OkGo to Api.ADD_SGF
 * with an action parameter, and a delete first asks GET_GMF_IS whether anything is bound to the
 * record. A successful write posts a string event on the default EventBus and then closes the
 * activity.
 */
package com.cylero.news.ui.activity.gongcheng;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.api.Api;
import com.brarebex.common.MyActivity;
import com.brarebex.dialog.MessageDialog;
import com.brarebex.model.ResultModel;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.IsGmfModel;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

public class AddSGFActivity extends MyActivity {

    @BindView(R.id.et_sgf_name)
    EditText et_sgf_name;
    @BindView(R.id.et_user_name)
    EditText et_user_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    /**
     * An empty string means a new record; only its emptiness decides between insert and update in
     * onClick.
     */
    String code="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_s_g_f;
    }

    @Override
    protected void initView() {
        // This tests the extra for null, not for emptiness, so an intent with an empty code still
        // fills the fields and shows delete, but OK would then insert.
        if (getIntent().getStringExtra("code")!=null){
            code=getIntent().getStringExtra("code");
            et_sgf_name.setText(getIntent().getStringExtra("name"));
            et_user_name.setText(getIntent().getStringExtra("man"));
            et_phone.setText(getIntent().getStringExtra("tel"));
            setRightTitle("删除");
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onRightClick(View view) {
        // Delete asks for confirmation first; only the confirm listener starts the binding check.
        new MessageDialog.Builder(this).setTitle("提示").setMessage("是否删除？").setConfirm("确定").setCancel("取消").setListener(
                dialog -> {
                    //点击删除
                    isGmf();
                }
        ).show();
    }

    @OnClick({R.id.btn_ok})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ok) {
            // The checks stop at the first failure, so only one toast shows; the names need any
            // non-blank text, while the phone must be exactly 11 characters after trimming, so 10
            // or 12 digits are rejected.
            if (et_sgf_name.getText().toString().trim().length() == 0) {
                toast("请输入施工方名称");
            } else if (et_user_name.getText().toString().trim().length() == 0) {
                toast("请输入联系人姓名");
            } else if (et_phone.getText().toString().trim().length() != 11) {
                toast("请输入联系人电话");
            } else {
                // code is never null here, because it starts as "" and is only replaced by a
                // non-null extra.
                if (code.equals("")){
                    addSgf("insert");
                }else {
                    addSgf("update");
                }
            }
        }
    }

    //add
    private void addSgf(String action) {
        // The progress dialog opened here is closed in onFinish and also in onError.
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.ADD_SGF)
                .params("action",action)
                .params("code",code)
                .params("name", StrUtils.textToUrlCode_one(et_sgf_name.getText().toString()))
                .params("man",StrUtils.textToUrlCode_one(et_user_name.getText().toString()))
                .params("tel",StrUtils.textToUrlCode_one(et_phone.getText().toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only a result equal to "ok" closes the screen; any other value shows a
                        // toast and leaves the form filled so the user can retry.
                        if (gson.fromJson(response.body(), ResultModel.class).getResult().equals("ok")){
                            //发送刷新列表请求
                            EventBus.getDefault().post("刷新施工方列表");
                            finish();
                        }else {
                            toast("操作异常");
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideDialog();
                    }
                });
    }

//delete
    private void isGmf(){
        // No progress dialog is shown for this check or for the delete that follows it.
        OkGo.<String>post(URLinterface.getURL() + Api.GET_GMF_IS)
                .params("code",code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        // An empty rows list lets the delete go ahead; one or more rows block it
                        // and show a dialog whose cancel is set to null.
                        if (gson.fromJson(response.body(), IsGmfModel.class).getRows().size()==0){
                            //确认删除
                            deleteSgf();
                        }else {
                            //不能删除
                            new MessageDialog.Builder(AddSGFActivity.this).setTitle("提示").setMessage("该购买方是否已经存在绑定,无法删除").setConfirm("确定").setCancel(
                                    null
                            ).show();
                        }
                    }
                });
    }
    /**
     * Reuses the ADD_SGF endpoint with action "delete" and sends only code, so edits still in the
     * form are not sent.
     */
    private void deleteSgf() {
        OkGo.<String>post(URLinterface.getURL() + Api.ADD_SGF)
                .params("action","delete")
                .params("code",code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (gson.fromJson(response.body(), ResultModel.class).getResult().equals("ok")){
                            //发送刷新列表请求
                            EventBus.getDefault().post("刷新施工方列表");
                            toast("已删除");
                            finish();
                        }else {
                            toast("操作异常");
                        }
                    }
                });
    }
}
