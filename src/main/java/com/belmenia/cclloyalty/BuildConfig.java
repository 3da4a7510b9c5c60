package com.belmenia.cclloyalty;

public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "com.belmenia.cclloyalty";
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
