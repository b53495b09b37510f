// Stand-in for AndroidTagView (co.lujun.androidtagview), written from this app's calls: lays its tags out in rows
// that wrap, and reports clicks on a tag or on its cross with the tag's position.
package co.lujun.androidtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class TagContainerLayout extends ViewGroup {

    private final int mHorizontalInterval;
    private final int mVerticalInterval;

    private boolean mEnableCross;
    /**
     * Tags cannot be dragged here, so onSelectedTagDrag is never called, unlike AndroidTagView,
     * which calls it while a tag is being dragged.
     */
    private TagView.OnTagClickListener mListener;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHorizontalInterval = dp(5);
        mVerticalInterval = dp(5);
    }

    public void setTags(List<String> tags) {
        setTags(tags, null);
    }

    /**
     * Replaces the tags. Each colour array is {background, border, text}; a missing one keeps the default look.
     */
    public void setTags(List<String> tags, List<int[]> colors) {
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            TagView tagView = new TagView(getContext());
            tagView.setText(tags.get(i));
            if (colors != null && i < colors.size() && colors.get(i) != null && colors.get(i).length >= 3) {
                int[] color = colors.get(i);
                tagView.setTagBackgroundColor(color[0]);
                tagView.setTagBorderColor(color[1]);
                tagView.setTagTextColor(color[2]);
            }
            tagView.setEnableCross(mEnableCross);
            // Positions are looked up at click time, so they stay right after a tag is removed.
            tagView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onTagClick(indexOfChild(v), tagView.getText());
                }
            });
            tagView.setOnLongClickListener(v -> {
                if (mListener != null) {
                    mListener.onTagLongClick(indexOfChild(v), tagView.getText());
                }
                return true;
            });
            tagView.getCrossView().setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onTagCrossClick(indexOfChild(tagView));
                }
            });
            addView(tagView);
        }
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        mListener = listener;
    }

    public void removeTag(int position) {
        removeViewAt(position);
    }

    public void removeAllTags() {
        removeAllViews();
    }

    /**
     * Applies to the tags set after this call.
     */
    public void setEnableCross(boolean enableCross) {
        mEnableCross = enableCross;
    }

    public TagView getTagView(int position) {
        return (TagView) getChildAt(position);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int usedWidth = 0;
        int totalHeight = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            if (lineWidth > 0 && lineWidth + mHorizontalInterval + width > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight + mVerticalInterval;
                lineWidth = width;
                lineHeight = height;
            } else {
                lineWidth += (lineWidth > 0 ? mHorizontalInterval : 0) + width;
                lineHeight = Math.max(lineHeight, height);
            }
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;
        setMeasuredDimension(resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + width > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mVerticalInterval;
                lineHeight = 0;
            }
            child.layout(x, y, x + width, y + height);
            x += width + mHorizontalInterval;
            lineHeight = Math.max(lineHeight, height);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
