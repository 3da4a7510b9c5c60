package com.belmenia.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

/**
 * Port details model object.
 */
public class PortDetailsItem implements Parcelable {

    /**
     * Has no ColumnName; the column comes from getDate.
     */
    @SerializedName("Date")
    public String date;

    @SerializedName("WeekDay")
    @ColumnName("week_day")
    public String weekDay;

    @SerializedName("Code")
    @ColumnName("code")
    public String code;

    @SerializedName("Number")
    @ColumnName("number")
    public String number;

    @SerializedName("Day")
    @ColumnName("day")
    public String day;

    @SerializedName("Name")
    @ColumnName("name")
    public String name;

    @SerializedName("Priority")
    @ColumnName("priority")
    public String priority;

    @SerializedName("IsHidden")
    @ColumnName("is_hidden")
    public String isHidden;

    public PortDetailsItem() {
    }

    /**
     * Constructor to use when re-constructing object
     * from a parcel
     *
     * @param in The current parcel we are reading from
     */
    private PortDetailsItem(Parcel in) {
        // This order differs from the field declaration order but must stay identical to
        // writeToParcel.
        number = in.readString();
        day = in.readString();
        name = in.readString();
        code = in.readString();
        weekDay = in.readString();
        date = in.readString();
        priority = in.readString();
        isHidden = in.readString();
    }

    /**
     * Exposes the date column without its timezone; the raw date field keeps it and is what gets
     * parcelled.
     */
    @ColumnName("date")
    public String getDate() {
        return StringUtils.parseOutTimezone(date);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(number);
        dest.writeString(day);
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(weekDay);
        dest.writeString(date);
        dest.writeString(priority);
        dest.writeString(isHidden);

    }

    public static final Parcelable.Creator<PortDetailsItem> CREATOR
            = new Parcelable.Creator<PortDetailsItem>() {
        @Override
        public PortDetailsItem createFromParcel(Parcel in) {
            return new PortDetailsItem(in);
        }

        @Override
        public PortDetailsItem[] newArray(int size) {
            return new PortDetailsItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
