/*
 * Carries the service, vehicle, project and order ids from the add-project page into the material
 * history page.
 */
package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

//用料历史页面的参数（由添加项目页面带过去）
@SuppressWarnings("serial")
public class AddProjectMaterialHistoryPamatModle implements Serializable {
    public String serverid;
    public String bullet;//车型
    public String projectName;//选中项目的名称
    public String arrageId;//项目id
    public String repairId;//工单id
}
