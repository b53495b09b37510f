/*
 * Asks for confirmation in two steps before it deletes the logged-in account. The notice checkbox
 * must be ticked, and then a message dialog confirmed. The delete request posts the stored phone
 * number, and success is judged only by the body containing "ok". On success the saved user name
 * and password are blanked before the screen switches. On failure the user stays here with a
 * toast.
 */
package com.cylero.news.ui.activity;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.BaseDialog;
import com.brarebex.common.MyActivity;
import com.brarebex.dialog.MessageDialog;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.RxActivityTool;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TusSharedPreference;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * Account deletion (注销账号), opened from the settings: shows the account and what deletion means; once the
 * user ticks the notice and confirms, the account's phone is sent with action "delete" to the user record
 * (INT001, the record login registers the phone in). On "ok" the saved login is cleared and the app
 * returns to the login screen with every other screen closed.
 */
public class ZhuxiaoActivity extends MyActivity {

    @BindView(R.id.tv_zhuxiao_title)
    TextView tv_zhuxiao_title;
    @BindView(R.id.cb_box)
    CheckBox cb_box;
    @BindView(R.id.tv_sue)
    TextView tv_sue;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhuxiao;
    }

    @Override
    protected void initView() {
        // The title appends the stored phone (user datum "SJ"), the same value the request later
        // sends as lxfs.
        tv_zhuxiao_title.setText("申请注销账号：" + StrUtils.getUserDataXX("SJ", this));
        tv_sue.setOnClickListener(view -> {
            // If the box is unticked, the method stops here with a toast and the confirmation
            // dialog never opens.
            if (!cb_box.isChecked()) {
                toast("请先阅读并勾选注销须知");
                return;
            }
            new MessageDialog.Builder(this)
                    .setTitle("注销账号")
                    .setMessage("注销后账号将无法恢复，确定要注销吗？")
                    .setConfirm("确定注销")
                    .setCancel("取消")
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            zhuxiaoAccount();
                        }
                    })
                    .show();
        });
    }

    @Override
    protected void initData() {
    }

    private void zhuxiaoAccount() {
        showDialog("正在注销...");
        // Posts to URLinterface.URL directly, where the other screens build their address with
        // getURL().
        OkGo.<String>post(URLinterface.URL + "work?proname=INT001")
                .params("action", "delete")
                .params("lxfs", StrUtils.getUserDataXX("SJ", this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // Success is any non-empty body that contains "ok". An empty body or any
                        // other text leads to the failure toast.
                        if (!TextUtils.isEmpty(body) && body.contains("ok")) {
                            // Blanking the stored name and password leaves no saved login behind
                            // once the account is gone.
                            TusSharedPreference sp = new TusSharedPreference(Myappliaction.getContext());
                            sp.saveUsernmae_tt("");
                            sp.savePassword("");
                            toast("账号已注销");
                            RxActivityTool.skipActivityAndFinishAll(ZhuxiaoActivity.this, LoginActivity.class);
                        } else {
                            toast("注销失败，请联系客服");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A network or server error shows only a generic toast. The user stays on
                        // this screen and can try again.
                        toast("请求失败");
                    }

                    @Override
                    public void onFinish() {
                        // onFinish runs after success and error alike, so the progress dialog
                        // never stays open.
                        super.onFinish();
                        hideDialog();
                    }
                });
    }
}
