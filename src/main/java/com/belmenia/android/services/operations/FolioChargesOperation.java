package com.belmenia.android.services.operations;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.services.network.GetFolioChargesTask;

import io.pivotal.arca.dispatcher.ErrorBroadcaster;
import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Loads the charges for one folio number and notifies the channel URI.
 */
public class FolioChargesOperation extends Operation {

    private final String mFolioNumber;

    /**
     * Reads the folio number after the parent state, matching the order in writeToParcel.
     */
    public FolioChargesOperation( Parcel in ) {
        super( in );
        mFolioNumber = in.readString();
    }

    public FolioChargesOperation( Uri channelUri, String folioNumber ) {
        super( channelUri );
        mFolioNumber = folioNumber;
    }

    public static final Parcelable.Creator<FolioChargesOperation> CREATOR = new Parcelable.Creator<FolioChargesOperation>() {
        public FolioChargesOperation createFromParcel( Parcel in ) {
            return new FolioChargesOperation( in );
        }

        public FolioChargesOperation[] newArray( int size ) {
            return new FolioChargesOperation[size];
        }
    };


    @Override
    public void writeToParcel( Parcel out, int flags ) {
        super.writeToParcel( out, flags );
        out.writeString( mFolioNumber );
    }

    @Override
    public Set<Task<?>> onCreateTasks() {

        // Always holds exactly one task; the folio number is passed on unchecked and may be null.
        Set<Task<?>> getFolioChargesTaskSet = new HashSet<Task<?>>();

        GetFolioChargesTask task = new GetFolioChargesTask( mFolioNumber );
        getFolioChargesTaskSet.add( task );


        return getFolioChargesTaskSet;
    }

    @Override
    public void onSuccess( Context context, List<Task<?>> tasks ) {
        ContentResolver resolver = context.getContentResolver();
        // Only the channel URI is notified, so observers of other URIs are not told about new
        // charges.
        resolver.notifyChange( getUri(), null );
    }

    public void onFailure( Context context, ServiceError error ) {
        ErrorBroadcaster.broadcast( context, getUri(), error.getCode(), error.getMessage() );
    }
}
