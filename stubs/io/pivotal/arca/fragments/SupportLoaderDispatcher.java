// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.fragments;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import io.pivotal.arca.dispatcher.Error;
import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.dispatcher.QueryListener;
import io.pivotal.arca.dispatcher.QueryResult;
import io.pivotal.arca.monitor.ArcaDispatcher;
import io.pivotal.arca.monitor.RequestMonitor;

/**
 * Runs each query through an androidx loader (the query's loader id; a new query with the same
 * id replaces the old one). The loader loads again when the queried content changes; every
 * result goes through the request monitor, then to the listener, on the main thread.
 */
final class SupportLoaderDispatcher implements ArcaDispatcher {

    private final Context mContext;
    private final LoaderManager mLoaderManager;
    private RequestMonitor mRequestMonitor;

    SupportLoaderDispatcher(Context context, LoaderManager loaderManager) {
        mContext = context.getApplicationContext();
        mLoaderManager = loaderManager;
    }

    @Override
    public void setRequestMonitor(RequestMonitor monitor) {
        mRequestMonitor = monitor;
    }

    @Override
    public RequestMonitor getRequestMonitor() {
        return mRequestMonitor;
    }

    @Override
    public void execute(Query query, QueryListener listener) {
        mLoaderManager.restartLoader(query.getLoaderId(), null, new Callbacks(query, listener));
    }

    private final class Callbacks implements LoaderManager.LoaderCallbacks<Cursor> {

        private final Query mQuery;
        private final QueryListener mListener;

        Callbacks(Query query, QueryListener listener) {
            mQuery = query;
            mListener = listener;
        }

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            return new QueryLoader(mContext, mQuery);
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
            final Error error = ((QueryLoader) loader).getError();
            final QueryResult result;
            if (error != null) {
                result = new QueryResult(error);
            } else {
                final RequestMonitor monitor = mRequestMonitor;
                final int state = monitor != null
                        ? monitor.onPostExecute(mContext, mQuery, new QueryResult(cursor))
                        : QueryResult.STATE_VALID;
                result = new QueryResult(cursor, state);
            }
            mListener.onRequestComplete(result);
        }

        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
            if (mListener instanceof QueryResetListener) {
                ((QueryResetListener) mListener).onQueryReset();
            }
        }
    }
}
