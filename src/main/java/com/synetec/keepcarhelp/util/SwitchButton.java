/*
 * A CompoundButton with only the XML inflation constructor, so it toggles its checked state on
 * click as CompoundButton does.
 */
package com.synetec.keepcarhelp.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * 开关按钮：点击在开、关之间切换
 */
public class SwitchButton extends CompoundButton {

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
