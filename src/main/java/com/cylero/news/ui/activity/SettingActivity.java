/*
 * Settings screen that shows the saved avatar, the app version and a personalization switch, and
 * routes row taps to other screens, an update check, a phone dialer, a password change, logout and
 * account deletion. Avatar changes go through a two-item menu and the picture library with request
 * code 188. onActivityResult then shows the chosen image and saves its path under the user_icon
 * preference, which initView reads the next time the screen opens. Separate helpers build camera
 * and gallery intents, resolve picked Uris to file paths, compress a file with Luban into listFils
 * and upload it with OkHttp. requestHandler closes the shared mDialogUtils loading dialog when
 * that upload replies.
 */
package com.cylero.news.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brarebex.common.BaseDialog;
import com.brarebex.dialog.MenuDialog;
import com.brarebex.dialog.UpdateDialog;
import com.brarebex.helper.GlideEngine;
import com.bumptech.glide.Glide;
import com.chaychan.uikit.DialogUtils;
import com.example.iDengBao.PlaceOrder.R;
import com.hjq.toast.ToastUtils;
import com.http.glide.GlideApp;
import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.utils.CommonUtils;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.RxActivityTool;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.TusSharedPreference;
import com.jttj.texts.jt_tool.ActionSheetDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.pgyer.pgyersdk.PgyerSDKManager;
import com.pgyer.pgyersdk.callback.CheckoutCallBack;
import com.pgyer.pgyersdk.model.CheckSoftModel;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Extends BasePresenterActivity without a presenter: createPresenter returns null, and ButterKnife
 * binds the views below from the layout that provideContentViewId returns.
 */
public class SettingActivity extends BasePresenterActivity {

    /**
     * Request code sent with the permission request in getDialog when canmer reports a missing
     * camera or storage grant.
     */
    private static final int REQUEST_TAKE_PHOTO_CAMERA = 5;
    /**
     * Permissions that getDialog asks for together: read and write external storage plus camera.
     */
    private static String[] PERMISSIONS_CAMERA_AND_STORAGE={Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA};

    @BindView(R.id.public_return)
    ImageView publicReturn;
    @BindView(R.id.public_title)
    TextView publicTitle;
    @BindView(R.id.payment_top_title)
    RelativeLayout paymentTopTitle;


    @BindView(R.id.setting_img)
    ImageView settingImg;
    @BindView(R.id.setting_password)
    ImageView settingPassword;
    @BindView(R.id.setting_rl1)
    RelativeLayout settingRl1;
    @BindView(R.id.setting_rl4)
    RelativeLayout settingRl4;
    @BindView(R.id.tuichuzhanghao)
    Button tuichuzhanghao;
    @BindView(R.id.rl_zhuxiao_account)
    RelativeLayout rlZhuxiaoAccount;
    @BindView(R.id.tv_version)
    TextView tv_version;

    /**
     * Its checked state mirrors the boolean preference is_gxh; initView restores it and every
     * toggle writes it back.
     */
    @BindView(R.id.switch_gxh)
    Switch switch_gxh;
    /**
     * Taken from the DWDM field of the first user record. It stays null when there are no records
     * or the field cannot be read, and uploadMultiFile appends it to the upload URL.
     */
    private String agent_code;

