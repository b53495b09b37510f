/*
 * Shows the user's tuoyun order list. Each time the screen resumes, it posts a query with the
 * stored DWDM value and the current search keyword, parses the JSON reply into a TuoyunBean, and
 * either fills a TuoYunAdapter or shows the empty layout. The success callback writes into the
 * adapter created in initData. Tapping a row opens TuoyunInfoActivity with that row's fields. The
 * title bar's right action opens a search screen, and its result replaces the keyword and runs the
 * query again.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyActivity;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.TuoyunBean;
import com.cylero.news.ui.adapter.TuoYunAdapter;
import com.cylero.news.ui.fragment.TuoyunWlgjFragment;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class TuoYunActivity extends MyActivity implements BaseAdapter.OnItemClickListener {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    TuoYunAdapter tuoYunAdapter;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmptyLayout;
    /**
     * Sent as the keyword parameter on every query; starts empty and is replaced only by a keyword
     * returned from the search screen, then kept for later resumes.
     */
    private String searchKeyword = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuo_yun;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Querying here rather than in initData reloads the list every time the activity returns
        // to the foreground, including after the detail or search screen closes.
        getOrder();
    }

    /**
     * 查询托运订单列表
     */
    private void getOrder() {
        // The loading dialog is closed in both onSuccess and onError, so either outcome of the
        // request hides it.
        showDialog("");
        OkGo.<String>post(URLinterface.getURL() + "query?proname=" + "JJ0528")
                .params("DWDM", StrUtils.getUserDataXX("DWDM", this))
                .params("keyword", searchKeyword)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideDialog();
                        TuoyunBean bean = JsonUtil.getCommonGson().fromJson(response.body(), TuoyunBean.class);
                        // A null bean only triggers a toast; the list and the empty layout are
                        // left as they were.
                        if (bean == null) {
                            toast("查询数据异常");
                        } else {
                            // With no rows the empty layout is shown but the adapter keeps its
                            // previous data; only the onActivityResult path clears the adapter
                            // before querying again.
                            if (bean.getRows() == null || bean.getRows().size() == 0) {
                                rlEmptyLayout.setVisibility(View.VISIBLE);
                                return;
                            }
                            tuoYunAdapter.setData(bean.getRows());
                            rlEmptyLayout.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideDialog();
                    }
                });
    }

    @Override
    protected void initData() {

        tuoYunAdapter = new TuoYunAdapter(this);
        tuoYunAdapter.setOnItemClickListener(this);
        rv_list.setAdapter(tuoYunAdapter);

    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // position indexes the adapter's current data list; the sixth argument is true when
        // signphoto_num parses to a non-zero integer, and TuoyunWlgjFragment.class is passed
        // through to the detail screen.
        TuoyunInfoActivity.start(getContext(), tuoYunAdapter.getData().get(position).getId()
                , tuoYunAdapter.getData().get(position).getExp_name()
                , tuoYunAdapter.getData().get(position).getExp_no()
                , tuoYunAdapter.getData().get(position).getDh()
                ,Integer.parseInt(tuoYunAdapter.getData().get(position).getSignphoto_num())!=0
                ,tuoYunAdapter.getData().get(position).getSignphoto_img()
                , TuoyunWlgjFragment.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 11105 matches the request code used in onRightClick; only a result coded 11103 that
        // carries a non-null Intent updates the keyword.
        if (requestCode == 11105 && resultCode == 11103) {
            if (null != data) {
                // getStringExtra returns null when the extra is absent, and that null then becomes
                // the keyword sent with the next query.
                searchKeyword = data.getStringExtra("keyWord");
                // The list is emptied and the empty layout shown before the new query, so old rows
                // do not stay on screen if the new search returns none.
                tuoYunAdapter.clearData();
                rlEmptyLayout.setVisibility(View.VISIBLE);
                getOrder();
            }
        }
    }

    /**
     * 标题栏右边的事件处理
     */
    @Override
    public void onRightClick(View v) {
        //搜索条件跳转  上个界面传入提示语
        Intent intent = new Intent(TuoYunActivity.this, SearchNewActivity.class);
        intent.putExtra("isHadHint", "请输入订单名称/托运单号");
        // The request code 11105 ties the search screen's result to the check in onActivityResult.
        startActivityForResult(intent, 11105);
    }
}
