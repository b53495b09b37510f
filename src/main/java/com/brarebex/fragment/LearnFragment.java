/*
 * Shows a list of learning videos fetched by a POST request filtered by a video type, putting the
 * first returned row into a header card and the rest into a RecyclerView. initView wires the
 * adapter before initData starts the request, so the adapter exists when the response arrives. The
 * header's three playback fields are filled from the response and read later by the header click,
 * while list clicks read straight from the adapter. Both click paths open VideoActivity with the
 * same three extras.
 */
package com.brarebex.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.action.StatusAction;
import com.brarebex.activity.VideoActivity;
import com.brarebex.adapter.LearnAdapter;
import com.brarebex.api.Api;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyFragment;
import com.brarebex.model.LearnListModel;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class LearnFragment extends MyFragment implements StatusAction, BaseAdapter.OnItemClickListener {

    @BindView(R.id.img_bg)
    ImageView img_bg;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.rc_learn)
    RecyclerView rc_learn;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    LearnAdapter learnAdapter;

    @BindView(R.id.hl_status_hint)
    HintLayout mHintLayout;

    /**
     * Playback data for the header card; null until a load returns at least one row, so a header
     * tap before that passes null extras.
     */
    String video_url, video_img,video_title;
    /**
     * Video type sent to the server as video_type; it stays empty when the fragment is built
     * without newInstance.
     */
    String type="";
    /**
     * Assigns type directly on the new instance's field, from which getLearn later reads it.
     */
    public static LearnFragment newInstance(String type) {
        LearnFragment fragment = new LearnFragment();
        fragment.type = type;
        return fragment;
    }

    @Override
    protected void initView() {
        // The adapter must exist before initData runs getLearn, because onSuccess calls setData
        // and removeItem on it.
        learnAdapter = new LearnAdapter(getActivity());
        rc_learn.setLayoutManager(new LinearLayoutManager(getActivity()));
        learnAdapter.setOnItemClickListener(this);
        rc_learn.setAdapter(learnAdapter);
    }

    @Override
    protected void initData() {
        getLearn();
    }

    @OnClick({R.id.rl_video})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_video:
                Intent intent = new Intent();
                intent.setClass(getActivity(), VideoActivity.class);
                intent.putExtra("video_url",video_url);
                intent.putExtra("video_img",video_img);
                intent.putExtra("video_title",video_title);
                startActivity(intent);
                break;
        }
    }

    /**
     * Shows the loading hint, then picks one of three layouts from the row count: zero rows shows
     * the empty hint; one row fills the header image and playback fields and shows the empty hint;
     * two or more fill the whole header, load every row into the adapter and drop row 0. For
     * example, 4 rows give a header for row 0 and a list of 3.
     */
    private void getLearn() {
        showLoading();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_LEARN_LIST)
                .params("video_type", StrUtils.textToUrlCode_one(type))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LearnListModel model = gson.fromJson(response.body(), LearnListModel.class);
                        if (model.getRows().size() == 0) {
                            showEmpty();
                        } else if(model.getRows().size()==1){
                            ll_top.setVisibility(View.VISIBLE);
                            tv_more.setVisibility(View.VISIBLE);
                            tv_more.setText("暂无更多");
                            GlideUtils.load(getContext(),model.getRows().get(0).getShort_path(),img_bg);
                            video_url=model.getRows().get(0).getFull_path();
                            video_title=model.getRows().get(0).getVideo_title();
                            video_img=model.getRows().get(0).getShort_path();
                            // With a single row, tv_title and tv_date are not set here and keep
                            // whatever text the layout gave them, and the adapter receives no
                            // data.
                            showEmpty();
                        }else{
                            video_url=model.getRows().get(0).getFull_path();
                            video_title=model.getRows().get(0).getVideo_title();
                            video_img=model.getRows().get(0).getShort_path();
                            ll_top.setVisibility(View.VISIBLE);
                            tv_more.setVisibility(View.VISIBLE);
                            tv_more.setText("更多课程");
                            GlideUtils.load(getContext(), model.getRows().get(0).getShort_path(), img_bg);
                            tv_date.setText("日期:" + model.getRows().get(0).getAdd_date());
                            // A title that is blank after trimming is replaced by placeholder
                            // text; a non-blank title is shown untrimmed.
                            String s = model.getRows().get(0).getVideo_title().trim().equals("") ? "暂无标题" : model.getRows().get(0).getVideo_title();
                            tv_title.setText(s);
                            learnAdapter.setData(model.getRows());
                            // the first entry is shown in the header, not in the list
                            learnAdapter.removeItem(0);
                            showComplete();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The listener passed to the error hint reruns getLearn, which shows the
                        // loading hint again and repeats the whole request.
                        showError(v -> getLearn());
                    }
                });
    }


    /**
     * position indexes the adapter after row 0 was removed, so position 0 opens the server's
     * second row.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), VideoActivity.class);
        intent.putExtra("video_url",learnAdapter.getItem(position).getFull_path());
        intent.putExtra("video_img",learnAdapter.getItem(position).getShort_path());
        intent.putExtra("video_title",learnAdapter.getItem(position).getVideo_title());
        startActivity(intent);
    }


    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_learn;
    }
}
