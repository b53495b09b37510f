/*
 * Shows a list of project records, one item layout per row, filling text, tags and visibility
 * flags from each ProjectListModel.RowsBean. Binding a row also picks a random background image
 * from a fixed set of twenty. It then fires a network request for that row's follow-up records,
 * whose success fills a nested list inside the row. A header view in the row toggles that nested
 * list open or closed. The last random index and the latest nested adapter live in adapter-wide
 * fields that every row writes to.
 */
package com.cylero.news.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.api.Api;
import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.http.glide.GlideApp;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.GendanModel;
import com.cylero.news.model.ProjectListModel;
import com.cylero.news.utils.JsonUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.Random;

public final class ProjectListAdapter extends MyAdapter<ProjectListModel.RowsBean> {

    /**
     * Background images picked by index. Its length must stay at least max, because the index
     * drawn in onBindView runs from min up to max minus one.
     */
    static Integer[] TEST_DATAS = new Integer[]{
            R.mipmap.avatar_sample1,
            R.mipmap.avatar_sample2,
            R.mipmap.avatar_sample3,
            R.mipmap.avatar_sample4,
            R.mipmap.avatar_sample5,
            R.mipmap.avatar_sample6,
            R.mipmap.avatar_sample7,
            R.mipmap.avatar_sample8,
            R.mipmap.avatar_sample9,
            R.mipmap.avatar_sample10,
            R.mipmap.avatar_sample11,
            R.mipmap.avatar_sample12,
            R.mipmap.avatar_sample13,
            R.mipmap.avatar_sample14,
            R.mipmap.avatar_sample15,
            R.mipmap.avatar_sample16,
            R.mipmap.avatar_sample17,
            R.mipmap.avatar_sample18,
            R.mipmap.avatar_sample19,
            R.mipmap.avatar_sample20,
    };
    /**
     * Bounds for the random background index. num holds the index drawn most recently and is
     * shared by every holder, being overwritten on each bind.
     */
    int min = 0;
    int max = 20;
    Random random = new Random();
    int num;

