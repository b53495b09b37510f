/*
 * Searches a learning list by keyword and opens a tapped result in the video screen. Pressing the
 * keyboard's done action copies the trimmed search text into search_txt and calls getLearn.
 * getLearn posts that text as the content parameter and fills the adapter when rows come back. The
 * hint layout returned by getHintLayout carries the loading, empty, complete and error states. The
 * error state's retry resends the same search_txt.
 */
package com.brarebex.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.action.StatusAction;
import com.brarebex.adapter.LearnAdapter;
import com.brarebex.api.Api;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.model.LearnListModel;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.ui.adapter.BaseRecyclerViewAdapter;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class LearnSearchActivity extends MyActivity implements StatusAction, BaseRecyclerViewAdapter.OnItemClickListener, TextView.OnEditorActionListener, BaseAdapter.OnItemClickListener {
    @BindView(R.id.rc_learn)
    RecyclerView rc_learn;

    @BindView(R.id.et_seatch)
    EditText et_seatch;

    @BindView(R.id.hl_status_hint)
    HintLayout mHintLayout;

    /**
     * Created in initView and used by both the request callback (setData) and onItemClick
     * (getItem), so initView must run before either of them.
     */
    LearnAdapter learnAdapter;

    /**
     * The last submitted query; it is set only in onEditorAction, so a retry from the error view
     * resends the same text.
     */
    String search_txt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_learn_search;
    }

    @Override
    protected void initView() {
        learnAdapter = new LearnAdapter(getActivity());
        rc_learn.setLayoutManager(new LinearLayoutManager(getActivity()));
        learnAdapter.setOnItemClickListener(this);
        rc_learn.setAdapter(learnAdapter);
    }

    @Override
    protected void initData() {
        // A search starts only from the keyboard action, not on each keystroke.
        et_seatch.setOnEditorActionListener(this);
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // After the parent handler runs, the title bar's right button closes the search screen.
        finish();
    }

    private void getLearn() {
        // The loading state is shown before the request, and each callback below replaces it with
        // the empty, complete or error state.
        showLoading();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_LEARN_LIST)
                .params("content", StrUtils.textToUrlCode_one(search_txt))
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        LearnListModel learnListModel = gson.fromJson(response.body(), LearnListModel.class);
                        // An empty rows list shows the empty state without calling setData, so the
                        // adapter keeps whatever the previous search loaded.
                        if (learnListModel.getRows().size() == 0) {
                            showEmpty();
                        } else {
                            learnAdapter.setData(learnListModel.getRows());
                            showComplete();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The retry handler calls getLearn again, which shows loading and resends
                        // the current search_txt.
                        showError(view -> getLearn());
                    }
                });
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), VideoActivity.class);
        // The tapped row's full path is passed as the video URL and its short path as the preview
        // image.
        intent.putExtra("video_url", learnAdapter.getItem(position).getFull_path());
        intent.putExtra("video_img", learnAdapter.getItem(position).getShort_path());
        startActivity(intent);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the done action is consumed; returning false for any other action leaves it to the
        // default editor handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            search_txt = et_seatch.getText().toString().trim();
            getLearn();
            return true;
        }
        return false;
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }
}
