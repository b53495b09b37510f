/*
 * Lists maps by their "agent_name" value in the shared item_yue row, tinting the selected row's
 * text and line and showing its icon. selectItem only stores a position and a list without calling
 * notifyDataSetChanged, so rows pick up the change the next time the list view asks getView for
 * them. The adapter starts with no selection, at -1. getCount, getItem and getView all read the
 * same list field.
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
import java.util.HashMap;

public class AdapterShengFen extends BaseAdapter{
	   private Context mContext;
	    private ArrayList<HashMap<String,String>> list_sf;
	    /**
	     * Selected row index. The default -1 leaves every row unselected.
	     */
	    private int itemSF=-1;
	    
	    public AdapterShengFen(Context mContext,ArrayList<HashMap<String,String>> list_sf){
	        super();
	        this.mContext=mContext;
	        this.list_sf=list_sf; 
	    }
	    
	    public void selectItem(int posi,ArrayList<HashMap<String,String>> list){
	        this.itemSF=posi;
	        // Only the stored reference changes here; rows already on screen keep their old look
	        // until they are rebound.
	        this.list_sf=list;
	    }

	    @Override
	    public int getCount() {
	        return list_sf.size();
	    }

	    @Override
	    public Object getItem(int position) {
	        return list_sf.get(position);
	    }

	    @Override
	    public long getItemId(int position) {
	        return position;
	    }

	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	        ViewHodeSF viewSF=null;
	        // A fresh row is inflated and its three child views are cached in the tag; a recycled
	        // row reads them back.
	        if(convertView==null){
	        	viewSF=new ViewHodeSF();
	            convertView=LayoutInflater.from(mContext).inflate(R.layout.item_yue, null);
	            viewSF.text=(TextView)convertView.findViewById(R.id.item_yue_name);
	            viewSF.img=(ImageView)convertView.findViewById(R.id.item_yue_img);
            	viewSF.view=(View)convertView.findViewById(R.id.item_yue_line);
            	
	            convertView.setTag(viewSF);
	        }else{
	        	viewSF=(ViewHodeSF)convertView.getTag();
	        }
	        viewSF.text.setText(list_sf.get(position).get("agent_name"));
	        // Each branch sets the text color, icon and line, so a reused row cannot carry over a
	        // previous selection.
	        if(itemSF==position){
            	viewSF.text.setTextColor(Color.parseColor("#ff5d5d"));
            	viewSF.img.setVisibility(View.VISIBLE);
            	viewSF.view.setBackgroundColor(Color.parseColor("#ff5d5d"));

            }else{
            	viewSF.img.setVisibility(View.GONE);
            	viewSF.view.setBackgroundColor(Color.parseColor("#ffffff"));
            	viewSF.text.setTextColor(Color.parseColor("#000000"));
            }
	        return convertView;
	    }

	    private class ViewHodeSF{
	        TextView text;
	        ImageView img;
	        View view;
	    }
}
