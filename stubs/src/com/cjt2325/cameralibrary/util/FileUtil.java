// Stand-in for CJT2325 CameraView's FileUtil (com.cjt2325.cameralibrary.util), a plain stand-in: saves bitmaps.
package com.cjt2325.cameralibrary.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a bitmap as a JPEG file into a folder of the app's storage and returns its path.
 */
public class FileUtil {

    private FileUtil() {
    }

    /** Returns the path of the new file, or "" if it could not be written. */
    public static String saveBitmap(Context context, String dir, Bitmap bitmap) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File folder = new File(base, dir);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            return "";
        }
        try {
            File file = File.createTempFile("picture_" + System.currentTimeMillis() + "_", ".jpg", folder);
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }
}
