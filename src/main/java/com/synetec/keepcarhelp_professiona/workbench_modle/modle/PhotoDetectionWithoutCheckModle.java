/*
 * Describes one photo detection item as a flat Serializable bean with no behaviour. Most values
 * are Strings; pag, isCheckHlv and tagIsPlanTyre are primitives that read 0 or false until set.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.modle;

import java.io.Serializable;

/**
 *照片式检测没有进行检测的item信息bean
 */
public class PhotoDetectionWithoutCheckModle implements Serializable {

    //接口返回data
    public String id;
    public String mid;
    public String checkplanid;
    public String resurl;
    public String sort;
    public String types;
    public String childid;
    public String pickerid;
    public String pickername;
    public String customerid;
    public String repairid;
    public String ischeck;
    public String chainid;
    public String inspectorid;
    public String inspectorname;
    /**
     * repairId here and repairid above are distinct fields that differ only in case, so each must
     * be set on its own.
     */
    public String repairId;
    public String checkname;
    public String phenomenon;
    public String standards;
    public String modes;
    public String detailtype;
    public String infactory;
    public String outfactory;
    public String shaft;
    public String isexc;
    public String excursus;
    public String isimage;


    public String name;//名字
    public String checkdetailId;
    public String rentid;


    /**
     * Because this int reads 0 until set, an item whose category was never assigned falls into the
     * first category listed in the comment.
     */
    public int pag;//0 轮胎  1 电瓶  2其他综合 3发动机灯 4变速箱  5转向 6油类 7机舱  8底盘  9刹车
    public boolean isCheckHlv;
    /**
     * As an int it reads 0 until set, and only the value 1 is described in its comment.
     */
    public int tagIsPlanTyre;//轮胎是否签了套餐计划(1:签了轮胎套餐计划)
    public String prodname;//商品名称


    //本地添加
    public String picHttp;//保存http本地值
    /**
     * picFile/picHttp and screenFile/screenHttp pair a local file with a web address for the same
     * image; each is set independently.
     */
    public String picFile;//上传文件，保存file本地
    public String screenFile;//上传文件，保存file本地 长图
    public String screenHttp;//网络地址的长图展示
    public String screenPicStr;//网络地址的长图


    public String infactoryStr;//进策盘标准(文字说明)
    public String outfactoryStr;//出厂胎压标准(文字说明)
    public String myCarCode;//选拍二维码
    public String planId;//轮胎二维码
}
