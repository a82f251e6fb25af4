/*
 * A full-width popup holding a DatePicker, built with an initial date, a lower bound of 1 January
 * of minYear, and a title passed through LanguagePresenter. Both the ok and cancel views call
 * onClick. Ok reports the chosen date as yyyy-MM-dd to the listener set through
 * setOnBirthdayListener, and either view dismisses the popup. backgroundAlpha dims or restores the
 * host activity's window, and the caller decides when.
 */
package com.synetec.keepcarhelp.util.wheelview;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

import java.util.Calendar;

/**
 * 底部弹出的日期选择框。确定后把选中的日期（yyyy-MM-dd）交给 PopDataPickerWindow.SaveData。
 */
public class DataPickerPopWindow extends PopupWindow implements View.OnClickListener {

    private DatePicker datePicker;
    private PopDataPickerWindow popDataPickerWindow;

    /**
     * @param year    初始年
     * @param month   初始月（0 起，同 Calendar.MONTH）
     * @param day     初始日
     * @param minYear 可选的最小年份
     * @param title   标题
     */
    public DataPickerPopWindow(Context context, int year, int month, int day, int minYear, String title) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_data_picker, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(new LanguagePresenter(context).getTextLanguageMessage(title));
        datePicker = (DatePicker) view.findViewById(R.id.dp);
        Calendar min = Calendar.getInstance();
        // Calendar.set leaves the milliseconds at their current value, so the lower bound is
        // midnight plus less than one second.
        min.set(minYear, Calendar.JANUARY, 1, 0, 0, 0);
        datePicker.setMinDate(min.getTimeInMillis());
        // A null listener means no change events; the date is read only when ok is clicked.
        datePicker.init(year, month, day, null);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_ok).setOnClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable with a background set, so a touch outside the popup or the back key dismisses
        // it.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
    }

    public void setOnBirthdayListener(PopDataPickerWindow popDataPickerWindow) {
        this.popDataPickerWindow = popDataPickerWindow;
    }

    /**
     * 设置窗口背景透明度（0.0-1.0），弹出时变暗，关闭时复原。
     */
    public void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // For example, 0.5f before showing dims the page, and 1f after dismissing restores it.
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ok && popDataPickerWindow != null) {
            // DatePicker months are 0-based, so 1 is added; month index 2 and day 5 give "-03-05",
            // zero-padded by %02d.
            popDataPickerWindow.SaveData(String.format("%04d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
        }
        // Every click dismisses the popup, so cancel only closes it.
        dismiss();
    }

    /**
     * 日期选择结果
     */
    public interface PopDataPickerWindow {
        void SaveData(String date);
    }
}
