/*
 * Shows the shipments for one order code: initData reads "back_code" from the launching intent and
 * asks the presenter to fetch logistics details, and the presenter reports back through
 * onLogisTicsSuccess or onError. A successful reply is parsed with fastjson, and each element of
 * its "rows" array is flattened into a string map in dataList. MyWuLiuDetialAdapt renders one list
 * row per map. Each row can open the packing detail screen for that shipment, or call the receiver
 * or the carrier after CALL_PHONE has been granted.
 */
package com.cylero.news.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brarebex.dialog.MessageDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.presenter.ILogisTicsPresenter;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.view.ILogisTicsView;

import java.util.ArrayList;
import java.util.HashMap;

public class LogisticsActivity extends BasePresenterActivity<ILogisTicsPresenter> implements ILogisTicsView{
    //返回Code码
    private String backCode;
    private ListView wuliudetial_list;
    /**
     * Parsed shipment rows in server order; each successful reply appends to it, and the adapter
     * indexes it by list position, so its size is the row count.
     */
    private ArrayList<HashMap<String, String>> dataList = new ArrayList<HashMap<String, String>>();
    private ImageView wuLiuXinXi_back;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_logis_tics;
    }

    @Override
    protected ILogisTicsPresenter createPresenter() {
        return new ILogisTicsPresenter(this);
    }


    @Override
    public void initData() {
        super.initData();
        wuliudetial_list = findViewById(R.id.wuliudetial_list);
        wuLiuXinXi_back = findViewById(R.id.wuLiuXinXi_back);
        // The extra is null when the caller did not set it, and that value is passed to the
        // request unchanged.
        backCode = getIntent().getStringExtra("back_code");
        // The endpoint is URLinterface.URL with GetWuLiuDetial_URL appended; the reply arrives
        // later in onLogisTicsSuccess or onError.
        mPresenter.getLogisTics(URLinterface.URL + URLinterface.GetWuLiuDetial_URL, backCode);
        wuLiuXinXi_back.setOnClickListener(view->finish());
    }

    @Override
    public void onLogisTicsSuccess(String result) {
        // A result for which StrUtils.isString returns true, or the literal "neterror", counts as
        // a failed connection: a dialog is shown and nothing is parsed.
        if(StrUtils.isString(result) || "neterror".equals(result)){
            showNormalDialog("连接服务器失败!");
            return;
        }
        JSONObject jsStr = JSONObject.parseObject(result);
        //解析集合
        JSONArray jsonArray = jsStr.getJSONArray("rows");
        // A missing or empty rows array takes the else branch, so the list gets no adapter and a
        // dialog whose listener closes the screen is shown instead.
        if (jsonArray != null && jsonArray.size() > 0 ){
            for (int i = 0; i < jsonArray.size(); i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // fastjson getString yields null for an absent key, so a missing field is stored
                // as null and shows as empty text in its TextView.
                HashMap<String,String> map = new HashMap<String,String>();
                map.put("id",jsonObject.getString("id"));  //主键Id
                map.put("rq",jsonObject.getString("rq"));  //日期
                map.put("shdz",jsonObject.getString("shdz"));  //收货地址
                map.put("dwmc",jsonObject.getString("dwmc"));  //收货单位
                map.put("dh",jsonObject.getString("dh"));      //电话
                map.put("taf_company",jsonObject.getString("taf_company"));   //物流公司
                map.put("taf_amount",jsonObject.getString("taf_amount"));   //运费
                map.put("taf_company_Tel",jsonObject.getString("taf_company_Tel"));   //物流公司电话
                map.put("xbs",jsonObject.getString("xbs"));  //小包数
                map.put("pzh",jsonObject.getString("pzh"));  //物流单号
                dataList.add(map);
            }
            // The adapter is set only after every row is added, so the list draws all parsed rows
            // at once.
            wuliudetial_list.setAdapter(new MyWuLiuDetialAdapt());
        }else {
            //如果没有装箱信息 给提示
            new MessageDialog.Builder(LogisticsActivity.this)
                    .setTitle("提示")
                    .setMessage("没有装箱信息")
                    .setConfirm("确定")
                    .setCancel(null)
                    .setListener((dialog1)-> finish()
                    ).show();
        }
    }

    /**
     * Required by ILogisTicsView; this screen does nothing with it, nor with onOrderInfo below.
     */
    @Override
    public void ongetwuliu(String mes) {

    }

    @Override
    public void onOrderInfo(String msg) {

    }
    /**
     * Adapter over dataList: count and item come straight from the list, and the item id is the
     * position itself.
     */
    private class  MyWuLiuDetialAdapt extends BaseAdapter {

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

        /**
         * When convertView is given, the holder built at its first inflation is read back from the
         * view's tag, so the lookups run once per row view. All text and all click listeners are
         * then reset for the current position, because a recycled row still holds another row's
         * values.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHode hode = null;
            if (convertView == null){
                convertView = LayoutInflater.from(LogisticsActivity.this).inflate(R.layout.wuliu_detila_item,null);
                hode = new ViewHode();
                hode.wuLiuXinXi_text = convertView.findViewById(R.id.wuLiuXinXi_text);
                hode.wuLiuXinXi = convertView.findViewById(R.id.wuLiuXinXi);
                hode.wuLiuXinXi_gonsi = convertView.findViewById(R.id.wuLiuXinXi_gonsi);
                hode.wuLiuXinXi_gonsi_phone = convertView.findViewById(R.id.wuLiuXinXi_gonsi_phone);
                hode.wuLiuXinXi_time = convertView.findViewById(R.id.wuLiuXinXi_time);
                hode.wuLiuXinXi_danhao = convertView.findViewById(R.id.wuLiuXinXi_danhao);
                hode.wuLiuXinXi_yunfei = convertView.findViewById(R.id.wuLiuXinXi_yunfei);
                hode.wuLiuXinXi_name = convertView.findViewById(R.id.wuLiuXinXi_name);
                hode.wuLiuXinXi_phone = convertView.findViewById(R.id.wuLiuXinXi_phone);
                hode.wuLiuXinXi_dizhi = convertView.findViewById(R.id.wuLiuXinXi_dizhi);
                hode.wuLiuXinXi_zhuangxiang_num = convertView.findViewById(R.id.wuLiuXinXi_zhuangxiang_num);
                hode.wuLiuXinXi_zhuangxiang = convertView.findViewById(R.id.wuLiuXinXi_zhuangxiang);
                convertView.setTag(hode);
            }else {
                hode = (ViewHode) convertView.getTag();
            }
            //进行赋值
            hode.wuLiuXinXi_text.setText("物流信息" + (position + 1));
            hode.wuLiuXinXi.setText(dataList.get(position).get("id"));
            hode.wuLiuXinXi_gonsi.setText(dataList.get(position).get("taf_company"));
            hode.wuLiuXinXi_gonsi_phone.setText(dataList.get(position).get("taf_company_Tel"));
            hode.wuLiuXinXi_time.setText(dataList.get(position).get("rq"));
            hode.wuLiuXinXi_danhao.setText(dataList.get(position).get("pzh"));
            hode.wuLiuXinXi_yunfei.setText(dataList.get(position).get("taf_amount"));
            hode.wuLiuXinXi_name.setText(dataList.get(position).get("dwmc"));
            hode.wuLiuXinXi_phone.setText(dataList.get(position).get("dh"));
            hode.wuLiuXinXi_dizhi.setText(dataList.get(position).get("shdz"));
            // xbs is wrapped as a total, so "3" becomes "共计:3件"; string concatenation turns a null
            // xbs into the text "null".
            hode.wuLiuXinXi_zhuangxiang_num.setText("共计:" + dataList.get(position).get("xbs") + "件");
            //进入具体装箱信息
            hode.wuLiuXinXi_zhuangxiang.setOnClickListener(v-> {
                // Sends the row's id, its xbs count as "num", and a 1-based position string, so
                // the row at position 2 sends "3", matching its "物流信息3" heading.
                Intent intent = new Intent(LogisticsActivity.this, WuLiu_ZhuangXiang_Detial.class);
                intent.putExtra("id",dataList.get(position).get("id") );
                intent.putExtra("num", dataList.get(position).get("xbs"));
                intent.putExtra("position", (position + 1) + "");
                startActivity(intent);
            });

            // Without CALL_PHONE the tap only requests it under REQUEST_TAKE_PHOTO_CAMERA and does
            // not dial, so the user must tap again once it is granted. With it, ACTION_CALL dials
            // "tel:" plus the stored dh number directly.
            hode.wuLiuXinXi_phone.setOnClickListener(view -> {
                if (canmer()) {
                    ActivityCompat.requestPermissions(LogisticsActivity.this, PERMISSIONS_CAMERA_AND_STORAGE, REQUEST_TAKE_PHOTO_CAMERA);
                } else {
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + dataList.get(position).get("dh"))));
                }
            });
            // Same flow as the receiver's phone, dialing the carrier's taf_company_Tel instead.
            hode.wuLiuXinXi_gonsi_phone.setOnClickListener(view -> {
                if (canmer()) {
                    ActivityCompat.requestPermissions(LogisticsActivity.this, PERMISSIONS_CAMERA_AND_STORAGE, REQUEST_TAKE_PHOTO_CAMERA);
                } else {
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + dataList.get(position).get("taf_company_Tel"))));
                }
            });
            return convertView;
        }
        /**
         * Holds the twelve views of one row; it is created once per inflated row and recovered
         * from the view tag on reuse.
         */
        private class ViewHode{
            TextView wuLiuXinXi_text;
            TextView wuLiuXinXi;
            TextView wuLiuXinXi_gonsi;
            TextView wuLiuXinXi_gonsi_phone;
            TextView wuLiuXinXi_time;
            TextView wuLiuXinXi_danhao;
            TextView wuLiuXinXi_yunfei;
            TextView wuLiuXinXi_name;
            TextView wuLiuXinXi_phone;
            TextView wuLiuXinXi_dizhi;
            TextView wuLiuXinXi_zhuangxiang_num;
            RelativeLayout wuLiuXinXi_zhuangxiang;
        }
    }

    /**
     * Request code passed with the permission request made from the phone taps.
     */
    private final static int REQUEST_TAKE_PHOTO_CAMERA = 0;
    /**
     * Holds only CALL_PHONE, the one permission canmer checks.
     */
    private static String[] PERMISSIONS_CAMERA_AND_STORAGE = {
            Manifest.permission.CALL_PHONE
    };
    /**
     * Returns true when CALL_PHONE is not granted, so true means a request is needed before any
     * call.
     */
    private boolean canmer() {
        int b = ContextCompat.checkSelfPermission(LogisticsActivity.this, Manifest.permission.CALL_PHONE);
        if (b != PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only a message containing the unresolved-hostname text produces a toast, and other errors
     * are ignored; type must not be null, since contains is called on it.
     */
    @Override
    public void onError(String type) {
        //判断是否网络失败
        if(type.contains("No address associated with hostname")){
            UIUtils.showToast(UIUtils.getString(R.string.intent_no));
        }
    }
}
