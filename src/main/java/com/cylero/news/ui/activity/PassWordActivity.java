/*
 * commit checks the form in a fixed order and only then sends the new password, with the phone
 * from the saved user data. The presenter answers through onPassWordSuccess or onError. The
 * current password is compared locally with tsp.getPassword and is not sent. On an ok answer the
 * saved password is emptied and LoginActivity opens through RxActivityTool.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.example.iDengBao.PlaceOrder.R;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.presenter.ISetPassPresenter;
import com.cylero.news.utils.RxActivityTool;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TusSharedPreference;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.view.ISetPassView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Change password (from the settings screen): the current password, checked against the one saved
 * at login, and the new one twice. The server stores the new password for the signed-in phone; the
 * saved password is then cleared and the user signs in again.
 */
public class PassWordActivity extends BasePresenterActivity<ISetPassPresenter> implements ISetPassView {

    /** Sets the password of the account YHH. */
    private static final String SET_PASSWORD = "work?proname=UPDATEPASS";

    private TitleBar titleBar;
    private EditText et_old_password;
    private EditText et_new_password1;
    private EditText et_new_password2;
    private Button btn_commit;
    private final TusSharedPreference tsp = new TusSharedPreference(Myappliaction.getContext());

    @Override
    protected ISetPassPresenter createPresenter() {
        return new ISetPassPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_pass_word;
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.titlebar);
        et_old_password = findViewById(R.id.et_old_password);
        et_new_password1 = findViewById(R.id.et_new_password1);
        et_new_password2 = findViewById(R.id.et_new_password2);
        btn_commit = findViewById(R.id.btn_commit);
    }

    @Override
    public void initListener() {
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }
        });
        btn_commit.setOnClickListener(v -> commit());
    }

    private void commit() {
        String oldPassword = et_old_password.getText().toString();
        String password = et_new_password1.getText().toString();
        // An empty box gets its own message before the compare with the saved password.
        if (oldPassword.isEmpty()) {
            toast("请输入原密码");
            return;
        }
        if (!oldPassword.equals(tsp.getPassword())) {
            toast("原密码不正确");
            return;
        }
        // Length is checked before the pattern, so a short entry gets the length message, although
        // the pattern below also requires 6 to 30 characters.
        if (password.length() < 6) {
            toast("密码至少六位");
            return;
        }
        if (!password.equals(et_new_password2.getText().toString())) {
            toast("两次密码输入不一致，请重新输入");
            return;
        }
        // Needs 6 to 30 letters or digits, not all digits and not all letters: "abc123" passes,
        // "123456" and "abcdef" fail, and "abc_12" fails on the underscore.
        if (!password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,30}$")) {
            toast("密码必须包含数字和字母");
            return;
        }
        showDialog("正在提交···");
        // The target is the brand address stored at login plus SET_PASSWORD; the account is the SJ
        // value of the saved user data.
        mPresenter.getSetPass(URLinterface.URL + SET_PASSWORD, StrUtils.getUserDataXX("SJ", this), password, "update");
    }

    @Override
    public void onError(String msg) {
        hideDialog();
        // The user stays on the form with the message and can submit again.
        showNormalDialog("修改失败:" + msg);
    }

    @Override
    public void onPassWordSuccess(String result) {
        hideDialog();
        String answer = "";
        String reason = "";
        try {
            JSONObject json = new JSONObject(result);
            answer = json.optString("result");
            reason = json.optString("reason");
        } catch (JSONException e) {
            // An answer that is not JSON is shown whole as the reason.
            reason = result;
        }
        // Only result "ok" counts as success; any other value, or a parse failure, shows the
        // failure dialog.
        if ("ok".equals(answer)) {
            // The saved password no longer works, so the user signs in again with the new one.
            tsp.savePassword("");
            UIUtils.showToast("密码修改成功，请重新登录");
            RxActivityTool.skipActivityAndFinishAll(this, LoginActivity.class);
        } else {
            showNormalDialog("修改失败:" + reason);
        }
    }
}
