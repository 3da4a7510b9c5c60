package com.belmenia.android.eventbus.interfaces;

import com.belmenia.android.eventbus.ShorexWebAppEvent;

public interface IHandleShoreExWebAppEvent {

    /**
     * Called on the main thread for each posted ShorexWebAppEvent while registered.
     */
    void onEventMainThread(ShorexWebAppEvent event);
}
