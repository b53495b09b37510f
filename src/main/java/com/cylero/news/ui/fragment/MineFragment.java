/*
 * Builds the account screen: it reads stored user fields to decide which sections show, then fills
 * them from several server queries. initView chooses visibility from the role string. Only for the
 * store or service roles does it start the recent-product, notification-phone and
 * voucher/points/balance requests. loadData and initData fill fixed text from stored preferences.
 * onResume refreshes the address, order-count badges and avatar each time the fragment returns.
 * Clicks route to other screens, and onActivityResult reacts to logout, renewal and phone-add
 * results. The comma-separated phone list from getWxPhone is cached in wxphone, phones and
 * wxPhone_count, and the add and delete paths rely on that cache.
 */
package com.cylero.news.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.api.Api;
import com.brarebex.dialog.MessageDialog;
import com.brarebex.model.OrderNumModel;
import com.brarebex.widget.SettingBar;
import com.bumptech.glide.Glide;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.AddressModel;
import com.cylero.news.model.CheckModel;
import com.cylero.news.model.DJQModel;
import com.cylero.news.model.WxPhoneModel;
import com.cylero.news.model.rows.ProductSoonModel;
import com.cylero.news.ui.aclook.MiArchivesDetialActivity;
import com.cylero.news.ui.activity.AddwxPhoneActivity;
import com.cylero.news.ui.activity.BalanceActivity;
import com.cylero.news.ui.activity.DjqListActivity;
import com.cylero.news.ui.activity.IntegralActivity;
import com.cylero.news.ui.activity.LoginActivity;
import com.cylero.news.ui.activity.OrderQueryActivity;
import com.cylero.news.ui.activity.ProductManageyActivity;
import com.cylero.news.ui.activity.RenewalActivity;
import com.cylero.news.ui.activity.SettingActivity;
import com.cylero.news.ui.activity.StaffManageActivity;
import com.cylero.news.ui.activity.newactivity.SelectAddressActivity;
import com.cylero.news.ui.adapter.ProductSoonAdapter;
import com.cylero.news.ui.base.BaseFragment;
import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.RxActivityTool;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TusSharedPreference;
import com.cylero.news.utils.UIUtils;
import com.jttj.texts.jt_tool.AlertDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

/**
 * No presenter is involved (createPresenter returns null), so every network call is an OkGo
 * request whose callback writes straight into the bound views.
 */
