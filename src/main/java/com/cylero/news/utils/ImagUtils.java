/*
 * Turns a stored product image path into a full URL by prefixing URLinterface.Image_URL where
 * needed.
 */
package com.cylero.news.utils;

import android.text.TextUtils;

import com.cylero.news.app.URLinterface;

public class ImagUtils {

    public static String setProductImgUrl(String urlImg){
        if(TextUtils.isEmpty(urlImg)){
           return "";
        }
        // Any value containing "http" anywhere is returned unchanged as an absolute URL.
        if(urlImg.contains("http")){
            return urlImg;
        }
        if(urlImg.contains("salsa")){
            return URLinterface.Image_URL+urlImg;
        }
        // Example: "a.jpg" becomes Image_URL + "salsa/product_photo/a.jpg"; a path already
        // containing "salsa" only gets the base prefix.
        return URLinterface.Image_URL+"salsa/product_photo/"+urlImg;
    }
}
