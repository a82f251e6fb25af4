/*
 * Writes a bitmap as a JPEG at quality 80 into a fixed folder on external storage and returns the
 * file, named by the current time in milliseconds.
 */
package com.synetec.keepcarhelp.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具：把压缩后的图片存成 jpg 文件，供上传用。
 */
public class FileHelper {

    /**
     * 压缩图片存放目录
     */
    public static final String IMAGE_FOLDER = Environment.getExternalStorageDirectory().getPath() + "/keepcarhelp/compress";

    /**
     * 把图片按 jpg（质量 80）存到压缩目录，返回文件；图片为空时返回 null。
     */
    public static File saveBitmap(Bitmap bitmap) throws IOException {
        if (bitmap == null) {
            return null;
        }
        File folder = new File(IMAGE_FOLDER);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, "img_" + System.currentTimeMillis() + ".jpg");
        // If the folder is missing or not writable, opening the stream throws IOException to the
        // caller.
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
        } finally {
            // The stream is closed even when compress or flush throws.
            out.close();
        }
        return file;
    }
}
