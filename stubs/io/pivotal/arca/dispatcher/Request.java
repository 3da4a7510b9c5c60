// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.dispatcher;

import android.net.Uri;

/** A request for the data behind a content uri, loaded by the loader with the given id. */
public abstract class Request<T> {

    public static final int DEFAULT_LOADER_ID = 1000;

    private final Uri mUri;
    private final int mLoaderId;
    private boolean mForceUpdate;

    public Request(Uri uri, int loaderId) {
        mUri = uri;
        mLoaderId = loaderId;
    }

    public Uri getUri() {
        return mUri;
    }

    public int getLoaderId() {
        return mLoaderId;
    }

    /** Asks the request monitor to fetch fresh data even if local data exist. */
    public void setForceUpdate(boolean forceUpdate) {
        mForceUpdate = forceUpdate;
    }

    public boolean shouldForceUpdate() {
        return mForceUpdate;
    }
}
