/*
 * Crop screen: the image from ImageDispose02Activity.imageUrl is shown in iv_pic, with a CropView
 * laid over it in the same frame. The user drags a rectangle on the overlay. On confirm, onClick
 * maps that rectangle through the inverse of the image view's matrix into bitmap pixels, clamps it
 * to the bitmap, cuts it out and writes it as a JPEG. The saved file's path is returned with
 * result code 5.
 */
package com.synetec.keepcarhelp.basis_modle.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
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
 * 图片裁剪：显示 ImageDispose02Activity.imageUrl 的图片，手指拖出裁剪框，确定后把框内的图保存为新文件，
 * 以 resultCode 5 和 picPath 返回
 */
public class CaiJian02Activity extends BaseActivity implements View.OnClickListener {
    ImageView iv_pic;
    CropView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cai_jian02);
        super.onCreate(savedInstanceState);
        setActivityTitle("裁剪");
        iv_pic = (ImageView) findViewById(R.id.iv_pic);
        cropView = new CropView(this);
        ((FrameLayout) findViewById(R.id.fl_pic)).addView(cropView);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        String url = ImageDispose02Activity.imageUrl;
        ImageLoaderUtil.loadDefaultImage(url != null && !url.contains("http") ? "file://" + url : url, iv_pic);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.tv_sure) return;
        // The bitmap is only available once the loader has set a BitmapDrawable; before that, or
        // with any other drawable, cropping is refused.
        if (!(iv_pic.getDrawable() instanceof BitmapDrawable)) {
            ToastUtil.showToast(this, "图片还未加载完成");
            return;
        }
        Bitmap src = ((BitmapDrawable) iv_pic.getDrawable()).getBitmap();
        //裁剪框从屏幕坐标换算到图片坐标
        Matrix inverse = new Matrix();
        // The image matrix maps bitmap pixels to view coordinates, so its inverse takes the box
        // back into pixels. With scale 0.5 and x-offset 40, view x 140 becomes bitmap x 200. This
        // relies on the overlay and the image view sharing one origin in fl_pic.
        iv_pic.getImageMatrix().invert(inverse);
        RectF r = new RectF(cropView.rect);
        inverse.mapRect(r);
        // Clamping to the bitmap bounds means a box reaching past the image crops only the part on
        // the image; e.g. a left of -30 becomes 0.
        int left = (int) Math.max(0, r.left), top = (int) Math.max(0, r.top);
        int right = (int) Math.min(src.getWidth(), r.right), bottom = (int) Math.min(src.getHeight(), r.bottom);
        // A box lying entirely off the image, or narrower than one pixel after clamping, is
        // rejected.
        if (right - left < 1 || bottom - top < 1) {
            ToastUtil.showToast(this, "请在图片上拖出裁剪框");
            return;
        }
        Bitmap out = Bitmap.createBitmap(src, left, top, right - left, bottom - top);
        try {
            // The external cache is used when available, otherwise the internal cache; timestamped
            // names keep earlier crops from being overwritten.
            File file = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "caijian_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream fos = new FileOutputStream(file);
            out.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();
            Intent intent = new Intent();
            intent.putExtra("picPath", file.getAbsolutePath());
            // The custom result code 5 is returned here, not RESULT_OK.
            setResult(5, intent);
            finish();
        } catch (Exception e) {
            // If writing fails, the screen stays open and shows the error text.
            ToastUtil.showToast(this, "保存失败：" + e.getMessage());
        }
    }

    /**
     * 裁剪框：按下处为一角，拖到处为对角
     */
    static class CropView extends View {
        RectF rect = new RectF();
        float downX, downY;
        Paint paint = new Paint();

        CropView(Context context) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4);
            paint.setColor(Color.WHITE);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            // The box starts inset by a tenth of the view on each side, e.g. 100 to 900 across a
            // 1000-pixel width, so confirming works without dragging.
            rect.set(w / 10f, h / 10f, w * 9 / 10f, h * 9 / 10f);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only DOWN sets the anchor. Every later event sets the box between the anchor and the
            // finger, using min and max so a drag in any direction gives a well-ordered rect.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
            }
            rect.set(Math.min(downX, event.getX()), Math.min(downY, event.getY()), Math.max(downX, event.getX()), Math.max(downY, event.getY()));
            invalidate();
            // Returning true keeps the view receiving the rest of the gesture.
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(rect, paint);
        }
    }
}
