package com.belmenia.android.ui.tip.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Filled by Gson through the no-arg constructor; the NonNull markers are not enforced, so a body
 * missing Status or Message leaves those fields null.
 */
public class TipResponse implements Parcelable {

    @Expose
    @SerializedName("Status")
    @NonNull
    private String status;

    @Expose
    @SerializedName("Message")
    @NonNull
    private String message;

    @Expose
    @SerializedName("Data")
    @Nullable
    private String data;

    @NonNull
    public String getStatus() {
        return status;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    @Nullable
    public String getData() {
        return data;
    }

    public TipResponse() {
        //Empty
    }

    /**
     * Field order here must stay status, message, data to match writeToParcel.
     */
    protected TipResponse(Parcel in) {
        status = in.readString();
        message = in.readString();
        data = in.readString();
    }

    /**
     * CREATOR must be a public static field of type Parcelable.Creator for Android to unparcel
     * this class; a named nested class serves instead of an anonymous one.
     */
    public static final TipResponse.Creator CREATOR = new TipResponse.Creator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(message);
        dest.writeString(data);
    }

    public static class Creator implements Parcelable.Creator<TipResponse> {
        @Override
        public TipResponse createFromParcel(Parcel in) {
            return new TipResponse(in);
        }

        @Override
        public TipResponse[] newArray(int size) {
            return new TipResponse[size];
        }
    }
}
