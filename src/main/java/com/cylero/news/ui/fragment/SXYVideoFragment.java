/*
 * Displays video items from a server query in a two-column staggered grid. An upload row opens
 * UploadVideoActivity, and tapping an item opens VideoPlayActivity with the item as JSON. The
 * adapter is built on the datas list, which getVideoList clears and refills in place before
 * notifying the adapter. A fetch runs when the view is created and again on every onResume, each
 * behind a non-cancelable wait dialog that both callbacks dismiss. Unlike the study list, a reply
 * with no rows empties the grid.
 */
package com.cylero.news.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.brarebex.activity.UploadVideoActivity;
import com.brarebex.activity.VideoPlayActivity;
import com.brarebex.adapter.SXYXueyixueVideoListAdapter;
import com.brarebex.common.BaseDialog;
import com.brarebex.dialog.WaitDialog;
import com.brarebex.model.SXYXueyixueListDataBean;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.Gson;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.JsonUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SXYVideoFragment extends Fragment implements OnRefreshListener, OnLoadMoreListener {
    RecyclerView rv_list;
    private BaseDialog mDialog;


    String contentStr = "";
    private int currentPage = 1;
    private SXYXueyixueVideoListAdapter adapter;
    private List<SXYXueyixueListDataBean.XueyixueVideoBean> datas = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_sxy_video, null);
        inintView(view);
        initData();
        return view;
    }


    public static SXYVideoFragment newInstance() {
        return new SXYVideoFragment();
    }


    private void inintView(View view) {
        rv_list = (RecyclerView) view.findViewById(R.id.rv_list);
        view.findViewById(R.id.rl_upload_video).setOnClickListener(view1 -> startActivity(new Intent(getContext(), UploadVideoActivity.class)));
        adapter = new SXYXueyixueVideoListAdapter(datas);
        adapter.setEmptyView(getLayoutInflater().inflate(com.chaychan.uikit.R.layout.page_no_empty,null));
        adapter.setOnItemClickListener((adapter,view1,i) -> {
            Intent intent = new Intent(getContext(), VideoPlayActivity.class);
            // Position i indexes datas directly, which is valid because the adapter holds this
            // same list instance. The bean is serialized with a new Gson and sent as the
            // "detailBean" extra, with its index as "position".
            intent.putExtra("detailBean", new Gson().toJson(datas.get(i)));
            intent.putExtra("position", i);
            startActivity(intent);
        });
        rv_list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        RecyclerView.ItemDecoration divider = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Padding here is dpToSp(4) truncated to an int, recomputed for every item
                // measured.
                int padding = (int) CommonUtils.dpToSp(4);
                Log.v("myTag.divider==",""+padding);
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = lp.getSpanIndex();
                // Spacing is set on the top only, so each row sits one padding below the previous
                // one.
                outRect.top = padding;
                // The left column gets a full left margin and half on the right; the right column
                // gets half on the left and full on the right. Padding 8 gives 8 and 4 then 4 and
                // 8, an 8 gap matching the outer edges. Odd values lose a pixel in the gap: 5
                // gives a 4 gap.
                if (spanIndex == 0) {
                    outRect.left = padding;
                    outRect.right = padding / 2;
                } else {
                    outRect.right = padding;
                    outRect.left = padding / 2;
                }
            }
        };
        rv_list.addItemDecoration(divider);
        rv_list.setAdapter(adapter);
    }

    private void initData() {
        getVideoList();
    }

    private void getVideoList() {
        showDialog("");
        HashMap<String, String> paramsMap = new HashMap<>();
        PostRequest request = OkGo.post(URLinterface.getURL()+"query?proname=JJ0605").params(paramsMap);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideDialog();
                String body = response.body();
                // Parsing happens only for a non-empty body that contains "ok" somewhere in it;
                // other bodies leave the grid untouched.
                if (!TextUtils.isEmpty(body)&&body.contains("ok")){
                    SXYXueyixueListDataBean listDataBean = JsonUtil.getCommonGson().fromJson(body,SXYXueyixueListDataBean.class);
                    // Only a null parse result keeps the old items; past this point the list is
                    // always cleared.
                    if (listDataBean==null){
                        return;
                    }
                    datas.clear();
                    // Missing or empty rows leave datas empty after the clear, so the grid shows
                    // no items.
                    if (listDataBean.getRows()!=null&&listDataBean.getRows().size()>0){
                        datas.addAll(listDataBean.getRows());
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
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
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }


    public void showDialog(String txt) {
        if (mDialog == null) {
            mDialog = new WaitDialog.Builder(getContext())
                    .setMessage(txt)
                    .setCancelable(false)
                    .create();
        }
        if (!mDialog.isShowing()) {
            mDialog.setTitle(txt);
            mDialog.show();
        }
    }

    public void hideDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


    @Override
    public void onResume() {
        // Together with the call from onCreateView, the first display sends two requests. The
        // showing check in showDialog keeps a single dialog, closed by whichever response lands
        // first.
        super.onResume();
        getVideoList();
    }
}
