/*
 * Work-order header. id is the key for loading the order detail, and voicefiles packs several
 * voice file names into one comma-separated string.
 */
package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

//工单表头（header）
@SuppressWarnings("serial")
public class RepairBean implements Serializable {
    public String id;//维修单id（维修详情按它取单）
    public String serverid;
    public String customerid;
    public String platenumber;//车牌
    public String balancetypeid;
    public String remark;
    public String voicefiles;//语音文件，逗号分隔
    public String services_type;
    public String uuid;
    public String bullet;//车型
    public String entrymile;//进厂里程
    public String completedate;//预计交车时间
}
