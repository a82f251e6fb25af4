/*
 * Plain holder of five strings: flagid, id, menuid, menuname and name.
 */
package com.synetec.keepcarhelp.modle;

public class SafeCompanyBean {
    public String flagid;
    public String id;
    public String menuid;
    public String menuname;
    public String name;
}
