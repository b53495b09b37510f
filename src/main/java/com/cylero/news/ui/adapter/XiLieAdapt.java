/*
 * Feeds a drop-down list with series labels read from maps. It inflates quickly_popu_item once per
 * row view and reuses the view lookups through a holder kept in the view's tag. The selected index
 * lives in the adapter: XLselectItem stores it and triggers a redraw, and getView paints that row
 * red and every other row black with a grey line. The map list is the reference passed in and is
 * read on every call, so changes the caller makes to it appear at the next redraw.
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

/**
 * Drop-down series list (系列) that highlights the selected entry in red, laid out as the type
 * list of LeiXingAdapt.
 */
public class XiLieAdapt extends BaseAdapter {
    /**
     * Each map supplies its label under key "XLname".
     */
    private ArrayList<HashMap<String, String>> list_xl;
    /**
     * Selected index, -1 while no series is chosen.
     */
    private int itemNumXL = -1;

    private Context mContext;

    public XiLieAdapt(Context mContext, ArrayList<HashMap<String, String>> list_xl) {
        this.mContext = mContext;
        this.list_xl = list_xl;
    }

    /**
     * Marks the entry at index as selected; the list is the one the adapter already shows.
     */
    public void XLselectItem(int index, ArrayList<HashMap<String, String>> list) {
        // Any index is accepted. One outside 0..getCount()-1 matches no row, so every row draws
        // unselected, as with the starting value -1.
        this.itemNumXL = index;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list_xl.size();
    }

    @Override
    public Object getItem(int position) {
        return list_xl.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a newly inflated row gets a holder. A recycled convertView already carries one in
        // its tag, so the findViewById lookups run once per row view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.quickly_popu_item, parent, false);
            ViewHode viewHode = new ViewHode();
            viewHode.text = convertView.findViewById(R.id.text);
            viewHode.img = convertView.findViewById(R.id.img);
            viewHode.line_view = convertView.findViewById(R.id.line_view);
            viewHode.linea_quick = convertView.findViewById(R.id.linea_quick);
            convertView.setTag(viewHode);
        }
        ViewHode viewHode = (ViewHode) convertView.getTag();
        viewHode.text.setText(list_xl.get(position).get("XLname"));
        // The icon is hidden on every bind, recycled rows included.
        viewHode.img.setVisibility(View.GONE);
        // Both branches set the background, text colour and line colour, so a recycled row that
        // was highlighted loses its red. The background is white in either case.
        if (itemNumXL == position) {
            viewHode.linea_quick.setBackgroundColor(Color.parseColor("#ffffff"));
            viewHode.text.setTextColor(Color.parseColor("#ff5e5e"));
            viewHode.line_view.setBackgroundColor(Color.parseColor("#ff5e5e"));
        } else {
            viewHode.linea_quick.setBackgroundColor(Color.parseColor("#ffffff"));
            viewHode.text.setTextColor(Color.parseColor("#000000"));
            viewHode.line_view.setBackgroundColor(Color.parseColor("#DEDFE0"));
        }
        return convertView;
    }

    static class ViewHode {
        TextView text;
        ImageView img;
        View line_view;
        LinearLayout linea_quick;
    }
}
