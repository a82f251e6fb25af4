/*
 * Declares an empty public class with no fields or methods.
 */
package com.synetec.keepcarhelp_professiona.workbench_modle.utils;

public class A {
}
