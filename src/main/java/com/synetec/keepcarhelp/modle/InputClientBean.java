/*
 * A customer's name and mobile number as entered by the user.
 */
package com.synetec.keepcarhelp.modle;

import java.io.Serializable;

//录入的客户（姓名和手机号）
@SuppressWarnings("serial")
public class InputClientBean implements Serializable {
    public String name;
    public String mobile;
}
