/*
 * Holds one customer visit's input as a Serializable bean: customer and contact details, the
 * vehicle and its work order, fault notes, staff assignments, and attached photos, audio and voice
 * records. Nearly every value is a String, so mileage, amounts, days and dates are carried as
 * text. Only cusSex, cusType and pag are ints, and all three read 0 until set.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.modle;

import com.synetec.keepcarhelp.modle.PicUrlHttpOrFileModle;
import com.synetec.keepcarhelp.modle.RecorderModle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClientRecordParamtModle implements Serializable {
    public String cusName;
    public String cusPhone;
    public String oldCusId;
    public String cusId;
    /**
     * Field names are case-sensitive, so VIN must be referred to with exactly this spelling.
     */
    public String VIN;

    public String carAutomobileId;
    public String carAutomobileName;
    public String carbrandid;
    public String carbrand;
    /**
     * carBrand is a separate field from carbrand above and differs only in letter case; writing
     * one leaves the other unchanged.
     */
    public String carBrand;
    public String typename;

    public String mileage;
    public String name;
    public String menuid;
    public String menuname;
    public String sort;
    public String services_type;
    public String sortname;
    public int cusSex = 0;
    public String buydate;
    /**
     * As a primitive it starts at 0, the first value in its own comment, unless set otherwise.
     */
    public int cusType;//0 常规 1 vip
    public String repairid;
    public String linktel;
    public String linkPhone;
    public String linkName;
    public String linkId;
    public String remark;//备注
    /**
     * Starts explicitly at 0, so a visit whose type was never chosen takes the first case in its
     * comment.
     */
    public int pag = 0;//0到店施工  1预约进店
    public String warrantymile;
    public String entrymile;
    public String historytime;
    public String historyamt;
    public String nextrepairdays;
    public String entrydate;
    public String oil;
    /**
     * The three lists start empty rather than null, so callers can add to them straight away.
     * Serializing an instance also serializes their elements, so those element types must be
     * serializable too.
     */
    public List<PicUrlHttpOrFileModle> mListPic = new ArrayList<>();
    public List<AudioParmtModle> audioParmtModles = new ArrayList<>();
    public List<RecorderModle> listVoice = new ArrayList<>();
    public String clientNum;//客户账号
    public String noticelinkname;
    public String noticemobile;
    public String lastindate;
    public String custdescribe;
    public String adress;


    public String carTypeUUID;///新车型进来的
    public String carTypeId;//车型ID
    public String carType;//车型
    public String carNums;//发动机号
    public String carColor;//车颜色
    public String balanceTypeid;//结算类型ID
    public String transmitterNums;//变速箱号

    public String id;
    public String serverid;
    public String days;


    /**
     * arrears, claimObjId and claimName are all plain Strings with no default, so they stay null
     * unless filled.
     */
    public String arrears;//暂记
    public String claimObjId;//理赔项目id
    public String claimName;//理赔人名字

    public String msgCount;//信息条

    public String picurl;//保存本地生成下架要用到的图片
    public String imageurl;

    public String safecompanyid;
    public String safecompanyname;
    public String sourcecompanyid;
    public String sourcecompanyname;

    public String completedate;//售后模块 完工时间

    public String faultdescription;//故障描述
    public String faultreason;//故障原因
    public String faultdeal;//故障处理


    public String yearlyInspectionExpire;
    public String insuranceExpire;


    public String planId;//套餐计划


    public String insuranceCompanyId;//保险公司id
    public String insuranceCompany;//保险公司

    public String businessFlagid;//营业标志id
    public String businessId;//营业人id
    public String business;//营业人

    public String receiverName;//接车员名字
    public String receiver;//接车员id

    public String appraiserid;//车辆的鉴定id
    public String appraisername;//鉴定人

    public String repairTypeId;//维修类型id
    public String repairType;//维修类型

    public String faulttitle;//故障标题

    public String sendRepairMan;//送修人name
    public String sendRepairManPhone;//送修人手机
    public String sendRepairManId;//送修人id
}
