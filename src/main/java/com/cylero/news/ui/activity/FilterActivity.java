/*
 * Hosts a filter screen where the user picks a time range and an agent, then returns both to the
 * calling activity. The time range is either one of five preset labels, chosen through TxtSetting,
 * or a custom "start ~ end" string built from two date pickers. In onCreate, ButterKnife binding
 * runs first, then today's date is captured for the pickers, then an asynchronous OkGo request
 * fetches the agent list. On success that list fills a three-column grid. Tapping a row updates
 * the shared fields xj_agent and tv_fenxiao_name, and tapping tv_ok packs the range text, agent
 * code, agent name and both dates into the result intent.
 */
package com.cylero.news.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.FenxiaoUserModel;
import com.cylero.news.utils.JsonUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class FilterActivity extends AppCompatActivity {

    @BindView(R.id.tv_benyue)
    TextView tv_benyue;
    @BindView(R.id.tv_jinri)
    TextView tv_jinri;
    @BindView(R.id.tv_month3)
    TextView tv_month3;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_customize)
    TextView tv_customize;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.tv_date1)
    TextView tv_date1;
    @BindView(R.id.tv_date2)
    TextView tv_date2;
    @BindView(R.id.tv_fenxiao_name)
    TextView tv_fenxiao_name;
    @BindView(R.id.rc_fenxiao)
    RecyclerView rc_fenxiao;
    /**
     * Shared by both date fields: each tap on tv_date1 or tv_date2 builds a new dialog and
     * replaces the previous one.
     */
    DatePickerDialog datePickerDialog;
    /**
     * Captured once in onCreate and never updated, so every picker opens on the day the screen was
     * created. The month keeps Calendar's 0-based value, which DatePickerDialog expects unchanged.
     */
    int mYear, mMonth, mDay;
    String time_type = "";
    /**
     * Starts empty and changes only when a grid row is tapped; choosing the inserted first row
     * sets it back to an empty code.
     */
    String xj_agent = "";
    /**
     * Appended to URLinterface.getURL() to form the agent-list endpoint.
     */
    String GET_FENXIAO = "query?proname=JJ0401";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter);
        // Must run before getFenxiao, because the network callback writes to rc_fenxiao, which is
        // null until binding.
        ButterKnife.bind(this);
        Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Asynchronous; the grid stays empty until the response arrives, and stays empty for good
        // if it fails.
        getFenxiao();
    }

    @OnClick({R.id.payment_back, R.id.tv_benyue, R.id.tv_jinri, R.id.tv_month3,
            R.id.tv_year,R.id.tv_customize, R.id.tv_date1, R.id.tv_date2,
            R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.payment_back:
                finish();
                break;
            //本月
            case R.id.tv_benyue:
                TxtSetting("本月");
                break;
            //今日
            case R.id.tv_jinri:
                TxtSetting("今日");
                break;
            //最近三个月
            case R.id.tv_month3:
                TxtSetting("最近三个月");
                break;
            case R.id.tv_year:
                TxtSetting("今年");
                break;
            //自定义
            case R.id.tv_customize:
                TxtSetting("自定义");
                break;
            //自定义日期选择
            case R.id.tv_date1:
                // The picker reports a 0-based month, hence the +1: choosing month index 2, day 5
                // builds "-3-5", which StringToDate pads to "-03-05".
                datePickerDialog = new DatePickerDialog(FilterActivity.this, (view1, year, monthOfYear, dayOfMonth) -> {
                    String strNewDate = "";
                    try {
                        strNewDate = StringToDate(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    tv_date1.setText(strNewDate);
                    // The range is rebuilt from both fields every time, so picking only the start
                    // leaves the end side blank, giving "start ~ ".
                    tv_time.setText(tv_date1.getText() + " ~ " + tv_date2.getText());
                }, mYear, mMonth, mDay);
                datePickerDialog.show();
                break;
            //自定义日期选择
            case R.id.tv_date2:
                datePickerDialog = new DatePickerDialog(FilterActivity.this, (view12, year, monthOfYear, dayOfMonth) -> {
                    String strNewDate = "";
                    try {
                        strNewDate = StringToDate(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    tv_date2.setText(strNewDate);
                    tv_time.setText(tv_date1.getText() + " ~ " + tv_date2.getText());
                }, mYear, mMonth, mDay);
                datePickerDialog.show();
                break;
            //完成设置
            case R.id.tv_ok:
                Intent intent = new Intent();
                intent.putExtra("date", tv_time.getText().toString());
                intent.putExtra("xj_agent", xj_agent);
                intent.putExtra("agent_name", tv_fenxiao_name.getText().toString());

                // Unlike the other extras, these are stored as the CharSequence from getText(),
                // not as converted Strings.
                intent.putExtra("date_1", tv_date1.getText());
                intent.putExtra("date_2", tv_date2.getText());
                // The caller receives result code 11105 and must check for that same value;
                // setResult has to run before finish() to be delivered.
                setResult(11105, intent);
                finish();
                break;
        }
    }

    /**
     * Highlights the tapped preset with the fillter_txt background and white text, and resets the
     * other four to fillter_bg with c999 text. Only the custom case shows ll_time; every preset
     * hides it. A label not listed in the switch only updates time_type and tv_time.
     */
    private void TxtSetting(String txt) {
        time_type = txt;
        // Overwrites any "start ~ end" text with the label, but tv_date1 and tv_date2 keep their
        // dates, and tv_ok still returns them.
        tv_time.setText(txt);
        switch (txt) {
            case "本月":
                tv_benyue.setBackgroundColor(getResources().getColor(R.color.fillter_txt));
                tv_jinri.setBackgroundColor(getResources().getColor(R.color.fillter_bg));
                tv_month3.setBackgroundColor(getResources().getColor(R.color.fillter_bg));
                tv_year.setBackgroundColor(getResources().getColor(R.color.fillter_bg));
                tv_customize.setBackgroundColor(getResources().getColor(R.color.fillter_bg));
                ll_time.setVisibility(View.GONE);
                tv_benyue.setTextColor(getResources().getColor(com.hjq.base.R.color.white));
                tv_jinri.setTextColor(getResources().getColor(R.color.c999));
                tv_month3.setTextColor(getResources().getColor(R.color.c999));
                tv_year.setTextColor(getResources().getColor(R.color.c999));
                tv_customize.setTextColor(getResources().getColor(R.color.c999));
                break;
            case "今日":
                tv_benyue.setBackgroundColor(getResources().getColor(R.color.fillter_bg));
                tv_jinri.setBackgroundColor(getResources().getColor(R.color.fillter_txt));
                tv_month3.setBackgroundColor(getResources().getColor(R.color.fillter_bg));
                tv_year.setBackgroundColor(getResources().getColor(R.color.fillter_bg));
                tv_customize.setBackgroundColor(getResources().getColor(R.color.fillter_bg));
                ll_time.setVisibility(View.GONE);
                tv_benyue.setTextColor(getResources().getColor(R.color.c999));
                tv_jinri.setTextColor(getResources().getColor(com.hjq.base.R.color.white));
                tv_month3.setTextColor(getResources().getColor(R.color.c999));
                tv_year.setTextColor(getResources().getColor(R.color.c999));
                tv_customize.setTextColor(getResources().getColor(R.color.c999));
                break;
            case "最近三个月":
                tv_benyue.setBackgroundColor(getResources().getColor(R.color.fillter_bg));
                tv_jinri.setBackgroundColor(getResources().getColor(R.color.fillter_bg));
                tv_month3.setBackgroundColor(getResources().getColor(R.color.fillter_txt));
                tv_year.setBackgroundColor(getResources().getColor(R.color.fillter_bg));
                tv_customize.setBackgroundColor(getResources().getColor(R.color.fillter_bg));
                ll_time.setVisibility(View.GONE);
                tv_benyue.setTextColor(getResources().getColor(R.color.c999));
                tv_jinri.setTextColor(getResources().getColor(R.color.c999));
                tv_month3.setTextColor(getResources().getColor(com.hjq.base.R.color.white));
                tv_year.setTextColor(getResources().getColor(R.color.c999));
                tv_customize.setTextColor(getResources().getColor(R.color.c999));
                break;
            case "今年":
                tv_benyue.setBackgroundColor(getResources().getColor(R.color.fillter_bg));
                tv_jinri.setBackgroundColor(getResources().getColor(R.color.fillter_bg));
                tv_month3.setBackgroundColor(getResources().getColor(R.color.fillter_bg));
                tv_year.setBackgroundColor(getResources().getColor(R.color.fillter_txt));
                tv_customize.setBackgroundColor(getResources().getColor(R.color.fillter_bg));
                ll_time.setVisibility(View.GONE);
                tv_benyue.setTextColor(getResources().getColor(R.color.c999));
                tv_jinri.setTextColor(getResources().getColor(R.color.c999));
                tv_month3.setTextColor(getResources().getColor(R.color.c999));
                tv_year.setTextColor(getResources().getColor(com.hjq.base.R.color.white));
                tv_customize.setTextColor(getResources().getColor(R.color.c999));
                break;
            case "自定义":
                tv_benyue.setBackgroundColor(getResources().getColor(R.color.fillter_bg));
                tv_jinri.setBackgroundColor(getResources().getColor(R.color.fillter_bg));
                tv_month3.setBackgroundColor(getResources().getColor(R.color.fillter_bg));
                tv_year.setBackgroundColor(getResources().getColor(R.color.fillter_bg));
                tv_customize.setBackgroundColor(getResources().getColor(R.color.fillter_txt));
                ll_time.setVisibility(View.VISIBLE);
                tv_benyue.setTextColor(getResources().getColor(R.color.c999));
                tv_jinri.setTextColor(getResources().getColor(R.color.c999));
                tv_month3.setTextColor(getResources().getColor(R.color.c999));
                tv_year.setTextColor(getResources().getColor(R.color.c999));
                tv_customize.setTextColor(getResources().getColor(com.hjq.base.R.color.white));
                break;
        }
    }

    /**
     * Parses and reformats with the same pattern so single-digit parts get zero-padded, e.g. month
     * 3 becomes 03. Throws ParseException when the text does not match the pattern.
     */
    private String StringToDate(String time) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = sdf.parse(time);
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    //分销商数据请求
    private void getFenxiao() {
        // Remains empty if the stored user data is missing, is not a JSONObject, or lacks the key;
        // the exception is swallowed, and the request is still sent with the empty code.
        String agent_code = "";
        try {
            JSONObject jsonObject = (JSONObject) Myappliaction.getUser_date().get(0);
            agent_code = jsonObject.getString("DWDM");
        } catch (Exception ignored) {
        }
        OkGo.<String>post(URLinterface.getURL() + GET_FENXIAO)
                .params("agent_code", agent_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is parsed with the shared Gson. A null model or a null rows
                        // list ends the callback without setting any adapter.
                        FenxiaoUserModel fenxiaoUserModel = JsonUtil.getCommonGson().fromJson(response.body(), FenxiaoUserModel.class);
                        if (fenxiaoUserModel == null || fenxiaoUserModel.getRows() == null) {
                            return;
                        }
                        // Inserts a row at index 0 with an empty agent code. Because selPosition
                        // starts at 0, this row is highlighted first, and tapping it returns an
                        // empty xj_agent.
                        fenxiaoUserModel.getRows().add(0, new FenxiaoUserModel.RowsBean("  全部  ", ""));
                        fenxiaoAdpter = new fenxiaoRecyclerAdpter(fenxiaoUserModel.getRows());
                        rc_fenxiao.setAdapter(fenxiaoAdpter);
                        // Three columns; each successful response replaces both the adapter and
                        // the layout manager.
                        rc_fenxiao.setLayoutManager(new GridLayoutManager(FilterActivity.this, 3));
                    }
                });
    }

    /**
     * Null until the first successful agent-list response.
     */
    fenxiaoRecyclerAdpter fenxiaoAdpter;

    /**
     * Shows agent names and highlights one selected row; the list it is given already includes the
     * inserted first row.
     */
    public class fenxiaoRecyclerAdpter extends RecyclerView.Adapter<fenxiaoViewHolder> {

        private List<FenxiaoUserModel.RowsBean> mlist;

        /**
         * Index of the highlighted row; only one row is highlighted at a time.
         */
        int selPosition = 0;

        public fenxiaoRecyclerAdpter(List<FenxiaoUserModel.RowsBean> mlist) {
            this.mlist = mlist;
        }

        @Override
        public fenxiaoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            fenxiaoViewHolder viewHolder = new fenxiaoViewHolder(LayoutInflater.from(FilterActivity.this).inflate(R.layout.item_fenxiao, parent, false));
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(fenxiaoViewHolder holder, final int position) {
            holder.setItem(mlist.get(position));
            holder.refreshView();

            if (selPosition == position) {
                holder.tv_name.setBackgroundColor(getResources().getColor(R.color.fillter_txt));
                holder.tv_name.setTextColor(getResources().getColor(com.hjq.base.R.color.white));
            } else {
                holder.tv_name.setBackgroundColor(getResources().getColor(R.color.fillter_bg));
                holder.tv_name.setTextColor(getResources().getColor(R.color.c999));
            }
            // The click uses the position captured at bind time. setItemSel rebinds every row, so
            // these captured positions are refreshed after each selection.
            holder.itemView.setOnClickListener(v -> {
                setItemSel(position);
                tv_fenxiao_name.setText(mlist.get(position).getAgent_name());
                xj_agent = mlist.get(position).getAgent_code();
            });
        }

        /**
         * notifyDataSetChanged redraws every row, which removes the previous highlight and applies
         * the new one.
         */
        public void setItemSel(int selPosition) {
            this.selPosition = selPosition;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return mlist.size();
        }
    }

    /**
     * Holds the name view for one grid cell and the row it currently shows.
     */
    class fenxiaoViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;

        private FenxiaoUserModel.RowsBean mModel;

        public fenxiaoViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }

        void setItem(FenxiaoUserModel.RowsBean item) {
            mModel = item;
        }

        /**
         * setItem must be called first; otherwise mModel is null when refreshView reads it.
         */
        void refreshView() {
            tv_name.setText(mModel.getAgent_name());
        }
    }
}
