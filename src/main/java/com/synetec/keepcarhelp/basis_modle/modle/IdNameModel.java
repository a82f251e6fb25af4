package com.synetec.keepcarhelp.basis_modle.modle;

import java.io.Serializable;

//客户基础资料中的一项（CustomerAction.GetCustomerBaseInfo）
@SuppressWarnings("serial")
public class IdNameModel implements Serializable {
}
