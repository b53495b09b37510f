/*
 * Lays children out left to right, starting a new row whenever the next child plus its horizontal
 * margins would exceed the width inside the padding. onMeasure measures every child and sums the
 * row heights to size itself, each row being as tall as its tallest margin box. When its width is
 * not EXACTLY, it takes the width of the widest row. onLayout repeats the same row split against
 * the actual width, storing rows in mAllViews and their heights in mLineHeight, then places each
 * child row by row. Children must carry MarginLayoutParams, which the two generate methods supply.
 */
package com.cylero.news.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * mAllViews and mLineHeight are cleared and rebuilt in each onLayout, index i of one pairing with
 * index i of the other; onMeasure uses its own locals instead.
 */
public class FlowLayout extends ViewGroup {
    // 保存所有的子View
    private List<List<View>> mAllViews = new ArrayList<List<View>>();
    // 每一行的行高
    private List<Integer> mLineHeight = new ArrayList<Integer>();

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context) {
        this(context, null);
    }

    /**
     * Example: with 300 px available and three 120 px children, the first two share a row of width
     * 240. The third would reach 360 and starts a new row, so the content width becomes 240 and
     * the height is the sum of both row heights.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取FlowLayout的宽、高 和 模式
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // FlowLayout 宽度（最宽一行的宽度）
        int widthOfFlowLayout = 0;

        // 子View中的宽/高 = 自身的宽/高 + 两边的margin值
        int childTotalHeight = 0; // 所有子View总高度

        // 将子View按行存储
        int childWidthInEachLine = 0; // 每行的子View的宽度累加
        int childHeightInEachLine = 0; // 每行的子View的高度，取同行子View中最高的那个作为每行的高度值

        int childCount = getChildCount();
        // 遍历每个子元素
        for (int i = 0; i < childCount; i ++) {
            View childView = getChildAt(i);
            // 测量每一个子元素的width和height
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);     // 参数是父View的wSpec和hSpec
            // 得到LayoutParams
            MarginLayoutParams layoutParams = (MarginLayoutParams) childView.getLayoutParams();
            // 得到childView的宽/高 加上对应的外边距
            int childWidth = childView.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            // Sizes include margins, so the wrap test below compares margin boxes against
            // widthSize minus horizontal padding. A row break first folds the finished row into
            // the running width maximum and the total height.
            int childHeight = childView.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
            // 是否换行？
            if (childWidthInEachLine + childWidth > widthSize - getPaddingLeft() - getPaddingRight()) {
                // 换行

                // 宽度: 更新最大宽度
                widthOfFlowLayout = Math.max(widthOfFlowLayout, childWidthInEachLine);
                // 高度累加
                childTotalHeight += childHeightInEachLine;
                // 记录下这一行的行高
                childHeightInEachLine = childHeight;
                // 重新设置当前行的宽度
                childWidthInEachLine = childWidth;
            } else {
                // 不换行
                // 更新这一行的childView的高度
                childHeightInEachLine = Math.max(childHeightInEachLine, childHeight);
                // 宽度累加
                childWidthInEachLine += childWidth;
            }
            // 最后一个子View所在的行尚未累加，这里补上
            if (i == childCount -1) {
                // The last row never reaches the wrap branch, so it is folded in here. With no
                // children the loop does not run and both totals stay 0, leaving only the padding.
                widthOfFlowLayout = Math.max(childWidthInEachLine, widthOfFlowLayout);
                childTotalHeight += childHeightInEachLine;
            }
        }
        // 宽度不是EXACTLY模式时，宽度为最宽一行的宽度加内边距
        if (widthMode != MeasureSpec.EXACTLY) {
            // AT_MOST and UNSPECIFIED both take the content width, so the view shrinks to its
            // widest row.
            widthSize = widthOfFlowLayout + getPaddingLeft() + getPaddingRight();
        }
        // 设置FlowLayout的宽、高
        setMeasuredDimension(widthSize, heightMode == MeasureSpec.EXACTLY ? heightSize : childTotalHeight + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Clearing is needed because onLayout runs repeatedly; otherwise rows from earlier passes
        // would pile up and be iterated again below.
        mAllViews.clear(); // 先清空
        mLineHeight.clear();

        // 获取FlowLayout的宽度
        int flowLayoutWidth = getWidth() ;
        // 每一行的View
        List<View> linesView = new ArrayList<View>();
        int lineHeight = 0;//该行的最大高度
        // In the split loop, x tracks the width already used in the current row starting from 0;
        // in the placing loop it becomes the left coordinate.
        int x = 0;   //子View的Left 和Right
        int y = 0;   //子View的top 和 bottom
        View childView;            //子View
        // 考虑子View的外边距
        MarginLayoutParams lp;

        // 获得子View的个数
        int numButton = this.getChildCount();
        for (int i = 0; i < numButton; i++) {
            // 获取该子View
            childView = this.getChildAt(i);
            // 获取子View的MarginLayoutParams
            lp = (MarginLayoutParams) childView.getLayoutParams();

            int cw = childView.getMeasuredWidth();
            int ch = childView.getMeasuredHeight();

            // 加上这个子View后超出可用宽度则换行
            if ((x + cw + lp.leftMargin + lp.rightMargin) > (flowLayoutWidth - getPaddingLeft() - getPaddingRight())) {
                // 换行

                // 记录每一行的行高
                mLineHeight.add(lineHeight);// 添加 上一行 的行高
                // 添加 上一行 的所有childView
                mAllViews.add(linesView);
                // 开始处理下一行的信息
                x = 0; // 重置left和right,即x的值
                // A wrapped child opens the new row, so its margin-box height seeds lineHeight,
                // and x is then advanced by its width below.
                lineHeight = ch + lp.topMargin + lp.bottomMargin;
                linesView = new ArrayList<View>(); // 新建下一行
            } else {
                // 不换行
                // 当前行的行高取所有childView中最高的那个
                lineHeight = Math.max(lineHeight, ch + lp.topMargin + lp.bottomMargin);
            }

            // 将childView添加到当前行
            linesView.add(childView);

            x += cw + lp.leftMargin + lp.rightMargin;
        }
        // 记录最后一行行高
        mLineHeight.add(lineHeight);
        // The final row is appended after the loop; with no children this adds one empty row of
        // height 0.
        mAllViews.add(linesView);

        // 从内边距处开始摆放
        x = getPaddingLeft();
        y = getPaddingTop();

        /**
         * 得到总行数
         */
        int lineNum = mAllViews.size();
        for (int i = 0; i < lineNum; i++) {
            // 每一行
            linesView = mAllViews.get(i);
            lineHeight = mLineHeight.get(i);

            // 遍历这一行的childView
            for (int j = 0; j < linesView.size(); j ++) {
                childView = linesView.get(j);
                // GONE children still belong to their row from the split above, but here they get
                // no layout call and do not advance x.
                if (childView.getVisibility() == View.GONE) {
                    continue;
                }
                lp = (MarginLayoutParams) childView
                        .getLayoutParams();

                // 计算childView的left,top,right,bottom
                int cl = x + lp.leftMargin;
                // The child's box sits inside its margins, offset from the row's left edge x and
                // its top y, so children are top-aligned within a row.
                int ct = y + lp.topMargin;
                int cr = cl + childView.getMeasuredWidth();
                int cb = ct + childView.getMeasuredHeight();

                // 调用childView的layout，确定childView的位置区域
                childView.layout(cl, ct, cr, cb);

                // 更新x
                x += childView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // Each row restarts at the left padding, and the next row begins lineHeight below the
            // current one.
            x = getPaddingLeft();
            // y += 行高
            y += lineHeight;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // onMeasure and onLayout cast every child's params to MarginLayoutParams, so children
        // inflated from XML get that type here and their margin attributes are read.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added in code without params get wrap_content MarginLayoutParams with zero
        // margins, which keeps that cast valid.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
