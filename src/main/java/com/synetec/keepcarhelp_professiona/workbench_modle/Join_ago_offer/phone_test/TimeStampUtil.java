/*
 * Measures how long ago a "yyyy-MM-dd HH:mm:ss" time string lies, in calendar days or as a
 * relative label. Text that fails to parse is treated as the current time, giving 0 days or "刚刚".
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.Join_ago_offer.phone_test;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 通话时间（yyyy-MM-dd HH:mm:ss）和现在比较
 */
public class TimeStampUtil {

    private static Date parse(String time) {
        try {
            // Parses in the default locale and time zone.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
        } catch (ParseException e) {
            return new Date();
        }
    }

    /**
     * 距今天相差的天数（按日历日算：昨天任何时刻都是 1）
     */
    public static int compareDayTime(String time) {
        Calendar then = Calendar.getInstance();
        then.setTime(parse(time));
        Calendar now = Calendar.getInstance();
        int days = 0;
        // 逐年累加，跨年时也准确
        while (then.get(Calendar.YEAR) < now.get(Calendar.YEAR)) {
            // Adds the days left in then's year, counting its current day, and then moves then to
            // 1 January of the next year. Example: then is 31 December and now is 2 January of the
            // next year, so the loop adds 1, then becomes day 1, and the result is 1 + 2 - 1 = 2.
            days += then.getActualMaximum(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR) + 1;
            then.set(then.get(Calendar.YEAR) + 1, Calendar.JANUARY, 1);
        }
        // A time later than now in the same year gives a negative count.
        return days + now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 多久以前：刚刚、N分钟前、N小时前、N天前
     */
    public static String compareTime(String time) {
        // Whole minutes elapsed, truncated toward zero: 59 seconds gives "刚刚" and 150 minutes
        // gives "2小时前". Future times give negative minutes, which also land on "刚刚".
        long minutes = (System.currentTimeMillis() - parse(time).getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        }
        // From 24 hours on it counts calendar days, so 30 hours ago shows "1天前" or "2天前" depending
        // on the time of day.
        return compareDayTime(time) + "天前";
    }
}
