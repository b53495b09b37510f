/*
 * Lists orders awaiting channel review, lets the user check some or all of them, passes them in
 * one request, and refreshes after any change. getList fetches the list filtered by search_txt,
 * which the search screen sets through onActivityResult. The select-all toggle, the checkbox and
 * the button's count are kept in step through isSelect and setSelectedCallback. The string event
 * "渠道审核_刷新列表" resets all three and reloads, and passOrders raises that same event itself on
 * success, so a batch pass and a pass from the detail screen end in the same state.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.brarebex.action.StatusAction;
import com.brarebex.activity.SearchActivity;
import com.brarebex.api.Api;
import com.brarebex.common.MyActivity;
import com.brarebex.dialog.MessageDialog;
import com.brarebex.model.ResultModel;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.QdshListModel;
import com.cylero.news.ui.adapter.OrderQdshAdapter;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.Subscribe;

/**
 * 渠道审核: the orders awaiting channel review, in the form of FhqrActivity (发货确认) and on its layout.
 * Checked orders (or all) are passed together; a tap on an order opens FhqrDetailActivity in its 渠道审核
 * mode, to pass it or send it back with a reason.
 */
public class QdshActivity extends MyActivity implements StatusAction, OrderQdshAdapter.SelectedCallback {

    RecyclerView rc_list;
    HintLayout hl_status_hint;
    AppCompatCheckBox checkbox;
    Button btn_ok;

    OrderQdshAdapter qdshAdapter;
    /**
     * Keyword sent as "concent". It starts empty, so the first load is unfiltered.
     */
    String search_txt = "";
    /**
     * Whether the select-all toggle is on. It flips on every tap of ll_selectall and must be reset
     * wherever the adapter's checks are cleared.
     */
    boolean isSelect = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fhqr;
    }

    @Override
    protected void initView() {
        setTitle("渠道审核");
        // Clears the title bar's right-hand text on this screen.
        getTitleBar().setRightTitle("");
        rc_list = findViewById(R.id.rc_list);
        hl_status_hint = findViewById(R.id.hl_status_hint);
        checkbox = findViewById(com.hjq.base.R.id.checkbox);
        btn_ok = findViewById(R.id.btn_ok);
        setOnClickListener(R.id.ll_search, R.id.ll_selectall, R.id.btn_ok);
        qdshAdapter = new OrderQdshAdapter(this);
        rc_list.setAdapter(qdshAdapter);
        qdshAdapter.onSelectedCallback(this);
        // Starts the button at 审核通过(0) before any order is checked.
        setSelectedCallback(0);
    }

    @Override
    protected void initData() {
        getList();
    }

    /** The detail screen posts this after passing or sending back an order. */
    @Subscribe
    @Override
    public void onEvent(String string) {
        // Any other string posted on the bus is ignored here.
        if (string.equals("渠道审核_刷新列表")) {
            qdshAdapter.cleanItemChecked();
            isSelect = false;
            checkbox.setChecked(false);
            setSelectedCallback(0);
            getList();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
                // Request code 1001 is matched in onActivityResult to read the new keyword.
                startActivityForResult(new Intent(this, SearchActivity.class), 1001);
                break;
            case R.id.ll_selectall:
                if (isSelect) {
                    qdshAdapter.cleanItemChecked();
                } else {
                    qdshAdapter.selectAll();
                }
                isSelect = !isSelect;
                checkbox.setChecked(isSelect);
                // Refreshes the button label from the adapter right after the toggle, so it
                // matches the new checks.
                setSelectedCallback(qdshAdapter.getCount());
                break;
            case R.id.btn_ok:
                // An empty selection string means nothing is checked. The confirmation dialog,
                // which repeats the count, only opens otherwise.
                if (qdshAdapter.getSelectedItem().equals("")) {
                    toast("还没有选择");
                } else {
                    new MessageDialog.Builder(this)
                            .setTitle("提示")
                            .setMessage("是否审核通过选中的" + qdshAdapter.getCount() + "个订单？")
                            .setConfirm("确定")
                            .setCancel("取消")
                            .setListener(dialog -> passOrders(qdshAdapter.getSelectedItem()))
                            .show();
                }
                break;
        }
    }

    private void getList() {
        showLoading();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_ORDER_QDSH)
                .params("concent", StrUtils.textToUrlCode_one(search_txt))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        QdshListModel model = gson.fromJson(response.body(), QdshListModel.class);
                        if (model == null) {
                            showError(v -> getList());
                            return;
                        }
                        // A missing row list and an empty one both show the empty hint, and the
                        // adapter keeps its old rows behind it.
                        if (model.getRows() == null || model.getRows().size() == 0) {
                            showEmpty();
                            return;
                        }
                        // setData replaces the rows, so the results of a new search never mix with
                        // the old ones.
                        qdshAdapter.setData(model.getRows());
                        showComplete();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        showError(v -> getList());
                    }
                });
    }

    /** Passes the checked orders (their back_codes joined by commas), as the detail screen passes one. */
    private void passOrders(String back_codes) {
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + Api.SET_QDSH_ORDER)
                .params("action", "call")
                .params("back_code", back_codes)
                .params("man", StrUtils.textToUrlCode_one(StrUtils.getUserDataXX("XM", this)))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ResultModel model = gson.fromJson(response.body(), ResultModel.class);
                        // Only a parsed result of "ok" counts as success. Otherwise the server's
                        // reason is shown, or a generic message when the body did not parse.
                        if (model != null && "ok".equals(model.getResult())) {
                            toast("审核通过");
                            // Reuses the refresh event path directly, so checks, toggle and count
                            // reset before the list reloads.
                            onEvent("渠道审核_刷新列表");
                        } else {
                            toast(model == null ? "操作异常" : model.getReason());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The progress dialog is hidden on success and failure alike.
                        hideDialog();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Leaving the search screen without a result gives null data, which keeps the current
        // keyword and list.
        if (requestCode == 1001 && data != null) {
            search_txt = data.getStringExtra("search_txt");
            getList();
        }
    }

    @Override
    public HintLayout getHintLayout() {
        return hl_status_hint;
    }

    @Override
    public void setSelectedCallback(int number) {
        btn_ok.setText("审核通过(" + number + ")");
    }
}
