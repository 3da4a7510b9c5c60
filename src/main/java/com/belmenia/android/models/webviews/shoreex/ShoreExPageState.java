package com.belmenia.android.models.webviews.shoreex;

import org.json.JSONObject;

/**
 * Wraps the page data reported by the web app; null is stored as given.
 */
public class ShoreExPageState {
    private final JSONObject mPageData;

    public ShoreExPageState(JSONObject pageData) {
        mPageData = pageData;
    }

    public JSONObject getPageData() {
        return mPageData;
    }
}
