package com.belmenia.ccldelivery;

public final class BuildConfig {

	public static final boolean DEBUG = Boolean.parseBoolean("true");
	public static final String LIBRARY_PACKAGE_NAME = "com.belmenia.ccldelivery";
	public static final String BUILD_TYPE = "release";
}
