package com.synetec.keepcarhelp_professiona;

/**
 * A simple POJO class that is used as a marker for DataBinding library.
 */
@SuppressWarnings("unused")
public class DataBindingTriggerClass {

}
