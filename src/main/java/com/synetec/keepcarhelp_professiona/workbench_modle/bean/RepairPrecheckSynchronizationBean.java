/*
 * Serializable record made only of string fields, each null until set. The pickerid/pickername and
 * inspectorid/inspectorname fields come as id-name pairs.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.bean;

import java.io.Serializable;

//同步预检数据：excursusDate 的现象和 dt 的操作员/检验员
@SuppressWarnings("serial")
public class RepairPrecheckSynchronizationBean implements Serializable {
    public String id;
    public String mid;
    public String excursus;//现象
    public String typeid;//检测类型id
    public String pickerid;
    public String pickername;
    public String inspectorid;
    public String inspectorname;
}
