/*
 * Turns the button's touch gesture into calls on the RecordStrategy given through setAudioRecord:
 * ready and start on press, then stop followed by either getFilePath or deleteOldFile on release.
 * All of these calls carry the number parsed from the tag. recording ties each release to a
 * started recording, and the label switches between the press and release prompts.
 */
package com.synetec.keepcarhelp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import com.synetec.keepcarhelp.interface_result.RecordStrategy;

/**
 * 按住录音的按钮：按下开始录音，松开结束并交出录音文件，手指移出按钮后松开则取消并删除。
 * identification 取按钮的 tag（数字），区分录音的用途。
 */
public class RecordButton extends Button {
    private RecordStrategy audioRecord;
    private boolean recording;

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAudioRecord(RecordStrategy audioRecord) {
        this.audioRecord = audioRecord;
    }

    private int identification() {
        try {
            // Any tag that is not a whole number, including no tag at all, yields 0.
            return Integer.parseInt(String.valueOf(getTag()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a strategy the button behaves as a normal Button.
        if (audioRecord == null) {
            return super.onTouchEvent(event);
        }
        int id = identification();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                audioRecord.ready(id);
                audioRecord.start(id);
                recording = true;
                setText("松开 结束");
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release without a matching press does nothing, so stop is not called twice for
                // one recording.
                if (recording) {
                    recording = false;
                    audioRecord.stop(id);
                    // CANCEL always counts as outside, so a gesture taken over by a parent
                    // discards the recording.
                    boolean inside = event.getActionMasked() == MotionEvent.ACTION_UP
                            && event.getX() >= 0 && event.getX() <= getWidth()
                            && event.getY() >= 0 && event.getY() <= getHeight();
                    if (inside) {
                        audioRecord.getFilePath(id);
                    } else {
                        audioRecord.deleteOldFile(id);
                    }
                    setText("按住 说话");
                }
                break;
            default:
                break;
        }
        return true;
    }
}
