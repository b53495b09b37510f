/*
 * Fetches and displays the tracking trail for one waybill. newInstance stores expCode, expNo and
 * sjhm both in fields and in arguments. initData restores them from the arguments and calls
 * getWuliu, which posts them together with the brand code from user data. A successful, non-empty
 * reply fills rc_wl with the inner adapter: the first trace gets the current marker and the
 * connecting line is hidden after the last. Otherwise the empty state and a message naming expCode
 * are shown, and 11-character phone numbers inside a trace's rich text can be tapped to open the
 * dialer once CALL_PHONE is granted.
 */
package com.cylero.news.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.action.StatusAction;
import com.brarebex.common.MyFragment;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.hjq.permissions.XXPermissions;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.WuliuBean;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.other.PermissionCallback;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import java.util.List;

/**
 * 物流轨迹
 */
public class TuoyunWlgjFragment extends MyFragment implements StatusAction {
    @BindView(R.id.rc_wl)
    RecyclerView rc_wl;
    @BindView(R.id.mHintLayout)
    HintLayout mHintLayout;
    @BindView(R.id.tv_txt)
    TextView tv_txt;
    /**
     * The three query values sent by getWuliu. They stay empty unless newInstance or the arguments
     * set them.
     */
    String expNo = "";
    String sjhm = "";
    String expCode = "";

    /**
     * The carrier code, waybill number and phone are also kept in arguments, so they survive
     * recreation.
     */
    public static TuoyunWlgjFragment newInstance(String expCode, String expNo, String sjhm) {
        TuoyunWlgjFragment fragment = new TuoyunWlgjFragment();
        fragment.expCode = expCode;
        fragment.expNo = expNo;
        fragment.sjhm = sjhm;
        Bundle args = new Bundle();
        args.putString("expCode", expCode);
        args.putString("expNo", expNo);
        args.putString("sjhm", sjhm);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tuoyun_wlgj;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // The arguments take priority, and each field's current value is the default. A missing
        // key or a null value therefore keeps what newInstance put in the field.
        if (getArguments() != null) {
            expCode = getArguments().getString("expCode", expCode);
            expNo = getArguments().getString("expNo", expNo);
            sjhm = getArguments().getString("sjhm", sjhm);
        }
        getWuliu();
    }

