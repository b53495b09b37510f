// Stand-in for nukc's StateView (com.github.nukc.stateview), written from this app's calls: an invisible view
// injected into a container; it inflates the loading, empty or retry layout into the container over the content
// and switches between them.
package com.github.nukc.stateview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class StateView extends View {

    private int mEmptyResource;
    private int mRetryResource;
    private int mLoadingResource;

    private View mEmptyView;
    private View mRetryView;
    private View mLoadingView;

    private OnRetryClickListener mRetryClickListener;

    public StateView(Context context) {
        this(context, null);
    }

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        setWillNotDraw(true);
    }

    /**
     * Adds a StateView to the container, filling it; the state layouts are later shown in its place, on top of
     * the container's content.
     */
    public static StateView inject(ViewGroup parent) {
        StateView stateView = new StateView(parent.getContext());
        // The view is added straight into any container. The library first wraps containers such
        // as LinearLayout or ScrollView in a FrameLayout, so that its pages can lie over the
        // content.
        parent.addView(stateView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return stateView;
    }

    public static StateView inject(View view) {
        if (view instanceof ViewGroup) {
            return inject((ViewGroup) view);
        }
        throw new ClassCastException("view must be a ViewGroup");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    public void setEmptyResource(int emptyResource) {
        mEmptyResource = emptyResource;
        mEmptyView = discard(mEmptyView);
    }

    public void setRetryResource(int retryResource) {
        mRetryResource = retryResource;
        mRetryView = discard(mRetryView);
    }

    public void setLoadingResource(int loadingResource) {
        mLoadingResource = loadingResource;
        mLoadingView = discard(mLoadingView);
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        mRetryClickListener = listener;
    }

    public View showEmpty() {
        if (mEmptyView == null) {
            mEmptyView = inflate(mEmptyResource);
        }
        switchTo(mEmptyView);
        return mEmptyView;
    }

    public View showRetry() {
        if (mRetryView == null) {
            mRetryView = inflate(mRetryResource);
            if (mRetryView != null) {
                // A tap on the retry page shows loading and hands over to the listener.
                mRetryView.setOnClickListener(v -> {
                    if (mRetryClickListener != null) {
                        showLoading();
                        mRetryClickListener.onRetryClick();
                    }
                });
            }
        }
        switchTo(mRetryView);
        return mRetryView;
    }

    public View showLoading() {
        if (mLoadingView == null) {
            mLoadingView = inflate(mLoadingResource);
        }
        switchTo(mLoadingView);
        return mLoadingView;
    }

    /**
     * Hides every state layout, so the content shows again.
     */
    public void showContent() {
        switchTo(null);
    }

    private void switchTo(View shown) {
        for (View view : new View[] {mEmptyView, mRetryView, mLoadingView}) {
            if (view != null) {
                view.setVisibility(view == shown ? VISIBLE : GONE);
            }
        }
    }

    private View inflate(int layoutResource) {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            throw new IllegalStateException("StateView must have a parent");
        }
        // A state whose layout was never set shows nothing in this stub, unlike the library, which
        // falls back to its own default loading, empty and retry layouts.
        if (layoutResource == 0) {
            return null;
        }
        View view = LayoutInflater.from(getContext()).inflate(layoutResource, parent, false);
        // Fills the container at this view's place: it was added last, so it lies over the content.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        parent.addView(view, parent.indexOfChild(this), params);
        return view;
    }

    private View discard(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return null;
    }

    public interface OnRetryClickListener {
        void onRetryClick();
    }
}
