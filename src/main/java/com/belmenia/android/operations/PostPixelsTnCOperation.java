package com.belmenia.android.operations;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.eventbus.PixelsTnCOperationEvent;
import com.belmenia.android.services.network.PostPixelsTnCTask;

import de.greenrobot.event.EventBus;

import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PostPixelsTnCOperation extends Operation {

    /**
     * This CREATOR is not final, unlike the other operations, so it can be reassigned.
     */
    public static Parcelable.Creator<PostPixelsTnCOperation> CREATOR = new Parcelable.Creator<PostPixelsTnCOperation>() {
        @Override
        public PostPixelsTnCOperation createFromParcel(Parcel source) {
            return new PostPixelsTnCOperation(source);
        }

        @Override
        public PostPixelsTnCOperation[] newArray(int size) {
            return new PostPixelsTnCOperation[size];
        }
    };
    protected boolean mTermsAccepted;

    public PostPixelsTnCOperation(Uri uri, boolean termsAccepted) {
        super(uri);
        mTermsAccepted = termsAccepted;
    }

    /**
     * The boolean is carried as an int; any value above 0 reads back as true.
     */
    public PostPixelsTnCOperation(Parcel in) {
        super(in);
        mTermsAccepted = in.readInt() > 0;
    }

    @Override
    public Set<Task<?>> onCreateTasks() {
        Set<Task<?>> tasks = new HashSet<>();
        tasks.add(new PostPixelsTnCTask(mTermsAccepted));
        return tasks;
    }

    /**
     * Codes 2 and 3 are separate from the get operation's 0 and 1, so one event type can serve
     * both.
     */
    @Override
    public void onSuccess(Context context, List<Task<?>> list) {
        // 2: terms posted successfully
        EventBus.getDefault().post(new PixelsTnCOperationEvent(2));
    }

    @Override
    public void onFailure(Context context, ServiceError serviceError) {
        // 3: posting terms failed
        EventBus.getDefault().post(new PixelsTnCOperationEvent(3));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Writes 1 or 0 to match the int check in the Parcel constructor.
        dest.writeInt(mTermsAccepted ? 1 : 0);
    }

}
