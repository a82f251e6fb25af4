/*
 * Compresses a picture for upload and reports the outcome through a callback. The bounds are read
 * first, then the image is decoded at a power-of-two sample so its longer side is at most
 * MAX_SIDE, and the bitmap is written as JPEG quality 70 into the cache directory. The callback
 * runs on the calling thread before lunBanPressTo returns, with the new File on success or null on
 * failure.
 */
package com.synetec.keepcarhelp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.synetec.keepcarhelp.interface_result.ImageselectorUtilsSucess;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片压缩后再上传：长边缩到不超过 1280 像素，存成质量 70 的 JPEG（放在应用缓存目录）
 */
public class ImageselectorUtils {

    private static final int MAX_SIDE = 1280;
    /**
     * Lazily created shared instance. lunBanPressTo is static and does not use it.
     */
    private static ImageselectorUtils imageselectorUtils;

    public static ImageselectorUtils getInstence() {
        if (imageselectorUtils == null) {
            imageselectorUtils = new ImageselectorUtils();
        }
        return imageselectorUtils;
    }

    /**
     * 压缩 path 指向的图片，结果交给 sucess；原图不存在或读不出时交回 null
     */
    public static void lunBanPressTo(Context context, String path, ImageselectorUtilsSucess sucess) {
        File source = new File(path);
        if (!source.exists()) {
            sucess.sucess(null);
            return;
        }
        // The output name is press_ plus the source name, so compressing the same file again
        // overwrites the earlier result.
        File target = new File(context.getCacheDir(), "press_" + source.getName());
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            decode(source, options);
            int sample = 1;
            // Only the longer side counts. For 3000x4000 the loop goes 4000 at 1 and 2000 at 2,
            // then stops at 4 with 1000.
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap = decode(source, options);
            if (bitmap == null) {
                sucess.sucess(null);
                return;
            }
            OutputStream out = new FileOutputStream(target);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
            out.close();
        } catch (Exception e) {
            // Any decode or write error, such as an unreadable source or a full cache, is reported
            // as null instead of being thrown.
            sucess.sucess(null);
            return;
        }
        sucess.sucess(target);
    }

    /**
     * Decodes through a stream that is closed even when decoding throws. Both the bounds pass and
     * the pixel pass use it.
     */
    private static Bitmap decode(File file, BitmapFactory.Options options) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }
}
