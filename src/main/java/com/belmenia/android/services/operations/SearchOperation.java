package com.belmenia.android.services.operations;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.services.network.SearchTask;

import io.pivotal.arca.dispatcher.ErrorBroadcaster;
import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Fetches search results for one filter and, on success, tells observers of the search list table
 * that it changed.
 */
public class SearchOperation extends Operation
{
    public static Parcelable.Creator<SearchOperation> CREATOR = new Parcelable.Creator<SearchOperation>()
    {
        @Override
        public SearchOperation createFromParcel(Parcel source)
        {
            return new SearchOperation(source);
        }

        @Override
        public SearchOperation[] newArray(int size)
        {
            return new SearchOperation[size];
        }
    };

    private String mFilter;

    /**
     * mFilter stays null here, so a null string is parcelled and passed to SearchTask.
     */
    public SearchOperation(Uri uri)
    {
        super(uri);
    }

    public SearchOperation(Uri uri, String filter)
    {
        super(uri);
        mFilter = filter;
    }

    /**
     * Reads must follow writeToParcel's order: base Operation state first, then the filter.
     */
    public SearchOperation(Parcel src)
    {
        super(src);
        mFilter = src.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeString(mFilter);
    }

    @Override
    public Set<Task<?>> onCreateTasks()
    {
        Set<Task<?>> tasks = new HashSet<Task<?>>();
        tasks.add(new SearchTask(mFilter));
        return tasks;
    }

    @Override
    public void onSuccess(Context context, List<Task<?>> tasks)
    {
        // Notifies the fixed search list URI rather than getUri(), so observers of the search
        // table refresh whatever URI started this operation.
        context.getContentResolver().notifyChange(CarnivalContentProvider.Uris.SEARCH_LIST_TABLE, null);
    }

    @Override
    public void onFailure(Context context, ServiceError error)
    {
        // Failures are reported through the dispatcher keyed by this operation's URI, so listeners
        // on that URI get the code and message.
        ErrorBroadcaster.broadcast(context, getUri(), error.getCode(), error.getMessage());
    }
}
