/*
 * Holds chainid, id and userid as ints that default to 0, alongside string fields that default to
 * null.
 */
package com.synetec.keepcarhelp.modle;

public class SafeKeyModel {

    public String alert;
    public int chainid;
    public String fromcompanyid;
    public int id;
    public String key;
    public String rentid;
    public String source;
    public int userid;
    public String msgTag;
    public String xpartsid;
    public String user_name;
    public String orderType;
    public String orderid;
}
