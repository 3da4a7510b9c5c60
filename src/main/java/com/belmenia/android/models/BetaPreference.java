/*
 * Describes one switchable feature: a preference key, a string resource for its label, a fallback
 * state and an optional configuration key. getState and setState go through
 * CarnivalPreferenceManager on every call. Nothing is cached in the object, so two instances with
 * the same key always see the same state. States are plain strings, and this class checks them
 * against no set of allowed values.
 */
package com.belmenia.android.models;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.utils.EventBusUtils;

/**
 * A feature that the beta options screen can force on or off, or leave to the ship's
 * configuration (the middleware state). The chosen state is kept in the shared preferences under
 * the feature's key.
 */
public class BetaPreference {

    private final String sharedPrefKey;
    @StringRes
    private final int description;
    /**
     * Returned by getState for as long as nothing has been stored under sharedPrefKey.
     */
    private final String defaultState;
    /**
     * Null marks a feature that does not depend on the configuration, which makes isEditable true
     * without any check.
     */
    @Nullable
    private final ConfigType.ConfigKey configKey;

    public BetaPreference(String sharedPrefKey, @StringRes int description, String defaultState,
                          @Nullable ConfigType.ConfigKey configKey) {
        this.sharedPrefKey = sharedPrefKey;
        this.description = description;
        this.defaultState = defaultState;
        this.configKey = configKey;
    }

    public String getSharedPrefKey() {
        return sharedPrefKey;
    }

    @StringRes
    public int getDescription() {
        return description;
    }

    /**
     * A feature backed by a configuration key can be changed only once the configuration is known,
     * so the middleware state has something to fall back on; one without a key always can.
     */
    public boolean isEditable() {
        return configKey == null || EventBusUtils.getConfigurationWrapper().isValid();
    }

    public String getState() {
        return CarnivalPreferenceManager.get(sharedPrefKey, defaultState);
    }

    public void setState(String state) {
        CarnivalPreferenceManager.put(sharedPrefKey, state);
    }
}
