/*
 * Shows report records, one per row. Each row shows the contact, phone, address, order source and
 * follow-up count and date, plus a nested list of follow-up entries that can be expanded and
 * collapsed. The nested list uses a HideGendanListAdapter that is built anew on every bind. A
 * salesperson avatar is loaded from the record, and a random sample avatar is used when the record
 * has none. There is no state that must stay in step across rows except the shared
 * hideGendanListAdapter field, which each bind overwrites.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.brarebex.widget.DefineSettingBar;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.bean.BaodanListModel;
import com.cylero.news.utils.GlideUtils;

import java.util.Random;

public class KehubaobeiListAdapter extends MyAdapter<BaodanListModel.BaodanBeanDTO> {

    public KehubaobeiListAdapter(Context context) {
        super(context);
    }

    @Override
    public KehubaobeiListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    /**
     * 没有头像时随机使用的默认头像
     */
    static Integer[] TEST_DATAS = new Integer[]{
            R.mipmap.avatar_sample1, R.mipmap.avatar_sample2,
            R.mipmap.avatar_sample3, R.mipmap.avatar_sample4,
            R.mipmap.avatar_sample5, R.mipmap.avatar_sample6,
            R.mipmap.avatar_sample7, R.mipmap.avatar_sample8,
            R.mipmap.avatar_sample9, R.mipmap.avatar_sample10,
            R.mipmap.avatar_sample11, R.mipmap.avatar_sample12,
            R.mipmap.avatar_sample13, R.mipmap.avatar_sample14,
            R.mipmap.avatar_sample15, R.mipmap.avatar_sample16,
            R.mipmap.avatar_sample17, R.mipmap.avatar_sample18,
            R.mipmap.avatar_sample19, R.mipmap.avatar_sample20};

    /**
     * Shared by all holders. After each bind it points to the nested adapter of the row that was
     * bound most recently.
     */
    HideGendanListAdapter hideGendanListAdapter;

    int num;

    final class ViewHolder extends MyAdapter.ViewHolder {
        @BindView(R.id.img_open_colse)
        ImageView img_open_colse;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_gendan_name)
        TextView tv_gendan_name;
        @BindView(R.id.tv_tracknum)
        TextView tv_tracknum;
        @BindView(R.id.tv_trackdate)
        TextView tv_trackdate;
        @BindView(R.id.tv_hidetxt)
        TextView tv_hidetxt;
        @BindView(R.id.rc_hideview)
        RecyclerView rc_hideview;
        @BindView(R.id.ll_show_hide)
        LinearLayout ll_show_hide;
        @BindView(R.id.stb_top)
        DefineSettingBar stb_top;
        @BindView(R.id.rl_gendan)
        RelativeLayout rl_gendan;
        @BindView(R.id.img_icon)
        ImageView img_icon;
        @BindView(R.id.iv_tijiao)
        ImageView iv_tijiao;

        ViewHolder() {
            super(R.layout.item_kehubaobei);
        }

        /**
         * @param position 条目的位置
         */
        @Override
        public void onBindView(int position) {
            tv_name.setText(getItem(position).getArr_man());
            tv_phone.setText(getItem(position).getArr_tel());
            tv_address.setText(getItem(position).getHousing_name() + " " + getItem(position).getArr_address_detail());
            // Joining two empty parts gives " ", which is not blank. That is why both parts are
            // checked and replaced with a placeholder.
            if (getItem(position).getHousing_name().equals("") && getItem(position).getArr_address_detail().equals("")) {
                tv_address.setText("暂无地址");
            }
            tv_type.setText(getItem(position).getOrder_src().trim());
            if (getItem(position).getOrder_src().equals("")) {
                tv_type.setText("其他");
            }

            // Follow-up count: "" hides the block, "3" shows it, and "0" hides it. A value that is
            // not a number, such as "abc", makes Integer.parseInt throw NumberFormatException.
            if (TextUtils.isEmpty(getItem(position).getFollow_num())) {
                rl_gendan.setVisibility(View.GONE);
            } else if (Integer.parseInt(getItem(position).getFollow_num()) > 0) {
                rl_gendan.setVisibility(View.VISIBLE);
            } else {
                rl_gendan.setVisibility(View.GONE);
            }
            tv_tracknum.setText(getItem(position).getFollow_num());
            // A null follow count is not "0", so the expand toggle stays shown.
            if ("0".equals(getItem(position).getFollow_num())) {
                ll_show_hide.setVisibility(View.GONE);
            } else {
                ll_show_hide.setVisibility(View.VISIBLE);
            }
            tv_trackdate.setText(getItem(position).getFollow_date());
            tv_gendan_name.setText("开单人:" + getItem(position).getYwy());
            // A fresh nested adapter and layout manager are made for every bind. That way a
            // recycled row never shows the follow-up entries of its previous record.
            hideGendanListAdapter = new HideGendanListAdapter(getContext());
            rc_hideview.setLayoutManager(new LinearLayoutManager(getContext()));
            // 复用的条目已经有分割线时不再重复添加
            if (rc_hideview.getItemDecorationCount() == 0) {
                rc_hideview.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
            }
            rc_hideview.setAdapter(hideGendanListAdapter);
            hideGendanListAdapter.setData(getItem(position).getChilder());
            stb_top.setLeftText("报备日期:" + getItem(position).getOrder_date());
            // Each tap flips the nested list. When it is gone, the tap shows it with "收起" and the
            // open icon. Otherwise the tap hides it with "展开" and the right arrow.
            ll_show_hide.setOnClickListener(view -> {
                if (rc_hideview.getVisibility() == View.GONE) {
                    tv_hidetxt.setText("收起");
                    img_open_colse.setImageResource(R.mipmap.icon_open);
                    rc_hideview.setVisibility(View.VISIBLE);
                } else {
                    tv_hidetxt.setText("展开");
                    img_open_colse.setImageResource(R.drawable.gray_right);

                    rc_hideview.setVisibility(View.GONE);
                }
            });
            iv_tijiao.setImageResource(R.drawable.ic_genjin);


            // nextInt(TEST_DATAS.length) gives an index from 0 to 19. A new index is drawn on
            // every bind, so a row without an avatar can show a different sample each time it is
            // rebound.
            int num = new Random().nextInt(TEST_DATAS.length);
            int resId = TEST_DATAS[num];
            if (TextUtils.isEmpty(getItem(position).
                    getYwyheadimage())) {
                Glide.with(getContext()).
                        load(resId).into(img_icon);
            } else {
                GlideUtils.load(getContext(), getItem(position).getYwyheadimage(), img_icon);
            }
        }
    }

    int min = 0;
    int max = 20;
    Random random = new Random();
    RequestOptions options = new RequestOptions();


}
