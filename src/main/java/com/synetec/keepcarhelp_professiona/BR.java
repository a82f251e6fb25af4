/*
 * Integer IDs that data binding uses for bound variables; each layout's presenter variable has ID
 * 1.
 */
package com.synetec.keepcarhelp_professiona;

public class BR {
  public static final int _all = 0;

  public static final int presenter = 1;
}
