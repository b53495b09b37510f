/*
 * Shows a filter screen whose options depend on the "type" intent extra, and hands the chosen
 * filter back to the caller. initView reads today's date and the extra. initData fills the status
 * options for FilterAdapter and may start getFwjl, whose response later fills Filter2Adapter.
 * Clicks go through onClick: the time buttons call TxtSetting, which records time_type and
 * restyles the buttons, and the two date fields open pickers that rewrite tv_date1, tv_date2 and
 * tv_time. tv_ok packs time_type, both adapters' picks and the two dates into a result with code
 * 1002 and finishes.
 */
package com.brarebex.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.adapter.Filter2Adapter;
import com.brarebex.adapter.FilterAdapter;
import com.brarebex.api.Api;
import com.brarebex.common.MyActivity;
import com.brarebex.model.FilterModel;
import com.brarebex.model.FwjlListModel;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.TimeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FilterSHActivity extends MyActivity {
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
    @BindView(R.id.tv_bt_sts)
    TextView tv_bt_sts;
    @BindView(R.id.rc_list)
    RecyclerView rc_list;
    @BindView(R.id.rc_list2)
    RecyclerView rc_list2;
    /**
     * filterAdapter shows list in rc_list; filterAdapter2 shows the rows fetched by getFwjl in
     * rc_list2.
     */
    FilterAdapter filterAdapter;
    Filter2Adapter filterAdapter2;
    /**
     * Status options for filterAdapter, chosen by type in initData; stays empty for the two
     * time-only types.
     */
    List<FilterModel> list;

    DatePickerDialog datePickerDialog;
    /**
     * Today's year, zero-based month and day, taken once in initView and used as the starting date
     * of every picker opened in onClick.
     */
    int mYear, mMonth, mDay;
    @BindView(R.id.ll_type_filter)
    LinearLayout ll_type_filter;
    @BindView(R.id.ll_type_filter2)
    LinearLayout ll_type_filter2;
    /**
     * Value of the "type" intent extra; initData switches on it, and a switch on a String
     * dereferences it, so it must be non-null before initData runs.
     */
    String type;
    /**
     * Last label passed to TxtSetting; stays "" until a time button is clicked and is returned as
     * the "date" extra.
     */
    String time_type="";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_filter_s_h;
    }

    @Override
    protected void initView() {
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR); //获取当前年份
        mMonth = c.get(Calendar.MONTH);//获取当前月份
        mDay = c.get(Calendar.DAY_OF_MONTH);//获取当前月份的日期号码
        // Both ends of the custom range start with the same TimeUtils.getNowTime text, and tv_ok
        // returns them even if neither picker is opened.
        tv_date1.setText(TimeUtils.getNowTime());
        tv_date2.setText(TimeUtils.getNowTime());
        // Read here so that initData, which switches on it, sees it; a missing extra gives null.
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        // Each known type decides which status options appear and whether the ll_type_filter row
        // is shown; an unknown type adds nothing and leaves ll_type_filter as the layout set it.
        switch (type) {
            case "保养量":
                list.add(new FilterModel("已完成", "T"));
                list.add(new FilterModel("待处理", "F"));
                ll_type_filter.setVisibility(View.VISIBLE);
                getFwjl();
                break;
            case "维修量":
                list.add(new FilterModel("待接单", "J"));
                list.add(new FilterModel("处理中", "F"));
                list.add(new FilterModel("已完工", "T"));
                ll_type_filter.setVisibility(View.VISIBLE);
                getFwjl();
                break;
            case "服务满意度":
                ll_type_filter.setVisibility(View.VISIBLE);
                // Here the values equal the labels, unlike the one-letter codes used by the two
                // cases above, and no rows are requested.
                list.add(new FilterModel("安装", "安装"));
                list.add(new FilterModel("报修", "报修"));
                list.add(new FilterModel("清洗", "清洗"));
                break;
            case "筛选时间":
                ll_type_filter.setVisibility(View.GONE);
                break;
            case "筛选服务经理_时间":
                // No status options here, but the second list's rows are still loaded.
                ll_type_filter.setVisibility(View.GONE);
                getFwjl();
                break;
            default:
                break;
        }
        // yhjb comes from MyActivity; for these two values the second filter row is shown and its
        // rows requested, which can add to a request already started by the switch.
        if (yhjb.equals("销售总监") || yhjb.equals("售后总监")) {
            ll_type_filter2.setVisibility(View.VISIBLE);
            getFwjl();
        }
        filterAdapter = new FilterAdapter(this);
        // Both lists lay out their options four per row.
        rc_list.setLayoutManager(new GridLayoutManager(this, 4));
        rc_list.setAdapter(filterAdapter);
        filterAdapter.setData(list);
        // filterAdapter2 is created after getFwjl may already have been started; the request's
        // onSuccess fills it when the response arrives.
        filterAdapter2 = new Filter2Adapter(this);
        rc_list2.setLayoutManager(new GridLayoutManager(this, 4));
        rc_list2.setAdapter(filterAdapter2);

    }

    @Override
    @OnClick({R.id.tv_benyue, R.id.tv_jinri, R.id.tv_month3, R.id.tv_year, R.id.tv_customize, R.id.tv_ok,R.id.tv_date1,R.id.tv_date2})
    public void onClick(View view) {
        // Time buttons go through TxtSetting, the date fields open pickers, and tv_ok returns the
        // result.
        switch (view.getId()) {
            case R.id.tv_date1:
                // DatePicker months are zero-based, hence month + 1: month 2, day 5 of year Y
                // gives "Y-3-5", which StringToDate turns into "Y-03-05". If parsing fails, date
                // stays "" and that empty text is shown.
                datePickerDialog = new DatePickerDialog(this, (view1, year, month, dayOfMonth) -> {
                    String date = "";
                    try {
                        date = StringToDate(year + "-" + (month + 1) + "-" + dayOfMonth);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    tv_date1.setText(date);
                    // tv_time shows the range as "start ~ end" from what both fields hold now, so
                    // picking one end keeps the other.
                    tv_time.setText(tv_date1.getText()+" ~ "+tv_date2.getText());
                }, mYear, mMonth, mDay);
                datePickerDialog.show();
                break;
            case R.id.tv_date2:
                // Same as the tv_date1 picker, but writes the end of the range into tv_date2.
                datePickerDialog = new DatePickerDialog(this, (view1, year, month, dayOfMonth) -> {
                    String date = "";
                    try {
                        date = StringToDate(year + "-" + (month + 1) + "-" + dayOfMonth);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    tv_date2.setText(date);
                    tv_time.setText(tv_date1.getText()+" ~ "+tv_date2.getText());
                }, mYear, mMonth, mDay);
                datePickerDialog.show();
                break;
            case R.id.tv_benyue:
                TxtSetting("本月");
                break;
            case R.id.tv_jinri:
                TxtSetting("今日");
                break;
            case R.id.tv_month3:
                TxtSetting("最近三个月");
                break;
            case R.id.tv_year:
                TxtSetting("今年");
                break;
            case R.id.tv_customize:
                TxtSetting("自定义");
                break;
            case R.id.tv_ok:
                // The caller reads these extras, so key names such as "fiilter" and "fiilter_name"
                // must match on its side exactly as spelled here.
                Intent intent = new Intent();
                intent.putExtra("date", time_type);
                intent.putExtra("fiilter", filterAdapter.getValue());
                intent.putExtra("fiilter_name", filterAdapter.getName());
                // srv_man carries the pick made among the fetched rows in filterAdapter2.
                intent.putExtra("srv_man", filterAdapter2.getValue());
                // The dates go out as the fields' CharSequence text, which is "" after a failed
                // parse.
                intent.putExtra("date_1", tv_date1.getText());
                intent.putExtra("date_2", tv_date2.getText());
                // 1002 is the result code the caller must check for to read these extras.
                setResult(1002, intent);
                finish();
                break;
        }
    }

    /**
     * @param txt 画面设置
     */
    private void TxtSetting(String txt) {
        // Stored before the styling switch, so even a label without a case below becomes the
        // returned "date" value.
        time_type = txt;
        tv_time.setText(txt);
        // Each case gives the chosen button the fillter_txt background with white text and the
        // other four fillter_bg with c999 text. "自定义" shows ll_time; "今日", "最近三个月" and "今年" hide
        // it; "本月" leaves its visibility unchanged.
        switch (txt) {
            case "本月":
                tv_benyue.setBackgroundColor(getResources().getColor(R.color.fillter_txt));
                tv_jinri.setBackgroundColor(getResources().getColor(R.color.fillter_bg));
                tv_month3.setBackgroundColor(getResources().getColor(R.color.fillter_bg));
                tv_year.setBackgroundColor(getResources().getColor(R.color.fillter_bg));
                tv_customize.setBackgroundColor(getResources().getColor(R.color.fillter_bg));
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
                ll_time.setVisibility(View.GONE);//隐藏时间选择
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
                ll_time.setVisibility(View.GONE);//隐藏时间选择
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
                ll_time.setVisibility(View.GONE);//隐藏时间选择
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
                ll_time.setVisibility(View.VISIBLE);//显示时间选择
                tv_benyue.setTextColor(getResources().getColor(R.color.c999));
                tv_jinri.setTextColor(getResources().getColor(R.color.c999));
                tv_month3.setTextColor(getResources().getColor(R.color.c999));
                tv_year.setTextColor(getResources().getColor(R.color.c999));
                tv_customize.setTextColor(getResources().getColor(com.hjq.base.R.color.white));
                break;
            default:
                break;
        }
    }

    /**
     * @param str 时间转STring
     */
    private String StringToDate(String str) throws ParseException {
        // Parses and reformats with the same pattern, which zero-pads month and day; text that
        // does not begin with a parsable date throws ParseException to the caller.
        String format = "";
        Date date = new SimpleDateFormat("yyyy-MM-dd").parse(str);
        format = new SimpleDateFormat("yyyy-MM-dd").format(date);
        return format;
    }

    /**
     * 获取服务记录信息
     */
    private void getFwjl() {
        // POSTs with no parameters to the base URL plus Api.GET_FWJL_LIST; only onSuccess is
        // handled.
        OkGo.<String>post(URLinterface.getURL() + Api.GET_FWJL_LIST)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // gson is inherited from MyActivity and maps the response body onto
                        // FwjlListModel.
                        FwjlListModel fwjlModelList = gson.fromJson(response.body(), FwjlListModel.class);
                        // A null model, null rows or an empty list leaves filterAdapter2's data as
                        // it was.
                        if (fwjlModelList != null && fwjlModelList.getRows() != null && fwjlModelList.getRows().size() != 0) {
                            filterAdapter2.setData(fwjlModelList.getRows());
                        }
                    }
                });
    }
}
