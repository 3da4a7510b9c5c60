package com.belmenia.cclanalytics;

/**
 * 
 * Automatically generated file. Do not modify!
 */
public final class BuildConfig {
public final static boolean DEBUG = Boolean.parseBoolean("true");
public final static String LIBRARY_PACKAGE_NAME = "com.belmenia.cclanalytics";
public final static String BUILD_TYPE = "release";
}
