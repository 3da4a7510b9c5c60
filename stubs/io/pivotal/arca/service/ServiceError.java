// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.service;

import android.os.Parcel;
import android.os.Parcelable;

/** Why an operation failed: a code (0 when none is known) and a message. */
public class ServiceError implements Parcelable {

    private final int mCode;
    private final String mMessage;

    public ServiceError(String message) {
        this(0, message);
    }

    public ServiceError(int code, String message) {
        mCode = code;
        mMessage = message;
    }

    protected ServiceError(Parcel in) {
        mCode = in.readInt();
        mMessage = in.readString();
    }

    public int getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mCode);
        dest.writeString(mMessage);
    }

    @Override
    public String toString() {
        return "ServiceError[" + mCode + ", " + mMessage + "]";
    }

    public static final Creator<ServiceError> CREATOR = new Creator<ServiceError>() {
        @Override
        public ServiceError createFromParcel(Parcel in) {
            return new ServiceError(in);
        }

        @Override
        public ServiceError[] newArray(int size) {
            return new ServiceError[size];
        }
    };
}
