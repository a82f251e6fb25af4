/*
 * Serializable record of a signature image URL, its typeid and a time string.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.bean;

import java.io.Serializable;

//客户签名图片
@SuppressWarnings("serial")
public class SignatureBean implements Serializable {
    public String imgurl;
    public String typeid;
    public String cdate;//签名时间
}
