/*
 * Lists products that can take an after-sales request. The holder finds its four views in the
 * constructor. Each bind reads the row once and writes name, model/size and quantity text, then
 * loads the picture. No listener is set here.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.ShouhouProjuctModel;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.StrUtils;

/**
 * 售后商品: products that can take an after-sales request, with picture, name, model / size and
 * quantity; the 申请售后 button (tv_shouhou) is handled by the screen as a child click.
 */
public final class ShouhouProductAdapter extends MyAdapter<ShouhouProjuctModel.RowsBean> {

    public ShouhouProductAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {

        ImageView img_icon;
        TextView tv_name;
        TextView tv_type;
        TextView tv_num;

        private ViewHolder() {
            super(R.layout.item_shouhou_product);
            img_icon = findViewById(R.id.img_icon);
            tv_name = findViewById(R.id.tv_name);
            tv_type = findViewById(R.id.tv_type);
            tv_num = findViewById(R.id.tv_num);
        }

        @Override
        public void onBindView(int position) {
            ShouhouProjuctModel.RowsBean item = getItem(position);
            tv_name.setText(item.getProduct_name());
            // Code and size are joined by a slash, each through StrUtils.setString with "": "X1"
            // and "600" read "X1/600".
            tv_type.setText(StrUtils.setString(item.getProduct_code(), "") + "/" + StrUtils.setString(item.getProduct_size(), ""));
            // A null quantity shows as 0. The unit follows with no space, so 3 and "件" read "数量:
            // 3件".
            tv_num.setText("数量: " + (item.getProduct_num() == null ? 0 : item.getProduct_num())
                    + StrUtils.setString(item.getProduct_untl(), ""));
            // The image value is handed to GlideUtils as it is, without the
            // ImagUtils.setProductImgUrl step the product lists use.
            GlideUtils.load(getContext(), item.getProduct_image(), img_icon);
        }
    }
}