    private void getWuliu() {
        // brand_code is read from stored user data under key BRAND at request time, next to the
        // three waybill values.
        OkGo.<String>post("http://api.example/mob/form/" + URLinterface.KUDINIAO_WULIU_API)
                .params("expCode", expCode, new boolean[0])
                .params("expNo", expNo, new boolean[0])
                .params("sjhm", sjhm, new boolean[0])
                .params("brand_code", StrUtils.getUserDataXX("BRAND", getActivity()), new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        WuliuBean wuliubean = gson.fromJson(response.body(), WuliuBean.class);
                        // showComplete runs for every delivered response before the branches
                        // below, so the hint layout is reset before one of them decides what to
                        // show.
                        showComplete();
                        if (wuliubean == null){
                            // When the body cannot be parsed, only a toast appears, and both the
                            // list and tv_txt are left as they were.
                            toast("数据异常");
                        }
                        else if (wuliubean.isSuccess() && wuliubean.getTraces().size()!=0){
                            tv_txt.setVisibility(View.GONE);
                            // A new adapter is built for every response, replacing any list
                            // already shown.
                            wlRecyclerAdpter adpter = new wlRecyclerAdpter(wuliubean.getTraces());
                            rc_wl.setAdapter(adpter);
                            rc_wl.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                        }
                        else {
                            showEmpty();
                            // tv_txt is shown here and hidden in the success branch, so the
                            // message and the trace list are never visible together.
                            tv_txt.setVisibility(View.VISIBLE);
                            // expCode holds the carrier's name (TuoYunActivity hands on exp_name);
                            // this screen is given no hotline number.
                            tv_txt.setText("您的订单指定的" + expCode + "没有接入物流信息系统，无法查询到物流轨迹，您可以直接拨打物流热线查询轨迹。");
                        }
                    }
                });
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    /**
     * Adapter over one response's trace list, held by reference. Each row is bound by wlViewHolder
     * through setItem and then refreshView.
     */
    class wlRecyclerAdpter extends RecyclerView.Adapter<wlViewHolder> {
        private List<WuliuBean.TracesBean> mlist;
        public wlRecyclerAdpter(List<WuliuBean.TracesBean> tracesBeans) {
            mlist = tracesBeans;
        }
        @Override
        public wlViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new wlViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_wuliu, null));
        }

        @Override
        public void onBindViewHolder(wlViewHolder holder, final int position) {
            holder.setItem(mlist.get(position));
            holder.refreshView();

            // The first trace shows img_icon_current and every other trace shows img_icon_one.
            // Both icons are set in each branch because a recycled holder keeps the visibility
            // from its previous row.
            if (position == 0){
                holder.img_icon_one.setVisibility(View.GONE);
                holder.img_icon_current.setVisibility(View.VISIBLE);
            }
            else{
                holder.img_icon_one.setVisibility(View.VISIBLE);
                holder.img_icon_current.setVisibility(View.GONE);
            }

            // The connector line is hidden only on the last row, and INVISIBLE keeps its space.
            // For example, with 3 traces rows 0 and 1 show the line and row 2 does not.
            if (position == mlist.size()-1){
                holder.tv_line.setVisibility(View.INVISIBLE);
            }
            else {
                holder.tv_line.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return mlist.size();
        }
    }

    /**
     * Holds the views of one trace row. Its tv_txt is the row's own text view, not the fragment's
     * field of the same name.
     */
    class wlViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_txt;
        private TextView tv_time;
        private TextView tv_line;
        private ImageView img_icon_one;
        private ImageView img_icon_current;
        private TextView tv_desc;
        private WuliuBean.TracesBean mModel;

        public  wlViewHolder (View itemview){
            super(itemview);
            tv_txt = itemView.findViewById(R.id.tv_txt);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_line = itemView.findViewById(R.id.tv_line);
            img_icon_one = itemView.findViewById(R.id.img_icon_one);
            img_icon_current = itemView.findViewById(R.id.img_icon_current);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            // tv_desc is hidden once when the holder is created, and nothing here shows it again.
            tv_desc.setVisibility(View.GONE);
        }
        void setItem(WuliuBean.TracesBean tracesBean){
            mModel = tracesBean;
        }
        void refreshView(){
            // RichText renders the trace's acceptStation text into the row's tv_txt and sends link
            // taps to the listener below.
            RichText.from(mModel.getAcceptStation())
                    .singleLoad(false)
                    .urlClick(new OnUrlClickListener() {
                        @Override
                        public boolean urlClicked(String url) {
                            if (!TextUtils.isEmpty(url)) {
                                // Only URLs that contain the 、 separator are examined. The first
                                // piece that is exactly 11 characters after trimming is taken;
                                // with pieces of 5, 11 and 3 characters, the second one is chosen.
                                // It is dialled only if StrUtils.isMobileNO accepts it.
                                if (url.contains("、")) {
                                    String[] ss = url.split("、");
                                    String sdf = "";
                                    for (String s : ss) {
                                        if (s.trim().length() == 11) {
                                            sdf = s.trim();
                                            break;
                                        }
                                    }
                                    if (StrUtils.isMobileNO(sdf)) {
                                        goTelephone(sdf);
                                    }
                                }
                            }
                            // true is returned in every case, including when no number was picked
                            // or dialled.
                            return true;
                        }
                    })
                    .into(tv_txt);
            tv_time.setText(mModel.getAcceptTime());
        }
    }

    private void goTelephone(String telPhone) {
        // The dialer is opened only when all requested permissions are granted, which here means
        // CALL_PHONE alone. A denial does nothing.
        XXPermissions.with(getContext())
                .permission(Manifest.permission.CALL_PHONE)
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            // ACTION_DIAL opens the dialer with the number filled in from a tel:
                            // URI; it does not place the call itself.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telPhone));
                            getContext().startActivity(intent);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {

                    }
                });
    }
}
