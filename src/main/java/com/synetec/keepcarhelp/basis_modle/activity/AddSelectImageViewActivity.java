/*
 * Starts the device's image picker for one or more images and turns each returned URI into a local
 * file path. onActivityResult collects URIs from ClipData when several come back or from getData
 * for one, passes each to addPath, and finishes. It returns RESULT_OK with the path list, or
 * RESULT_CANCELED when no path was obtained. addPath prefers the media store's DATA path and
 * otherwise copies the content into the cache directory.
 */
package com.synetec.keepcarhelp.basis_modle.activity;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 从相册选择图片：打开设备相册，选好后把图片的本地路径以 "result"（ArrayList&lt;String&gt;）返回（RESULT_OK）。
 */
public class AddSelectImageViewActivity extends BaseActivity {

    private static final int REQUEST_ALBUM = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after the activity is recreated the picker is already open and
        // its result still arrives here, so it is not started twice.
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            // Pickers that support multiple selection return the chosen images through ClipData.
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            startActivityForResult(intent, REQUEST_ALBUM);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ALBUM) {
            return;
        }
        ArrayList<String> result = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    addPath(result, clipData.getItemAt(i).getUri());
                }
            } else {
                addPath(result, data.getData());
            }
        }
        if (result.size() == 0) {
            // The toast appears only when the picker reported success but no path could be made; a
            // user cancel finishes silently.
            if (resultCode == RESULT_OK) {
                ToastUtil.showToast(this, "未读取到图片");
            }
            setResult(RESULT_CANCELED);
        } else {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("result", result);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * 把相册返回的地址换成本地文件路径：file 直接取路径；content 先查媒体库，查不到就复制一份到本地。
     */
    private void addPath(ArrayList<String> result, Uri uri) {
        if (uri == null) {
            return;
        }
        if ("file".equals(uri.getScheme())) {
            // file: URIs are used as they are, without checking that the file exists.
            result.add(uri.getPath());
            return;
        }
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            // The DATA path is used only when the column gives a path that exists on disk;
            // otherwise the code falls through to the copy.
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null && new File(cursor.getString(0)).exists()) {
                result.add(cursor.getString(0));
                return;
            }
        } catch (Exception e) {
            // 不是媒体库里的图片，下面复制一份
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        try {
            // result.size() in the name keeps images from one batch apart even within the same
            // millisecond, e.g. album_<ms>_0.jpg and album_<ms>_1.jpg.
            File file = new File(getCacheDir(), "album_" + System.currentTimeMillis() + "_" + result.size() + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                if (in == null) {
                    // When no stream can be opened, the image is skipped and nothing is added.
                    return;
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
            }
            result.add(file.getAbsolutePath());
        } catch (Exception e) {
            // A failed copy is skipped, and the remaining images are still processed.
            e.printStackTrace();
        }
    }
}
