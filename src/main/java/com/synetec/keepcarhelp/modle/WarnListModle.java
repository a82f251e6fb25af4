/*
 * One project reminder, due either by date or by mileage, plus its display text.
 */
package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

//项目提醒：按日期或里程
@SuppressWarnings("serial")
public class WarnListModle implements Serializable {
    public String dates;//提醒日期
    public String mile;//提醒里程
    public String warnStr;//显示的提醒文字
}
