/*
 * Lets the user type a gift search term or pick one from a history list, then hands the chosen
 * term back to the calling screen as the "content" extra with result code 11 and closes. The
 * history is Help.list, reached statically: the search button appends to it, the clear button
 * empties it, and the adapter reads it directly, so the rows shown are that same list.
 */
package com.cylero.news.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.utils.Help;

import java.util.List;

public class GiftSeatchActivity extends Activity {
    private ImageView back;
    private RelativeLayout seatch;
    private ListView listview;
    private RelativeLayout clear;
    private EditText input;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.giftseatch_activity);
        initViews();
        //返回
        back.setOnClickListener(view -> finish());
        //添加搜索词
        seatch.setOnClickListener(view -> {
            // The raw text is appended as typed, so an empty box or a repeated term also becomes a
            // history entry.
            Help.list.add(input.getText().toString());
            Intent intent = new Intent();
            intent.putExtra("content", input.getText().toString());
            // Both exit paths return code 11 with the term under "content", so the caller cannot
            // tell a typed term from a picked one.
            setResult(11, intent);
            finish();
        });
        //清空搜索词
        clear.setOnClickListener(view -> {
            Help.list.clear();
            // The adapter holds the same list object, so after clearing, a new adapter is set to
            // make the ListView redraw with zero rows.
            listview.setAdapter(new giftSeathAdapter(Help.list));
        });
        listview.setAdapter(new giftSeathAdapter(Help.list));
        listview.setOnItemClickListener((parent, view1, position, id) -> {
            Intent intent = new Intent();
            // position indexes Help.list directly, which matches the row order the adapter
            // renders.
            intent.putExtra("content", Help.list.get(position));
            setResult(11, intent);
            finish();
        });
    }

    private void initViews() {
        back = findViewById(R.id.giftseatch_back);
        seatch = findViewById(R.id.giftseatch_seatch);
        listview = findViewById(R.id.giftseatch_listview);
        input = findViewById(R.id.giftseatch_input);
        clear = findViewById(R.id.giftseatch_clear);
    }

    //搜索历史
    class giftSeathAdapter extends BaseAdapter {
        List<String> list;

        /**
         * Keeps a reference to the passed list rather than a copy, so changes to Help.list show up
         * on the next redraw.
         */
        public giftSeathAdapter(List<String> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows handed back by the ListView are reused, and only the text is reset for the new
            // position.
            if (convertView == null) {
                convertView = LayoutInflater.from(GiftSeatchActivity.this).inflate(R.layout.giftseatch_listview_item, null);
            }
            TextView t = convertView.findViewById(R.id.giftseatch_listview_text);
            t.setText(list.get(position));
            return convertView;
        }
    }


}
