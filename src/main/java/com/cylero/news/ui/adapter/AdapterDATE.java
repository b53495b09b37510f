/*
 * Lists plain strings as selectable tags. The selected row gets white text on a selected
 * background drawable, and every other row gets black text on a normal drawable. setSelect stores
 * a position and a replacement list and then redraws, and getView reads both. With the default of
 * -1, every row starts unselected.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.iDengBao.PlaceOrder.R;

import java.util.ArrayList;

public class AdapterDATE extends BaseAdapter {

	
	private Context mContext;
	private ArrayList<String> list_date;
	private int selectItem = -1;
	public AdapterDATE(Context context, ArrayList<String> list_time) {
		super();
		this.mContext = context;
		this.list_date = list_time;
	}

	public void setSelect(int position, ArrayList<String> list) {
		selectItem = position;
		// Replaces the list by reference. getCount and getView read the new list from the next
		// redraw on.
		list_date = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list_date.size();
	}

	@Override
	public Object getItem(int position) {
		return list_date.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHoderGDR viewOrg = null;
		// The single TextView is found once per inflated row and cached in the row's tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_mdxl_qyjl, null);
			viewOrg = new ViewHoderGDR();
			viewOrg.name = (TextView) convertView.findViewById(R.id.item_qyjl_name);
			convertView.setTag(viewOrg);
		} else {
			viewOrg = (ViewHoderGDR) convertView.getTag();
		}
		viewOrg.name.setText(list_date.get(position));
		// Text color and background are set in both branches, so a reused row does not keep a
		// stale selected look.
		if (position == selectItem) {
			viewOrg.name.setTextColor(Color.parseColor("#ffffff"));
			viewOrg.name.setBackgroundResource(R.drawable.bg_product_type_selected);
		} else {
			viewOrg.name.setTextColor(Color.parseColor("#000000"));
			viewOrg.name.setBackgroundResource(R.drawable.bg_product_type_normal);
		}
		return convertView;
	}

	private class ViewHoderGDR {
		TextView name;
	}

}
