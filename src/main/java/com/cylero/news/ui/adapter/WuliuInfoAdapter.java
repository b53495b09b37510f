/*
 * Builds one flat list of order steps from four WuliuInfoModel lists in the constructor and draws
 * it as a time line, treating consecutive steps with the same title as one stage. Tapping a 物流处理中
 * step that has a waybill number posts a trace request through OkGo. On success the body is parsed
 * with Gson and an AlertDialog shows either the trace steps or the carrier's hotline message. The
 * receiver's phone, sjhm, is fixed at construction and sent with every request, and the list is
 * never changed after the constructor.
 */
package com.cylero.news.ui.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.OrderInfoModel;
import com.cylero.news.model.WuliuBean;
import com.cylero.news.model.WuliuInfoModel;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单跟踪: the steps of an order as a time line, latest stage first (物流处理中, 仓库处理中, 客服处理中,
 * 已下单). A stage's title and icon show on its first step only. A 物流处理中 step that has a waybill
 * number names its carrier; a tap on it asks the carrier's trace (with the receiver's phone, which
 * some carriers want) and shows it in a dialog.
 */
public class WuliuInfoAdapter extends RecyclerView.Adapter<WuliuInfoAdapter.ViewHolder> {

    /**
     * Title of the only stage whose steps can carry a waybill and open a trace.
     */
    private static final String STAGE_WULIU = "物流处理中";

    private final Context mContext;
    private final String sjhm;
    /**
     * Filled only in the constructor; getItemCount and onBindViewHolder read it.
     */
    private final List<OrderInfoModel.RowsBean> mList = new ArrayList<>();

    public WuliuInfoAdapter(Context context, WuliuInfoModel model, String sjhm) {
        this.mContext = context;
        this.sjhm = sjhm;
        // The order of these four calls sets the order of the time line: wuliu_dcl rows come first
        // and wuliu_ysh rows last. Reordering the calls reorders the stages.
        addAll(model.getWuliu_dcl());
        addAll(model.getWuliu_dcfh());
        addAll(model.getWuliu_yshwc());
        addAll(model.getWuliu_ysh());
    }

    /**
     * A null list is skipped, so a model with a missing stage still builds.
     */
    private void addAll(List<OrderInfoModel.RowsBean> rows) {
        if (rows != null) {
            mList.addAll(rows);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Sets a LinearLayoutManager only when the RecyclerView has none, so a manager the screen
        // already chose is kept.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_wuliu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderInfoModel.RowsBean item = mList.get(position);
        String title = StrUtils.setString(item.getTitle(), "");
        // A step has a waybill only when its title is 物流处理中 and StrUtils.isString is false for
        // company_code. The same flag both adds the carrier prefix and enables the tap.
        boolean hasWaybill = STAGE_WULIU.equals(title) && !StrUtils.isString(item.getCompany_code());

        holder.tv_txt.setText(title);
        holder.tv_time.setText(item.getAdd_date());
        // With a waybill, company A and content B show as 【A】B; without one, only the content is
        // shown.
        holder.tv_desc.setText(hasWaybill ? "【" + item.getCompany() + "】" + item.getContent() : item.getContent());
        // Any title not listed here, 物流处理中 included, gets the wuliu_chuli icon.
        switch (title) {
            case "已下单":
                holder.img_icon_current.setImageResource(R.mipmap.wuliu_xiadan);
                break;
            case "仓库处理中":
                holder.img_icon_current.setImageResource(R.mipmap.wuliu_cangku);
                break;
            case "客服处理中":
                holder.img_icon_current.setImageResource(R.mipmap.wuliu_kefu);
                break;
            default:
                holder.img_icon_current.setImageResource(R.mipmap.wuliu_chuli);
                break;
        }
        // A step opens a stage when it is first or its title differs from the previous step's. For
        // example, titles 物流处理中, 物流处理中, 已下单 show a title and icon at positions 0 and 2 only.
        boolean firstOfStage = position == 0 || !title.equals(mList.get(position - 1).getTitle());
        holder.tv_txt.setVisibility(firstOfStage ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the icon's space in the layout on the steps that hide
        // it.
        holder.img_icon_current.setVisibility(firstOfStage ? View.VISIBLE : View.INVISIBLE);
        // The connecting line is hidden only on the last step, so the time line ends there.
        holder.tv_line.setVisibility(position == mList.size() - 1 ? View.INVISIBLE : View.VISIBLE);

        if (hasWaybill) {
            holder.itemView.setOnClickListener(v -> getTrace(item));
        } else {
            // The listener and clickability are cleared because holders are reused. Otherwise a
            // row recycled from a waybill step would still fetch a trace when tapped.
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 物流轨迹 of the step's waybill: exp_brand is the carrier's code, company_code the waybill number.
     */
    private void getTrace(OrderInfoModel.RowsBean item) {
        // Posts to URLinterface.URL plus KUDINIAO_WULIU_API, with brand_code read by
        // StrUtils.getUserDataXX under BRAND. Only onSuccess is overridden, so a failed request
        // opens no dialog.
        OkGo.<String>post(URLinterface.URL + URLinterface.KUDINIAO_WULIU_API)
                .params("expCode", item.getExp_brand())
                .params("expNo", item.getCompany_code())
                .params("sjhm", sjhm)
                .params("brand_code", StrUtils.getUserDataXX("BRAND", mContext))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Parses with JsonUtil's shared Gson, and the result goes to showTrace
                        // even if it is null.
                        WuliuBean bean = JsonUtil.getCommonGson().fromJson(response.body(), WuliuBean.class);
                        showTrace(item, bean);
                    }
                });
    }

    private void showTrace(OrderInfoModel.RowsBean item, WuliuBean bean) {
        StringBuilder text = new StringBuilder();
        // The trace list is used only when the bean exists, reports success and has at least one
        // trace. Otherwise the message names the carrier and its company_lxfs hotline.
        if (bean != null && bean.isSuccess() && bean.getTraces() != null && bean.getTraces().size() != 0) {
            // Latest first, as the time line above.
            for (int i = bean.getTraces().size() - 1; i >= 0; i--) {
                // The index runs from the last trace down to 0, so traces t0, t1, t2 are listed as
                // t2, t1, t0.
                WuliuBean.TracesBean trace = bean.getTraces().get(i);
                text.append(trace.getAcceptTime()).append('\n').append(trace.getAcceptStation());
                // A blank line goes between entries but not after the final one, which is at i 0.
                if (i > 0) {
                    text.append("\n\n");
                }
            }
        } else {
            text.append("您的订单指定的").append(item.getCompany())
                    .append("没有接入物流信息系统，无法查询到物流轨迹，您可以直接拨打")
                    .append(item.getCompany_lxfs()).append("物流热线查询轨迹。");
        }
        // The dialog title joins the carrier and the waybill number. The 确定 button has no
        // listener, so it only closes the dialog.
        new AlertDialog.Builder(mContext)
                .setTitle(item.getCompany() + " " + item.getCompany_code())
                .setMessage(text)
                .setPositiveButton("确定", null)
                .show();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView tv_txt;
        final TextView tv_time;
        final TextView tv_line;
        final TextView tv_desc;
        final ImageView img_icon_current;

        ViewHolder(View itemView) {
            super(itemView);
            tv_txt = itemView.findViewById(R.id.tv_txt);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_line = itemView.findViewById(R.id.tv_line);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            img_icon_current = itemView.findViewById(R.id.img_icon_current);
        }
    }
}
