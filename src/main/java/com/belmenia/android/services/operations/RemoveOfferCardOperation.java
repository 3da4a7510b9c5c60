package com.belmenia.android.services.operations;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.services.network.PutRemoveOfferCardTask;

import io.pivotal.arca.dispatcher.ErrorBroadcaster;
import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Operation to remove an active offer card.<br/>
 * Notifies the operation's Uri.
 * 
 */
public class RemoveOfferCardOperation extends Operation {

    /**
     * Rebuilds the operation with the targeted offer guest id.
     */
    public static Parcelable.Creator<RemoveOfferCardOperation> CREATOR = new Parcelable.Creator<RemoveOfferCardOperation>() {
                                                                   public RemoveOfferCardOperation createFromParcel(Parcel in) {
                                                                       return new RemoveOfferCardOperation(in);
                                                                   }

                                                                   public RemoveOfferCardOperation[] newArray(int size) {
                                                                       return new RemoveOfferCardOperation[size];
                                                                   }
                                                               };

    private String mTargetedOfferGuestId;

    /**
     * Constructor.
     * 
     * @param uri
     * @param targetedOfferGuestId
     *            String containing targetedOfferGuestId for the card.
     */
    public RemoveOfferCardOperation(Uri uri, String targetedOfferGuestId) {
        super(uri);
        mTargetedOfferGuestId = targetedOfferGuestId;
    }

    public RemoveOfferCardOperation(Parcel in) {
        super(in);
        // Read after the base state, mirroring writeToParcel.
        mTargetedOfferGuestId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(mTargetedOfferGuestId);
    }

    @Override
    public Set<Task<?>> onCreateTasks() {
        Set<Task<?>> tasks = new HashSet<Task<?>>();
        // A single PUT task removes the card identified by the targeted offer guest id.
        tasks.add(new PutRemoveOfferCardTask(mTargetedOfferGuestId));
        return tasks;
    }

    @Override
    public void onSuccess(Context context, List<Task<?>> tasks) {
        // Only the request URI is notified. Offer tables are not, unless that URI is one of them.
        context.getContentResolver().notifyChange(getUri(), null);
    }

    @Override
    public void onFailure(Context context, ServiceError error) {
        // On failure no notification is sent, so observers keep the card until the next refresh.
        ErrorBroadcaster.broadcast(context, getUri(), error.getCode(), error.getMessage());

    }
}
