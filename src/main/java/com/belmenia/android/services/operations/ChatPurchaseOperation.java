package com.belmenia.android.services.operations;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.tasks.ChatPurchaseTask;

import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Operation that runs a chat purchase for the given folio number and password
 */
public class ChatPurchaseOperation extends Operation {

    private final String mFolioNumber;
    private final String mPassword;

    /**
     * Builds the operation with null folio number and password, which are passed on to the task as
     * they are.
     */
    public ChatPurchaseOperation(Uri notifyUri) {
        this(notifyUri, null, null);
    }

    public ChatPurchaseOperation(Uri notifyUri, String folioNumber, String password) {
        super(notifyUri);
        mFolioNumber = folioNumber;
        mPassword = password;
    }

    /**
     * Reads both strings in the order writeToParcel writes them; a null written is read back as
     * null.
     */
    public ChatPurchaseOperation(Parcel in) {
        super(in);
        mFolioNumber = in.readString();
        mPassword = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The password is written into the parcel together with the folio number.
        super.writeToParcel(dest, flags);
        dest.writeString(mFolioNumber);
        dest.writeString(mPassword);
    }

    @Override
    public Set<Task<?>> onCreateTasks() {
        Set<Task<?>> tasks = new HashSet<>();
        tasks.add(new ChatPurchaseTask(mFolioNumber, mPassword));
        return tasks;
    }

    /**
     * Nothing is notified on success or failure, so the task alone handles any result.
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
    public static Parcelable.Creator<ChatPurchaseOperation> CREATOR =
            new Parcelable.Creator<ChatPurchaseOperation>() {

                @Override
                public ChatPurchaseOperation createFromParcel(Parcel in) {
                    return new ChatPurchaseOperation(in);
                }

                @Override
                public ChatPurchaseOperation[] newArray(int size) {
                    return new ChatPurchaseOperation[size];
                }
            };
}
