/*
 * Serializable pair of strings: when a tracking stop was reached and its description.
 */
package com.synetec.keepcarhelp.basis_modle.modle;

import java.io.Serializable;

//物流轨迹中的一站
@SuppressWarnings("serial")
public class RouteInfo implements Serializable {
    public String AcceptTime;//到达时间
    public String AcceptStation;//轨迹描述
}
