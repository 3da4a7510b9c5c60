package com.belmenia.android.eventbus.interfaces;

import com.belmenia.android.eventbus.RetryEvent;

public interface IHandleMultipleRetryEvents {

    /**
     * Receives every RetryEvent on the main thread, with no request id to filter by.
     */
    void onEventMainThread(RetryEvent event);

}
