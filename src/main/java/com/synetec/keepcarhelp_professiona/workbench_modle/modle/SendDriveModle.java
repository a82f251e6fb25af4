package com.synetec.keepcarhelp_professiona.workbench_modle.modle;

import java.io.Serializable;

public class SendDriveModle implements Serializable{

    public String use_avatarurl;//用户的头像

    public String use_accountname;//用户名称
    /**
     * 标题
     *
     * 1：回收
     *
     * 2：出售
     *
     * 3：拼车
     *
     * 4：车辆
     *
     * 5：其他
     */
    public String title;//标题
    public String pdate;//发布时间

    public String orderno;//订单号
    public String udate;//使用时间
    public String orderamt;//订单金额
    public String facevalue;//面值
    public String limitamt;//享受最低消费额

}
