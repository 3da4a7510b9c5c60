package com.belmenia.android;

import com.belmenia.android.debug.LoginValues;

/**
 * Build settings of the app. The release build talks to the ship's own servers.
 */
public final class BuildConfig {
    public static final LoginValues.ServerSet DEFAULT_SERVERSET = LoginValues.ServerSet.CARNIVAL_ON_SHIP;

    private BuildConfig() {
    }
}
