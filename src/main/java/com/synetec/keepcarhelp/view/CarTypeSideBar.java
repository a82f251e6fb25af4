/*
 * Draws a vertical strip of letters, each in an equal-height slot, and maps a touch's y position
 * to a slot index. onTouchEvent keeps that index in choose, which onDraw uses to colour the
 * pressed letter, and setA_Z resets it whenever the letter list is replaced.
 */
package com.synetec.keepcarhelp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.synetec.keepcarhelp_professiona.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧边字母导航栏. Shows the letters given to setA_Z top to bottom; a finger pressing or sliding
 * over a letter reports it to the listener once per letter, so the list can jump to it.
 */
public class CarTypeSideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    /**
     * Never null, because setA_Z swaps a null argument for an empty list; onDraw and onTouchEvent
     * both do nothing while it is empty.
     */
    private List<String> letters = new ArrayList<>();
    private OnTouchingLetterChangedListener listener;
    /**
     * -1 means no letter is pressed; otherwise it is an index into letters, so it must be reset
     * whenever letters is replaced.
     */
    private int choose = -1;//当前按住的字母
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CarTypeSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12sp converted to pixels with the font-scale density, so the letters follow the user's
        // text size setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setA_Z(List<String> letters) {
        this.letters = letters == null ? new ArrayList<String>() : letters;
        choose = -1;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        float itemHeight = getHeight() / (float) letters.size();
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(ContextCompat.getColor(getContext(), i == choose ? R.color.color_head : R.color.color_danBlack));
            // Centres the glyphs vertically in slot i: ascent is negative, so subtracting half of
            // ascent plus descent moves the baseline below the slot's middle by half the text
            // height.
            float baseline = itemHeight * i + itemHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(letters.get(i), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false for the DOWN of an empty or unmeasured bar means the rest of that
        // gesture is not delivered here.
        if (letters.isEmpty() || getHeight() == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            setBackgroundColor(Color.TRANSPARENT);
            invalidate();
            return true;
        }
        setBackgroundColor(0x22000000);//按住时加深背景
        // Example: height 260 and 26 letters with y = 55 gives 55 / 260 * 26 = 5.5, so slot 5; the
        // clamp keeps drags above or below the bar on the first or last letter.
        int index = (int) (event.getY() / getHeight() * letters.size());
        index = Math.max(0, Math.min(index, letters.size() - 1));
        // Only a change of slot notifies the listener, so sliding within one letter reports it
        // once.
        if (index != choose) {
            choose = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(letters.get(index));
            }
            invalidate();
        }
        return true;
    }
}
