/*
 * Dialog base with a fluent Builder that collects content, size, gravity, animation, cancelability
 * and click listeners, then applies them all at once in create(). A subclass builder passes its
 * own type as B, so every setter returns that subclass and a chain keeps its methods. The dialog
 * is built once and reused. After that only setCancelable and setOnClickListener still reach it,
 * because size, gravity and animation are read only inside create().
 */
package com.brarebex.common;

import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import com.example.iDengBao.PlaceOrder.R;

/**
 * Dialog 基类: a dialog with no title whose content, size, place and animation a Builder sets.
 */
public class BaseDialog extends AppCompatDialog {

    /** 缩放动画 */
    public static final int ANIM_SCALE = R.style.ScaleAnimStyle;
    /** 底部弹出动画 */
    public static final int ANIM_BOTTOM = R.style.BottomAnimStyle;

    public BaseDialog(Context context) {
        this(context, R.style.BaseDialogStyle);
    }

    public BaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    /**
     * 点击监听器
     */
    public interface OnClickListener<V extends View> {

        void onClick(BaseDialog dialog, V view);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static class Builder<B extends Builder> {

        private final Context mContext;
        private BaseDialog mDialog;
        private View mContentView;

        // 0 means no animation was set; create then leaves the theme's window animation in place.
        private int mAnimStyle;
        private int mGravity = Gravity.CENTER;
        // Stays WRAP_CONTENT unless setContentView copies the layout's size or setWidth sets it.
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mCancelable = true;

        /** Click listeners by view id, bound when the dialog is created. */
        private final SparseArray<OnClickListener<View>> mClickArray = new SparseArray<>();

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * 设置布局; the layout's own width and height (match_parent or a size) become the dialog's.
         */
        public B setContentView(@LayoutRes int id) {
            // Inflating against a throwaway FrameLayout, without attaching, gives the view layout
            // params built from the layout's width and height. With no parent those params would
            // be missing, and the dialog would stay WRAP_CONTENT.
            return setContentView(LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // A view built in code may have no params, and then the earlier width and height stay.
            // Because this overwrites mWidth, setWidth only takes effect when called after it.
            if (params != null) {
                mWidth = params.width;
                mHeight = params.height;
            }
            return (B) this;
        }

        /**
         * 设置动画样式 (a style with windowEnterAnimation / windowExitAnimation)
         */
        public B setAnimStyle(@StyleRes int id) {
            mAnimStyle = id;
            return (B) this;
        }

        /**
         * 设置重心位置
         */
        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        /**
         * 设置宽度
         */
        public B setWidth(int width) {
            mWidth = width;
            return (B) this;
        }

        /**
         * 是否可以取消 (back key and a tap outside)
         */
        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            // Once the dialog exists, the change is applied at once; otherwise create() applies
            // it. The touch-outside setting stays as create() set it.
            if (mDialog != null) {
                mDialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        /**
         * 设置文本
         */
        public B setText(@IdRes int viewId, CharSequence text) {
            ((TextView) findViewById(viewId)).setText(text);
            return (B) this;
        }

        /**
         * 设置点击事件
         */
        public B setOnClickListener(@IdRes int id, OnClickListener<?> listener) {
            // The cast drops the listener's view type; each listener gets the view whose id it was
            // registered for. A second listener for the same id replaces the first.
            mClickArray.put(id, (OnClickListener<View>) listener);
            // Listeners added after create() are bound at once, since create's binding loop has
            // already run.
            if (mDialog != null) {
                bindClick(id, mClickArray.get(id));
            }
            return (B) this;
        }

        /**
         * 创建
         */
        public BaseDialog create() {
            // A dialog without content cannot be built, so this fails here instead of showing an
            // empty window.
            if (mContentView == null) {
                throw new IllegalArgumentException("The dialog has no content view");
            }
            // Later calls, including every show(), return the same dialog and apply none of the
            // builder's settings again.
            if (mDialog != null) {
                return mDialog;
            }
            mDialog = createDialog(mContext);
            mDialog.setContentView(mContentView);
            mDialog.setCancelable(mCancelable);
            mDialog.setCanceledOnTouchOutside(mCancelable);

            // When getWindow returns null, size, gravity and animation are not applied. Example:
            // width MATCH_PARENT with gravity BOTTOM gives a dialog that spans the screen's width
            // at its bottom edge.
            Window window = mDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = mWidth;
                params.height = mHeight;
                params.gravity = mGravity;
                if (mAnimStyle != 0) {
                    params.windowAnimations = mAnimStyle;
                }
                window.setAttributes(params);
            }

            // Bound against the same content view the dialog now shows, so the listeners land on
            // the visible views.
            for (int i = 0; i < mClickArray.size(); i++) {
                bindClick(mClickArray.keyAt(i), mClickArray.valueAt(i));
            }
            return mDialog;
        }

        /**
         * 创建 Dialog 对象 (subclasses may give their own)
         */
        @NonNull
        protected BaseDialog createDialog(Context context) {
            // A subclass builder overrides this to supply its own dialog type, which create() then
            // sets up the same way.
            return new BaseDialog(context);
        }

        /**
         * 显示 (creates the dialog first if needed)
         */
        public BaseDialog show() {
            BaseDialog dialog = create();
            dialog.show();
            return dialog;
        }

        /**
         * 销毁当前 Dialog
         */
        public void dismiss() {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

        public Context getContext() {
            return mContext;
        }

        public BaseDialog getDialog() {
            return mDialog;
        }

        public boolean isShowing() {
            return mDialog != null && mDialog.isShowing();
        }

        public View getContentView() {
            return mContentView;
        }

        /**
         * 根据 id 查找 View (in the content view)
         */
        public <V extends View> V findViewById(@IdRes int id) {
            // Fails before setContentView because there is no view to search. An id not in the
            // content view gives null.
            if (mContentView == null) {
                throw new IllegalStateException("setContentView must be called first");
            }
            return mContentView.findViewById(id);
        }

        private void bindClick(int id, OnClickListener<View> listener) {
            // An id missing from the content view is skipped. The lambda reads mDialog at click
            // time, so it gets the built dialog.
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(v -> listener.onClick(mDialog, v));
            }
        }
    }
}
