/*
 * Shows a sales ranking from the start of the current month to now, optionally narrowed to the
 * signed-in user. loadData reads the user's yhjb from stored user data, builds the list, sets the
 * date range and its label, then calls getList. getList posts the range, a descending sort, the
 * page and a domain_man value derived from yhjb. Tapping tv_time opens the full ranking screen.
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
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.XiaoshouPhModel;
import com.cylero.news.ui.activity.XiaoshouPhActivity;
import com.cylero.news.ui.adapter.XiaoshouPhAdapter;
import com.cylero.news.ui.base.BaseFragment;
import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TimeUtils;
import com.cylero.news.utils.UIUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Calendar;

public class XiaoshouPhFragment extends BaseFragment{
    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.tv_time)
    TextView tv_time;

    XiaoshouPhAdapter xiaoshouPhAdapter;
    String yhjb="";//用户级别 区域经理  经销商准备 由此判断显示
    int page=1;
    String back_date1="";//开始日期
    String back_date2="";//结束日期

    /**
     * Read once at construction; one is added because Calendar.MONTH is zero-based, so December is
     * 11 and becomes 12.
     */
    Calendar c=Calendar.getInstance();
    int mYear = c.get(Calendar.YEAR);//当前年份
    int mMonth = c.get(Calendar.MONTH) + 1;//当前月份
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_xiaoshou_ph;
    }
    public static XiaoshouPhFragment newInstance() {
        XiaoshouPhFragment fragment = new XiaoshouPhFragment();
        return fragment;
    }
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void loadData() {
        // If reading the stored value throws, a toast is shown and yhjb stays empty, so getList
        // treats the user as not matching the fixed role and sends no name.
        try{
            yhjb=StrUtils.getUserDataXX("YHZ",mActivity);//用户级别 区域经理  经销商准备
        }catch (Exception e){
            UIUtils.showToast("获取职位信息出错");
        }
        xiaoshouPhAdapter=new XiaoshouPhAdapter(getActivity());
        rc_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_list.setAdapter(xiaoshouPhAdapter);
        back_date1=TimeUtils.getSupportBeginDayofMonth(mYear,mMonth);
        back_date2=TimeUtils.getNowTime();
        tv_time.setText(back_date1 + " 到 " + back_date2 + "查看更多 >");
        getList();
    }

    @OnClick({R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                startActivity(new Intent(getActivity(), XiaoshouPhActivity.class));
                break;
        }

    }
    /**
     * 销售排行
     * sort desc,asc
     * back_date1 开始时间
     * back_date2 结束时间
     * **/
    private void getList() {
        String domain_man="";
        // domain_man gets the stored XM value only when yhjb equals the fixed role literal; in
        // every other case an empty string is encoded and sent.
        if (yhjb.equals("区域经理")){
            domain_man= StrUtils.getUserDataXX("XM",getActivity());
        }
        OkGo.<String>post(URLinterface.getURL()+ Api.GET_XIAOSHOU_PH)
                .params("back_date1",back_date1)
                .params("back_date2",back_date2)
                .params("sort","desc")
                .params("domain_man", StrUtils.textToUrlCode_one(domain_man))
                .params("page",page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        XiaoshouPhModel xiaoshouPhModel=gson.fromJson(response.body(),XiaoshouPhModel.class);
                        // A reply that parses to null leaves the current rows in place; page stays
                        // 1, so only the first page is ever shown.
                        if (xiaoshouPhModel==null)return;
                        xiaoshouPhAdapter.setData(xiaoshouPhModel.getRows());
                    }
                });
    }
}
