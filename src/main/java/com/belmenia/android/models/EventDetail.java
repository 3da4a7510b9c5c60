package com.belmenia.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Calendar;

/**
 * Pojo to save details of a calendar event.
 */
public class EventDetail implements Parcelable {

  @NonNull private String          eventId;
  @NonNull private Calendar        date;

  public EventDetail(@NonNull String id,@NonNull Calendar dateTime){
    this.eventId = id;
    this.date = dateTime;
  }


  /**
   * The date is rebuilt from epoch millis in the default time zone, so a zone set on the original
   * Calendar is not carried over.
   */
  private EventDetail(Parcel in) {
    eventId = in.readString();
    date = Calendar.getInstance();
    date.setTimeInMillis(in.readLong());
  }

  @NonNull public String getEventId() {
    return eventId;
  }

  @NonNull public Calendar getDate() {
    return date;
  }

  /**
   * Write order must match the Parcel constructor: id first, then millis.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(eventId);
    dest.writeLong(date.getTimeInMillis());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<EventDetail> CREATOR = new EventDetailCreator();
  private static class EventDetailCreator implements Creator<EventDetail> {
    @Override
    public EventDetail createFromParcel(Parcel in) {
      return new EventDetail(in);
    }

    @Override
    public EventDetail[] newArray(int size) {
      return new EventDetail[size];
    }
  }
}
