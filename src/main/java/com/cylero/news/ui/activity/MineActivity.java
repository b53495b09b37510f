/*
 * Profile screen. It shows the user's name, phone, DWDM code and avatar from stored user data,
 * plus the software expiry date, and routes taps to renewal, store details, settings and about
 * screens. Views and clicks are wired by MineActivity_ViewBinding into the @BindView fields and
 * onViewClicked. onActivityResult handles two returns: logout from settings, and a refresh of the
 * expiry line after renewal.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.iDengBao.PlaceOrder.R;
import com.http.glide.GlideApp;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.ui.aclook.MiArchivesDetialActivity;
import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.utils.RxActivityTool;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TusSharedPreference;
import com.cylero.news.utils.UIUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的页面
 */
public class MineActivity extends BasePresenterActivity {

    @BindView(R.id.public_top_title)
    TextView publicTopTitle;
    @BindView(R.id.main_avatars_img)
    ImageView mainAvatarsImg;
    @BindView(R.id.main_avatar_name)
    TextView mainAvatarName;
    @BindView(R.id.main_avatar_phone)
    TextView mainAvatarPhone;
    @BindView(R.id.wd_dpbm)
    TextView wdDpbm;
    @BindView(R.id.main_shop_setting)
    RelativeLayout mainShopSetting;
    @BindView(R.id.main_setting)
    RelativeLayout mainSetting;
    @BindView(R.id.main_about_idh)
    RelativeLayout mainAboutIdh;
    @BindView(R.id.tv_endate)
    TextView tv_endate;
    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;

    /**
     * Holds login credentials and the expiry values (end date, remaining days). They are read at
     * start-up and again after a renewal.
     */
    private TusSharedPreference tsp = new TusSharedPreference(Myappliaction.getContext());
    /**
     * Empty until initView loads YHZ. If that load fails it stays empty, so the store-settings row
     * does nothing.
     */
    private String yhjb = "";

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_mine;
    }

    @Override
    public void initView() {
        publicTopTitle.setText("我的");
        try {
            yhjb = StrUtils.getUserDataXX("YHZ", this);
        } catch (Exception e) {
            UIUtils.showToast("获取职位信息出错");
        }

        tv_endate.setText("软件使用有效期截止:" + tsp.getEnd_date());
        // getYxts is parsed as a day count; for example, "7" gives 7, which is below 10, so the
        // line turns red. Nothing here sets the colour back.
        if (Integer.parseInt(tsp.getYxts()) < 10) {
            tv_endate.setTextColor(Color.RED);
        }
    }

    @Override
    public void initData() {
        // The header name shows BRAND_NAME and XM joined by a slash, for example "Brand/Name".
        mainAvatarName.setText(StrUtils.getUserDataXX("BRAND_NAME", MineActivity.this) + "/" + StrUtils.getUserDataXX("XM", MineActivity.this));
        mainAvatarPhone.setText(StrUtils.getUserDataXX("SJ", MineActivity.this));
        wdDpbm.setText(StrUtils.getUserDataXX("DWDM", MineActivity.this));

        try {
            // The size check skips the avatar when no user record is loaded. Only the first record
            // is used.
            if (Myappliaction.getUser_date().size() > 0) {
                JSONObject jsonObject = (JSONObject) Myappliaction.getUser_date().get(0);
                // A missing AGENT_HEADIMAGE key makes getString throw JSONException, which is
                // caught below, so the avatar is simply left unset.
                GlideApp.with(MineActivity.this).load(jsonObject.getString("AGENT_HEADIMAGE")).circleCrop().into(mainAvatarsImg);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ll_pay, R.id.settlement_title_back, R.id.main_shop_setting, R.id.main_setting, R.id.main_about_idh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pay:
                Intent intent = new Intent(MineActivity.this, RenewalActivity.class);
                intent.putExtra("phone", tsp.getUsername());
                intent.putExtra("time", tsp.getYxts());
                // Request code 999 is sent, but onActivityResult tests resultCode 999 for the
                // refresh.
                startActivityForResult(intent, 999);
                break;
            case R.id.settlement_title_back:
                finish();
                break;
            case R.id.main_shop_setting:
                // Only users whose YHZ value contains this substring can open their own store
                // details. The activity passes them their DWDM as agent_code.
                if (yhjb.contains("终端店面")) {
                    Intent intent1 = new Intent(MineActivity.this, MiArchivesDetialActivity.class);
                    intent1.putExtra("from", "我的");
                    intent1.putExtra("agent_code", StrUtils.getUserDataXX("DWDM", this));
                    startActivity(intent1);
                }
                break;
            case R.id.main_setting:
                startActivityForResult(new Intent(MineActivity.this, SettingActivity.class), 6001);
                break;
            case R.id.main_about_idh:
                startActivity(new Intent(MineActivity.this, AboutActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Settings returning 6002 means logout: the saved username and password are cleared, and
        // every activity is finished in favour of the login screen.
        if (requestCode == 6001 && resultCode == 6002) {
            tsp.saveUsernmae_tt("");
            tsp.savePassword("");
            RxActivityTool.skipActivityAndFinishAll(MineActivity.this, LoginActivity.class);
        } else if (resultCode == 999) {
            tv_endate.setText("软件使用有效期截止:" + tsp.getEnd_date());
            if (Integer.parseInt(tsp.getYxts()) < 10) {
                tv_endate.setTextColor(Color.RED);
            }
        }
    }
}
