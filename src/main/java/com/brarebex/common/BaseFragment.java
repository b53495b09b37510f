/*
 * Keeps the host activity, typed as A, from attach to detach, and keeps the inflated root view for
 * as long as the fragment object lives. onCreateView hands back the kept view and onViewCreated
 * compares against it; that comparison is what stops initView and initData from running a second
 * time.
 */
package com.brarebex.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brarebex.action.ClickAction;

/**
 * Fragment 基类: inflates getLayoutId() once; once the view exists, initFragment() calls initView() and
 * initData(), once. A pager that drops a page's view and builds it again (a page two tabs away) gets the same view
 * back, set up already.
 */
public abstract class BaseFragment<A extends BaseActivity> extends Fragment implements ClickAction {

    /** The activity this fragment is attached to */
    private A mActivity;
    /** The fragment's layout, kept for the fragment's life */
    private View mRootView;

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The erased cast checks only against BaseActivity. A host that is not a BaseActivity
        // fails here with a ClassCastException; a host of the wrong BaseActivity subclass fails
        // later, where getAttachActivity's result is used.
        mActivity = (A) requireActivity();
    }

    @Override
    public void onDetach() {
        // Cleared so a detached fragment does not hold its activity; getAttachActivity returns
        // null from here on.
        mActivity = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (mRootView != null) {
            return mRootView;
        }
        // With no layout id, no view is made. Fragment calls onViewCreated only for a non-null
        // view, so initView and initData never run in that case.
        if (getLayoutId() > 0) {
            return inflater.inflate(getLayoutId(), container, false);
        }
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView() is set from here on, which initFragment's subclasses rely on.
        if (mRootView != view) {
            mRootView = view;
            initFragment();
        }
    }

    protected void initFragment() {
        initView();
        initData();
    }

    /**
     * 获取绑定的 Activity
     */
    public A getAttachActivity() {
        return mActivity;
    }

    /**
     * 根据 id 查找 View in this fragment's layout
     */
    @Override
    public <V extends View> V findViewById(@IdRes int id) {
        // requireView throws IllegalStateException when the fragment has no view, for example
        // before onCreateView or after the view is destroyed.
        return requireView().findViewById(id);
    }

    /**
     * 销毁当前 Fragment 所在的 Activity
     */
    public void finish() {
        // Skipped when detached or already finishing, so repeated calls do nothing.
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
        }
    }

    /**
     * 获取布局 ID
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();
}
