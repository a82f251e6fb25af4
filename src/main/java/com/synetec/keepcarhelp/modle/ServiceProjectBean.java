/*
 * One service item with its name, price and description text.
 */
package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

//服务项目
@SuppressWarnings("serial")
public class ServiceProjectBean implements Serializable {
    public String id;
    public String name;
    public String price;
    public String remark;//描述
}
