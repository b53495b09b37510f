/*
 * Shows one product image full screen: onCreate reads "img_url" from the intent extras, turns it
 * into a load address with ImagUtils.setProductImgUrl, and loads it into a zoomable PhotoView
 * through GlideUtils.
 */
package com.cylero.news.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.ImagUtils;

import flyn.Eyes;

import uk.co.senab.photoview.PhotoView;

public class LookImageActivity extends AppCompatActivity {

    private Intent intent;
    private Bundle bundle;
    private PhotoView mPhotoView;
    private String img_url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //沉浸式状态栏
        Eyes.setTranslucentStatus(this);
        setContentView(R.layout.activity_look_image);
        intent = getIntent();
        bundle = intent.getExtras();
        // The intent must carry extras, because getExtras returns null without them and this
        // lookup would then fail.
        img_url = bundle.getString("img_url");
        mPhotoView = (PhotoView) findViewById(R.id.photoview);
        
        mPhotoView.setOnClickListener(view -> onBackPressed());

        // Both a plain click and a photo tap go back, so any tap closes the image.
        mPhotoView.setOnPhotoTapListener((view, x, y) -> onBackPressed());

        GlideUtils.load(this, ImagUtils.setProductImgUrl(img_url),mPhotoView);
    }

}
