/*
 * Shows an order's processing history as a timeline and, when a row is tapped, that carrier's
 * tracking trace in a dialog. initData reads the "back_code" extra and asks the presenter for
 * order info. onOrderInfo parses the reply into status rows, groups them and binds them through
 * RecyclerAdpter. Tapping a row that has a company code stores the carrier name and phone in
 * fields, shows a loading dialog and asks the presenter for tracking. ongetwuliu then parses the
 * reply and hands it to checkNumberDialog, which shows either the traces via wlRecyclerAdpter or a
 * fallback message built from the stored name and phone.
 */
package com.cylero.news.ui.activity;

import android.app.Dialog;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chaychan.uikit.DialogUtils;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.Gson;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.OrderInfoModel;
import com.cylero.news.model.WuliuBean;
import com.cylero.news.model.WuliuInfoModel;
import com.cylero.news.ui.adapter.WuliuInfoAdapter;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.presenter.ILogisTicsPresenter;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.RxTextTool;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.view.ILogisTicsView;

import java.util.ArrayList;
import java.util.List;

public class WuLiuDetial2 extends BasePresenterActivity<ILogisTicsPresenter> implements ILogisTicsView {
    OrderInfoModel orderInfoModel;
    WuliuInfoModel wuliuInfoModel;
    WuliuInfoAdapter wuliuInfoAdapter;
    private Gson gson;
    private ImageView zhuangxiang2_back, img_close;
    private RecyclerView rc_wuliu;
    private GridLayoutManager gridLayoutManager;
    private String OrderCode = "";
    private RecyclerAdpter adpter;
    private RelativeLayout rl_guanggao;
    private WuliuBean wuliuBean;
    Dialog clearDialog;
    /**
     * These two are set by a row tap just before the tracking request, and checkNumberDialog reads
     * them for the fallback text, so they always describe the most recently tapped row.
     */
    String wuliu_phone = "";//物流电话
    String wuliu_gongsi = "";//物流公司
    /**
     * Created lazily on the first tap of a row with a company code; until then it is null, which
     * is why every reply handler checks it before dismissing.
     */
    DialogUtils mDialogUtils = null;

    @Override
    protected ILogisTicsPresenter createPresenter() {
        return new ILogisTicsPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_wl_detial;
    }

    @Override
    public void initData() {
        super.initData();
        zhuangxiang2_back = (ImageView) findViewById(R.id.zhuangxiang2_back);
        rc_wuliu = (RecyclerView) findViewById(R.id.rc_wuliu);
        img_close = (ImageView) findViewById(R.id.img_close);
        rl_guanggao = (RelativeLayout) findViewById(R.id.rl_guanggao);

        zhuangxiang2_back.setOnClickListener(view -> finish());
        img_close.setOnClickListener(view -> {
            rl_guanggao.setVisibility(View.GONE);
        });
        // If the extra is missing, getStringExtra returns null and that null is passed on to the
        // presenter as the order code.
        OrderCode = getIntent().getStringExtra("back_code");
        mPresenter.getOrderInfo(URLinterface.URL + "query?proname=JJ0368", OrderCode);
    }

