/*
 * Serializable message summary; the unread count is kept as a String, not a number.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.modle;

import java.io.Serializable;

public class MyMessageModle implements Serializable{

    public String title;
    public String content;
    public String typename;
    public String createdate;//时间
    public String count;//未读数
}
