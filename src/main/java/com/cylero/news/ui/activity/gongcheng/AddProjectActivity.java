/*
 * Screen for creating or editing a project filing, holding the form, its checks and the server
 * calls behind it. An "order_code" extra puts it in edit mode: getDetails fills the form, and
 * submitting sends action "update". Without the extra, submitting first runs checkProject to look
 * for projects with the same name, then sends "call" either at once or after the user confirms in
 * the duplicate dialog. The form's contractor list (yxSGFAdapter) is filled from a bottom dialog
 * whose list (sgfAdapter) is loaded by getSgf. ProjectNameWatcher reads project_name, et_ghname
 * and listPopup and calls checkProject2 to suggest similar names.
 */
package com.cylero.news.ui.activity.gongcheng;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.api.Api;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.BaseDialog;
import com.brarebex.common.MyActivity;
import com.brarebex.dialog.AddressDialog;
import com.brarebex.dialog.MessageDialog;
import com.brarebex.model.ResultModel;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.CheckProjectModel;
import com.cylero.news.model.ProjectDetailsModel;
import com.cylero.news.model.SgfListModel;
import com.cylero.news.popup.BasePopupWindow;
import com.cylero.news.popup.ListPopup;
import com.cylero.news.ui.adapter.SgfAdapter;
import com.cylero.news.ui.adapter.YxSGFAdapter;
import com.cylero.news.ui.view.DateDialog;
import com.cylero.news.ui.view.SwitchButton;
import com.cylero.news.utils.ProjectSearchEvent;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the child-click listener for both lists, the form's contractor rows and the rows in the
 * contractor dialog, and tells them apart in onChildClick.
 */
public class AddProjectActivity extends MyActivity implements BaseAdapter.OnChildClickListener {

