/*
 * Builds and parses date strings in the device's default time zone, using the Chinese locale for
 * formatting. Relative dates start from Calendar.getInstance(), are shifted with Calendar
 * arithmetic, and go through the single format helper. Parsing goes through stringToDate, which
 * returns null on failure, so each caller picks its own fallback: an empty string, 0 or false. A
 * new SimpleDateFormat is created on each call, so no formatter is shared between calls or
 * threads.
 */
package com.synetec.keepcarhelp.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期文本：日期用 yyyy-MM-dd，时间到分用 yyyy-MM-dd HH:mm。
 */
public class MyTimeUtils {
    private static final String DAY = "yyyy-MM-dd";

    private static String format(Calendar calendar, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(calendar.getTime());
    }

    private static String dayOffset(int days) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries into the month and year: two days after the 31st of a 31-day month
        // is the 2nd of the next month.
        calendar.add(Calendar.DATE, days);
        return format(calendar, DAY);
    }

    /** 今天 */
    public static String getTime1() {
        return dayOffset(0);
    }

    /** 现在，到秒 */
    public static String getTime1_ss() {
        return format(Calendar.getInstance(), "yyyy-MM-dd HH:mm:ss");
    }

    /** 现在，到分 */
    public static String getTimeHM() {
        return format(Calendar.getInstance(), "yyyy-MM-dd HH:mm");
    }

    /** 昨天 */
    public static String getOld1Datas() {
        return dayOffset(-1);
    }

    /** 前天 */
    public static String getOld2Datas() {
        return dayOffset(-2);
    }

    /** 30 天前 */
    public static String getOld30Dates() {
        return dayOffset(-30);
    }

    /** 从今天起 days 天后的日期 */
    public static String getTimeChange(int days) {
        return dayOffset(days);
    }

    /** 本月第一天 */
    public static String getNowMonthFirstDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format(calendar, DAY);
    }

    /** 上月第一天 */
    public static String getLastMonthFirstDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Setting day 1 first means the result is always the first day of the previous month,
        // whatever today's day is.
        calendar.add(Calendar.MONTH, -1);
        return format(calendar, DAY);
    }

    /** 上月最后一天 */
    public static String getLastMonthEndDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // The first day minus one day is the last day of the previous month, whatever its length.
        // From anywhere in March it gives February 28 or 29.
        calendar.add(Calendar.DATE, -1);
        return format(calendar, DAY);
    }

    /** 本周第一天（周一） */
    public static String getWeekFirstData() {
        return getWeekFirstData(Calendar.MONDAY);
    }

    /** 本周（周一到周日）中的某一天，dayOfWeek 按 Calendar：1 周日，2 周一 … 7 周六 */
    public static String getWeekFirstData(int dayOfWeek) {
        Calendar calendar = Calendar.getInstance();
        // The first day of the week must be set before DAY_OF_WEEK, so the requested day is
        // resolved within a week that starts on Monday.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek);
        return format(calendar, DAY);
    }

    /** date（yyyy-MM-dd）加 days 天 */
    public static String getAddDayTime(String date, int days) {
        Date start = stringToDate(date, DAY);
        // Unparsable or null input gives an empty string instead of an exception.
        if (start == null) return "";
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(start);
        calendar.add(Calendar.DATE, days);
        return format(calendar, DAY);
    }

    /** 两个日期相差的天数（只看日期部分）；有一个不是日期时得 0 */
    public static int daysBetween(String start, String end) {
        // Both dates parse to local midnight, so the difference is a whole number of days apart
        // from daylight-saving hours. If end is one day before start, the result is -1.
        Date s = stringToDate(start, DAY);
        Date e = stringToDate(end, DAY);
        if (s == null || e == null) return 0;
        // 夏令时的一小时不影响天数
        return (int) Math.round((e.getTime() - s.getTime()) / (24 * 3600 * 1000.0));
    }

    /** 两个日期是否同一天 */
    public static boolean isSameDate(String date1, String date2) {
        Date d1 = stringToDate(date1, DAY);
        Date d2 = stringToDate(date2, DAY);
        // equals compares the two instants. A null d2 gives false, so two unparsable strings are
        // never the same date.
        return d1 != null && d1.equals(d2);
    }

    /** 按 pattern 读日期，多出的部分（如时间）不看；读不出得 null */
    public static Date stringToDate(String text, String pattern) {
        if (text == null) return null;
        try {
            // The default lenient parsing accepts fields out of range and rolls them over, so
            // month 13 becomes January of the next year.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    public static String dateToString(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** 按 pattern 读出的毫秒数；读不出得 0 */
    public static long stringToLong(String text, String pattern) {
        Date date = stringToDate(text, pattern);
        // Null or unparsable text returns 0.
        return date == null ? 0 : date.getTime();
    }

    /** 两个时间的差：X天X小时X分钟，不足一天或一小时的部分不写 */
    public static String getDatePoor(Date endDate, Date startDate) {
        // Whole minutes, with seconds dropped. 1 day, 3 hours, 5 minutes and 40 seconds is 1625
        // minutes, giving day 1, hour 3 and min 5, and the text 1天3小时5分钟. Once day is above 0 the
        // hours are always written, so exactly one day gives 1天0小时0分钟.
        long minutes = (endDate.getTime() - startDate.getTime()) / (60 * 1000);
        long day = minutes / (24 * 60);
        long hour = minutes % (24 * 60) / 60;
        long min = minutes % 60;
        StringBuilder sb = new StringBuilder();
        if (day > 0) sb.append(day).append("天");
        if (day > 0 || hour > 0) sb.append(hour).append("小时");
        sb.append(min).append("分钟");
        return sb.toString();
    }
}
