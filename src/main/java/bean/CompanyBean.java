/*
 * Plain data holder for one store's profile. Every field is public and mutable; all are Strings
 * that stay null until assigned, except companyid, a Long that can also be null, and ispass, an
 * int that starts at 0.
 */
package bean;

/**
 * 门店信息
 */
public class CompanyBean{
    public  String     microsignal;
    //微信号名称
    public  String     microimg;
    //微信号
    public  String     micrologo;


    public  String     area;
    //地区
    public  String     areaid;
    //地区id
    public  String     city;
    //城市
    public  String     cityid;
    //城市id
    public  String     country;
    //国家
    public  String     address;
    //详细地址

    public  String     coordinate;
    //经纬度
    public  String     business;
    //营业执照(路径)
    public  String     createtime;
    //创建时间
    public  String     doorimgurl;
    //门头图(路径)
    public  String     doorphotos;
    //门头图片
    public  String     fax;
    public  String     imgurl;
    public  String     productdesc;
    //公司介绍
    public  String     provide;
    //主营产品
    public  String     provideid;
    //主营产品id
    public  String     telephone;
    //固定电话
    public  String     templetid;
    public  String     videourl;
    public  String     account_title;
    public  String     bank_card_no;
    /**
     * Boxed Long: unboxing it to long while it is unset throws NullPointerException.
     */
    public  Long companyid;
    public  String     companyman;
    public  String     companyname;
    public   int     ispass;
    public  String     managelicence;  //管理员手机号码
    public  String     repairlicence;  //管理员姓名
    /**
     * The separator in the comment is the full-width bar '｜', not the ASCII '|'.
     */
    public  String     servicestel;  //多个客服电话 ，分隔符｜
    public  String     companyimageurl; //门店图片


}
