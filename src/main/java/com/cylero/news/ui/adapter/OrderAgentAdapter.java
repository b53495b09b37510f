/*
 * Order list adapter over OrderAgentModel.RowsBean. Each ViewHolder fills a row with the status, a
 * product title and image parsed from productinfo, the item count, date and order code, an amount
 * whose label and colour depend on status, and an optional logistics line. Three click targets
 * open activities, each passing the row's back_code: the logistics row opens tracking,
 * payment_zxcx opens the packing screen and the whole row opens the order detail.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.OrderAgentModel;
import com.cylero.news.ui.activity.SeeQueckActivity;
import com.cylero.news.ui.activity.WuliuTrackActivity;
import com.cylero.news.ui.activity.ZhuangxiangActivity;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.StrUtils;

public final class OrderAgentAdapter extends MyAdapter<OrderAgentModel.RowsBean> {
    public OrderAgentAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {


        @BindView(R.id.payment_day)
        TextView payment_day;
        @BindView(R.id.payment_type)
        TextView payment_type;
        @BindView(R.id.payment_title)
        TextView payment_title;
        @BindView(R.id.payment_sum)
        TextView payment_sum;
        @BindView(R.id.payment_sj)
        TextView payment_sj;
        @BindView(R.id.payment_zxcx)
        TextView payment_zxcx;
        @BindView(R.id.payment_image)
        ImageView payment_image;
        @BindView(R.id.rl_wl)
        RelativeLayout rl_wl;
        @BindView(R.id.tv_wlinfo)
        TextView tv_wlinfo;
        @BindView(R.id.payment_ddh)
        TextView payment_ddh;

        ViewHolder() {
            super(R.layout.payment_listview_item_old);
        }

        @Override
        public void onBindView(int position) {
            payment_type.setText(getItem(position).getSts());
            // All spaces are removed before parsing, so "Red Tea || a.jpg" becomes
            // "RedTea||a.jpg".
            String title = getItem(position).getProductinfo().replaceAll(" ", "");

            // Title and image are cleared before parsing. A row whose productinfo yields no usable
            // parts then shows blanks instead of values set on these views earlier.
            payment_title.setText("");
            payment_image.setImageDrawable(null);
            // Any exception thrown while parsing or starting the load is swallowed, leaving title
            // and image as cleared above.
            try {
                if (!title.isEmpty()) {
                    // Expected shape is "name||image"; with one part the title and image stay
                    // cleared.
                    String[] titles = title.split("\\|\\|");
                    if (titles.length > 1) {
                        payment_title.setText(titles[0]);
                        // An image is loaded only if the second part contains ".jpg" or ".png". A
                        // part containing "http" is used as a full URL. Otherwise it is appended
                        // to Image_URL plus "salsa/product_photo/", so "b.png" loads from
                        // Image_URL + "salsa/product_photo/b.png".
                        if (titles[1].contains(".jpg") || titles[1].contains(".png")) {
                            if (titles[1].contains("http")) {
                                GlideUtils.load(getContext(), titles[1], payment_image);
                            } else
                                GlideUtils.load(getContext(), URLinterface.Image_URL + "salsa/product_photo/" + titles[1], payment_image);
                        }
                    }
                }
            } catch (Exception e) {

            }


            // For example, back_num 3 displays as "共计3件商品".
            payment_sum.setText("共计" + getItem(position).getBack_num() + "件商品");
            payment_day.setText(getItem(position).getBack_date());
            payment_ddh.setText(getItem(position).getBack_code());

            // Status "待审核" gets the "待付款" label in teal (#00aa99). Every other status gets "实付款"
            // in red (#ff5d5d). Both branches set text and colour, so no earlier colour remains.
            if (getItem(position).getSts().equals("待审核")) {
                payment_sj.setText("待付款:¥" + StrUtils.gs_Float(getItem(position).getYf_amount() + ""));
                payment_sj.setTextColor(Color.parseColor("#00aa99"));
            } else {
                payment_sj.setText("实付款:¥" + StrUtils.gs_Float(getItem(position).getYf_amount() + ""));
                payment_sj.setTextColor(Color.parseColor("#ff5d5d"));
            }

            // An empty content string hides the logistics row; any other value shows it with that
            // text.
            if (getItem(position).getContent().equals("")) {
                rl_wl.setVisibility(View.GONE);
            } else {
                rl_wl.setVisibility(View.VISIBLE);
                tv_wlinfo.setText(getItem(position).getContent());
            }

            // The listeners are set again on every bind, so each one uses the position of the row
            // just bound. Tracking receives the order code and arr_tel under the key "sjhm".
            rl_wl.setOnClickListener(view -> {
                Intent intent = new Intent(getContext(), WuliuTrackActivity.class);
                intent.putExtra("back_code", getItem(position).getBack_code());
                intent.putExtra("sjhm", getItem(position).getArr_tel());
                getContext().startActivity(intent);
            });

            payment_zxcx.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.setClass(getContext(), ZhuangxiangActivity.class);
                intent.putExtra("back_code", getItem(position).getBack_code());
                getContext().startActivity(intent);


            });

            // The whole row opens SeeQueckActivity with an empty "type" and "tp" set to "public".
            // It calls the holder's startActivity rather than going through getContext().
            itemView.setOnClickListener(view -> {
                Intent intent = new Intent(getContext(), SeeQueckActivity.class);
                intent.putExtra("back_code",getItem(position).getBack_code());
                intent.putExtra("type", "");
                intent.putExtra("tp", "public");
                startActivity(intent);
            });

        }
    }
}
