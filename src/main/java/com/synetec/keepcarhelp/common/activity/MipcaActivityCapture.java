/*
 * Reads a barcode or QR code from a single camera photo. onCreate launches the capture once.
 * onActivityResult turns the photo into a Bitmap with readPicture, decodes it with decode, and
 * finishes with either a productId extra or RESULT_CANCELED. Both helpers return null on any
 * failure, so a null code is the only failure signal the result logic checks.
 */
package com.synetec.keepcarhelp.common.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.util.ToastUtil;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫一扫：扫描条形码或二维码。
 * 用设备相机拍一张照片（相机以照片地址或照片本身返回），用 zxing 识别照片里的码，识别到的内容以 "productId" 返回（RESULT_OK）；
 * 取消拍照或没识别到码时不带数据返回（RESULT_CANCELED）。
 */
public class MipcaActivityCapture extends BaseActivity {

    private static final int REQUEST_CAMERA = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is recreated, the camera was already launched and its result is still
        // delivered to onActivityResult. Skipping here avoids a second capture.
        if (savedInstanceState != null) {
            return;
        }
        try {
            // No EXTRA_OUTPUT is given, so camera apps usually return only a small preview bitmap
            // in the "data" extra, which readPicture falls back to.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(this, "无法打开相机");
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        String code = null;
        // A cancelled capture skips decoding and the toast, and ends in RESULT_CANCELED.
        if (resultCode == RESULT_OK) {
            code = decode(readPicture(this, data));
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
     * 读取相机返回的照片：照片地址（data.getData()）或照片本身（"data"），都没有时返回 null。
     */
    public static Bitmap readPicture(Context context, Intent data) {
        if (data == null) {
            return null;
        }
        Uri uri = data.getData();
        // The URI is tried first. If opening or decoding it throws, control falls through to the
        // bitmap in the extras.
        if (uri != null) {
            try {
                InputStream in = context.getContentResolver().openInputStream(uri);
                if (in != null) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    return bitmap;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Object picture = data.getExtras() == null ? null : data.getExtras().get("data");
        // The instanceof test also rejects a missing or null "data" extra.
        return picture instanceof Bitmap ? (Bitmap) picture : null;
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
        // One int per pixel, so a 4000x3000 photo needs 12,000,000 ints.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER spends more time searching the image. CHARACTER_SET tells the decoder how to
        // turn the code's bytes into text.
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
