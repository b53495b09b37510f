/*
 * Shows the boxes for one TYD_ID. The JJ0530 query fills a RecyclerView. Tapping a row sends that
 * row's phd_id and xh to the JJ0531 query, and its rows are shown in a dialog. newInstance stores
 * the id and an optional MyCallback; initData restores both, builds the adapter and starts the
 * first request. The box count goes back through MyCallback as a line of text. Both requests stop
 * with a toast when the reply parses to null or has no rows.
 */
package com.cylero.news.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brarebex.common.MyFragment;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.WlZhuangXiangBean;
import com.cylero.news.model.WlZhuangXiangInnerDetailBean;
import com.cylero.news.myinterface.MyCallback;
import com.cylero.news.ui.adapter.WlZhuangXiangAdapter;
import com.cylero.news.ui.adapter.WuliuXiangDetailAdapter;
import com.cylero.news.utils.JsonUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

public class ZhuangXiangFragment extends MyFragment {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    WlZhuangXiangAdapter adapter;
    /**
     * Set by getOrder to the last reply that had at least one row; an empty or unparsable reply
     * leaves the previous value in place.
     */
    private WlZhuangXiangBean detailDataBean;

    /**
     * Receives the box-count text; it may be null, and getOrder then skips the report.
     */
    MyCallback mMyCallback;

    /**
     * Set through newInstance and kept in arguments, so it survives recreation.
     */
    String TYD_ID = "";

    //创建实例对象
    public static ZhuangXiangFragment newInstance(String TYD_ID, MyCallback mMyCallback) {
        ZhuangXiangFragment fragment = new ZhuangXiangFragment();
        fragment.TYD_ID = TYD_ID;
        // The callback is kept only in this field, not in the arguments, so a fragment rebuilt by
        // the system starts with it null; initData then falls back to the host activity.
        fragment.mMyCallback = mMyCallback;
        Bundle args = new Bundle();
        args.putString("TYD_ID", TYD_ID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zhuang_xiang;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            // The current field value is the default, so a missing key keeps whatever newInstance
            // set.
            TYD_ID = getArguments().getString("TYD_ID", TYD_ID);
        }
        // Only a host activity that implements MyCallback can fill a null callback; otherwise it
        // stays null.
        if (mMyCallback == null && getActivity() instanceof MyCallback) {
            mMyCallback = (MyCallback) getActivity();
        }
        adapter = new WlZhuangXiangAdapter(getActivity());
        adapter.setOnItemClickListener((view, viewHolder, position) -> {
            // The position indexes the adapter's current list, which getOrder replaces with the
            // rows of each accepted reply.
            getOrderZhuangxiangDetial(adapter.getData().get(position).getPhd_id(), adapter.getData().get(position).getXh());
        });
        rv_list.setAdapter(adapter);
        // Runs after the adapter is attached, because the success handler writes into it.
        getOrder();
    }

    //弹出箱内商品信息
    private void showZXDetailDilog(List<WlZhuangXiangInnerDetailBean.RowsBean> datas, String xh) {
        final MaterialDialog dialog = new MaterialDialog(getContext(), MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.setContentView(R.layout.dialog_xiang_detail);
        // Back press and outside taps do not close it; only the close icon and the confirm button
        // do, and both run the same two steps.
        dialog.setCancelable(false);
        dialog.show();
        TextView tv_title = (TextView) dialog.findViewById(R.id.tv_title);
        tv_title.setText(xh + "箱内商品");
        dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.getDialogBehavior().onDismiss();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.getDialogBehavior().onDismiss();
                dialog.dismiss();
            }
        });
        RecyclerView rv_recycler = (RecyclerView) dialog.findViewById(R.id.rv_recycler);
        rv_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_recycler.setAdapter(new WuliuXiangDetailAdapter(datas));
    }

    private void getOrder() {
        OkGo.<String>post(URLinterface.getURL() + "query?proname=JJ0530")
                .params("TYD_ID", TYD_ID)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        WlZhuangXiangBean bean = JsonUtil.getCommonGson().fromJson(response.body(), WlZhuangXiangBean.class);
                        if (bean == null) {
                            toast("查询数据异常");
                            return;
                        }
                        // A null or empty row list is treated like an unparsable reply: a toast is
                        // shown and the list keeps its old data.
                        if (bean.getRows() == null || bean.getRows().size() == 0) {
                            toast("查询数据异常");
                            return;
                        }
                        detailDataBean = bean;
                        adapter.setData(bean.getRows());
                        if (mMyCallback != null) {
                            // The text carries the row count; for example, three rows give
                            // "共计：3箱".
                            mMyCallback.callBack("共计：" + bean.getRows().size() + "箱");
                        }

                    }
                });
    }

    //箱内信息
    private void getOrderZhuangxiangDetial(String phd_Id, String xh) {
        showDialog();
        OkGo.<String>post(URLinterface.getURL() + "query?proname=JJ0531")
                .params("phd_id", phd_Id)
                .params("xh", xh)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Hidden before any check, so the early returns below cannot leave it
                        // open; onError hides it too, so both outcomes pair with showDialog.
                        hideDialog();
                        WlZhuangXiangInnerDetailBean bean = JsonUtil.getCommonGson().fromJson(response.body(), WlZhuangXiangInnerDetailBean.class);
                        if (bean == null) {
                            toast("查询数据异常");
                            return;
                        }
                        if (bean.getRows() == null || bean.getRows().size() == 0) {
                            toast("查询数据异常");
                            return;
                        }
                        // xh comes from the tapped row and becomes the start of the dialog title.
                        showZXDetailDilog(bean.getRows(), xh);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideDialog();
                    }
                });
    }

}
