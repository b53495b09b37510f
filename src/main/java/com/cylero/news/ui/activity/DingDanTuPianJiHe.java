/*
 * Shows the images attached to one order in a grid, filtered by a category tab, and lets the user
 * add a new image from the camera or the gallery. initData reads the order code from the intent
 * and asks the presenter for the list. onDDtpListSuccess parses the JSON "rows" into list_img and
 * listBigImg and rebuilds the grid. Adding a picture runs the category dialog, then the permission
 * check and action sheet, then the camera or picker, then onActivityResult, Luban compression and
 * a multipart OkHttp upload. A 2xx upload response requests the list again for the current tab.
 * selectType holds the tab filter, upImgType the category being uploaded, and imageName and
 * listFils carry the chosen file from step to step.
 */
package com.cylero.news.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chaychan.uikit.DialogUtils;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.app.URLinterface;
import com.cylero.news.ui.base.BasePresenterActivity;
import com.cylero.news.ui.presenter.IDdtpPresenter;
import com.cylero.news.ui.view.MyPhotoView;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.ImageBitmapUtil;
import com.cylero.news.utils.StrUtils;
import com.cylero.news.utils.UIUtils;
import com.cylero.news.view.IDdtpView;
import com.jttj.texts.jt_tool.ActionSheetDialog;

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
import okhttp3.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * mPresenter is the IDdtpPresenter built in createPresenter; list results come back through the
 * IDdtpView callbacks onDDtpListSuccess and onError.
 */
public class DingDanTuPianJiHe extends BasePresenterActivity<IDdtpPresenter> implements IDdtpView {

    private ImageView ddtpjh_back,ddtpjh_paizhao;
    private Resources res = null;
    private TextView ddtpjh_qbTxt,ddtpjh_aztTxt,ddtpjh_qtTxt;
    private ImageView ddtpjh_qbImg,ddtpjh_aztImg,ddtpjh_qtImg;
    private GridView ddtpjh_gridView;
    /**
     * list_img and listBigImg are filled together row by row in onDDtpListSuccess, so grid
     * position i and listBigImg index i refer to the same image.
     */
    private ArrayList<HashMap<String,String>> list_img = new ArrayList<>();
    private ArrayList<String> listBigImg = new ArrayList<>();
    /**
     * orderCode comes from the "agent_code" extra; selectType is the active tab filter, with ""
     * meaning all; upImgType is set by the category dialog before getDialog and is sent as
     * image_type on upload.
     */
    private String orderCode = "",selectType="",upImgType="";

