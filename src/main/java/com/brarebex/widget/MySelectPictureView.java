/*
 * A grid image picker that holds up to maxPictureNumber images (5 by default) in a string list,
 * where an extra "addPicture" entry is drawn as the add tile. Tapping that tile opens a
 * camera-or-gallery menu built on PictureSelector, and addBannerList appends the returned paths,
 * then moves the sentinel to the end or drops it once the grid is full. Tapping an image opens a
 * bottom-sheet preview. Its delete icon removes the image and brings the sentinel back. The list
 * and the adapter are shared state: every handler changes the list in place and then notifies the
 * adapter.
 */
package com.brarebex.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheet;
import com.brarebex.common.BaseDialog;
import com.brarebex.dialog.MenuDialog;
import com.brarebex.helper.GlideEngine;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.utils.GlideUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MySelectPictureView extends FrameLayout {

    /**
     * Used for inflating, for the dialogs and for PictureSelector, which casts it to Activity;
     * setContext can replace it after construction.
     */
    private Context context;
    //最大图片数，不含addPicture，默认是5
    private int maxPictureNumber = 5;
    /**
     * Image paths in display order, plus at most one "addPicture" sentinel; after addBannerList
     * the sentinel is the last entry.
     */
    private ArrayList<String> productBannerLists = new ArrayList<>();
    /**
     * Built over the same list object as productBannerLists, so edits to the list show after a
     * notify call.
     */
    private SimplePictureAdapter productBannerPicAdapter;

    public MySelectPictureView(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MySelectPictureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MySelectPictureView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Every constructor calls this, so each instance starts with only the add tile, before any
     * setDefaultBannerList call.
     */
    private void initView() {
        inflate(context, R.layout.layout_select_picture, this);
        productBannerLists.add("addPicture");
        productBannerPicAdapter = new SimplePictureAdapter(productBannerLists);
        // The list is changed before notifyItemRemoved so the adapter sees the new size.
        productBannerPicAdapter.setDeleteClick(position -> {
            //点击删除图片
            productBannerLists.remove(productBannerLists.get(position));
            productBannerPicAdapter.notifyItemRemoved(position);
            //如果lists没有addpicture且集合数量小于最大值，添加addpicture
            if (productBannerLists.size() < maxPictureNumber && !isContainAddPicture(productBannerLists)) {
                productBannerLists.add("addPicture");
                productBannerPicAdapter.notifyItemInserted(productBannerLists.size() - 1);
            }
        });

        // The item's text decides the action: the sentinel opens the source menu, and any other
        // entry is treated as an image path to preview.
        productBannerPicAdapter.setOnItemClickListener((adapter, view, position) -> {
            //点击图片
            //判断地址是否是addPicture
            if (TextUtils.equals(productBannerLists.get(position), "addPicture")) {
                //点击添加图片控件
                showSlectFileTypeDialog();
            } else {

                // The preview sheet is created once and reused; each later tap shows it and
                // reloads the image into the same view.
                if (yulanPictureDialog == null) {
                    yulanPictureDialog = new MaterialDialog(context, new BottomSheet());
                    yulanPictureDialog.setContentView(R.layout.dialog_yulan_tupian);
                }
                yulanPictureDialog.show();
                final ImageView imageView = yulanPictureDialog.findViewById(R.id.iv_preview_tupain);
                GlideUtils.load(context, productBannerLists.get(position), imageView);
                RelativeLayout relativeLayout = yulanPictureDialog.findViewById(R.id.rl_root);
                // Tapping anywhere on the sheet's root layout runs the behaviour's dismiss and
                // then closes the dialog.
                relativeLayout.setOnClickListener(v -> {
                    yulanPictureDialog.getDialogBehavior().onDismiss();
                    yulanPictureDialog.dismiss();
                });

            }
        });
        RecyclerView rvBanner = findViewById(R.id.rv_banner);
        // Three columns, so the default five images plus the add tile fill two rows.
        rvBanner.setLayoutManager(new GridLayoutManager(context, 3));
        rvBanner.setAdapter(productBannerPicAdapter);
        productBannerPicAdapter.notifyDataSetChanged();
    }

    private MaterialDialog yulanPictureDialog;

    private void showSlectFileTypeDialog() {
        List<String> strings = new ArrayList<>();
        strings.add("拍照");
        strings.add("从相册选择");
        new MenuDialog.Builder(context)
                .setList(strings)
                .setListener(new MenuDialog.OnListener<String>() {
                    @Override
                    public void onSelected(BaseDialog dialog, int position, String string) {
                        // Menu index 0 opens the camera and index 1 opens the gallery. The gallery
                        // cap is maxPictureNumber + 1 - size, which counts the sentinel as a taken
                        // slot; e.g. max 5 with [a, b, addPicture] allows 5 + 1 - 3 = 3 more. Both
                        // paths cast the context to Activity, so this needs an Activity context.
                        if (position == 0) {
                            PictureSelector.create((Activity) context)
                                    .openCamera(PictureMimeType.ofImage())
                                    .isCompress(true)
                                    .synOrAsy(true)
                                    .minimumCompressSize(0)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .compressQuality(100)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            // A null or empty result leaves the list and grid
                                            // untouched.
                                            if (result == null || result.isEmpty()) {
                                                return;
                                            }
                                            // Casting to ArrayList assumes the library hands back
                                            // an ArrayList; a full refresh follows because the
                                            // sentinel may have moved or been dropped.
                                            addBannerList(productBannerLists, (ArrayList<LocalMedia>) result);
                                            productBannerPicAdapter.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        } else if (position == 1) {
                            //打开相册
                            PictureSelector.create((Activity) context)
                                    .openGallery(PictureMimeType.ofImage())
                                    .isCompress(true)
                                    .synOrAsy(true)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .compressQuality(100)
                                    .maxSelectNum(maxPictureNumber + 1 - productBannerLists.size())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            if (result == null || result.isEmpty()) {
                                                return;
                                            }
                                            addBannerList(productBannerLists, (ArrayList<LocalMedia>) result);
                                            productBannerPicAdapter.notifyDataSetChanged();
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                }).show();

    }

    /**
     * Rounds half up after scaling by screen density; e.g. 10 dp at density 2.75 gives 27.5 + 0.5,
     * truncated to 28 px.
     */
    private int dip2px(Context context, int dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private boolean isContainAddPicture(List<String> list) {
        for (String string : list) {
            if (TextUtils.equals("addPicture", string)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 添加图片列表
     */
    private void addBannerList(ArrayList<String> productIntroduceLists, ArrayList<LocalMedia> result) {
        // New paths land after the current sentinel. For max 5 and [a, b, addPicture], adding c, d
        // and e gives six entries, which reaches max + 1, so the sentinel is dropped and five
        // images remain.
        for (LocalMedia media : result) {
            productIntroduceLists.add(media.getRealPath());
        }
        // Breaking right after the remove keeps the for-each loop from going on over a changed
        // list.
        if (productIntroduceLists.size() >= maxPictureNumber + 1) {
            //如果添加之后图片数量大于等于maxPictureNumber+1，则删除addPicture
            for (String string : productIntroduceLists) {
                if (TextUtils.equals(string, "addPicture")) {//如果包含addPicture则删除
                    productIntroduceLists.remove(string);
                    break;
                }
            }
            return;
        }
        //判断集合是否包含addPicture，如果包含，删除
        for (String string : productIntroduceLists) {
            // Below the limit the sentinel moves to the end; e.g. [a, b, addPicture, c] becomes
            // [a, b, c, addPicture].
            if (TextUtils.equals(string, "addPicture")) {
                productIntroduceLists.remove(string);
                break;
            }
        }
        //添加并手动添加默认addPicture
        productIntroduceLists.add("addPicture");
    }

    /**
     * Binds each list string either as the add tile or as an image path loaded with Glide.
     */
    static class SimplePictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public SimplePictureAdapter(List<String> data) {
            super(R.layout.list_item_simple_picture_select, data);
        }

        /**
         * Set by the host view through setDeleteClick.
         */
        ChildViewClickListner deleteClick = null;

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            ImageView ivPicture = holder.itemView.findViewById(R.id.iv_picture);
            ImageView ivDelete = holder.itemView.findViewById(R.id.iv_delete);
            // The position is read when the click happens, not when the row is bound, so it stays
            // right after earlier rows have been removed.
            ivDelete.setOnClickListener(v -> deleteClick.onClick(holder.getLayoutPosition()));
            // The sentinel row shows the add drawable and hides the delete icon; every other row
            // shows the delete icon.
            if (TextUtils.equals("addPicture", item)) {
                ivPicture.setImageResource(R.drawable.pic_btn_add_image);
                ivDelete.setVisibility(GONE);
            } else {
                ivDelete.setVisibility(VISIBLE);
                Glide.with(mContext)
                        .load(item)
                        .into(ivPicture);
            }
        }

        public void setDeleteClick(ChildViewClickListner deleteClick) {
            this.deleteClick = deleteClick;
        }
    }

    /**
     * 删除点击事件
     */
    public interface ChildViewClickListner {
        /**
         * Receives the adapter position of the row whose delete icon was tapped.
         */
        public void onClick(int position);
    }

    /**
     * 获取被选择的图片
     */
    public ArrayList<String> getBannerList() {
        // Returns a new list, so callers can change it without touching the grid. Only the first
        // sentinel is removed.
        ArrayList<String> bannerList = new ArrayList<>();
        bannerList.addAll(productBannerLists);
        //集合里面如果有addpicture，就删除
        for (String string : bannerList) {
            if (TextUtils.equals(string, "addPicture")) {
                bannerList.remove(string);
                break;
            }
        }
        return bannerList;
    }

    public void setDefaultBannerList(List<String> banners, Boolean editable) {

        // Replaces the whole contents; extra entries past maxPictureNumber are ignored, e.g. 7
        // banners with max 5 keep the first 5.
        productBannerLists.clear();
        //如果默认图片数量大于允许的图片数量，取前maxPictureNumber个图片显示
        for (int i = 0; i < Math.min(banners.size(), maxPictureNumber); i++) {
            productBannerLists.add(banners.get(i));
        }
        //如果banner数量不是最大值，添加addpicture
        if (editable && productBannerLists.size() < maxPictureNumber) {
            // With editable false no add tile is appended, so the images cannot be extended
            // through the grid.
            productBannerLists.add("addPicture");
        }
        productBannerPicAdapter.notifyDataSetChanged();
    }

    /**
     * 设置最大图片数，不含addPicture，默认5
     */
    public void setMaxPictureNumber(int maxPictureNumber) {
        // Only changes the limit; the current list is not trimmed. The new value applies from the
        // next add, delete or setDefaultBannerList.
        this.maxPictureNumber = maxPictureNumber;
    }

    public void setContext(WeakReference<Context> context) {
        // Takes the context the weak reference points to at call time and keeps a strong reference
        // from then on.
        this.context = context.get();
    }
}
