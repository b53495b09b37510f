/*
 * Feeds a ListView with bank account rows, each row a map of strings read through the keys
 * bank_image, acc_code and bank_name. The adapter holds the caller's list itself, so getCount
 * reflects that list's current size. getView inflates the row layout only when no recycled view is
 * passed in, caches the three child views in a holder stored as the view's tag, and then fills
 * them for the requested position.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.utils.GlideUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class CheckBankAdapter extends BaseAdapter {

    Context mContext;
    private ArrayList<HashMap<String, String>> list_bank;

    public CheckBankAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this.list_bank = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return list_bank.size();
    }

    @Override
    public Object getItem(int arg0) {
        // Returns null for every position, so row data is reachable only through the list itself.
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    // 复用convertView，减少布局加载
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHode holder;
        if (convertView == null) {
            // 缓存view  getView()初始化 给tag赋值ViewHode
            holder = new ViewHode();
            // Inflating with a null parent means the ListView's layout parameters are not applied
            // to the row root during inflation.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.chenckbank_listview_item, null);
            // 取得ViewHode中的对象
            holder.img = (ImageView) convertView.findViewById(R.id.checkbank_text);
            holder.name = (TextView) convertView.findViewById(R.id.checkbank_text_name);
            holder.tv_acc_code = (TextView) convertView.findViewById(R.id.tv_acc_code);
            convertView.setTag(holder);

        } else {
            // A recycled view already carries its holder, so the findViewById lookups are skipped.
            holder = (ViewHode) convertView.getTag();
        }
        String url_bank = list_bank.get(position).get("bank_image");
        // The image URL from bank_image is handed to GlideUtils.loadBankImg together with this
        // row's image view.
        GlideUtils.loadBankImg(mContext, url_bank, holder.img);
        holder.tv_acc_code.setText(list_bank.get(position).get("acc_code"));
        holder.name.setText(list_bank.get(position).get("bank_name"));
        return convertView;
    }

    // 存放列表项中的控件
    class ViewHode {
        ImageView img;
        TextView name;
        TextView tv_acc_code;
    }

}
