// Stand-in for the jt_tool module's ActionSheetDialog (com.jttj.texts.jt_tool), written from this app's calls: an
// iOS-style sheet at the bottom of the screen with a title, a list of items and a cancel button; an item runs its
// listener and closes the sheet.
package com.jttj.texts.jt_tool;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActionSheetDialog {

    private final Context mContext;
    private Dialog mDialog;
    private TextView mTitleView;
    private LinearLayout mItemsLayout;
    private int mItemCount;

    public ActionSheetDialog(Context context) {
        mContext = context;
    }

    public ActionSheetDialog builder() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.jt_action_sheet, null);
        mTitleView = view.findViewById(R.id.jt_sheet_title);
        mItemsLayout = view.findViewById(R.id.jt_sheet_items);

        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        view.findViewById(R.id.jt_sheet_cancel).setOnClickListener(v -> mDialog.dismiss());

        Window window = mDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.START | Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        mTitleView.setText(title);
        mTitleView.setVisibility(View.VISIBLE);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        mDialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Adds an item; its listener gets the item's number, counted from 1.
     */
    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, OnSheetItemClickListener listener) {
        if (mItemCount > 0 || mTitleView.getVisibility() == View.VISIBLE) {
            View line = new View(mContext);
            line.setBackgroundColor(mContext.getResources().getColor(R.color.alertdialog_line));
            mItemsLayout.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        final int which = ++mItemCount;
        TextView item = new TextView(mContext);
        item.setText(strItem);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        item.setGravity(Gravity.CENTER);
        item.setTextColor(Color.parseColor(color.getName()));
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45,
                mContext.getResources().getDisplayMetrics());
        item.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(which);
            }
            mDialog.dismiss();
        });
        mItemsLayout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return this;
    }

    public void show() {
        mDialog.show();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public enum SheetItemColor {
        Blue("#037BFF");

        private final String mName;

        SheetItemColor(String name) {
            mName = name;
        }

        public String getName() {
            return mName;
        }
    }
}
