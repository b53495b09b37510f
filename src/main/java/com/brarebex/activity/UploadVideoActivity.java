/*
 * Lets the user attach one shot picture or video and a title, and posts both to the server as a
 * multipart upload. Tapping the preview asks for camera, audio and storage permissions and opens
 * the shooting screen. The result arrives later as a VideoEvent on the main thread, which records
 * the file path and type and shows a preview. The submit button checks the title, then the file,
 * and only then calls upload, which closes the screen on an "ok" result.
 */
package com.brarebex.activity;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarebex.api.Api;
import com.brarebex.common.MyActivity;
import com.brarebex.model.ResultModel;
import com.brarebex.model.VideoEvent;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.StrUtils;
import com.example.iDengBao.PlaceOrder.R;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商学院 upload: the user gives a title and shoots a picture or a video (ShootActivity, then
 * MusecVideoActivity for a video), which come back as a VideoEvent; 上传 sends the file with the
 * title to Api.SET_SXY_VIDEO. The lists reload when they are shown again.
 */
public class UploadVideoActivity extends MyActivity {

    private EditText et_name;
    private ImageView iv_video;
    private TextView tv_memo;

    /** The shot file; "" until something is shot. */
    private String filePath = "";
    /** VideoEvent type of the shot file: 1 a picture, 0 a video. */
    private int fileType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_video;
    }

    @Override
    protected void initView() {
        et_name = findViewById(R.id.et_name);
        iv_video = findViewById(R.id.iv_video);
        tv_memo = findViewById(R.id.tv_memo);
        setOnClickListener(R.id.iv_video, R.id.btn_submit);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_video:
                // The shooting screen opens only when the callback reports granted; otherwise a
                // toast is shown and filePath stays as it was.
                CommonUtils.requestCommonPermission(this, "需要相机和录音权限进行拍摄", granted -> {
                    if (granted) {
                        startActivity(ShootActivity.class);
                    } else {
                        toast("未允许相机权限!");
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.btn_submit:
                // The title is trimmed, so whitespace alone counts as empty and stops the upload.
                String title = et_name.getText().toString().trim();
                if (title.isEmpty()) {
                    showTieleDislog("请输入标题");
                    return;
                }
                // filePath starts as "" and is set only by onVideoEvent, so this blocks any submit
                // before something was shot.
                if (filePath.isEmpty()) {
                    showTieleDislog("请先拍摄视频或图片");
                    return;
                }
                upload(title);
                break;
            default:
                break;
        }
    }

    /**
     * The shot picture (type 1, from ShootActivity) or video (type 0, from MusecVideoActivity,
     * with or without music).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoEvent(VideoEvent event) {
        // Events without a path are ignored, keeping any earlier file.
        if (event.getPath() == null || event.getPath().isEmpty()) {
            return;
        }
        filePath = event.getPath();
        fileType = event.getType();
        GlideUtils.load(this, filePath, iv_video);
        // The preview note names the file by its last path segment; for example, a path ending in
        // clip.mp4 shows clip.mp4 after the type label.
        tv_memo.setText((fileType == 1 ? "已拍摄图片：" : "已拍摄视频：") + new File(filePath).getName());
    }

    private void upload(String title) {
        // The progress dialog opened here is closed in onFinish, which runs after either success
        // or error.
        showDialog("正在上传...");
        OkGo.<String>post(URLinterface.Image_URL + Api.SET_SXY_VIDEO)
                .params("title", StrUtils.textToUrlCode_one(title))
                .params("file_type", StrUtils.textToUrlCode_one(fileType == 1 ? "图片" : "视频"))
                .params("agent_code", agentCode)
                .params("agent_name", StrUtils.textToUrlCode_one(agentName))
                .params("file", new File(filePath))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Only a body whose result is "ok" counts as success; a null model or any
                        // other result shows the failure dialog and leaves the screen open for
                        // another try.
                        ResultModel resultModel = gson.fromJson(response.body(), ResultModel.class);
                        if (resultModel != null && "ok".equals(resultModel.getResult())) {
                            toast("上传成功");
                            finish();
                        } else {
                            showTieleDislog("上传失败");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        toast("上传失败,请重新上传");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        hideDialog();
                    }
                });
    }
}
