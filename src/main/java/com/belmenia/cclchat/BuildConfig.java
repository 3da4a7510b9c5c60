package com.belmenia.cclchat;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.belmenia.cclchat";
  public static final String BUILD_TYPE = "release";
}
