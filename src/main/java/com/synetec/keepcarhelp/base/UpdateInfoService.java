/*
 * Runs an app update from start to finish. showUpdateDialog shows the version and notes, and its
 * confirm button calls download, which streams downUrl on a background thread into the app's
 * external files directory under apkName. Progress and completion are posted back to the main
 * thread through handler. There showProgress updates a single ongoing notification unless silent
 * is set, and install hands the finished file to the system. The notification manager is created
 * lazily on the first progress update and is shared with removellNotice, which clears the notice
 * on both success and failure.
 */
package com.synetec.keepcarhelp.base;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.synetec.keepcarhelp.util.StringUtil;
import com.synetec.keepcarhelp.util.ToastUtil;
import com.synetec.language.mvp.LanguagePresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 软件升级：显示新版本的说明，用户同意后下载安装包（通知栏显示进度），下载完打开安装。
 * 强制升级（isForced 为 1）时不能取消。
 */
public class UpdateInfoService {
    /**
     * A fixed id makes every progress update replace the same notification, and lets
     * removellNotice cancel it.
     */
    private static final int NOTICE_ID = 0x5a01;
    /**
     * Channel id; on Android 8.0 (O) and later the channel is created before the first notify that
     * uses it.
     */
    private static final String CHANNEL = "update";

    private final Context context;
    private final String apkName;
    /** true：静默下载，通知栏不显示进度 */
    private final boolean silent;
    private final LanguagePresenter languagePresenter;
    /**
     * Handler on the main looper: notification and toast work from the download thread is posted
     * here.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Stays null until the first non-silent showProgress, so removellNotice does nothing for
     * silent downloads.
     */
    private NotificationManager noticeManager;

    public UpdateInfoService(Context context, String apkName, boolean silent) {
        this.context = context;
        this.apkName = apkName;
        this.silent = silent;
        this.languagePresenter = new LanguagePresenter(context);
    }

    public void showUpdateDialog(String updateInfo, final String downUrl, int isForced, String version, int ischeckVersion) {
        // Only the value 1 makes the update forced: the dialog can't be cancelled and gets no
        // negative button.
        final boolean forced = isForced == 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(languagePresenter.getTextLanguageMessage("发现新版本") + " " + StringUtil.parseEmpty(version))
                .setMessage(StringUtil.parseEmpty(updateInfo))
                .setCancelable(!forced)
                .setPositiveButton(languagePresenter.getTextLanguageMessage("立即更新"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download(downUrl);
                    }
                });
        if (!forced) {
            // A null listener just closes the dialog.
            builder.setNegativeButton(languagePresenter.getTextLanguageMessage("以后再说"), null);
        }
        builder.show();
    }

    /** 去掉下载进度的通知 */
    public void removellNotice() {
        if (noticeManager != null) {
            noticeManager.cancel(NOTICE_ID);
        }
    }

    private void download(final String downUrl) {
        // With an empty URL the method stops here, before any notification is shown or any thread
        // is started.
        if (StringUtil.isEmpty(downUrl)) {
            ToastUtil.showToast(context, languagePresenter.getTextLanguageMessage("下载地址为空"));
            return;
        }
        // Showing 0% at once makes the notice visible before the first bytes arrive.
        showProgress(0);
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File apk = new File(context.getExternalFilesDir(null), apkName);
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(downUrl).build()).execute()) {
                    ResponseBody body = response.body();
                    // A non-2xx status or a missing body is thrown into the catch below, so it
                    // ends like a network error: the notice is removed and a failure toast
                    // appears.
                    if (!response.isSuccessful() || body == null) throw new Exception("HTTP " + response.code());
                    // contentLength is -1 when the server does not send a length.
                    long total = body.contentLength();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buf = new byte[8192];
                    long done = 0;
                    int lastPercent = 0;
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        done += n;
                        // The percent is bytes read over the total, computed in long so large
                        // files can't overflow; 3,000,000 of 12,000,000 bytes gives 25. With an
                        // unknown length it stays 0.
                        final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                        // Posting only when the whole percent changes limits updates to about 100
                        // per download rather than one per 8 KB buffer.
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    showProgress(percent);
                                }
                            });
                        }
                    }
                    }
                    // This runs after try-with-resources has closed both streams, so the file is
                    // complete when install opens it.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            removellNotice();
                            install(apk);
                        }
                    });
                } catch (Exception e) {
                    // Any exception here, from the request or from writing, removes the progress
                    // notice and shows the failure toast on the main thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            removellNotice();
                            ToastUtil.showToast(context, languagePresenter.getTextLanguageMessage("下载失败"));
                        }
                    });
                }
            }
        }).start();
    }

    private void showProgress(int percent) {
        // In silent mode no notification is made at all, so noticeManager is never created.
        if (silent) return;
        if (noticeManager == null) {
            noticeManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                noticeManager.createNotificationChannel(new NotificationChannel(CHANNEL,
                        languagePresenter.getTextLanguageMessage("软件升级"), NotificationManager.IMPORTANCE_LOW));
            }
        }
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL) : new Notification.Builder(context);
        builder.setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(languagePresenter.getTextLanguageMessage("正在下载新版本"))
                .setProgress(100, percent, false)
                .setOngoing(true);
        noticeManager.notify(NOTICE_ID, builder.build());
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        // NEW_TASK is required because context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // When startActivity throws, the saved file's path is shown instead.
            ToastUtil.showToast(context, apk.getAbsolutePath());
        }
    }
}
