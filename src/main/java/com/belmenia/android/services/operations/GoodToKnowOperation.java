package com.belmenia.android.services.operations;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.services.network.GetGoodToKnowTask;

import io.pivotal.arca.dispatcher.ErrorBroadcaster;
import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Carries no fields of its own, so it needs no writeToParcel override beyond the parent's.
 */
public class GoodToKnowOperation extends Operation {

    public GoodToKnowOperation( Parcel in ) {
        super( in );
    }

    public GoodToKnowOperation( Uri channelUri ) {
        super( channelUri );
    }

    public static Parcelable.Creator<GoodToKnowOperation> CREATOR = new Parcelable.Creator<GoodToKnowOperation>() {
        public GoodToKnowOperation createFromParcel( Parcel in ) {
            return new GoodToKnowOperation( in );
        }

        public GoodToKnowOperation[] newArray( int size ) {
            return new GoodToKnowOperation[size];
        }
    };

    @Override
    public Set<Task<?>> onCreateTasks() {
        // Always holds exactly one task.
        Set<Task<?>> getExcursionsDetailTaskSet = new HashSet<Task<?>>();

        GetGoodToKnowTask task = new GetGoodToKnowTask();
        getExcursionsDetailTaskSet.add( task );

        return getExcursionsDetailTaskSet;
    }

    public void onSuccess( Context context, List<Task<?>> tasks ) {
        ContentResolver resolver = context.getContentResolver();
        // Only the channel URI is notified; anything that reads the good-to-know data through
        // another URI will not refresh.
        resolver.notifyChange( getUri(), null );
    }

    public void onFailure( Context context, ServiceError error ) {
        ErrorBroadcaster.broadcast( context, getUri(), error.getCode(), error.getMessage() );
    }

}
