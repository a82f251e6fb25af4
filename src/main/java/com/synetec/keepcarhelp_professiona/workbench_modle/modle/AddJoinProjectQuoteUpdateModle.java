package com.synetec.keepcarhelp_professiona.workbench_modle.modle;

import java.util.ArrayList;
import java.util.List;

/**
 * One project quote row. Prices, quantities, weights and states are all strings, so numeric use
 * needs parsing and null handling.
 */
public class AddJoinProjectQuoteUpdateModle {

    public String id;
    public String pid;
    public String pname;
    public String unitname;
    public String prodcode;
    public String prodarea;
    public String drowingno;
    public String featurecodes;
    public String imageurls;//图片地址
    public String arrageid;
    public String empid;
    public String empname;
    public String state;//单据状态 0已配单 1已派工 2已服务 3 已完工,5 取消
    public String repairid;//工单主键
    public String defaultimage;
    public String price;//单价
    public String fitcar;//适用车型
    public String qty;//项目配单保存到详情界面的数量
    public String amt;//合计价格
    public String spec;
    public String packagename;//用于暂时存放颜色
    public String packageid;//用于暂时存放颜色代码
    public String stkid;
    public String famt;
    public String wamt;
    public String oqty;
    public String fqty;
    public String rq;//收料数量
    public String uqty;//已领数量
    public String brandname;
    public String carbrandid;
    public String carbrand;
    /**
     * String codes (mo, mi, mm) are kept apart from the int type_TAG (0 to 3). The two encodings
     * are not interchangeable.
     */
    public String type_;//项目类型 mo:零件 mi:辅料 mm:人工
    public String balancetypeid;//结算类型ID
    public String q;//工时
    public String bonususerid;//员工ID
    public String bonususername;//员工姓名
    public String bonusprice;//提成
    public String maincommission;//主提成
    public String mid;
    public String whid;
    public String whname;//仓库名称
    public String remark;

    public String safecompanyid;//发配单公司id
    public String safecompanyname;//发配单公司名称
    public String sourcecompanyid;//接单公司id
    public String sourcecompanyname;//接单公司名称
    public String worker;//保存用的维修工号

    public String singleweight;//单个重量
    public String totalweight;//合计重量
    public String factory_sqid;

    public boolean isYetArrageid;//是否配单(配单为输入状态)(true:服务项目 false:材料工时)

    /**
     * Starts empty, not null. It holds nested rows of this same type.
     */
    public List<AddJoinProjectQuoteUpdateModle> listProds = new ArrayList<>();//有买赠子数据

    public boolean isYetProdMore;//是否有子来源数据
    public int type_TAG;//项目查询输入，0零件、1辅料、2工时、3包组合

    public String projectAllMoney;//项目合计钱(用于报价)
}