public class MineFragment extends BaseFragment {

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
    /**
     * Shared parser used by the address, recent-product, phone-list and phone-update callbacks;
     * getOrderNum and getInfo fetch their own from JsonUtil instead.
     */
    Gson gson = JsonUtil.getCommonGson();
    /**
     * Source of the end date, remaining-days text, username and type shown here; logout blanks its
     * saved name and password.
     */
    TusSharedPreference tsp = new TusSharedPreference(Myappliaction.getContext());
    @BindView(R.id.tv_endate)
    TextView tv_endate;
    @BindView(R.id.tv_kfrx)
    TextView tv_kfrx;
    @BindView(R.id.tv_call_kfrx)
    TextView tv_call_kfrx;
    @BindView(R.id.tv_jf)
    TextView tv_jf;
    @BindView(R.id.tv_djq_count)
    TextView tv_djq_count;
    @BindView(R.id.ll_cye)
    LinearLayout ll_cye;
    /**
     * Role string read in initView. If the lookup throws it stays empty, which hides the personal
     * sections and makes the shop-setting click do nothing.
     */
    String yhjb = "";
    /**
     * Count of notification phones from the last parsed list; it is 0 until a non-empty list
     * arrives and gates the three-phone limit on the add button.
     */
    int wxPhone_count = 0;
    /**
     * Trimmed raw comma-separated phone list from the last successful query, passed unchanged to
     * AddwxPhoneActivity.
     */
    String wxphone = "";
    /**
     * Split of wxphone; indexes 0 to 2 map to the three phone rows and their delete buttons.
     */
    String[] phones;
    @BindView(R.id.ll_wxphone)
    LinearLayout ll_wxphone;
    @BindView(R.id.tv_add_wxphone)
    TextView tv_add_wxphone;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_wxphone1)
    TextView tv_wxphone1;
    @BindView(R.id.tv_wxphone2)
    TextView tv_wxphone2;
    @BindView(R.id.tv_wxphone3)
    TextView tv_wxphone3;
    @BindView(R.id.ll_wx_phone)
    LinearLayout ll_wx_phone;
    @BindView(R.id.rl_phone1)
    RelativeLayout rl_phone1;
    @BindView(R.id.rl_phone2)
    RelativeLayout rl_phone2;
    @BindView(R.id.rl_phone3)
    RelativeLayout rl_phone3;
    @BindView(R.id.rl_renyuan_guanli)
    RelativeLayout rl_renyuan_guanli;
    @BindView(R.id.stb_address)
    SettingBar stb_address;
    @BindView(R.id.tv_dsh_num)
    TextView tv_dsh_num;
    @BindView(R.id.tv_dfh)
    TextView tv_dfh;
    @BindView(R.id.tv_yfh)
    TextView tv_yfh;
    @BindView(R.id.tv_yqx)
    TextView tv_yqx;
    @BindView(R.id.ll_user_info)
    LinearLayout ll_user_info;
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    @BindView(R.id.tv_address)
    TextView tv_address;


    @Override
    protected void loadData() {
        // yhz-independent: every role sees the end date, and the remaining-days text is parsed as
        // an integer, so 7 turns the label red while 10 or more keeps the layout colour.
        tv_endate.setText("软件使用有效期截止:" + tsp.getEnd_date());
        if (Integer.parseInt(tsp.getYxts()) < 10) {
            tv_endate.setTextColor(Color.RED);
        }

        // One Intent is created here and reused by every order-status click, which only overwrites
        // its type extra before starting it.
        intentOder = new Intent(getActivity(), OrderQueryActivity.class);
    }

    @Override
    public void initView(View view) {
        try {
            // Reads the YHZ user field; on failure a toast reports the error and yhjb keeps its
            // empty default, falling into the else branch below.
            yhjb = StrUtils.getUserDataXX("YHZ", mActivity);
        } catch (Exception e) {
            UIUtils.showToast("获取职位信息出错");
        }
        //如果是终端店面和服务专员就展示个人信息和订单全部内容
        if (yhjb.contains("终端店面") || yhjb.equals("服务专员")) {
            // Recent products are skipped when the SJ field equals this fixed value, but the phone
            // list and account figures still load.
            if(!StrUtils.getUserDataXX("SJ",mActivity).equals("18600000010")){
                ProductSoonInit();
            }

            // Both requests fill views asynchronously; getInfo supplies the voucher count, points
            // and balance.
            getWxPhone();
            getInfo();

        } else {
            //其他登录的只展示非个人信息和非订单部分
            ll_user_info.setVisibility(View.GONE);
            ll_order.setVisibility(View.GONE);
            ll_wx_phone.setVisibility(View.GONE);
            ll_address_setting.setVisibility(View.GONE);
        }
        //店面展示客服热线信息
        tv_kfrx.setText(StrUtils.getUserDataXX("BGIMAGE", mActivity));
        //员工账号隐藏余额
        if (RxSPTool.getString(getActivity(), "yhz").equals("员工")) {
            ll_cye.setVisibility(View.GONE);

        }
        // The address row stays visible only when BRAND differs from that value and the
        // isupdateaddress flag equals the allowed text. For non-store roles it was already hidden
        // above.
        if (StrUtils.getUserDataXX("BRAND", getActivity()).equals("Fsilon") || !RxSPTool.getString(getActivity(), "isupdateaddress").equals("可以")) {
        ll_address_setting.setVisibility(View.GONE);
        }
        // Resizes the placeholder view1 to the status bar height so the content below starts under
        // the system bar.
        View view1 = view.findViewById(R.id.view1);
        ViewGroup.LayoutParams layoutParams = view1.getLayoutParams();
        layoutParams.height = CommonUtils.getStatusBarHeight(getContext());
        view1.setLayoutParams(layoutParams);
    }

    @Override
    public void initData() {
        // Name, phone and DWDM code come straight from stored user data; tv_pinpai shows the
        // preference type and tv_agent the AGENT field.
        mainAvatarName.setText(StrUtils.getUserDataXX("XM", mActivity));
        mainAvatarPhone.setText(StrUtils.getUserDataXX("SJ", mActivity));
        wdDpbm.setText(StrUtils.getUserDataXX("DWDM", mActivity));
        tv_pinpai.setText(tsp.getType());
        tv_agent.setText(StrUtils.getUserDataXX("AGENT",mActivity));



    }

    /**
     * Queries the address for the current unit, sending Back_Code as "XS" plus the DWDM code. Only
     * the first row's address is shown, and a null or empty reply leaves the previous text.
     */
    private void getAddress() {
        GetRequest<String> request = OkGo.<String>get(URLinterface.URL + "query?proname=" +"MJ0S90" )
                .params("Back_Code", "XS" + StrUtils.getUserDataXX("DWDM", getActivity()));

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                AddressModel addressModel = gson.fromJson(response.body(), AddressModel.class);
                if (addressModel == null) return;
                if (addressModel.getRows() != null && addressModel.getRows().size() > 0){
                    tv_address.setText(addressModel.getRows().get(0).getArr_address());
                }

            }

        });

    }

    @Override
    public void onResume() {
        // Runs on every return to the fragment, so address, order badges and avatar reflect edits
        // made in other screens; the avatar falls back to the default icon while loading or on
        // error.
        super.onResume();
        getAddress();
        getOrderNum();
        Glide.with(getActivity()).load(RxSPTool.getString(getActivity(), "user_icon")).placeholder(R.mipmap.my_icon_avatars).error(R.mipmap.my_icon_avatars).into(mainAvatarsImg);

    }


    /**
     * Created only when ProductSoonInit runs, that is for store or service roles.
     */
    ProductSoonAdapter productSoonAdapter;

    /**
     * Sets a two-column grid, wires item clicks to open the detail screen by product_id, then
     * requests page 1 of recent products for the DWDM code.
     */
    private void ProductSoonInit() {
        productSoonAdapter = new ProductSoonAdapter(getActivity());
        rc_product_soon.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        /**
         * item点击事件
         */
        productSoonAdapter.setOnItemClickListener((view, viewType, position) ->
                CommonUtils.startNewDetailActivity(getActivity(), productSoonAdapter.getItem(position).getProduct_id()));
        rc_product_soon.setAdapter(productSoonAdapter);


        PostRequest<String> request = OkGo.<String>post(URLinterface.getURL() + Api.GET_PRODUCT_SOON)
                .params("agent_code", StrUtils.getUserDataXX("DWDM", getActivity()))
                .params("page", 1);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                ProductSoonModel model = gson.fromJson(response.body(), ProductSoonModel.class);
                // The section is hidden first and shown again only when rows arrive, so a null or
                // empty reply leaves it hidden.
                ll_zjgm.setVisibility(View.GONE);
                if (model == null) {
                    return;
                }
                if (model.getRows() == null || model.getRows().size() == 0) {
                    return;
                }
                ll_zjgm.setVisibility(View.VISIBLE);
                productSoonAdapter.setData(model.getRows());
            }
        });
    }


    /**
     * Built in loadData; the order-status clicks use it without creating a new one.
     */
    Intent intentOder;

    @OnClick({R.id.main_avatars_img, R.id.ll_daishenhe, R.id.ll_djq, R.id.ll_cye, R.id.ll_daifahuo, R.id.ll_yiquxiao, R.id.ll_yishouhuo,
            R.id.ll_quanbu, R.id.img_setting, R.id.ll_jifen, R.id.rl_shangping_guanli, R.id.rl_renyuan_guanli, R.id.ll_pay, R.id.tv_call_kfrx, R.id.tv_add_wxphone,
            R.id.img_delete_phone1, R.id.img_delete_phone2, R.id.img_delete_phone3,R.id.main_shop_setting, R.id.stb_address})
    public void onViewClicked(View view) {
        // Used as the dialog message only when the BGIMAGE field is empty.
        String kfdh = "";
        switch (view.getId()) {
            case R.id.img_delete_phone1:
                // Each delete button passes its 1-based slot and the phone at the matching index
                // of phones from the last getWxPhone result.
                showDeletePhone(1, phones[0]);
                break;
            case R.id.img_delete_phone2:
                showDeletePhone(2, phones[1]);
                break;
            case R.id.img_delete_phone3:
                showDeletePhone(3, phones[2]);
                break;
            case R.id.ll_cye:
                startActivity(new Intent(getActivity(), BalanceActivity.class));
                break;
            case R.id.tv_call_kfrx:
                String url = StrUtils.getUserDataXX("BGIMAGE", mActivity);
                // Confirming calls dial with the BGIMAGE field, which only prefills the dialer and
                // does not place the call.
                new MessageDialog.Builder(getActivity())
                        .setTitle("联系客服")
                        .setMessage(TextUtils.isEmpty(url) ? kfdh : url)
                        .setConfirm("确定")
                        .setCancel("取消")
                        .setListener(dialog -> //拨打电话

                                dial(StrUtils.getUserDataXX("BGIMAGE", mActivity)))
                        .show();
                break;
            case R.id.ll_pay:
                Intent intent = new Intent(getActivity(), RenewalActivity.class);
                intent.putExtra("phone", tsp.getUsername());
                intent.putExtra("time", tsp.getYxts());
                // Sent with request code 999; onActivityResult checks only for result code 999 to
                // refresh the end date.
                startActivityForResult(intent, 999);
                break;
            // The settings icon and the avatar fall through to the same settings screen.
            case R.id.img_setting:
            case R.id.main_avatars_img:

                startActivityForResult(new Intent(mActivity, SettingActivity.class), 6001);//6001 退出登录请求

                break;

            case R.id.ll_djq:
                startActivity(new Intent(getActivity(), DjqListActivity.class));
                break;
            case R.id.ll_daishenhe://待审核
                // Each status click sets the type filter on the shared Intent; the all-orders
                // entry passes an empty string.
                intentOder.putExtra("type", "待审核");
                startActivity(intentOder);
                break;
            case R.id.ll_daifahuo://待发货
                intentOder.putExtra("type", "待发货");
                startActivity(intentOder);
                break;
            case R.id.ll_yiquxiao: //已取消
                intentOder.putExtra("type", "已取消");
                startActivity(intentOder);
                break;
            case R.id.ll_yishouhuo: //已发货
                intentOder.putExtra("type", "已发货");
                startActivity(intentOder);
                break;
            case R.id.ll_quanbu: //全部
                intentOder.putExtra("type", "");
                startActivity(intentOder);
                break;
            case R.id.stb_address:
              startActivity(new Intent(mActivity, SelectAddressActivity.class));
                break;
            case R.id.ll_jifen:
                intent = new Intent();
                intent.setClass(mActivity, IntegralActivity.class);
                // Passes the points text currently on screen, which getInfo fills; before that
                // reply it holds whatever the layout set.
                intent.putExtra("jifen", tv_jf.getText());
                startActivity(intent);
                break;
            case R.id.rl_shangping_guanli:
                // Permission comes from the locally stored yhz value; any value other than the
                // boss role shows a toast instead.
                if (RxSPTool.getString(getActivity(), "yhz").equals("老板")) {
                    startActivity(new Intent(getActivity(), ProductManageyActivity.class));
                } else {

                    ToastUtils.show("只有老板才有权限进行此操作!");

                }

                break;
            case R.id.rl_renyuan_guanli:
                startActivity(new Intent(getActivity(), StaffManageActivity.class));
                break;

            case R.id.main_shop_setting:
                    // Only the store role opens the archive detail, identified by the DWDM code
                    // and marked as coming from this screen; other roles get no response.
                    if (yhjb.contains("终端店面")) {
                        intent = new Intent(mActivity, MiArchivesDetialActivity.class);
                        intent.putExtra("from", "我的");
                        intent.putExtra("agent_code", StrUtils.getUserDataXX("DWDM", mActivity));
                        startActivity(intent);
                    }
                    break;

            case R.id.tv_add_wxphone:
                // Three is the upper bound: at 3 a dialog explains the limit and the method
                // returns without opening the add screen.
                if (wxPhone_count >= 3) {
                    showNormalDialog("最多添加3个通知号码");
                    return;
                }
                intent = new Intent();
                intent.setClass(mActivity, AddwxPhoneActivity.class);
                intent.putExtra("wxPhone_count", wxPhone_count);
                intent.putExtra("wxphone", wxphone);
                // The current count and raw list go along to the add screen; a return with result
                // code 808 triggers a refresh.
                startActivityForResult(intent, 808);

                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Logout needs both request 6001 and result 6002; the saved name and password are blanked,
        // then the login screen replaces all open activities.
        if (requestCode == 6001 && resultCode == 6002) {//6001 退出登录请求
            tsp.saveUsernmae_tt("");
            tsp.savePassword("");
            RxActivityTool.skipActivityAndFinishAll(mActivity, LoginActivity.class);
        } else if (resultCode == 999) {//续费成功
            tv_endate.setText("软件使用有效期截止:" + tsp.getEnd_date());
            if (Integer.parseInt(tsp.getYxts()) < 10) {
                tv_endate.setTextColor(Color.RED);
            }
        } else if (resultCode == 808) {
            //添加后刷新页面
            getWxPhone();
        }
    }

    /**
     * Fetches the notification phones for the DWDM code. The first row's agent_tel holds all
     * numbers as one comma-separated string, so "a,b" becomes two rows and "(2/3)".
     */
    private void getWxPhone() {

        PostRequest<String> request = OkGo.<String>post(URLinterface.URL + "query?proname=" + "JJWX07")
                .params("agent_code", StrUtils.getUserDataXX("DWDM", mActivity));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                WxPhoneModel wxPhoneModel = gson.fromJson(response.body(), WxPhoneModel.class);
                if (wxPhoneModel == null) {

                    return;
                }
                if (wxPhoneModel.getRows() == null || wxPhoneModel.getRows().size() == 0) {

                    return;
                }
                wxphone = wxPhoneModel.getRows().get(0).getAgent_tel().trim();

                // An empty list shows (0/3) and hides the rows, but phones and wxPhone_count keep
                // their previous values.
                if (wxphone.equals("")) {

                    tv_number.setText("(0/3)");
                    ll_wxphone.setVisibility(View.GONE);
                    return;
                }

                // split discards trailing empty pieces, so a string of only commas yields zero
                // elements, which the check below handles by hiding the rows.
                phones = wxphone.split(",");
                wxPhone_count = phones.length;
                if (phones.length == 0) {
                    ll_wxphone.setVisibility(View.GONE);
                } else {
                    ll_wxphone.setVisibility(View.VISIBLE);
                }
                tv_number.setText("(" + wxPhone_count + "/3)");
                // Rows past the count are set INVISIBLE rather than GONE, keeping their space;
                // only at three numbers does the add button switch to the full background.
                if (phones.length == 1) {
                    tv_add_wxphone.setBackgroundResource(R.drawable.bg_add_wxphone);
                    tv_wxphone1.setText(phones[0]);
                    rl_phone1.setVisibility(View.VISIBLE);
                    rl_phone2.setVisibility(View.INVISIBLE);
                    rl_phone3.setVisibility(View.INVISIBLE);
                } else if (phones.length == 2) {
                    tv_add_wxphone.setBackgroundResource(R.drawable.bg_add_wxphone);
                    tv_wxphone1.setText(phones[0]);
                    tv_wxphone2.setText(phones[1]);
                    rl_phone1.setVisibility(View.VISIBLE);
                    rl_phone2.setVisibility(View.VISIBLE);
                    rl_phone3.setVisibility(View.INVISIBLE);

                } else if (phones.length == 3) {
                    tv_add_wxphone.setBackgroundResource(R.drawable.bg_add_wxphone_full);
                    tv_wxphone1.setText(phones[0]);
                    tv_wxphone2.setText(phones[1]);
                    tv_wxphone3.setText(phones[2]);
                    rl_phone1.setVisibility(View.VISIBLE);
                    rl_phone2.setVisibility(View.VISIBLE);
                    rl_phone3.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Single-button message dialog whose button handler is empty.
     */
    public void showNormalDialog(String meg) {
        new AlertDialog(getActivity()).builder()
                .setMsg(meg)
                .setNegativeButton("确定", view -> {


                }).show();
    }

    /**
     * Replaces the whole stored list with phoneStr through the INWX01 call; only a result of "ok"
     * makes getWxPhone redraw the rows.
     */
    private void setWxphone(String phoneStr) {
        PostRequest<String> request = OkGo.<String>post(URLinterface.URL + "work?proname=" + "INWX01")
                .params("agent_code", StrUtils.getUserDataXX("DWDM", getActivity()))
                .params("agent_tel", phoneStr);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.i("wxphone", "修改手机: " + response.body());
                CheckModel m = gson.fromJson(response.body(), CheckModel.class);
                if (m.getResult().equals("ok")) {
                    getWxPhone();
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

            }
        });
    }

    /**
     * After confirmation it builds the remaining list by dropping slot num. For example, deleting
     * slot 2 of three numbers sends phones[0] + "," + phones[2], and deleting slot 1 of two sends
     * phones[1].
     */
    private void showDeletePhone(int num, String phone) {
        new AlertDialog(getActivity()).builder()
                .setTitle("提示")
                .setMsg("你确定删除" + phone + "？")
                .setPositiveButton("确定", view -> {
                    String phoneStr = "";
                    if (num == 1) {
                        if (wxPhone_count == 2) {
                            phoneStr = phones[1];
                        }
                        if (wxPhone_count == 3) {
                            phoneStr = phones[1] + "," + phones[2];
                        }
                    } else if (num == 2) {
                        if (wxPhone_count == 2) {
                            phoneStr = phones[0];
                        }
                        if (wxPhone_count == 3) {
                            phoneStr = phones[0] + "," + phones[2];
                        }

                    } else if (num == 3) {
                        phoneStr = phones[0] + "," + phones[1];
                    }
                    // Checked on phones.length after phoneStr is built; with one number the server
                    // is never called and only the notice appears.
                    if (phones.length == 1) {
                        //厂家要求必须保留一个联系电话
                        new MessageDialog.Builder(getActivity())
                                .setTitle("提示")
                                .setMessage("厂家要求必须保留一个联系电话")
                                .setConfirm("确定")
                                .setCancel(null)
                                .show();
                    } else {
                        setWxphone(phoneStr);
                    }
                }).setNegativeButton("取消", view -> {

        }).show();
    }

    /**
     * 拨打电话（跳转到拨号界面，用户手动点击拨打）
     *
     * @param phoneNum 电话号码
     */
    public void dial(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in and needs no call permission.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        startActivity(intent);
    }

    /**
     * Order section, hidden in initView for roles other than store and service.
     */
    @BindView(R.id.ll_order)
    LinearLayout ll_order;
    /**
     * Address row, hidden by role in initView and again by the brand and flag check.
     */
    @BindView(R.id.ll_address_setting)
    LinearLayout ll_address_setting;

    @BindView(R.id.tv_agent)
    TextView tv_agent;

    /**
     * Recent-products block, shown only after ProductSoonInit receives rows.
     */
    @BindView(R.id.ll_zjgm)
    LinearLayout ll_zjgm;
    @BindView(R.id.rc_product_soon)
    RecyclerView rc_product_soon;
    /**
     * Fetches per-status order counts for the DWDM code and shows each badge only when its count
     * is non-zero, so 3 pending review shows "3" while 0 hides that badge.
     */
    private void getOrderNum() {
        PostRequest<String> request = OkGo.<String>post(URLinterface.getURL() + Api.GET_ORDER_NUM)
                .params("agent_code", StrUtils.getUserDataXX("DWDM", getActivity()));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                OrderNumModel model = JsonUtil.getCommonGson().fromJson(response.body(), OrderNumModel.class);
                if (model == null) {
                    return;
                }
                if (model.getRows() == null || model.getRows().size() == 0) {
                    return;
                }
                if (model.getRows().get(0).getWait_sh_num() != 0) {
                    tv_dsh_num.setText(model.getRows().get(0).getWait_sh_num() + "");
                    tv_dsh_num.setVisibility(View.VISIBLE);
                } else {
                    tv_dsh_num.setVisibility(View.GONE);
                }

                if (model.getRows().get(0).getWait_dfh_num() != 0) {
                    tv_dfh.setText(model.getRows().get(0).getWait_dfh_num() + "");
                    tv_dfh.setVisibility(View.VISIBLE);
                } else {
                    tv_dfh.setVisibility(View.GONE);
                }
                if (model.getRows().get(0).getWait_yfh_num() != 0) {
                    tv_yfh.setText(model.getRows().get(0).getWait_yfh_num() + "");
                    tv_yfh.setVisibility(View.VISIBLE);
                } else {
                    tv_yfh.setVisibility(View.GONE);
                }
                if (model.getRows().get(0).getQx_num() != 0) {
                    tv_yqx.setText(model.getRows().get(0).getQx_num() + "");
                    tv_yqx.setVisibility(View.VISIBLE);
                } else {
                    tv_yqx.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Reads voucher count, points and balance from the first row; the balance goes through
     * StrUtils.Format, the other two are shown as returned.
     */
    private void getInfo() {
        PostRequest<String> request = OkGo.<String>post(URLinterface.getURL() + Api.GET_USE_DJQ_INFO)
                .params("agent_code", StrUtils.getUserDataXX("DWDM", getActivity()));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DJQModel djqModel = JsonUtil.getCommonGson().fromJson(response.body(), DJQModel.class);
                if (djqModel == null) {
                    return;
                }
                if (djqModel.getRows() == null || djqModel.getRows().size() == 0) {
                    return;
                }
                tv_djq_count.setText(djqModel.getRows().get(0).getDjq_num());
                tv_jf.setText(djqModel.getRows().get(0).getJf_amount());
                tv_yue.setText(StrUtils.Format(djqModel.getRows().get(0).getAgent_amount()));
            }
        });
    }

    @BindView(R.id.ll_pay)
    LinearLayout ll_pay;
    @BindView(R.id.tv_pinpai)
    TextView tv_pinpai;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_mine;
    }

}
