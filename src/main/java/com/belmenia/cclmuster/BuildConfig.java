package com.belmenia.cclmuster;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public final class BuildConfig {

    private transient static boolean[] $jacocoData;

    public BuildConfig() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    public static final boolean DEBUG;

    public static final String LIBRARY_PACKAGE_NAME = "com.belmenia.cclmuster";
    public static final String BUILD_TYPE = "release";

    static {
        boolean[] probes = $jacocoInit();
        DEBUG = Boolean.parseBoolean("true");
        probes[1] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(3136099783254394776L, "com/belmenia/cclmuster/BuildConfig", 2);
        $jacocoData = probes;
        return probes;
    }
}
