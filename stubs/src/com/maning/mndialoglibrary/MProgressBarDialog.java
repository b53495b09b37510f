// Stand-in for maning0303 MNProgressHUD (com.maning.mndialoglibrary), written from this app's calls: a dialog with a
// progress bar (style 0 horizontal, style 1 a ring) and a message under it, shown and updated by showProgress.
package com.maning.mndialoglibrary;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Builds in code a full-window dialog holding a rounded box with either a horizontal bar or a
 * drawn ring, plus a message under it. The constructor reads the Builder's settings once, so later
 * Builder changes don't reach a built dialog. showProgress shows the dialog, clamps the value to
 * 0-100 and then either sets it at once or animates over 300 ms from the last shown value,
 * cancelling any running animation first. dismiss stops that animation too. The shown value is
 * kept in progress, which setShownProgress updates together with whichever bar exists.
 */
public class MProgressBarDialog {
    private static final int STYLE_HORIZONTAL = 0;
    private static final int STYLE_CIRCLE = 1;

    private final Dialog dialog;
    private final TextView messageView;
    private final ProgressBar horizontalBar;
    private final RingView ringView;
    private ValueAnimator animator;
    private int progress;

    private MProgressBarDialog(Builder builder) {
        Context context = builder.context;
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(builder.backgroundWindowColor);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = dp(context, 16);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable boxBackground = new GradientDrawable();
        boxBackground.setColor(builder.backgroundViewColor);
        boxBackground.setCornerRadius(dp(context, builder.cornerRadius));
        boxBackground.setStroke(dp(context, builder.strokeWidth), builder.strokeColor);
        box.setBackground(boxBackground);

        // Any style other than 1 gives the horizontal bar.
        if (builder.style == STYLE_CIRCLE) {
            horizontalBar = null;
            ringView = new RingView(context, builder);
            int size = dp(context, 60);
            box.addView(ringView, new LinearLayout.LayoutParams(size, size));
        } else {
            ringView = null;
            horizontalBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            horizontalBar.setIndeterminate(false);
            horizontalBar.setMax(100);
            horizontalBar.setProgressTintList(ColorStateList.valueOf(builder.progressColor));
            horizontalBar.setProgressBackgroundTintList(ColorStateList.valueOf(builder.progressbarBackgroundColor));
            box.addView(horizontalBar, new LinearLayout.LayoutParams(dp(context, 200), dp(context, 8)));
        }

        messageView = new TextView(context);
        messageView.setTextColor(builder.textColor);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        messageParams.topMargin = dp(context, 10);
        box.addView(messageView, messageParams);

        root.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // With no dim, the screen around the box shows only the root's window colour,
            // transparent by default.
            window.setDimAmount(0f);
            if (builder.animationID != 0) {
                window.setWindowAnimations(builder.animationID);
            }
        }
    }

    /** Shows the dialog if needed and sets its progress (0-100) and message; animate moves the bar there smoothly. */
    public void showProgress(int progress, String message, boolean animate) {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        messageView.setText(message);
        int target = Math.max(0, Math.min(100, progress));
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Going from 40 to 90 with animate, each animation step stores its value in progress, so a
        // call that comes mid-way starts its own animation from the value shown at that moment.
        if (animate && target != this.progress) {
            animator = ValueAnimator.ofInt(this.progress, target);
            animator.setDuration(300);
            animator.addUpdateListener(a -> setShownProgress((Integer) a.getAnimatedValue()));
            animator.start();
        } else {
            setShownProgress(target);
        }
    }

    public void dismiss() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void setShownProgress(int value) {
        progress = value;
        if (horizontalBar != null) {
            horizontalBar.setProgress(value);
        } else {
            ringView.setProgress(value);
        }
    }

    private static int dp(Context context, float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics()));
    }

    /** The ring of the circle style: a background circle and an arc for the progress. */
    private static class RingView extends View {
        private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();
        private int progress;

        RingView(Context context, Builder builder) {
            super(context);
            backgroundPaint.setStyle(Paint.Style.STROKE);
            backgroundPaint.setColor(builder.progressbarBackgroundColor);
            backgroundPaint.setStrokeWidth(dp(context, builder.circleProgressBarBackgroundWidth));
            progressPaint.setStyle(Paint.Style.STROKE);
            progressPaint.setStrokeCap(Paint.Cap.ROUND);
            progressPaint.setColor(builder.progressColor);
            progressPaint.setStrokeWidth(dp(context, builder.circleProgressBarWidth));
        }

        void setProgress(int progress) {
            this.progress = progress;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float inset = Math.max(backgroundPaint.getStrokeWidth(), progressPaint.getStrokeWidth()) / 2f;
            oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
            canvas.drawOval(oval, backgroundPaint);
            canvas.drawArc(oval, -90, 360f * progress / 100f, false, progressPaint);
        }
    }

    public static class Builder {
        private final Context context;
        private int style = STYLE_HORIZONTAL;
        private int backgroundWindowColor = Color.TRANSPARENT;
        private int backgroundViewColor = 0xCC000000;
        private int textColor = Color.WHITE;
        private int strokeColor = Color.TRANSPARENT;
        private float strokeWidth;
        private float cornerRadius = 6;
        private int progressbarBackgroundColor = 0xFF555555;
        private int progressColor = Color.WHITE;
        private int circleProgressBarWidth = 4;
        private int circleProgressBarBackgroundWidth = 4;
        private int animationID;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setStyle(int style) {
            this.style = style;
            return this;
        }

        public Builder setBackgroundWindowColor(int backgroundWindowColor) {
            this.backgroundWindowColor = backgroundWindowColor;
            return this;
        }

        public Builder setBackgroundViewColor(int backgroundViewColor) {
            this.backgroundViewColor = backgroundViewColor;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        public Builder setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public Builder setCornerRadius(float cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }

        public Builder setProgressbarBackgroundColor(int progressbarBackgroundColor) {
            this.progressbarBackgroundColor = progressbarBackgroundColor;
            return this;
        }

        public Builder setProgressColor(int progressColor) {
            this.progressColor = progressColor;
            return this;
        }

        public Builder setCircleProgressBarWidth(int circleProgressBarWidth) {
            this.circleProgressBarWidth = circleProgressBarWidth;
            return this;
        }

        public Builder setCircleProgressBarBackgroundWidth(int circleProgressBarBackgroundWidth) {
            this.circleProgressBarBackgroundWidth = circleProgressBarBackgroundWidth;
            return this;
        }

        /** A window animation style for the dialog's showing and hiding. */
        public Builder setAnimationID(int animationID) {
            this.animationID = animationID;
            return this;
        }

        public MProgressBarDialog build() {
            return new MProgressBarDialog(this);
        }
    }
}
