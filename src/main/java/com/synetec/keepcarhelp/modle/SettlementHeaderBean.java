/*
 * Serializable header of one order, combining identity, customer and contact, vehicle, fault,
 * payment and amount fields, each held as a String. Amounts such as dueamt, alreadyamt and
 * productamt are text, so any arithmetic needs parsing first, and a null means the value was never
 * set. The class has no behaviour and only carries values.
 */
package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

@SuppressWarnings("serial")
public class SettlementHeaderBean implements Serializable {
    public String id;
    public String typeid;
    public String typename;
    public String appcustype;
    public String depid;
    public String depname;
    public String docno;

    public String  carbrand;//车辆品牌
    public String carbrandid;//车辆品牌id
    public String customername;

    public String receivername;

    public String receiver;
    public String accountid; //收款账户
    public String accountname;
    public String customerid;
    public String linkmanid;
    public String mileage;
    public String dates;
    public String remark;

    public String brand;// 进场车型
    public String cartypeid;// 进场车型客车类型
    public String enginecode;// 发动机号

    public String linkmanname;

    /**
     * platenumber and code are separate fields, so updating one does not change the other.
     */
    public String platenumber;//车牌号
    public String bulletid;
    public String bullet;
    public String mobileno;
    public String custmobile;
    public String linktel;
    public String payment;
    /**
     * Spelled balanceTypeid with a capital T, unlike the balancetypeid in other models of this
     * package.
     */
    public String balanceTypeid;
    public String cashiername;
    public String cashierdatae;


    /**
     * dueamt, arrears and alreadyamt are independent strings; nothing in this class derives one
     * from the others.
     */
    public String dueamt;//应收账款
    public String arrears;
    public String alreadyamt;//已收款项总额


    public String productamt;//加工总额
    public String maintainamt;// 维修折扣金额
    public String receiveamt;//折让总额
    public String msgCount; // 消息数量
    public String signature;//客户签名保存服务器地址

    public String color;
    public String code;//车牌号
    public String entrydate;//入厂时间
    public String entrymile;//进厂里程
    public String cartypename;//车型名称
    public String buydate;//购车日期
    public String enddate;//保险日期
    public String num;
    public String bulletimg;
    public String framecode;//车架号
    public String yearaudit;//年审日期
    public String historytime;//历史维修次数
    public String days;//保养天数
    public String oilmeter;
    public String completedate;//完工日期
    public String sortname;//套餐
    public String sort;
    public String state;
    public String custdescribe;//委托内容
    public String nextrepairdays; //下次维修天数提醒'
    public String serverid;//维修技师
    public String sourcecompanyname;//来源公司
    public String sourcecompanyid;
    public String safecompanyid;
    public String lastindate;//最近到店日期
    public String noticelinkname; //最近联系人
    public String noticemobile;//最近联系电话
    public String warrantymile;//保险里程
    public String historyamt;//总消费
    public String sex;
    public String appraiserid;//预估师id
    public String appraisername;//预估明细

    public String faulttitle;//备注
    public String faultdescription;//故障描述
    public String faultreason;//故障原因
    public String faultdeal;//故障处理
    public String flag;//预估状态，0未提交修改 1提交审核

    public String safecompanyname;
}
