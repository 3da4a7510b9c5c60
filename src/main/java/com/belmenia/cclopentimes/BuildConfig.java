package com.belmenia.cclopentimes;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.belmenia.cclopentimes";

  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String BUILD_TYPE = "release";
}
