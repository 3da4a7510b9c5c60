package com.belmenia.android.monitors;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.belmenia.android.services.operations.ContactsOperation;
import com.belmenia.android.services.operations.SearchOperation;

import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.dispatcher.QueryResult;
import io.pivotal.arca.monitor.RequestMonitor;
import io.pivotal.arca.service.OperationService;

public class SearchMonitor extends RequestMonitor.AbstractRequestMonitor {
    private String mFilter;
    private Callback mCallback;

    public interface Callback {
        void onSearchCompleted();
    }

    public SearchMonitor(String searchFilter, Callback callback) {
        mFilter = searchFilter;
        mCallback = callback;
    }

    @Override
    public int onPostExecute(Context context, Query query, QueryResult result) {
        // A forced pass fetches; the following non-forced delivery reports completion.
        if (query.shouldForceUpdate()) {
            query.setForceUpdate(false);
            if (getDataFromNetwork(context, query.getUri())) {
                return 2;
            }
        } else {
            // Completion fires on every non-forced delivery, including ones unrelated to a search.
            if(mCallback!=null)
                mCallback.onSearchCompleted();
        }
        return 0;
    }

    private boolean getDataFromNetwork(Context context, Uri uri) {
        // An empty or null filter loads all contacts instead of searching.
        if (TextUtils.isEmpty(mFilter))
            return OperationService.start(context, new ContactsOperation(uri));
        else
            return OperationService.start(context, new SearchOperation(uri, mFilter));
    }

    /**
     * Takes effect on the next forced fetch; does not itself start one.
     */
    public void setSearchFilter(String newTerm) {
        mFilter = newTerm;
    }
}
