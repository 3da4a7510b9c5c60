package com.belmenia.android.eventbus.interfaces;

import com.belmenia.android.eventbus.PixelsWebAppEvent;

public interface IHandlePixelsWebAppEvent {

    /**
     * Called on the main thread for each posted PixelsWebAppEvent while registered.
     */
    void onEventMainThread(PixelsWebAppEvent event);
}