    /**
     * 物流信息
     */
    private void checkNumberDialog(WuliuBean wuliu) {
        if (mDialogUtils != null) {
            mDialogUtils.dismissLoading();
        }
        // These views come from the dialog layout and shadow the activity fields of the same
        // names, so the activity's own timeline list is left untouched.
        View v = LayoutInflater.from(this).inflate(R.layout.item_dialog_wuliu, null);
        ImageView img_close = v.findViewById(R.id.img_close);
        RecyclerView rc_wuliu = v.findViewById(R.id.rc_wuliu);
        TextView tv_txt = v.findViewById(R.id.tv_txt);

        // A failed lookup or an empty trace list shows the text instead, filled with the carrier
        // name and phone saved by the last row tap.
        if (!wuliu.isSuccess() || wuliu.getTraces().size() == 0) {
            rc_wuliu.setVisibility(View.GONE);
            tv_txt.setVisibility(View.VISIBLE);
            tv_txt.setText("您的订单指定的" + wuliu_gongsi + "没有接入物流信息系统，无法查询到物流轨迹，您可以直接拨打" + wuliu_phone + "物流热线查询轨迹。");
        } else {
            rc_wuliu.setVisibility(View.VISIBLE);
            tv_txt.setVisibility(View.GONE);
            rc_wuliu.setAdapter(new wlRecyclerAdpter(wuliu.getTraces()));
            // A reverse layout draws index 0 at the bottom, so the last trace, which
            // wlRecyclerAdpter marks as current, appears at the top.
            LinearLayoutManager lm = new LinearLayoutManager(WuLiuDetial2.this, LinearLayoutManager.VERTICAL, true);
            rc_wuliu.setLayoutManager(lm);
        }
        clearDialog = new Dialog(this, R.style.exit_dialog);
        clearDialog.setCancelable(true);
        clearDialog.setContentView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        WindowManager.LayoutParams p = clearDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // The window is 80% of the screen width and 60% of its height; for example, a 1080x2340
        // screen gives 864 by 1404 pixels after the int cast.
        p.width = (int) (this.getResources().getDisplayMetrics().widthPixels * 0.8);
        p.height = (int) (this.getResources().getDisplayMetrics().heightPixels * 0.6);
        clearDialog.getWindow().setAttributes(p);
        // The close button dismisses whichever dialog clearDialog points to when it is clicked,
        // which is the one created just above.
        img_close.setOnClickListener(view -> clearDialog.dismiss());
        clearDialog.show();
    }

    @Override
    public void onOrderInfo(String mes) {
        // Rows are split into four lists by title and shown in that order: logistics, warehouse,
        // customer service, then placed.
        gson = JsonUtil.getCommonGson();
        orderInfoModel = gson.fromJson(mes, OrderInfoModel.class);
        List<OrderInfoModel.RowsBean> list1 = new ArrayList<>();
        List<OrderInfoModel.RowsBean> list2 = new ArrayList<>();
        List<OrderInfoModel.RowsBean> list3 = new ArrayList<>();
        List<OrderInfoModel.RowsBean> list4 = new ArrayList<>();
        // A row whose title matches none of the four strings is dropped, and each group keeps the
        // server's order; for example, titles placed, logistics, placed become logistics, placed,
        // placed.
        for (int i = 0; i < orderInfoModel.getRows().size(); i++) {
            if (orderInfoModel.getRows().get(i).getTitle().equals("物流处理中")) {
                list1.add(orderInfoModel.getRows().get(i));
            }
            if (orderInfoModel.getRows().get(i).getTitle().equals("仓库处理中")) {
                list2.add(orderInfoModel.getRows().get(i));
            }
            if (orderInfoModel.getRows().get(i).getTitle().equals("客服处理中")) {
                list3.add(orderInfoModel.getRows().get(i));
            }
            if (orderInfoModel.getRows().get(i).getTitle().equals("已下单")) {
                list4.add(orderInfoModel.getRows().get(i));
            }
        }
        // list1 doubles as the combined list, so its logistics rows stay at the front.
        list1.addAll(list2);
        list1.addAll(list3);
        list1.addAll(list4);
        // Each reply installs a fresh layout manager and adapter, replacing any earlier list.
        rc_wuliu.setLayoutManager(new LinearLayoutManager(this));
        rc_wuliu.setAdapter(adpter = new RecyclerAdpter(list1));
    }

    @Override
    public void onError(String type) {
        if (mDialogUtils != null) {
            mDialogUtils.dismissLoading();
        }
        // Only a hostname lookup failure shows a toast; any other error just closes the loading
        // dialog.
        if (type.contains("No address associated with hostname")) {
            UIUtils.showToast(UIUtils.getString(R.string.intent_no));
        }
    }

