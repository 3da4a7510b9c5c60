package com.belmenia.cclevent;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public final class BuildConfig {
  private static transient boolean[] $jacocoData;

  public static final boolean DEBUG;

  public static final String LIBRARY_PACKAGE_NAME = "com.belmenia.cclevent";

  public static final String BUILD_TYPE = "release";

  static {
    boolean[] $jacocoInit = $jacocoInit();
    DEBUG = Boolean.parseBoolean("true");
    $jacocoInit[1] = true;
  }

  public BuildConfig() {
    $jacocoInit()[0] = true;
  }

  private static boolean[] $jacocoInit() {
    boolean[] zArr = $jacocoData;
    if (zArr != null) {
      return zArr;
    }
    boolean[] jacocoInit = Offline.getProbes(6458167826692205117L, "com/belmenia/cclevent/BuildConfig", 2);
    $jacocoData = jacocoInit;
    return jacocoInit;
  }
}
