package com.nordetia.expandablerecyclerview;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.nordetia.expandablerecyclerview";
  public static final String BUILD_TYPE = "playstore";
}
