package com.belmenia.android.services;

import com.belmenia.android.utils.DateUtils;

import java.util.Calendar;

/**
 * A point in time held in a GMT calendar, valid when built and marked invalid only by code in this
 * package.
 */
public class ShipTime {
    
    private final Calendar mCalendar = DateUtils.getGmtCalendar();
    private boolean mIsValid;
    
    public ShipTime(long millis) {
        mCalendar.setTimeInMillis(millis);
        mIsValid = true;
    }
    
    public Calendar getShipTimeCalendar() {
        // Returns the inner calendar itself, so changes made by a caller affect this ShipTime.
        return mCalendar;
    }
    
    void setInvalid() {
        mIsValid = false;
    }
    
    public boolean isValid() {
        return mIsValid;
    }
    
    @Override
    public String toString() {
        // Seconds precision with no zone suffix, even though the calendar is in GMT.
        return DateUtils.getFormattedStringFromCalendar(mCalendar, "yyyy-MM-dd'T'HH:mm:ss");
    }
}
