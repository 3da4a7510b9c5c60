// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.service;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

/**
 * Work run by {@link OperationService}: its tasks, then onSuccess with the finished tasks or
 * onFailure with the first error. Subclasses write their own state after calling
 * {@code super.writeToParcel} and read it after {@code super(in)}, and declare a CREATOR.
 */
public abstract class Operation implements Parcelable {

    private final Uri mUri;
    private final Priority mPriority;

    public Operation(Uri uri) {
        this(uri, Priority.MEDIUM);
    }

    public Operation(Uri uri, Priority priority) {
        mUri = uri;
        mPriority = priority != null ? priority : Priority.MEDIUM;
    }

    public Operation(Parcel in) {
        mUri = in.readParcelable(Uri.class.getClassLoader());
        mPriority = Priority.values()[in.readInt()];
    }

    public Uri getUri() {
        return mUri;
    }

    public Priority getPriority() {
        return mPriority;
    }

    public abstract Set<Task<?>> onCreateTasks();

    public abstract void onSuccess(Context context, List<Task<?>> completed);

    public abstract void onFailure(Context context, ServiceError error);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mUri, flags);
        dest.writeInt(mPriority.ordinal());
    }
}
