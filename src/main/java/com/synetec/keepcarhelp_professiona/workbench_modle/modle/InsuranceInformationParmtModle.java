/*
 * Serializable result holding an insurer name and id plus two expiry strings.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.modle;

import java.io.Serializable;

//保险信息页面返回的数据
@SuppressWarnings("serial")
public class InsuranceInformationParmtModle implements Serializable {
    public String insuranceCompany;//保险公司
    public String insuranceCompanyId;
    public String insuranceExpire;//保险到期
    public String yearlyInspectionExpire;//年检到期
}
