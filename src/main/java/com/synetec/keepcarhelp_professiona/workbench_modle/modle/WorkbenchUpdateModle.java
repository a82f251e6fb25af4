package com.synetec.keepcarhelp_professiona.workbench_modle.modle;

import java.io.Serializable;

//工作台：用户信息（userInfo）和排名（today / week / month）
@SuppressWarnings("serial")
public class WorkbenchUpdateModle implements Serializable {
    public String username;
    public String posttypename;//岗位
    public String chainname;//门店
    public String receiver;//接车人id
    public String rn;//名次
    public String c;//车辆数（部）
}