    @Override
    public void ongetwuliu(String mes) {
        if (mDialogUtils != null) {
            mDialogUtils.dismissLoading();
        }
        // When StrUtils.isString returns true or the reply is "neterror", a failure toast is shown
        // instead of parsing the reply as a WuliuBean.
        if (StrUtils.isString(mes) || "neterror".equals(mes)) {
            UIUtils.showToast("连接服务器失败!");
        } else {
            gson = JsonUtil.getCommonGson();
            wuliuBean = gson.fromJson(mes, WuliuBean.class);
            checkNumberDialog(wuliuBean);

        }
    }

    @Override
    public void onLogisTicsSuccess(String mes) {

        // An empty rows array shows a no-logistics toast.
        if (StrUtils.isString(mes) || "neterror".equals(mes)) {
            UIUtils.showToast("连接服务器失败!");
        } else {
            JSONObject jsonObject = JSONObject.parseObject(mes);
            JSONArray jsonArray = jsonObject.getJSONArray("rows");
            if (jsonArray.size() > 0) {
            } else {
                UIUtils.showToast("没有物流信息!");
            }
        }
    }

    /**
     * Binds one status row, setting its description, time, title and an icon chosen by title.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_txt, tv_time, tv_line, tv_desc;
        private ImageView img_icon_current;
        private OrderInfoModel.RowsBean mModel;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_txt = itemView.findViewById(R.id.tv_txt);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_line = itemView.findViewById(R.id.tv_line);
            img_icon_current = itemView.findViewById(R.id.img_icon_current);
            tv_desc = itemView.findViewById(R.id.tv_desc);
        }

        void setItem(OrderInfoModel.RowsBean model) {
            this.mModel = model;
        }

        void refreshView() {
            // For logistics rows with a non-empty company code, the content is prefixed with the
            // company name in brackets and styled through RxTextTool; all other rows show the
            // plain content.
            if (mModel.getTitle().equals("物流处理中")) {
                String td = "";
                if (!mModel.getCompany_code().equals("")) {
                    td = "【" + mModel.getCompany() + "】";
                }
                RxTextTool.getBuilder("")
                        .setBold()
                        .setAlign(Layout.Alignment.ALIGN_CENTER)
                        .append(td)
                        .setForegroundColor(UIUtils.getColor(R.color.status_color_greey))     //设置字体颜色
                        .setUnderline()
                        .append(mModel.getContent())
                        .into(tv_desc);
            } else {
                tv_desc.setText(mModel.getContent());
            }
            tv_time.setText(mModel.getAdd_date());
            tv_txt.setText(mModel.getTitle());
            // onOrderInfo keeps only rows with these four titles, so every row bound from that
            // list gets an icon here.
            switch (mModel.getTitle()) {
                case "已下单":
                    img_icon_current.setImageResource(R.mipmap.wuliu_xiadan);
                    break;
                case "仓库处理中":
                    img_icon_current.setImageResource(R.mipmap.wuliu_cangku);
                    break;
                case "物流处理中":
                    img_icon_current.setImageResource(R.mipmap.wuliu_chuli);
                    break;
                case "客服处理中":
                    img_icon_current.setImageResource(R.mipmap.wuliu_kefu);
                    break;
            }
        }
    }

    /**
     * Timeline adapter over the grouped list from onOrderInfo; in a run of consecutive rows with
     * the same title, only the first row shows the title and icon.
     */
    public class RecyclerAdpter extends RecyclerView.Adapter<ViewHolder> {

        //声明数据集合
        private List<OrderInfoModel.RowsBean> mlist;

        //构造方法，传入数据集合
        public RecyclerAdpter(List<OrderInfoModel.RowsBean> mlist) {
            this.mlist = mlist;
        }

