// Stand-in for chaychan's uikit module (com.chaychan.uikit, a BGARefreshLayout copy), written from this app's
// calls: makes the header a BGARefreshLayout shows while pulling down and refreshing.
package com.chaychan.uikit.refreshlayout;

import android.content.Context;
import android.view.View;

public abstract class BGARefreshViewHolder {

    protected final Context mContext;
    private final boolean mIsLoadingMoreEnabled;
    private int mRefreshViewBackgroundColorRes = -1;

    public BGARefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        mContext = context;
        mIsLoadingMoreEnabled = isLoadingMoreEnabled;
    }

    public boolean isLoadingMoreEnabled() {
        return mIsLoadingMoreEnabled;
    }

    public void setRefreshViewBackgroundColorRes(int colorRes) {
        mRefreshViewBackgroundColorRes = colorRes;
    }

    /** Gives the header the background colour set, if any. */
    protected void applyBackground(View headerView) {
        if (mRefreshViewBackgroundColorRes != -1) {
            headerView.setBackgroundColor(mContext.getResources().getColor(mRefreshViewBackgroundColorRes));
        }
    }

    /** The header view, made once. */
    public abstract View getRefreshHeaderView();

    public abstract void changeToIdle();

    public abstract void changeToPullDown();

    public abstract void changeToReleaseRefresh();

    public abstract void changeToRefreshing();
}
