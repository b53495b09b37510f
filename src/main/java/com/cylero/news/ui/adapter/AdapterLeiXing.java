/*
 * Lists strings in one-text-line rows and marks the selected row by giving the whole row a white
 * background, while every other row gets a light grey one. The selection starts at position 0, so
 * the first row looks selected before selectItem is ever called. selectItem swaps in a new
 * position and list and then redraws.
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

public class AdapterLeiXing extends BaseAdapter{
	   private Context mContext;
	    private ArrayList<String> list_lx;
	    /**
	     * Defaults to 0, which selects the first row. With an empty list, getCount is 0 and no row
	     * is drawn.
	     */
	    private int itemLX=0;
	    
	    public AdapterLeiXing(Context mContext,ArrayList<String> list_creType ){
	        super();
	        this.mContext=mContext;
	        this.list_lx=list_creType;
	    }
	    
	    public void selectItem(int posi,ArrayList<String> list_lx){
	        this.itemLX=posi;
	        // The parameter shadows the field, so this assigns the caller's list reference to the
	        // field.
	        this.list_lx=list_lx;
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
	        ViewHodeLX viewYue=null;
	        // Rows are inflated only when no recycled view is offered; otherwise the cached holder
	        // is read back from the tag.
	        if(convertView==null){
	        	viewYue=new ViewHodeLX();
	            convertView=LayoutInflater.from(mContext).inflate(R.layout.item_one_txt, null);
	            viewYue.text=(TextView)convertView.findViewById(R.id.item_oneTxt);
	            convertView.setTag(viewYue);
	        }else{
	        	viewYue=(ViewHodeLX)convertView.getTag();
	        }
	        viewYue.text.setText(list_lx.get(position));
	        // The background goes on the row root rather than the text view, and it is set in both
	        // branches so recycled rows reset.
	        if(itemLX==position){
	        	convertView.setBackgroundColor(Color.parseColor("#ffffff"));
            }else{
            	convertView.setBackgroundColor(Color.parseColor("#f4f4f4"));
            }
	        return convertView;
	    }

	    private class ViewHodeLX{
	        TextView text;
	    }
	    
	
}
