/*
 * Recording hooks keyed by identification so that one implementation can serve several recordings.
 * getAmplitude and getFilePath report the level and output path of the recording with that key.
 */
package com.synetec.keepcarhelp.interface_result;

/**
 * 录音按钮的录音策略：准备、开始、停止、删除旧文件、音量、文件路径；identification 区分录音的用途
 */
public interface RecordStrategy {
    void ready(int identification);

    void start(int identification);

    void stop(int identification);

    void deleteOldFile(int identification);

    double getAmplitude(int identification);

    String getFilePath(int identification);
}
