/*
 * Wraps Glide calls that load a URL, file or resource into an ImageView. Most variants show a
 * shared placeholder image, and one adds rounded corners. loadRandomPic falls back to a random
 * sample avatar when no URL is given.
 */
package com.cylero.news.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.example.iDengBao.PlaceOrder.R;
import com.http.glide.GlideApp;

import java.io.File;
import java.util.Random;

public class GlideUtils {



    /**
     * No placeholder or error image is set, so the view keeps its old content until the load
     * finishes.
     */
    public static void loadBankImg(Context context, String urlImg, ImageView iv ){
        Glide.with(context)
                .load(urlImg)
                .into(iv);
    }

    /**
     * 其它的占位图
     *
     */
    public static void load(Context context, String urlImg, ImageView iv) {
        // The same image is used while loading and when the load fails.
        Glide.with(context).load(urlImg)
                .placeholder(R.mipmap.icon_img_null)
                .error(R.mipmap.icon_img_null)
                .into(iv);
    }

    /**
     * Only a placeholder is set, so a failed file load leaves the placeholder showing.
     */
    public static void loadFile(Context context, File file, ImageView iv){
        Glide.with(context).load(file)
                .placeholder(R.mipmap.icon_img_null)
                .into(iv);
    }

    /**
     * The caller supplies the placeholder resource; no error image is set.
     */
    public static void load(Context context, String urlImg, ImageView iv, int placeHolder) {
        Glide.with(context).load(urlImg)
                .placeholder(placeHolder)
                .into(iv);
    }

    /**
     * 设置圆角大小(dp)
     *
     */
    public static void loadRoundCorner(Context context, String url, ImageView view, int pxCorners) {
        // Despite its name, pxCorners is treated as dp and converted to pixels; for example, 8 at
        // a display density of 2 gives a 16 px radius.
        GlideApp.with(context)
                .load(url)
                .placeholder(R.mipmap.icon_img_null)
                .error(R.mipmap.icon_img_null)
                .transform(new RoundedCorners((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pxCorners, context.getResources().getDisplayMetrics())))
                .into(view);
    }

    /**
     * Returns false for a null context or for an Activity that is destroyed or finishing; any
     * other context counts as valid.
     */
    public static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }
    /**
     * Twenty sample avatar resources that loadRandomPic picks from when the URL is empty.
     */
    static Integer[] TEST_DATAS = new Integer[]{R.mipmap.avatar_sample1,
            R.mipmap.avatar_sample2, R.mipmap.avatar_sample3, R.mipmap.avatar_sample4,
            R.mipmap.avatar_sample5, R.mipmap.avatar_sample6, R.mipmap.avatar_sample7, R.mipmap.avatar_sample8,
            R.mipmap.avatar_sample9, R.mipmap.avatar_sample10, R.mipmap.avatar_sample11,
            R.mipmap.avatar_sample12, R.mipmap.avatar_sample13, R.mipmap.avatar_sample14, R.mipmap.avatar_sample15,
            R.mipmap.avatar_sample16, R.mipmap.avatar_sample17, R.mipmap.avatar_sample18, R.mipmap.avatar_sample19,
            R.mipmap.avatar_sample20};

    public static void loadRandomPic(Context context, String url, ImageView imageView) {
        if (TextUtils.isEmpty(url)) {
            // nextInt(20) gives an index from 0 to 19, so any sample can be chosen and repeats are
            // possible.
            int idx = new Random().nextInt(TEST_DATAS.length);
            Integer integer = TEST_DATAS[idx];

                Glide.with(context).load(integer).into(imageView);
        } else {
            // A non-empty URL goes through load, so it gets the shared placeholder and error
            // image.
            GlideUtils.load(context, url, imageView);
        }
    }
}
