/*
 * Plain data holder for one product record, with every field, including quantity, price and stock
 * count, kept as a public String.
 */
package com.synetec.keepcarhelp.basis_modle.modle;

public class Produce {
	public String id;
	public String name;
	public String code;
	public String drawingno;
	public String fqty;
	public String spec;
	public String retailprice;
	public String stocknum;
	public String vendorid;
	public String fitcarname;
	public String defaultimage;
	public String addressname;
	public String defaultcarname;
	public String productimgs;
}
