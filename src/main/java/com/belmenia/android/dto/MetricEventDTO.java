package com.belmenia.android.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder for a metric's topic, action and additional text; any field may be null and
 * survives the parcel round trip as null.
 */
public class MetricEventDTO implements Parcelable {

  private String topic;
  private String action;
  private String additional;

  public MetricEventDTO(String topic, String action, String additional) {
    super();
    this.topic = topic;
    this.action = action;
    this.additional = additional;
  }

  public String getTopic() {
    return topic;
  }

  public void setTopic(String topic) {
    this.topic = topic;
  }

  public String getAction() {
    return action;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public String getAdditional() {
    return additional;
  }

  public void setAdditional(String additional) {
    this.additional = additional;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeString(this.topic);
    parcel.writeString(this.action);
    parcel.writeString(this.additional);
  }

  public MetricEventDTO() {

  }

  /**
   * Reads in the same order writeToParcel wrote: topic, action, additional.
   */
  protected MetricEventDTO(Parcel in) {
    this.topic = in.readString();
    this.action = in.readString();
    this.additional = in.readString();
  }

  /**
   * Android uses this creator to rebuild instances and arrays when the object is unparcelled.
   */
  public static final Parcelable.Creator<MetricEventDTO> CREATOR = new Parcelable.Creator<MetricEventDTO>() {
    public MetricEventDTO createFromParcel(Parcel source) {
      return new MetricEventDTO(source);
    }

    public MetricEventDTO[] newArray(int size) {
      return new MetricEventDTO[size];
    }
  };

}
