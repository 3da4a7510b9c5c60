package com.belmenia.android.listeners;

/**
 * Callback for a click on the weather icon.
 */
public interface WeatherIconOnClickListener {
    /**
     * User has clicked on the weather icon.
     */
    void weatherIconClick();
}
