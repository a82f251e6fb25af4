/*
 * Serializable contact-person record.
 */
package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

@SuppressWarnings("serial")
public class LinkmanBean  implements Serializable {
	/**
	 * The no-argument constructor keeps id and ismain at "0"; the five-argument constructor
	 * overwrites both, with null if null is passed.
	 */
	public String id="0";
	public String linkname;
	public String sex;
	public String mobileno;
	public String ismain="0";

	public LinkmanBean(String id, String linkname, String mobileno, String sex, String ismain){
		this.id = id;
		this.linkname = linkname;
		this.mobileno = mobileno;
		this.sex = sex;
		this.ismain= ismain;
	}
	
	public LinkmanBean(){}
}
