/*
 * Shows a paged list of order records split into "未提交" and "已提交" tabs. The list can be narrowed
 * with a drop-down filter panel (date range, label tags, one person picked from a grid) or with a
 * search screen. Every query goes through getBaodanList, which reads the shared fields page,
 * currentTabName, date1, date2, lable_code, gendanrenName and kehu_search, so each handler that
 * changes a filter resets page to 1 and calls it again. Tags are fetched once in initData, while
 * the person grid is fetched again each time the panel opens. Responses arrive asynchronously and
 * either replace the adapter rows (page 1) or are appended to them.
 */
package com.cylero.news.ui.activity.baodan;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.brarebex.action.StatusAction;
import com.brarebex.activity.SearchActivity;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.widget.HintLayout;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.iDengBao.PlaceOrder.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.bean.BaodanListModel;
import com.cylero.news.model.TagModel;
import com.cylero.news.model.bean.User_Dp;
import com.cylero.news.ui.adapter.KehubaobeiListAdapter;
import com.cylero.news.utils.AnimUtil;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TimeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 报单列表
 */
public class BaodanListActivity extends MyActivity implements BaseAdapter.OnItemClickListener, BaseAdapter.OnChildClickListener, StatusAction, OnRefreshLoadMoreListener {
    @BindView(R.id.tab_bar)
    TabLayout tab_bar;
    @BindView(R.id.rc_order)
    RecyclerView rc_order;
    /**
     * Not bound by ButterKnife; it lives in the popup layout and is looked up each time
     * showPopwindow inflates that layout, so it stays null until the panel has been opened once.
     */
    RecyclerView rc_yixiang;

    @BindView(R.id.hl_status_hint)
    HintLayout mHintLayout;
    @BindView(R.id.tv_heji)
    TextView tv_heji;
    @BindView(R.id.img_xiala)
    ImageView img_xiala;
    /**
     * One-based page number sent with each list request; on page 1 a non-empty result replaces the
     * adapter content, on later pages it is appended.
     */
    int page = 1;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    KehubaobeiListAdapter kehubaobeiListAdapter;

    /**
     * Person list from the last getAll response; its rows feed the grid adapter.
     */
    User_Dp userDp;//用户dp
    /**
     * One PopupWindow instance is reused, and showPopwindow replaces its content view on every
     * opening.
     */
    PopupWindow popWindow = null;

    final static long DURATION = 200;          //背景变暗持续的时间
    final static float START_ALPHA = 0.5f;      //透明度
    final static float END_ALPHA = 1f;          //透明度
    /**
     * Last alpha applied to the window by the phoneBright animation.
     */
    float bgAlpha = 1f;
    AnimUtil animUtil;
    /**
     * Flipped at the end of each phoneBright run, so successive calls alternate between dimming (1
     * down to 0.5) and restoring (0.5 up to 1).
     */
    boolean bright = false;

    /**
     * Name picked in the person grid, sent as ywy_tel; an empty string is sent when no one is
     * picked.
     */
    String gendanrenName = "";
    Animation animation;
    Animation animation_fan;

    TextView tv_date1, tv_date2;
    TagContainerLayout tagview;

