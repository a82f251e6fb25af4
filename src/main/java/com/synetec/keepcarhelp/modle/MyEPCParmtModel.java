/*
 * EPC query keys taken from the work order's vehicle, with one service-type code for each
 * category: maintenance, accident, mechanical and common.
 */
package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

//EPC 查询参数（由工单车型带到添加项目页面）
@SuppressWarnings("serial")
public class MyEPCParmtModel implements Serializable {
    public String bom_table_suffix;
    public String bom_main_key_uuid;
    public String services_type_by;//保养
    public String services_type_sg;//事故
    public String services_type_jx;//机修
    public String services_type_cy;//常用
}
