/*
 * Sets up a fragment with a list, a pull-to-refresh container using classic header and footer, and
 * an upload icon that opens UploadVideoActivity. Creating the view wires these widgets and posts
 * one query request, showing a non-cancelable wait dialog that either callback dismisses. The
 * refresh container reports pulls and load-more to this fragment's listener methods. The dialog is
 * built on the first showDialog call and reused afterwards.
 */
package com.cylero.news.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarebex.activity.UploadVideoActivity;
import com.brarebex.common.BaseDialog;
import com.brarebex.dialog.WaitDialog;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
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

import java.util.HashMap;

public class SXYXiaoguotuFragment extends Fragment implements OnRefreshListener, OnLoadMoreListener {
    RecyclerView rv_list;
    SmartRefreshLayout smartRefreshLayout;
    private ImageView ivUploadVideo;
    private BaseDialog mDialog;


    String contentStr = "";
    private int currentPage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_sxy_xiaoguotu, null);
        inintView(view);
        initData();
        return view;
    }


    public static SXYXiaoguotuFragment newInstance() {
        return new SXYXiaoguotuFragment();
    }


    private void inintView(View view) {
        rv_list = (RecyclerView) view.findViewById(R.id.rv_list);
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh);
        ivUploadVideo = (ImageView) view.findViewById(R.id.iv_upload_video);
        // The icon opens the upload screen with a plain Intent carrying no extras.
        ivUploadVideo.setOnClickListener(view1 -> {
            startActivity(new Intent(getContext(), UploadVideoActivity.class));
        });
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Load-more is enabled explicitly, and both gestures are delivered to onRefresh and
        // onLoadMore on this fragment.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
    }

    private void initData() {
        getVideoList();
    }

    private void getVideoList() {
        // The dialog is shown before the request goes out and dismissed first thing in each
        // callback, so it closes whatever the outcome.
        showDialog("");
        HashMap<String, String> paramsMap = new HashMap<>();
        // An empty parameter map is posted; the query is carried in the URL after the base
        // address.
        PostRequest request = OkGo.post(URLinterface.getURL()+"query?proname=JJ0605").params(paramsMap);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideDialog();
                response.toString();
            }

            @Override
            public void onError(Response<String> response) {
                // The superclass error handling runs before the dialog is dismissed.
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
            // The dialog is built once, with the first call's text as its message. Cancelable is
            // off, so back presses and outside taps do not close it; in this class only hideDialog
            // does.
            mDialog = new WaitDialog.Builder(getContext())
                    .setMessage(txt)
                    .setCancelable(false)
                    .create();
        }
        // Later calls only retitle the dialog, and only while it is hidden; a call while it shows
        // does nothing.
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
}
