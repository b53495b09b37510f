/*
 * Lists people as maps keyed by "yhxm", marks one selected row with tinted text, an icon and a
 * line, and filters rows by text set through check. Filtering hides the inner ll_item layout of
 * rows whose name lacks the text instead of removing them, so getCount still reports the full list
 * and hidden rows keep their positions. setSelect and check each store their state and redraw.
 * getView applies the selection first and the filter second.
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

public class AdapterQYJL extends BaseAdapter {

	
	private Context mContext;
	private ArrayList<HashMap<String, String>> list_qyjl;
	private int selectItem = -1;
	/**
	 * Filter text. A value that is blank after trimming shows every row. It starts empty.
	 */
	String txt="";
	public AdapterQYJL(Context context, ArrayList<HashMap<String, String>> list_time) {
		super();
		this.mContext = context;
		this.list_qyjl = list_time;
	}

	public void setSelect(int position, ArrayList<HashMap<String, String>> list) {
		selectItem = position;
		list_qyjl = list;
		notifyDataSetChanged();
	}
	/**
	 * Stores the filter and redraws. The match is a case-sensitive contains, so with the names
	 * "abc" and "xyz", check("b") leaves only "abc" visible.
	 */
	public void check(String str){
		txt=str;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list_qyjl.size();
	}

	@Override
	public Object getItem(int position) {
		return list_qyjl.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHoderGDR viewOrg = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_qyjl, null);
			viewOrg = new ViewHoderGDR();
			viewOrg.select = (ImageView) convertView.findViewById(R.id.item_qyjl_img);
			viewOrg.headImg = (ImageView) convertView.findViewById(R.id.item_qyjl_headimg);
			viewOrg.name = (TextView) convertView.findViewById(R.id.item_qyjl_name);
			viewOrg.line = (TextView) convertView.findViewById(R.id.item_qyjl_line);
			viewOrg.ll_item = (LinearLayout) convertView.findViewById(R.id.ll_item);
			convertView.setTag(viewOrg);
		} else {
			viewOrg = (ViewHoderGDR) convertView.getTag();
		}
		// The filter below reads the name back from this TextView, so the name must be set before
		// the filter runs.
		viewOrg.name.setText(list_qyjl.get(position).get("yhxm"));
		if (position == selectItem) {
			viewOrg.line.setBackgroundColor(Color.parseColor("#ff5d5d"));
			viewOrg.select.setVisibility(View.VISIBLE);
			viewOrg.name.setTextColor(Color.parseColor("#ff5d5d"));
		} else {
			viewOrg.line.setBackgroundColor(Color.parseColor("#ffffff"));
			viewOrg.select.setVisibility(View.GONE);
			viewOrg.name.setTextColor(Color.parseColor("#000000"));

		}
		// Hide rows whose name does not contain the search text
		if (!txt.trim().equals("")) {
			// The untrimmed txt is used here, so " b" counts as non-blank yet only matches names
			// that contain a space followed by b.
			if (viewOrg.name.getText().toString().contains(txt)) {
				viewOrg.ll_item.setVisibility(View.VISIBLE);
			} else {
				viewOrg.ll_item.setVisibility(View.GONE);
			}
		} else {
			// An empty filter forces the row visible, which undoes any hiding left on a recycled
			// row.
			viewOrg.ll_item.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	private class ViewHoderGDR {
		LinearLayout ll_item;
		TextView name;
		ImageView select;
		TextView line;
		ImageView headImg;
	}

}
