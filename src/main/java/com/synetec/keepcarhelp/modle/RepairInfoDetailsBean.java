/*
 * Serializable line of a dispatch detail list that stands for a part, a project, a package or
 * another line type according to type_. Quantity, price, company and standard fields are held as
 * strings. It nests children in two ways: data holds rows of the same type and is created lazily
 * by add, while mList_prodServiceMoreModles holds the replaceable-parts range and is created empty
 * up front. Three booleans carry list state and start false.
 */
package com.synetec.keepcarhelp.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//派工明细列表
@SuppressWarnings("ALL")
public class RepairInfoDetailsBean implements Serializable {
    public String pid;
    public String brandname;
    public String pname;
    public String prodname;
    public String prodcode;
    public String worker;
    public String username;
    public String addressname;
    public String drawingno;//图号
    public String defaultimage;
    public String imageurls;
    public String id;
    public String arrageid;
    public String rentid;//派工租赁外镶id
    public String repairid;
    public String drowingno;
    public String fitcarname;
    public String price;
    public String qty;//施工数量
    public String unitname;//基本单位
    public String whname;
    public String q;
    public String tlamt;//套餐合计
    public String type_;//类型  1配件  2项目  3套餐  4区域  租赁外镶7
    public String amt;//项目总额
    public String rq;//领料数量
    public String spec;
    public String prodarea;
    public String featurecodes;
    public String uqty;
    public String stkid;
    public String uuid;
    public String wamt;
    public String whid;
    public String packagename;
    public String oqty;//派工数量
    public String fitcar;
    public String saleprice;
    public String packageid;
    public String deductionqty; // 抵扣数量
    public String maincommission;//主要提成
    public String state;
    public String bomTable;
    public String bomTableMainKeyUuid;

    public  String fqty;//套餐售价
    public  String totalweight;//总重量
    public  String singleweight;//单吨重量

    /**
     * Null until add is first called, so readers must handle a null list as well as an empty one.
     */
    public ArrayList<RepairInfoDetailsBean> data;

    public String chainid;//集团id
    public String sourcecompanyid;//来源公司id
    public String sourcecompanyname;//来源公司名称
    public String companyid;//派工公司id
    public String companyname;//派工公司名称
    public String safecompanyid;
    public String mid;
    public String code;
    public String services_type_sg;//型号施工标准
    public String services_type_jx;//类型施工检查标准
    public String services_type_cy;//型号服务车型
    public String services_type_by;//型号建议保养标准
    public String services_type;//预计修复天数
    public String begindate;//派工开始时间
    public String enddate;//派工结束时间
    public String safecompanyname;
    /**
     * isSelect and hasMore are set to false explicitly; isMaterialVisible also starts false by
     * Java default.
     */
    public boolean isSelect = false;

    public boolean hasMore = false;

    // 是否含有更换配件范围    true--表示有； false--表示没有
    public boolean isMaterialVisible;

    public List<ProdServiceMoreModle> mList_prodServiceMoreModles = new ArrayList<ProdServiceMoreModle>();//更换配件范围
    public  String timeConsuming;//预计修复天数编辑
    public  String bullet;//车型
    /**
     * Starts as "1", so a line that is never assigned a value uses the first borrowing type.
     */
    public  String balancetypeid  = "1";// 借用类型  1主生产-借   2借入   3借出


    /**
     * Creates data on the first call and then appends, so two calls on a fresh bean leave data
     * with two entries in call order. A null argument is appended as a null element.
     */
    public void add(RepairInfoDetailsBean repairInfoDetailsBean){
        if (null==data){
            data=new ArrayList<>();
        }
        data.add(repairInfoDetailsBean);
    }

}
