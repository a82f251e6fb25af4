/*
 * Serializable row of parts or engine BOM data. Most values are the raw String columns of the
 * source record, with two added lists: picLists for image strings, and supportLists, which nests
 * further rows of this same type. type is the only int, so a row whose type was never set reads 0.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class YCPlatenDataInfoListModle implements Serializable {

    public String id;//id
    public int type;//项目类型
    public String order_num;//发动机序号
    public String sys_source;//系统来源
    public String is_bulk;//是否撒料
    public String code;//发动机序号projectid、零件件码
    public String msg;
    public String data_source;//来源数据库
    public String group_code;//群组码
    public String bom_source;//自建BOM

    /**
     * data_id and bom_info are kept as plain text, and nothing in this class ties them to the
     * nested support rows.
     */
    public String data_id;///bom单号
    public String bom_info;
    public String priority;//优先级
    public String relation_list;//零件、辅料是否生成打印字符串
    public String change_model;//变更车型
    public String state;
    public String is_virtual;
    public String is_dp_stat;


    public String descriptions;//发动机英文名descriptions
    public String total_demand_qty;
    public String data_flag;
    public String data;
    public String etl_date;
    public String etl_date_index;
    public String per_demand_qty;
    public String pickup_qty;
    public String notice_num;
    public String operate_num;

    public String mat_bom_num;//材料清单加购输入数量
    public String mat_demand_qty;
    public String mat_level;
    public String mat_rownu;
    public String mat_name;//零件英文名姓名mat_name
    public String mat_group;
    public String mat_draw_num;//零件图号或者描述
    public String struct_name;//结构号对应的名字
    public String struct_code;//结构号码
    public String replace_draw_num;//替换图号或者描述加购的代码
    public String y_replace_draw_num;
    public String f_replace_draw_num;
    public String mat_draw_num_parent;//零件图号的前缀代码
    public String y_description;
    public String f_description;
    /**
     * description, descriptions, y_description and f_description are four independent fields;
     * setting one leaves the others null.
     */
    public String description;//零件名称或者发动机型号
    public String mat_num;
    public String mat_num_parent;//零件码的父系区分代码
    public String delivery_date;//打印时间
    public String basic_uom;
    public String bom_list_count;
    public String rownu;
    public String tech_tree_digit_code;

    public String lc;//lc
    /**
     * Starts empty alongside the single strings pic_list and pic_first. Nothing in this class
     * converts between the list and those strings, so each must be filled on its own.
     */
    public List<String> picLists = new ArrayList<>();
    public String pic_list;//pic_list
    public String pic_first;//pic_first
    public String relation;
    public String support_list;//support_list
    /**
     * Holds child rows of this same class next to the raw support_list string and support_num.
     * Serializing a row also serializes every child row, so deep nesting makes the serialized form
     * larger.
     */
    public List<YCPlatenDataInfoListModle> supportLists = new ArrayList<>();
    public String support_num;//support_num


    public String assembly_code;//自建bom总成代码
    public String start_mat_name;//名称
    public String start_mat_draw_num;//图号开始
    public String end_mat_name;//名称
    public String end_mat_draw_num;//图号结束
    public String accessory_list;
}
