/*
 * Photo helpers that start the camera with a fixed output file under PHOTO_FOLDER, decode a file
 * at reduced resolution so neither side exceeds MAX_SIDE, and open a picture full screen.
 * takePhoto returns the path at once, before the camera has written anything, so the file is only
 * there after the result for request code 0 comes back.
 */
package com.synetec.keepcarhelp.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.synetec.keepcarhelp.basis_modle.activity.ViewPagerActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 图片工具：拍照、压缩、查看大图。
 */
public class ImageUtil {

    /**
     * 拍照图片存放目录
     */
    public static final String PHOTO_FOLDER = Environment.getExternalStorageDirectory().getPath() + "/keepcarhelp/photo";

    /**
     * 压缩后最长边不超过的像素
     */
    private static final int MAX_SIDE = 1280;

    /**
     * 打开相机拍照，照片存到 PHOTO_FOLDER/fileName，返回该文件的完整路径。
     * 结果以 requestCode 0 回到调用的界面。
     */
    public static String takePhoto(Activity activity, String fileName) {
        File folder = new File(PHOTO_FOLDER);
        if (!folder.exists()) {
            // The folder is created first so the camera app has a place to write the file named in
            // EXTRA_OUTPUT.
            folder.mkdirs();
        }
        File file = new File(folder, fileName);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera write the full-size picture to this file instead of
        // returning a small thumbnail in the result Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        activity.startActivityForResult(intent, 0);
        return file.getAbsolutePath();
    }

    /**
     * 按比例缩小图片（最长边不超过 MAX_SIDE），读不到图片时抛出 IOException。
     */
    public static Bitmap revitionImageSize(String path) throws IOException {
        if (StringUtil.isEmpty(path) || !new File(path).exists()) {
            throw new IOException("图片不存在: " + path);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight; no pixels are allocated and decodeFile
        // returns null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int inSampleSize = 1;
        // The sample size doubles until both sides fit. For 4000x3000 the loop tries 4000 at 1 and
        // 2000 at 2, then stops at 4 with 1000x750.
        while ((options.outWidth / inSampleSize) > MAX_SIDE || (options.outHeight / inSampleSize) > MAX_SIDE) {
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // This also covers files that are not images: the bounds pass then leaves outWidth and
        // outHeight at -1, the loop stays at 1 and this decode returns null.
        if (bitmap == null) {
            throw new IOException("图片无法读取: " + path);
        }
        return bitmap;
    }

    /**
     * 查看大图：网络图片用图片浏览页，本地图片交给系统查看。
     */
    public static void loogBigPic(Context context, String path) {
        if (StringUtil.isEmpty(path)) {
            return;
        }
        Intent intent;
        // Any path containing http, in any letter case, is treated as a URL and opened in
        // ViewPagerActivity as a one-item list starting at position 0.
        if (path.toLowerCase().contains("http")) {
            ArrayList<String> mUrls = new ArrayList<>();
            mUrls.add(path);
            intent = new Intent(context, ViewPagerActivity.class);
            intent.putExtra("mUrls", mUrls);
            intent.putExtra("position", 0);
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(path)), "image/*");
        }
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
