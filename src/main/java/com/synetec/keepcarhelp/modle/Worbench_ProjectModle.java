/*
 * Serializable workbench project line holding ids, amounts, commission and claim data as strings,
 * a double num, view state, and a list of RepairInfoDetailsBean parts that starts empty. The
 * four-argument constructor sets only id, name, num and fprice, parsing num from text. The
 * no-argument constructor leaves num at 1 and balancetypeid at "1".
 */
package com.synetec.keepcarhelp.modle;

import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//项目模块
@SuppressWarnings("serial")
public class Worbench_ProjectModle implements Serializable {
  public String id;
  public String name;
  public String flagid;
  public String wbcode;
  public String pycode;
  public String code;
  public String safecompanyid;
  public String safecompanyname;
  public String sourcecompanyid;
  public String sourcecompanyname;
  public String chainid;
  public String pid;
  public String rentid;
  public String type_;
  public String amt;
  public String creater;
  public String creatername;
  public String commissionrate;
  public String maincommission;
  public String createdate;
  public String editer;
  public String editername;
  public String editdate;
  public String repairid;
  public String arrageid;
  public String structcode;
  public String isdelete;
  public String remark;
  public String carbrand;//车辆品牌
  public String carbrandid; //车辆品牌Id
  public String wamt;
  public String famt;
  public String percent;
  public String claimobj;
  public String claimobjid;
  public String balancetypeid = "1";
  public String productitems; // 加工项数
  public String productqty; // 加工数量
  public String materialsMoney; //材料费 （物料总额+  加工总额）


  //就是租赁内镶项目
  public int checkVisible= View.GONE;
  public double num=1;
  public List<RepairInfoDetailsBean> repairInfoDetailsBeens=new ArrayList<>();

  public String normalprice;//标准工时费
  public String normaltime;//标准完工时间



  //报修材料页面-数量
  public String materialsNumber;
  //报修材料页面-数量
  public String materialsQty;
  public String projectAllMoney;//选择项目合计金额
  public String price;
  public String pname;

  //是否选中此项目
  public boolean isSelectProject;//是否选中此项目
  /**
   * isSelectProject, isLeftSelect, isSelect and isYetProdMore are independent flags, all false by
   * default.
   */
  public boolean isLeftSelect;//左侧选中状态
  public boolean isSelect;//采购单出库单退货单选中

  //是否输入过配件
  public boolean isYetProdMore;//是否输入过配件


  public Worbench_ProjectModle(){

  }
  /**
   * num is parsed with Double.valueOf, so "2" gives 2.0 and "1.5" gives 1.5. A non-numeric string
   * throws NumberFormatException and null throws NullPointerException, so no object is built in
   * either case.
   */
  public Worbench_ProjectModle(String id,String name,String num,String fprice){
    this.id =id;
    this.name =name;
    this.num =Double.valueOf(num);
    this.fprice=fprice;
  }
  /**
   * Declared after the constructors but still an ordinary field that starts null; the no-argument
   * constructor leaves it unset.
   */
  public String fprice;//项目金额

}
