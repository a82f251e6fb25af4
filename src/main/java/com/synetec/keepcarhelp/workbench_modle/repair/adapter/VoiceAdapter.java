/*
 * Adds tap-to-play to the voice list from VoiceListAdapter, using the single MediaPlayer the page
 * passes in for all rows. Each tap resets the player onto the tapped note's file and starts a
 * thread that writes the playing position in seconds onto that note once a second. playToken lets
 * a newer tap stop older threads, and setThreadIsOpen(false) stops all of them.
 */
package com.synetec.keepcarhelp.workbench_modle.repair.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;

import com.synetec.keepcarhelp.adapter.VoiceListAdapter;
import com.synetec.keepcarhelp.modle.RecorderModle;
import com.synetec.keepcarhelp.util.ToastUtil;

import java.util.ArrayList;

/**
 * 派工单的语音备注：在语音列表上加点击播放，所有条目共用页面传入的播放器
 */
public class VoiceAdapter extends VoiceListAdapter {

    private MediaPlayer mMediaPlayer;
    /**
     * 播放进度线程是否继续；页面销毁时关闭
     */
    private volatile boolean threadIsOpen = true;
    /**
     * 每次点击播放递增，旧的进度线程据此退出
     */
    private volatile int playToken;
    private volatile RecorderModle playingModle;

    public VoiceAdapter(Context _context, ArrayList _data) {
        super(_context, _data);
    }

    public void setmMediaPlayer(MediaPlayer mMediaPlayer) {
        this.mMediaPlayer = mMediaPlayer;
    }

    public void setThreadIsOpen(boolean threadIsOpen) {
        this.threadIsOpen = threadIsOpen;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        final RecorderModle modle = (RecorderModle) dataList.get(position);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play(modle);
            }
        });
        return view;
    }

    private void play(final RecorderModle modle) {
        // Taps do nothing until setmMediaPlayer has been called.
        if (mMediaPlayer == null) {
            return;
        }
        // Bumped before playback starts, so a thread from an earlier tap sees a different token
        // and exits.
        final int token = ++playToken;
        playingModle = modle;
        try {
            // reset 后才能换数据源，正在播放的语音随之停止
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(modle.file);
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            ToastUtil.showToast(mContext, "语音播放失败");
            // On failure no thread starts and isPlay is untouched, but the token has already moved
            // on, so the previous note's thread still stops.
            return;
        }
        modle.isPlay = true;
        new Thread() {
            @Override
            public void run() {
                // 播放期间每秒记下进度，播完或页面关闭即结束
                try {
                    while (threadIsOpen && token == playToken && mMediaPlayer.isPlaying()) {
                        // Milliseconds divided by 1000 with integer division, e.g. 2500 ms is
                        // stored as 2.
                        modle.currentProgress = mMediaPlayer.getCurrentPosition() / 1000;
                        Thread.sleep(1000);
                    }
                } catch (Exception e) {
                    // 播放器已释放
                }
                // Clears isPlay when this is still the latest tap, or when a newer tap chose a
                // different note; if a newer tap replayed the same note, that tap's thread owns
                // the flag and it stays set.
                if (token == playToken || modle != playingModle) {
                    modle.isPlay = false;
                }
            }
        }.start();
    }
}
