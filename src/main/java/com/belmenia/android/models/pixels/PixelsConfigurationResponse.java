package com.belmenia.android.models.pixels;

import com.google.gson.annotations.SerializedName;

/**
 * Only the configurations have accessors; the home and purchase configs are parsed but not exposed
 * here.
 */
public class PixelsConfigurationResponse {

    @SerializedName("Configurations")
    private PixelsConfigurationItem[] mConfigurations;

    @SerializedName("PixelsHomeConfig")
    private PixelsHomeConfig mPixelsHomeConfig;

    @SerializedName("PurchaseConfigs")
    private PixelsPurchaseConfigs[] mPixelsPurchaseConfigs;

    public PixelsConfigurationItem[] getConfigurations() {
        return mConfigurations;
    }

    public void setConfigurations(PixelsConfigurationItem[] configurations) {
        this.mConfigurations = configurations;
    }
}