    /**
     * 相机的参数
     */
    int currentapiVersion = Build.VERSION.SDK_INT;
    // 拍照类型
    private String type = "photo";
    /**
     * Created lazily in the compression onStart callback, then shared by the compression and
     * upload callbacks to show and dismiss the loading dialog.
     */
    DialogUtils mDialogUtils = null;
    // 照片Map集合
    HashMap<String, File> map = new HashMap<String, File>();
    // 照片集合
    List<File> listFils = new ArrayList<File>();
    // 待上传图片的名称
    String imageName = "";
    private static final int PHOTO_CARMERA = 1;   //拍照
    private static final int PHOTO_PICK = 2;   //相册
    private static final int REQUEST_TAKE_PHOTO_CAMERA = 5;
    /**
     * Requested together when canmer reports a missing camera or write permission; getDialog only
     * makes the request in that case, so the action sheet appears on a later tap once permission
     * is granted.
     */
    private static String[] PERMISSIONS_CAMERA_AND_STORAGE = { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    /***
     * 订单图片坚合相关的dialog
     */
    private Dialog normalDialog = null;


    @Override
    public void initData() {
        // res must be set before any initViewData call, and initViews must run before initOnClick
        // and before any list callback, because both use the view fields.
        super.initData();
        res = this.getResources();
        orderCode = getIntent().getStringExtra("agent_code");
        initViews();//初始化控件
        initOnClick();//控件的点击事件

        // selectType is still "" on first load, so this takes the else branch and requests every
        // category; the "其他" branch calls getDDtpList_other with "1" instead.
        if(selectType.equals("其他")){
            mPresenter.getDDtpList_other(URLinterface.URL + URLinterface.urlShopImg,orderCode,"1");
        }else{
            mPresenter.getDDtpList_type(URLinterface.URL + URLinterface.urlShopImg,orderCode,StrUtils.textToUrlCode(selectType));
        }
    }

    @Override
    protected IDdtpPresenter createPresenter() {
        return new IDdtpPresenter(this);
    }



    @Override
    protected int provideContentViewId() {
        return R.layout.dingdantupianjihe;
    }

    /**
     * 功能：控件点击事件
     * */
    private void initOnClick() {
        //返回
        ddtpjh_back.setOnClickListener(view -> finish());
        //拍照
        ddtpjh_paizhao.setOnClickListener(view -> {
            //调用上传大门脸还是其他的二次弹窗
            showTypeSelectDialog();
        });

        // The all tab encodes its empty filter with textToUrlCode, while the other two tabs use
        // textToUrlCode_one.
        ddtpjh_qbTxt.setOnClickListener(v -> {
            selectType = "";
            // Only the first, fourth and fifth flags drive a tab, so (1,0,0,0,0) highlights the
            // all tab and (0,0,0,1,0) the "门脸图" tab.
            initViewData(1,0,0,0,0);
            mPresenter.getDDtpList_type(URLinterface.URL + URLinterface.urlShopImg,orderCode,StrUtils.textToUrlCode(selectType));
        });

        ddtpjh_aztTxt.setOnClickListener(v -> {
            selectType = "门脸图";
            initViewData(0,0,0,1,0);
            mPresenter.getDDtpList_type(URLinterface.URL + URLinterface.urlShopImg,orderCode,StrUtils.textToUrlCode_one(selectType));
        });

        ddtpjh_qtTxt.setOnClickListener(v -> {
            selectType = "其他";
            initViewData(0,0,0,0,1);
            mPresenter.getDDtpList_type(URLinterface.URL + URLinterface.urlShopImg,orderCode,StrUtils.textToUrlCode_one(selectType));
        });

        //查看大图
        ddtpjh_gridView.setOnItemClickListener((adapterView, view, i, l) -> {
            // The grid position i indexes listBigImg directly, which holds because both lists are
            // built in the same loop.
            lookBigImg(listBigImg,i);
        });
    }

    /**
     * 类型选择弹窗
     * */
    private void showTypeSelectDialog() {
        // While the dialog is already showing, the empty branch makes a repeated tap do nothing
        // instead of stacking a second dialog.
        if (normalDialog != null && normalDialog.isShowing()) {
        } else {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_imgtepyselect, null);
            TextView dialog_title = (TextView) view.findViewById(R.id.dialog_imgtype_title);
            ImageView dialog_close = (ImageView) view.findViewById(R.id.dialog_imgtype_close);
            LinearLayout dialog_azt = (LinearLayout) view.findViewById(R.id.dialog_imgtype_azt);
            LinearLayout dialog_qt = (LinearLayout) view.findViewById(R.id.dialog_imgtype_qt);

            dialog_title.setText("选择图片类别");

            // 弹出选择图片类别的dialog
            normalDialog = new Dialog(this, R.style.exit_dialog);
            // Not cancelable, so only the close icon or one of the two category rows dismisses it.
            normalDialog.setCancelable(false);
            normalDialog.setContentView(view, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            if (normalDialog != null && !this.isFinishing()) {
                normalDialog.show();
            }

            dialog_close.setOnClickListener(view1 -> {
                if (normalDialog != null && normalDialog.isShowing()) {
                    normalDialog.dismiss();
                }
            });

            // Each category row sets upImgType before calling getDialog, so the later upload
            // carries that category.
            dialog_azt.setOnClickListener(view12 -> {
                if (normalDialog != null && normalDialog.isShowing()) {
                    normalDialog.dismiss();
                    upImgType = "门脸图";
                    getDialog();//调取拍照或相册
                }
            });

            dialog_qt.setOnClickListener(view13 -> {
                if (normalDialog != null && normalDialog.isShowing()) {
                    normalDialog.dismiss();
                    upImgType = "其他";
                    getDialog();
                }
            });
        }

    }

    /***
     * 功能：初始化控件
     */
    private void initViews() {
        ddtpjh_back = (ImageView) findViewById(R.id.ddtpjh_back);
        ddtpjh_paizhao = (ImageView) findViewById(R.id.ddtpjh_paizhao);

        ddtpjh_qbTxt = (TextView) findViewById(R.id.ddtpjh_qbTxt);
        ddtpjh_aztTxt = (TextView) findViewById(R.id.ddtpjh_aztTxt);
        ddtpjh_qtTxt = (TextView) findViewById(R.id.ddtpjh_qtTxt);

        ddtpjh_qbImg = (ImageView) findViewById(R.id.ddtpjh_qbImg);
        ddtpjh_aztImg = (ImageView) findViewById(R.id.ddtpjh_aztImg);
        ddtpjh_qtImg = (ImageView) findViewById(R.id.ddtpjh_qtImg);

        ddtpjh_gridView = (GridView) findViewById(R.id.ddtpjh_gridView);

    }
    /**
     * A flag of 1 gives gray text and a visible indicator, any other value black text and a hidden
     * one; the yzp and qjp arguments do not affect any view here.
     */
    private void initViewData(int qb, int yzp, int qjp, int azt, int qt) {

        if (qb == 1){
            ddtpjh_qbTxt.setTextColor(res.getColor(R.color.status_color_greey));
            ddtpjh_qbImg.setVisibility(View.VISIBLE);
        }else{
            ddtpjh_qbTxt.setTextColor(res.getColor(com.hjq.base.R.color.black));
            ddtpjh_qbImg.setVisibility(View.INVISIBLE);
        }

        if (azt == 1){
            ddtpjh_aztTxt.setTextColor(res.getColor(R.color.status_color_greey));
            ddtpjh_aztImg.setVisibility(View.VISIBLE);
        }else{
            ddtpjh_aztTxt.setTextColor(res.getColor(com.hjq.base.R.color.black));
            ddtpjh_aztImg.setVisibility(View.INVISIBLE);
        }

        if (qt == 1){
            ddtpjh_qtTxt.setTextColor(res.getColor(R.color.status_color_greey));
            ddtpjh_qtImg.setVisibility(View.VISIBLE);
        }else{
            ddtpjh_qtTxt.setTextColor(res.getColor(com.hjq.base.R.color.black));
            ddtpjh_qtImg.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * 功能：根据不同的条件，设置图片访问路径
     * 参数说明：接收图片列表中的本地连接参数
     * */
    private static String setImgUrl(String str) {

        // Three cases: a path containing "http" is returned as is; one containing "salsa" gets
        // Image_URL prefixed; anything else gets Image_URL + "salsa/product_photo/" prefixed, so
        // "a.png" becomes Image_URL + "salsa/product_photo/a.png". A null path throws at contains.
        if(str.contains("http")){
            str = str;
        }else if(str.contains("salsa")){
            str  = URLinterface.Image_URL + str;
        }else{
            str  = URLinterface.Image_URL + "salsa/product_photo/" + str;
        }
        return str;
    }

    private void lookBigImg(ArrayList<String> list, int posi) {

        // The list is handed to the viewer through the static ImageBitmapUtil.list field, not the
        // intent; only the position travels as a string extra.
        ImageBitmapUtil.list = list;
        Intent intent1 = new Intent(this, MyPhotoView.class);
        intent1.putExtra("position","" + posi);
        startActivity(intent1);
    }

    private void lookBackgroundBigImg(String url) {
    }
    /***
     * Gridview图片适配器
     */
    private class AdaptOrderImg extends BaseAdapter {

        @Override
        public int getCount() {
            // Reads list_img live, so the count follows whatever the last onDDtpListSuccess left
            // there.
            return list_img.size();
        }

        @Override
        public Object getItem(int i) {
            return list_img.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            // A recycled row reuses the holder stored in its tag, so findViewById runs only when a
            // row is first inflated.
            viewHode hode;
            if (view == null) {
                hode = new viewHode();
                view = LayoutInflater.from(DingDanTuPianJiHe.this).inflate(R.layout.item_dingdantupian, null);
                hode.img = (ImageView) view.findViewById(R.id.item_ddtp_img);
                hode.txt = (TextView) view.findViewById(R.id.item_ddtp_txt);
                view.setTag(hode);
            } else {
                hode = (viewHode) view.getTag();
            }

            // The full URL is rebuilt from "image_path" each time the row is drawn, using the same
            // rule as listBigImg.
            String str = setImgUrl(list_img.get(i).get("image_path"));
            Log.e("托片的路径", "str="+str);
            GlideUtils.load(DingDanTuPianJiHe.this,str,hode.img);
            hode.txt.setText(list_img.get(i).get("image_type"));
            return view;
        }

        private class viewHode {
            ImageView img;
            TextView txt;
        }
    }

    @Override
    public void onDDtpListSuccess(String res) {
        // Both lists are cleared first, so any response, including an error or an empty result,
        // leaves an empty grid after setAdapter at the end.
        list_img.clear();
        listBigImg.clear();

        if(res != null && !res.equals("neterror")){
            // Any empty JSON array anywhere in the body counts as no images; the body is not
            // parsed in that case.
            if(res.contains(":[]")){
                UIUtils.showToast("没有图片");
            }else{
                JSONObject obj = JSONObject.parseObject(res);
                JSONArray arr = obj.getJSONArray("rows");

                // Each row adds one entry to list_img and one URL to listBigImg at the same index.
                if(arr.size() > 0){
                    for(int x=0;x<arr.size();x++){
                        JSONObject obj1=arr.getJSONObject(x);
                        HashMap<String,String> hashMap = new HashMap<String, String>();
                        hashMap.put("image_path",obj1.getString("image_path"));
                        hashMap.put("image_type",obj1.getString("image_type"));

                        listBigImg.add(setImgUrl(obj1.getString("image_path")));

                        list_img.add(hashMap);
                    }
                }
            }
        }else{
            // A null response or the literal "neterror" shows a dialog whose message ends with
            // that value.
            showNormalDialog("网络连接错误:" + res);
        }
        // A new adapter is set on every response instead of notifying the old one.
        ddtpjh_gridView.setAdapter(new AdaptOrderImg());
    }

    @Override
    public void onError(String errorMsg) {

    }

    /***
     * 功能：判断是否缺少相机或存储权限
     */

    private boolean canmer() {
        // Returns true when either the camera or the write-storage permission is not granted, so
        // true means a request is needed; read storage is not checked here.
        int permission1 = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        int permission2 = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission2 != PackageManager.PERMISSION_GRANTED
                || permission1 != PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    private void getDialog() {
        if (canmer()) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_CAMERA_AND_STORAGE,
                    REQUEST_TAKE_PHOTO_CAMERA);
        } else {
            // Runs only once permissions are granted; the entry is stored under type, so the map
            // holds at most one "photo" file that later calls replace.
            if (!map.containsKey("1")) {
                File file = new File(Environment
                        .getExternalStorageDirectory(), getPhotoFileName());
                map.put(type, file);
            }

            // The sheet cannot be dismissed by back or an outside touch; its two items start the
            // camera or the gallery picker.
            ActionSheetDialog adialog = new ActionSheetDialog(this).builder().setTitle("请选择").setCancelable(false)
                    .setCanceledOnTouchOutside(false);
            adialog.addSheetItem("从相机", ActionSheetDialog.SheetItemColor.Blue, which -> startCamera());
            adialog.addSheetItem("从相册", ActionSheetDialog.SheetItemColor.Blue, which -> startPick());
            adialog.show();
        }
    }

    /**
     * 使用系统当前日期加以调整作为照片的名称
     */
    private String getPhotoFileName() {
        // The quoted PNG is literal text, so the name is PNG, an underscore, the date digits, an
        // underscore, the time digits and ".png".
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "'PNG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".png";
    }

    protected void startCamera() {
        // The capture writes its output to /mymy/<millis>.png under external storage, a path
        // onActivityResult rebuilds from imageName.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);

        // 指定调用相机拍照后照片的储存路径
        imageName = System.currentTimeMillis() + ".png";
        File file = new File(getPhotopath(imageName));
        if (currentapiVersion < 24) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT,  Uri.fromFile(file));
        } else {
            // 适配安卓7.0
            Log.e("cylero","/////"+ this.getApplicationContext().getPackageName());
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this,
                    this.getApplicationContext().getPackageName() + ".fileProvider", file));
        }

        startActivityForResult(intent, PHOTO_CARMERA);
    }

    protected void startPick() {
        // 从相册选取图片
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(intent, PHOTO_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Checked before the switch and without returning; request code 7001 then matches no case,
        // so the switch does nothing more.
        if(requestCode==7001&&resultCode==7002)
        {
            setResult(6002);
            finish();
        }
        // 相机返回
        switch (requestCode) {

            case PHOTO_CARMERA:
                if (resultCode == RESULT_OK) {
                    // The camera result rebuilds the file from imageName, so imageName must not
                    // change between startCamera and this callback.
                    File file = new File(getPhotopath(imageName));
                    compressWithLs(file);
                }
                break;
            case  PHOTO_PICK:

                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String imagePath = null;
                        // Every branch of this switch hands a File to compressWithLs. If the path
                        // lookup yields null or "", the picture is reported as not found instead.
                        if(currentapiVersion >=19){
                            // 4.4及以上系统使用这个方法处理图片
                            imagePath = handleImageOnKitKat(data);
                        }else{
                            // 4.4以下系统使用这个方法处理图片
                            imagePath = handleImageBeforeKitKat(data);
                        }
                        if (imagePath != null && !imagePath.isEmpty()) {
                            compressWithLs(new File(imagePath));
                        } else {
                            UIUtils.showToast("未找到图片！");
                        }
                    } else {
                        // 选择图片失败
                        UIUtils.showToast("未找到图片！");
                    }

                }
                break;

            default:
                break;
        }
    }

    /**
     * Creates the /mymy/ folder if needed on every call and returns the folder path joined with
     * the given name.
     */
    private String getPhotopath(String imagename) {

        String st = Environment.getExternalStorageDirectory() + "/mymy/";
        File file = new File(st);
        file.mkdirs();
        return st + imagename;
    }
    /***
     * 图片压缩的方法这里做处理
     */
    private void compressWithLs(File file) {
        // Clearing first makes listFils hold only this compression's output, which uploadMultiFile
        // reads as element 0.
        listFils.clear();
        // Logs the original size in KB and the pixel size, measuring the image twice.
        Log.i("cylero", "原图：图片大小" + file.length()/1024 + "k"+"图片尺寸："+Luban.get(getApplicationContext()).getImageSize(file.getPath())[0]+" * "+Luban.get(getApplicationContext()).getImageSize(file.getPath())[1]);
        // Compresses asynchronously with Luban's THIRD_GEAR setting; the upload starts only from
        // onSuccess.
        Luban.get(this).load(file).putGear(Luban.THIRD_GEAR)
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {
                        // 压缩开始前调用，在此启动 loading UI
                        if (mDialogUtils == null) {
                            mDialogUtils = new DialogUtils(DingDanTuPianJiHe.this);
                        }
                        mDialogUtils.showLoadingDialog("正在加载中···");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        Log.i("shangchuan", "成功:"+"压缩后："+"图片大小" + file.length()/1024 + "k"+"图片尺寸："+Luban.get(getApplicationContext()).getImageSize(file.getPath())[0]+" * "+Luban.get(getApplicationContext()).getImageSize(file.getPath())[1]);

                        // The compressed file's path replaces imageName and is used as the
                        // multipart file name.
                        imageName = file.getPath();

                        listFils.add(file);
                        // The compression loading dialog is dismissed before the upload dialog is
                        // shown on the same DialogUtils.
                        mDialogUtils.dismissLoading();

                        if (mDialogUtils == null) {
                            mDialogUtils = new DialogUtils(DingDanTuPianJiHe.this);
                        }
                        mDialogUtils.showLoadingDialog("正在上传中···");
                        // Uploads to the Image_URL base, while list requests use the URL base;
                        // upImgType chosen in the dialog is the category sent.
                        uploadMultiFile(URLinterface.Image_URL + URLinterface.urlShopImgSubMit,orderCode,upImgType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 压缩过程出现问题时调用
                        mDialogUtils.dismissLoading();
                    }
                }).launch();
    }


    /**
     * 4.4及以上系统处理图片的方法
     */
    @TargetApi(19)
    private String handleImageOnKitKat(Intent data) {
        // Starts as "" rather than null, so a document URI from another authority or an unknown
        // scheme returns "", which onActivityResult reports as not found.
        String imagePath = "";
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(this, uri)) {
            // 如果是document类型的Uri，则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // The media document id has the form "image:<n>"; for "image:42" the selection
                // becomes "_id=42" against the external images table.
                String id = docId.split(":")[1];  // 解析出数字格式的id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.downloads.documents".equals(uri.getAuthority())) {
                // A downloads document id is parsed as a long and appended to the public downloads
                // URI; a non-numeric id throws here.
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                imagePath = getImagePath(contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是content类型的Uri，直接通过普通方式获取图片路径
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            imagePath = uri.getPath();
        }
        return imagePath;
    }

    /**
     * 4.4以下系统处理图片的方法
     */
    private String handleImageBeforeKitKat(Intent intent) {
        Uri uri = intent.getData();
        String imagePath = getImagePath(uri, null);
        return imagePath;
    }

    /**
     * 通过Uri和selection来获取真实的图片路径
     */
    private String getImagePath(Uri uri, String selection) {
        // Stays null when the query returns no cursor or an empty one; otherwise the DATA column
        // of the first row is read.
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
     * 上传图片
     * @param url 上传地址
     * @param txt 订单编号
     * @param txt_kets 图片类别
     */
    private void uploadMultiFile(String url,String txt, String txt_kets) {
            // Sends the first file of listFils as application/octet-stream in the form field
            // "file".
            RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), listFils.get(0));
            RequestBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", imageName, fileBody).build();
            // ordercode and the encoded image_type are appended with "&" directly, so the base URL
            // has to carry its own query start.
            Request request = new Request.Builder()
                    .url(url+ "&ordercode="+txt+"&image_type="+StrUtils.textToUrlCode_one(txt_kets)).post(requestBody).build();
            Log.i(TAG, "uploadMultiFile: "+url+imageName);
            // A new client is built for each upload, with a 10 second connect and 15 second write
            // timeout.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build();
            okHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // A network failure only closes the loading dialog; no message is shown.
                    Log.e(TAG, "uploadMultiFile() e=" + e);
                    mDialogUtils.dismissLoading();
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    Log.i(TAG, "uploadMultiFile() response=" + response.message()+"//");
                    // Success is judged only by the HTTP status code being 2xx. The response body
                    // is never read.
                    if(response.isSuccessful()){
                        mDialogUtils.dismissLoading();
                        UIUtils.showToast("上传成功！");
                        // The refresh uses the current tab filter selectType, not the category
                        // just uploaded.
                        if(selectType.equals("其他")){
                            mPresenter.getDDtpList_other(URLinterface.URL + URLinterface.urlShopImg,orderCode,"1");
                        }else{
                            mPresenter.getDDtpList_type(URLinterface.URL + URLinterface.urlShopImg,orderCode,StrUtils.textToUrlCode(selectType));
                        }
                    }else{
                        mDialogUtils.dismissLoading();
                        UIUtils.showToast("上传门脸图失败！");
                    }
                }
            });
    }

}
