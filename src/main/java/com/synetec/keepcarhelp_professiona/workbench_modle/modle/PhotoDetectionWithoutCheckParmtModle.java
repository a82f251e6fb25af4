/*
 * Serializable bean for one detection item that fell short of the standard. It combines scalar
 * response fields with five lists that all start empty, so callers can add to them without null
 * checks. One list, mListProds, holds further instances of this same class, so products nest as
 * children of an item.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.modle;

import com.synetec.keepcarhelp.modle.PicUrlHttpOrFileModle;
import com.synetec.keepcarhelp.modle.WarnListModle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 照片式检测：没有达到检测标准的项目列表bean
 */
public class PhotoDetectionWithoutCheckParmtModle implements Serializable {

    public String mid;
    public String checkdetailId;
    public String id;
    public String resurl;

    public String types;
    public String childid;
    public String title;
    public String checkname;
    public String name;
    public String standards;

    public List<PicUrlHttpOrFileModle> mListPic = new ArrayList<>();

    //接口返回data
    public String repairId;
    public String dates;
    public String phenomenon;
    public String condition;

    //本地添加字段
    public List<Object> mListPhenomenon = new ArrayList<>();
    public boolean isCheckPhenomenon;

    public boolean isProdSelect;//是否选配商品
    public String prodid;//商品id
    public String prodname;//商品名字
    public String projectid;//服务项目id
    public String projectname;//勾选推荐的服务项目名字
    public List<Object> mListPhenomenonProject = new ArrayList<>();//服务项目集合bean
    /**
     * Holds children of this same type, so serializing an item also serializes every nested
     * product and its own lists.
     */
    public List<PhotoDetectionWithoutCheckParmtModle> mListProds = new ArrayList<>();//商品集合

    //新增字段
    public String sort;
    public String shaft;
    public String manufacturer;
    public String qty;
    public String mile;//出厂里程(mm)
    public String pattern;//花纹花纹
    public String spec;//规格
    public String detailid;//详情id
    public String remark;//详情备注分割 |
    public String detailname;//详情名字分割 |

    /**
     * Starts empty; its WarnListModle elements are serialized with the item, so that type must be
     * serializable too.
     */
    public List<WarnListModle> mListWarn = new ArrayList<>();

}
