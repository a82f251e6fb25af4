package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Workbench_CarListModle implements Serializable {

    public String id;
    public String name;
    public String sex;
    public String tel;
    public String mobie;
    public String mobileno;


    public String platenumber;//车牌号
    public String brand;//车型
    public String bullet;//子车型名称
    public String bulletid;//子车型id
    public String bulletimg;
    public String cartypeyear;//车型年款
    public String y;//车型年款显示
    public String birthdate;//生日
    public String linkmanid;//联系人ID
    public String linkname;// 联系人
    public String linktel;// 联系人电话
    public String isspecial;//车身类型
    public String kindname;//供方分类名
    public String entrymile;//进厂里程
    public String q;//里程显示
    public String speedchangetype;//3.变速箱
    /**
     * chassiscode and framecode are separate fields, though chassiscode is commented as the frame
     * number.
     */
    public String chassiscode;//车架号
    public String framecode;
    public String enginecode;//发动机号

    public String speedchangecode;//变速箱号
    public String customerid;
    public String entrydate;
    public String remark;
    public String color;//颜色

    public String uuid;
    public String dts;//上牌时间


    public String c;
    /**
     * Here receiveamt is the amount owed. In SettlementHeaderBean the same name holds the discount
     * total.
     */
    public String receiveamt;//欠款总额
    /**
     * Codes from 1 to 9 stored as text, compared as strings.
     */
    public String appcustype;//客户类型 1: 个人,2: 机构,3: 供应商,4: 修理工,5: 配件经理,6: 保险公司,7: 定损员,8: 司机,9: 车主,
    public String mileage;//当前租赁车辆里程
    public String factorydate;//出厂日期
    public String state;
    public String statename;
    public String oilmeter;
    public String ordertime;//预约保存时间
    public String orderperiod;//预约保养时间
    public String docno; //客户预约工单
    public String dates;//接待时间
    public String reason;//描述
    /**
     * visit and preview hold the text "true" or "false", not booleans, so compare them as strings.
     */
    public String visit;//是否回访 true 已回访，false 未回访，
    public String preview;//是否预览，true 预览过，false 未预览，
    public String voicefiles;//录音数
    public String serverid;//接待人
}
