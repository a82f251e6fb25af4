/*
 * Serializable package line that keeps its items in worbench_comboInfoModles, which starts empty,
 * along with amounts as strings and view state.
 */
package com.synetec.keepcarhelp.modle;

import android.view.View;

import com.synetec.keepcarhelp_professiona.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class Worbench_ComboModle implements Serializable {
  public String id;
  public String name;
  public String remark;
  public String code;
  public String rentid;
  public String fitcarname;
  public String kind;//类组维修A
  public String packageid;
  public String chainid;
  public String type_;//类型  5套餐  7租赁外镶
  public String pid;
  public String repairid;
  /**
   * Starts with the downward-arrow image and a GONE check view; num starts at 1 and is a double,
   * so fractional counts fit.
   */
  public int mipmap=R.mipmap.iv_inqury_down;//向下三角
  public int checkVisible= View.GONE;
  public String amt;
  public String tlamt;
  public String tlfamt;
  public String packagename;
  public List<Worbench_ComboInfoModle> worbench_comboInfoModles=new ArrayList<>();
  public double num=1;

}
