package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

//用料历史 - 一条配件记录（ZxbRepairAction.GetSerProductHis 的 table）
@SuppressWarnings("serial")
public class AddProjectMaterialHistoryModle implements Serializable {
    public String dates;//日期，列表按它分组
    public String bullet;//车型
    public String prodid;
    public String prodcode;
    public String prodname;
    public String whid;//仓库id
    public String qty;//数量
    public String price;//单价，为空时按1加入
}
