/*
 * Edits one image set of a product: the detail set or the carousel set, chosen by the "type"
 * extra. initData loads that set from the product-detail endpoint into hadUploadPictureList, which
 * shows as a vertical list that can be reordered by dragging through an ItemTouchHelper. The add
 * button offers camera or gallery, and either one appends local file paths to the same list.
 * Tapping the title bar's right view saves the bitmap of each laid-out row to a file, posts all of
 * them in one multipart request to an endpoint chosen by type, deletes the files and then loads
 * the list again.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brarebex.api.Api;
import com.brarebex.common.MyActivity;
import com.brarebex.helper.GlideEngine;
import com.bumptech.glide.Glide;
import com.cjt2325.cameralibrary.util.FileUtil;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.model.ProductDetialNewModel;
import com.cylero.news.myinterface.ItemTouchHelperAdapterIntercepte;
import com.cylero.news.myinterface.SimpleItemTouchHelperCallback;
import com.cylero.news.ui.widget.DisallowInterceptRecyclerView;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.StrUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShangpingManagerPictureEditActivity extends MyActivity{
    @BindView(R.id.rc_img)
    DisallowInterceptRecyclerView rc_img;
    @BindView(R.id.ns_view)
    NestedScrollView ns_view;
    @BindView(R.id.btn_add)
    Button btn_add;
    ImgRecyclerAdpter imgadpter;
    LinearLayoutManager imggridLayoutManager;
    List<String> imglist = new ArrayList();
    private String id = "";
    private ProductDetialNewModel productImgModel;
    private String type = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_img_edit;
    }

    @Override
    protected void initView() {
        // Any type other than the detail tag, null included, is treated as the carousel set, both
        // here and in the load and upload code.
        id=  getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        if(TextUtils.equals(type,"详情图")){
            getTitleBar().setTitle("产品详情图");
        }else{
            getTitleBar().setTitle("产品轮播图");
        }
        rc_img.setNestedScrollView(ns_view);
        // The right view of the title bar starts the upload; this screen sets no right title text
        // of its own.
        getTitleBar().getRightView().setOnClickListener(view -> {
            uploadImg();
        });
    }

    @Override
    protected void initData() {
        // The load runs once, in initData, not on resume, so local additions and drag order stay
        // until an upload reloads the list.
        getUploadPictures();
    }

    @Override
    @OnClick(R.id.btn_add)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_add:
                showSingleChoiceDialog();//选择拍照或者相册
                break;
        }
    }

    /**
     * This single list is shared by the adapter, the preview intent and both picker callbacks.
     * Drags swap its elements, so its order is the order shown on screen.
     */
    private List<String> hadUploadPictureList = new ArrayList();

    private void getUploadPictures() {
        OkGo.<String>post(URLinterface.getURL() + Api.GET_PRODUCT_DETIAL_NEW)
                .params("product_id", id)
                .params("id", id)
                .params("agent_code", StrUtils.getUserDataXX("DWDM",this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The result field is not checked here; a null or malformed parse result
                        // leaves the list as it is.
                        try {
                            productImgModel = JsonUtil.getCommonGson().fromJson(response.body(), ProductDetialNewModel.class);
                        } catch (Exception e) {
                            productImgModel = null;
                        }
                        if (productImgModel == null) {
                            return;
                        }
                        // The list is cleared before it is refilled, so a reload replaces the
                        // local contents rather than adding to them. Picks made before the first
                        // load arrives are also dropped then.
                        if(TextUtils.equals(type,"详情图")){
                            hadUploadPictureList.clear();
                            if(productImgModel.getImageDetails()!=null && productImgModel.getImageDetails().size()>0){
                                for (int i = 0; i < productImgModel.getImageDetails().size(); i++) {
                                    hadUploadPictureList.add(productImgModel.getImageDetails().get(i).getImagepath());
                                }
                            }
                        }else{
                            hadUploadPictureList.clear();
                            if(productImgModel.getImageTurn()!=null && productImgModel.getImageTurn().size()>0){
                                for (int i = 0; i < productImgModel.getImageTurn().size(); i++) {
                                    hadUploadPictureList.add(productImgModel.getImageTurn().get(i).getImagepath());
                                }
                            }
                        }
                        // Every load builds a new adapter and layout manager and attaches an
                        // ItemTouchHelper whose callback passes drag moves to the adapter's
                        // onItemMove.
                        imgadpter = new ImgRecyclerAdpter(hadUploadPictureList);
                        rc_img.setAdapter(imgadpter);
                        imggridLayoutManager = new LinearLayoutManager(ShangpingManagerPictureEditActivity.this);
                        rc_img.setLayoutManager(imggridLayoutManager);
                        imgadpter.notifyDataSetChanged();
                        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(imgadpter);
                        ItemTouchHelper helper = new ItemTouchHelper(callback);
                        helper.attachToRecyclerView(rc_img);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }


    /**
     * mlist is the same list object as hadUploadPictureList, so changes made through either name
     * are seen by the other.
     */
    public class ImgRecyclerAdpter extends RecyclerView.Adapter<imgViewHolder> implements ItemTouchHelperAdapterIntercepte {
        private List<String> mlist;

        public ImgRecyclerAdpter(List<String> mlist) {
            this.mlist = mlist;
        }

        @Override
        public imgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new imgViewHolder(LayoutInflater.from(ShangpingManagerPictureEditActivity.this).inflate(R.layout.item_kucunimg, null));
        }

        @Override
        public void onBindViewHolder(imgViewHolder holder, final int position) {
            holder.setItem(mlist.get(position));
            holder.refreshView();
            holder.refreshView();
            // The preview receives the whole shared list and the index that CommonUtils finds for
            // the tapped path.
            holder.img_icon.setOnClickListener(view -> {
                Intent intent = new Intent(ShangpingManagerPictureEditActivity.this, ImagePreviewActivity.class);
                intent.putStringArrayListExtra("images", (ArrayList) hadUploadPictureList);
                intent.putExtra("currentPosition", CommonUtils.getSelectPositonFromList(hadUploadPictureList.get(position),hadUploadPictureList));
                startActivity(intent);
            });

        }

        @Override
        public int getItemCount() {
            return mlist.size();
        }

        /**
         * 交换数据位置
         * @param fromPosition 拖动的item的position
         * @param toPosition 目标位置的item的position
         */
        @Override
        public boolean onItemMove(int fromPosition, int toPosition) {
            // Swaps two elements of the backing list; for example, moving from 0 to 1 on [a, b, c]
            // gives [b, a, c], and notifyItemMoved animates the rows to match.
            Collections.swap(mlist, fromPosition, toPosition);
            //更新适配器中的数据
            notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onItemDismiss(int position) {
        }
    }

    class imgViewHolder extends RecyclerView.ViewHolder {
        private String mModel;
        private ImageView img_icon;
        private ImageView img_delete;

        public imgViewHolder(View itemView) {
            super(itemView);
            img_icon = (ImageView) itemView.findViewById(R.id.img_icon);
            img_delete = (ImageView) itemView.findViewById(R.id.img_delete);
        }

        void setItem(String item) {
            mModel = item;
        }

        void refreshView() {
            // Glide loads both server URLs and the local paths added by the picker, showing a
            // placeholder until each one loads.
            Glide.with(ShangpingManagerPictureEditActivity.this).load(mModel).placeholder(R.drawable.icon_img_null).into(img_icon);
        }
    }

    /**
     * The progress dialog shown here is hidden in both the success and the error callback.
     */
    private void uploadImg() {
        showDialog();
        List<File> bitmapList = new ArrayList();
        // Only rows that are currently laid out as children of the list are saved, in child order.
        // The cast requires each row's drawable to be a BitmapDrawable, so every image must have
        // finished loading first. FileUtil.saveBitmap writes each bitmap under "JCamera", and the
        // returned path is wrapped as a File.
        for (int i = 0; i < rc_img.getChildCount(); i++) {
            ImageView view = rc_img.getChildAt(i).findViewById(R.id.img_icon);
            Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
            String path = FileUtil.saveBitmap(getActivity(), "JCamera", bitmap);
            bitmapList.add(new File(path));
        }
        String url = "";
        // The two endpoints differ only in the proname query value, which is chosen by type.
        if(TextUtils.equals(type,"详情图")){
            url = URLinterface.getURL() + "oss/uploadFilesWithSqlV2?proname=UE0042";
        }else{
            url = URLinterface.getURL() + "oss/uploadFilesWithSqlV2?proname=UE0041";
        }
        // All saved files go under the single "file" key, together with the product id.
        OkGo.<String>post(url)
                .params("product_id", id)
                .addFileParams("file", bitmapList).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideDialog();
                // The saved copies are deleted only after a successful upload.
                if (bitmapList != null && bitmapList.size() > 0) {
                    for (File file : bitmapList) {
                        if (file != null && file.exists()) {
                            file.delete();
                        }
                    }
                }
                // The reload replaces the list with the server's images, so local paths leave the
                // list.
                getUploadPictures();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideDialog();
            }
        });
    }

    private void showSingleChoiceDialog() {
        // Index 0 opens the camera and index 1 opens the gallery; the listener below checks only
        // for 0.
        final String items[] = {"拍照", "相册"};
        new QMUIDialog.CheckableDialogBuilder(this)
                .addItems(items, (dialog, which) -> {
                    if (which == 0) {
                        // Camera photos are compressed, and a minimum compress size of 0 means
                        // every photo qualifies, whatever its size.
                        PictureSelector.create(this)
                                .openCamera(PictureMimeType.ofImage())
                                .isCompress(true)//压缩
                                .synOrAsy(true)
                                .minimumCompressSize(0)//大于多少kb压缩
                                .isAndroidQTransform(false)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> addMedialList) {
                                        for (int i = 0; i < addMedialList.size(); i++) {
                                            // The picked paths are appended to the end of the
                                            // list, after the images already there.
                                            hadUploadPictureList.add(addMedialList.get(i).getRealPath());
                                        }
                                        // The adapter is null until the first load succeeds. Until
                                        // then the picks wait only in the list, and that load then
                                        // clears them.
                                        if (imgadpter != null) {
                                            imgadpter.notifyDataSetChanged();
                                        }
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    } else {
                        PictureSelector.create(this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(4 - imglist.size())
                                .imageSpanCount(4)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .selectionMode(2)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> addMedialList) {
                                        for (int i = 0; i < addMedialList.size(); i++) {
                                            hadUploadPictureList.add(addMedialList.get(i).getRealPath());
                                        }
                                        if (imgadpter != null) {
                                            imgadpter.notifyDataSetChanged();
                                        }
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }
                    // The chooser closes as soon as the picker is launched, before any result
                    // comes back.
                    dialog.dismiss();
                })
                .create(R.style.QMUI_Dialog).show();
    }
}
