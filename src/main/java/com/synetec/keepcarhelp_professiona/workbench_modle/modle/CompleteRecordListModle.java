/*
 * Holds one completed work-order row. bulletimg alone starts as an empty string; the other fields
 * start null.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.modle;

public class CompleteRecordListModle {

    public String id;//工单主键
    public String xid;//详细主键

    public String username;//车主名称
    public String platenumber;//车牌号
    public String projectname;//项目名称
    public String Enddate;//结束日期

    public String bulletimg = "";

}
