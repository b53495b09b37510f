/*
 * Lists plain strings, one per item_guzhang row, on top of MyAdapter. Each holder it creates uses
 * that layout, and onBindView writes the string at the given position into tv_guzhang.
 */
package com.brarebex.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;

/**
 * 选择故障类型的适配器
 */
public final class SelectGuzhangAdapter extends MyAdapter<String> {
    public SelectGuzhangAdapter(Context context) {
        super(context);
    }


    @Override
    public SelectGuzhangAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A new holder is built on every call. parent and viewType are not consulted.
        return new SelectGuzhangAdapter.ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {
        @BindView(R.id.tv_guzhang)
        TextView tv_guzhang;
        ViewHolder() {
            super(R.layout.item_guzhang);
        }

        @Override
        public void onBindView(int position) {
            // The item string is shown as it is, with no prefix or formatting.
            tv_guzhang.setText(getItem(position));
        }
        }
    }
