/*
 * Shows the tracking timeline for an order that can have several shipments. On each resume,
 * getList posts the order code and keeps only rows that have a fixed title and a non-empty
 * company_code. It fills the horizontal shipment list and tracks the first shipment; tapping
 * another shipment in onItemClick tracks that one instead. getWuliu posts the chosen carrier code
 * and shipment number, then shows either the traces in the vertical list or a fallback text.
 * wuliu_gongsi and wuliu_phone are shared state that must be set before every getWuliu call,
 * because the fallback text reads them when the reply arrives.
 */
package com.cylero.news.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.action.StatusAction;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyFragment;
import com.brarebex.widget.HintLayout;
import com.blankj.utilcode.util.ToastUtils;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.OrderInfoModel;
import com.cylero.news.model.WuliuBean;
import com.cylero.news.ui.adapter.WlCodeListAdapter;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class WuliuTrackFragment extends MyFragment implements BaseAdapter.OnItemClickListener,StatusAction {
    @BindView(R.id.rc_code)
    RecyclerView rc_code;
    @BindView(R.id.rc_wl)
    RecyclerView rc_wl;
    @BindView(R.id.tv_txt)
    TextView tv_txt;
    @BindView(R.id.mHintLayout)
    HintLayout mHintLayout;
    WlCodeListAdapter wlCodeListAdapter;//物流编码列表
    String OrderCode="";//列表返回单据编码的第一个单据号
    String sjhm="";//派单时的手机号码
    String wuliu_gongsi;//当前显示的物流信息的物流公司名称
    String wuliu_phone;//当前显示的物流信息的物流公司热线

    /**
     * Stores both values directly in fields: OrderCode becomes the back_code for getList, and sjhm
     * is sent with every tracking query.
     */
    public static WuliuTrackFragment newInstance(String OrderCode,String sjhm) {
        WuliuTrackFragment fragment = new WuliuTrackFragment();
        fragment.OrderCode=OrderCode;
        fragment.sjhm=sjhm;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wuliu_track;
    }

    /**
     * Only the shipment list is set up here; the trace list gets its adapter and layout manager in
     * getWuliu once data arrives.
     */
    @Override
    protected void initView() {
        wlCodeListAdapter=new WlCodeListAdapter(getActivity());
        wlCodeListAdapter.setOnItemClickListener(this);
        rc_code.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rc_code.setAdapter(wlCodeListAdapter);
    }

    @Override
    protected void initData() {
    }
    /**
     * The shipment list is requested on every resume, so returning to this screen reloads it and
     * tracks the first shipment again.
     */
    @Override
    public void onResume() {
        super.onResume();
        getList();
    }
    /**
     * 物流码
     */
    private void getList() {
        OkGo.<String>post(URLinterface.URL + "query?proname=JJ0368")
                .params("back_code",OrderCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        showComplete();
                        OrderInfoModel orderInfoModel=gson.fromJson(response.body(),OrderInfoModel.class);
                        List<OrderInfoModel.RowsBean> mRowsBean=new ArrayList<>();
                        // The loop condition guards against a null model and null rows, so a body
                        // that parses to nothing ends with an empty list and the empty state.
                        for (int i=0;orderInfoModel!=null && orderInfoModel.getRows()!=null && i<orderInfoModel.getRows().size();i++){
                            // A row is kept only if its title equals the fixed literal and it has
                            // a carrier code; for example, of three matching-title rows where one
                            // has an empty company_code, two reach the adapter.
                            if (orderInfoModel.getRows().get(i).getTitle().equals("物流处理中") && !orderInfoModel.getRows().get(i).getCompany_code().equals("")){
                                mRowsBean.add(orderInfoModel.getRows().get(i));
                            }
                        }
                        wlCodeListAdapter.setData(mRowsBean);
                        // When rows remain, the first row's company name and contact fill the
                        // shared fields, and its exp_brand and company_code are sent as expCode
                        // and expNo.
                        if (mRowsBean.size()!=0){
                            wuliu_gongsi=wlCodeListAdapter.getItem(0).getCompany();
                            wuliu_phone=wlCodeListAdapter.getItem(0).getCompany_lxfs();
                            getWuliu(wlCodeListAdapter.getItem(0).getExp_brand(),wlCodeListAdapter.getItem(0).getCompany_code());
                        }else {
                            showEmpty();
                        }
                    }
                });
    }
    /**
     * 物流跟踪
     * @param expcod 快递公司编号
     * @param expno 物流单号
     */
    private void getWuliu(final String expcod, final String expno){
        OkGo.<String>post("http://api.example/mob/form/"+URLinterface.KUDINIAO_WULIU_API)
                .params("expCode",expcod)
                .params("expNo",expno)
                .params("sjhm",sjhm)
                .params("brand_code",StrUtils.getUserDataXX("BRAND",getActivity()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // showComplete runs before the null check, so the hint layout leaves its
                        // loading state on every reply.
                        WuliuBean wuliuBean= gson.fromJson(response.body(),WuliuBean.class);
                        showComplete();
                        if (wuliuBean==null){
                            toast("数据异常");
                            return;
                        }
                        // Traces are shown only when the service reports success and returns at
                        // least one; a new adapter replaces any previous shipment's traces.
                        if (wuliuBean.isSuccess() && wuliuBean.getTraces().size()!=0){
                            tv_txt.setVisibility(View.GONE);
                            wlRecyclerAdpter adpter=new wlRecyclerAdpter(wuliuBean.getTraces());
                            rc_wl.setAdapter(adpter);
                            rc_wl.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
                        }else {
                            ToastUtils.showLong(wuliuBean.getReason());
                            showEmpty();
                            tv_txt.setVisibility(View.VISIBLE);
                            tv_txt.setText("您的订单指定的"+wuliu_gongsi+"没有接入物流信息系统，无法查询到物流轨迹，您可以直接拨打"+wuliu_phone+"物流热线查询轨迹。");
                        }
                    }
                });
    }

    /**
     * Marks the tapped shipment as selected and updates the shared carrier fields before the
     * request, so a failed lookup names this carrier rather than the previous one.
     */
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        wlCodeListAdapter.setIsSelected(position);
        wuliu_gongsi=wlCodeListAdapter.getItem(position).getCompany();
        wuliu_phone=wlCodeListAdapter.getItem(position).getCompany_lxfs();
        getWuliu(wlCodeListAdapter.getItem(position).getExp_brand(),wlCodeListAdapter.getItem(position).getCompany_code());
    }

    /**
     * Returns the bound HintLayout used by the showComplete and showEmpty calls above.
     */
    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    /**
     * Adapter for one shipment's traces that keeps the list it was built with; getWuliu creates a
     * new one for each response instead of updating it.
     */
    class wlRecyclerAdpter extends RecyclerView.Adapter<wlViewHolder>{
        private List<WuliuBean.TracesBean> mlist;

        public wlRecyclerAdpter(List<WuliuBean.TracesBean> mlist) {
            this.mlist = mlist;
        }

        @Override
        public wlViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
           wlViewHolder wlViewHolder=new wlViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_wuliu,null));
           return wlViewHolder;
        }

        @Override
        public void onBindViewHolder(wlViewHolder holder, final int position) {
            holder.setItem(mlist.get(position));
            holder.refreshView();

            // Position 0 gets the current-point icon and every other row the ordinary one; for
            // example, with three traces only row 0 shows img_icon_current.
            if (position==0){
                holder.img_icon_one.setVisibility(View.GONE);
                holder.img_icon_current.setVisibility(View.VISIBLE);
            }else {
                holder.img_icon_one.setVisibility(View.VISIBLE);
                holder.img_icon_current.setVisibility(View.GONE);
            }

            // The last row's connecting line is INVISIBLE rather than GONE, so it keeps its space
            // while the timeline ends; with three traces only row 2 hides it.
            if (position==mlist.size()-1){
                holder.tv_line.setVisibility(View.INVISIBLE);
            }else {
                holder.tv_line.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return mlist.size();
        }
    }

    /**
     * Holds the views of one trace row; its tv_txt is the row's own text view, separate from the
     * fragment's field of the same name.
     */
    class wlViewHolder extends RecyclerView.ViewHolder {
        //声明控件
        private TextView tv_desc;
        private TextView tv_time;
        private TextView tv_txt;
        private TextView tv_line;//线
        private ImageView img_icon_one;
        private ImageView img_icon_current;

        //声明数据模型类
        private WuliuBean.TracesBean mModel;

        public wlViewHolder(View itemView) {
            super(itemView);
            //与item控件绑定
            tv_txt = itemView.findViewById(R.id.tv_txt);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_line = itemView.findViewById(R.id.tv_line);
            img_icon_one=itemView.findViewById(R.id.img_icon_one);
            img_icon_current=itemView.findViewById(R.id.img_icon_current);
            tv_desc=itemView.findViewById(R.id.tv_desc);
            // tv_desc is hidden once here and never shown again, so each row displays only the
            // station text and the time.
            tv_desc.setVisibility(View.GONE);
        }

        /**
         * setItem must be called before refreshView, which reads mModel.
         */
        void setItem(WuliuBean.TracesBean item) {
            mModel = item;
        }

        void refreshView() {
            tv_txt.setText(mModel.getAcceptStation());
            tv_time.setText(mModel.getAcceptTime());
        }

    }

}
