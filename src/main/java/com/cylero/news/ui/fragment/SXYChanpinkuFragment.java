/*
 * Sets up a fragment whose view holds a list and a pull-to-refresh container with classic header
 * and footer, and registers the fragment as the refresh and load-more listener. Creating the view
 * wires up those widgets and then posts one query request. A non-cancelable wait dialog stays on
 * screen until that request succeeds or fails. The dialog is built on the first showDialog call
 * and reused afterwards, so repeated show and hide calls never stack dialogs.
 */
package com.cylero.news.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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

public class SXYChanpinkuFragment extends Fragment  implements OnRefreshListener, OnLoadMoreListener {
    RecyclerView rv_list;
    SmartRefreshLayout smartRefreshLayout;
    private BaseDialog mDialog;


    String contentStr = "";
    private int currentPage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_sxy_chanpinku, null);
        inintView(view);
        initData();
        return view;
    }


    public static SXYChanpinkuFragment newInstance() {
        return new SXYChanpinkuFragment();
    }


    private void inintView(View view) {
        rv_list = (RecyclerView) view.findViewById(R.id.rv_list);
        smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Load-more is switched on explicitly, and both gestures report to this fragment's
        // onRefresh and onLoadMore.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
    }

    private void initData() {
        getVideoList();
    }

    private void getVideoList() {
        // The dialog opens before the request is sent, and both callbacks below dismiss it, so it
        // closes on success and on error alike.
        showDialog("");
        HashMap<String, String> paramsMap = new HashMap<>();
        // An empty parameter map is posted; the query itself travels in the URL after the base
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
        // The dialog is built only once, so its message comes from the first call. Later calls
        // change only the title: showDialog("") followed, after hiding, by showDialog("a") shows
        // title "a" with an empty message.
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
        // The null check covers a hideDialog call made before showDialog ever built the dialog,
        // and the showing check skips one already dismissed.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
