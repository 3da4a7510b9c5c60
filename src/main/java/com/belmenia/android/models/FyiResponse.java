package com.belmenia.android.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson wrapper for a date and its array of FyiItem. The getter returns the array itself, and
 * getFyis is null when the key is absent.
 */
public class FyiResponse
{
    @SerializedName("Date")
    private String mDate;

    @SerializedName("Fyis")
    private FyiItem[] mFyis;

    public String getDate()
    {
        return mDate;
    }

    public void setDate(String date)
    {
        mDate = date;
    }

    public FyiItem[] getFyis()
    {
        return mFyis;
    }

    public void setFyis(FyiItem[] fyis)
    {
        mFyis = fyis;
    }
}
