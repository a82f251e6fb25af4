/*
 * Loads an image into an ImageView with Picasso, choosing the source from the form of the address.
 * A solid-color placeholder shows while loading and on error. The public methods differ only in
 * the placeholder color, default or parts, and all of them go through load.
 */
package com.synetec.keepcarhelp.util;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

/**
 * 用 Picasso 加载图片：网络地址、file:// 或本地路径、drawable://资源号。
 * 加载中和加载失败都显示一块纯色占位（车辆/默认图与配件图颜色不同）；地址为空时只显示占位。
 */
public class ImageLoaderUtil {
    private static final int DEFAULT_COLOR = 0xFFE0E0E0;
    private static final int PARTS_COLOR = 0xFFD6E4F0;

    private static void load(String url, ImageView imageView, int placeholderColor) {
        // A null view is ignored.
        if (imageView == null) return;
        Drawable placeholder = new ColorDrawable(placeholderColor);
        // An empty address makes no request; the view only shows the placeholder.
        if (StringUtil.isEmpty(url)) {
            imageView.setImageDrawable(placeholder);
            return;
        }
        Picasso picasso = Picasso.with(imageView.getContext());
        String path = url.trim();
        RequestCreator request;
        if (path.startsWith("drawable://")) {
            request = picasso.load(StringUtil.parseInt(path.substring("drawable://".length())));
        } else if (path.startsWith("/")) {
            request = picasso.load(new File(path));
        } else {
            request = picasso.load(path);
        }
        // The same placeholder drawable serves for both loading and failure.
        request.placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadDefaultImage(String url, ImageView imageView) {
        load(url, imageView, DEFAULT_COLOR);
    }

    /** 本地图片（file:// 或路径），也可以是网络地址 */
    public static void loadDefaultLocalImage(String url, ImageView imageView) {
        load(url, imageView, DEFAULT_COLOR);
    }

    public static void loadListImage(String url, ImageView imageView) {
        load(url, imageView, DEFAULT_COLOR);
    }

    public static void loadDefaultPartsImage(String url, ImageView imageView) {
        load(url, imageView, PARTS_COLOR);
    }

    public static void loadPartsListImage(String url, ImageView imageView) {
        load(url, imageView, PARTS_COLOR);
    }
}
