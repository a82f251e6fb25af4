/*
 * Serializable parameter holder. Its list and EPC model start non-null, and services_type, uuid,
 * bullet and customerid start as empty strings; the remaining strings start null.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.modle;

import com.synetec.keepcarhelp.modle.MyEPCParmtModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 到店施工项目库参数bean
 */
public class ClientRecordProjectParamtModle implements Serializable {

    public String carbrand;
    public String carNums;
    public String repairid;
    public String serverid;
    public String mid;
    public String carbrandid;
    public int selectPosition;//选择位置
    /**
     * Elements are typed Object, so the list can hold mixed item kinds and readers must cast each
     * element.
     */
    public List<Object> mListWorbench_Projects = new ArrayList<>();
    public MyEPCParmtModel myEPCParmtModel = new MyEPCParmtModel();
    public String services_type = "";

    public String uuid = "";//选择车款记录ID
    public String bullet = "";//加速弹幕
    public String customerid = "";//保险员工ID
}
