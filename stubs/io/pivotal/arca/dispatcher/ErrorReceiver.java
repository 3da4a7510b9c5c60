// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.dispatcher;

import android.net.Uri;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Passes the errors broadcast for its registered uri to its listener until unregistered. */
public class ErrorReceiver {

    private static final List<ErrorReceiver> REGISTERED = new CopyOnWriteArrayList<>();

    private final ErrorListener mListener;
    private volatile Uri mUri;

    public ErrorReceiver(ErrorListener listener) {
        mListener = listener;
    }

    /** Listens for errors broadcast for this uri (replacing a uri registered before). */
    public void register(Uri uri) {
        mUri = uri;
        if (!REGISTERED.contains(this)) {
            REGISTERED.add(this);
        }
    }

    public void unregister() {
        REGISTERED.remove(this);
        mUri = null;
    }

    static void deliver(Uri uri, Error error) {
        for (ErrorReceiver receiver : REGISTERED) {
            final Uri registered = receiver.mUri;
            if (registered != null && registered.equals(uri) && receiver.mListener != null) {
                receiver.mListener.onRequestError(error);
            }
        }
    }
}
