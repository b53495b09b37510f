/*
 * Lists the logistics records for the back_code passed in the intent. Tapping a row looks up that
 * record's tracking trail and shows it in a dialog. initView reads the code and wires WuliuAdapter
 * to the RecyclerView; initData then posts the code with OkGo, and the reply drives the HintLayout
 * states through StatusAction. A tap posts the row's company code as expNo to a second endpoint,
 * and checkNumberDialog either lists the returned traces through the inner adapter and holder or
 * shows a fixed notice.
 */
package com.cylero.news.ui.activity;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.action.StatusAction;
import com.brarebex.api.Api;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.WuliuBean;
import com.cylero.news.model.WuliuModel;
import com.cylero.news.ui.adapter.WuliuAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

public class WuliuActivity extends MyActivity implements StatusAction, BaseAdapter.OnItemClickListener {

    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.hl_status_hint)
    HintLayout mHintLayout;
    WuliuAdapter wuliuAdapter;
    /**
     * Replaced in initView by the intent extra. It is the only parameter of the list request, so a
     * retry resends the same code.
     */
    String back_code = "";
    /**
     * Holds the most recently opened trace dialog; each tap builds a new one and overwrites this
     * reference.
     */
    Dialog clearDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wuliu;
    }

    @Override
    protected void initView() {
        back_code = getIntent().getStringExtra("back_code");
        wuliuAdapter = new WuliuAdapter(getActivity());
        rc_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        wuliuAdapter.setOnItemClickListener(this);
        rc_list.setAdapter(wuliuAdapter);
    }

    @Override
    protected void initData() {
        getList();
    }

    private void getList() {
        // Puts the HintLayout into its loading state before the request; the success and error
        // paths below replace that state.
        showLoading();
        OkGo.<String>post(URLinterface.getURL() + Api.GET_WULIU_LIST)
                .params("back_code", back_code).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A null model stops here with a toast and leaves the adapter untouched.
                WuliuModel model = gson.fromJson(response.body(), WuliuModel.class);
                if (model == null) {
                    toast("数据返回异常");
                    return;
                }
                wuliuAdapter.setData(model.getRows());
                // 显示完成
                showComplete();
                // showEmpty runs after showComplete, so an empty or missing row list ends in the
                // empty state rather than the finished one.
                if (model.getRows() == null || model.getRows().size() == 0) {
                    showEmpty();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The retry handler calls getList again, which shows loading and repeats the same
                // request.
                showError(v -> getList());
            }
        });
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // position is the adapter index of the tapped row, and only that row's company code is
        // sent on.
        getValue(wuliuAdapter.getData().get(position).getCompany_code());
    }

    private void getValue(String _value) {
        // The progress dialog is closed in onFinish, which OkGo calls after either success or
        // error, so it does not stay open when the request fails.
        showDialog();
        OkGo.<String>post("http://backend.example/mob/form/" + URLinterface.KUDINIAO_WULIU_API)
                .params("expNo", _value).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                WuliuBean bean = gson.fromJson(response.body(), WuliuBean.class);
                // Every parsed reply opens a dialog, whether or not the lookup succeeded; the
                // success check happens inside.
                checkNumberDialog(bean);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideDialog();
            }
        });
    }

    private void checkNumberDialog(WuliuBean wuliuBean) {
        View contentView = LayoutInflater.from(WuliuActivity.this).inflate(R.layout.item_dialog_wuliu, null);
        ImageView imgClose = (ImageView) contentView.findViewById(R.id.img_close);
        RecyclerView rcWuliu = (RecyclerView) contentView.findViewById(R.id.rc_wuliu);
        TextView tvTxt = (TextView) contentView.findViewById(R.id.tv_txt);

        // A failed lookup or an empty trace list hides the list and shows the fixed notice
        // instead.
        if (wuliuBean.isSuccess() == false || wuliuBean.getTraces().size() == 0) {
            rcWuliu.setVisibility(View.GONE);
            tvTxt.setVisibility(View.VISIBLE);
            tvTxt.setText("您的订单指定的物流公司没有接入物流信息系统，无法查询到物流轨迹，您可以直接拨打物流热线查询轨迹。");
        } else {
            rcWuliu.setVisibility(View.VISIBLE);
            tvTxt.setVisibility(View.GONE);
            rcWuliu.setAdapter(new wlRecyclerAdpter(wuliuBean.getTraces()));
            // reverseLayout is true, so position 0 sits at the bottom and the last trace at the
            // top; with three traces, position 2 is drawn topmost.
            rcWuliu.setLayoutManager(new LinearLayoutManager(WuliuActivity.this, LinearLayoutManager.VERTICAL, true));
        }

        clearDialog = new Dialog(WuliuActivity.this, R.style.exit_dialog);
        clearDialog.setCancelable(true);
        clearDialog.setContentView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = clearDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Sizes the window to 80% of the screen width and 60% of its height, truncated to int; a
        // 1080x1920 screen gives 864x1152 pixels.
        lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8); // 宽度
        lp.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
        dialogWindow.setAttributes(lp);
        // setCancelable(true) already lets the back key close the dialog; the close icon dismisses
        // it explicitly.
        imgClose.setOnClickListener(v -> clearDialog.dismiss());
        clearDialog.show();
    }

    //物流轨迹适配器
    public class wlRecyclerAdpter extends RecyclerView.Adapter<wlViewHolder> {

        /**
         * Trace entries in the order the reply gave them; the adapter never changes this list.
         */
        private List<WuliuBean.TracesBean> mlist;

        public wlRecyclerAdpter(List<WuliuBean.TracesBean> list) {
            mlist = list;
        }

        @Override
        public wlViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(WuliuActivity.this).inflate(R.layout.item_wuliu, null);
            return new wlViewHolder(view);
        }

        @Override
        public void onBindViewHolder(wlViewHolder holder, final int position) {
            // setItem must come before refreshView, which reads the stored model.
            holder.setItem(mlist.get(position));
            holder.refreshView();
            // Position 0 is the bottom row in the reversed layout, so its connecting line is
            // hidden. INVISIBLE rather than GONE keeps the row's spacing the same as the others.
            if (position == 0) {
                holder.tv_line.setVisibility(View.INVISIBLE);
            } else {
                holder.tv_line.setVisibility(View.VISIBLE);
            }

            // Only the last position, shown at the top, gets the current-state icon; every other
            // row gets the ordinary one.
            if (position == (mlist.size() - 1)) {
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

    //物流轨迹适配器ViewHolder
    class wlViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set by setItem before every refreshView; rebinding a recycled holder replaces it.
         */
        private WuliuBean.TracesBean mModel;
        private ImageView img_icon_one;
        private ImageView img_icon_current;
        private TextView tv_txt;
        private TextView tv_time;
        private TextView tv_desc;
        private TextView tv_line;

        public wlViewHolder(View itemView) {
            super(itemView);

            tv_txt = (TextView) itemView.findViewById(R.id.tv_txt);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_line = (TextView) itemView.findViewById(R.id.tv_line);
            img_icon_one = (ImageView) itemView.findViewById(R.id.img_icon_one);
            img_icon_current = (ImageView) itemView.findViewById(R.id.img_icon_current);
            tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
            // The description view is hidden for every row; only the text and the time are filled.
            tv_desc.setVisibility(View.GONE);
        }

        void setItem(WuliuBean.TracesBean item) {
            mModel = item;
        }

        void refreshView() {
            tv_txt.setText(mModel.getAcceptStation());
            tv_time.setText(mModel.getAcceptTime());
        }

    }
}
