/*
 * The vehicle model chosen on the EPC selection page and passed back under the "carModel" key.
 */
package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

//选择的车型（EPC 选车型页面返回 "carModel"）
@SuppressWarnings("serial")
public class CarModel implements Serializable {
    public String id;
    public String name;//车型名称
    public String uuid;
    public String services_type;
    public String picurl;//车型图片
}
