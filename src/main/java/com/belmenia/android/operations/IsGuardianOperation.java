package com.belmenia.android.operations;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.tasks.IsGuardianTask;

import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * An Operation that verifies if the current guest is a guardian.
 * <p/>
 */
public class IsGuardianOperation extends Operation {

    /**
     * Rebuilds the operation from a Parcel; the field order must match writeToParcel.
     */
    public static final Parcelable.Creator<IsGuardianOperation> CREATOR = new Parcelable.Creator<IsGuardianOperation>() {
        @Override
        public IsGuardianOperation createFromParcel(Parcel in) {
            return new IsGuardianOperation(in);
        }

        @Override
        public IsGuardianOperation[] newArray(int size) {
            return new IsGuardianOperation[size];
        }
    };

    private String mGuardianFolio;
    private String mGuardianPassword;

    /**
     * See {@link IsGuardianOperation}
     *
     * @param uri for the broadcaster to alert when done.
     */
    public IsGuardianOperation(Uri uri, String guardianFolio, String guardianPass) {
        super(uri);
        mGuardianFolio = guardianFolio;
        mGuardianPassword = guardianPass;
    }

    /**
     * Reads the folio and then the password, the same order in which writeToParcel writes them.
     */
    public IsGuardianOperation(Parcel in) {
        super(in);
        mGuardianFolio = in.readString();
        mGuardianPassword = in.readString();
    }

    @Override
    public Set<Task<?>> onCreateTasks() {
        Set<Task<?>> tasks = new HashSet<>();

        // Return whether or not the current guest is a guardian.
        tasks.add(new IsGuardianTask(mGuardianFolio, mGuardianPassword));

        return tasks;
    }

    /**
     * No result is broadcast or posted here, so listeners need some other way to learn the
     * outcome.
     */
    @Override
    public void onSuccess(Context context, List<Task<?>> tasks) {

    }

    @Override
    public void onFailure(Context context, ServiceError serviceError) {

    }

    /**
     * The password is written into the Parcel, so it travels wherever the operation is sent.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mGuardianFolio);
        dest.writeString(mGuardianPassword);
    }
}
