/*
 * Shows a paged list loaded from the JJSH50 query, filtered by a keyword, with pull-to-refresh and
 * load-more through SmartRefreshLayout. It also shows a bottom-sheet selection list loaded from
 * JJSH76, whose size appears on a badge. Both loads run on every resume. getOrder relies on
 * currentPage, searchKeyword and the requestSeq counter, so only the newest list response is
 * applied. Selection rows can be deleted through INSH69, or edited in a second sheet that saves
 * through submitModifyAppy and reloads both lists on success. Both submit buttons hand
 * bottomDataBean, as JSON, to SubmitShenqingdanActivity.
 */
package com.brarebex.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.brarebex.adapter.GongdanApplyListAdapter;
import com.brarebex.adapter.HadShenqingBottomQingdanListAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.model.GongdanApplyListDataBean;
import com.brarebex.model.HadShenqingQingdanDataBean;
import com.brarebex.widget.MySelectPictureView;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.cylero.news.app.URLinterface;
import com.cylero.news.ui.activity.SearchNewActivity;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.StrUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class GongdanApplyListActivity extends MyActivity implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Current filter text, sent as "content". It is set by the search box and by the search
     * screen's result, and starts empty, so the first load is unfiltered.
     */
    private String searchKeyword = "";
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Rows shown by the main list. A page-1 response replaces them; later pages are appended.
     */
    private List<GongdanApplyListDataBean.GongdanApplyItemBean> datas = new ArrayList<>();
    private GongdanApplyListAdapter gongdanApplyListAdapter;
    /**
     * One-based page number of the current getOrder request. onLoadMore raises it first, and
     * getOrder's onError lowers it back when a later page fails.
     */
    private int currentPage = 1;
    private int mLastSize = 0;
    /**
     * Incremented by each getOrder call. A response whose captured number no longer matches
     * belongs to an older request and is dropped.
     */
    private int requestSeq = 0;

    @BindView(R.id.ll_shenqing_dan)
    LinearLayout ll_shenqing_dan;

    @BindView(R.id.fl_apply_che)
    FrameLayout fl_apply_che;
    /**
     * Built on the first showBottomQingdanDialog call and reused afterwards; only the views inside
     * it are rebound each time.
     */
    private MaterialDialog qingdanDialog = null;
    /**
     * Selection rows from the last JJSH76 response. The list is cleared and refilled in place, so
     * the same list object is handed to every adapter built for the sheet.
     */
    private List<HadShenqingQingdanDataBean.HadShenqingQingdanItemBean> bottomQingdanLists = new ArrayList<>();
    private HadShenqingBottomQingdanListAdapter bottomShenqingdanAdapter;
    @BindView(R.id.tv_apply_readponit)
    TextView tv_apply_readponit;
    /**
     * Whole JJSH76 response, kept for the submit buttons. It is null once the server returns no
     * rows.
     */
    private HadShenqingQingdanDataBean bottomDataBean;

    @BindView(R.id.tv_goapply)
    TextView tv_goapply;

    @Override
    protected void onResume() {
        super.onResume();
        currentPage = 1;
        smartRefreshLayout.resetNoMoreData();
        getOrder();
        getHadShenqingYichangList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gongdan_apply_list;
    }

    @Override
    protected void initView() {
        // The header and footer provide the pull-down refresh and pull-up load-more gestures,
        // handled by this activity's onRefresh and onLoadMore.
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setOnRefreshListener(this);
        gongdanApplyListAdapter = new GongdanApplyListAdapter(datas);
        // The adapter shows this view while datas is empty, for example when the keyword matches
        // nothing.
        View emptyView = getLayoutInflater().inflate(com.chaychan.uikit.R.layout.page_no_empty, null);
        gongdanApplyListAdapter.setEmptyView(emptyView);//empty_view
        // position indexes datas directly, the same list the adapter was built on.
        gongdanApplyListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, GuzhangInfoAppyActivity.class);
            // The row is passed to the detail screen as JSON under "detailBean".
            intent.putExtra("detailBean", new Gson().toJson(datas.get(position)));
            startActivity(intent);

        });
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(gongdanApplyListAdapter);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, including each typed character, sends a new page-1 query. When
                // several are in flight, requestSeq keeps only the last one's answer.
                searchKeyword = s.toString();
                currentPage = 1;
                mLastSize = 0;
                smartRefreshLayout.resetNoMoreData();
                getOrder();
            }
        });


        // Opens the query list screen with no extras.
        ll_shenqing_dan.setOnClickListener(v -> startActivity(new Intent(this, ShenqingDanQueryListActivity.class)));
        // Opens the bottom sheet with the current selection.
        fl_apply_che.setOnClickListener(v -> showBottomQingdanDialog());
        tv_goapply.setOnClickListener(v -> {

            // Nothing is sent when the selection is empty. Otherwise the whole JJSH76 response,
            // not just its rows, goes to the submit screen.
            if (bottomQingdanLists.size() <= 0) {
                ToastUtils.show("当前还没有选择货品");
                return;
            }
            Intent intent = new Intent(this, SubmitShenqingdanActivity.class);
            intent.putExtra("detailBean", new Gson().toJson(bottomDataBean));
            startActivity(intent);
        });
        // The wheel picker reads these three categories by index. The third, "整机维修", is the type
        // that needs no parts name. They are appended only here, in initView.
        fenleiList.add("旧件返还");
        fenleiList.add("旧件换新");
        fenleiList.add("整机维修");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 11105 is the request code used by onRightClick for the search screen; the keyword is
        // taken only when that screen answers with result 11103, and restarts the list from page 1.
        if (requestCode == 11105) {
            if (resultCode == 11103) {
                if (data != null) {
                    searchKeyword = data.getStringExtra("keyWord");
                    currentPage = 1;
                    mLastSize = 0;
                    smartRefreshLayout.resetNoMoreData();
                    getOrder();
                }
            }
        }


    }

    @Override
    protected void initData() {
        // First load of the main list, with page 1 and an empty keyword.
        getOrder();
    }

    /**
     * 查询故障单列表
     */
    private void getOrder() {
        // showDialog is matched by hideDialog at the top of both callbacks, before the stale
        // check, so a dropped response still closes it.
        showDialog("");
        // Captures this request's number. For example, two quick keystrokes make requests 5 and 6;
        // if 5 answers last, 5 differs from requestSeq 6 and the answer is ignored.
        final int seq = ++requestSeq;
        // The page is captured too, because onLoadMore may change currentPage before this answer
        // arrives, and the page decides whether datas is cleared.
        final int page = currentPage;


        HashMap<String, String> map = new HashMap<>();
        map.put("DWDM", StrUtils.getUserDataXX("DWDM", this));
        map.put("page", "" + currentPage);
        map.put("content", StrUtils.textToUrlCode_one(searchKeyword));
        OkGo.<String>post(URLinterface.getURL() + "query?proname=JJSH50").params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideDialog();
                        if (seq != requestSeq) {
                            return;
                        }

                        // Parsed with the shared Gson from JsonUtil into the paged-list bean.
                        GongdanApplyListDataBean dataBean = JsonUtil.getCommonGson().fromJson(response.body(), GongdanApplyListDataBean.class);

                        if (dataBean == null) {
                            toast("查询数据异常");
                            return;
                        }
                        // Only a page-1 answer clears the old rows, so refresh and a new keyword
                        // replace the list while load-more appends to it.
                        if (page == 1) {
                            datas.clear();
                        }

                        // An empty page ends both gestures and marks no more data, so the footer
                        // stops loading. On page 1 the cleared list then shows the empty view.
                        if (dataBean.getRows() == null || dataBean.getRows().size() == 0) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            if (gongdanApplyListAdapter != null) {
                                gongdanApplyListAdapter.notifyDataSetChanged();
                            }
                            if (mLastSize > 0) {
                                rv_list.scrollToPosition(mLastSize - 1);
                            }
                            return;
                        }

                        // Exactly 20 rows counts as a full page: rows are appended and load-more
                        // stays open. For example, 20 rows on page 2 give 40 rows, with page 3
                        // still loadable.
                        if (dataBean.getRows() != null && dataBean.getRows().size() == 20) {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMore();
                            datas.addAll(dataBean.getRows());
                            if (gongdanApplyListAdapter != null) {
                                gongdanApplyListAdapter.notifyDataSetChanged();
                            }
                            if (mLastSize > 0) {
                                rv_list.scrollToPosition(mLastSize - 1);
                            }
                        } else if (dataBean.getRows() != null && dataBean.getRows().size() < 20) {
                            // Fewer than 20 rows counts as the last page: rows are appended and
                            // load-more is closed until a reset. For example, 7 rows on page 1
                            // show 7 rows and the footer stops loading.
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            datas.addAll(dataBean.getRows());
                            if (gongdanApplyListAdapter != null) {
                                gongdanApplyListAdapter.notifyDataSetChanged();
                            }
                            if (mLastSize > 0) {
                                rv_list.scrollToPosition(mLastSize - 1);
                            }
                        } else {
                            smartRefreshLayout.finishRefresh();
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                            if (gongdanApplyListAdapter != null) {
                                gongdanApplyListAdapter.notifyDataSetChanged();
                            }
                            if (mLastSize > 0) {
                                rv_list.scrollToPosition(mLastSize - 1);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed request also ends both gestures so the spinners stop. Stale
                        // failures are ignored the same way as stale successes.
                        super.onError(response);
                        hideDialog();
                        if (seq != requestSeq) {
                            return;
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        // Rolls back the page raised by onLoadMore so the next pull retries it. A
                        // failure on page 3 leaves currentPage at 2, and the next load-more asks
                        // for page 3 again. Page 1 needs no rollback.
                        if (page > 1) {
                            currentPage = page - 1;
                        }
                    }
                });
    }

    @Override
    public void onRightClick(View v) {
        // The hint text goes in the "isHadHint" extra. The keyword comes back through
        // onActivityResult under request code 11105.
        Intent intent = new Intent(this, SearchNewActivity.class);
        intent.putExtra("isHadHint", "请输入订单名称/托运单号");
        startActivityForResult(intent, 11105);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before the request. getOrder appends this page, and its onError undoes the
        // increment.
        currentPage++;
        getOrder();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts from page 1 and reopens load-more, which an earlier short page may have
        // closed.
        currentPage = 1;
        mLastSize = 0;
        smartRefreshLayout.resetNoMoreData();
        getOrder();
    }


    /**
     * Loads the current selection for this DWDM. Called on resume, after a delete and after a
     * successful edit.
     */
    private void getHadShenqingYichangList() {
        showDialog("");
        HashMap<String, String> map = new HashMap<>();
        map.put("DWDM", StrUtils.getUserDataXX("DWDM", this));
        OkGo.<String>post(URLinterface.getURL() + "query?proname=JJSH76").params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideDialog();
                        String body = response.body();
                        // The body must contain "ok" somewhere before it is parsed. An empty body,
                        // or one without "ok", only shows a toast and leaves the old selection as
                        // it was.
                        if (TextUtils.isEmpty(body) || !body.contains("ok")) {
                            toast("查询数据异常");
                            return;
                        }
                        HadShenqingQingdanDataBean dataBean = JsonUtil.getCommonGson().fromJson(body, HadShenqingQingdanDataBean.class);

                        if (dataBean == null) {
                            toast("查询数据异常");
                            return;
                        }
                        List<HadShenqingQingdanDataBean.HadShenqingQingdanItemBean> rows = dataBean.getRows();
                        // With no rows the badge is hidden and the selection emptied, so the
                        // submit buttons no longer send items that the server has let go.
                        if (rows == null || dataBean.getRows().size() == 0) {
                            tv_apply_readponit.setVisibility(View.GONE);
                            tv_apply_readponit.setText("");
                            bottomDataBean = null;
                            bottomQingdanLists.clear();
                            if (bottomShenqingdanAdapter != null) {
                                bottomShenqingdanAdapter.notifyDataSetChanged();
                            }
                            return;
                        }

                        // The list object is kept and refilled rather than replaced, and the sheet
                        // adapter, if already built, is told to redraw.
                        bottomDataBean = dataBean;
                        bottomQingdanLists.clear();
                        bottomQingdanLists.addAll(dataBean.getRows());
                        if (bottomShenqingdanAdapter != null) {
                            bottomShenqingdanAdapter.notifyDataSetChanged();
                        }
                        // The activity badge shows the row count; for example, 3 rows show "3".
                        // The count is always above zero here because of the check above.
                        tv_apply_readponit.setVisibility(dataBean.getRows().size() > 0 ? View.VISIBLE : View.GONE);
                        tv_apply_readponit.setText("" + dataBean.getRows().size());
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideDialog();
                    }
                });
    }

    /**
     * Deletes selection rows by code: a single code from a row button, or all codes joined by
     * CommonUtils from the clear action.
     */
    private void deleteQingdanApi(String codeStr) {
        showDialog("");
        HashMap<String, String> map = new HashMap<>();
        map.put("DWDM", StrUtils.getUserDataXX("DWDM", this));
        map.put("action", "delete");
        map.put("code", codeStr);
        OkGo.<String>post(URLinterface.getURL() + "work?proname=INSH69").params(map)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideDialog();
                        String body = response.body();
                        // Any body without "ok" counts as failure and leaves the local list
                        // untouched.
                        if (TextUtils.isEmpty(body) || !body.contains("ok")) {
                            toast("查询数据异常");
                            return;
                        }
                        // The local list is emptied at once, then reloaded from the server, so the
                        // sheet ends up showing whatever rows the server still holds.
                        bottomQingdanLists.clear();
                        if (bottomShenqingdanAdapter != null) {
                            bottomShenqingdanAdapter.notifyDataSetChanged();
                        }
                        //再次查重
                        getHadShenqingYichangList();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideDialog();
                    }
                });
    }

    //显示底部购物车
    private void showBottomQingdanDialog() {
        // The sheet is created once. The views inside it are looked up and rebound on every call,
        // so they reflect the current bottomQingdanLists.
        if (qingdanDialog == null) {
            qingdanDialog = new MaterialDialog(this, new BottomSheet());
            qingdanDialog.setContentView(R.layout.layout_dialog_bottom_apply_qingdan);
            qingdanDialog.cancelOnTouchOutside(true);
        }
        qingdanDialog.show();
        TextView tv_dianpu_name = qingdanDialog.findViewById(R.id.tv_dianpu_name);
        tv_dianpu_name.setText(bottomQingdanLists.size() > 0 ? "已添加以下货品" : "您还没有选择货品");
        RecyclerView rv_cart_recyclerView = qingdanDialog.findViewById(R.id.rv_qingdan_recyclerView);
        LinearLayout ll_qingkong = qingdanDialog.findViewById(R.id.ll_qingkong);
        rv_cart_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is made for each opening and stored in the field, so later
        // notifyDataSetChanged calls from the network callbacks reach the one on screen.
        bottomShenqingdanAdapter = new HadShenqingBottomQingdanListAdapter(bottomQingdanLists);
        // The row's own button deletes just that row through its code.
        bottomShenqingdanAdapter.setSonItemClickLisenner(bean -> {
            deleteQingdanApi(bean.getCode());
        });
        // Tapping a row closes this sheet first, then opens the edit sheet for that row.
        bottomShenqingdanAdapter.setOnItemClickListener((adapter, view, position) -> {
            qingdanDialog.getDialogBehavior().onDismiss();
            qingdanDialog.dismiss();
            showModifyQinganItemDialog(bottomQingdanLists.get(position));
        });
        rv_cart_recyclerView.setAdapter(bottomShenqingdanAdapter);
        bottomShenqingdanAdapter.notifyDataSetChanged();
        //清空列表
        ll_qingkong.setOnClickListener(v -> {
            qingdanDialog.getDialogBehavior().onDismiss();
            qingdanDialog.dismiss();
            // Gathers every selected code so that one INSH69 call removes them all.
            List<String> queryStrList = new ArrayList<>();
            for (HadShenqingQingdanDataBean.HadShenqingQingdanItemBean item : bottomQingdanLists) {
                queryStrList.add(item.getCode());
            }
            deleteQingdanApi(CommonUtils.getListPinjieForService(queryStrList));
        });
        // Follows the same rule as the activity's own submit button: nothing happens on an empty
        // selection. Here the sheet closes after the submit screen starts.
        qingdanDialog.findViewById(R.id.tv_goapply).setOnClickListener(v -> {

            if (bottomQingdanLists.size() <= 0) {
                ToastUtils.show("当前还没有选择货品");
                return;
            }
            Intent intent = new Intent(this, SubmitShenqingdanActivity.class);
            intent.putExtra("detailBean", new Gson().toJson(bottomDataBean));
            startActivity(intent);
            qingdanDialog.getDialogBehavior().onDismiss();
            qingdanDialog.dismiss();
        });
        // Tapping the sheet's root area closes it.
        qingdanDialog.findViewById(R.id.rl_root).setOnClickListener(v -> {
            qingdanDialog.getDialogBehavior().onDismiss();
            qingdanDialog.dismiss();
        });
        View emptyView = getLayoutInflater().inflate(com.chaychan.uikit.R.layout.page_no_empty, null);
        bottomShenqingdanAdapter.setEmptyView(emptyView);
        // This local variable shadows the field: it is the badge inside the sheet layout, while
        // the activity badge is left to getHadShenqingYichangList.
        TextView tv_apply_readponit = (TextView) qingdanDialog.findViewById(R.id.tv_apply_readponit);
        tv_apply_readponit.setVisibility(bottomQingdanLists.size() > 0 ? View.VISIBLE : View.GONE);
        tv_apply_readponit.setText("" + bottomQingdanLists.size());
    }

    /**
     * Edit sheet, created on first use and refilled from the chosen row each time.
     */
    private MaterialDialog modifyQingdanItemDialog = null;

    //修改服务单上数据
    private void showModifyQinganItemDialog(HadShenqingQingdanDataBean.HadShenqingQingdanItemBean item) {
        // Because the sheet is reused, its text fields are set again from item below.
        if (modifyQingdanItemDialog == null) {
            modifyQingdanItemDialog = new MaterialDialog(this, new BottomSheet());
            modifyQingdanItemDialog.setContentView(R.layout.dialog_modify_hadapply_guzhang_info);
        }
        modifyQingdanItemDialog.show();

        TextView tv_guzhang_type = modifyQingdanItemDialog.findViewById(R.id.tv_guzhang_type);
        LinearLayout ll_input_peijian = modifyQingdanItemDialog.findViewById(R.id.ll_input_peijian);
        tv_guzhang_type.setText(item.getRepair_type());
        // The picker writes the chosen category into tv_guzhang_type and shows or hides
        // ll_input_peijian to match it.
        tv_guzhang_type.setOnClickListener(v -> showPersonSelectDialog(fenleiList, tv_guzhang_type, ll_input_peijian));


        TextView tv_jiqi_mingcheng = modifyQingdanItemDialog.findViewById(R.id.tv_jiqi_mingcheng);
        tv_jiqi_mingcheng.setText(item.getProduct_name());

        EditText et_guzhang_miaosu = modifyQingdanItemDialog.findViewById(R.id.et_guzhang_miaosu);
        et_guzhang_miaosu.setText(item.getFault_memo());

        EditText et_peijian_name = modifyQingdanItemDialog.findViewById(R.id.et_peijian_name);
        // The parts name is filled and shown only when the row's type is not "整机维修", the category
        // that needs no parts.
        if (!TextUtils.equals("整机维修", item.getRepair_type())) {
            et_peijian_name.setVisibility(View.VISIBLE);
            et_peijian_name.setText(item.getParts_name());
        }

        MySelectPictureView my_picture_select_view = modifyQingdanItemDialog.findViewById(R.id.my_picture_select_view);
        my_picture_select_view.setMaxPictureNumber(3);
        my_picture_select_view.setContext(new WeakReference<>(this));
        // image_paxh holds picture paths joined by "|". split takes a regex, hence the escaped
        // bar. For example, "a.jpg|b.jpg" gives two pictures.
        List<String> imageList = Arrays.asList(item.getImage_paxh().split("\\|"));
        my_picture_select_view.setDefaultBannerList(imageList, true);
        // repair_num is shown as text and changed by the minus and plus buttons below.
        EditText tv_repai_shuliang = modifyQingdanItemDialog.findViewById(R.id.tv_repai_shuliang);
        tv_repai_shuliang.setText(item.getRepair_num());
        //减少
        modifyQingdanItemDialog.findViewById(R.id.tv_jian).setOnClickListener(v -> {
            // An empty quantity counts as 0; the minus button stops at 1.
            String string = tv_repai_shuliang.getText().toString();
            int inputNumber = TextUtils.isEmpty(string) ? 0 : Integer.parseInt(string);
            if (inputNumber <= 1) {
                return;
            }
            tv_repai_shuliang.setText((inputNumber - 1) + "");

        });
        //添加
        modifyQingdanItemDialog.findViewById(R.id.tv_jia).setOnClickListener(v -> {
            // Empty text counts as 0, so the first press gives 1, and "2" becomes "3". There is no
            // upper bound.
            String string = tv_repai_shuliang.getText().toString();
            int inputNumber = TextUtils.isEmpty(string) ? 0 : Integer.parseInt(string);
            tv_repai_shuliang.setText((inputNumber + 1) + "");
        });

        modifyQingdanItemDialog.findViewById(com.wuhenzhizao.sku.R.id.btn_cancel).setOnClickListener(v -> {
            modifyQingdanItemDialog.getDialogBehavior().onDismiss();
            modifyQingdanItemDialog.dismiss();
        });

        // Checks run in this order and stop at the first failure: category, parts name unless the
        // category is "整机维修", fault description, then at least one picture.
        modifyQingdanItemDialog.findViewById(R.id.btn_sure).setOnClickListener(v -> {
            //需要判断
            if (TextUtils.isEmpty(tv_guzhang_type.getText().toString())) {
                ToastUtils.show("请选择维修类型");
                return;
            }
            if (!TextUtils.equals(tv_guzhang_type.getText().toString().trim(), "整机维修")) {
                if (TextUtils.isEmpty(et_peijian_name.getText().toString().trim())) {
                    ToastUtils.show("请输入配件名称");
                    return;
                }
            }
            if (TextUtils.isEmpty(et_guzhang_miaosu.getText().toString())) {
                ToastUtils.show("请输入故障描述");
                return;
            }
            List<String> bannerList = new ArrayList<>(my_picture_select_view.getBannerList());
            if (bannerList.size() <= 0) {
                ToastUtils.show("请选择故障图片");
                return;
            }
            // The sheet closes before the upload. If the request fails, onError reopens it.
            modifyQingdanItemDialog.getDialogBehavior().onDismiss();
            modifyQingdanItemDialog.dismiss();
            List<File> uploadImageFiles = new ArrayList<>();
            List<String> beforeUploadList = new ArrayList<>();
            // Entries containing "http" are pictures already on the server and are sent back as
            // text; any other entry is a local path uploaded as a file. One remote URL plus one
            // local path thus sends one kept URL and one file.
            for (String item2 : bannerList) {
                if (item2.contains("http")) {
                    beforeUploadList.add(item2);
                } else {
                    uploadImageFiles.add(new File(item2));
                }
            }
            // Passes the trimmed texts. The row itself supplies the code, product id and product
            // name.
            submitModifyAppy(beforeUploadList, uploadImageFiles, tv_guzhang_type.getText().toString().trim(), item, et_peijian_name.getText().toString().trim(),
                    et_guzhang_miaosu.getText().toString().trim(), tv_repai_shuliang.getText().toString().trim());
        });


    }

    /**
     * Category picker sheet, built once and reused for every edit.
     */
    private MaterialDialog showFenleiSelectDialog = null;
    /**
     * Filled in initView with the three repair categories.
     */
    private List<String> fenleiList = new ArrayList<>();

    /**
     * Shows datalist in a wheel inside a bottom sheet. On confirm, the chosen entry goes into
     * show_view, and showOrHideView is hidden for "整机维修" and shown for any other choice.
     */
    private void showPersonSelectDialog(List<String> datalist, TextView show_view, View showOrHideView) {
        if (showFenleiSelectDialog == null) {
            showFenleiSelectDialog = new MaterialDialog(this, new BottomSheet());
            showFenleiSelectDialog.setContentView(R.layout.layout_dialog_select_fenlei);
            showFenleiSelectDialog.cancelOnTouchOutside(true);
        }
        showFenleiSelectDialog.show();
        WheelView view1 = showFenleiSelectDialog.findViewById(R.id.wheelview);
        view1.setTextSize(20);
        // Each opening starts at the first entry, whatever show_view currently holds.
        view1.setCurrentItem(0);//初始化时显示的数据
        view1.setLineSpacingMultiplier(3);//WheelView中每个Item的行距倍数
        //设置是否循环滚动
        view1.setCyclic(false);
        //设置数据
        view1.setAdapter(new ArrayWheelAdapter<String>(datalist));

        showFenleiSelectDialog.findViewById(R.id.tv_point_canncel).setOnClickListener(v -> {
            showFenleiSelectDialog.getDialogBehavior().onDismiss();
            showFenleiSelectDialog.dismiss();
        });
        showFenleiSelectDialog.findViewById(R.id.tv_point_sure).setOnClickListener(v -> {
            showFenleiSelectDialog.getDialogBehavior().onDismiss();
            showFenleiSelectDialog.dismiss();
            // getCurrentItem is the wheel index into datalist. With fenleiList, index 2 is "整机维修"
            // and hides the parts row.
            show_view.setText(datalist.get(view1.getCurrentItem()));
            if (TextUtils.equals(datalist.get(view1.getCurrentItem()), "整机维修")) {
                showOrHideView.setVisibility(View.GONE);
            } else {
                showOrHideView.setVisibility(View.VISIBLE);
            }

        });
    }

    //提交修改
    private void submitModifyAppy(List<String> beforeUploadList, List<File> uploadImageFiles, String repair_type, HadShenqingQingdanDataBean.HadShenqingQingdanItemBean item,
                                  String name, String miaosu, String number) {
        // The kept server pictures are joined with "|", the separator the edit sheet splits on.
        // For ["u1","u2"] the builder gives "u1|u2"; an empty list gives an empty string.
        showDialog("提交中...");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < beforeUploadList.size(); i++) {
            if (i == beforeUploadList.size() - 1) {
                builder.append(beforeUploadList.get(i));
            } else {
                builder.append(beforeUploadList.get(i));
                builder.append("|");
            }
        }
        // One multipart request carries the new picture files under "file" together with the form
        // fields. Its base URL comes from getImage_URL rather than getURL, which the queries use.
        OkGo.<String>post(URLinterface.getImage_URL() + "mob2/form/oss/editFilesBatchSaveWithSql?proname=UESH02")
                .addFileParams("file", uploadImageFiles)
                .params("image_paxh", builder.toString())
                .params("repair_type", StrUtils.textToUrlCode_one(repair_type))
                .params("product_id", item.getProduct_id())
                .params("product_name", StrUtils.textToUrlCode_one(item.getProduct_name()))
                .params("code", item.getCode())
                .params("parts_name", TextUtils.equals(repair_type, "整机维修") ? "" : name)
                .params("fault_memo", StrUtils.textToUrlCode_one(miaosu))
                .params("repair_num", number)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideDialog();
                        String body = response.body();
                        // Any body containing "true" or "ok" counts as success, and both lists are
                        // reloaded, the main one from page 1. Any other body is shown as the toast
                        // text.
                        if (body.contains("true") || response.body().contains("ok")) {
                            toast("提交成功");
                            currentPage = 1;
                            getOrder();
                            getHadShenqingYichangList();
                        } else {
                            toast(body);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideDialog();
                        // The sheet comes back with the edits as typed, so they can be sent again.
                        modifyQingdanItemDialog.show();
                        try {
                            // The error body is read as JSON for its "msg" field; when it is
                            // missing or not JSON a plain failure is shown.
                            String string = new JSONObject(response.body()).getString("msg");
                            toast(string);
                        } catch (Exception e) {
                            e.printStackTrace();
                            toast("提交失败,请重新提交");
                        }
                    }
                });
    }
}
