package com.belmenia.android.config;

/**
 * Default configuration values.
 */
public final class ConfigDefaults {
    /**
     * Empty and about:blank values act as harmless placeholders until real configuration is
     * loaded.
     */
    public static final String SHIP_NAME = "";
    public static final String FEEDBACK_URL = "about:blank";
    public static final String WALL_OF_MOMENTS_URL = "about:blank";
    public static final String TERMS_AND_CONDITION = "about:blank";
    public static final String PIXELS_WEBAPP_URL = "about:blank";
    public static final String PIXELS_TNC_URL = "about:blank";
    public static final String SHOREEX_WEBAPP_URL = "about:blank";
    /**
     * The only URL default that points to a real site rather than about:blank.
     */
    public static final String END_OF_VOYAGE_FEEDBACK_URL = "http://cruiseline.example";
    public static final String INTERNET_SITE_URL = "about:blank";

    public static final int NUM_HOME_SCREEN_PROMO_WITH_PHOTO = 2;
    public static final int NUM_HOME_SCREEN_CHAT_ITEMS = 0;
    public static final int ADULT_AGE = 16;

    public static final String PIZZA_ENTRY_POINT = "pizza_entry_point";

    /**
     * Stored as a string, so callers must parse it as a boolean.
     */
    public static final String HIDE_SHIP_TIME = "false";

    public static final int NUM_DRINK_CAROUSEL_PROMO = 5;
    public static final int NUM_FOOD_CAROUSEL_PROMO = 5;
    public static final int NUM_EVENT_CAROUSEL_PROMO = 5;
}
