package com.synetec.keepcarhelp.common.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.util.ImageUtil;
import com.synetec.keepcarhelp.util.ToastUtil;

import java.io.File;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫一扫：扫描条形码或二维码。
 * 用设备相机拍一张照片，用 zxing 识别照片里的码，识别到的内容以 "productId" 返回（RESULT_OK）；
 * 取消拍照或没识别到码时不带数据返回（RESULT_CANCELED）。
 */
public class MipcaActivityCapture extends BaseActivity {

    private static final int REQUEST_CAMERA = 0;
    private static final String KEY_PATH = "path";
    private static final int MAX_SIDE = 2048;

    /** 相机照片的保存路径 */
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            path = savedInstanceState.getString(KEY_PATH);
            return;
        }
        try {
            path = ImageUtil.takePhoto(this, "scan_" + System.currentTimeMillis() + ".jpg");
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(this, "无法打开相机");
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_PATH, path);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        String code = null;
        if (resultCode == RESULT_OK) {
            code = decode(readPicture(data));
            if (code == null) {
                ToastUtil.showToast(this, "未识别到条形码或二维码");
            }
        }
        if (code == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent intent = new Intent();
            intent.putExtra("productId", code);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /**
     * 读取相机给的照片：先读保存路径上的文件，没有时读相机返回的图片地址或缩略图。
     */
    private Bitmap readPicture(Intent data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (path != null && new File(path).exists()) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            options.inSampleSize = sampleSize(options);
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(path, options);
        }
        if (data == null) {
            return null;
        }
        Uri uri = data.getData();
        if (uri != null) {
            try {
                InputStream in = getContentResolver().openInputStream(uri);
                if (in != null) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    return bitmap;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Object thumbnail = data.getExtras() == null ? null : data.getExtras().get("data");
        return thumbnail instanceof Bitmap ? (Bitmap) thumbnail : null;
    }

    private int sampleSize(BitmapFactory.Options options) {
        int inSampleSize = 1;
        while (options.outWidth / inSampleSize > MAX_SIDE || options.outHeight / inSampleSize > MAX_SIDE) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    /**
     * 用 zxing 识别图片中的条形码或二维码，识别不到返回 null。
     */
    static String decode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
            return result.getText();
        } catch (Exception e) {
            return null;
        }
    }
}
