/*
 * ListView that builds its own header row in code and adds it with addHeaderView in the
 * constructor, so the header is the first row before any adapter is set. The header stacks a 180
 * dp photo frame with back and more icons in its top corners, a row holding the name, type and
 * star texts, and then five text lines. Every child gets a resource id, so callers fill the header
 * by looking those ids up in getHeaderView; getmailbg returns the photo view directly.
 */
package com.cylero.news.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.iDengBao.PlaceOrder.R;

/**
 * The list of a store's archive page. Its first row is the store's head, built here: the store
 * photo with back and more buttons over it, then name, type, star level, area manager, staff
 * count, contract time, phone and address. The page keeps its own title bar over the list once
 * the head has scrolled away.
 */
public class ScrollSuspensionView extends ListView {

    /**
     * The whole header; kept so callers can find the child views inside it by id.
     */
    private final View mHeaderView;
    /**
     * Center-crops the photo into the 180 dp band; its background color shows until an image is
     * set.
     */
    private final ImageView mMailBg;

    public ScrollSuspensionView(Context context) {
        this(context, null);
    }

    public ScrollSuspensionView(Context context, AttributeSet attrs) {
        // Passes the platform list style as the default style attribute, as ListView's own
        // two-argument constructor does.
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public ScrollSuspensionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // 12 dp in pixels, e.g. 36 px at density 3; half of it pads the icons and the text lines.
        int pad = (int) (12 * density);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.VERTICAL);
        header.setBackgroundColor(Color.WHITE);
        // AbsListView.LayoutParams, because the header becomes a list row.
        header.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout photo = new FrameLayout(context);
        mMailBg = new ImageView(context);
        mMailBg.setId(R.id.mdxq_head_Bgimg);
        mMailBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mMailBg.setBackgroundColor(Color.LTGRAY);
        // Full width at a fixed 180 dp height.
        photo.addView(mMailBg, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (180 * density)));
        // Both icons are 44 dp squares laid over the photo, back at the top start corner and more
        // at the top end corner.
        photo.addView(icon(context, R.id.mdxq_head_back, android.R.drawable.ic_menu_revert, pad),
                new FrameLayout.LayoutParams((int) (44 * density), (int) (44 * density), Gravity.START | Gravity.TOP));
        photo.addView(icon(context, R.id.mdxq_head_more, android.R.drawable.ic_menu_more, pad),
                new FrameLayout.LayoutParams((int) (44 * density), (int) (44 * density), Gravity.END | Gravity.TOP));
        header.addView(photo);

        LinearLayout nameRow = new LinearLayout(context);
        nameRow.setOrientation(LinearLayout.HORIZONTAL);
        nameRow.setGravity(Gravity.CENTER_VERTICAL);
        nameRow.setPadding(pad, pad, pad, 0);
        TextView name = text(context, R.id.mdxq_head_shopName, 17, Color.BLACK);
        // Width 0 with weight 1 lets the name take whatever space the type and star texts, at
        // their own widths, leave.
        nameRow.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        nameRow.addView(text(context, R.id.mdxq_head_shopType, 13, Color.DKGRAY));
        TextView star = text(context, R.id.tv_name_type, 13, Color.parseColor("#FF7D49"));
        star.setPadding(pad / 2, 0, 0, 0);
        nameRow.addView(star);
        header.addView(nameRow);

        // Each id becomes one text line under the name row, in this order.
        int[] lines = {R.id.mdxq_head_qyjl, R.id.mdxq_head_manNum, R.id.mdxq_head_htTime, R.id.mdxq_head_phone,
                R.id.mdxq_head_adress};
        for (int id : lines) {
            TextView line = text(context, id, 14, Color.DKGRAY);
            line.setPadding(pad, pad / 2, pad, 0);
            header.addView(line);
        }
        // Bottom padding closes the header below the last line.
        header.setPadding(0, 0, 0, pad);

        mHeaderView = header;
        addHeaderView(mHeaderView);
    }

    /**
     * Shared builder for the two corner icons: id, image, and padding of half the 12 dp unit on
     * every side.
     */
    private static ImageView icon(Context context, int id, int drawable, int pad) {
        ImageView view = new ImageView(context);
        view.setId(id);
        view.setImageResource(drawable);
        view.setPadding(pad / 2, pad / 2, pad / 2, pad / 2);
        return view;
    }

    /**
     * The size is in sp, the unit TextView.setTextSize uses by default.
     */
    private static TextView text(Context context, int id, int sizeSp, int color) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        return view;
    }

    /** The store's head, the list's first row. */
    public View getHeaderView() {
        return mHeaderView;
    }

    /** The store photo at the top of the head. */
    public ImageView getmailbg() {
        return mMailBg;
    }
}
