/*
 * A list row model for a day header. The stored date string is reformatted for display on each
 * read, and the type constant sets this row apart from other rows.
 */
package com.belmenia.android.ui.accountsummary.data;

import com.belmenia.android.utils.DateUtils;

/**
 * Header row of one day of charges. The date is the folio's charge date ("MM/dd/yyyy").
 */
public class DateItem extends ListItem {

    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /** The day as shown: "Monday, Jan 5"; a date in another form is shown as it is. */
    public String getConvertedDate() {
        // This is worked out again on every call, and nothing is cached.
        return DateUtils.convertDateStringToNewFormat(date, "MM/dd/yyyy", "EEEE, MMM d");
    }

    @Override
    public int getType() {
        return TYPE_DATE;
    }
}
