/*
 * Serializable holder for three lists collected during a pre-check, so the whole set can be
 * written with Java serialization. Each list starts empty rather than null.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.bean;

import com.synetec.keepcarhelp_professiona.workbench_modle.modle.PhotoDetectionWithoutCheckModle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//预检过程中保存的数据
@SuppressWarnings("serial")
public class PhotoDetectionWithoutCheckParamtBean implements Serializable {
    public List<PhotoDetectionWithoutCheckModle> firstList = new ArrayList<>();//预检方案的项目，按顺序
    public List<PhotoDetectionWithoutCheckModle> pickernameList = new ArrayList<>();//各检测类型的操作员和检验员
    public List<String> sidList = new ArrayList<>();//已提交的sid
}
