/*
 * Serializable work item for a technician workbench. It mixes response fields with serverid and
 * balancetypeid, which are kept locally, and posttypename from the post lookup. Every field is a
 * String and starts null, including amt and the bullet countdown.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.modle;

import java.io.Serializable;

public class WorkbenchTechnicianModle implements Serializable {

    public String id;//接单人id
    public String userid;//派单人id
    public String platenumber;
    public String username;//派单人
    public String repairid;
    public String today;
    public String projectname;
    public String yestoday;
    public String thirday;
    public String projectid;
    public String chainname;
    public String amt;
    public String c;
    public String bulletimg;//加速弹幕
    public String bullet;//加速倒计时时间
    public String customerid;//保险定损员工ID
    public String customername;//名字
    public String completedate;//开始时间
    public String rn;
    public String docno;//工单号

    //本地
    public String serverid;
    public String balancetypeid;
    //岗位接口 posttypename
    public String posttypename;

}
