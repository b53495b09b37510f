// Stand-in for chaychan's uikit module (com.chaychan.uikit, a BGARefreshLayout copy), written from this app's
// calls: the plain header, a line of text (with a spinner while refreshing).
package com.chaychan.uikit.refreshlayout;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class BGANormalRefreshViewHolder extends BGARefreshViewHolder {

    private String mPullDownRefreshText = "下拉刷新";
    private String mReleaseRefreshText = "释放更新";
    private String mRefreshingText = "加载中...";

    private LinearLayout mHeaderView;
    private TextView mHeaderStatusTv;
    private ProgressBar mHeaderProgress;

    public BGANormalRefreshViewHolder(android.content.Context context, boolean isLoadingMoreEnabled) {
        super(context, isLoadingMoreEnabled);
    }

    public void setPullDownRefreshText(String pullDownRefreshText) {
        mPullDownRefreshText = pullDownRefreshText;
    }

    public void setReleaseRefreshText(String releaseRefreshText) {
        mReleaseRefreshText = releaseRefreshText;
    }

    public void setRefreshingText(String refreshingText) {
        mRefreshingText = refreshingText;
    }

    @Override
    public View getRefreshHeaderView() {
        if (mHeaderView == null) {
            mHeaderView = new LinearLayout(mContext);
            mHeaderView.setOrientation(LinearLayout.HORIZONTAL);
            mHeaderView.setGravity(Gravity.CENTER);
            int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            mHeaderView.setPadding(padding, padding, padding, padding);
            // The library's normal header also shows an arrow that turns between pull-down and
            // release; here a state change only swaps the text and shows or hides this small
            // spinner.
            mHeaderProgress = new ProgressBar(mContext, null, android.R.attr.progressBarStyleSmall);
            mHeaderProgress.setVisibility(View.GONE);
            mHeaderView.addView(mHeaderProgress);
            mHeaderStatusTv = new TextView(mContext);
            mHeaderStatusTv.setPadding(padding / 2, 0, 0, 0);
            mHeaderStatusTv.setText(mPullDownRefreshText);
            mHeaderView.addView(mHeaderStatusTv);
            applyBackground(mHeaderView);
        }
        return mHeaderView;
    }

    @Override
    public void changeToIdle() {
        changeTo(mPullDownRefreshText, false);
    }

    @Override
    public void changeToPullDown() {
        changeTo(mPullDownRefreshText, false);
    }

    @Override
    public void changeToReleaseRefresh() {
        changeTo(mReleaseRefreshText, false);
    }

    @Override
    public void changeToRefreshing() {
        changeTo(mRefreshingText, true);
    }

    private void changeTo(String text, boolean spinning) {
        getRefreshHeaderView();
        mHeaderStatusTv.setText(text);
        mHeaderProgress.setVisibility(spinning ? View.VISIBLE : View.GONE);
    }
}
