/*
 * Shows the images and PDFs attached under one attachment code of an order in a three-column grid,
 * and lets the user add or delete them. initView reads the order code, attachment code and display
 * name from the launching Intent. initData wires the adapter and runs the first fetch. Picked
 * images come back through onActivityResult and are uploaded, and a successful upload triggers a
 * fresh fetch, while a delete removes only the tapped row locally. The adapter's data list is the
 * single source for the grid, the count label and the viewer's image list.
 */
package com.cylero.news.ui.activity.gongcheng;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarebex.activity.ImageActivity;
import com.brarebex.api.Api;
import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyActivity;
import com.brarebex.dialog.MessageDialog;
import com.brarebex.model.ResultModel;
import com.aop.SingleClick;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.ui.activity.BrowserActivity;
import com.cylero.news.model.AnnexImgBean;
import com.cylero.news.ui.adapter.AnnexImgAdapter;
import com.cylero.news.utils.StrUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 附件 详情
 */
public class AnnexDetailsActivity extends MyActivity implements BaseAdapter.OnItemClickListener, BaseAdapter.OnChildClickListener {
    /**
     * Filled from the Intent extras in initView. ordercode and file_code are sent as the ordercode
     * and same_key parameters of every fetch and upload, so they must be set before initData runs.
     */
    String file_code="",file_name="",ordercode="";
    TextView tv_title,tv_count;
    RecyclerView rc_list;
    AnnexImgAdapter imgAdapter;
    /**
     * User value read in initView; only the delete confirmation checks it, refusing deletion for
     * one fixed role string.
     */
    String yhjb="";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_annex_details;
    }

    @Override
    protected void initView() {
        rc_list = findViewById(R.id.rc_list);
        tv_title=findViewById(R.id.tv_title);
        tv_count=findViewById(R.id.tv_count);
        // Routes taps on the select button to onClick.
        setOnClickListener(R.id.img_select);
        file_code=getIntent().getStringExtra("file_code");
        file_name=getIntent().getStringExtra("file_name");
        ordercode=getIntent().getStringExtra("ordercode");
        tv_title.setText(file_name);
        yhjb=StrUtils.getUserDataXX("YHZ",this);
    }

    @Override
    protected void initData() {
        imgAdapter = new AnnexImgAdapter(this);
        imgAdapter.setOnItemClickListener(this);
        imgAdapter.setOnChildClickListener(R.id.img_delete,this);
        rc_list.setLayoutManager(new GridLayoutManager(this, 3));
        rc_list.setAdapter(imgAdapter);
        // Initial load; the adapter must already be attached because the callback writes straight
        // into imgAdapter.
        GetAnnexApi();
    }
    @SingleClick
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_select:
                //相册选择图片
                showSelectImgDialog(AnnexDetailsActivity.this,9);
                break;
        }
    }
    /**
     * 获取附件详情
     */
    private void GetAnnexApi() {
        // The fetch uses the base URL from URLinterface.getURL(), whereas uploads go to
        // URLinterface.Image_URL.
        PostRequest request = OkGo.post(URLinterface.getURL() + Api.GET_FILE_IMAGE)
                .params("ordercode", ordercode)
                .params("same_key", file_code);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                AnnexImgBean aib = gson.fromJson(response.body(), AnnexImgBean.class);
                // A body that Gson turns into null leaves the grid untouched.
                if (aib==null)return;
                // A missing or empty rows list also changes nothing, so a previous list and count
                // stay on screen. With 4 rows the adapter gets all 4 and the label shows 4
                // followed by the count suffix.
                if (aib.getRows()!=null&&aib.getRows().size()!=0){
                    imgAdapter.setData(aib.getRows());
                    tv_count.setText(aib.getRows().size()+"张");
                }
            }
        });
    }

    /**
     * 上传图片
     */
    private void UpdateImageApi(List<String> mImagePaths) {
        // The progress dialog is hidden again in both onSuccess and onError.
        showDialog("正在上传中...");
        List<File> fileList = new ArrayList<>();
        // Every selected path becomes a File sent under the same multipart field name, file.
        for (int i = 0; i < mImagePaths.size(); i++) {
            fileList.add(new File(mImagePaths.get(i)));
        }
        PostRequest request = OkGo.post(URLinterface.Image_URL + Api.SET_FILE_IMAGE)
                .params("ordercode", ordercode)
                .params("same_key", file_code)
                .addFileParams("file", fileList);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideDialog();
                // The server list is re-fetched instead of appending local paths, so the grid
                // holds server rows carrying the img_id that DeleteImg needs.
                GetAnnexApi();
                toast("上传成功");
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideDialog();
            }
        });

    }

    /**
     * 删除图片
     */
    private void DeleteImg(String img_id, int pos) {
        showDialog();
        // Deletion is by img_id alone; the order and attachment codes are not sent.
        OkGo.<String>post(URLinterface.getURL() + Api.DELETE_FILE_IMAGE)
                .params("action", "delete")
                .params("img_id", img_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideDialog();
                        ResultModel resultModel = gson.fromJson(response.body(), ResultModel.class);
                        // Only a result of ok removes the row, at the position captured when the
                        // confirm dialog opened. The count is then recomputed from the remaining
                        // data, e.g. 5 rows become 4.
                        if (resultModel.getResult().equals("ok")) {
                            imgAdapter.removeItem(pos);
                            tv_count.setText(imgAdapter.getData().size()+"张");
                        } else {
                            toast("删除失败");
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        hideDialog();
                    }
                });
    }

    //图片点击
    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Items of type pdf open in BrowserActivity; every other type opens the image viewer.
        if(imgAdapter.getItem(position).getImage_type().equals("pdf")){
            BrowserActivity.start(this, imgAdapter.getData().get(position).getImage_path());
        }else {
            // The viewer list holds the paths of all items in adapter order, so position still
            // points at the tapped item even when PDFs are mixed in.
            ArrayList<String> imageList = new ArrayList<>();
            for (int i = 0; i < imgAdapter.getData().size(); i++) {
                imageList.add(imgAdapter.getData().get(i).getImage_path());
            }
            ImageActivity.start(this, imageList, position);
        }
    }
    //点击删除监听
    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        new MessageDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否删除？")
                .setConfirm("确定")
                .setCancel("取消")
                .setListener(dialog -> {
                    // The role check runs only after confirmation, so a restricted user still sees
                    // the dialog and then gets a refusal toast.
                    if (yhjb.equals("区域经理")){
                        toast("暂无权利删除");
                    }else {
                        DeleteImg(imgAdapter.getItem(position).getImg_id(), position);
                    }
                }).show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Whenever the result is OK, the data is read as a PictureSelector result and each
            // item's compressed path is uploaded in one request.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            List<String> imagepath = new ArrayList<>();
            for(int i =0;i<selectList.size();i++){
                imagepath.add(selectList.get(i).getCompressPath());
            }
            //提交图片
            UpdateImageApi(imagepath);
        }
    }
}
