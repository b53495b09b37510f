/*
 * Builds a full-width bottom sheet whose RecyclerView lists objects of any type through the
 * private MenuAdapter. The Builder registers itself as the adapter's item click listener. A tap on
 * a row reaches onItemClick, which closes the dialog and passes the row's position and object to
 * the OnListener. The separate cancel button closes it and calls onCancel instead. setList can run
 * after construction, because it hands the list to the adapter that is already attached to the
 * RecyclerView.
 */
package com.brarebex.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarebex.common.BaseAdapter;
import com.brarebex.common.BaseDialog;
import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;

import java.util.List;

/**
 * 菜单选择框: a list of choices at the bottom of the screen, with a cancel button.
 */
public final class MenuDialog {

    public static final class Builder extends BaseDialog.Builder<Builder>
            implements BaseAdapter.OnItemClickListener {

        /**
         * This is a raw type, so any OnListener<T> is accepted. The object passed to onSelected is
         * not checked against T, so T must match the type of the elements given to setList, or the
         * listener's code gets a ClassCastException.
         */
        @SuppressWarnings("rawtypes")
        private OnListener mListener;

        private final MenuAdapter mAdapter;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.menu_dialog);
            setAnimStyle(BaseDialog.ANIM_BOTTOM);
            setGravity(Gravity.BOTTOM);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

            RecyclerView recyclerView = findViewById(R.id.rv_menu_list);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            mAdapter = new MenuAdapter(context);
            mAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(mAdapter);

            setOnClickListener(R.id.tv_menu_cancel, (dialog, view) -> {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(dialog);
                }
            });
        }

        /**
         * 设置菜单项; each item shows its toString().
         */
        @SuppressWarnings("unchecked")
        public Builder setList(List<?> data) {
            // The unchecked cast changes only the static type. The adapter reads elements through
            // String.valueOf and hands them back unchanged, so a list of any element type works.
            mAdapter.setData((List<Object>) data);
            return this;
        }

        @SuppressWarnings("rawtypes")
        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
            // Picking an item closes the menu first, then tells the listener.
            dismiss();
            if (mListener != null) {
                // getDialog() supplies the dialog here because this click callback, unlike the
                // cancel button's, has no dialog argument. position is the row's index in the list
                // given to setList.
                mListener.onSelected(getDialog(), position, mAdapter.getItem(position));
            }
        }
    }

    private static final class MenuAdapter extends MyAdapter<Object> {

        private MenuAdapter(Context context) {
            super(context);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // All rows share one layout, so viewType is ignored.
            return new ViewHolder();
        }

        final class ViewHolder extends MyAdapter<Object>.ViewHolder {

            private final TextView mTextView;

            ViewHolder() {
                super(R.layout.menu_item);
                mTextView = findViewById(R.id.tv_menu_text);
            }

            @Override
            public void onBindView(int position) {
                mTextView.setText(String.valueOf(getItem(position)));
            }
        }
    }

    public interface OnListener<T> {

        /**
         * 选择条目时回调
         */
        void onSelected(BaseDialog dialog, int position, T data);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
