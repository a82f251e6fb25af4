/*
 * Serializable result of one photo check item, tied to its detail and repair by checkdetailid and
 * repairid. pics starts as an empty list, and errorRemarkTag is a String even though its comment
 * gives it two flag values.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.modle;

import com.synetec.keepcarhelp.modle.PicUrlHttpOrFileModle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhotoCheckModle implements Serializable {

    public String id;
    public String checkdetailid;
    public String checkname;
    public String resurl;//照片整理后的封装
    public String dates;
    public String repairid;

    public String errorRemarkTag;//0 判断错误 1为输入错误的意见

    public List<PicUrlHttpOrFileModle> pics = new ArrayList<>();
}
