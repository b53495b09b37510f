/*
 * Shows one list of rows fetched from the GET_HUIKUAN_PH endpoint for the span from a month-start
 * date to now. loadData sets up the RecyclerView and adapter, computes the two date bounds, shows
 * them in tv_time, reads the user's stored "YHZ" value into yhjb, and then calls getList. getList
 * relies on those fields being filled first, because it sends the dates and uses yhjb to decide
 * whether to send a domain_man value. Tapping tv_time opens HuikuanPhActivity.
 */
package com.cylero.news.ui.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.api.Api;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.HuikuanPhModel;
import com.cylero.news.ui.activity.HuikuanPhActivity;
import com.cylero.news.ui.adapter.HuikuanPhAdapter;
import com.cylero.news.ui.base.BaseFragment;
import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TimeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Calendar;

public class HuikuanPhFragment extends BaseFragment {

    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    HuikuanPhAdapter huikuanPhAdapter;
    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * Sent as the page parameter; nothing in this class changes it, so each request asks for page
     * 1.
     */
    int page=1;
    String back_date1="";
    String back_date2="";
    String yhjb="";

    /**
     * Year and month are read once, when the fragment instance is created, not when data loads.
     */
    Calendar calendar = Calendar.getInstance();
    int mYear = calendar.get(Calendar.YEAR);
    /**
     * Calendar.MONTH is zero-based, so the +1 makes it 1 to 12; in March it gives 2 + 1 = 3.
     */
    int mMonth= calendar.get(Calendar.MONTH)+1;

    public static HuikuanPhFragment newInstance() {
        return new HuikuanPhFragment();
    }

    @Override
    protected void loadData() {

        huikuanPhAdapter = new HuikuanPhAdapter(getActivity());
        rc_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_list.setAdapter(huikuanPhAdapter);

        // The start bound comes from TimeUtils given the current year and 1-based month, and the
        // end bound is the current time string.
        back_date1=TimeUtils.getSupportBeginDayofMonth(mYear,mMonth);
        back_date2=TimeUtils.getNowTime();

        tv_time.setText(back_date1+"-"+back_date2+"  查看更多 >");

        // Must be set before getList runs, because getList compares it to a role string.
        yhjb= StrUtils.getUserDataXX("YHZ",getActivity());

        getList();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_xiaoshou_ph;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; getList issues its own OkGo request.
        return null;
    }

    @OnClick(R.id.tv_time)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_time) {
            startActivity(new Intent(getActivity(), HuikuanPhActivity.class));
        }
    }

    private void getList() {


        String domain_man="";
        // domain_man is filled with the user's "XM" value only when yhjb equals "区域经理" exactly;
        // otherwise an empty string is sent.
        if(yhjb.equals("区域经理"))
            domain_man= StrUtils.getUserDataXX("XM",getActivity());


        Log.i("domain_man","外面: "+domain_man);

        OkGo.<String>post(URLinterface.getURL() + Api.GET_HUIKUAN_PH)
                .params("back_date1", back_date1)
                .params("back_date2", back_date2)
                .params("sort", "desc")
                .params("domain_man", StrUtils.textToUrlCode_one(domain_man))
                .params("page", page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        HuikuanPhModel model=gson.fromJson(response.body(),HuikuanPhModel.class);

                        // An empty or null body makes Gson return null, in which case the adapter
                        // keeps whatever it showed before.
                        if (model==null)
                            return;

                        huikuanPhAdapter.setData(model.getRows());
                    }
                });
    }
}
