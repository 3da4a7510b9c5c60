package com.belmenia.android.models.webviews.shoreex;

/**
 * Navigation actions the web app can request from the native screen.
 */
public enum  ShoreExNavEvent {
    MENU,
    BACK,
    BACK_HIDDEN
}
