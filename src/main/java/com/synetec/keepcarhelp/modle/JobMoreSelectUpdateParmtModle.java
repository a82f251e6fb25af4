/*
 * Serializable holder of four string values: rate, amt, organizeid and userid.
 */
package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

@SuppressWarnings("serial")
public class JobMoreSelectUpdateParmtModle implements Serializable{
	public String rate;
	public String amt;
	public String organizeid;
	public String userid;

}
