/*
 * Binds SimpleCheckBoxSelectBean rows, showing the title and a selected or unselected icon chosen
 * by isSelect. A tap on the icon reports the row position and the flipped state to
 * CheckboxChangeLisenner. The adapter never changes the bean itself, so the listener must update
 * the model and refresh the list before the icon changes.
 */
package com.brarebex.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.brarebex.model.SimpleCheckBoxSelectBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.iDengBao.PlaceOrder.R;

import java.util.List;

public class SimpleCheckBoxSelectAdapter extends BaseQuickAdapter<SimpleCheckBoxSelectBean, BaseViewHolder> {
    private CheckboxChangeLisenner checkboxChangeLisenner;

    public SimpleCheckBoxSelectAdapter(List<SimpleCheckBoxSelectBean> models) {
        super(R.layout.list_simple_checkbox_item, models);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SimpleCheckBoxSelectBean itemBean) {
        TextView tvTitle = baseViewHolder.itemView.findViewById(R.id.tv_title);
        tvTitle.setText(itemBean.getTitle());
        ImageView ivSelect = baseViewHolder.itemView.findViewById(R.id.iv_select);
        // ic_select_blue is shown when the bean is selected; otherwise ic_unselect is shown.
        ivSelect.setImageResource(itemBean.isSelect() ? R.drawable.ic_select_blue : R.drawable.ic_unselect);
        // When no listener is set, taps are ignored. For example, tapping a row at position 2
        // whose bean has isSelect false reports checkChange(2, true).
        ivSelect.setOnClickListener(v -> {
            if (checkboxChangeLisenner != null) {
                // The position is read when the tap happens, not when the row was bound, so it
                // matches the row's current place in the layout.
                checkboxChangeLisenner.checkChange(baseViewHolder.getLayoutPosition(), !itemBean.isSelect());
            }
        });
    }

    public void setCheckboxChangeLisenner(CheckboxChangeLisenner checkboxChangeLisenner){
        this.checkboxChangeLisenner = checkboxChangeLisenner;
    }

   public interface CheckboxChangeLisenner{
        void checkChange(int position,boolean isCheck);
   }
}
