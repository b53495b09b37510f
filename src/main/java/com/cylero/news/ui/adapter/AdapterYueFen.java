/*
 * Lists month labels in the shared item_yue row with one highlighted row, and the constructor
 * preselects a row from a one-based month number. selectItem later replaces the position and the
 * list but does not call notifyDataSetChanged, so the change appears when rows are next bound.
 * getView marks the row whose position equals itemYF with highlight-colored text, an icon and a
 * line, and resets every other row.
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

public class AdapterYueFen extends BaseAdapter{
	   private Context mContext;
	    private ArrayList<String> list_yue;
	    /**
	     * Zero-based selected row, first derived from month in the constructor.
	     */
	    private int itemYF;
	    
	    private int month;
	    /**
	     * month is one-based: month 3 gives itemYF 2, the third row. Month 0 gives -1, which
	     * matches no row, and a month beyond the list size also leaves nothing highlighted.
	     */
	    public AdapterYueFen(Context mContext,ArrayList<String> list_yue,int month){
	        super();
	        this.mContext=mContext;
	        this.list_yue=list_yue;
	        this.month=month;
	        // Preselect the given month (list is zero-based)
	        this.itemYF=month-1;
	    }
	    
	    public void selectItem(int posi,ArrayList<String> list){
	        this.itemYF=posi;
	        // Stores the new list by reference; no redraw is requested here.
	        this.list_yue=list;
	    }

	    @Override
	    public int getCount() {
	        return list_yue.size();
	    }

	    @Override
	    public Object getItem(int position) {
	        return list_yue.get(position);
	    }

	    @Override
	    public long getItemId(int position) {
	        return position;
	    }

	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	        ViewHodeYue viewYue=null;
	        // The holder pattern caches the three child views so that findViewById runs only for
	        // newly inflated rows.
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
	        viewYue.text.setText(list_yue.get(position));
	        // Both branches set every property, because a recycled row would otherwise keep the
	        // marks of an earlier position.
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
