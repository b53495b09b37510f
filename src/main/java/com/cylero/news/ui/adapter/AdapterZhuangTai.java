/*
 * Shows a list of strings in the shared item_yue row. The selected row gets highlight-colored
 * text, a visible icon and a highlight-colored underline, while the others are reset to black
 * text, a hidden icon and a white line. Nothing is selected at first, because the selection starts
 * at -1. selectItem replaces the position and the list together and then redraws through
 * notifyDataSetChanged.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.iDengBao.PlaceOrder.R;

import java.util.ArrayList;

public class AdapterZhuangTai extends BaseAdapter{
	   private Context mContext;
	    private ArrayList<String> list_zt;
	    /**
	     * -1 matches no position, so no row is marked until selectItem is called.
	     */
	    private int itemZT=-1;
	    
	   
	    public AdapterZhuangTai(Context mContext,ArrayList<String> list ){
	        super();
	        this.mContext=mContext;
	        this.list_zt=list;
	    }
	    
	    public void selectItem(int posi,ArrayList<String> list){
	        this.itemZT=posi;
	        // Keeps the caller's list reference rather than a copy.
	        this.list_zt=list;
	        notifyDataSetChanged();
	    }

	    @Override
	    public int getCount() {
	        return list_zt.size();
	    }

	    @Override
	    public Object getItem(int position) {
	        return list_zt.get(position);
	    }

	    @Override
	    public long getItemId(int position) {
	        // The id equals the position, so it is not stable across list swaps.
	        return position;
	    }

	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	        ViewHodZT viewYue=null;
	        // A fresh row is inflated and its views are cached in the tag; a recycled row reuses
	        // them.
	        if(convertView==null){
	        	viewYue=new ViewHodZT();
	            convertView=LayoutInflater.from(mContext).inflate(R.layout.item_yue, null);
	            viewYue.text=(TextView)convertView.findViewById(R.id.item_yue_name);
	            viewYue.img=(ImageView)convertView.findViewById(R.id.item_yue_img);
            	viewYue.view=(View)convertView.findViewById(R.id.item_yue_line);
	            convertView.setTag(viewYue);
	        }else{
	        	viewYue=(ViewHodZT)convertView.getTag();
	        }
	        viewYue.text.setText(list_zt.get(position));
	        // Every property is set in both branches so that recycled rows reset cleanly.
	        if(itemZT==position){
            	viewYue.text.setTextColor(Color.parseColor("#ff5d5d"));
            	viewYue.img.setVisibility(View.VISIBLE);
            	viewYue.view.setBackgroundColor(Color.parseColor("#ff5d5d"));
            }else{
            	viewYue.img.setVisibility(View.GONE);
            	viewYue.view.setBackgroundColor(Color.parseColor("#ffffff"));
            	viewYue.text.setTextColor(Color.parseColor("#000000"));
            }
	        return convertView;
	    }

	    private class ViewHodZT{
	        TextView text;
	        ImageView img;
	        View view;
	    }
}
