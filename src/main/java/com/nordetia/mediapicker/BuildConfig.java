package com.nordetia.mediapicker;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.nordetia.mediapicker";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "playstore";
}
