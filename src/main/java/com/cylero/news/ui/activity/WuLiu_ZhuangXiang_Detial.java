/*
 * Shows the packing list for one shipment. initData reads the "id" and "position" extras, titles
 * the screen with the position, shows a loading dialog and asks the presenter for the box rows.
 * onLogisTicsSuccess closes that dialog, copies each row's name, quantity and remark into
 * dataList, sums the quantities into num and binds MyZhuangXiangDetialAdapt; with no rows it shows
 * a dialog whose confirm closes the screen. The order-info and tracking callbacks do nothing here.
 */
package com.cylero.news.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarebex.dialog.MessageDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chaychan.uikit.DialogUtils;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.presenter.ILogisTicsPresenter;
import com.cylero.news.ui.view.WholeListView;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.view.ILogisTicsView;

import java.util.ArrayList;
import java.util.HashMap;

public class WuLiu_ZhuangXiang_Detial extends BasePresenterActivity<ILogisTicsPresenter> implements ILogisTicsView {

    private TextView zhuangxiang_title_text;
    private String position;
    private String ID;
    private ImageView zhuangxiang_back;
    private WholeListView zhuangxiang_listview;
    /**
     * Both num and dataList are added to on each successful reply and are never cleared.
     */
    private int num = 0;
    private TextView alllNum;
    private ArrayList<HashMap<String, String>> dataList = new ArrayList<>();
    DialogUtils showLoading = null;
    @Override
    protected ILogisTicsPresenter createPresenter() {
        return new ILogisTicsPresenter(this);
    }


    @Override
    public void initData() {
        super.initData();
        ID = getIntent().getStringExtra("id");
        position = getIntent().getStringExtra("position");
        zhuangxiang_title_text = (TextView) findViewById(R.id.zhuangxiang_title_text);
        zhuangxiang_title_text.setText("装箱清单" + position);

        alllNum = (TextView) findViewById(R.id.alllNum);
        zhuangxiang_listview = (WholeListView) findViewById(R.id.zhuangxiang_listview);
        zhuangxiang_back = (ImageView) findViewById(R.id.zhuangxiang_back);

        // showLoading is created here before the request, so both reply handlers can dismiss it
        // without a null check.
        showLoading=new DialogUtils(WuLiu_ZhuangXiang_Detial.this);
        showLoading.showLoadingDialog("正在获取中···");
        mPresenter.getJzxInit(URLinterface.URL + URLinterface.GetWuLiuNumDetial_URL, ID);
    }

    @Override
    public void initListener() {
        super.initListener();
        zhuangxiang_back.setOnClickListener(v -> finish());
    }


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_wlzx;
    }

    @Override
    public void onOrderInfo(String mes) {
    }

    @Override
    public void ongetwuliu(String mes) {
    }

    @Override
    public void onLogisTicsSuccess(String mes) {
        showLoading.dismissLoading();
        // When StrUtils.isString returns true or the reply is "neterror", a failure dialog is
        // shown instead of parsing the reply.
        if (StrUtils.isString(mes) || "neterror".equals(mes)) {
            showNormalDialog("连接服务器失败!");
        } else {
            JSONObject jsonObject = JSONObject.parseObject(mes);
            JSONArray jsonArray = jsonObject.getJSONArray("rows");
            if (jsonArray.size() > 0) {

                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    HashMap<String, String> zhuangxiangMap = new HashMap<>();
                    zhuangxiangMap.put("xbmc", jsonObject1.getString("xbmc"));//箱名
                    zhuangxiangMap.put("sl", jsonObject1.getString("sl"));//数量
                    zhuangxiangMap.put("bz", jsonObject1.getString("bz"));//备注

                    // Quantities are parsed as integers; for example, rows with sl 3 and 5 give a
                    // total of 8 pieces, and a non-numeric sl throws NumberFormatException.
                    num = num + Integer.parseInt(jsonObject1.getString("sl"));
                    dataList.add(zhuangxiangMap);
                }
                // The adapter reads dataList directly, so it is attached only after the loop has
                // filled the list.
                zhuangxiang_listview.setAdapter(new MyZhuangXiangDetialAdapt());
                alllNum.setText("共计:" + num + "(件)");
            } else {
                // Confirming this dialog finishes the activity, since there is nothing to list.
                new MessageDialog.Builder(WuLiu_ZhuangXiang_Detial.this)
                        .setTitle("提示")
                        .setMessage("没有装箱信息")
                        .setConfirm("关闭")
                        .setCancel(null)
                        .setListener(dialog -> finish())
                        .show();
            }
        }
    }

    @Override
    public void onError(String e) {
        // Errors only close the loading dialog, leaving the list empty.
        showLoading.dismissLoading();
    }

    /**
     * ListView adapter backed directly by dataList, with each item's id equal to its position.
     */
    private class MyZhuangXiangDetialAdapt extends BaseAdapter {

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHode viewHode = null;
            // A new row view is inflated once and its three text views are cached in the tag, so
            // recycled views skip the findViewById calls.
            if (convertView == null) {
                convertView = LayoutInflater.from(WuLiu_ZhuangXiang_Detial.this).inflate(R.layout.zhuangxiang_listview_item, null);
                viewHode = new ViewHode();
                viewHode.zhuangxiang_item_beizhu = (TextView) convertView.findViewById(R.id.zhuangxiang_item_beizhu);
                viewHode.zhuangxiang_item_num = (TextView) convertView.findViewById(R.id.zhuangxiang_item_num);
                viewHode.zhuangxiang_item_name = (TextView) convertView.findViewById(R.id.zhuangxiang_item_name);
                convertView.setTag(viewHode);
            } else {
                viewHode = (ViewHode) convertView.getTag();
            }

            viewHode.zhuangxiang_item_beizhu.setText(dataList.get(position).get("bz"));
            // The quantity is shown prefixed with X; for example, sl 3 is shown as X3.
            viewHode.zhuangxiang_item_num.setText("X" + dataList.get(position).get("sl"));
            viewHode.zhuangxiang_item_name.setText(dataList.get(position).get("xbmc"));

            return convertView;
        }

        private class ViewHode {
            TextView zhuangxiang_item_beizhu;
            TextView zhuangxiang_item_name;
            TextView zhuangxiang_item_num;
        }
    }

}
