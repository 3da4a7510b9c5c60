package com.belmenia.android.models;

import androidx.annotation.NonNull;

import com.belmenia.android.models.ConfigType.ConfigKey;

import java.util.HashMap;

/**
 * The Configuration Wrapper.
 */
public class ConfigurationWrapper {

    /**
     * The map is held by reference, so later changes the caller makes to it are visible here and
     * calls to put change the caller's map.
     */
    private final HashMap<ConfigKey, ConfigType> mConfig;

    /**
     * Default constructor.
     *
     * @param config the config
     */
    public ConfigurationWrapper(HashMap<ConfigKey, ConfigType> config) {
        mConfig = config;
    }

    /**
     * Gets config type.
     *
     * @param key the key
     * @return the config type
     */
    public ConfigType get(ConfigKey key) {
        // A missing key produces a fresh ConfigType with an empty value each time, so the value
        // getters fall back to their defaults instead of failing on null.
        ConfigType value = mConfig.get(key);
        if (value == null) {
            value = new ConfigType(key, "", "");
        }

        return value;
    }

    /**
     * Add or update Key value
     */
    public ConfigType put(ConfigKey key, String value) {
        ConfigType old = mConfig.get(key);
        // The new entry always has an empty description, which replaces any description the old
        // entry had.
        mConfig.put(key, new ConfigType(key, value, ""));
        // This returns the previous entry, or null if there was none, and not the ConfigType just
        // stored.
        return old;
    }

    /**
     * Test to make sure the config map contains values.
     *
     * @return the boolean
     */
    public boolean isValid() {
        // A null map and an empty map both count as invalid.
        return mConfig != null && mConfig.size() > 0;
    }

    /**
     * Checks whether specific key present or not
     *
     * @param key the key
     * @return the boolean
     */
    public boolean containsKey(@NonNull ConfigKey key) {
        return mConfig.containsKey(key);
    }

}
