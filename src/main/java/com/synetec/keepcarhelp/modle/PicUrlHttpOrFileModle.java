/*
 * Serializable image reference that carries an id together with a picHttp string and a picFile
 * string.
 */
package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

@SuppressWarnings("serial")
public class PicUrlHttpOrFileModle implements Serializable{
	public String id;
	public String picHttp;
	public String picFile;
}
