package com.belmenia.android.models.pixels;

import android.text.TextUtils;

/**
 * One configuration entry, holding its raw string value and typed accessors that fall back to a
 * default when the value is empty.
 */
public class PixelsConfigType {

        public enum ConfigKey {
            SideMenuHidePixels,
            HomePageHidePixelsDeepLink,
            PixelsURL,
            TermsAndConditionsPixels,
            PixelsSurveyURL,
            PixelsLeftNavigationDrawer,
            PixelsWebViewTitle
        }

        private final ConfigKey mKey;
        private final String mValue;
        private final String mDescription;

        public PixelsConfigType(ConfigKey key, String value, String description) {
            mKey = key;
            mValue = value;
            mDescription = description;
        }

        public ConfigKey getKey() {
            return mKey;
        }

        /**
         * Boolean.valueOf is true only for "true" in any case; null, empty or any other text gives
         * false.
         */
        public boolean getValueAsBoolean() {
            return Boolean.valueOf(mValue);
        }

        /**
         * Only an empty or null value uses the default; text like "yes" still gives false.
         */
        public boolean getValueAsBoolean(boolean defaultValue) {
            return !TextUtils.isEmpty(mValue) ? Boolean.valueOf(mValue) : defaultValue;
        }

        public String getValue(String defaultValue) {
            return !TextUtils.isEmpty(mValue) ? mValue : defaultValue;
        }

        /**
         * Both an empty value and text that is not an integer, such as "1.5", return the default.
         */
        public int getValueAsInt(int defaultValue) {
            if (!TextUtils.isEmpty(mValue)) {
                try {
                    return Integer.parseInt(mValue);
                } catch (NumberFormatException e) {
                    return defaultValue;
                }
            }
            return defaultValue;
        }

        public String getDescription(String defaultValue) {
            return !TextUtils.isEmpty(mDescription) ? mDescription : defaultValue;
        }
}
