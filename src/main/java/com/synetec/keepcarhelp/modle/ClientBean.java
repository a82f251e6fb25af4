/*
 * Serializable customer record with contact, vehicle and balance fields, all held as Strings.
 */
package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

@SuppressWarnings("serial")
public class ClientBean implements Serializable{

			public String id;
			public String name;
			/**
			 * These fields start as empty strings, so they read as "" when never set, while fields
			 * such as id, tel and balanceamt start null.
			 */
			public String sex="";
			public String appcustype="";
			public String customertypeid="";
			public String customertype="";
			public String source="";
			public String sourcename="";
			public String linkname="";
			public String mobileno="";
			public String tel;
			public String address;
			public String wbcode;
			public String pycode;
			public String remark;
			public String mobie="";
			public String carnum;
			public String linkid="";
			public String carBrand;
			public String myCarCode;
			public String carColor;
			public String carType;
			public String carTypeId;
			public String birthday;
			public String transmitterNums;
			public String cusMobileno;
			public String VIN;
			public String buydate;
			public String balanceamt;
			public String salamt;
}
