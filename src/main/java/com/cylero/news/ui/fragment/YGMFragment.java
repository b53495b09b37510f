/*
 * Lists rows for one product over a date range, with pull-to-refresh and load-more, from one of
 * two endpoints chosen by type. newInstance fixes the product, range and type. initData shows a
 * progress dialog and fetches page 1, onRefresh resets to page 1, and onLoadMore advances the
 * page. Each reply either replaces or appends rows depending on the shared page counter. onFinish
 * closes the dialog and both refresh indicators whatever the outcome.
 */
package com.cylero.news.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.api.Api;
import com.brarebex.common.MyFragment;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.XiaoliangMxModel;
import com.cylero.news.ui.adapter.XiaoliangMxAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class YGMFragment extends MyFragment implements OnRefreshLoadMoreListener {
  @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.rl_refresh)
    SmartRefreshLayout rl_refresh;
    XiaoliangMxAdapter xiaoliangMxAdapter;
    int page=1;
    String back_date1="";
    String back_date2="";
    String product_Id="";//商品的id
    int type=0;//0是已购买 1是未购买

    public static YGMFragment newInstance(int type,String back_date1,String back_date2,String product_Id) {
        YGMFragment fragment = new YGMFragment();
        fragment.back_date1=back_date1;
        fragment.back_date2=back_date2;
        fragment.product_Id=product_Id;
        fragment.type=type;
        return fragment;
    }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_y_g_m;
  }

  @Override
  protected void initView() {
      xiaoliangMxAdapter=new XiaoliangMxAdapter(getActivity());
      rc_list.setLayoutManager(new LinearLayoutManager(getActivity()));
      rc_list.setAdapter(xiaoliangMxAdapter);
      rl_refresh.setOnRefreshLoadMoreListener(this);
  }

  @Override
  protected void initData() {
      showDialog();
      getList();
  }
    /**
     * 参数
     * back_date1 开始日期
     * back_date2 结束日期
     * product_Id 商品id
     * page 页码
     *
     * type 0:已购买 1未购买
     * **/
    private void getList() {
        // type 0 selects GET_XIAOLIANG_MX and any other value selects GET_XIAOLIANG_WGM; both get
        // the same parameters.
        OkGo.<String>post(type==0?URLinterface.getURL()+Api.GET_XIAOLIANG_MX:URLinterface.getURL()+Api.GET_XIAOLIANG_WGM)
                .params("product_Id",product_Id)
                .params("back_date1",back_date1)
                .params("back_date2",back_date2)
                .params("page",page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        XiaoliangMxModel xiaoliangMxModel=gson.fromJson(response.body(),XiaoliangMxModel.class);
                        if (xiaoliangMxModel==null)return;
                        // On page 1 the old rows are cleared only when the new reply has rows, so
                        // a refresh that returns nothing leaves the previous list on screen.
                        if (xiaoliangMxModel.getRows().size()!=0 && page==1){
                            xiaoliangMxAdapter.clearData();
                            xiaoliangMxAdapter.setData(xiaoliangMxModel.getRows());
                        }
                        // Later pages are appended as returned, and an empty page adds nothing.
                        if (page!=1){
                            xiaoliangMxAdapter.addData(xiaoliangMxModel.getRows());
                        }
                    }
                    // A failed load-more rolls the page back so the same page is requested again.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (page>1) page--;
                    }
                    // OkGo calls this after both success and error, so the dialog and both
                    // indicators close even when the request fails.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                        rl_refresh.finishRefresh();
                        rl_refresh.finishLoadMore();
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The page is advanced before the request; a failed load rolls it back, so the next
        // load-more retries it.
        page++;
        getList();
    }

    /**
     * Resetting the shared counter makes the reply take the replace branch instead of the append
     * branch.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page=1;
        getList();
    }
}
