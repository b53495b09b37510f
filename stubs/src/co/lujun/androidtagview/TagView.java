// Stand-in for AndroidTagView (co.lujun.androidtagview), written from this app's calls: one tag, a rounded label
// with an optional delete cross.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A LinearLayout whose cross is its own clickable TextView child, unlike AndroidTagView's TagView,
 * a single View that draws its text and cross and finds cross clicks by touch position.
 */
public class TagView extends LinearLayout {

    private final TextView mTextView;
    private final TextView mCrossView;
    private final GradientDrawable mBackground = new GradientDrawable();

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(dp(10), dp(5), dp(10), dp(5));
        mBackground.setCornerRadius(dp(15));
        setBackground(mBackground);

        mTextView = new TextView(context);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTextView.setSingleLine(true);
        addView(mTextView);

        mCrossView = new TextView(context);
        mCrossView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mCrossView.setText("\u00d7");
        mCrossView.setPadding(dp(6), 0, 0, 0);
        mCrossView.setVisibility(GONE);
        addView(mCrossView);

        setTagBackgroundColor(Color.parseColor("#F2F2F2"));
        setTagBorderColor(Color.parseColor("#DDDDDD"));
        setTagTextColor(Color.parseColor("#666666"));
    }

    public void setTagBackgroundColor(int color) {
        mBackground.setColor(color);
    }

    public void setTagTextColor(int color) {
        mTextView.setTextColor(color);
        mCrossView.setTextColor(color);
    }

    void setTagBorderColor(int color) {
        mBackground.setStroke(Math.max(1, dp(1) / 2), color);
    }

    void setText(CharSequence text) {
        mTextView.setText(text);
    }

    String getText() {
        return mTextView.getText().toString();
    }

    TextView getCrossView() {
        return mCrossView;
    }

    void setEnableCross(boolean enable) {
        mCrossView.setVisibility(enable ? VISIBLE : GONE);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface OnTagClickListener {

        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }
}
