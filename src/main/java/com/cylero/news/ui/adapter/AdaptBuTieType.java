/*
 * Shows a list of maps as one-line rows, taking each row's label from the "bm" key. One selected
 * row is marked by tinting its text and underline in the highlight color and showing its icon. The
 * host builds the adapter with a list, then calls selectItem with a position and a list; that
 * replaces the data and redraws, and getView compares each position with the stored selection. No
 * row is selected at first.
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

public class AdaptBuTieType extends BaseAdapter{
	   private Context mContext;
	    private ArrayList<HashMap<String,String>> list_btType;
	    /**
	     * Selected position. The default -1 matches no row, because list positions start at 0.
	     */
	    private int itemYF=-1;
	    
	    public AdaptBuTieType(Context mContext,ArrayList<HashMap<String,String>> list_btType){
	        super();
	        this.mContext=mContext;
	        this.list_btType=list_btType; 
	    }
	    
	    public void selectItem(int posi,ArrayList<HashMap<String,String>> list){
	        this.itemYF=posi;
	        // Keeps the caller's list by reference, not a copy, so later edits to that list show
	        // up on the next redraw.
	        this.list_btType=list;
	        notifyDataSetChanged();
	    }

	    @Override
	    public int getCount() {
	        return list_btType.size();
	    }

	    @Override
	    public Object getItem(int position) {
	        return list_btType.get(position);
	    }

	    @Override
	    public long getItemId(int position) {
	        return position;
	    }

	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	        ViewHodeYue viewYue=null;
	        // A fresh row is inflated and its child views are looked up once; a recycled row
	        // reuses the holder stored in its tag.
	        if(convertView==null){
	        	viewYue=new ViewHodeYue();
	            convertView=LayoutInflater.from(mContext).inflate(R.layout.item_yue, null);
	            viewYue.text=(TextView)convertView.findViewById(R.id.item_yue_name);
	            viewYue.img=(ImageView)convertView.findViewById(R.id.item_yue_img);
            	viewYue.view=(View)convertView.findViewById(R.id.item_yue_line);
	            convertView.setTag(viewYue);
	        }else{
	        	viewYue=(ViewHodeYue)convertView.getTag();
	        }
	        viewYue.text.setText(list_btType.get(position).get("bm"));
	        // Both branches set the text color, icon visibility and line color, because a recycled
	        // row keeps whatever state its previous position left.
	        if(itemYF==position){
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

	    private class ViewHodeYue{
	        TextView text;
	        ImageView img;
	        View view;
	    }
	    

}
