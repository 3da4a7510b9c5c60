package com.belmenia.android.models.webviews.shoreex;

import org.json.JSONObject;

/**
 * Immutable pairing of a navigation event with the page data it came with; either may be null.
 */
public class ShoreExNavState {
    private final JSONObject mPageData;
    private final ShoreExNavEvent mNavEvent;

    public ShoreExNavState(ShoreExNavEvent navEvent, JSONObject pageData) {
        mNavEvent = navEvent;
        mPageData = pageData;
    }

    public ShoreExNavEvent getNavEvent() {
        return mNavEvent;
    }

    public JSONObject getPageData() {
        return mPageData;
    }
}
