package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

/**
 * 派工提交的一名技师. Sent to the server as JSON with these field names.
 */
@SuppressWarnings("serial")
public class JobMoreSelectParmtModle implements Serializable {
    public String SerialNumber;//序号，从1开始
    public String ArrageId;//项目id，逗号分隔
    public String UserId;
    public String UserName;
    public String Commission;//提成比例
}
