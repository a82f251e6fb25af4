package com.synetec.keepcarhelp.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

/** The money, date and form-check rules the quotation, dispatch, reception and login jobs rest on. */
public class MoneyAndDateRulesTest {

    /** A share is floor(base × rate) / 100: cut to cents, not rounded (quotation edit, dispatch). */
    @Test
    public void commissionShareIsCutToCents() {
        String product = DoubleUtil.mul("250.55", "7");
        assertEquals("1753.85", product);
        String cut = DoubleUtil.doubleToString(Math.floor(DoubleUtil.exactDoubleValue(product)));
        assertEquals("17.53", DoubleUtil.Div(cut, "100"));
        assertEquals("15", DoubleUtil.Div(DoubleUtil.mul("45", "100"), "300"));
        assertEquals("120", DoubleUtil.mul("1.5", "80"));
    }

    /** Empty or non-numeric text counts as 0; amounts show with two decimals, half up. */
    @Test
    public void amountsParseAndRound() {
        assertEquals("12.5", DoubleUtil.add("", "12.5"));
        assertEquals("-2", DoubleUtil.sub("abc", "2"));
        assertEquals("0", DoubleUtil.Div("5", "0"));
        assertEquals("2.35", DoubleUtil.exactValue("2.345"));
        assertEquals("0.00", DoubleUtil.exactValue(null));
        assertEquals("12.50", StringUtil.exactValue("12.5"));
        assertEquals("12.5", StringUtil.subZeroAndDot("12.50"));
        assertEquals("3", StringUtil.subZeroAndDot("3.00"));
        assertEquals(0, MyDoubleUtil.parseDouble("abc"), 0);
        assertEquals(4, MyDoubleUtil.parseInt("4.0"));
        assertEquals(0, MyDoubleUtil.parseInt(null));
    }

    /** Day counts ignore the time part; a missing date counts 0 days ("首次"). */
    @Test
    public void dayCountsAndDateText() {
        assertEquals(3, MyTimeUtils.daysBetween("2024-02-27 10:30:00", "2024-03-01"));
        assertEquals(0, MyTimeUtils.daysBetween(null, "2024-03-01"));
        assertEquals("2025-01-02", MyTimeUtils.getAddDayTime("2024-12-30", 3));
        assertTrue(MyTimeUtils.isSameDate("2024-05-01", "2024-05-01 08:00"));
        assertFalse(MyTimeUtils.isSameDate("2024-05-01", ""));
        Date begin = MyTimeUtils.stringToDate("2024-05-01 08:00", "yyyy-MM-dd HH:mm");
        assertEquals("1天2小时5分钟", MyTimeUtils.getDatePoor(MyTimeUtils.stringToDate("2024-05-02 10:05", "yyyy-MM-dd HH:mm"), begin));
        assertEquals("45分钟", MyTimeUtils.getDatePoor(MyTimeUtils.stringToDate("2024-05-01 08:45", "yyyy-MM-dd HH:mm"), begin));
    }

    /** The checks every form runs before it sends: empty, same, mobile number, password encoding. */
    @Test
    public void formChecks() {
        assertTrue(StringUtil.isEmpty("  "));
        assertTrue(StringUtil.isEmpty(null));
        assertTrue(StringUtil.isSame(null, null));
        assertFalse(StringUtil.isSame("1", null));
        assertTrue(StringUtil.IsValidMobileNo("13800138000"));
        assertFalse(StringUtil.IsValidMobileNo("1380013800"));
        assertEquals("e10adc3949ba59abbe56e057f20f883e", StringUtil.encrypt("123456"));
        assertEquals("49ba59abbe56e057", StringUtil.encrypt16("123456"));
    }
}
