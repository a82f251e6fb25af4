/*
 * An EditText that paints a thin grey line along its bottom edge and manages a clear icon in the
 * right compound-drawable slot. The icon's visibility is recomputed from hasFocus and the text
 * length whenever the text changes or setHasFocus is called, so the owner must call setHasFocus
 * from its own focus listener. A touch that ends on the icon clears the text.
 */
package com.synetec.keepcarhelp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 底部带一条横线的输入框；有焦点且有内容时右侧显示清除图标，点它清空。
 */
public class LineEditText extends EditText {
    private final Paint linePaint = new Paint();

    public LineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(0xFFDDDDDD);
        // One density-independent pixel thick.
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setClearIconVisible(hasFocus && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Set only through setHasFocus; the view does not track its own focus, so this stays false
     * until the owner reports focus.
     */
    private boolean hasFocus;
    private Drawable clearIcon;

    /** 由焦点监听告知是否有焦点 */
    public void setHasFocus(boolean hasFocus) {
        this.hasFocus = hasFocus;
        setClearIconVisible(hasFocus && getText().length() > 0);
    }

    public void setClearIconVisible(boolean visible) {
        // The icon is loaded and given its intrinsic bounds on first show only;
        // setCompoundDrawables needs those bounds to draw it.
        if (visible && clearIcon == null) {
            clearIcon = getResources().getDrawable(com.synetec.keepcarhelp_professiona.R.mipmap.qingchu);
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        }
        Drawable[] d = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and replaces only the right slot.
        setCompoundDrawables(d[0], d[1], visible ? clearIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable right = getCompoundDrawables()[2];
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < getWidth() - getPaddingRight()) {
            setText("");
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Adding the scroll offsets keeps the line on the visible bottom edge when the text
        // scrolls inside the field.
        float y = getHeight() - linePaint.getStrokeWidth() + getScrollY();
        canvas.drawLine(getScrollX(), y, getScrollX() + getWidth(), y, linePaint);
    }
}
