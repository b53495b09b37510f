/*
 * Shows a sales-volume ranking for the period from the start of the current month to now. loadData
 * sets up the list, computes that range, displays it on tv_time, and requests page 1 sorted
 * descending. Tapping tv_time opens the full ranking screen, and tapping a row opens the detail
 * screen with that row's product and the same range.
 */
package com.cylero.news.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.api.Api;
import com.brarebex.common.BaseAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.XiaoliangPhModel;
import com.cylero.news.ui.activity.XiaoliangMxActivity;
import com.cylero.news.ui.activity.XiaoliangPhActivity;
import com.cylero.news.ui.adapter.XiaoliangPhAdapter;
import com.cylero.news.ui.base.BaseFragment;
import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.utils.TimeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Calendar;

public class XiaoliangPhFragment extends BaseFragment implements BaseAdapter.OnItemClickListener{
    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.tv_time)
    TextView tv_time;
    XiaoliangPhAdapter xiaoliangPhAdapter;

    /**
     * page is never changed in this class, so each request asks for page 1 only.
     */
    int page=1;
    String back_date1="";//开始日期
    String back_date2="";//结束日期

    /**
     * The year and month are read once, when the fragment object is built; mMonth adds one because
     * Calendar.MONTH counts from zero, so March gives 2 and is stored as 3.
     */
    Calendar c=Calendar.getInstance();
    int mYear = c.get(Calendar.YEAR);//当前年份
    int mMonth = c.get(Calendar.MONTH) + 1;//当前月份

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_xiaoshou_ph;
    }
    public static XiaoliangPhFragment newInstance() {
        XiaoliangPhFragment fragment = new XiaoliangPhFragment();
        return fragment;
    }
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {
        xiaoliangPhAdapter=new XiaoliangPhAdapter(getActivity());
        rc_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        xiaoliangPhAdapter.setOnItemClickListener(this);
        rc_list.setAdapter(xiaoliangPhAdapter);

        // The range is computed before getList because both dates are sent as request parameters
        // and reused when a row is clicked.
        back_date1=TimeUtils.getSupportBeginDayofMonth(mYear,mMonth);
        back_date2=TimeUtils.getNowTime();
        tv_time.setText(back_date1 + "-" + back_date2 + "  查看更多 >");
        getList();
    }

    @OnClick({R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                startActivity(new Intent(getActivity(), XiaoliangPhActivity.class));
                break;
        }

    }
    /**
     * 销量排行
     * sort desc,asc
     * back_date1 开始时间
     * back_date2 结束时间
     * **/
    private void getList() {
        OkGo.<String>post(URLinterface.getURL()+ Api.GET_XIAOLIANG_PH)
                .params("back_date1",back_date1)
                .params("back_date2",back_date2)
                .params("sort","desc")
                .params("page",page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        XiaoliangPhModel xiaoliangPhModel=gson.fromJson(response.body(),XiaoliangPhModel.class);
                        // A body that parses to null leaves the list as it was.
                        if (xiaoliangPhModel==null)return;
                        xiaoliangPhAdapter.setData(xiaoliangPhModel.getRows());
                    }
                });
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent=new Intent();
        intent.setClass(getActivity(),XiaoliangMxActivity.class);
        intent.putExtra("product_Id",xiaoliangPhAdapter.getData().get(position).getProduct_id());
        intent.putExtra("back_date1",back_date1);
        intent.putExtra("back_date2",back_date2);
        intent.putExtra("type",xiaoliangPhAdapter.getData().get(position).getProduct_code());
        startActivity(intent);
    }
}