    @BindView(R.id.ll_kg_date)
    LinearLayout ll_kg_date;
    @BindView(R.id.ll_wg_date)
    LinearLayout ll_wg_date;
    @BindView(R.id.et_xxz_number)
    EditText et_xxz_number;
    @BindView(R.id.et_ghname)
    EditText et_ghname;
    @BindView(R.id.et_gc_dj_name)
    EditText et_gc_dj_name;
    @BindView(R.id.et_gc_dj_phone)
    EditText et_gc_dj_phone;
    @BindView(R.id.ll_province)
    LinearLayout ll_province;
    @BindView(R.id.tv_province)
    TextView tv_province;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_yz_name)
    EditText et_yz_name;
    @BindView(R.id.tv_kg_date)
    TextView tv_kg_date;
    @BindView(R.id.tv_wg_date)
    TextView tv_wg_date;
    @BindView(R.id.et_yzlxr_name)
    EditText et_yzlxr_name;
    @BindView(R.id.et_yzlxr_phone)
    EditText et_yzlxr_phone;
    @BindView(R.id.et_sgflxr_name)
    EditText et_sgflxr_name;
    @BindView(R.id.et_sgflxr_phone)
    EditText et_sgflxr_phone;
    @BindView(R.id.rc_sgf_list)
    RecyclerView rc_sgf_list;
    @BindView(R.id.et_memo)
    EditText et_memo;
    @BindView(R.id.ll_baojia)
    LinearLayout ll_baojia;
    @BindView(R.id.et_baojia)
    EditText et_baojia;
    @BindView(R.id.switch_baoji)
    SwitchButton switch_baoji;

    /**
     * Set only when showSgfDialog first builds the dialog, so it is null until then; onChildClick
     * compares against it by identity.
     */
    RecyclerView rc_list;
    YxSGFAdapter yxSGFAdapter;
    SgfAdapter sgfAdapter;

    /**
     * Built once on the first showSgfDialog call and reused after that, so its views and listeners
     * are wired only once.
     */
    BaseDialog mDialog;

    /**
     * The dropdown currently showing name suggestions; showPop dismisses it before replacing it,
     * and ProjectNameWatcher also dismisses it when the name is cleared.
     */
    BasePopupWindow listPopup;

    /**
     * Replaced in initView by the intent extra, so it ends up null for a new filing; that null is
     * the new-versus-edit flag checked in initData and onRightClick.
     */
    String order_code = "";
    /**
     * The last suggestion the user picked; ProjectNameWatcher skips a lookup while the field text
     * equals it.
     */
    String project_name = "";
    String sgf_name = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_project_main;
    }

    @Override
    protected void initView() {
        // getStringExtra returns null when the extra is absent.
        order_code = getIntent().getStringExtra("order_code");
    }

    @Override
    protected void initData() {
        // Edit mode sets the title and loads the stored record before the name watcher is
        // attached.
        if (order_code != null) {
            setTitle("修改订单");
            getDetails();
        }

        // 工程名称监听
        et_ghname.addTextChangedListener(new ProjectNameWatcher(this));

        // 实例化施工方列表
        yxSGFAdapter = new YxSGFAdapter(this);
        // The delete icon in a contractor row is routed to onChildClick, which removes that row.
        yxSGFAdapter.setOnChildClickListener(R.id.img_deleted, this);
        rc_sgf_list.setAdapter(yxSGFAdapter);
    }

    /**
     * Checks fields top to bottom and stops at the first failure, showing its message. The dialog
     * only opens once every check has passed.
     */
    @Override
    public void onRightClick(View v) {
        if (et_ghname.getText().length() == 0) {
            showTieleDislog("请输入工程名称");
            return;
        }
        if (et_gc_dj_name.getText().length() == 0) {
            showTieleDislog("请输入工程联系人");
            return;
        }
        // Only the length is tested, so any 11-character text passes and 10 or 12 characters fail.
        if (et_gc_dj_phone.getText().length() != 11) {
            showTieleDislog("工程联系人手机号码填写错误");
            return;
        }
        if (tv_province.getText().length() == 0) {
            showTieleDislog("请选择省/市/区（县）");
            return;
        }
        if (et_address.getText().length() == 0) {
            showTieleDislog("请输入详细地址");
            return;
        }
        if (et_yz_name.getText().length() == 0) {
            showTieleDislog("请输入业主名称");
            return;
        }
        // A null list and an empty list give the same message; the size check cannot run on null,
        // so null is tested first.
        if (yxSGFAdapter.getData() == null) {
            showTieleDislog("请添加至少一个施工方");
            return;
        }
        if (yxSGFAdapter.getData().size() == 0) {
            showTieleDislog("请添加至少一个施工方");
            return;
        }
        if (et_xxz_number.getText().length() == 0) {
            showTieleDislog("请输入信心值");
            return;
        }
        // Anything that isn't a plain integer in 0~100, e.g. a value too large for int or a
        // negative value, is rejected.
        int xxz;
        try {
            xxz = Integer.parseInt(et_xxz_number.getText().toString());
        } catch (NumberFormatException e) {
            xxz = -1;
        }
        // Traces: "100" passes, "101" and "-5" fail, and "abc" becomes -1 in the catch and fails.
        if (xxz < 0 || xxz > 100) {
            showTieleDislog("请输入0~100信心值");
            return;
        }


        new MessageDialog.Builder(this).setTitle("提示")
                // 内容必须要填写
                .setMessage("是否提交？")
                // 确定按钮文本
                .setConfirm("确定")
                .setCancel("取消")
                .setListener(dialog -> {
                    // A new filing goes through the duplicate-name check first; an existing one is
                    // updated directly.
                    if (order_code == null) {
                        checkProject();
                    } else {
                        addProject("update");
                    }
                })
                .show();
    }

    @OnClick({R.id.ll_kg_date, R.id.ll_wg_date, R.id.add_sgf, R.id.ll_province})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_sgf:
                showSgfDialog();
                break;
            case R.id.ll_kg_date:
                new DateDialog.Builder(this)
                        .setTitle("请选择日期")
                        // 确定按钮文本
                        .setConfirm("确定")
                        .setCancel("取消")
                        .setListener((dialog, year, month, day) -> {
                            // Builds the text by joining year, month and day with dashes, with no
                            // zero padding; addProject sends this text as ZJLXSJ.
                            tv_kg_date.setText(year + "-" + month + "-" + day);
                        })
                        .show();
                break;
            case R.id.ll_wg_date:
                new DateDialog.Builder(this)
                        .setTitle("请选择日期")
                        // 确定按钮文本
                        .setConfirm("确定")
                        .setCancel("取消")
                        .setListener((dialog, year, month, day) -> {
                            // Same format as the start date; sent as YJLXSJ.
                            tv_wg_date.setText(year + "-" + month + "-" + day);
                        })
                        .show();
                break;
            case R.id.ll_province:
                new AddressDialog.Builder(this)
                        .setTitle(getString(R.string.address_title))
                        .setListener(new AddressDialog.OnListener() {

                            @Override
                            public void onSelected(BaseDialog dialog, String province, String city, String area) {
                                // The three parts are joined with no separator, and only this
                                // combined text reaches the server as arr_address_city.
                                tv_province.setText(province + city + area);
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * Shows names as a dropdown under v. Picking one only records it in project_name, so the
     * watcher stops querying for that exact text. An empty list still creates the popup but does
     * not show it.
     */
    private void showPop(List<String> mlist, String key, View v){
        ListPopup.Builder builder = new ListPopup.Builder(this);
        builder.setList(mlist);
        builder.setKeyword(key);
        builder.setListener((window, position, object) -> {
            project_name = mlist.get(position);
        });

        if (listPopup != null) {
            listPopup.dismiss();
        }

        listPopup = builder.create();
        if (mlist.size() != 0) {
            listPopup.showAsDropDown(v);
        }
    }

    /**
     * Looks up projects by the typed name. With no rows it submits as new, and with rows it shows
     * their count so the user can decide. hideDialog runs in both onError and onFinish.
     */
    private void checkProject() {
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.CHECK_PROJECT)
                .params("project", StrUtils.textToUrlCode_one(et_ghname.getText().toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CheckProjectModel checkProjectModel = gson.fromJson(response.body(), CheckProjectModel.class);
                        // Gson yields null for an empty body; that case shows an error and submits
                        // nothing.
                        if (checkProjectModel == null) {
                            showTieleDislog("订单异常");
                            return;
                        }

                        if (checkProjectModel.getRows() == null || checkProjectModel.getRows().size() == 0) {
                            // 提交
                            addProject("call");
                            return;
                        }

                        // 显示一共多少订单
                        showMoreOrderDialog(checkProjectModel.getRows().size());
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

    /**
     * Quiet version of the name lookup used while typing: it shows no progress dialog and stays
     * silent on empty results. It is package-private so ProjectNameWatcher can call it. The old
     * dropdown is closed before the request, so stale suggestions are not left showing.
     */
    final void checkProject2(String key) {
        if (listPopup != null) {
            listPopup.dismiss();
        }
        OkGo.<String>post(URLinterface.getURL() + Api.CHECK_PROJECT)
                .params("project", StrUtils.textToUrlCode_one(key))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        CheckProjectModel checkProjectModel = gson.fromJson(response.body(), CheckProjectModel.class);
                        if (checkProjectModel == null) {
                            return;
                        }

                        if (checkProjectModel.getRows() == null || checkProjectModel.getRows().size() == 0) {
                            return;
                        }

                        // 弹出相似的工程名称
                        List<String> data = new ArrayList<>();
                        for (int i = 0; i < checkProjectModel.getRows().size(); i++) {
                            data.add(checkProjectModel.getRows().get(i).getProject());
                        }
                        showPop(data, key, et_ghname);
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


    /**
     *
     * @param action
     * update表示修改，call表示新增
     */
    private void addProject(String action) {
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.SET_NEW_GONGCHENG)
                .params("action", action)
                .params("ordercode", order_code)
                .params("project", StrUtils.textToUrlCode_one(et_ghname.getText().toString()))
                .params("arr_address_city", StrUtils.textToUrlCode_one(tv_province.getText().toString()))
                .params("arr_address_detail", StrUtils.textToUrlCode_one(et_address.getText().toString()))
                .params("arr_man", StrUtils.textToUrlCode_one(et_gc_dj_name.getText().toString()))
                .params("arr_tel", et_gc_dj_phone.getText().toString())
                .params("fdc_name", StrUtils.textToUrlCode_one(et_yz_name.getText().toString()))
                .params("sgf_name", StrUtils.textToUrlCode_one(yxSGFAdapter.getData().get(0).getName()))
                .params("d_code", yxSGFAdapter.getSelectedItem())
                .params("ZJLXSJ", StrUtils.textToUrlCode_one(tv_kg_date.getText().toString()))
                .params("YJLXSJ", StrUtils.textToUrlCode_one(tv_wg_date.getText().toString()))
                .params("fdc_man", StrUtils.textToUrlCode_one(et_yzlxr_name.getText().toString()))
                .params("fdc_tel", et_yzlxr_phone.getText().toString())
                .params("sgf_man", StrUtils.textToUrlCode_one(et_sgflxr_name.getText().toString()))
                .params("sgf_tel", et_sgflxr_phone.getText().toString())
                .params("YWY", StrUtils.textToUrlCode_one(StrUtils.getUserDataXX("XM", this)))
                .params("YWY_TEL", StrUtils.getUserDataXX("SJ", this))
                .params("Faith", et_xxz_number.getText().toString())
                .params("order_memo", StrUtils.textToUrlCode_one(et_memo.getText().toString()))
                .params("offer_sum", et_baojia.getText().toString())
                .params("bj_flag", StrUtils.textToUrlCode_one(switch_baoji.isChecked() ? "是" : "否"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultModel resultModel = gson.fromJson(response.body(), ResultModel.class);
                        // The server reply is parsed into a ResultModel, and only the exact string
                        // "ok" counts as success.
                        if (resultModel.getResult().equals("ok")) {
                            // The event lets other screens refresh their project search after a
                            // successful save.
                            EventBus.getDefault().post(new ProjectSearchEvent("工程报备", ""));
                            finish();
                        } else {
                            toast("添加失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        toast(response.toString());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }

    /**
     * Loads the stored record for order_code and copies its fields into the form. A null model or
     * an empty row list shows "订单异常".
     */
    private void getDetails() {
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_GONGCHENG_DETAILS)
                .params("order_code", order_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProjectDetailsModel projectDetailsModel = gson.fromJson(response.body(), ProjectDetailsModel.class);
                        if (projectDetailsModel == null) {
                            showTieleDislog("订单异常");
                            return;

                        }
                        // Only the first row is used. The constructor list is not filled from
                        // the details.
                        if (projectDetailsModel.getRows() != null && projectDetailsModel.getRows().size() != 0) {
                            et_ghname.setText(projectDetailsModel.getRows().get(0).getProject());
                            et_gc_dj_name.setText(projectDetailsModel.getRows().get(0).getArr_man());
                            et_gc_dj_phone.setText(projectDetailsModel.getRows().get(0).getAdd_tel());
                            tv_province.setText(projectDetailsModel.getRows().get(0).getArr_address_city());
                            et_address.setText(projectDetailsModel.getRows().get(0).getArr_address_detail());

                            et_yz_name.setText(projectDetailsModel.getRows().get(0).getFdc_name());

                            tv_kg_date.setText(projectDetailsModel.getRows().get(0).getZjlxsj());
                            tv_wg_date.setText(projectDetailsModel.getRows().get(0).getYjlxsj());
                            et_yzlxr_name.setText(projectDetailsModel.getRows().get(0).getFdc_man());
                            et_yzlxr_phone.setText(projectDetailsModel.getRows().get(0).getFdc_tel());
                            et_sgflxr_name.setText(projectDetailsModel.getRows().get(0).getSgf_man());
                            et_sgflxr_phone.setText(projectDetailsModel.getRows().get(0).getSgf_tel());
                            et_xxz_number.setText(projectDetailsModel.getRows().get(0).getFaith());
                            et_memo.setText(projectDetailsModel.getRows().get(0).getOrder_memo());
                            et_baojia.setText(projectDetailsModel.getRows().get(0).getOffer_sum());
                            // The switch is on only when the stored flag equals "是"; null or any
                            // other value leaves it off.
                            switch_baoji.setChecked("是".equals(projectDetailsModel.getRows().get(0).getBj_flag()));

                        } else {
                            showTieleDislog("订单异常");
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


    /**
     * 弹出多少订单状态弹窗
     * @param count
     */
    private void showMoreOrderDialog(int count) {
        // 自定义对话框
        BaseDialog.Builder builder = new BaseDialog.Builder<>(this);
        // 设置对话框布局
        builder.setContentView(R.layout.dialog_more_order)
                // 设置动画样式
                .setAnimStyle(R.style.IOSAnimStyle);
        BaseDialog dialog = builder.create();
        // 获取布局
        Button btn_ok = dialog.findViewById(R.id.btn_ok);
        Button btn_no = dialog.findViewById(R.id.btn_no);
        TextView tv_count = dialog.findViewById(R.id.tv_count);
        TextView tv_see_order = dialog.findViewById(R.id.tv_see_order);

        tv_count.setText(count+"个");

        tv_see_order.setOnClickListener(v -> {
            // Assigns the intent field that this class inherits rather than a local variable.
            intent = new Intent();
            intent.setClass(this, MoreOrderActivity.class);
            intent.putExtra("project", et_ghname.getText().toString());
            startActivity(intent);
        });


        btn_ok.setOnClickListener(v -> {
            // Submits with action "call" regardless of the duplicates; this dialog is not
            // dismissed here.
            addProject("call");
        });
        btn_no.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }


    /**
     * Opens the contractor picker. The first call builds it and loads the full list; later calls
     * only reload the list with an empty filter and show it again.
     */
    private void showSgfDialog() {
        if (mDialog != null) {
            getSgf("");
            mDialog.show();
            return;
        }
        BaseDialog.Builder builder = new BaseDialog.Builder<>(this);
        // 设置对话框布局
        builder.setContentView(R.layout.dialog_sgf)
                // 设置动画样式
                .setAnimStyle(R.style.BottomAnimStyle);
        mDialog = builder.create();
        // 获取布局
        TextView tv_add_sgf = mDialog.findViewById(R.id.tv_add_sgf);
        rc_list = mDialog.findViewById(R.id.rc_list);
        EditText et_search = mDialog.findViewById(R.id.et_search);
        Button btn_ok = mDialog.findViewById(R.id.btn_ok);

        // Only the keyboard search action is consumed. Blank text is ignored, so clearing the box
        // does not reload the list; the list reloads when the dialog is opened again.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            switch (actionId){
                case EditorInfo.IME_ACTION_SEARCH:
                    if (!et_search.getText().toString().trim().equals("")) {
                        getSgf(et_search.getText().toString().trim());
                    }
                    return true;
            }
            return false;
        });

        // The adapter and its edit-icon listener are created once and kept across dialog builds.
        if (sgfAdapter == null) {
            sgfAdapter = new SgfAdapter(this);
            sgfAdapter.setOnItemClickListener((recyclerView, itemView, position) -> {
            });

            sgfAdapter.setOnChildClickListener(R.id.img_edit, this);
        }

        rc_list.setAdapter(sgfAdapter);

        // After AddSGFActivity, a "刷新施工方列表" event reaches onEvent, which reloads the list.
        tv_add_sgf.setOnClickListener(v -> {
            // 跳入施工方添加页面
            startActivity(AddSGFActivity.class);
        });

        btn_ok.setOnClickListener(v -> {
            // The form list is replaced by the current selection, not merged with it, so
            // contractors added earlier are dropped unless they are selected again.
            yxSGFAdapter.setData(sgfAdapter.getSelectedItem());
            mDialog.dismiss();
        });

        getSgf("");

        mDialog.show();
    }

    /**
     * Reloads the contractor list only for the exact event string "刷新施工方列表"; every other string is
     * ignored.
     */
    @Subscribe
    @Override
    public void onEvent(String event) {
        if (event.equals("刷新施工方列表")) {
            getSgf("");
        }
    }

    /**
     * Fetches contractors filtered by names and sends no progress dialog. A reply with zero rows
     * leaves the adapter's previous data in place, so a search with no matches keeps showing the
     * earlier list.
     */
    private void getSgf(String names) {
        OkGo.<String>post(URLinterface.getURL() + Api.GET_SGF_LIST)
                .params("names", StrUtils.textToUrlCode_one(names))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SgfListModel sgfListModel = gson.fromJson(response.body(), SgfListModel.class);
                        if (sgfListModel.getRows().size() > 0) {
                            sgfAdapter.setData(sgfListModel.getRows());
                        }
                    }
                });
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        // Both sides of the non-short-circuit & are evaluated; for booleans the result matches &&.
        if (recyclerView == rc_sgf_list & childView.getId() == R.id.img_deleted) {
            yxSGFAdapter.removeItem(position);
            yxSGFAdapter.notifyDataSetChanged();
        }

        // Before the dialog exists rc_list is null, so this identity test is simply false.
        if (recyclerView == rc_list & childView.getId() == R.id.img_edit) {
            // Passes the row's code, name, contact and phone so AddSGFActivity opens with that
            // contractor's details. The picker is closed before returning.
            Intent intent = new Intent(this, AddSGFActivity.class);
            intent.putExtra("code", sgfAdapter.getItem(position).getCode());
            intent.putExtra("name", sgfAdapter.getItem(position).getName());
            intent.putExtra("man", sgfAdapter.getItem(position).getMan());
            intent.putExtra("tel", sgfAdapter.getItem(position).getTel());
            startActivity(intent);
            mDialog.dismiss();
        }
    }
}
