package com.belmenia.android.models;

import com.google.gson.annotations.SerializedName;

/**
 * An entry holding only an event id. Gson does not fill mIsFavourited, so a parsed item has it
 * true unless it is set later.
 */
public class FavouriteItem
{
    @SerializedName("EventId")
    private String mEventId;

    private boolean mIsFavourited = true; //Favourite items are by default favourited

    public boolean getIsFavourited() {
        return mIsFavourited;
    }

    public void setIsFavourited(boolean isFavourited) {
        mIsFavourited = isFavourited;
    }

    public String getEventId()
    {
        return mEventId;
    }

    public void setEventId(String mEventId)
    {
        this.mEventId = mEventId;
    }
}
