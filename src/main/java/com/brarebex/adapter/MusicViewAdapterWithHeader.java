/*
 * Shows background music tracks grouped under sticky headers by track type, and plays the tapped
 * track. The constructor copies each MusicModel row into two parallel lists at the same index:
 * mapList holds the type used for headers and the click payload, and music holds the row itself
 * for display and playback. Tapping a row marks it selected, redraws the list and starts that
 * track on a background thread after stopping the previous Player; the select area then reports
 * the position and its mapList entry to the listener. closePlayer stops the current track.
 */
package com.brarebex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarebex.model.MusicModel;
import com.brarebex.model.Player;
import com.bumptech.glide.Glide;
import com.eowise.recyclerview.stickyheaders.StickyHeadersAdapter;
import com.example.iDengBao.PlaceOrder.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MusicViewAdapterWithHeader extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeadersAdapter<RecyclerView.ViewHolder> {
    /**
     * Same size and order as music; getItemCount uses this list.
     */
    private List<Map<String, Object>> mapList = new ArrayList<>();
    private List<Map<String, MusicModel.Rows>> music = new ArrayList<>();
    /**
     * -1 means no row is selected; only the row at this index shows the start icon and the select
     * area.
     */
    private int selPosition = -1;
    private Context mContext;
    private OnItemClickListener listener;
    /**
     * Replaced on each selection, and the previous instance is stopped before a new one is
     * created.
     */
    private Player mPlayer;

    public MusicViewAdapterWithHeader(Context mContext, MusicModel musicModel) {
        this.mContext = mContext;
        for (int i = 0; i < musicModel.getRows().size(); i++) {
            Map<String, Object> map1 = new HashMap<String, Object>();
            map1.put("name", musicModel.getRows().get(i).getBg_type());
            mapList.add(map1);

            Map<String, MusicModel.Rows> map2 = new HashMap<String, MusicModel.Rows>();
            map2.put("name", musicModel.getRows().get(i));
            music.add(map2);
        }
        // Stable ids pair with getItemId, which returns the position itself.
        setHasStableIds(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View mView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_music, viewGroup, false);
        MyViewHolder vh = new MyViewHolder(mView);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        MyViewHolder vh = (MyViewHolder) viewHolder;
        // Rows are recycled, so both branches set the icon and the visibility; otherwise a reused
        // row would keep the previous row's selection state.
        if (selPosition == i) {
            vh.img_start_end.setImageResource(R.drawable.img_music_start);
            vh.ll_select.setVisibility(View.VISIBLE);
        } else {
            vh.img_start_end.setImageResource(R.drawable.img_music_end);
            vh.ll_select.setVisibility(View.GONE);
        }
        // The three texts and the icon all come from the row stored under the "name" key at this
        // position.
        vh.tv_music.setText(music.get(i).get("name").getBg_name().toString());
        vh.tv_name.setText(music.get(i).get("name").getBg_author().toString());
        vh.tv_length.setText(music.get(i).get("name").getBg_date().toString());

        Glide.with(mContext).load(music.get(i).get("name").getBg_headimage()).into(vh.img_icon);

        // Tapping the row only changes the selection; only the select area, which is visible on
        // the selected row alone, reports to the listener.
        vh.itemView.setOnClickListener(v -> MusicViewAdapterWithHeader.this.setItemSel(i));
        vh.ll_select.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(i, mapList.get(i));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mapList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_music;
        public TextView tv_name;
        public TextView tv_length;
        private ImageView img_icon;
        private LinearLayout ll_select;
        private ImageView img_start_end;

        public MyViewHolder(View view) {
            super(view);
            tv_music = view.findViewById(R.id.tv_music);
            tv_name = view.findViewById(R.id.tv_name);
            tv_length = view.findViewById(R.id.tv_length);
            img_icon = view.findViewById(R.id.img_icon);
            ll_select = view.findViewById(R.id.ll_select);
            img_start_end = view.findViewById(R.id.img_start_end);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Object data);
    }

    public void setItemSel(final int pos) {
        this.selPosition = pos;
        // A full refresh is used because both the previously selected row and the new one change
        // appearance.
        MusicViewAdapterWithHeader.this.notifyDataSetChanged();
        // Stopping and starting playback runs off the main thread; these threads take turns on
        // the adapter lock, so fast taps cannot overlap.
        new Thread(() -> {
            synchronized (MusicViewAdapterWithHeader.this) {
                if (mPlayer != null) {
                    mPlayer.stop();
                }
                mPlayer = new Player();
                mPlayer.playUrl(music.get(pos).get("name").getBg_url());
            }
        }).start();
    }

    @Override
    public long getItemId(int position) {
        // An id equals its position, e.g. the third row has id 2.
        return position;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int i) {
        MyHeaderViewHolder vh = (MyHeaderViewHolder) holder;
        // The header shows the track type stored in mapList for that position.
        vh.title.setText(mapList.get(i).get("name").toString());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View viewheader = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_header, parent, false);
        return new MyHeaderViewHolder(viewheader);
    }

    @Override
    public long getHeaderId(int position) {
        // Rows whose type text is equal get the same id and so share one header, e.g. two adjacent
        // rows of the same type appear under a single title.
        return mapList.get(position).get("name").toString().hashCode();
    }


    public static class MyHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public MyHeaderViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.id_tv_head_item);
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Stops the current track but keeps mPlayer and the selection as they are.
     */
    public void closePlayer() {
        if (mPlayer != null) {
            mPlayer.stop();
        }
    }

}
