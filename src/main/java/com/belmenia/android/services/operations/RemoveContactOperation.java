package com.belmenia.android.services.operations;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.services.network.DeleteRemoveContactTask;

import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RemoveContactOperation extends Operation {

    /**
     * Rebuilds the operation with its chat id.
     */
    public static Parcelable.Creator<RemoveContactOperation> CREATOR = new Parcelable.Creator<RemoveContactOperation>() {
                                                            public RemoveContactOperation createFromParcel(Parcel in) {
                                                                return new RemoveContactOperation(in);
                                                            }

                                                            public RemoveContactOperation[] newArray(int size) {
                                                                return new RemoveContactOperation[size];
                                                            }
                                                        };

    /**
     * The id of the contact to delete. It is final and is passed through to the task unchanged.
     */
    private final String mChatId;

    public RemoveContactOperation(Uri uri, String chatId) {
        super(uri);
        mChatId = chatId;
    }

    public RemoveContactOperation(Parcel in) {
        super(in);
        // Read after the base state, in the same order that writeToParcel writes it.
        mChatId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(mChatId);
    }

    @Override
    public Set<Task<?>> onCreateTasks() {
        Set<Task<?>> tasks = new HashSet<Task<?>>();
        // A single delete task runs for this chat id.
        tasks.add(new DeleteRemoveContactTask(mChatId));
        return tasks;
    }

    @Override
    public void onSuccess(Context context, List<Task<?>> tasks) {

    }

    @Override
    public void onFailure(Context context, ServiceError error) {

    }

}
