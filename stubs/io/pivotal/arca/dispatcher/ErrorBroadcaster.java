// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.dispatcher;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/** Reports an error for a uri to the {@link ErrorReceiver}s registered for that uri. */
public final class ErrorBroadcaster {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ErrorBroadcaster() {
    }

    /** Delivered on the main thread, after this call returns. */
    public static void broadcast(Context context, Uri uri, int code, String message) {
        final Error error = new Error(code, message);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                ErrorReceiver.deliver(uri, error);
            }
        });
    }
}
