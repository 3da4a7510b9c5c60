package com.belmenia.android.models.pixels;

import java.util.HashMap;

/**
 * A null map acts as an empty one.
 */
public class PixelsConfigurationWrapper {

    private HashMap<PixelsConfigType.ConfigKey, PixelsConfigType> mConfig;

    public PixelsConfigurationWrapper(HashMap<PixelsConfigType.ConfigKey, PixelsConfigType> config) {
        this.mConfig = config;
    }

    /**
     * Never returns null: a missing key gives an entry with empty value and description, so the
     * typed getters fall back to their defaults.
     */
    public PixelsConfigType get(PixelsConfigType.ConfigKey key) {
        PixelsConfigType item = mConfig != null ? mConfig.get(key) : null;
        return item != null ? item : new PixelsConfigType(key, "", "");
    }

    public boolean isValid() {
        return mConfig != null && mConfig.size() > 0;
    }
}
