package com.belmenia.android.eventbus.interfaces;

import com.belmenia.android.eventbus.RetryEvent;

public interface IHandleRetryEvents {

    /**
     * Request id this handler answers for, so it can tell its own RetryEvent from others.
     */
    int getRetryEventRequestId();

    void onEventMainThread(RetryEvent event);

}
