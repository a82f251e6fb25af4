/*
 * Wires up a date range panel. The first setShowTimeDialog turns a preset code into start and end
 * strings through MyTimeUtils and passes them to the second. The second fills the two date fields,
 * attaches a date picker to each and binds the cancel and confirm buttons. Both buttons hide
 * rl_outside and report through DefineTimeResult; showing the panel is the caller's job. Each call
 * sets new listeners, replacing those from an earlier call on the same views.
 */
package com.synetec.keepcarhelp.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.synetec.keepcarhelp.interface_result.DefineTimeResult;
import com.synetec.keepcarhelp_professiona.R;
import com.synetec.language.mvp.LanguagePresenter;

import java.util.Calendar;

/**
 * 自定义时间段：界面里的 rl_outside（view_define_time）由界面显示，这里给它的开始、结束日期配上日期选择，
 * 确定时把两个日期（yyyy-MM-dd，未选为 ""）交给 DefineTimeResult.sucess，取消时 failue
 */
public class DefineTimeUtil {
    private static DefineTimeUtil instance;

    public static DefineTimeUtil getInstance() {
        if (instance == null) {
            instance = new DefineTimeUtil();
        }
        return instance;
    }

    /**
     * @param tState 预设的时间范围：1 今天 2 昨天 3 本月 4 上月，其他不预设
     */
    public void setShowTimeDialog(Activity activity, String tState, View view, DefineTimeResult result) {
        // Codes other than 1 to 4 leave both dates empty, so the fields start blank.
        String start = "", endt = "";
        if (StringUtil.isSame(tState, "1")) {
            // Today and yesterday are single-day ranges, so start and end get the same value.
            start = endt = MyTimeUtils.getTime1();
        } else if (StringUtil.isSame(tState, "2")) {
            start = endt = MyTimeUtils.getOld1Datas();
        } else if (StringUtil.isSame(tState, "3")) {
            start = MyTimeUtils.getNowMonthFirstDay();
            endt = MyTimeUtils.getTime1();
        } else if (StringUtil.isSame(tState, "4")) {
            start = MyTimeUtils.getLastMonthFirstDay();
            endt = MyTimeUtils.getLastMonthEndDay();
        }
        setShowTimeDialog(activity, start, endt, view, result);
    }

    public void setShowTimeDialog(final Activity activity, String start, String endt, View view, final DefineTimeResult result) {
        final LanguagePresenter languagePresenter = new LanguagePresenter(activity);
        final View rl_outside = view.findViewById(R.id.rl_outside);
        final TextView tv_startTime = (TextView) view.findViewById(R.id.tv_startTime);
        final TextView tv_endTime = (TextView) view.findViewById(R.id.tv_endTime);
        TextView tv_timeCancel = (TextView) view.findViewById(R.id.tv_timeCancel);
        TextView tv_timeSure = (TextView) view.findViewById(R.id.tv_timeSure);
        tv_startTime.setText(StringUtil.parseEmpty(start));
        tv_endTime.setText(StringUtil.parseEmpty(endt));
        // Button captions come from LanguagePresenter.
        languagePresenter.setTextLanguageToTv(tv_timeCancel);
        languagePresenter.setTextLanguageToTv(tv_timeSure);

        // One listener serves both fields. It acts on whichever TextView was clicked, so each
        // picker reads from and writes back to its own field.
        View.OnClickListener pickDate = new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                Calendar calendar = Calendar.getInstance();
                String text = ((TextView) v).getText().toString();
                // Opens the picker at the date already shown; an empty field opens at today.
                if (!StringUtil.isEmpty(text)) {
                    calendar.setTime(MyTimeUtils.stringToDate(text, "yyyy-MM-dd"));
                }
                new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        Calendar picked = Calendar.getInstance();
                        // Calendar and DatePicker both count months from 0, so the values pass
                        // straight through. The time of day from getInstance is kept, but the
                        // yyyy-MM-dd format drops it.
                        picked.set(year, month, day);
                        ((TextView) v).setText(MyTimeUtils.dateToString(picked.getTime(), "yyyy-MM-dd"));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        };
        tv_startTime.setOnClickListener(pickDate);
        tv_endTime.setOnClickListener(pickDate);

        tv_timeCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_outside.setVisibility(View.GONE);
                result.failue();
            }
        });
        tv_timeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dates are read from the fields at confirm time, so they include every pick made
                // since opening, and they are sent exactly as displayed.
                String starts = tv_startTime.getText().toString();
                String ends = tv_endTime.getText().toString();
                rl_outside.setVisibility(View.GONE);
                result.sucess(starts, ends);
            }
        });
    }
}
