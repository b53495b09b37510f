/*
 * Same selection and quantity editing as DapeiAdapter, but for customised product match items
 * whose quantity is an int. isSelected holds the single selected position or -1, setIsSelected
 * toggles it, and getSelected reports "fit_id,fit_num". The quantity dialog parses the entered
 * text. When the text is not a whole number, it shows a toast and stays open.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brarebex.common.BaseDialog;
import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.utils.StrUtils;
import com.wuhenzhizao.sku.bean.DingzhiTypeProductModel;

public final class DignzhiDapeiSonAdapter extends MyAdapter<DingzhiTypeProductModel.DingzhiCanpinFitDataBean.DingzhiCanpinFitDataSonBean> {
    /**
     * -1 means no selection; otherwise it is an index into getData().
     */
    int isSelected = -1;

    public DignzhiDapeiSonAdapter(Context context) {
        super(context);
    }


    public void setIsSelected(int position) {
        // Calling this with the current selection clears it to -1; any other position becomes the
        // selection.
        isSelected = position == isSelected ? -1 : position;
        notifyDataSetChanged();
    }

    public String getSelected() {
        if (isSelected == -1) {

            return "";
        }
        // Fit id 7 with quantity 2 yields "7,2"; nothing selected yields "".
        return getData().get(isSelected).getFit_id()+","+getData().get(isSelected).getFit_num();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {
        TextView tv_name = findViewById(R.id.tv_name);
        TextView tv_price = findViewById(R.id.tv_price);
        LinearLayout ll_item = findViewById(R.id.ll_item);
        TextView tv_num = findViewById(R.id.tv_num);
        LinearLayout ll_num = findViewById(R.id.ll_num);

        private ViewHolder() {
            super(R.layout.item_dapei);
        }

        @Override
        public void onBindView(final int position) {
            tv_name.setText(getItem(position).getProduct_name());
            // Quantity and price are numeric here, so they are concatenated with "" to make
            // strings for display and formatting.
            tv_num.setText(getItem(position).getFit_num() + "");
            tv_price.setText("¥" + StrUtils.Format(getItem(position).getFit_price() + ""));
            ll_num.setOnClickListener(view -> {
                // "否" (no) in isalter blocks editing and shows a toast.
                if (getItem(position).getIsalter().equals("否")) {
                    Toast.makeText(getContext(), "数量不支持修改", Toast.LENGTH_SHORT).show();
                    return;
                }
                new BaseDialog.Builder<>((Context) getContext())
                        .setContentView(R.layout.dialog_dapei_num)
                        .setAnimStyle(R.style.IOSAnimStyle)
                        .setCancelable(false)
                        .setText(R.id.et_num, getItem(position).getFit_num() + "")
                        .setOnClickListener(R.id.img_close, (dialog, view1) -> {
                            dialog.dismiss();
                        })
                        .setOnClickListener(R.id.btn_ok, (dialog, view1) -> {
                            EditText et_num = dialog.findViewById(R.id.et_num);
                            String num = et_num.getText().toString();
                            // Empty input falls back to the current quantity, so pressing OK on an
                            // empty field leaves the value unchanged.
                            if (num.equals("")) {
                                num = getItem(position).getFit_num() + "";
                            }
                            // Integer.parseInt rejects text such as "2.5", "abc" or values beyond
                            // the int range. In that case the toast shows and the early return
                            // keeps the dialog open with the old quantity.
                            try {
                                getData().get(position).setFit_num(Integer.parseInt(num));
                            } catch (NumberFormatException e) {
                                Toast.makeText(getContext(), "数量格式不正确", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            notifyDataSetChanged();
                            dialog.dismiss();
                        })
                        .show();
            });

            // Both branches set a background because holders are reused.
            if (isSelected == position) {
                ll_item.setBackgroundResource(R.drawable.bg_option_selected);
            } else {
                ll_item.setBackgroundResource(R.drawable.bg_option_normal);
            }
            // Tapping a row toggles its selection through setIsSelected.
            itemView.setOnClickListener(view -> setIsSelected(position));
        }
    }
}
