/*
 * Serializable reminder item whose mileage and day intervals are kept as Strings. isSelect starts
 * false, so nothing is ticked until it is set.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.modle;

import java.io.Serializable;

public class ProjectWarnModle implements Serializable {

    public String id;
    public String dates;
    public String name;
    public String lc;
    public String days;

    public String cyclemile;//里程要隔
    public String cycledays;//天数要隔
    public String mile;//保养里程

    public boolean isSelect;//是否勾选

}
