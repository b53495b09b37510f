/*
 * Feeds a drop-down list built from maps, showing each map's "LXname" value as a row. One selected
 * row, chosen through LXselectItem, gets a white background, red text and a red line. All other
 * rows get grey backgrounds and black text. The image view is hidden in every row.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.iDengBao.PlaceOrder.R;

import java.util.ArrayList;
import java.util.HashMap;

public class LeiXingAdapt extends BaseAdapter {
    private ArrayList<HashMap<String,String>> list_lx;//下拉数据源
    /**
     * The index of the selected row. It starts at 0, so the first row is shown as selected until
     * LXselectItem changes it.
     */
    private int itemNumLX;

    private Context mContext;

    public LeiXingAdapt(Context mContext, ArrayList<HashMap<String,String>> list_lx) {
        this.mContext = mContext;
        this.list_lx = list_lx;
    }
    /**
     * Stores the index and redraws all rows. Only the index is used to choose the highlight.
     */
    public void LXselectItem(int index, ArrayList<HashMap<String,String>> list) {
        this.itemNumLX = index;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list_lx.size();
    }

    @Override
    public Object getItem(int position) {
        return list_lx.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row views are looked up only when a row is first inflated. They are then read back
        // from the view tag for every row, new or recycled.
        if (convertView==null){
            convertView= LayoutInflater.from(mContext).inflate(R.layout.quickly_popu_item, null);
            ViewHode viewHode=new ViewHode();
            viewHode.text=convertView.findViewById(R.id.text);
            viewHode.img=convertView.findViewById(R.id.img);
            viewHode.line_view=convertView.findViewById(R.id.line_view);
            viewHode.linea_quick=convertView.findViewById(R.id.linea_quick);
            convertView.setTag(viewHode);
        }
        ViewHode viewHode= (ViewHode) convertView.getTag();
        viewHode.text.setText(list_lx.get(position).get("LXname"));
        // Every branch sets every colour, so a recycled row that was once selected does not keep
        // the white and red styling.
        if (itemNumLX==position){
            viewHode.linea_quick.setBackgroundColor(Color.parseColor("#ffffff"));
            viewHode.text.setTextColor(Color.parseColor("#ff5e5e"));
            viewHode.img.setVisibility(View.GONE);
            viewHode.line_view.setBackgroundColor(Color.parseColor("#ff5e5e"));
        }else {
            viewHode.text.setTextColor(Color.parseColor("#000000"));
            viewHode.img.setVisibility(View.GONE);
            viewHode.line_view.setBackgroundColor(Color.parseColor("#DEDFE0"));
            viewHode.linea_quick.setBackgroundColor(Color.parseColor("#DEDFE0"));

        }
        return convertView;
    }
    class ViewHode{
        TextView text;
        ImageView img;
        View line_view;
        LinearLayout linea_quick;

    }
}