    public ProjectListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder inflates its own item layout through the parent constructor, so neither
        // parent nor viewType is consulted and all rows share one layout.
        return new ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {

        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.img_dsh)
        ImageView img_dsh;
        @BindView(R.id.img_bg)
        ImageView img_bg;
        @BindView(R.id.tv_gc_name)
        TextView tv_gc_name;
        @BindView(R.id.tv_songyang)
        TextView tv_songyang;
        @BindView(R.id.tv_yangban)
        TextView tv_yangban;
        @BindView(R.id.tv_dahuo)
        TextView tv_dahuo;
        @BindView(R.id.tv_gclxr)
        TextView tv_gclxr;
        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_yzname)
        TextView tv_yzname;
        @BindView(R.id.tv_sgf_name)
        TextView tv_sgf_name;
        @BindView(R.id.tv_bj_flag)
        TextView tv_bj_flag;
        @BindView(R.id.tv_gdr)
        TextView tv_gdr;
        @BindView(R.id.tv_xxz)
        TextView tv_xxz;
        @BindView(R.id.tv_gs_date)
        TextView tv_gs_date;
        @BindView(R.id.tv_tracknum)
        TextView tv_tracknum;
        @BindView(R.id.tv_trackdate)
        TextView tv_trackdate;
        @BindView(R.id.ll_show_hide)
        LinearLayout ll_show_hide;
        @BindView(R.id.rc_hideview)
        RecyclerView rc_hideview;
        @BindView(R.id.tv_hidetxt)
        TextView tv_hidetxt;
        @BindView(R.id.img_open_colse)
        ImageView img_open_colse;
        @BindView(R.id.tv_dahui_memo)
        TextView tv_dahui_memo;


        ViewHolder() {
            super(R.layout.item_project_list);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindView(int position) {
            // Every bind re-reads the row via getItem(position) and writes each field, so a
            // recycled holder never keeps text from a previous row. Where a getter result is
            // joined to a label, a null result shows as the text null.
            tv_date.setText("报备日期:" + getItem(position).getGroom_date());//报备日期
            tv_gc_name.setText(getItem(position).getProject());//工程名称
            tv_gclxr.setText(getItem(position).getArr_tel());//工程联系人
            tv_address.setText(getItem(position).getArr_address_city() + getItem(position).getArr_address());//收货地址
            tv_yzname.setText("业主(开发商):" + getItem(position).getFdc_name());//业主名称
            tv_sgf_name.setText("施工方:" + getItem(position).getSgf_name());//施工方名称
            tv_bj_flag.setText("是否报价:" + getItem(position).getBj_flag());//是否报价
            tv_gdr.setText("跟单人:" + getItem(position).getYwy());//跟单人
            tv_xxz.setText("信心值:" + getItem(position).getFaith());//信心值
            tv_tracknum.setText("" + getItem(position).getTrack_num());//跟单次数
            tv_trackdate.setText(getItem(position).getTrack_Date());//跟单时间
            // nextInt(20) returns 0 to 19. That value modulo 21 is unchanged, and adding min 0
            // keeps it, so a draw of 19 gives index 19, the last entry. A fresh draw happens on
            // each rebind, so the picture can change when a row is shown again.
            num = random.nextInt(max) % (max - min + 1) + min;
            GlideApp.with(getContext()).load(TEST_DATAS[num]).into(img_bg);
            // Each visibility check sets a state in both branches because holders are reused:
            // dropping an else would leave the previous row's state on screen. These checks call
            // equals on the getter result, so the getters must not return null.
            if (getItem(position).getOrder_sts().equals("0")) {
                img_dsh.setVisibility(View.VISIBLE);
            } else {
                img_dsh.setVisibility(View.GONE);
            }

            // A track count of exactly 0 hides the expand header, so the nested follow-up list
            // cannot be opened; the request at the end of this method still runs for that row.
            if (getItem(position).getTrack_num().equals("0")) {
                ll_show_hide.setVisibility(View.GONE);
            } else {
                ll_show_hide.setVisibility(View.VISIBLE);
            }

            // Each of the three count fields gates one tag. Only the exact text 0 hides the tag,
            // so a value such as 00 or an empty string shows it.
            if (getItem(position).getQynum().equals("0")) {
                tv_songyang.setVisibility(View.GONE);
            } else {
                tv_songyang.setVisibility(View.VISIBLE);
            }

            if (getItem(position).getYbjnum().equals("0")) {
                tv_yangban.setVisibility(View.GONE);
            } else {
                tv_yangban.setVisibility(View.VISIBLE);
            }

            if (getItem(position).getDhnum().equals("0")) {
                tv_dahuo.setVisibility(View.GONE);
            } else {
                tv_dahuo.setVisibility(View.VISIBLE);
            }

            // Status 2 swaps the address line for the date range, overriding the address
            // visibility after its text was set above. Any other status restores the address.
            // Since a status cannot equal both 0 and 2, a row shows either the badge from the
            // first status check or the date range, never both.
            if (getItem(position).getOrder_sts().equals("2")) {
                tv_gs_date.setVisibility(View.VISIBLE);
                tv_gs_date.setText("公示起止日期:" + getItem(position).getCount_start() + "到" + getItem(position).getCount_date());
                tv_address.setVisibility(View.GONE);
            } else {
                tv_gs_date.setVisibility(View.GONE);
                tv_address.setVisibility(View.VISIBLE);
            }

            // trim makes a memo of only spaces count as empty and hides the line. A non-blank memo
            // is shown untrimmed with its label.
            if (getItem(position).getDh_memo().trim().equals("")) {
                tv_dahui_memo.setVisibility(View.GONE);
            } else {
                tv_dahui_memo.setText("打回原因:" + getItem(position).getDh_memo());
                tv_dahui_memo.setVisibility(View.VISIBLE);
            }
            //点击展开关闭
            ll_show_hide.setOnClickListener(v -> {
                // The toggle reads the nested list's current visibility rather than a stored flag,
                // so each tap flips it. Binding never resets the list's visibility, the header
                // text or the arrow image, so a reused holder keeps whatever open or closed state
                // it last had.
                if (rc_hideview.getVisibility() == View.GONE) {
                    tv_hidetxt.setText("收起");
                    img_open_colse.setImageResource(R.mipmap.icon_open);
                    rc_hideview.setVisibility(View.VISIBLE);
                } else {
                    tv_hidetxt.setText("展开");
                    img_open_colse.setImageResource(R.mipmap.back_right_gray);
                    rc_hideview.setVisibility(View.GONE);
                }
            });

            //跟单记录
            setHideAdapter(rc_hideview, getItem(position).getOrder_code());
        }
    }

    /**
     * Holds the nested adapter built by the most recent successful request from any row, and each
     * response replaces it. Each row's RecyclerView keeps its own instance through setAdapter.
     */
    HideDocumentaryListAdapter hideDocumentaryListAdapter;

    /**
     * 跟单记录
     */
    private void setHideAdapter(RecyclerView rcView, String order_code) {
        // Posts the order code to the follow-up list endpoint. Only onSuccess is overridden, so a
        // failed request leaves the nested list as it was. Since binding calls this for every row
        // each time, one request is issued per bind.
        OkGo.<String>post(URLinterface.getURL() + Api.GET_GENDAN_LIST)
                .params("ordercode", order_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is parsed into GendanModel. A fresh adapter with a vertical
                        // linear layout is then attached and given model.getRows(), with the
                        // layout manager set before the adapter so the list can lay out once the
                        // data arrives.
                        GendanModel model = JsonUtil.getCommonGson().fromJson(response.body(), GendanModel.class);
                        hideDocumentaryListAdapter = new HideDocumentaryListAdapter(getContext());
                        rcView.setLayoutManager(new LinearLayoutManager(getContext()));
                        rcView.setAdapter(hideDocumentaryListAdapter);
                        hideDocumentaryListAdapter.setData(model.getRows());
                    }
                });
    }

}
