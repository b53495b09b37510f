/*
 * Shows a contact list in which each row carries a letter key, grouped under sticky section
 * headers by that key. The constructor copies every row of the given PhoneModel into phoneModel
 * and puts a key derived from the row's Yhxm at the same index in abc, so the two lists stay
 * index-aligned. Row binding fills the text views and loads the avatar through Glide. Header
 * binding and getHeaderId both work from the key's first character. Clicks and long presses pass
 * the position and the key to an optional listener.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.eowise.recyclerview.stickyheaders.StickyHeadersAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.PhoneModel;
import com.cylero.news.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewAdapterWithHeader extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeadersAdapter<RecyclerView.ViewHolder> {

    /**
     * One key per row, parallel to phoneModel; getItemCount reads its size, so both lists must
     * grow together.
     */
    private List<String> abc = new ArrayList<>();
    private List<PhoneModel.Rows> phoneModel = new ArrayList<>();


    /**
     * A single RequestOptions is shared by every bind, and the placeholder is set on it again
     * before each load.
     */
    RequestOptions options = new RequestOptions();
    private Context mContext;


    public RecyclerViewAdapterWithHeader(Context context, PhoneModel phoneListModel) {
        this.mContext = context;
        for (int i = 0; i < phoneListModel.getRows().size(); i++) {
            // The key is CommonUtils.getPYFirstLetter of the row's Yhxm, passed through
            // upperFirstLetter.
            abc.add(CommonUtils.upperFirstLetter(CommonUtils.getPYFirstLetter(phoneListModel.getRows().get(i).getYhxm())));
            phoneModel.add(phoneListModel.getRows().get(i));
        }
        // Stable ids come from getItemId, which returns the position itself.
        this.setHasStableIds(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_phone, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        MyViewHolder holder = (MyViewHolder) viewHolder;
        holder.tv_name_phone.setText(phoneModel.get(i).getYhxm() + "   " + phoneModel.get(i).getLxfs());
        holder.tv_shop_qx.setText(phoneModel.get(i).getDzjc() + "   " + phoneModel.get(i).getYhjb());
        options.placeholder(R.drawable.img_user_moren);
        Glide.with(mContext).load(phoneModel.get(i).getWx_headimage()).apply(options).into(holder.img_icon);

        holder.itemView.setOnClickListener((view) -> {
            if (listener != null) {
                // The listener gets the key string as its data, not the PhoneModel row.
                listener.onItemClick(i, abc.get(i));
            }
        });

        holder.itemView.setOnLongClickListener((view) -> {
            if (listener != null) {
                listener.onItemLongClick(i, abc.get(i));
            }
            // Returning false leaves the long press unconsumed, so the click listener can also
            // fire when the finger lifts.
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return abc.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_header, viewGroup, false);
        return new MyHeaderViewHolder(itemView);
    }

    MyHeaderViewHolder myHeaderViewHolder;

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int i) {
        myHeaderViewHolder = (MyHeaderViewHolder) viewholder;
        // A blank key skips setText; otherwise the title is the same first character that
        // getHeaderId groups by.
        if (!abc.get(i).trim().equals("")) {
            myHeaderViewHolder.title.setText(abc.get(i).subSequence(0, 1));
        }
    }

    @Override
    public long getHeaderId(int i) {
        //abc.get（i）此方法获得的是String类型，0第一个字符，1截取到第1位
        if (abc.get(i).trim().equals("")) return 0;
        else return abc.get(i).subSequence(0, 1).hashCode();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name_phone, tv_shop_qx;
        public ImageView img_icon;

        public MyViewHolder(View view) {
            super(view);
            tv_name_phone = view.findViewById(R.id.tv_name_phone);
            tv_shop_qx = view.findViewById(R.id.tv_shop_qx);
            img_icon = view.findViewById(R.id.img_icon);
        }
    }

    public static class MyHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView title;

        public MyHeaderViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.id_tv_head_item);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, Object data);

        void onItemLongClick(int position, Object data);
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
