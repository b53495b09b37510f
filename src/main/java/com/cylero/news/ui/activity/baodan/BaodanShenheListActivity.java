/*
 * Shows a filterable list of order rows fetched from a server query, with a submit button for the
 * list and a detail screen for each row. The filters are tabs that set a status code, a search
 * activity that returns a customer keyword, and a drop-down popup that sets a date range and picks
 * a follower from a second grid. Each filter lives in an activity field (order_sts, kehu_search,
 * date1, date2, gendanrenPhone), and getBaobeiProductList reads them all, clears proList, posts
 * the query and refills proList, which the list adapter shares by reference. A sequence counter
 * discards replies from requests that a newer call has replaced. Opening and closing the popup
 * dims and restores the window through an alpha animation whose direction flips after each run.
 */
package com.cylero.news.ui.activity.baodan;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.brarebex.activity.SearchActivity;
import com.brarebex.common.MyActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.example.iDengBao.PlaceOrder.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.BaodanShenheResultModal;
import com.cylero.news.model.TagModel;
import com.cylero.news.model.bean.User_Dp;
import com.cylero.news.utils.AnimUtil;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TimeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class BaodanShenheListActivity extends MyActivity {
    /**
     * Alpha range and duration in milliseconds for phoneBright, so the window fades between 0.5
     * and 1 over 200 ms.
     */
    static final float START_ALPHA = 0.5f;
    static final float END_ALPHA = 1f;
    static final long DURATION = 200;
    /**
     * Fallback avatars: refreshView picks one at random on every bind of a row whose follower head
     * image is empty, so such a row can show a different avatar after it is scrolled back into
     * view.
     */
    public static Integer[] imageIds = {R.mipmap.avatar_sample1, R.mipmap.avatar_sample2,
            R.mipmap.avatar_sample3, R.mipmap.avatar_sample4,
            R.mipmap.avatar_sample5, R.mipmap.avatar_sample6,
            R.mipmap.avatar_sample7, R.mipmap.avatar_sample8,
            R.mipmap.avatar_sample9, R.mipmap.avatar_sample10,
            R.mipmap.avatar_sample11, R.mipmap.avatar_sample12,
            R.mipmap.avatar_sample13, R.mipmap.avatar_sample14,
            R.mipmap.avatar_sample15, R.mipmap.avatar_sample16,
            R.mipmap.avatar_sample17, R.mipmap.avatar_sample18,
            R.mipmap.avatar_sample19, R.mipmap.avatar_sample20,};
    @BindView(R.id.tab_bar)
    TabLayout tab_bar;
    @BindView(R.id.rv_recyclerView)
    RecyclerView rc_cailiao;
    @BindView(R.id.rl_order_null)
    RelativeLayout rl_order_null;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Bottom bar holding the totals and the submit button; onTabSelected hides it for statuses "5"
     * and "2".
     */
    @BindView(R.id.ll_tijiao_gouwuche)
    LinearLayout ll_tijiao_gouwuche;
    @BindView(R.id.tv_heji)
    TextView tv_heji;
    @BindView(R.id.tv_yijinhuo)
    TextView tv_yijinhuo;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.img_xiala)
    ImageView img_xiala;
    /**
     * Built in initView over proList itself, so clearing and refilling proList plus
     * notifyDataSetChanged is enough to redraw; proList must not be reassigned.
     */
    private BaobeiShenheRecyclerAdpter adapter;
    RecyclerView rc_yixiang;
    twoRecyclerAdpter twoadpter;
    User_Dp userDp;
    /**
     * pvTime_date sets the start date (date1) and pvTime_time sets the end date (date2); the
     * popup's date labels rebuild them preset to the current value, and the dismiss listener calls
     * dismiss on both, so neither may be null.
     */
    TimePickerView pvTime_date, pvTime_time;
    AnimUtil animUtil;
    Animation animation, animation_fan;
    /**
     * Query date bounds as text from TimeUtils; initData and the popup reset button both set them
     * to the same defaults.
     */
    String date1, date2;
    /**
     * Point into the current popup content and are assigned only when showPopwindow runs.
     */
    TextView tv_date1, tv_date2;
    TagContainerLayout tagview;
    /**
     * Tag rows from getTag; onTagClick indexes it by the tag's position, so it must match the tags
     * that were passed to tagview.
     */
    List<TagModel.RowsBean> tagData;
    private String order_sts = "";//全部 为空；未进货 为0；已进货 为5；无需进货 为2；
    private String[] tab_item = {"全部", "未进货", "已进货", "无需进货"};
    private List<BaodanShenheResultModal.RowsDTO> proList = new ArrayList<>();
    private String kehu_search = "";
    /**
     * Each getBaobeiProductList call increments this and captures the new value; a reply is
     * applied only if its captured value still equals the field. If calls 1 and 2 overlap, reply 1
     * arrives with the field at 2 and is dropped.
     */
    private int listRequestSeq = 0;
    /**
     * Created once in initData and reused; showPopwindow replaces its content each time it opens.
     */
    PopupWindow popWindow = null;
    /**
     * bgAlpha is the window alpha last applied; bright picks the direction of the next phoneBright
     * run and starts false, so the first run dims.
     */
    float bgAlpha = 1f;
    boolean bright = false;
    /**
     * Sent as ywy_tel; an empty string applies no follower filter.
     */
    String gendanrenPhone = "";
    /**
     * Index of the checked follower in the popup grid; -1 means none, and the reset button
     * restores -1.
     */
    private int gendanrenPosition = -1;//跟单人记录；
    /**
     * 0 while the popup is closed and 1 while it is open: the menu click increments it and the
     * dismiss listener decrements it.
     */
    int ispop = 0;
    /**
     * Tag titles and matching color arrays handed to tagview; getTag replaces both lists.
     */
    ArrayList<String> list = new ArrayList<>();
    List<String> codelist = new ArrayList<>();
    List<int[]> colors = new ArrayList<>();
    /**
     * Label codes of the tags the user has toggled on in the popup.
     */
    ArrayList<String> selectlist = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baodan_shenhe_list;
    }

    @Override
    protected void initView() {
        // Adds the tabs in tab_item order, which the index switch in onTabSelected depends on.
        for (int i = 0; i < tab_item.length; i++) {
            tab_bar.addTab(tab_bar.newTab().setText(tab_item[i]));
        }
        tab_bar.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Tab index to status code: 0 to "", 1 to "0", 2 to "5", 3 to "2".
                switch (position) {
                    case 0:
                        order_sts = "";
                        break;
                    case 1:
                        order_sts = "0";
                        break;
                    case 2:
                        order_sts = "5";
                        break;
                    case 3:
                        order_sts = "2";
                        break;
                }
                // Statuses "5" and "2" hide the bottom bar and turn the adapter's checkbox flag
                // off; "" and "0" show the bar and turn the flag on.
                if (TextUtils.equals(order_sts, "5") || TextUtils.equals(order_sts, "2")) {

                    ll_tijiao_gouwuche.setVisibility(View.GONE);
                    adapter.setShowCheckBox(false);
                } else {
                    ll_tijiao_gouwuche.setVisibility(View.VISIBLE);
                    adapter.setShowCheckBox(true);
                }
                // Reloads with the new status and keeps every other filter unchanged.
                getBaobeiProductList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        adapter = new BaobeiShenheRecyclerAdpter(proList);
        // A one-column grid lays the rows out as a vertical list.
        rc_cailiao.setLayoutManager(new GridLayoutManager(this, 1));
        rc_cailiao.setAdapter(adapter);
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitGouwuche();
            }
        });
        findViewById(R.id.ll_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the popup is closed, opens it, dims the window and turns the arrow down;
                // otherwise dismisses it, and the dismiss listener restores brightness, turns the
                // arrow back and lowers ispop.
                if (ispop == 0) {
                    showPopwindow();
                    // Paired with the call in the dismiss listener; each run flips bright, so open
                    // and close must alternate for dimming and restoring to stay in step.
                    phoneBright();
                    img_xiala.startAnimation(animation);
                    ispop++;
                } else {
                    popWindow.dismiss();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Default date range; the popup reset button restores the same two values.
        date1 = TimeUtils.getmYear_1();
        date2 = TimeUtils.getNowTime();
        // Must exist before the first menu tap, because the else branch of that click dismisses
        // it.
        popWindow = new PopupWindow(this);
        animUtil = new AnimUtil();
        // setFillAfter keeps the arrow at its final rotation until the reverse animation runs.
        animation = AnimationUtils.loadAnimation(BaodanShenheListActivity.this, R.anim.arrow_turn_down);
        animation.setFillAfter(true);
        animation_fan = AnimationUtils.loadAnimation(this, R.anim.arrow_turn_back);
        animation_fan.setFillAfter(true);
        // Initial pickers, which exist so the dismiss listener can dismiss them; the popup
        // replaces each one with a picker preset to the current date when its label is tapped.
        pvTime_date = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_date1.setText(TimeUtils.gettime(date));
                date1 = TimeUtils.gettime(date);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(true)
                .build();
        pvTime_time = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv_date2.setText(TimeUtils.gettime(date));
                date2 = TimeUtils.gettime(date);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(true)
                .build();
        // Pull gestures are off; reloads come from tab changes, search results, the popup buttons,
        // submit and onResume.
        refresh.setEnableLoadMore(false);
        refresh.setEnableRefresh(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads with the current filters each time the activity comes to the foreground,
        // including the first launch.
        getBaobeiProductList();
    }

    @Override
    public void onRightClick(View v) {
        // Request code 1001 is matched in onActivityResult to read the search keyword.
        startActivityForResult(new Intent(BaodanShenheListActivity.this, SearchActivity.class), 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null Intent are checked, not resultCode; the extra
        // "search_txt" then replaces the keyword and the list reloads.
        if (requestCode == 1001 && data != null) {
            kehu_search = data.getStringExtra("search_txt");
            getBaobeiProductList();
        }
    }

    /**
     * Empties the list and shows the empty placeholder before the request is sent, so the old rows
     * disappear even if the request later fails.
     */
    private void getBaobeiProductList() {
        proList.clear();
        adapter.notifyDataSetChanged();
        rl_order_null.setVisibility(View.VISIBLE);
        showDialog();
        // Captured by the callback so it can tell whether a newer call has started since.
        final int seq = ++listRequestSeq;
        String pro_code = "JJBB03";
        // Every current filter is sent with each query: status, search text, date range and
        // follower phone.
        OkGo.<String>post(URLinterface.getURL() + "query?proname=" + pro_code)
                .params("order_sts", order_sts)
                .params("content", kehu_search)
                .params("ORDER_DATE1", date1)
                .params("ORDER_DATE2", date2)
                .params("ywy_tel", gendanrenPhone)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Hides the loading dialog before the staleness check, so a dropped reply
                        // still closes it.
                        hideDialog();
                        if (seq != listRequestSeq) return;
                        String info = response.body();
                        // The body must be non-empty and contain both "ok" and "order_code";
                        // otherwise the method returns and the list stays empty with the
                        // placeholder showing.
                        if (TextUtils.isEmpty(info) || !info.contains("ok") || !info.contains("order_code"))
                            return;
                        BaodanShenheResultModal gouwucheListModal = JsonUtil.getCommonGson().fromJson(info, BaodanShenheResultModal.class);
                        // An empty rows array keeps the placeholder visible; any row hides it.
                        if (gouwucheListModal.getRows().size() == 0) {
                            rl_order_null.setVisibility(View.VISIBLE);
                        } else {
                            rl_order_null.setVisibility(View.GONE);
                        }
                        proList.addAll(gouwucheListModal.getRows());
                        adapter.notifyDataSetChanged();
                        // Totals for the whole result come from the totals row, not from counting
                        // proList.
                        tv_heji.setText("共计 " + gouwucheListModal.getTotalRow().getOrder_num() + " 件商品，已进货 ");
                        tv_yijinhuo.setText(gouwucheListModal.getTotalRow().getCommit_num() + " ");
                        // Green only when both counts are non-empty and parse to the same integer,
                        // e.g. "3" and "3"; "3" and "2", or either one empty, gives red. Text that
                        // is not an integer makes parseInt throw NumberFormatException.
                        if (!TextUtils.isEmpty(gouwucheListModal.getTotalRow().getOrder_num()) && !TextUtils.isEmpty(gouwucheListModal.getTotalRow().getCommit_num())) {
                            if (Integer.parseInt(gouwucheListModal.getTotalRow().getOrder_num()) == Integer.parseInt((gouwucheListModal.getTotalRow().getCommit_num()))) {
                                tv_yijinhuo.setTextColor(getResources().getColor(R.color.ff00aa90));//绿色
                            } else {
                                tv_yijinhuo.setTextColor(getResources().getColor(com.hjq.base.R.color.red));
                            }
                        } else {
                            tv_yijinhuo.setTextColor(getResources().getColor(com.hjq.base.R.color.red));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Only closes the dialog; the list stays cleared with the placeholder
                        // showing.
                        super.onError(response);
                        hideDialog();
                    }
                });
    }

    //购物车提交
    private void submitGouwuche() {
        showDialog();
        // Posts with no parameters; a body containing "ok" counts as success.
        OkGo.<String>post(URLinterface.getURL() + "report/submitOrder")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideDialog();
                        String info = response.body();
                        if (TextUtils.isEmpty(info) || !info.contains("ok")) {
                            ToastUtils.show("提交失败");
                            return;
                        }
                        ToastUtils.show("提交成功");
                        // After a successful submit the list reloads with the current filters.
                        getBaobeiProductList();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideDialog();
                    }
                });
    }

    /**
     * Renders the shared order rows; each tap opens the detail screen for that row.
     */
    public class BaobeiShenheRecyclerAdpter extends RecyclerView.Adapter<BaobeiShenheRecyclerAdpter.MyViewHolder> {
        /**
         * Set per tab through setShowCheckBox.
         */
        private boolean isShowCheckBox = true;//是否展示checkbox；
        private List<BaodanShenheResultModal.RowsDTO> mlist;

        public BaobeiShenheRecyclerAdpter(List<BaodanShenheResultModal.RowsDTO> mlist) {
            this.mlist = mlist;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with a null parent, so the item root's layout params from XML are not
            // applied against the RecyclerView.
            return new MyViewHolder(LayoutInflater.from(getContext())
                    .inflate(R.layout.item_baodan_shenhe_list_old, null));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            holder.setItem(mlist.get(position));
            holder.refreshView();
            // Opens BaodanDetailsActivity with the row as Gson JSON under "detailBean",
            // isFromBaodanShenhe set to true and the row's order_name.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(BaodanShenheListActivity.this, BaodanDetailsActivity.class);
                    // position is captured at bind time; the list changes only together with
                    // notifyDataSetChanged, which rebinds every row and so refreshes the captured
                    // positions.
                    intent.putExtra("detailBean", new Gson().toJson(mlist.get(position)));
                    intent.putExtra("isFromBaodanShenhe", true);
                    intent.putExtra("order_name", mlist.get(position).getOrder_name());
                    startActivity(intent);
                }
            });

        }

        @Override
        public int getItemCount() {
            return mlist.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            private BaodanShenheResultModal.RowsDTO mModel;
            private TextView tv_date, tv_zhuangtai, tv_name, tv_sex, tv_phone, tv_dizhi, tv_gendan, tv_shangping_jianshu_des, tv_had_jinhuo_number, tv_shop_name, tv_laiyuan;
            private ImageView img_icon;

            public MyViewHolder(View itemView) {
                super(itemView);

                tv_date = itemView.findViewById(R.id.tv_date);
                tv_zhuangtai = itemView.findViewById(R.id.tv_zhuangtai);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_sex = itemView.findViewById(R.id.tv_sex);
                tv_phone = itemView.findViewById(R.id.tv_phone);
                tv_dizhi = itemView.findViewById(R.id.tv_dizhi);
                tv_gendan = itemView.findViewById(R.id.tv_gendan);
                tv_shangping_jianshu_des = itemView.findViewById(R.id.tv_shangping_jianshu_des);
                tv_had_jinhuo_number = itemView.findViewById(R.id.tv_had_jinhuo_number);
                tv_shop_name = itemView.findViewById(R.id.tv_shop_name);
                tv_laiyuan = itemView.findViewById(R.id.tv_laiyuan);
                img_icon = itemView.findViewById(R.id.img_icon);
            }

            /**
             * Must be called before refreshView, which reads mModel.
             */
            void setItem(BaodanShenheResultModal.RowsDTO item) {
                mModel = item;
            }

            @SuppressLint("SetTextI18n")
            void refreshView() {
                tv_date.setText(mModel.getOrder_date());
                tv_name.setText(mModel.getArr_man());
                tv_zhuangtai.setText(mModel.getOrder_name());
                tv_phone.setText(CommonUtils.hideMobilePhone4(mModel.getArr_tel()));
                // The address is the housing name, a space and the detail; when both are empty
                // strings the placeholder text replaces it.
                tv_dizhi.setText(mModel.getHousing_name() + " " + mModel.getArr_address_detail());
                if (mModel.getHousing_name().equals("") && mModel.getArr_address_detail().equals("")) {
                    tv_dizhi.setText("暂无地址");
                }
                tv_gendan.setText(mModel.getYwy());
                // An empty order count is shown as "0"; the committed count is shown as it
                // arrives.
                tv_shangping_jianshu_des.setText("共计 " + (TextUtils.isEmpty(mModel.getOrder_num()) ? "0" : mModel.getOrder_num()) + " 件商品，已进货 ");
                tv_had_jinhuo_number.setText(mModel.getCommit_num() + " ");
                // Same green and red rule as the totals: green only when both counts are non-empty
                // and equal as integers.
                if (!TextUtils.isEmpty(mModel.getOrder_num()) && !TextUtils.isEmpty(mModel.getCommit_num())) {
                    if (Integer.parseInt(mModel.getOrder_num()) == Integer.parseInt((mModel.getCommit_num()))) {
                        tv_had_jinhuo_number.setTextColor(getResources().getColor(R.color.ff00aa90));//绿色
                    } else {
                        tv_had_jinhuo_number.setTextColor(getResources().getColor(com.hjq.base.R.color.red));
                    }
                } else {
                    tv_had_jinhuo_number.setTextColor(getResources().getColor(com.hjq.base.R.color.red));
                }
                tv_shop_name.setText(mModel.getAgent_name());
                tv_laiyuan.setText(mModel.getOrder_src());

                // Chosen anew on every bind, uniformly from the fallback avatars.
                int index = new Random().nextInt(imageIds.length);
                int headRes = imageIds[index];
                // The random avatar is used only when the row has no follower head image;
                // otherwise GlideUtils loads that image.
                if (TextUtils.isEmpty(mModel.getYwyheadimage())) {
                    Glide.with(getContext()).load(headRes).into(img_icon);
                } else {
                    GlideUtils.load(getContext(), mModel.getYwyheadimage(), img_icon);
                }
            }
        }

        public void setShowCheckBox(boolean showCheckBox) {
            isShowCheckBox = showCheckBox;
        }
    }

    /**
     * Cell for one follower in the popup grid, showing a head image, a name and a checkmark.
     */
    class twoViewHolder extends RecyclerView.ViewHolder {
        private User_Dp.Rows mModel;
        private ImageView img_icon, img_select;
        private TextView tv_name, tv_select;

        public twoViewHolder(View itemView) {
            super(itemView);
            img_icon = itemView.findViewById(R.id.img_icon);
            img_select = itemView.findViewById(R.id.img_select);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_select = itemView.findViewById(R.id.tv_select);

        }

        void setItem(User_Dp.Rows item) {
            mModel = item;
        }

        @SuppressLint("SetTextI18n")
        void refreshView() {
            // GlideUtils.loadRandomPic receives the follower's WeChat head image URL for this
            // cell.
            GlideUtils.loadRandomPic(BaodanShenheListActivity.this, mModel.getWx_headimage(), img_icon);
            tv_name.setText(mModel.getYhxm());
        }
    }


    /**
     * Follower grid in the popup; a tap only records the choice, and the query uses it when OK is
     * pressed.
     */
    public class twoRecyclerAdpter extends RecyclerView.Adapter<twoViewHolder> {
        private List<User_Dp.Rows> mlist;

        public twoRecyclerAdpter(List<User_Dp.Rows> mlist) {
            this.mlist = mlist;
        }

        @Override
        public twoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new twoViewHolder(LayoutInflater.from(BaodanShenheListActivity.this)
                    .inflate(R.layout.item_xiala_select, null));
        }

        @Override
        public void onBindViewHolder(twoViewHolder holder, final int position) {
            holder.setItem(mlist.get(position));
            holder.refreshView();
            // Only the row at gendanrenPosition shows the checkmark and its label; with -1, no row
            // does.
            if (gendanrenPosition == position) {
                holder.img_select.setVisibility(View.VISIBLE);
                holder.tv_select.setVisibility(View.VISIBLE);
            } else {
                holder.img_select.setVisibility(View.GONE);
                holder.tv_select.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setItemSel(position);
                    // The phone is stored as the ywy_tel filter and takes effect on the next list
                    // load.
                    gendanrenPhone = mlist.get(position).getLxfs();
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return mlist == null ? 0 : mlist.size();
        }

        /**
         * Redraws every row so the previous checkmark clears and the new one appears.
         */
        public void setItemSel(int selPosition) {
            gendanrenPosition = selPosition;
            notifyDataSetChanged();
        }
    }

    /**
     * Each open inflates new content, so the popup's view fields are reassigned and the follower
     * grid is fetched again by getAll.
     */
    private void showPopwindow() {
        popWindow.setContentView(LayoutInflater.from(this).inflate(R.layout.pop_baodan_shenhe_top, null));
        popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background together with outside touch lets a tap outside the popup
        // dismiss it.
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        popWindow.setAnimationStyle(R.style.popwin_down_style);
        popWindow.setFocusable(true);
        popWindow.setTouchable(true);
        popWindow.setOutsideTouchable(true);
        // Drops the popup directly below the title bar.
        popWindow.showAsDropDown(getTitleBar(), 0, 0);
        // Undoes what the menu click did: restores brightness, lowers ispop, closes both pickers
        // and turns the arrow back.
        popWindow.setOnDismissListener(() -> {
            // 恢复正常
            phoneBright();
            ispop--;
            pvTime_date.dismiss();
            pvTime_time.dismiss();
            img_xiala.startAnimation(animation_fan);
        });
        rc_yixiang = popWindow.getContentView().findViewById(R.id.rc_yixiang);
        TextView tv_ok = popWindow.getContentView().findViewById(R.id.tv_ok);
        TextView tv_no = popWindow.getContentView().findViewById(R.id.tv_no);
        tv_date1 = popWindow.getContentView().findViewById(R.id.tv_date1);
        tv_date2 = popWindow.getContentView().findViewById(R.id.tv_date2);
        RelativeLayout rl_pop_item = popWindow.getContentView().findViewById(R.id.rl_pop_item);
        tagview = popWindow.getContentView().findViewById(R.id.tagview);
        // Shows whatever list and colors hold now, so it shows no tags unless getTag has filled
        // them.
        tagview.setTags(list, colors);
        tv_date1.setText(date1);
        tv_date2.setText(date2);
        getAll();
        // OK applies the chosen follower and dates by reloading the list, then closes the popup.
        tv_ok.setOnClickListener(v -> {
            getBaobeiProductList();
            popWindow.dismiss();
        });
        // Reset clears the follower, dates and search keyword, reloads and closes; it does not
        // change order_sts or selectlist.
        tv_no.setOnClickListener(v -> {
            gendanrenPhone = "";
            gendanrenPosition = -1;
            pvTime_date.dismiss();
            pvTime_time.dismiss();
            date1 = TimeUtils.getmYear_1();
            date2 = TimeUtils.getNowTime();
            tv_date1.setText(date1);
            tv_date2.setText(date2);
            kehu_search = "";
            getBaobeiProductList();
            popWindow.dismiss();
        });
        // Closes the end picker, then builds a start picker preset to date1 so it opens on the
        // current start date.
        tv_date1.setOnClickListener(v -> {
            pvTime_time.dismiss();
            pvTime_date = new TimePickerBuilder(BaodanShenheListActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tv_date1.setText(TimeUtils.gettime(date));
                    date1 = TimeUtils.gettime(date);
                }
            }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                    .isDialog(true)
                    .setDate(TimeUtils.getdate(date1))
                    .build();
            pvTime_date.show();
        });
        // Same as the start date, for date2 and the end picker.
        tv_date2.setOnClickListener(v -> {
            pvTime_date.dismiss();
            pvTime_time = new TimePickerBuilder(BaodanShenheListActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tv_date2.setText(TimeUtils.gettime(date));
                    date2 = TimeUtils.gettime(date);
                }
            }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                    .isDialog(true)
                    .setDate(TimeUtils.getdate(date2))
                    .build();
            pvTime_time.show();
        });
        // The popup's outer layout closes the popup when tapped.
        rl_pop_item.setOnClickListener(v -> popWindow.dismiss());
        tagview.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(final int position, String text) {
                // Toggles a tag by its label code: a selected tag is removed and drawn white with
                // its label color as text; otherwise it is added and drawn filled with its label
                // color and white text.
                if (selectlist.contains(tagData.get(position).getLabel_code())) {
                    selectlist.remove(tagData.get(position).getLabel_code());
                    tagview.getTagView(position).setTagBackgroundColor(Color.WHITE);
                    tagview.getTagView(position).setTagTextColor(Color.parseColor(tagData.get(position).getLabel_color()));
                } else {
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
     * Animates progress from 0.5 to 1. With bright false the alpha is 1.5 minus progress, fading 1
     * to 0.5 (progress 0.6 gives 0.9); with bright true the alpha equals progress, rising 0.5 to
     * 1. The end listener then flips bright for the next call.
     */
    private void phoneBright() {
        //设置动画
        animUtil.setValueAnimator(START_ALPHA, END_ALPHA, DURATION);
        //更新的监听
        animUtil.addUpdateListener(progress -> {
            bgAlpha = bright ? progress : (START_ALPHA + END_ALPHA - progress);
            backgroundAlpha(bgAlpha);
        });
        //结束后切换明暗状态
        animUtil.addEndListner(animation -> bright = !bright);
        animUtil.startAnimator();
    }

    /**
     * Sets the window alpha and FLAG_DIM_BEHIND, so the change is seen behind the popup.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Loads tag definitions for the user's DWDM value, replaces list and colors with new lists,
     * and appends each label code to codelist.
     */
    private void getTag() {
        OkGo.<String>post("http://erp.example/mob/form/query?proname=JJ0385")
                .params("agent_code", StrUtils.getUserDataXX("DWDM", BaodanShenheListActivity.this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        TagModel tagModel = JsonUtil.getCommonGson().fromJson(response.body(), TagModel.class);
                        // A null parse result leaves the tag fields unchanged.
                        if (tagModel == null) return;
                        tagData = tagModel.getRows();
                        list = new ArrayList<>();
                        colors = new ArrayList<>();
                        for (int i = 0; i < tagModel.getRows().size(); i++) {
                            list.add(tagModel.getRows().get(i).getLabel_title());
                            codelist.add(tagModel.getRows().get(i).getLabel_code());
                            // Four colors for each tag: white, then the label color three times.
                            int[] color = {Color.parseColor("#ffffff"), Color.parseColor(tagModel.getRows().get(i).getLabel_color()),
                                    Color.parseColor(tagModel.getRows().get(i).getLabel_color()), Color.parseColor(tagModel.getRows().get(i).getLabel_color())};
                            colors.add(color);
                        }

                    }
                });
    }

    /**
     * Loads the followers for the user's DWDM value into a new two-column grid adapter on the
     * popup's rc_yixiang.
     */
    private void getAll() {
        OkGo.<String>post(URLinterface.getURL() + "query?proname=JJ0028")
                .params("qx_mob_dp", StrUtils.getUserDataXX("DWDM", BaodanShenheListActivity.this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The reply is parsed with no status check, and a new adapter replaces the
                        // old one on every popup open.
                        userDp = JsonUtil.getCommonGson().fromJson(response.body(), User_Dp.class);
                        List<User_Dp.Rows> rows = userDp.getRows();
                        twoadpter = new twoRecyclerAdpter(rows);
                        rc_yixiang.setAdapter(twoadpter);
                        rc_yixiang.setLayoutManager(new GridLayoutManager(BaodanShenheListActivity.this, 2));
                    }
                });
    }
}
