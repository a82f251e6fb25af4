/*
 * Follows the same pattern as DataPickerPopWindow with a 24-hour TimePicker added, and reports the
 * date and time as yyyy-MM-dd HH:mm. The constructor sets the initial date, hour and minute, the
 * minYear lower bound and the translated title. Either button dismisses the popup; only ok calls
 * the listener set through setOnBirthdayListener.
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
import android.widget.TimePicker;

import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

import java.util.Calendar;

/**
 * 底部弹出的日期+时分选择框。确定后把选中的时间（yyyy-MM-dd HH:mm）交给 PopDataPickerWindow.SaveData。
 */
public class DataPickerPop_hourAndBranchWindow extends PopupWindow implements View.OnClickListener {

    private DatePicker datePicker;
    private TimePicker timePicker;
    /**
     * Uses the date popup's listener interface, so one implementation can serve both popups.
     */
    private DataPickerPopWindow.PopDataPickerWindow popDataPickerWindow;

    public DataPickerPop_hourAndBranchWindow(Context context, int year, int month, int day, int hour, int minute, int minYear, String title) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.pop_data_picker_hour, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(new LanguagePresenter(context).getTextLanguageMessage(title));
        datePicker = (DatePicker) view.findViewById(R.id.dp);
        timePicker = (TimePicker) view.findViewById(R.id.tp);
        Calendar min = Calendar.getInstance();
        // Lower bound of 1 January of minYear; the milliseconds keep their current value.
        min.set(minYear, Calendar.JANUARY, 1, 0, 0, 0);
        datePicker.setMinDate(min.getTimeInMillis());
        datePicker.init(year, month, day, null);
        // 24-hour mode shows the hour as 0–23 with no AM/PM, for example 14 rather than 2 PM.
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(minute);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_ok).setOnClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Opaque white background, which also lets outside touches dismiss the focusable popup.
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
    }

    public void setOnBirthdayListener(DataPickerPopWindow.PopDataPickerWindow popDataPickerWindow) {
        this.popDataPickerWindow = popDataPickerWindow;
    }

    /**
     * 设置窗口背景透明度（0.0-1.0），弹出时变暗，关闭时复原。
     */
    public void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ok && popDataPickerWindow != null) {
            // The month gets 1 added because DatePicker months are 0-based, and hour and minute
            // are zero-padded; for example, hour 9 and minute 5 become "09:05".
            popDataPickerWindow.SaveData(String.format("%04d-%02d-%02d %02d:%02d", datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth(),
                    timePicker.getCurrentHour(), timePicker.getCurrentMinute()));
        }
        // Cancel and ok both close the popup; only ok reports a value.
        dismiss();
    }
}