    //定义监听
    private Handler requestHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // What 1 is the upload reply posted from uploadMultiFile's OkHttp callback. Handling
            // it here moves the dismissal onto the looper of the thread that built the activity.
            // The loading dialog is dismissed whether or not the reply contains OK; any other code
            // goes to the default Handler handling.
            switch (msg.what) {
                case 1:
                    String text = (String) msg.obj;
                    if (text.contains("OK")) {
                        mDialogUtils.dismissLoading();
                    } else {
                        mDialogUtils.dismissLoading();
                    }
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    };


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used, so the base class receives null.
        return null;
    }

    /**
     * 拍照的请求标志
     */
    private static final int PHOTO_CARMERA = 1;

    /**
     * 从相册中选择
     */
    private static final int PHOTO_PICK = 2;

    @Override
    public void initView() {
        super.initView();
        publicTitle.setText("设置");
        publicReturn.setVisibility(View.VISIBLE);


        try {
            // getUser_date holds the user's records; with none, the avatar keeps its layout image
            // and agent_code stays null.
            if (Myappliaction.getUser_date().size()>0){
                //设置用户图像
                Glide.with(this).load(RxSPTool.getString(this,"user_icon")).placeholder(R.mipmap.my_icon_avatars).error(R.mipmap.my_icon_avatars).into(settingImg);
                //设置额代理编号
                agent_code = ((JSONObject) Myappliaction.getUser_date().get(0)).getString("DWDM");
            }
        } catch (JSONException e) {
            // A missing DWDM field ends up here; the avatar load has already started, so only
            // agent_code is left unset.
            e.printStackTrace();
        }

        // getAppInfo returns null if the package lookup throws.
        tv_version.setText(getAppInfo());

        // The saved flag is applied before the listener is attached, so restoring the checked
        // state does not write the preference again.
        boolean is_gxh = RxSPTool.getBoolean(SettingActivity.this, "is_gxh");
        switch_gxh.setChecked(is_gxh);
        switch_gxh.setOnCheckedChangeListener((v, b) -> {
            RxSPTool.putBoolean(SettingActivity.this, "is_gxh", b);
        });
    }

    /**
     * Looks up this package's PackageInfo with no extra flags and returns its versionName; any
     * exception makes it return null.
     */
    private String getAppInfo() {
        try {
            String pkName = this.getPackageName();
             String appVersionName = this.getPackageManager().getPackageInfo(pkName, 0).versionName;
            return appVersionName;
        } catch (Exception e) {
        }
        return null;
    }


    /**
     * One handler serves every bound row, and the view id picks the action.
     */
    @OnClick({R.id.public_return, R.id.setting_img, R.id.setting_rl4,R.id.tuichuzhanghao, R.id.rl_zhuxiao_account,R.id.rl_update,R.id.rl_yszc,R.id.rl_yjfk,R.id.rl_lxkf,R.id.main_about_idh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.public_return:
                finish();
                break;
            case R.id.main_about_idh:
                startActivity(new Intent(SettingActivity.this, AboutActivity.class));
                break;
            case R.id.rl_update:
                try {
                    // Asks the update service for a newer build; the result arrives through one of
                    // the three callback methods, and an exception thrown while starting the check
                    // is caught with no further action.
                    PgyerSDKManager.checkVersionUpdate(new CheckoutCallBack() {
                        @Override
                        public void onNewVersionExist(CheckSoftModel model) {
                            // A dialog appears only when the model reports a newer build; the
                            // force-update flag, update log and download URL come from the same
                            // model.
                            if (model.isBuildHaveNewVersion())
                            {
                                new UpdateDialog.Builder(SettingActivity.this)
                                        // 版本名
                                        .setVersionName(model.getBuildVersion())
                                        // 是否强制更新
                                        .setForceUpdate(model.isNeedForceUpdate())
                                        // 更新日志
                                        .setUpdateLog(model.getBuildUpdateDescription())
                                        // 下载地址
                                        .setDownloadUrl(model.getDownloadURL())
                                        .show();
                            }
                        }

                        @Override
                        public void onNonentityVersionExist(String msg) {
                            Log.i(TAG, "onNonentityVersionExist: 无新版本");
                        }

                        // A failed check shows nothing to the user.
                        @Override
                        public void onFail(String error) {
                        }
                    });
                } catch (Exception e) {
                }

                break;
            case R.id.rl_yjfk:
                startActivity(new Intent(SettingActivity.this,YjfkActivity.class));
                break;
            case R.id.rl_lxkf:
                dial("000-00000000");
                break;
            case R.id.rl_yszc:
                startActivity(new Intent(SettingActivity.this,YszcActivity.class));
                break;
            case R.id.setting_img:
                // Opens the camera/gallery menu, and both choices come back through
                // onActivityResult with request code 188.
                showSelectImgDialog();
                break;
            case R.id.setting_rl4:
                startActivityForResult(new Intent(SettingActivity.this, PassWordActivity.class), 7001);//修改密码会回传此处
                break;
            case R.id.rl_zhuxiao_account:
                // When CommonUtils.isFastDoubleClick reports true, the tap is ignored and
                // ZhuxiaoActivity is not started.
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                startActivity(new Intent(SettingActivity.this,ZhuxiaoActivity.class));
                break;
            case R.id.tuichuzhanghao:
                // Hands result code 6002 back to the activity that started this one, then closes
                // this screen.
                setResult(6002);
                finish();
                break;
            default:
                break;
        }
    }





    /***************************************注销帐号*********************************************************************************/
    private void showSureZhuxiaoDialog() {
        // Built from dialog_sure_zhuxiao. setCancelable(false) stops the back key or an outside
        // tap from closing it, so one of its two buttons must be pressed.
        final MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.setContentView(R.layout.dialog_sure_zhuxiao);

        dialog.setCancelable(false);
        dialog.show();
        dialog.findViewById(R.id.btn_no).setOnClickListener(view -> {
            dialog.getDialogBehavior().onDismiss();
            dialog.dismiss();
        });

        // Like the cancel button, it notifies the dialog behavior and dismisses first, then calls
        // zhuxiaoAccount after the dialog is gone.
        dialog.findViewById(R.id.btn_ok).setOnClickListener(view -> {
            dialog.getDialogBehavior().onDismiss();
            dialog.dismiss();
            zhuxiaoAccount();
        });

    }

    private void zhuxiaoAccount() {
        // Posts action=delete with the user's SJ value sent as lxfs.
        OkGo.<String>post("")
                .params("action", "delete")
                .params("lxfs",StrUtils.getUserDataXX("SJ",this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // Success needs a non-empty body that contains lowercase ok; any other
                        // body does nothing visible. On success the stored username and password
                        // are blanked, and every activity is finished before LoginActivity opens.
                        if (!TextUtils.isEmpty(body) && body.contains("ok")){
                            TusSharedPreference sp = new TusSharedPreference(Myappliaction.getContext());
                            sp.saveUsernmae_tt("");
                            sp.savePassword("");
                            RxActivityTool.skipActivityAndFinishAll(SettingActivity.this, LoginActivity.class);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Errors only show a short Toast and leave the saved credentials as they
                        // were.
                        Toast.makeText(SettingActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    //显示选择图片弹窗
    public void showSelectImgDialog() {
        // The list order fixes the positions that onSelected switches on: 0 is the camera and 1 is
        // the gallery.
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("从相册选择");
        new MenuDialog.Builder(this)
                .setList(list)
                .setListener(new MenuDialog.OnListener<String>() {

                    @Override
                    public void onSelected(BaseDialog dialog, int position, String data) {
                        switch (position){
                            case 0:
                                // The camera choice asks only for CAMERA. Once granted,
                                // PictureSelector opens its camera for images with compression on
                                // and returns through request code 188.
                                CommonUtils.requestCommonPermission(SettingActivity.this, "需要相机权限进行拍照",granted -> {
                                    if (!granted){
                                        ToastUtils.show("未允许相机权限!");
                                    }else {
                                        PictureSelector.create(SettingActivity.this)
                                                .openCamera(PictureMimeType.ofImage())
                                                .isAndroidQTransform(false)
                                                .isCompress(true)
                                                .synOrAsy(true)
                                                .synOrAsy(true)
                                                .imageEngine(GlideEngine.createGlideEngine())
                                                .forResult(188);
                                    }
                                },Manifest.permission.CAMERA);
                                break;
                            case 1:
                                // The gallery choice asks only for WRITE_EXTERNAL_STORAGE. It then
                                // opens a single-image picker with a square 1:1 crop under a
                                // circular dimmed layer, plus compression, and also returns
                                // through request code 188.
                                CommonUtils.requestCommonPermission(SettingActivity.this, "需要访问本地存储权限选择头像",granted -> {
                                    if (!granted){
                                        ToastUtils.show("未允许本地存储权限!");
                                    }else {
                                        PictureSelector.create(SettingActivity.this)
                                                .openGallery(PictureMimeType.ofImage())
                                                .maxSelectNum(1)
                                                .loadImageEngine(GlideEngine.createGlideEngine())
                                                .imageSpanCount(4)
                                                .selectionMode(PictureConfig.SINGLE)
                                                .previewImage(true)
                                                .isCamera(false)
                                                .imageFormat( ".png")
                                                .isZoomAnim(true)
                                                .setOutputCameraPath("/CustomPath")
                                                .enableCrop(true)
                                                .compress(true)
                                                .withAspectRatio(1, 1)
                                                .hideBottomControls(true)
                                                .freeStyleCropEnabled(false)
                                                .circleDimmedLayer(true)
                                                .showCropFrame(false)
                                                .showCropGrid(false)
                                                .previewEggs(true)
                                                .minimumCompressSize(1)
                                                .synOrAsy(true)
                                                .scaleEnabled(true)
                                                .isDragFrame(false)
                                                .rotateEnabled(false)
                                                .forResult(188);
                                    }
                                },Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                break;
                            default:break;
                        }
                    }

                    // Closing the menu without a choice does nothing.
                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();
    }








    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are read, so a cancelled picker leaves the current avatar in
        // place.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    // An empty selection changes nothing. Otherwise the first item's path is shown
                    // in settingImg and saved as user_icon for initView to load later; the image
                    // is not uploaded here.
                    if (selectList.size()!=0){
                        GlideUtils.loadBankImg(this,selectList.get(0).getPath(),settingImg);

                        RxSPTool.putString(this,"user_icon",selectList.get(0).getPath());
                    }
                    break;
                default:
                    break;
            }
        }
    }





    /**
     * 判断是否有相机和存储权限权限
     */
    private boolean canmer() {
        // Returns true when CAMERA or WRITE_EXTERNAL_STORAGE is not granted, and false only when
        // both are; getDialog takes true to mean the permissions must be requested.
        boolean canmer = true;

        int mCAMERAPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int mREAD_EXTERNALPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (mREAD_EXTERNALPermission != PackageManager.PERMISSION_GRANTED || mCAMERAPermission != PackageManager.PERMISSION_GRANTED) {
            canmer = true;
        } else {
            canmer = false;
        }

        return canmer;
    }


    /**
     * When canmer returns true, this call only requests the permissions and shows no sheet; the
     * sheet appears on a later call once both grants exist.
     */
    private void getDialog() {
        //先检查是否有权限
        if (canmer()) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_CAMERA_AND_STORAGE,
                    REQUEST_TAKE_PHOTO_CAMERA);
        } else {
            // When map has no entry under the key "1", a timestamped path in the external storage
            // root is stored under the key held in type; new File only builds the path and writes
            // nothing.
            if (!map.containsKey("1")) {//获取图片文件
                File outputImage = new File(Environment.getExternalStorageDirectory(),getPhotoFileName());
                //此时，outputImage指向该路径，
                map.put(type, outputImage);//准备添加图片
            }
            // Back and outside taps cannot close the sheet; its items hand off to startCamera or
            // startPick, which start with PHOTO_CARMERA and PHOTO_PICK.
            new ActionSheetDialog(SettingActivity.this)
                    .builder()
                    .setTitle("请选择")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .addSheetItem("从相机",
                            ActionSheetDialog.SheetItemColor.Blue,
                            i -> startCamera())
                    .addSheetItem("从相册",
                            ActionSheetDialog.SheetItemColor.Blue,
                            i -> startPick())
                    .show();
        }
    }

    /**
     * 生成一个文件名，期间不包含任何特殊字符，否则无法读取拍摄的图片
     */
    private String getPhotoFileName() {
        // The quoted PNG in the pattern is literal text, so the name is PNG_, eight date digits,
        // an underscore, six time digits and .png. Because the resolution is whole seconds, two
        // calls in the same second give the same name.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("'PNG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".png";
    }




    /**
     * 调用系统相机
     */
    String imageName = "";
    /**
     * Read once when the activity is created; startCamera compares it with 24 to choose between a
     * file Uri and a FileProvider content Uri.
     */
    int currentapiVersion = Build.VERSION.SDK_INT;

    protected void startCamera() {
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Below API 24 a plain file Uri can be given to the camera app; from 24 on, the platform
        // rejects file Uris shared with other apps, so a FileProvider Uri is used instead.
        if (currentapiVersion < 24) {

            capture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            capture.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            // imageName is kept in a field because uploadMultiFile uses it as the multipart file
            // name.
            imageName = System.currentTimeMillis() + ".png";
            File out = new File(getPhotopath(imageName));

            capture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(out));

        } else {

            capture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            capture.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            imageName = System.currentTimeMillis() + ".png";
            // The authority must match a FileProvider that the app declares, and the path must lie
            // under a directory that provider exposes, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(SettingActivity.this, getApplicationContext().getPackageName() + ".fileProvider", new File(getPhotopath(imageName)));
            capture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        // With EXTRA_OUTPUT set, the camera app writes the full-size image to that location
        // instead of returning it in the Intent.
        startActivityForResult(capture, PHOTO_CARMERA);


    }

    /**
     * 从相册获取照片
     */
    protected void startPick() {
        // ACTION_PICK on the external images collection limits the choice to images; the pick
        // comes back as a Uri that handleImageOnKitKat or handleImageBeforeKitKat resolves to a
        // path.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(intent, PHOTO_PICK);
    }

    /**
     * Target photo files keyed by name; getDialog adds a path under the key held in type.
     */
    HashMap<String, File> map = new HashMap<>();
    /**
     * Compressed files waiting to upload: compressWithLs clears the list and adds its output, and
     * uploadMultiFile sends element 0.
     */
    List<File> listFils = new ArrayList<>();
    private String type = "photo";

    /**
     * Builds a path inside the mymy folder at the external storage root and creates the folder
     * when it is missing. For adder a.png the result is the root followed by /mymy/a.png.
     */
    private String getPhotopath(String adder) {
        String filepath = Environment.getExternalStorageDirectory() + "/mymy/";
        File fpath = new File(filepath);
        fpath.mkdirs();
        String imagepath = filepath + adder;
        return imagepath;
    }


    //使用Luban进行图片压缩
    private void compressWithLs(final File file) {
        // Clearing first means get(0) in uploadMultiFile refers to this run's output.
        listFils.clear();
        // Sizes are logged in whole kilobytes by integer division: 2,560,000 bytes prints 2500k.
        // getImageSize is called once for the width and again for the height.
        Log.i("cylero", "原图：图片大小" + file.length() / 1024 + "k" + "图片尺寸：" + Luban.get(getApplicationContext()).getImageSize(file.getPath())[0] + " * " + Luban.get(getApplicationContext()).getImageSize(file.getPath())[1]);
        Luban.get(SettingActivity.this)
                .load(file)
                .putGear(Luban.THIRD_GEAR)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // The loading dialog is created on first use and then reused by the upload
                        // step and by requestHandler.
                        if (mDialogUtils==null){
                            mDialogUtils = new DialogUtils(SettingActivity.this);
                        }
                        mDialogUtils.showLoadingDialog("正在加载中···");
                    }

                    @Override
                    public void onSuccess(File files) {

                        Log.i("cylero", "成功:" + "压缩后：图片大小" + files.length() / 1024 + "k" + "图片尺寸：" + Luban.get(getApplicationContext()).getImageSize(files.getPath())[0] + " * " + Luban.get(getApplicationContext()).getImageSize(files.getPath())[1]);

                        listFils.add(files);

                        // The compress dialog is replaced by an upload dialog that stays up until
                        // requestHandler or the upload failure callback dismisses it. Meanwhile
                        // settingImg shows the file that was passed in.
                        mDialogUtils.dismissLoading();
                        GlideApp.with(SettingActivity.this)
                                .load(file)
                                .into(settingImg);
                        mDialogUtils.showLoadingDialog("正在上传中···");
                        String path = URLinterface.Image_URL + URLinterface.HEAD_IMAGE;
                        // The path is Image_URL joined with HEAD_IMAGE, and uploadMultiFile adds
                        // agent_code to it.
                        uploadMultiFile(path,agent_code);//上传照片操作

                    }

                    @Override
                    public void onError(Throwable e) {
                        // If compression fails, the dialog closes and nothing is uploaded.
                        mDialogUtils.dismissLoading();
                    }
                }).launch();
    }


    /**
     * Turns a picked image Uri into a file path. Media-provider documents become an _ID query on
     * the images table, download documents a query on the public downloads Uri, other content Uris
     * are queried directly, and file Uris give their own path. It returns an empty string when
     * nothing matches, or null when a query finds no row.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private String handleImageOnKitKat(Intent data) {
        //从相册获取返回值
        String imagePath = "";

        Uri uri = data.getData();

        if (DocumentsContract.isDocumentUri(this, uri)) {

            String docId = DocumentsContract.getDocumentId(uri);

            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // Media document ids have the form type:number, so image:42 gives the selection
                // _id=42.
                String id = docId.split(":")[1]; //解析出数字格式的id
                String selection = MediaStore.Images.Media._ID + "=" + id;

                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        selection);

            } else if ("com.android.downloads.documents".equals(uri.getAuthority())) {
                // Here the whole document id is parsed as a number and appended to the downloads
                // Uri, so it must be numeric or Long.valueOf throws.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                imagePath = getImagePath(contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            //如果是content类型的Uri，则使用普通方式处理
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            //如果是file类型的Uri，则直接获取相册路径即可
            imagePath = uri.getPath();
        }
        return imagePath;
    }

    /**
     * The returned content Uri is queried as it is, without any document handling.
     */
    private String handleImageBeforeKitKat(Intent intent) {
        Uri uri = intent.getData();
        String imagePath = getImagePath(uri, null);
        return imagePath;
    }

    /**
     * Reads the DATA column of the first row. It returns null when the query gives no cursor or no
     * rows, and closes the cursor whether or not a row was found.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Sends listFils element 0 as a form part named file, using imageName as the file name, so
     * compressWithLs must have queued a file first; with an empty list, get(0) throws.
     */
    private void uploadMultiFile(String str, String agent_code) {

        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"),listFils.get(0));
        Log.i("chuishen","uploadMultiFile: "+str+"&agent_code=" +agent_code);

        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file",imageName,body)
                .build();

        // The final URL is str followed by &agent_code= and the code.
        Request request = new Request.
                Builder().
                url(str+"&agent_code=" +agent_code).//添加URL地址
                post(requestBody).
                build();

        // A new client is built for each upload, with a 10-second connect timeout and a 15-second
        // write timeout; the read timeout keeps the OkHttp default.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().
                connectTimeout(10, TimeUnit.SECONDS).
                writeTimeout(15, TimeUnit.SECONDS).
                build();

        Call call = okHttpClient.newCall(request);

        // enqueue runs the request off the calling thread, and both callbacks run on an OkHttp
        // worker thread.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(TAG, "uploadMultiFile() e=" + e);
                mDialogUtils.dismissLoading();
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                Log.i(TAG, "uploadMultiFile() response=" + response.message() + "//");
                // The body can be read only once; its text goes to requestHandler as message 1 so
                // the dialog closes on the handler's thread.
                String str = response.body().string();
                Message message = new Message();
                message.what = 1;
                message.obj = str;
                requestHandler.sendMessage(message);
            }

        });
    }

    /**
     * Shared loading dialog; it stays null until compressWithLs first starts and is dismissed by
     * requestHandler and by the upload failure callback.
     */
    DialogUtils mDialogUtils = null;

    /**
     * 打电话
     */
    public void dial(String phone) {
        // ACTION_DIAL only opens the dialer with the tel: number filled in, so no call permission
        // is needed.
        Intent intent=new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+phone));
        startActivity(intent);
    }

}
