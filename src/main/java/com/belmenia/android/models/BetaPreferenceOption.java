/*
 * Holds a pending choice for one BetaPreference. The constructor copies the stored state once, and
 * setState changes only that copy. The preference keeps its old state until the caller writes this
 * value back to it.
 */
package com.belmenia.android.models;

/**
 * A row of the beta options list: the feature and the state picked for it, which is written to
 * the feature only when the settings are saved.
 */
public class BetaPreferenceOption {

    private final BetaPreference preference;
    private String state;

    public BetaPreferenceOption(BetaPreference preference) {
        this.preference = preference;
        this.state = preference.getState();
    }

    public BetaPreference getPreference() {
        return preference;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
