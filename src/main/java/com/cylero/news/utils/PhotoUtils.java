/*
 * Helps with taking photos: it checks whether the device counts as Android Q or later, launches
 * the system camera for a result, and creates a MediaStore image entry that the camera writes
 * into.
 */
package com.cylero.news.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.qd.testcodeobfuscation.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PhotoUtils {

    /**
     * Returns true on API levels above P (28), or when the boolean resource reads true; a missing
     * resource counts as false.
     */
    public static boolean checkedAndroid_Q(Context context) {
        boolean isAndroidQ = false;
        try {
            isAndroidQ = context.getResources().getBoolean(R.anim.abc_grow_fade_in_from_bottom);
        } catch (Resources.NotFoundException e) {
            isAndroidQ = false;
        }
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.P || isAndroidQ;
    }
    /**
     * 打开系统相机
     *
     * @param context 上下文
     * @param CITY_TAKEPHOTO 拍照请求值
     * @param cropImageUri 拍照的照片存储位置
     */
    public static void takePicture(Activity context, Uri cropImageUri, int CITY_TAKEPHOTO) {
        // 使用系统自带的intent.action.IMAGE_CAPTURE,动作是启动系统的照相机
        Intent MyIntent = new Intent();
        // From API 24 the camera app is granted read and write access to the output URI through
        // these flags.
        if (Build.VERSION.SDK_INT >= 24) {
            MyIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            MyIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        MyIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);

        // 下面这句指定调用相机拍照后的照片存储的路径
        MyIntent.putExtra(MediaStore.EXTRA_OUTPUT, cropImageUri);
        // With a null Activity the intent is built but never started, and no error is reported.
        if (context != null)
            context.startActivityForResult(MyIntent, CITY_TAKEPHOTO);
    }

    public static Uri createImagePathUri(final Context context) {
        // A one-element array holds the result; a plain local variable would work the same here.
        final Uri[] imageFilePath = {null};
        String status = Environment.getExternalStorageState();
        // The name is precise to the second, so two calls within the same second get the same
        // display name.
        SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long time = System.currentTimeMillis();
        String imageName = timeFormatter.format(new Date(time));
        //  若手机存在SD卡则将图片存放至SD卡中
        // 若不存在SD卡则将图片保存到内存中
        ContentValues values = new ContentValues(3);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, imageName);
        values.put(MediaStore.Images.Media.DATE_TAKEN, time);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        // External storage is used when it is mounted, otherwise internal storage. insert may
        // return null, and that null is returned as it is.
        if (status.equals(Environment.MEDIA_MOUNTED)) {//SD卡可用
            imageFilePath[0] = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            imageFilePath[0] = context.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
        }
        return imageFilePath[0];
    }
}
