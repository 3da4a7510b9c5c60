package com.belmenia.android.services.operations;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.services.network.GetMapsTask;

import io.pivotal.arca.dispatcher.ErrorBroadcaster;
import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Operation to read map data and store it locally.<br/>
 * Notifies POI_TABLE, DECK_TABLE, POI_CATEGORY_LINK_TABLE, POI_LIST_VIEW, EVENT_FILTER_VIEW.
 * 
 */
public class MapsOperation extends Operation {
    
    /**
     * Android calls this creator to rebuild the operation from a Parcel. It only restores the
     * state held by the base Operation, because this class has no fields of its own.
     */
    public static Parcelable.Creator<MapsOperation> CREATOR = new Parcelable.Creator<MapsOperation>() {
                                                                public MapsOperation createFromParcel(Parcel in) {
                                                                    return new MapsOperation(in);
                                                                }

                                                                public MapsOperation[] newArray(int size) {
                                                                    return new MapsOperation[size];
                                                                }
                                                            };

    public MapsOperation(Uri uri) {
        super(uri);
    }

    public MapsOperation(Parcel in) {
        super(in);
    }

    @Override
    public Set<Task<?>> onCreateTasks() {
        Set<Task<?>> tasks = new HashSet<Task<?>>();
        tasks.add(new GetMapsTask());
        return tasks;
    }

    @Override
    public void onSuccess(Context context, List<Task<?>> tasks) {
        //Update the specific tables for this change for immediate UI reflections
        ContentResolver resolver = context.getContentResolver();
        // These notifications must cover every table and view the map fetch can change. If one is
        // dropped, cursors on that URI keep showing stale data until something else notifies it.
        resolver.notifyChange(CarnivalContentProvider.Uris.POI_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.DECK_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.POI_CATEGORY_LINK_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.POI_LIST_VIEW, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.EVENT_FILTER_VIEW,  null);

    }

    @Override
    public void onFailure(Context context, ServiceError error) {
        // Failures go out as a broadcast keyed by this operation's URI, so listeners can match the
        // error to the request.
        ErrorBroadcaster.broadcast(context, getUri(), error.getCode(), error.getMessage());
    }

    

}
