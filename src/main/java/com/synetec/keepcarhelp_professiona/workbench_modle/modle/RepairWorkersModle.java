/*
 * Serializable link between a worker and a project. tag starts at 0 and both selection flags start
 * false, so a new instance counts as unselected and not coming from the labour screen.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.modle;

import java.io.Serializable;

public class RepairWorkersModle implements Serializable{


    public String id;
    public String userid;
    public String username;
    public String projectid;
    public String projectname;
    public String arrageid;
    //tag值 (1:从工时界面过来的)
    public int tag = 0;

    public boolean isSelect;//是否被选中
    public boolean isRecommendSelect;//供选中用

}
