/*
 * Serializable holder for one discount voucher. Every field, including the face value, the limit
 * and both pairs of start and end dates and times, is a String, so arithmetic or date comparison
 * needs parsing first.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.modle;

import java.io.Serializable;

public class DiscountsModle implements Serializable {

    public String voucherid;
    public String title;
    public String imgurl;
    public String typecode;
    public String ispick;
    public String content;
    public String ismove;
    public String frequency;
    public String movedays;
    public String startdate;
    public String enddate;
    public String facevalue;
    public String limitamt;
    public String limitpayname;
    public String begintime;

    public String endtime;
    public String bannermain;

}