        /**
         * 创建出ViewHolder,传入参数的ViewGroup是RecyclerView
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(WuLiuDetial2.this).inflate(R.layout.item_wuliu, null));
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int i) {

            holder.setItem(mlist.get(i));
            holder.refreshView();
            /**
             * 通过Holder得到其中的每个根件，然后设置值和监听事件
             */
            if (i == mlist.size() - 1) {
                holder.tv_line.setVisibility(View.INVISIBLE);
            } else {
                holder.tv_line.setVisibility(View.VISIBLE);
            }
            holder.tv_txt.setVisibility(View.VISIBLE);
            holder.img_icon_current.setVisibility(View.VISIBLE);
            // Row 0 has no predecessor, so it always keeps its title and icon.
            if (i == 0) {

            } else {
                // For example, with titles A, A, B, row 1 hides its title and icon while rows 0
                // and 2 show theirs.
                if (mlist.get(i).getTitle().equals(mlist.get(i - 1).getTitle())) {
                    // Views hidden here are made visible again above whenever the holder is
                    // rebound, so a recycled holder shows them for a row that should.
                    holder.tv_txt.setVisibility(View.GONE);
                    holder.img_icon_current.setVisibility(View.GONE);
                }
            }
            // The listener captures i from this bind, and taps on rows without a company code are
            // ignored.
            holder.itemView.setOnClickListener(v -> {
                if (mlist.get(i).getCompany_code().equals("")) {
                    return;
                } else {
                    if (mDialogUtils == null) {
                        mDialogUtils = new DialogUtils(WuLiuDetial2.this);
                    }
                    // The loading dialog stays open until ongetwuliu or onError dismisses it.
                    mDialogUtils.showLoadingDialog("正在查询物流信息···");
                    wuliu_gongsi = mlist.get(i).getCompany();
                    wuliu_phone = mlist.get(i).getCompany_lxfs();
                    // The row's express brand and company code are what select the trace to look
                    // up.
                    mPresenter.getwuliu("http://erp-host.example/mob/form/" + URLinterface.KUDINIAO_WULIU_API,
                            mlist.get(i).getExp_brand(),
                            mlist.get(i).getCompany_code());

                }
            });
        }

        @Override
        public int getItemCount() {
            return mlist.size();
        }
    }

    /**
     * Holder for one tracking trace; the description view is hidden at construction and the title
     * view shows the station text.
     */
    class wlViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_txt, tv_time, tv_line, tv_desc;
        private WuliuBean.TracesBean mModel;
        private ImageView img_icon_one;
        private ImageView img_icon_current;

        public wlViewHolder(View itemView) {
            super(itemView);
            tv_txt = itemView.findViewById(R.id.tv_txt);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_line = itemView.findViewById(R.id.tv_line);
            img_icon_one = itemView.findViewById(R.id.img_icon_one);
            img_icon_current = itemView.findViewById(R.id.img_icon_current);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_desc.setVisibility(View.GONE);
        }

        void setItem(WuliuBean.TracesBean model) {
            this.mModel = model;
        }

        void refreshView() {
            tv_txt.setText(mModel.getAcceptStation());
            tv_time.setText(mModel.getAcceptTime());
        }
    }

    public class wlRecyclerAdpter extends RecyclerView.Adapter<wlViewHolder> {

        //声明数据集合
        private List<WuliuBean.TracesBean> mlist;

        //构造方法，传入数据集合
        public wlRecyclerAdpter(List<WuliuBean.TracesBean> mlist) {
            this.mlist = mlist;
        }

        /**
         * 创建出ViewHolder,传入参数的ViewGroup是RecyclerView
         */
        @Override
        public wlViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            wlViewHolder viewHolder = new wlViewHolder(LayoutInflater.from(WuLiuDetial2.this).inflate(R.layout.item_wuliu, null));
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final wlViewHolder holder, final int i) {

            holder.setItem(mlist.get(i));
            holder.refreshView();

            // With the reversed layout in checkNumberDialog, index 0 is drawn at the bottom, so
            // hiding its connector ends the line there.
            if (i == 0) {
                holder.tv_line.setVisibility(View.INVISIBLE);
            } else {
                holder.tv_line.setVisibility(View.VISIBLE);
            }

            // Only the last trace gets the current-position icon and the others get the plain one;
            // both icons are set on every bind so recycled holders stay consistent.
            if (i == mlist.size() - 1) {
                holder.img_icon_one.setVisibility(View.GONE);
                holder.img_icon_current.setVisibility(View.VISIBLE);
            } else {
                holder.img_icon_one.setVisibility(View.VISIBLE);
                holder.img_icon_current.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return mlist.size();
        }
    }

}
