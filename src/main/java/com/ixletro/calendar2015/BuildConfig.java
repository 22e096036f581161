package com.ixletro.calendar2015;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ixletro.calendar2015";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 108;
  public static final String VERSION_NAME = "Manipuri Calendar 1.9.5";
  public static final String ENVIRONMENT = "PROD";
  // Field from the project's or its dependencies' BuildConfig files
  public static final boolean IS_DEV_BUILD = false;
}
