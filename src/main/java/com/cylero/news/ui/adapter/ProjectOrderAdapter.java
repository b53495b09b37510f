/*
 * Shows a list of orders from ProjectOrderModel.RowsBean rows, one item layout per row. Binding a
 * row parses a product summary string into a title and an optional image, formats the amount and
 * status text, and picks a type badge and a receipt button style. It also wires two click
 * listeners that open the logistics tracking screen or the receipt upload screen, each passed the
 * row's order code.
 */
package com.cylero.news.ui.adapter;

import android.annotation.SuppressLint;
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
import com.cylero.news.model.ProjectOrderModel;
import com.cylero.news.ui.activity.UploadInvoiceActivity;
import com.cylero.news.ui.activity.WuliuTrackActivity;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.ImagUtils;
import com.cylero.news.utils.StrUtils;

public final class ProjectOrderAdapter extends MyAdapter<ProjectOrderModel.RowsBean> {


    public ProjectOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows use the one layout inflated by the holder's constructor, so viewType is not
        // used.
        return new ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {

        @BindView(R.id.tv_order_code)
        TextView tv_order_code;
        @BindView(R.id.tv_wlinfo)
        TextView tv_wlinfo;
        @BindView(R.id.payment_title)
        TextView payment_title;
        @BindView(R.id.payment_sum)
        TextView payment_sum;
        @BindView(R.id.payment_sj)
        TextView payment_sj;
        @BindView(R.id.payment_day)
        TextView payment_day;
        @BindView(R.id.tv_khjl)
        TextView tv_khjl;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_upload)
        TextView tv_upload;
        @BindView(R.id.rl_wl)
        RelativeLayout rl_wl;
        @BindView(R.id.payment_image)
        ImageView payment_image;
        @BindView(R.id.img_sts)
        ImageView img_sts;


        ViewHolder() {
            super(R.layout.item_project_order);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindView(int position) {
            tv_order_code.setText("订单编号:" + getItem(position).getBack_code());
            tv_wlinfo.setText(getItem(position).getContent());
            String str = getItem(position).getProductinfo();
            // Every space is removed before splitting, so a title written as A B shows as AB. The
            // summary is read as title||path: for Chair||/p/1.jpg the split yields Chair and
            // /p/1.jpg, so the title is set and the image loads because the path contains .jpg. A
            // null summary throws here, outside the try.
            String strReplace = str.replaceAll(" ", "");
            String[] strArray = null;
            // Any exception in parsing or image loading is swallowed; the title and image then
            // stay cleared.
            payment_title.setText("");
            payment_image.setImageDrawable(null);
            try {
                if (!strReplace.isEmpty()) {
                    // The pipes are escaped because split takes a regular expression, in which a
                    // bare | means alternation. Without a || separator the array has one element,
                    // so the title and image stay blank.
                    strArray = strReplace.split("\\|\\|");
                    if (strArray.length > 1) {
                        payment_title.setText(strArray[0]);
                        if (strArray[1].contains(".jpg") || strArray[1].contains(".png")) {
                            GlideUtils.load(getContext(), ImagUtils.setProductImgUrl(strArray[1]), payment_image);
                        }
                    }
                }
            } catch (Exception e) {
            }
            payment_sum.setText("共计" + getItem(position).getBack_num() + "件商品");
            // The status text decides both the prefix and the text color of the amount. Any status
            // other than 待审核 gets the second prefix and color, and the amount goes through
            // StrUtils.gs_Float in both cases.
            if (getItem(position).getSts().equals("待审核")) {
                payment_sj.setText("待付款:¥" + StrUtils.gs_Float(getItem(position).getYf_amount()));
                payment_sj.setTextColor(Color.parseColor("#00aa99"));
            } else {
                payment_sj.setText("实付款:¥" + StrUtils.gs_Float(getItem(position).getYf_amount()));
                payment_sj.setTextColor(Color.parseColor("#ff5d5d"));
            }

            payment_day.setText(getItem(position).getBack_date());
            tv_khjl.setText(getItem(position).getYwy());
            tv_address.setText(getItem(position).getArr_man() + " " + getItem(position).getArr_tel() + " " + getItem(position).getArr_address());
            // A switch on a String compares with equals, so the value must be non-null. default is
            // listed first but still runs only when none of the three labels match, and it hides
            // the badge.
            switch (getItem(position).getDjlx()) {
                default:
                    img_sts.setVisibility(View.GONE);
                    break;
                case "样板间":
                    img_sts.setVisibility(View.VISIBLE);
                    img_sts.setImageResource(R.mipmap.order_ybj);
                    break;
                case "出样":
                    img_sts.setVisibility(View.VISIBLE);
                    img_sts.setImageResource(R.mipmap.order_sy);
                    break;
                case "工程":
                    img_sts.setVisibility(View.VISIBLE);
                    img_sts.setImageResource(R.mipmap.order_dahuo);
                    break;
            }


            // An empty image path gives the upload label and style, and anything else gives the
            // view label and style. Both branches set the text, background and color, so a
            // recycled row never mixes the two styles.
            if (getItem(position).getXp_image().equals("")) {
                tv_upload.setText("上传收货凭证");
                tv_upload.setBackgroundResource(R.drawable.invoice_upload_bg);
                tv_upload.setTextColor(getResources().getColor(com.hjq.base.R.color.white));
            } else {
                tv_upload.setText("查看收货凭证");
                tv_upload.setBackgroundResource(R.drawable.invoice_view_bg);
                tv_upload.setTextColor(getResources().getColor(R.color.status_color_greey));
            }
            // The listener captures position and reads the item at tap time, passing the order
            // code and phone number to the tracking screen.
            rl_wl.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), WuliuTrackActivity.class);
                intent.putExtra("back_code", getItem(position).getBack_code());//订单编号
                intent.putExtra("sjhm", getItem(position).getArr_tel());//手机号
                startActivity(intent);
            });
            // The same upload screen opens for both button labels. Only the image extra differs,
            // and it is empty when no receipt exists; the order code and a fixed screen type
            // string are also passed.
            tv_upload.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), UploadInvoiceActivity.class);
                intent.putExtra("back_code", getItem(position).getBack_code());//订单编号
                intent.putExtra("fq_image", getItem(position).getXp_image());//收货凭证image
                intent.putExtra("type", "工程详情");//界面类型
                startActivity(intent);
            });
        }
    }
}
