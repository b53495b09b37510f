/*
 * Screen for moving an agent to a different area manager. initData reads the current manager's
 * name and the agent code from intent extras, finds the views, wires the clicks and asks the
 * presenter for the manager list. getBGListSuccess parses the "rows" array into list_qyjl and
 * installs a fresh AdaptBGQG, which reads the same list when drawing rows. A row tap stores that
 * manager's yhxm in qyjl_select and marks the row. The confirm button submits the agent code with
 * the encoded name, and getBGSubSuccess closes the screen when the reply contains "ok".
 */
package com.cylero.news.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.presenter.IBianGengPresenter;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.view.IBianGengView;

import java.util.ArrayList;
import java.util.HashMap;

public class BianGengQuGuang extends BasePresenterActivity<IBianGengPresenter>
        implements IBianGengView {
    private ImageView bgqg_back;
    private ListView bgqg_listV;
    /**
     * Shared by the activity and the adapter: list positions match ListView positions, so row i
     * always maps to entry i. Each successful load replaces its contents.
     */
    private ArrayList<HashMap<String, String>> list_qyjl = new ArrayList<>();
    private TextView bgqg_queding, bgqg_now;
    private String qyjl_now = "";
    /**
     * Holds the yhxm of the last tapped row and is what the confirm button submits.
     */
    private String qyjl_select = "";
    private String agent_code = "";

    @Override
    protected IBianGengPresenter createPresenter() {
        return new IBianGengPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.binagengquguan;
    }

    @Override
    public void initData() {

        super.initData();
        qyjl_now = StrUtils.setString(getIntent().getStringExtra("qyjl"), "暂无");
        agent_code = StrUtils.setString(getIntent().getStringExtra("agent_code"), "");

        bgqg_back = (ImageView) findViewById(R.id.bgqg_back);
        bgqg_queding = (TextView) findViewById(R.id.bgqg_queding);
        bgqg_now = (TextView) findViewById(R.id.bgqg_now);
        bgqg_listV = (ListView) findViewById(R.id.bgqg_listV);

        // Shows the current manager's name, taken from the extra, in the header text.
        bgqg_now.setText("当前区域经理    " + qyjl_now);

        initOnClick();
        // Runs only after the views are found and the clicks are wired; the reply comes back
        // through getBGListSuccess.
        mPresenter.getBGList(URLinterface.URL + URLinterface.urlBGQG);

    }

    private void initOnClick() {
        // 返回
        bgqg_back.setOnClickListener(view -> finish());
        // 确定
        bgqg_queding.setOnClickListener(view -> {
            // When StrUtils.isString returns true for qyjl_select, a toast asks the user to pick a
            // manager instead of submitting.
            if (StrUtils.isString(qyjl_select)) {

                UIUtils.showToast("请选择区域经理!");
            } else {
                // Only the selected name, encoded by StrUtils.textToUrlCode_one, is sent with the
                // agent code and the "update" action; the manager's yhh is not sent.
                mPresenter.getBGSub(URLinterface.URL + URLinterface.urlBGQGSubMit,
                        agent_code, "update", StrUtils.textToUrlCode_one(qyjl_select));

            }
        });
        bgqg_listV.setOnItemClickListener((adapterView, view, i, l) -> {
            // The name is read from list_qyjl at tap time using the clicked position.
            qyjl_select = list_qyjl.get(i).get("yhxm");
            adapt_bgqg.selectItem(i);
            // The confirm text turns white on the first selection and is not set back by any later
            // code here.
            bgqg_queding.setTextColor(getResources().getColor(com.hjq.base.R.color.white));
        });
    }

    @Override
    public void getBGListSuccess(String json) {
        // A null reply or the literal "neterror" both open the network error dialog, with that
        // value appended to the message.
        if (json == null || json.equals("neterror")) {

            showNormalDialog("网络连接错误:" + json);
        } else if (json.contains(":[]")) {
            UIUtils.showToast("没有区域经理数据");
        } else {
            JSONObject data = JSONObject.parseObject(json);
            JSONArray rows = data.getJSONArray("rows");
            // With an empty rows array, the previous list and adapter stay as they are.
            if (rows.size() > 0) {
                list_qyjl.clear();
                for (int i = 0; i < rows.size(); i++) {
                    JSONObject jsonObject = rows.getJSONObject(i);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("yhh", jsonObject.getString("yhh"));
                    map.put("yhxm", jsonObject.getString("yhxm"));
                    list_qyjl.add(map);
                }
                // A new adapter starts with item at -1, so no row is marked after a reload.
                adapt_bgqg = new AdaptBGQG();
                bgqg_listV.setAdapter(adapt_bgqg);
            }
        }

    }

    private AdaptBGQG adapt_bgqg = null;

    private class AdaptBGQG extends BaseAdapter {
        /**
         * Position of the marked row; -1 means none is marked.
         */
        private int item = -1;

        public void selectItem(int posi) {
            item = posi;
            // Redrawing all rows makes the previously marked row lose its mark and row posi gain
            // it.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list_qyjl.size();
        }

        @Override
        public Object getItem(int i) {
            return list_qyjl.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHode_BGQG viewHode_tgrz = null;
            // Holder pattern: a new row view is inflated and its child views looked up once, then
            // recycled views reuse the holder stored in their tag.
            if (view == null) {
                viewHode_tgrz = new ViewHode_BGQG();
                view = LayoutInflater.from(BianGengQuGuang.this).inflate(
                        R.layout.item_bgqg, null);
                viewHode_tgrz.name = (TextView) view
                        .findViewById(R.id.item_bgqg_txt);
                viewHode_tgrz.img = (ImageView) view
                        .findViewById(R.id.item_bgqg_img);
                view.setTag(viewHode_tgrz);
            } else {
                viewHode_tgrz = (ViewHode_BGQG) view.getTag();
            }
            viewHode_tgrz.name.setText(list_qyjl.get(i).get("yhxm"));

            // Both branches set the image, so a recycled row never keeps another row's mark; for
            // example, after selectItem(2) only row 2 gets the selected image.
            if (item == i) {
                viewHode_tgrz.img.setBackground(
                        getResources().getDrawable(R.mipmap.shuikeyikan_select_pre));
            } else {
                viewHode_tgrz.img.setBackground(
                        getResources().getDrawable(R.mipmap.xinzengtuidan_allselect_before));
            }
            return view;
        }

        private class ViewHode_BGQG {
            TextView name;
            ImageView img;
        }
    }

    @Override
    public void getBGSubSuccess(String json) {
        if (json == null || json.equals("neterror")) {
            showNormalDialog("网络连接错误:" + json);
        } else {
            // Any reply containing "ok" anywhere counts as success; the toast shows and the screen
            // closes.
            if (json.contains("ok")) {
                UIUtils.showToast("变更区管成功");
                finish();

            } else {
                showNormalDialog("变更区管操作失败");

            }
        }
    }

    @Override
    public void onError(String e) {
        // Only a hostname-resolution failure message produces a toast; every other error text is
        // ignored here.
        if (e.contains("No address associated with hostname")) {
            UIUtils.showToast(UIUtils.getString(R.string.intent_no));
        }
    }
}
