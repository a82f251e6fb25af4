/*
 * Serializable holder for one part already added to a quote project; quantity and money are
 * strings that the adapter formats.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.Join_ago_offer.modle;

import java.io.Serializable;

//报价单中已加入的配件
@SuppressWarnings("serial")
public class RepairdOfferYetProdModle implements Serializable {
    public String id;
    public String prodcode;
    public String prodname;
    public String drowingno;//图号
    public String whname;//仓库
    public String defaultimage;
    public String qty;
    public String price;
    public String amt;
}
