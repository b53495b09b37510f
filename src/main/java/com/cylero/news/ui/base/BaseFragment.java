/*
 * Builds the fragment's view inside a wrapping FrameLayout and, through mLoaded, calls loadData
 * once for each view it creates. Both onCreateView and setUserVisibleHint try to start the load,
 * and it runs only when the view exists and the fragment is shown, whichever of the two comes
 * last. onDestroyView clears the flag and detaches the presenter, so a view made again loads
 * again. ButterKnife bindings live until onDestroy, longer than the view.
 */
package com.cylero.news.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cylero.news.utils.JsonUtil;
import com.github.nukc.stateview.StateView;
import com.google.gson.Gson;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the presenter fragments: inflates the layout the fragment names inside a frame, binds the
 * views, puts a StateView (loading, empty and retry pages) over getStateViewRoot, creates the
 * presenter, then calls initView, initData and initListener, and loadData once the fragment is shown (a page of a
 * pager that hands on its visibility, such as the main screen's tabs, when it is selected).
 */
public abstract class BaseFragment<T extends BasePresenter> extends Fragment {

    protected T mPresenter;
    protected Activity mActivity;
    protected StateView mStateView;
    protected Gson gson = JsonUtil.getCommonGson();
    private FrameLayout mRootView;
    private Unbinder mUnbinder;
    /**
     * True once loadData has run for the current view. It is cleared in onDestroyView.
     */
    private boolean mLoaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mActivity = getActivity();
        // The content is inflated with attachToRoot false and then added, so the layout keeps its
        // own layout params under the frame. The frame is also the default root that StateView
        // covers.
        mRootView = new FrameLayout(inflater.getContext());
        View content = inflater.inflate(provideContentViewId(), mRootView, false);
        mRootView.addView(content);
        mUnbinder = ButterKnife.bind(this, mRootView);
        // This comes after binding, so a subclass whose getStateViewRoot returns a bound view gets
        // a non-null view here.
        mStateView = StateView.inject(getStateViewRoot());
        // The presenter is created before the init hooks, so initView, initData and initListener
        // can already use mPresenter.
        mPresenter = createPresenter();
        initView(mRootView);
        initData();
        initListener();
        // This covers a fragment that is already visible when its view is built.
        loadOnceShown();
        return mRootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView. In that case mRootView is null and the load
        // waits for onCreateView.
        loadOnceShown();
    }

    private void loadOnceShown() {
        // Trace for a pager page: the hint turns true before the view exists, so nothing happens;
        // onCreateView then loads. If the hint goes false and then true again, mLoaded is already
        // true, so nothing reloads.
        if (mRootView != null && getUserVisibleHint() && !mLoaded) {
            mLoaded = true;
            loadData();
        }
    }

    /** The layout the StateView covers: by default the whole fragment. */
    public View getStateViewRoot() {
        return mRootView;
    }

    /** The presenter of the fragment, or null for one that sends no presenter request. */
    protected abstract T createPresenter();

    protected abstract int provideContentViewId();

    public void initView(View rootView) {
    }

    public void initData() {
    }

    public void initListener() {
    }

    /** Requests the fragment's data; called once its views are ready and it is shown. */
    protected void loadData() {
    }

    @Override
    public void onDestroyView() {
        // Setting mRootView to null keeps later hint changes from loading into a view that is
        // gone. The cleared flag lets the next view load.
        mLoaded = false;
        mRootView = null;
        if (mPresenter != null) {
            // The presenter is null for fragments whose createPresenter returns null.
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    /** The views stay bound until the fragment itself goes, so that its own onDestroy still finds them. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }
}
