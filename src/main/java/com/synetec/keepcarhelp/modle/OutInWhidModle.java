package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

/**
 * 出入仓单. falgid 1 = in, -1 = out; billtype A = 出入仓单, B = 退料/领料; state "0" / "1".
 */
@SuppressWarnings("serial")
public class OutInWhidModle implements Serializable {
    public String id;
    public String repairid;
    public String docno;//单号
    public String falgid;
    public String billtype;
    public String details;//项数
    public String tlqty;//件数
    public String whname;//仓库
    public String createrdate;
    public String creatername;
    public String state;
}
