/*
 * Shows each top category of ProductTopDataModal with its children drawn inside the same row.
 * onBindView rebuilds ll_son_list from item_type_class_son views on every bind. Each child's edit
 * and delete icons report to the one MyItemClickListener set on the adapter, passing TYPE_EDIT or
 * TYPE_DELETE and the child model. The listener is read when the tap happens, not when the row is
 * bound, so a listener set after the list appears still receives taps.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.ProductTopDataModal;

/**
 * 分类管理: one row per top category with its subcategories listed under it. The category's edit,
 * delete and 新增子类 views (img_edit, img_delete, rl_add_son_type) are child clicks of the
 * screen; a subcategory's edit and delete icons go to the MyItemClickListener with viewType 0
 * (edit) or 1 (delete).
 */
public final class TypeClassManageAdapter extends MyAdapter<ProductTopDataModal.TopDataBean> {

    /** viewType of a subcategory's edit icon */
    public static final int TYPE_EDIT = 0;
    /** viewType of a subcategory's delete icon */
    public static final int TYPE_DELETE = 1;

    /**
     * Null until setMyItemClickListener is called. While it is null, taps on subcategory icons do
     * nothing.
     */
    private MyItemClickListener mMyItemClickListener;

    public TypeClassManageAdapter(Context context) {
        super(context);
    }

    public void setMyItemClickListener(MyItemClickListener listener) {
        mMyItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {

        TextView tv_title;
        LinearLayout ll_son_list;

        private ViewHolder() {
            super(R.layout.item_type_class_manage);
            tv_title = findViewById(R.id.tv_title);
            ll_son_list = findViewById(R.id.ll_son_list);
        }

        @Override
        public void onBindView(int position) {
            ProductTopDataModal.TopDataBean item = getItem(position);
            tv_title.setText(item.getTitle());
            // The list is cleared first because holders are reused. Without this, a row would keep
            // the previous category's children and add the new ones below them.
            ll_son_list.removeAllViews();
            if (item.getChildren() == null) {
                // A category whose children list is null is left with an empty ll_son_list.
                return;
            }
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (ProductTopDataModal.TopDataBean.LeftDataBean son : item.getChildren()) {
                // The view is inflated with ll_son_list as parent so it gets that parent's layout
                // params, but with attachToRoot false; addView attaches it after its views are
                // filled.
                View sonView = inflater.inflate(R.layout.item_type_class_son, ll_son_list, false);
                ((TextView) sonView.findViewById(R.id.tv_son_title)).setText(son.getTitle());
                // Each lambda captures its own son, so each icon reports its own subcategory after
                // the loop moves on.
                sonView.findViewById(R.id.img_son_edit).setOnClickListener(v -> {
                    if (mMyItemClickListener != null) {
                        mMyItemClickListener.onItemClick(v, TYPE_EDIT, son);
                    }
                });
                sonView.findViewById(R.id.img_son_delete).setOnClickListener(v -> {
                    if (mMyItemClickListener != null) {
                        mMyItemClickListener.onItemClick(v, TYPE_DELETE, son);
                    }
                });
                ll_son_list.addView(sonView);
            }
        }
    }

    /**
     * Taps on a subcategory's icons.
     */
    public interface MyItemClickListener {

        /**
         * viewType is TYPE_EDIT or TYPE_DELETE, and itemView is the tapped icon, not the whole
         * row.
         */
        void onItemClick(View itemView, int viewType, ProductTopDataModal.TopDataBean.LeftDataBean model);
    }
}
