/*
 * Three independent static helpers: download and decode an image, save a Bitmap as a JPEG, and
 * take a video frame as a thumbnail. Each reports failure by returning null or an empty string
 * instead of throwing, so callers must check the return value.
 */
package com.synetec.keepcarhelp.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

/**
 * 图片工具：网络图片转 Bitmap、Bitmap 存成 jpg、视频缩略图
 */
public class BitmapUtil {

    /**
     * 下载网络图片（须在子线程调用），失败返回 null
     */
    public static Bitmap netToLoacalBitmap(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Both the connect and read timeouts are 10 seconds, so a stalled server ends in an
            // exception and null instead of blocking the thread indefinitely.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            InputStream in = conn.getInputStream();
            // An error status makes getInputStream throw, which yields null. A body that is not an
            // image decodes to null, which is also returned.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            return bitmap;
        } catch (Exception e) {
            return null;
        } finally {
            // The connection is released on both the success and the failure path.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * 存成 jpg（应用的图片目录），返回文件路径；失败返回 ""
     */
    public static String saveJpeg(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        File dir = context.getExternalFilesDir("images");
        // getExternalFilesDir gives null when external storage is unavailable, so an images folder
        // in internal storage is used instead.
        if (dir == null) {
            dir = new File(context.getFilesDir(), "images");
        }
        // The mkdirs result is not checked. If the folder cannot be created, opening the file
        // throws and "" is returned.
        dir.mkdirs();
        // Files are named by the current millisecond, so two saves in the same millisecond share
        // one name.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            return file.getAbsolutePath();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 视频第一帧作缩略图，url 可以是网络地址或本地路径；kind 为 MediaStore.Images.Thumbnails 的 MINI_KIND、MICRO_KIND 等
     */
    public static Bitmap createVideoThumbnail(String url, int kind) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Addresses starting with "http", including "https", go through the network overload
            // with an empty header map. Everything else is opened as a local path.
            if (url.startsWith("http")) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            bitmap = retriever.getFrameAtTime();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                // The retriever is released on every path, and an exception from release itself is
                // ignored.
                retriever.release();
            } catch (Exception e) {
                // 已释放
            }
        }
        if (bitmap == null) {
            return null;
        }
        if (kind == MediaStore.Images.Thumbnails.MICRO_KIND) {
            // MICRO_KIND center-crops to 96x96, and OPTIONS_RECYCLE_INPUT frees the full frame
            // afterwards.
            return ThumbnailUtils.extractThumbnail(bitmap, 96, 96, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        } else if (kind == MediaStore.Images.Thumbnails.MINI_KIND) {
            int width = bitmap.getWidth(), height = bitmap.getHeight();
            int max = Math.max(width, height);
            // MINI_KIND shrinks the longer side to 512 and keeps the aspect ratio: a 1920x1080
            // frame uses scale 512/1920 and becomes 512x288. Smaller frames, and any other kind,
            // come back unscaled.
            if (max > 512) {
                float scale = 512f / max;
                return Bitmap.createScaledBitmap(bitmap, Math.round(scale * width), Math.round(scale * height), true);
            }
        }
        return bitmap;
    }
}
