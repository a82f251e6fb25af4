package com.synetec.keepcarhelp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 按住录音的按钮
 */
public class RecordButton extends Button {

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
