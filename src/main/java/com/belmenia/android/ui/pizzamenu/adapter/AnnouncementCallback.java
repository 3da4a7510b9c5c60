package com.belmenia.android.ui.pizzamenu.adapter;

/**
 * Lets a view holder request a spoken announcement without holding a view reference.
 */
public interface AnnouncementCallback {
    void announceForAccessibility(String text);
}
