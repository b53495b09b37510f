/*
 * Lists the boxes of one order and shows a box's goods in a dialog when a box is tapped. initView
 * reads back_code and builds the list, whose item taps call getBoxDetail; initData then requests
 * the boxes. The box request drives the HintLayout states, while the detail request uses a
 * blocking dialog that onFinish always closes. The parsed box rows are kept only in the adapter,
 * and item taps read them back by position.
 */
package com.cylero.news.ui.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brarebex.action.StatusAction;
import com.brarebex.common.MyActivity;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.WlZhuangXiangBean;
import com.cylero.news.model.WlZhuangXiangInnerDetailBean;
import com.cylero.news.ui.adapter.WlZhuangXiangAdapter;
import com.cylero.news.ui.adapter.WuliuXiangDetailAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * Packing query (装箱查询) of one order, opened from the order lists with the order's back_code: the boxes
 * (JJ0530, the query the consignment screen uses for its boxes, here keyed on the order), and on a tap the
 * goods in that box (JJ0531) in a dialog.
 */
public class ZhuangxiangActivity extends MyActivity implements StatusAction {

    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.hl_status_hint)
    HintLayout mHintLayout;

    /**
     * Holds the box rows. The tap handler reads each row's phd_id and xh from its data.
     */
    WlZhuangXiangAdapter adapter;
    /**
     * Never null after initView. A missing extra becomes an empty code, which is still sent to the
     * query.
     */
    String back_code = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zhuangxiang;
    }

    @Override
    protected void initView() {
        back_code = getIntent().getStringExtra("back_code");
        if (back_code == null) {
            back_code = "";
        }
        adapter = new WlZhuangXiangAdapter(this);
        // The tapped row's packing-list id and box number are read from the adapter's data at the
        // tapped position.
        adapter.setOnItemClickListener((recyclerView, itemView, position) ->
                getBoxDetail(adapter.getData().get(position).getPhd_id(), adapter.getData().get(position).getXh()));
        rc_list.setLayoutManager(new LinearLayoutManager(this));
        rc_list.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getBoxes();
    }

    /**
     * StatusAction uses this layout for the loading, empty, error and complete states called
     * below.
     */
    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    /**
     * Loads the order's boxes; an empty answer shows the empty hint, a failed request a hint whose tap
     * loads again.
     */
    private void getBoxes() {
        showLoading();
        OkGo.<String>post(URLinterface.getURL() + "query?proname=JJ0530")
                .params("back_code", back_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Gson returns null for an empty body. The check below covers that case as
                        // well as missing or empty rows.
                        WlZhuangXiangBean bean = gson.fromJson(response.body(), WlZhuangXiangBean.class);
                        // Loading is cleared before branching, so either the empty hint or the
                        // filled list replaces it.
                        showComplete();
                        if (bean == null || bean.getRows() == null || bean.getRows().size() == 0) {
                            showEmpty();
                            return;
                        }
                        adapter.setData(bean.getRows());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The retry calls getBoxes again, which shows loading once more and sends
                        // the same back_code.
                        showError(v -> getBoxes());
                    }
                });
    }

    /**
     * Loads the goods packed in one box (its packing-list id and box number).
     */
    private void getBoxDetail(String phd_id, String xh) {
        // The dialog blocks repeat taps while the request runs. onFinish closes it after success
        // and error alike.
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + "query?proname=JJ0531")
                .params("phd_id", phd_id)
                .params("xh", xh)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        WlZhuangXiangInnerDetailBean bean = gson.fromJson(response.body(), WlZhuangXiangInnerDetailBean.class);
                        // An empty box only shows a toast (no goods in the box), and no dialog
                        // opens. A failed request shows nothing but closes the progress dialog.
                        if (bean == null || bean.getRows() == null || bean.getRows().size() == 0) {
                            toast("箱内没有商品信息");
                            return;
                        }
                        showBoxDialog(bean.getRows(), xh);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }

    private void showBoxDialog(List<WlZhuangXiangInnerDetailBean.RowsBean> rows, String xh) {
        // The dialog's views are looked up after setContentView and show. The title is the box
        // number followed by "箱内商品"; for example, box 3 reads "3箱内商品".
        final MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.setContentView(R.layout.dialog_xiang_detail);
        dialog.show();
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        tv_title.setText(xh + "箱内商品");
        // The close icon and the confirm button dismiss the same way: the behaviour's onDismiss
        // first, then dismiss.
        dialog.findViewById(R.id.iv_close).setOnClickListener(view -> {
            dialog.getDialogBehavior().onDismiss();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_sure).setOnClickListener(view -> {
            dialog.getDialogBehavior().onDismiss();
            dialog.dismiss();
        });
        RecyclerView rv_recycler = dialog.findViewById(R.id.rv_recycler);
        rv_recycler.setLayoutManager(new LinearLayoutManager(this));
        // The rows passed in go straight to a new adapter. Each tap builds a fresh dialog.
        rv_recycler.setAdapter(new WuliuXiangDetailAdapter(rows));
    }
}
