/*
 * Serializable record of one vehicle together with its owner or contact, with every scalar held as
 * a String, including counts, mileages, dates and amounts. The whole object can be passed through
 * Java serialization. imageurls nests further CarBean entries for a model's several images and
 * starts as an empty list rather than null.
 */
package com.synetec.keepcarhelp.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class CarBean implements Serializable{
	public String c;
	public String id;
	public String name;
	public String remark;
	public String color;
	public String brand;
	public String code;
	public String days; // 距离下次保养天数
	public String cartypeyear;
	public String entrymile;
	public String chassiscode;
	public String enginecode;
	public String kindname;
	public String exhaustnumber;
	public String isspecial;
	public String framecode;
	public String linkmanid;
	public String entrydate;
	public String customerid;
	public String plateregisterdate;
	public String speedchangecode;
	public String linkname;
	/**
	 * Like the other numeric values here, this is text that is never validated; a value that was
	 * never set stays null.
	 */
	public String mileage;
	public String platenumber;

	public String adress;
	public String sex;
	public String mobie;
	public String tel;
	public String mobileno;
	public String linktel;
	public String yearaudit;
	public String warrantymile;
	public String state;

	public String bullet;

	public String bulletid;

	public String bulletimg;
	public String buydate;
	public String begindate;
	public String enddate;
	public String safecompanyid; // 保险公司id
	public String safecompanyname; // 保险公司
	public String speedchangetype; // 变速箱

	public String arrears;
	public String nextrepairdays;// 距离下次保养时间
	public String historyamt;// 消费总额
	public String historytime;// 保养进店总次时间
	public String y;
	public String birthdate;
	public String uuid;

	public String appcustype;
	public String imageurl;


	public List<CarBean> imageurls = new ArrayList<CarBean>();//型号多图


}
