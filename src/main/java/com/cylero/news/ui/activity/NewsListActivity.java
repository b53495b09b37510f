/*
 * Shows a message list fetched through NewsPresenter. initData asks the presenter for the list,
 * and onNewsList parses the JSON it gets back, then either shows the ll_null placeholder or fills
 * rc_list. Each row is a ViewHolder bound by the inner RecyclerAdpter. Rows whose title is one of
 * two fixed strings show a details area, which opens WuliuTrackActivity with that row's order
 * code. The back icon closes the screen.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.Gson;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.NewsModel;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.presenter.NewsPresenter;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.view.NewListView;

import java.util.List;

public class NewsListActivity extends BasePresenterActivity<NewsPresenter> implements NewListView {

    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.back_about)
    ImageView back_about;
    /**
     * Path appended to URLinterface.URL in initData to form the request address.
     */
    String url = "query?proname=JJ0369";
    NewsModel newsModel;
    Gson gson;
    RecyclerAdpter adpter;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_news_list;
    }

    @Override
    public void initData() {
        // Sends the stored "DWDM" value along with the address; onNewsList is where this view
        // handles the returned JSON.
        mPresenter.getNewsList(URLinterface.URL + url, StrUtils.getUserDataXX("DWDM", this));
    }

    @Override
    protected NewsPresenter createPresenter() {
        return new NewsPresenter(this);
    }


    @OnClick(R.id.back_about)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onNewsList(String res) {
        gson = JsonUtil.getCommonGson();
        // getRows must not be null for the size check below. An empty list switches to the ll_null
        // placeholder and hides rc_list.
        newsModel = gson.fromJson(res, NewsModel.class);
        if (newsModel.getRows().size() == 0) {
            ll_null.setVisibility(View.VISIBLE);
            rc_list.setVisibility(View.GONE);
            return;
        }
        ll_null.setVisibility(View.GONE);

        rc_list.setVisibility(View.VISIBLE);
        // A new adapter and layout manager are built on every response, so a repeated call
        // replaces the whole list rather than appending to it.
        adpter = new RecyclerAdpter(newsModel.getRows());
        rc_list.setAdapter(adpter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rc_list.setLayoutManager(layoutManager);
    }


    @Override
    public void onError(String res) {

    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_txt;
        TextView tv_date;
        TextView tv_code;
        TextView tv_title;
        TextView tv_date2;
        RelativeLayout rl_lookxq;
        /**
         * Row currently bound to this holder. setItem sets it before refreshView reads it, and the
         * click listener reads it again at click time, so a recycled holder opens the order of its
         * latest row.
         */
        private NewsModel.RowsBean mModel;

        public ViewHolder(View inflate) {
            super(inflate);
            tv_txt = inflate.findViewById(R.id.tv_txt);
            tv_date = inflate.findViewById(R.id.tv_date);
            tv_code = inflate.findViewById(R.id.tv_code);
            tv_title = inflate.findViewById(R.id.tv_title);
            tv_date2 = inflate.findViewById(R.id.tv_date2);
            rl_lookxq = inflate.findViewById(R.id.rl_lookxq);
            // The title check repeats the one in refreshView, so clicks only act on rows where the
            // details area is shown.
            rl_lookxq.setOnClickListener(v -> {
                if (mModel.getMsgtitle().equals("订单发货")||mModel.getMsgtitle().equals("订单受理")) {
                    Intent intent = new Intent(NewsListActivity.this, WuliuTrackActivity.class);
                    intent.putExtra("back_code", mModel.getOrder_code());
                    startActivity(intent);
                }

            });
        }

        void setItem(NewsModel.RowsBean model) {
            this.mModel = model;
        }

        void refreshView() {
            tv_txt.setText(mModel.getMsgcontent());
            tv_date.setText(mModel.getMsgdate());
            tv_date2.setText(mModel.getMsgdate());
            tv_code.setText(mModel.getOrder_code());
            tv_title.setText(mModel.getMsgtitle());
            // Shows the details area only for the two titles that the click listener also handles;
            // every other row sets it to GONE, so it takes no space.
            if (mModel.getMsgtitle().equals("订单发货")||mModel.getMsgtitle().equals("订单受理")) {
                rl_lookxq.setVisibility(View.VISIBLE);
            } else {
                rl_lookxq.setVisibility(View.GONE);
            }


        }
    }


    public class RecyclerAdpter extends RecyclerView.Adapter<ViewHolder> {
        private List<NewsModel.RowsBean> mlist;

        //适配器的构造函数，把要适配的数据传入这里
        public RecyclerAdpter(List<NewsModel.RowsBean> list) {
            mlist = list;
        }


        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(NewsListActivity.this).inflate(R.layout.item_newslist, null);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            // setItem must come before refreshView, which reads the stored row.
            holder.setItem(mlist.get(position));
            holder.refreshView();

        }

        @Override
        public int getItemCount() {
            return mlist.size();
        }
    }

}
