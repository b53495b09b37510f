/*
 * Builds a popup list of price options taken from MoreTypeProductModel.TotalsBean.PricesBean. Each
 * row shows a title with a yuan-prefixed formatted price, a memo line and a checkbox. The
 * adapter's integer mKeyword holds the selected row index. A click stores that index and redraws
 * all rows, so only the clicked row stays checked. The listener receives the clicked item's
 * product type rather than the item. Auto-dismiss is off by default, so the popup stays open while
 * the user switches between options.
 */
package com.cylero.news.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarebex.common.BaseAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.ui.adapter.AppAdapter;
import com.cylero.news.utils.StrUtils;
import com.wuhenzhizao.sku.bean.MoreTypeProductModel;

import java.util.List;

/**
 * desc   : 下拉列表框菜单
 */
public final class TejiaPopup {

    /**
     * The builder acts as its own adapter's click listener and drives the selection state.
     */
    public static final class Builder extends BasePopupWindow.Builder<Builder>
            implements BaseAdapter.OnItemClickListener {

        //点击后是否关闭
        private boolean mAutoDismiss = false;

        /**
         * The adapter holds both the price list and the selected index.
         */
        private final MenuAdapter mAdapter;

        private OnListener mListener;

        /**
         * Both dimensions wrap content, so the popup is only as wide as its widest row.
         */
        public Builder(Context context) {
            super(context);
            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            setContentView(recyclerView);
            mAdapter = new MenuAdapter(getContext());
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);


            // The arrow points up from the centre, the corners use radius 10, and the shadow of 5
            // dip is converted to pixels. For example, at density 2.0 that is 10 px.
            ArrowDrawable.Builder arrowDrawableBuilder = new ArrowDrawable.Builder(context)
                    .setArrowOrientation(Gravity.TOP)
                    .setArrowGravity(Gravity.CENTER)
                    .setBackgroundColor(Color.parseColor("#FBFBFB"))
                    .setRadius(10)
                    .setShadowSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()));
            arrowDrawableBuilder.apply(recyclerView);
        }

        /**
         * Centred gravities switch to the scale animation; other gravities leave the animation
         * style unchanged.
         */
        @SuppressLint("RtlHardcoded")
        @Override
        public Builder setGravity(int gravity) {
            switch (gravity) {
                case Gravity.CENTER:
                case Gravity.CENTER_VERTICAL: {
                    setAnimStyle(R.style.ScaleAnimStyle);
                    break;
                }
                default:
                    break;
            }
            return super.setGravity(gravity);
        }

        /**
         * Replaces the whole option list; a previously set selected index is not reset.
         */
        public Builder setList(List<MoreTypeProductModel.TotalsBean.PricesBean> data) {
            mAdapter.setData(data);
            return this;
        }

        /**
         * The value is a row index, not text: 0 checks the first row, and -1 checks none. It
         * triggers a full redraw.
         */
        public Builder setKeyword(int keyword) {
            mAdapter.setKeyword(keyword);
            return this;
        }

        public Builder setAutoDismiss(boolean dismiss) {
            mAutoDismiss = dismiss;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        /**
         * Order is dismiss if enabled, then mark the clicked row, then notify. The selection is
         * therefore updated even when the popup has just been dismissed.
         */
        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            if (mAutoDismiss) {
                dismiss();
            }
            setKeyword(position);
            if (mListener != null) {
                // Only the product type of the clicked PricesBean is passed on, not the bean
                // itself.
                mListener.onSelected(getPopupWindow(), position, mAdapter.getItem(position).getProduct_type());
            }
        }
    }

    /**
     * 菜单适配器
     */
    private static final class MenuAdapter extends AppAdapter<MoreTypeProductModel.TotalsBean.PricesBean> {

        /**
         * -1 means no selection, because valid positions start at 0.
         */
        int mKeyword = -1;

        /**
         * notifyDataSetChanged rebinds every row, which is what clears the checkbox on the
         * previously selected row.
         */
        private void setKeyword(int keyword) {
            mKeyword = keyword;
            notifyDataSetChanged();
        }

        private MenuAdapter(Context context) {
            super(context);
        }

        @Override
        public MenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MenuAdapter.ViewHolder();
        }

        private final class ViewHolder extends BaseAdapter.ViewHolder {

            TextView tv_title, tv_memo;
            CheckBox checkbox;

            ViewHolder() {
                super(R.layout.item_tejia);
                tv_title = (TextView) findViewById(R.id.tv_title);
                tv_memo = (TextView) findViewById(R.id.tv_memo);
                checkbox = (CheckBox) findViewById(com.hjq.base.R.id.checkbox);
            }

            @Override
            public void onBindView(int position) {
                // A title T with formatted price P shows as "T  ¥P", with two spaces before the
                // currency sign.
                tv_title.setText(getItem(position).getPrices_title() + "  ¥" + StrUtils.Format(getItem(position).getProduct_price()));
                tv_memo.setText(getItem(position).getPrices_memo());
                // Both branches set the checkbox on every bind, because recycled holders would
                // otherwise keep the check state of an earlier row.
                if (mKeyword == position) {
                    checkbox.setChecked(true);
                } else {
                    checkbox.setChecked(false);
                }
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
         * @param position 选择位置
         * @param data     条目数据
         */
        void onSelected(BasePopupWindow popupWindow, int position, T data);
    }
}
