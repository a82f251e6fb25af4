/*
 * Serializable summary row for a BOM lookup. Every field is a String, including counts, quantities
 * and flags, and bom_list is kept as raw text rather than a list.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.modle;

import java.io.Serializable;

public class YCPlatenDataListModle implements Serializable {
    /**
     * id and code carry the same comment but are separate fields, so filling one does not fill the
     * other.
     */
    public String id;//发动机序号
    public String code;//发动机序号
    public String msg;
    /**
     * notExists is a String, so checking it means comparing text rather than testing a boolean.
     */
    public String notExists;//数据库代码有没有
    public String d;

    public String order_num;
    public String group_code;//群组码
    public String bom_source;//自建BOM
    public String bom_list;
    public String bom_list_count;
    public String data_flag;//车门号码
    public String data;//数据年
    public String is_dp_stat;
    public String is_bulk;
    public String is_virtual;

    public String mat_level;
    public String mat_rownu;
    public String sys_source;
    public String mat_name;
    public String mat_num;
    public String mat_num_parent;
    public String etl_date;
    public String etl_date_index;
    public String state;
    public String struct_code;
    public String struct_name;
    public String basic_uom;
    /**
     * The quantity fields total_demand_qty, per_demand_qty, pickup_qty and mat_bom_num are Strings
     * and need parsing before any arithmetic.
     */
    public String total_demand_qty;
    public String operate_num;
    public String mat_bom_num;
    public String tech_tree_digit_code;
    public String per_demand_qty;
    public String pickup_qty;
    public String mat_group;
    public String mat_draw_num;
    public String mat_draw_num_parent;
}
