/*
 * A generic id and name pair for a selectable type, such as a payment method.
 */
package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

//类型（如收款方式）
@SuppressWarnings("serial")
public class TypeModel implements Serializable {
    public String id;
    public String name;
}
