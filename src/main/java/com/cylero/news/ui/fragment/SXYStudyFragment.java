/*
 * Displays video items from a server query in a two-column staggered grid. An upload icon opens
 * UploadVideoActivity, and tapping an item opens VideoPlayActivity. The datas list is handed by
 * reference to the adapter, so getVideoList refills it in place and notifies the adapter instead
 * of building a new one. A fetch runs when the view is created and again on every onResume, each
 * behind a non-cancelable wait dialog that both callbacks dismiss. Refresh and load-more are
 * enabled on the refresh container, which reports to this fragment's listener methods.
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
import android.widget.ImageView;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SXYStudyFragment extends Fragment implements OnRefreshListener, OnLoadMoreListener {
    RecyclerView rv_list;
    SmartRefreshLayout smartRefreshLayout;
    private ImageView ivUploadVideo;
    private BaseDialog mDialog;


    String contentStr = "";
    private int currentPage = 1;
    private SXYXueyixueVideoListAdapter adapter;
    /**
     * This list is shared with the adapter and the click handler. Change it only through clear and
     * addAll on this same instance, followed by a notify, or the grid and the click positions fall
     * out of step.
     */
    private List<SXYXueyixueListDataBean.XueyixueVideoBean> datas = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_sxy_study, null);
        inintView(view);
        initData();
        return view;
    }


    public static SXYStudyFragment newInstance() {
        return new SXYStudyFragment();
    }


    private void inintView(View view) {
        rv_list = (RecyclerView) view.findViewById(R.id.rv_list);
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh);
        ivUploadVideo = (ImageView) view.findViewById(R.id.iv_upload_video);
        ivUploadVideo.setOnClickListener(view1 -> {
            startActivity(new Intent(getContext(), UploadVideoActivity.class));
        });
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        adapter = new SXYXueyixueVideoListAdapter(datas);
        adapter.setEmptyView(getLayoutInflater().inflate(com.chaychan.uikit.R.layout.page_no_empty,null));
        adapter.setOnItemClickListener((adapter,view1,i) -> {
            Intent intent = new Intent(getContext(), VideoPlayActivity.class);
            // The adapter position indexes straight into datas, which holds because the adapter
            // was built on this same list. The item crosses to the player as a JSON string under
            // "detailBean", with its index under "position".
            intent.putExtra("detailBean", new Gson().toJson(datas.get(i)));
            intent.putExtra("position", i);
            startActivity(intent);
        });
        // Two vertical columns; the layout manager decides which span each item lands in, which is
        // why the offsets below read the span index rather than the adapter position.
        rv_list.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        RecyclerView.ItemDecoration divider = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The value 6 is converted through CommonUtils.dpToSp and truncated to whole
                // pixels each time an item is measured.
                int padding = (int) CommonUtils.dpToSp(6.0f);
                Log.v("myTag.divider==",""+padding);
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = lp.getSpanIndex();
                // Only the top is set, so rows are spaced by one padding and nothing is added
                // below the last row.
                outRect.top = padding;
                // Outer edges get the full padding and inner edges get half each, so the gap
                // between columns matches the outer margins. With padding 12, the left column gets
                // 12 and 6 and the right gets 6 and 12, a 12 gap. With an odd 7, each half is 3,
                // giving a 6 gap.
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
                // The body is parsed only when it is non-empty and contains the substring "ok"
                // somewhere; any other body leaves the current items as they are.
                if (!TextUtils.isEmpty(body)&&body.contains("ok")){
                    SXYXueyixueListDataBean listDataBean = JsonUtil.getCommonGson().fromJson(body,SXYXueyixueListDataBean.class);
                    // A null result, or missing or empty rows, returns before the clear, so the
                    // grid keeps showing the previous items rather than going empty.
                    if (listDataBean==null||listDataBean.getRows()==null||listDataBean.getRows().size()==0){
                        return;
                    }
                    // Each successful fetch replaces the whole list rather than appending to it.
                    datas.clear();
                    datas.addAll(listDataBean.getRows());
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
        // Fetching here as well as from onCreateView means the first display sends two requests.
        // The showing check in showDialog keeps a single dialog, and whichever response arrives
        // first dismisses it.
        super.onResume();
        getVideoList();
    }
}
