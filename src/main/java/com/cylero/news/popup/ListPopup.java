/*
 * Builds a popup window whose content is a RecyclerView of plain text rows backed by a private
 * MenuAdapter. A Builder constructor creates the list, attaches the adapter with itself as click
 * listener, and applies an ArrowDrawable background. The setList overloads hand data to the
 * adapter. setKeyword stores a string that each row passes, with its text and a colour resource,
 * to FindUtil.findSearch. On a click the builder first dismisses the popup when auto-dismiss is
 * on, and then reports the popup, the position and the clicked item to the OnListener.
 */
package com.cylero.news.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.brarebex.common.BaseAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.ui.adapter.AppAdapter;
import com.cylero.news.utils.FindUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * desc   : 下拉列表框菜单
 */
public final class ListPopup {

    /**
     * The builder is also the adapter's item click listener, so it owns both the dismiss decision
     * and the callback to the caller.
     */
    public static final class Builder extends BasePopupWindow.Builder<Builder>
            implements BaseAdapter.OnItemClickListener {

        /** 自动关闭 */
        private boolean mAutoDismiss = true;

        /** 菜单适配器 */
        private final MenuAdapter mAdapter;

        /** 选择监听 */
        private OnListener mListener;

        /**
         * The list fills the popup's width and wraps its height to the rows.
         */
        public Builder(Context context) {
            super(context);
            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setContentView(recyclerView);

            mAdapter = new MenuAdapter(getContext());
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);

            // The arrow height is 0, and the shadow size is 0 dip, which converts to 0 pixels at
            // any density.
            ArrowDrawable.Builder arrowDrawableBuilder = new ArrowDrawable.Builder(context)
                    .setArrowOrientation(Gravity.TOP)
                    .setArrowGravity(Gravity.CENTER)
                    .setArrowHeight(0)
                    .setBackgroundColor(Color.parseColor("#FBFBFB"))
                    .setShadowSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
            // The background is applied to the RecyclerView itself, because the RecyclerView is
            // the whole popup content.
            arrowDrawableBuilder.apply(recyclerView);

        }


        /**
         * Builds the same list, adapter and background as the single-argument constructor.
         */
        public Builder(Context context,int style) {
            super(context);
            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setContentView(recyclerView);

            mAdapter = new MenuAdapter(getContext());
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);

            ArrowDrawable.Builder arrowDrawableBuilder = new ArrowDrawable.Builder(context)
                    .setArrowOrientation(Gravity.TOP)
                    .setArrowGravity(Gravity.CENTER)
                    .setArrowHeight(0)
                    .setBackgroundColor(Color.parseColor("#FBFBFB"))
                    .setShadowSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
            arrowDrawableBuilder.apply(recyclerView);


        }


        /**
         * Only CENTER and CENTER_VERTICAL clear the animation style to 0. Any other gravity keeps
         * whatever animation style was already set before it is passed to the base builder.
         */
        @SuppressLint("RtlHardcoded")
        @Override
        public Builder setGravity(int gravity) {
            switch (gravity) {
                case Gravity.CENTER:
                case Gravity.CENTER_VERTICAL: {
                    // 居中显示时不使用动画
                    setAnimStyle(0);
                    break;
                }
                default:
                    break;
            }
            return super.setGravity(gravity);
        }

        /**
         * Each string resource id is resolved in its given order, so ids {a, b, c} become a
         * three-element list of their texts.
         */
        public Builder setList(@StringRes int... ids) {
            List<String> data = new ArrayList<>(ids.length);
            for (int id : ids) {
                data.add(getString(id));
            }
            return setList(data);
        }

        /**
         * Arrays.asList wraps the varargs array as a fixed-size list rather than copying it.
         */
        public Builder setList(String... data) {
            return setList(Arrays.asList(data));
        }

        /**
         * The list is raw, so items of any type are accepted; each row shows the item's toString()
         * text.
         */
        public Builder setList(List data) {
            mAdapter.setData(data);
            return this;
        }

        /**
         * The adapter is not refreshed here, so a new keyword shows only when rows are next bound;
         * calling this before showing avoids stale rows.
         */
        public Builder setKeyword(String keyword) {
            mAdapter.setKeyword(keyword);
            return this;
        }

        /**
         * The default is true, so a click closes the popup unless this is turned off.
         */
        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(ListPopup.OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Dismissal happens before the listener runs, so the listener sees a popup that is already
         * closing. The item is read from the adapter at the clicked position.
         */
        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            if (mAutoDismiss) {
                dismiss();
            }

            if (mListener != null) {
                mListener.onSelected(getPopupWindow(), position, mAdapter.getItem(position));
            }
        }
    }

    /**
     * 菜单适配器
     */
    private static final class MenuAdapter extends AppAdapter<Object> {

        /**
         * The keyword starts empty so that a row bound before setKeyword still passes a non-null
         * keyword to findSearch.
         */
        String mKeyword="";
        private void setKeyword(String keyword) {
            mKeyword=keyword;
        }

        private MenuAdapter(Context context) {
            super(context);
        }

        /**
         * parent and viewType are ignored; every holder inflates the same item_pop row through the
         * base holder.
         */
        @Override
        public MenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MenuAdapter.ViewHolder();
        }

        private final class ViewHolder extends BaseAdapter.ViewHolder {

            private final TextView mTextView;

            ViewHolder() {
                super(R.layout.item_pop);
                mTextView = (TextView) findViewById(R.id.mTextView);
            }

            @Override
            public void onBindView(int position) {
                // toString() is called on every item, so the list must hold no null entries.
                mTextView.setText(FindUtil.findSearch(getResources().getColor(R.color.mred),getItem(position).toString(),mKeyword));

            }
        }
    }

    /**
     * 选择监听器
     */
    public interface OnListener<T> {

        /**
         * 选择条目时回调
         *
         * @param position      选择位置
         * @param data          条目数据
         */
        void onSelected(BasePopupWindow popupWindow, int position, T data);
    }
}
