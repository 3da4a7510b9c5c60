// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.dispatcher;

import android.os.Parcel;
import android.os.Parcelable;

/** An error reported for a request uri: a code and a message. */
public class Error implements Parcelable {

    private final int mCode;
    private final String mMessage;

    public Error(int code, String message) {
        mCode = code;
        mMessage = message;
    }

    protected Error(Parcel in) {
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
        return "Error[" + mCode + ", " + mMessage + "]";
    }

    public static final Creator<Error> CREATOR = new Creator<Error>() {
        @Override
        public Error createFromParcel(Parcel in) {
            return new Error(in);
        }

        @Override
        public Error[] newArray(int size) {
            return new Error[size];
        }
    };
}
