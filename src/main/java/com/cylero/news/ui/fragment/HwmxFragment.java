/*
 * Shows the detail rows for one TYD_ID and reports their summed quantity to a MyCallback.
 * newInstance stores the id both on the field and in the arguments, and it sets the callback on a
 * field. initData restores the id from the arguments and, if the callback is missing, takes it
 * from a parent fragment or the activity. It then attaches the adapter and calls getOrder.
 * getOrder posts to the "JJ0529" query, fills the adapter and sends a "共计：N件" string through the
 * callback, where N comes from getAllCount.
 */
package com.cylero.news.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.common.MyFragment;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.HwmxBean;
import com.cylero.news.myinterface.MyCallback;
import com.cylero.news.ui.adapter.HwmxAdapter;
import com.cylero.news.utils.JsonUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

public class HwmxFragment extends MyFragment {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    String TYD_ID ="";
    HwmxAdapter hwmxAdapter;
    /**
     * Receives the total-count text; it may stay null if neither the creator, the parent fragment
     * nor the activity supplies one.
     */
    MyCallback mMyCallback;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hwmx;
    }

    @Override
    protected void initView() {

    }

    /**
     * The id is also kept in arguments so it survives recreation; the callback is set on a field
     * and, if lost, is taken from a parent fragment or activity that implements MyCallback.
     */
    public static HwmxFragment newInstance(String TYD_ID, MyCallback myCallback) {

        HwmxFragment fragment = new HwmxFragment();
        fragment.TYD_ID=TYD_ID;
        fragment.mMyCallback=myCallback;
        Bundle args = new Bundle();
        args.putString("TYD_ID", TYD_ID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        if (getArguments()!=null){
            // The current field value is the default, so a missing key keeps whatever newInstance
            // set.
            TYD_ID=getArguments().getString("TYD_ID", TYD_ID);
        }
        if (mMyCallback==null){
            // The parent fragment is checked before the activity, so a parent that implements
            // MyCallback wins.
            if (getParentFragment() instanceof MyCallback){
                mMyCallback=(MyCallback) getParentFragment();
            }else if (getActivity() instanceof MyCallback){
                mMyCallback=(MyCallback) getActivity();
            }
        }
        hwmxAdapter=new HwmxAdapter(getActivity());
        rv_list.setAdapter(hwmxAdapter);
        getOrder();
    }

    private void getOrder() {

        OkGo.<String>post(URLinterface.getURL() + "query?proname=JJ0529")
                .params("TYD_ID", TYD_ID)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        HwmxBean hwmxBean = JsonUtil.getCommonGson().fromJson(response.body(), HwmxBean.class);

                        // A null parse result and an empty row list both show the same toast and
                        // return; in either case the adapter is not updated and the callback is
                        // not called.
                        if (hwmxBean==null){
                            toast("查询数据异常");
                            return;
                        }

                        if (hwmxBean.getRows()==null  || hwmxBean.getRows().size()==0){
                            toast("查询数据异常");
                            return;
                        }

                        hwmxAdapter.setData(hwmxBean.getRows());

                        if (mMyCallback!=null){
                            // The callback runs only after the adapter has the rows.
                            mMyCallback.callBack("共计："+getAllCount(hwmxBean.getRows())+"件");
                        }
                    }
                });
    }

    /**
     * Sums each row's getSl() parsed as an int and skips null or empty values; for "3", "" and "5"
     * it returns 8. A non-integer text such as "2.5" makes Integer.parseInt throw
     * NumberFormatException, and int addition wraps on overflow.
     */
    private int getAllCount(List<HwmxBean.RowsBean> rows) {
        int shuliang=0;
        for (HwmxBean.RowsBean bean:rows
        ) {
            if (!TextUtils.isEmpty(bean.getSl())){
                shuliang+=Integer.parseInt(bean.getSl());
            }
        }
        return shuliang;
    }

}
