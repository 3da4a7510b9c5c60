package com.belmenia.android.services.operations;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.services.network.DeleteDeclineContactTask;

import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Operation that declines a contact request by running a DELETE task
 */
public class DeclineContactOperation extends Operation {

    /**
     * Chat id of the contact request to decline, sent to the DELETE task.
     */
    private String mChatId;

    public DeclineContactOperation(Uri notifyUri, String chatId) {
        super(notifyUri);
        mChatId = chatId;
    }

    /**
     * Field read order must match writeToParcel after the base class state.
     */
    public DeclineContactOperation(Parcel in) {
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
        tasks.add(new DeleteDeclineContactTask(mChatId));
        return tasks;
    }

    /**
     * Neither callback notifies observers, so views showing pending requests are not refreshed
     * from here.
     */
    @Override
    public void onSuccess(Context context, List<Task<?>> results) {

    }

    @Override
    public void onFailure(Context context, ServiceError error) {

    }

    /**
     * Parcelable creator for rebuilding the operation.
     */
    public static Parcelable.Creator<DeclineContactOperation> CREATOR =
            new Parcelable.Creator<DeclineContactOperation>() {

                @Override
                public DeclineContactOperation createFromParcel(Parcel source) {
                    return new DeclineContactOperation(source);
                }

                @Override
                public DeclineContactOperation[] newArray(int size) {
                    return new DeclineContactOperation[size];
                }
            };
}
