/*
 * Shows a list of strings in the shared item_yue row. The selected row gets highlight-colored
 * text, a visible icon and a highlight-colored underline, while the other rows get black text, a
 * hidden icon and a white line. The selection starts at 0, so the first row is marked from the
 * start. selectItem replaces the position and the list together and then redraws.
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

public class AdapterPaiXu extends BaseAdapter{
	   private Context mContext;
	    private ArrayList<String> list_px;

	    /**
	     * Starts at 0, so the first row is drawn as selected until selectItem moves the selection.
	     */
	    private int itemZT=0;
	    
	   
	    public AdapterPaiXu(Context mContext,ArrayList<String> list ){
	        super();
	        this.mContext=mContext;
	        this.list_px=list;
	    }
	    
	    public void selectItem(int posi,ArrayList<String> list){
	        this.itemZT=posi;
	        // Stores the caller's list reference, so this adapter and the caller share one list.
	        this.list_px=list;
	        notifyDataSetChanged();
	    }

	    @Override
	    public int getCount() {
	        return list_px.size();
	    }

	    @Override
	    public Object getItem(int position) {
	        return list_px.get(position);
	    }

	    @Override
	    public long getItemId(int position) {
	        // The id is just the position, so an id points at a different string once selectItem
	        // swaps in another list.
	        return position;
	    }

	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	        ViewHodZT viewYue=null;
	        // The child views are looked up only when a row is first inflated, and the holder is
	        // kept in the tag for reuse.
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
	        viewYue.text.setText(list_px.get(position));
	        // All three properties are set in each branch, because recycled rows would otherwise
	        // keep the marks of a previous position.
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
