/*
 * Id and name pair, both starting as empty strings instead of null.
 */
package com.synetec.keepcarhelp.modle;

public class ClientSourceBean {
	
	public String id="";
	public String name="";
}