    /**
     * Incremented when the panel opens and decremented in its dismiss listener, so 0 means closed,
     * and a menu click while it is open closes it instead of opening it again.
     */
    int ispop = 0;//是否是弹框模式
    TimePickerView pvTime_date;
    TimePickerView pvTime_time;
    RequestOptions options2 = new RequestOptions();
    twoRecyclerAdpter twoadpter;
    /**
     * Label codes the user has toggled on in the panel; they become lable_code through is_str only
     * when the confirm button is tapped.
     */
    ArrayList<String> selectlist = new ArrayList<>();
    /**
     * Tag titles and colors are rebuilt by getTag and handed to the tag view in showPopwindow;
     * position i in list, colors and tagData describes the same tag.
     */
    ArrayList<String> list = new ArrayList<String>();//所有标签的集合
    List<String> codelist = new ArrayList<String>();//所有标签的code集合
    /**
     * Each entry holds four colors for one tag: white first, then the tag's own color three times.
     */
    List<int[]> colors = new ArrayList<>();
    List<TagModel.RowsBean> tagData;
    /**
     * Start and end of the date range as strings from TimeUtils; the pickers overwrite them and
     * the reset button restores the defaults.
     */
    String date1, date2;
    /**
     * Quoted, comma-joined label codes built by is_str, or empty when no label is applied.
     */
    String lable_code = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baodan;
    }

    @Override
    protected void initView() {
        // Placeholder that Glide shows while a person's avatar loads in the grid.
        options2.placeholder(R.drawable.img_user_moren);
        kehubaobeiListAdapter = new KehubaobeiListAdapter(this);
        rc_order.setLayoutManager(new LinearLayoutManager(this));
        kehubaobeiListAdapter.setOnItemClickListener(this);
        kehubaobeiListAdapter.setOnChildClickListener(R.id.iv_tijiao, this);
        rc_order.setAdapter(kehubaobeiListAdapter);
        refresh.setOnRefreshLoadMoreListener(this);
        // Tabs are added before the listener is attached, so building them sends no request; the
        // first load comes from onResume.
        for (int i = 0; i < tab_item.length; i++) {
            tab_bar.addTab(tab_bar.newTab().setText(tab_item[i]));
        }
        tab_bar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        currentTabName = "未提交";
                        break;
                    case 1:
                        currentTabName = "已提交";
                        break;
                }
                // Switching tabs restarts at page 1 and re-enables load-more, while keeping the
                // other filters.
                page = 1;
                refresh.setNoMoreData(false);
                getBaodanList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * The tab titles double as the status text sent to the server and as the value compared in
     * getBaodanList and onItemClick.
     */
    private String[] tab_item = {"未提交", "已提交"};
    private String currentTabName = "未提交";
    /**
     * Index of the selected row in the person grid, or -1 when none is selected.
     */
    private int gendanrenPosition = -1;

    @Override
    public void initData() {

        // The default range runs from TimeUtils.getmYear_1() to the current time; the reset button
        // restores the same pair.
        date1 = TimeUtils.getmYear_1();
        date2 = TimeUtils.getNowTime();
        popWindow = new PopupWindow(this);
        animUtil = new AnimUtil();
        animation = AnimationUtils.loadAnimation(this, R.anim.arrow_turn_down);//文件动画
        animation.setFillAfter(true);// 设置保持动画最后的状态
        animation_fan = AnimationUtils.loadAnimation(this, R.anim.arrow_turn_back);//文件动画反向
        animation_fan.setFillAfter(true);// 设置保持动画最后的状态
        //时间选择器
        pvTime_date = new TimePickerBuilder(BaodanListActivity.this, (date, v) -> {
            tv_date1.setText(TimeUtils.gettime(date));
            date1 = TimeUtils.gettime(date);
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)//是否是弹框
                .build();
        pvTime_time = new TimePickerBuilder(BaodanListActivity.this, (date, v) -> {
            tv_date2.setText(TimeUtils.gettime(date));
            date2 = TimeUtils.gettime(date);
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)//是否是弹框
                .build();
        // Tags are fetched only here, so a panel opened before the response arrives shows the
        // initial empty lists.
        getTag();
        // The loading dialog opened here is closed in onFinish of the list request.
        showDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen, the first start included, reloads page 1 so that changes
        // made in other screens appear.
        page = 1;
        refresh.setNoMoreData(false);
        getBaodanList();
    }

    @OnClick({R.id.ll_menu, R.id.tv_add})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                startActivity(new Intent(this, AddBaodanActivity.class));
                break;
            case R.id.ll_menu://筛选
                if (ispop == 0) {
                    showPopwindow();
                    phoneBright();
                    // The arrow turns down on opening and turns back in the dismiss listener; both
                    // animations keep their final state.
                    img_xiala.startAnimation(animation);//开始动画
                    ispop++;
                } else {
                    popWindow.dismiss();
                }
                break;
        }
    }

    final static int REQUESTCODE_SEARCH = 1001;

    @Override
    public void onRightClick(View v) {
        Intent intent = new Intent(this, SearchActivity.class);
        // The search text comes back through onActivityResult under the extra "search_txt".
        startActivityForResult(intent, REQUESTCODE_SEARCH);
    }

    @Subscribe
    @Override
    public void onEvent(String event) {
        // "add_kehu" resets page to 1 before reloading; the other three events reload the current
        // page number as it stands.
        if (event.equals("add_kehu")) {
            page = 1;
            getBaodanList();
        } else if (event.equals("kehu_search")) {
            getBaodanList();
        } else if (event.equals("zhuanyi")) {
            getBaodanList();
        } else if (event.equals("gendan")) {
            getBaodanList();
        }
    }

    String kehu_search = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result carrying data for this request code replaces the search text and restarts at
        // page 1 with load-more enabled.
        if (requestCode == REQUESTCODE_SEARCH && data != null) {
            kehu_search = data.getStringExtra("search_txt");
            page = 1;
            refresh.setNoMoreData(false);
            getBaodanList();
        }
    }

    /**
     * 报单列表
     */
    private void getBaodanList() {
        // Every filter field is sent on each call, empty ones included.
        Map<String, String> map = new HashMap<>();
        map.put("agent_code", StrUtils.getUserDataXX("DWDM", this));
        map.put("page", page + "");
        map.put("lable_code", lable_code);
        map.put("qxdj", StrUtils.getUserDataXX("SJ", this));
        // The search text is URL-encoded by StrUtils before it is sent.
        map.put("content", StrUtils.textToUrlCode_one(kehu_search));
        map.put("ORDER_DATE1", date1);
        map.put("ORDER_DATE2", date2);
        map.put("ywy_tel", gendanrenName);
        // The status goes under a different key per tab: "submit" on the submitted tab and
        // "not_submit" otherwise, each holding the encoded tab title.
        if (TextUtils.equals(currentTabName, "已提交")) {
            map.put("submit", StrUtils.textToUrlCode_one(currentTabName));
        } else {
            map.put("not_submit", StrUtils.textToUrlCode_one(currentTabName));
        }
        OkGo.<String>post(URLinterface.getURL() + "query?proname=JJBB01").params(map).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String request = response.body();
                // A body counts as usable only if it contains the substring "ok"; otherwise the
                // list is left as it was.
                if (TextUtils.isEmpty(request) || !request.contains("ok")) return;
                BaodanListModel bnlm = JsonUtil.getCommonGson().fromJson(request, BaodanListModel.class);
                if (bnlm == null || bnlm.getRows() == null) return;
                // An empty first page switches to the empty hint; an empty later page only ends
                // load-more.
                if (page == 1 && bnlm.getRows().size() == 0) {
                    showEmpty();
                    return;
                }
                showComplete();
                if (page == 1) {
                    kehubaobeiListAdapter.setData(bnlm.getRows());
                } else {
                    kehubaobeiListAdapter.addData(bnlm.getRows());
                }
                // Once a later page comes back empty, load-more is finished with no-more-data,
                // which lasts until a refresh or filter change calls setNoMoreData(false).
                if (page != 1 && bnlm.getRows().size() == 0) {
                    refresh.finishRefresh();
                    refresh.finishLoadMoreWithNoMoreData();
                }
                // Shows the total reported by the server, not the number of rows loaded so far.
                tv_heji.setText("共计" + bnlm.getTotal() + "单");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed load-more rolls the page back so the same page is requested again.
                if (page > 1) page--;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, so the loading dialog and both refresh
                // indicators are always stopped.
                hideDialog();
                refresh.finishRefresh();
                refresh.finishLoadMore();
            }
        });
    }

    private void showPopwindow() {
        // A new layout is inflated on every opening, so every view lookup and listener below is
        // bound again.
        popWindow.setContentView(LayoutInflater.from(this).inflate(R.layout.pop_baodan, null));
        popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popWindow.setAnimationStyle(R.style.popwin_down_style);// 设置动画
        popWindow.setFocusable(true);
        popWindow.setTouchable(true); // 设置popupwindow可点击
        popWindow.setOutsideTouchable(true); // 设置popupwindow外部可点击


        // Anchored directly below the title bar at full width.
        popWindow.showAsDropDown(getTitleBar(), 0, 0);
        // However the panel closes, this undoes the dimming, closes both date pickers and turns
        // the arrow back.
        popWindow.setOnDismissListener(() -> {
            phoneBright();
            ispop--;
            pvTime_date.dismiss();
            pvTime_time.dismiss();
            img_xiala.startAnimation(animation_fan);//开始动画
        });

        rc_yixiang = (RecyclerView) popWindow.getContentView().findViewById(R.id.rc_yixiang);

        TextView tv_ok = (TextView) popWindow.getContentView().findViewById(R.id.tv_ok);
        TextView tv_no = (TextView) popWindow.getContentView().findViewById(R.id.tv_no);

        tv_date1 = (TextView) popWindow.getContentView().findViewById(R.id.tv_date1);
        tv_date2 = (TextView) popWindow.getContentView().findViewById(R.id.tv_date2);
        RelativeLayout rl_pop_item = (RelativeLayout) popWindow.getContentView().findViewById(R.id.rl_pop_item);
        tagview = (TagContainerLayout) popWindow.getContentView().findViewById(R.id.tagview);

        // Tags are drawn with the colors prepared by getTag; tapping one toggles its code in
        // selectlist and swaps its colors.
        tagview.setTags(list, colors);
        tv_date1.setText(date1);
        tv_date2.setText(date2);

        // The person grid is requested again on every opening, and its adapter is set when the
        // response arrives.
        getAll();

        tv_ok.setOnClickListener(v1 -> {
            // Confirming applies the selected labels; the dates and the person were already stored
            // when they were picked.
            lable_code = is_str(selectlist);
            page = 1;
            refresh.setNoMoreData(false);
            getBaodanList();
            popWindow.dismiss();
        });
        tv_no.setOnClickListener(v1 -> {
            // Reset clears the person, date range, search text and label filter, then reloads page
            // 1.
            gendanrenName = "";
            gendanrenPosition = -1;
            pvTime_date.dismiss();
            pvTime_time.dismiss();
            date1 = TimeUtils.getmYear_1();
            date2 = TimeUtils.getNowTime();

            tv_date1.setText(date1);
            tv_date2.setText(date2);

            kehu_search = "";
            lable_code = "";
            page = 1;
            refresh.setNoMoreData(false);
            getBaodanList();
            popWindow.dismiss();
        });
        tv_date1.setOnClickListener(v1 -> {
            // Only one picker stays open: opening the start-date picker closes the end-date one,
            // and the reverse happens below.
            pvTime_time.dismiss();
            //时间选择器
            pvTime_date = new TimePickerBuilder(BaodanListActivity.this, (date, v) -> {
                tv_date1.setText(TimeUtils.gettime(date));
                date1 = TimeUtils.gettime(date);
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .isDialog(true)//是否是弹框
                    .setDate(TimeUtils.getdate(date1))
                    .build();
            pvTime_date.show();
        });

        tv_date2.setOnClickListener(v1 -> {
            pvTime_date.dismiss();
            //时间选择器
            pvTime_time = new TimePickerBuilder(BaodanListActivity.this, (date, v) -> {
                tv_date2.setText(TimeUtils.gettime(date));
                date2 = TimeUtils.gettime(date);
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .isDialog(true)//是否是弹框
                    .setDate(TimeUtils.getdate(date2))
                    .build();
            pvTime_time.show();
        });

        // Tapping the outer area of the panel layout closes it.
        rl_pop_item.setOnClickListener(v1 -> {
            popWindow.dismiss();
        });

        tagview.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {
                //判断是否存在
                if (selectlist.contains(tagData.get(position).getLabel_code())) {//如果存在就删除，并修改view
                    selectlist.remove(tagData.get(position).getLabel_code());
                    tagview.getTagView(position).setTagBackgroundColor(Color.WHITE);
                    tagview.getTagView(position).setTagTextColor(Color.parseColor(tagData.get(position).getLabel_color()));
                } else {//不存在就添加,并修改view
                    selectlist.add(tagData.get(position).getLabel_code());
                    tagview.getTagView(position).setTagBackgroundColor(Color.parseColor(tagData.get(position).getLabel_color()));
                    tagview.getTagView(position).setTagTextColor(Color.WHITE);
                }
            }

            @Override
            public void onTagLongClick(int position, String text) {
            }

            @Override
            public void onSelectedTagDrag(int position, String text) {
            }

            @Override
            public void onTagCrossClick(int position) {
            }
        });

    }

    /**
     * Grid adapter for choosing a person in the panel; the single selection lives in
     * gendanrenPosition outside the adapter, so a new adapter instance keeps showing it.
     */
    public class twoRecyclerAdpter extends RecyclerView.Adapter<twoViewHolder> {
        private List<User_Dp.Rows> mlist;

        public twoRecyclerAdpter(List<User_Dp.Rows> mlist) {
            this.mlist = mlist;
        }


        @Override
        public twoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new twoViewHolder(LayoutInflater.from(BaodanListActivity.this).inflate(R.layout.item_xiala_select, null));
        }

        @Override
        public void onBindViewHolder(twoViewHolder holder, final int position) {
            holder.setItem(mlist.get(position));
            holder.refreshView();
            // Only the row equal to gendanrenPosition shows the check image and text.
            if (gendanrenPosition == position) {
                holder.img_select.setVisibility(View.VISIBLE);
                holder.tv_select.setVisibility(View.VISIBLE);//设置可见
            } else {
                holder.img_select.setVisibility(View.GONE);
                holder.tv_select.setVisibility(View.GONE);//设置隐藏
            }
            holder.itemView.setOnClickListener(v -> {//设置item的点击事件
                // notifyDataSetChanged rebinds all rows, so the previously selected row loses its
                // mark.
                setItemSel(position);
                gendanrenName = mlist.get(position).getYhxm();//将用户名传出
            });
        }

        @Override
        public int getItemCount() {
            return mlist == null ? 0 : mlist.size();
        }

        public void setItemSel(int position) {
            gendanrenPosition = position;
            notifyDataSetChanged();
        }


    }

    /**
     * Holds one grid cell; setItem must be called before refreshView, which reads mModel.
     */
    class twoViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_icon, img_select;
        private TextView tv_name, tv_select;
        private User_Dp.Rows mModel;

        public twoViewHolder(View itemView) {
            super(itemView);
            img_icon = (ImageView) itemView.findViewById(R.id.img_icon);
            img_select = (ImageView) itemView.findViewById(R.id.img_select);//选中
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_select = (TextView) itemView.findViewById(R.id.tv_select);//选中
        }

        void setItem(User_Dp.Rows model) {
            mModel = model;
        }

        void refreshView() {
            // Loads the avatar from the row's wx_headimage, with the placeholder set in initView.
            Glide.with(BaodanListActivity.this).load(mModel.getWx_headimage()).apply(options2).into(img_icon);
            tv_name.setText(mModel.getYhxm());
        }

    }

    private void getTag() {
        // Unlike the other requests, this one uses a fixed address rather than
        // URLinterface.getURL().
        OkGo.<String>post("http://api.example/mob/form/query?proname=JJ0385")
                .params("agent_code", StrUtils.getUserDataXX("DWDM", BaodanListActivity.this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is parsed without the "ok" check used for the list.
                        TagModel TM = JsonUtil.getCommonGson().fromJson(response.body(), TagModel.class);
                        if (TM == null) return;
                        tagData = TM.getRows();
                        //数据
                        list = new ArrayList<String>();
                        colors = new ArrayList<>();
                        for (int i = 0; i < TM.getRows().size(); i++) {
                            list.add(TM.getRows().get(i).getLabel_title());
                            codelist.add(TM.getRows().get(i).getLabel_code());
                            // Each label_color must be a string Color.parseColor accepts, such as
                            // "#RRGGBB", or it throws IllegalArgumentException.
                            int[] color1 = {Color.parseColor("#ffffff"), Color.parseColor(TM.getRows().get(i).getLabel_color()), Color.parseColor(TM.getRows().get(i).getLabel_color()), Color.parseColor(TM.getRows().get(i).getLabel_color())};
                            colors.add(color1);
                        }

                    }
                });
    }

    private void getAll() {
        // Persons are requested with the same DWDM value that the list sends as agent_code.
        OkGo.<String>post(URLinterface.getURL() + "query?proname=JJ0028").params("qx_mob_dp", StrUtils.getUserDataXX("DWDM", this)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                userDp = JsonUtil.getCommonGson().fromJson(response.body(), User_Dp.class);
                List<User_Dp.Rows> list = userDp.getRows();
                twoadpter = new twoRecyclerAdpter(list);
                rc_yixiang.setAdapter(twoadpter);
                // The grid shows two columns.
                rc_yixiang.setLayoutManager(new GridLayoutManager(BaodanListActivity.this, 2));
            }
        });
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Only the order list is handled; while the panel is open, a tap only closes it.
        if (recyclerView == rc_order) {
            if (popWindow.isShowing()) {
                popWindow.dismiss();
                return;
            }
            Intent intent = new Intent(this, BaodanDetailsActivity.class);
            // The whole row goes to the details screen as JSON, together with a flag telling
            // whether it came from the submitted tab.
            intent.putExtra("detailBean", new Gson().toJson(kehubaobeiListAdapter.getItem(position)));
            intent.putExtra("isHabSubmit", TextUtils.equals("已提交", currentTabName));
            startActivity(intent);
        }
    }

    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        int id = childView.getId();
        // The submit icon in a row opens the follow-up record screen with that row's contact name,
        // phone and order code.
        if (id == R.id.iv_tijiao) {
            if (popWindow != null) popWindow.dismiss();
            Intent intent = new Intent(this, AddGendanRecordActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("name", kehubaobeiListAdapter.getItem(position).getArr_man());
            bundle.putString("phone", kehubaobeiListAdapter.getItem(position).getArr_tel());
            bundle.putString("order_code", kehubaobeiListAdapter.getItem(position).getOrder_code());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public HintLayout getHintLayout() {
        return mHintLayout;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is increased before the request and rolled back if the request fails, so a later
        // load asks for the same page again.
        page++;
        getBaodanList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh restarts at page 1 and re-enables load-more.
        page = 1;
        refresh.setNoMoreData(false);
        getBaodanList();
    }

    //背景变黑动画
    private void phoneBright() {
        //参数是：透明度变化 开始值，结束值；时间
        animUtil.setValueAnimator(START_ALPHA, END_ALPHA, DURATION);
        //动画更新监听
        animUtil.addUpdateListener(va -> {
            //亮度变化前后透明度应该是相反的
            if (!bright) {
                // Mirrors the value inside the 0.5 to 1 range: while not bright, 0.5 maps to 1 and
                // 1 maps to 0.5, so the window dims; for example 0.6 becomes 1 + 0.5 - 0.6 = 0.9.
                va = END_ALPHA + START_ALPHA - va;
            }
            bgAlpha = va;
            backgroundAlpha(bgAlpha);
        });
        //动画监听
        animUtil.addEndListner(animator -> bright = !bright);
        // Each open and each dismiss calls this once, so the two runs pair up as dim and restore.
        animUtil.startAnimator();
    }

    private void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not only the area behind the popup, and
        // keeps FLAG_DIM_BEHIND on.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * 将集合转为后台需要字符串拼接类型，去掉首尾引号  例：1','2
     */
    private String is_str(List<String> list) {
        // An empty list gives "", so no label filter is sent.
        if (list.size() == 0) return "";
        String rs = "";
        for (int i = 0; i < list.size(); i++) {
            rs += "'" + list.get(i) + "',";
        }
        // Worked example: ["1","2"] builds "'1','2'," (8 characters); substring(1, 6) drops the
        // first quote plus the final quote and comma, leaving 1','2.
        return rs.substring(1, rs.length() - 2);
    }

    /**
     * Posts one order for review; on a body containing "ok" it shows a success toast and reloads
     * page 1, otherwise it shows a failure toast.
     */
    private void submitGendan(String order_code) {
        OkGo.<String>post(URLinterface.getURL() + "report/submitReviewOrder")
                .params("order_code", order_code)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String request = response.body();
                        if (TextUtils.isEmpty(request) || !request.contains("ok")) {
                            ToastUtils.show("提交失败");
                            return;
                        }
                        ToastUtils.show("提交成功");
                        page = 1;
                        refresh.setNoMoreData(false);
                        getBaodanList();
                    }
                });
    }
}
