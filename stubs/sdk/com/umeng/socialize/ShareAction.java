/*
 * Stand-in for the umeng share SDK (com.umeng.socialize), which Maven Central does not serve. Only
 * what the app calls. ShareAction offers the platforms in a plain board and hands each share to
 * the phone's share (ACTION_SEND to the platform's app: the text with the link, the picture as a
 * PNG file), then reports it to its UMShareListener (start, then result, or an error) on the main
 * thread.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Unlike the umeng SDK, which shares through each platform's own SDK, this class shows a plain
 * list dialog and sends an ACTION_SEND intent to the platform's app package. Listeners hear
 * onStart, then onError or onResult on the main thread. onResult comes as soon as the intent has
 * started, not when the share completes, and onCancel is never called.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private List<UMShareListener> listeners = new ArrayList<UMShareListener>();
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA platform;
    private UMShareListener callback;
    private String text;
    private UMWeb web;
    private UMImage image;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setListenerList(UMShareListener... list) {
        listeners = new ArrayList<UMShareListener>(Arrays.asList(list));
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA media) {
        platform = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        callback = listener;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    /** 分享面板：列出 displayList；点选后交给面板回调，没有回调时直接分享到所选平台 */
    public void open() {
        String[] words = new String[displayList.length];
        for (int i = 0; i < displayList.length; i++) {
            words[i] = displayList[i].getShowWord();
        }
        new AlertDialog.Builder(activity).setItems(words, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SHARE_MEDIA media = displayList[which];
                if (boardListener != null) {
                    boardListener.onclick(new SnsPlatform(media), media);
                } else {
                    setPlatform(media).share();
                }
            }
        }).show();
    }

    /** 分享：把文字（连同链接）和图片交给所选平台的应用，再报告结果；没有平台或没有内容时报错 */
    public void share() {
        final List<UMShareListener> targets = new ArrayList<UMShareListener>(listeners);
        if (callback != null && !targets.contains(callback)) {
            targets.add(callback);
        }
        final SHARE_MEDIA media = platform;
        String link = web == null || web.url == null || web.url.isEmpty() ? null : web.url;
        final String words = text == null ? link : link == null ? text : text + " " + link;
        final Bitmap picture = image == null ? null : image.bitmap;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Exception error = null;
                if (media == null || (words == null && picture == null)) {
                    error = new IllegalStateException(media == null ? "no platform" : "nothing to share");
                } else {
                    for (UMShareListener listener : targets) {
                        listener.onStart(media);
                    }
                    try {
                        activity.startActivity(sendIntent(media, words, picture));
                    } catch (Exception e) {
                        error = e;
                    }
                }
                for (UMShareListener listener : targets) {
                    if (error != null) {
                        listener.onError(media, error);
                    } else {
                        listener.onResult(media);
                    }
                }
            }
        });
    }

    private Intent sendIntent(SHARE_MEDIA media, String words, Bitmap picture) throws Exception {
        Intent send = new Intent(Intent.ACTION_SEND).setPackage(media.appPackage).setType("text/plain");
        if (words != null) {
            send.putExtra(Intent.EXTRA_TEXT, words);
        }
        if (picture != null) {
            File file = new File(activity.getExternalCacheDir(), "share_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            try {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                out.close();
            }
            send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file)).setType("image/png");
        }
        return send;
    }
}
