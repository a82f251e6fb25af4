/*
 * Declares an empty public class with no fields or methods.
 */
package com.synetec.keepcarhelp.workbench_modle.activity.yc;

public class PlaceholderStub {
}
