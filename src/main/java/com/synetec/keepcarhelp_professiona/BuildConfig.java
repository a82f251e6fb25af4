package com.synetec.keepcarhelp_professiona;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.synetec.keepcarhelp_professiona";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 88;
  public static final String VERSION_NAME = "2.2.7";
}
