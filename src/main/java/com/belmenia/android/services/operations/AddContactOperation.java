package com.belmenia.android.services.operations;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.services.network.PutAddContactTask;

import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Operation that adds a new participant contact by running a PUT task
 */
public class AddContactOperation extends Operation {

    /**
     * Chat id of the participant to add, carried across the parcel boundary.
     */
    private final String mChatId;

    public AddContactOperation(Uri notifyUri, String chatId) {
        super(notifyUri);
        mChatId = chatId;
    }

    /**
     * Field read order must match writeToParcel after the base class state.
     */
    public AddContactOperation(Parcel in) {
        super(in);
        mChatId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mChatId);
    }

    @Override
    public Set<Task<?>> onCreateTasks() {
        Set<Task<?>> tasks = new HashSet<>();
        tasks.add(new PutAddContactTask(mChatId));
        return tasks;
    }

    /**
     * Success and failure are both silent, so nothing here tells observers the contact list
     * changed.
     */
    @Override
    public void onSuccess(Context context, List<Task<?>> results) {

    }

    @Override
    public void onFailure(Context context, ServiceError error) {

    }

    /**
     * Parcelable creator used to rebuild the operation from its parcel.
     */
    public static Parcelable.Creator<AddContactOperation> CREATOR =
            new Parcelable.Creator<AddContactOperation>() {

                @Override
                public AddContactOperation createFromParcel(Parcel source) {
                    return new AddContactOperation(source);
                }

                @Override
                public AddContactOperation[] newArray(int size) {
                    return new AddContactOperation[size];
                }
            };
}
