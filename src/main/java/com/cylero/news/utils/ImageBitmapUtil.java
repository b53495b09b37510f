/*
 * One static list shared between callers, filled before the viewer opens and read by it; it lives
 * only in memory.
 */
package com.cylero.news.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures handed to the picture viewer (MyPhotoView): paths or addresses, in order.
 */
public class ImageBitmapUtil {

    public static List<String> list = new ArrayList<>();

    private ImageBitmapUtil() {
    }
}
