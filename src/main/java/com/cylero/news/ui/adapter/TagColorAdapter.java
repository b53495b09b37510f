/*
 * Shows each TagColor item as one image in an item_tag_color row, loaded with Glide into the
 * holder's img_icon.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.bumptech.glide.Glide;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.TagColor;

public class TagColorAdapter extends MyAdapter<TagColor> {

    public TagColorAdapter(Context context) {
        super(context);
    }

    @Override
    public TagColorAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new TagColorAdapter.ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {

        @BindView(R.id.img_icon)
        ImageView img_icon;

        ViewHolder() {
            super(R.layout.item_tag_color);
        }

        @Override
        public void onBindView(int position) {
            // Integer.valueOf turns the item's image value into an Integer, and Glide's Integer
            // overload loads that as an Android resource id rather than as a URL or file path.
            Glide.with(getContext()).load(Integer.valueOf(getItem(position).getImage())).into(img_icon);
        }
    }


}
