/*
 * Copies a recorded video on a new background thread into a file in the app cache, then reports
 * the copy's path, or failure, through a ScreenFileSucess callback. The handler bound to the main
 * looper moves the result back to the UI thread, so callbacks may touch views.
 */
package com.synetec.keepcarhelp.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.synetec.keepcarhelp.interface_result.ScreenFileSucess;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 上传前处理录制的视频：在后台把视频写成缓存目录里的待上传文件，完成后在主线程回调文件路径。
 * 重新编码（压缩）要用设备的视频编解码器，这里没有，视频按录制的样子交给上传。
 */
public class CompressVideoResouceUtils {

    private static CompressVideoResouceUtils instence;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized CompressVideoResouceUtils getInstence() {
        if (instence == null) {
            instence = new CompressVideoResouceUtils();
        }
        return instence;
    }

    /**
     * @param videoPath 录制的视频文件
     * @param result    成功回调待上传文件的路径，文件不存在或写不出时回调 failue
     */
    public void compressVideoUp(final Context context, final String videoPath, final ScreenFileSucess result) {
        final File cacheDir = context.getCacheDir();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Each call writes a new file in the cache directory, named by the current time in
                // milliseconds.
                final File out = new File(cacheDir, "video_" + System.currentTimeMillis() + ".mp4");
                boolean ok;
                try {
                    copy(new File(videoPath), out);
                    ok = true;
                } catch (IOException e) {
                    // A missing source throws FileNotFoundException, which is an IOException, so
                    // it also ends in failue.
                    ok = false;
                }
                final boolean sucess = ok;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (sucess) {
                            result.sucess(out.getAbsolutePath());
                        } else {
                            result.failue();
                        }
                    }
                });
            }
        }).start();
    }

    private static void copy(File from, File to) throws IOException {
        InputStream in = new FileInputStream(from);
        try {
            OutputStream out = new FileOutputStream(to);
            try {
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at end of file, which stops the loop; the 8 KB buffer bounds
                // memory use whatever the video's size.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                // The inner finally closes the output before the outer finally closes the input,
                // and both run even when writing fails.
                out.close();
            }
        } finally {
            in.close();
        }
    }
}
