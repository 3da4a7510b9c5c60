package com.belmenia.android.services.operations;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.services.network.PutAcceptContactTask;

import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Operation that accepts a participant contact request by running a PUT task
 */
public class AcceptContactOperation extends Operation {

    /**
     * Chat id sent to the PUT task; it is the only state this operation adds to the parcel.
     */
    private final String mChatId;

    public AcceptContactOperation(Uri notifyUri, String chatId) {
        super(notifyUri);
        mChatId = chatId;
    }

    /**
     * Reads fields in the same order writeToParcel writes them, after the base class state.
     */
    public AcceptContactOperation(Parcel in) {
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
        tasks.add(new PutAcceptContactTask(mChatId));
        return tasks;
    }

    /**
     * No observers are notified on success, so callers must refresh any contact views themselves.
     */
    @Override
    public void onSuccess(Context context, List<Task<?>> results) {

    }

    @Override
    public void onFailure(Context context, ServiceError error) {

    }

    /**
     * Required by Parcelable so the operation can be rebuilt after being passed between
     * components.
     */
    public static Parcelable.Creator<AcceptContactOperation> CREATOR =
            new Parcelable.Creator<AcceptContactOperation>() {

                @Override
                public AcceptContactOperation createFromParcel(Parcel source) {
                    return new AcceptContactOperation(source);
                }

                @Override
                public AcceptContactOperation[] newArray(int size) {
                    return new AcceptContactOperation[size];
                }
            };
}
