/*
 * Lets the user draw red freehand strokes over an image and saves a marked copy. A MarkView
 * overlay in the same frame collects every touch into one Path, and the clear button resets that
 * path. On confirm, the path is mapped from view coordinates back into bitmap coordinates through
 * the inverse of the ImageView's image matrix. It is then drawn onto a mutable copy of the bitmap,
 * the copy is written as a JPEG to the cache, and the file path goes back with result code 4.
 */
package com.synetec.keepcarhelp.common.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.synetec.keepcarhelp.base.BaseActivity;
import com.synetec.keepcarhelp.util.ImageLoaderUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.keepcarhelp_professiona.R;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 自定义标注：在传入的图片 url 上用手指画红色标注，保存后把画好的图存为新文件，以 resultCode 4 和
 * imagePathStr 返回
 */
public class ImageOverLaysActivity extends BaseActivity implements View.OnClickListener {
    ImageView iv_pic;
    MarkView markView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_image_over_lays);
        super.onCreate(savedInstanceState);
        setActivityTitle("自定义标注");
        iv_pic = (ImageView) findViewById(R.id.iv_pic);
        markView = new MarkView(this);
        ((FrameLayout) findViewById(R.id.fl_pic)).addView(markView);
        findViewById(R.id.tv_clear).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        String url = getIntent().getStringExtra("url");
        ImageLoaderUtil.loadDefaultImage(url != null && !url.contains("http") ? "file://" + url : url, iv_pic);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_clear:
                markView.path.reset();
                markView.invalidate();
                break;
            case R.id.tv_sure:
                // Until the loader has set a BitmapDrawable there are no pixels to copy, so saving
                // is refused.
                if (!(iv_pic.getDrawable() instanceof BitmapDrawable)) {
                    ToastUtil.showToast(this, "图片还未加载完成");
                    return;
                }
                // A mutable ARGB_8888 copy is needed because Canvas can only draw into a mutable
                // bitmap. Drawing on the copy also leaves the displayed bitmap untouched.
                Bitmap out = ((BitmapDrawable) iv_pic.getDrawable()).getBitmap().copy(Bitmap.Config.ARGB_8888, true);
                //标注从屏幕坐标换算到图片坐标后画到图上
                Matrix inverse = new Matrix();
                // The image matrix maps bitmap pixels to view coordinates, so its inverse maps
                // touch points back. At a display scale of 0.5 with no offset, a touch at (100,40)
                // lands on pixel (200,80).
                iv_pic.getImageMatrix().invert(inverse);
                Path path = new Path();
                markView.path.transform(inverse, path);
                Paint paint = new Paint(markView.paint);
                // mapRadius scales the stroke width by the same factor. At a display scale of 0.5,
                // the 6-pixel screen stroke becomes 12 bitmap pixels and looks equally thick.
                paint.setStrokeWidth(inverse.mapRadius(paint.getStrokeWidth()));
                new Canvas(out).drawPath(path, paint);
                try {
                    // A timestamped name keeps saves apart. The internal cache is used when
                    // external storage is unavailable.
                    File file = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "biaozhu_" + System.currentTimeMillis() + ".jpg");
                    FileOutputStream fos = new FileOutputStream(file);
                    out.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                    fos.close();
                    Intent intent = new Intent();
                    intent.putExtra("imagePathStr", file.getAbsolutePath());
                    // The result code is 4, not RESULT_OK, so the caller must test for 4 to read
                    // imagePathStr.
                    setResult(4, intent);
                    finish();
                } catch (Exception e) {
                    // On failure the activity stays open and the strokes are kept, so the user can
                    // try again.
                    ToastUtil.showToast(this, "保存失败：" + e.getMessage());
                }
                break;
        }
    }

    /**
     * 标注层：手指划过处画红线
     */
    static class MarkView extends View {
        /**
         * One path holds every stroke since the last clear. The activity reads it directly when
         * saving.
         */
        Path path = new Path();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MarkView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6);
            paint.setColor(Color.RED);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // ACTION_DOWN starts a new subpath so that separate strokes are not joined. Every
            // other action, including MOVE, UP and CANCEL, extends the current subpath.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            // Returning true claims the gesture, so the following MOVE events reach this view.
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }
    }
}
