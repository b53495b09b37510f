/*
 * Binds dealer achievement records to rows of a RecyclerView through BaseQuickAdapter, every row
 * using the one layout item_jrts. For each row, convert writes the enabled or disabled flag, the
 * dealer name and phone, the monthly target, actual sales and rank, then the yearly totals scaled
 * to units of 万. The completion status picks a background drawable and a matching text color for
 * both the status and rate labels. The progress bar is tagged with the row's adapter position and
 * handed to startProgressBar, which applies the color and completion rate only while that tag
 * still matches.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.bean.CheckAchieveBean;
import com.cylero.news.ui.view.RoundProgressBar;
import com.cylero.news.utils.StrUtils;

import java.util.List;

public class CheckAchieveAdpter extends BaseQuickAdapter<CheckAchieveBean, BaseViewHolder> {

    private static final int TYPE_LAYOUT = 100;
    private Context mContext;

    public CheckAchieveAdpter(Context context, List<CheckAchieveBean> data) {
        super(data);
        this.mContext = context;
        // Every bean maps to TYPE_LAYOUT, so the delegate yields a single view type, and the
        // registration below ties that type to item_jrts.
        setMultiTypeDelegate(new MultiTypeDelegate<CheckAchieveBean>() {
            @Override
            protected int getItemType(CheckAchieveBean orderQueryBean) {
                return TYPE_LAYOUT;
            }
        });
        getMultiTypeDelegate()
                .registerItemType(TYPE_LAYOUT, R.layout.item_jrts)
        ;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckAchieveBean item) {

        String open_flag = item.getOpen_flag();
        // Only the exact value 启用 gets the dark text and enabled icon; any other flag value is
        // shown as 禁用 in grey.
        if (open_flag.equals("启用")) {
            helper.setText(R.id.item_jrts_sts, "启用");
            helper.setTextColor(R.id.item_jrts_sts, Color.parseColor("#333333"));
            helper.getView(R.id.item_jrts_stsImg).setBackground(ContextCompat
                    .getDrawable(mContext, R.mipmap.jingxiaoshanglist_icon_qiyong));
        } else {
            helper.setText(R.id.item_jrts_sts, "禁用");
            helper.setTextColor(R.id.item_jrts_sts, Color.parseColor("#999999"));
            helper.getView(R.id.item_jrts_stsImg).setBackground(ContextCompat
                    .getDrawable(mContext, R.mipmap.jingxiaoshanglist_icon_jinyong));

        }
        helper.setText(R.id.item_jrts_shopName, item.getAgent_name());   //经销商名字
        helper.setText(R.id.item_jrts_shopPhone, item.getAgent_tel());   //经销商电话

        helper.setText(R.id.item_jrts_byrw, "本月任务: ¥" + StrUtils.Format(item.getByrw() + "")); //本月任务
        helper.setText(R.id.item_jrts_sjwcNum, "¥" + StrUtils.Format(item.getByyj() + ""));        //实际完成
        helper.setText(R.id.item_jrts_paiming, "排名: " + item.getRownum() + "/" + item.getTotalnum());//排名

        // Both totals start at 0, so a value that fails to parse is shown as zero instead of
        // aborting the row.
        double wcje = 0, xsrw = 0;
        try {
            // Dividing by 10000 expresses the amount in 万: a target of 250000 becomes 25.0, which
            // is passed to StrUtils.Format as the string "25.0".
            xsrw = Double.parseDouble(item.getXsrw() + "") / 10000;
        } catch (Exception e) {

        }
        try {
            wcje = Double.parseDouble(item.getWcje() + "") / 10000;
        } catch (Exception e) {

        }


        helper.setText(R.id.item_jrts_leiji, "全年累计:" + StrUtils.Format(wcje + "") + "万/" + StrUtils.Format(xsrw + "") + "万");  //全年累计
        String sts = item.getSts();
        if (sts.equals("未完成")) {
            helper.getView(R.id.item_jrts_wczt).setBackground(ContextCompat
                    .getDrawable(mContext, R.drawable.achieve_sts_unfinished));       //完成状态

            helper.setTextColor(R.id.item_jrts_wczt, Color.parseColor("#ff5e5e"));      //状态
            helper.setTextColor(R.id.item_jrts_wcl, Color.parseColor("#ff5e5e"));      //完成率

            helper.setText(R.id.item_jrts_wczt, "未完成");
        } else if (sts.equals("初步完成")) {

            helper.getView(R.id.item_jrts_wczt).setBackground(ContextCompat
                    .getDrawable(mContext, R.drawable.achieve_sts_preliminary));   //完成状态

            helper.setTextColor(R.id.item_jrts_wczt, Color.parseColor("#ff7d49"));      //状态
            helper.setTextColor(R.id.item_jrts_wcl, Color.parseColor("#ff7d49"));      //完成率

            helper.setText(R.id.item_jrts_wczt, "初步完成");//完成状态
        } else if (sts.equals("超额完成")) {
            helper.getView(R.id.item_jrts_wczt).setBackground(ContextCompat
                    .getDrawable(mContext, R.drawable.achieve_sts_exceeded));      //完成状态

            helper.setTextColor(R.id.item_jrts_wczt, Color.parseColor("#34c150"));   //状态
            helper.setTextColor(R.id.item_jrts_wcl, Color.parseColor("#34c150"));   //完成率

            helper.setText(R.id.item_jrts_wczt, "超额完成");//完成状态
        } else {
            helper.setText(R.id.item_jrts_wczt, "未完成");
        }

        // The position is stored as a string tag so startProgressBar can compare it with the same
        // position text, for example row 3 gets the tag "3".
        helper.setTag(R.id.item_jrts_jdt, "" + helper.getAdapterPosition());

        int zz = 0;
        try {
            // The rate is parsed as a double and truncated toward zero: "87.9" gives 87, "-5" is
            // clamped to 0, and unparsable text leaves 0.
            zz = (int) Double.parseDouble(item.getWcl());
            if (zz < 0) {
                zz = 0;
            }
        } catch (Exception e) {

        }
        startProgressBar(zz, helper.getView(R.id.item_jrts_jdt)
                , helper.getAdapterPosition(), sts);

    }

    /**
     * 进度条仍属于该位置时，按完成状态设置颜色并显示完成率
     */
    private void startProgressBar(final int zz, final RoundProgressBar pro, final int postion, final String sts) {
        // A missing tag or one that is not a String throws here and is caught below, so the bar is
        // left untouched.
        try {
            if (((String) pro.getTag()).equals(postion + "")) {
                if (sts.equals("未完成")) {
                    pro.setCricleProgressColor(0xFFff5d5d);
                    pro.setTextColor(0xFFff5d5d);
                } else if (sts.equals("初步完成")) {
                    pro.setCricleProgressColor(0xFFff7d49);
                    pro.setTextColor(0xFFff7d49);
                } else if (sts.equals("超额完成")) {
                    pro.setCricleProgressColor(0xFF34c150);
                    pro.setTextColor(0xFF34c150);
                }
                // Progress is set for every status, including unrecognised ones, which keep the
                // bar's previous colors.
                pro.setProgress(zz);
                // postInvalidate requests a redraw and may be called from any thread.
                pro.postInvalidate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
