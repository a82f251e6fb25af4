/*
 * One vehicle model matched by a VIN lookup, with its description, identifiers and picture.
 */
package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

//按 VIN 查出的车型
@SuppressWarnings("serial")
public class CarTypeBean implements Serializable {
    public String vehicledesc;//车型描述
    public String vehicleuuid;
    public String servicestype;
    public String defaultimage;//车型图片
}
