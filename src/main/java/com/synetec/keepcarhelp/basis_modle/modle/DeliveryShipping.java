package com.synetec.keepcarhelp.basis_modle.modle;

import java.io.Serializable;

//物流信息（delivery_shipping）
@SuppressWarnings("serial")
public class DeliveryShipping implements Serializable {
    public String State;//2 在途中  3 已签收  4 问题件
    public String Traces;//物流轨迹，JSON 数组文本，每项为 RouteInfo
}
