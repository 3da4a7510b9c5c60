package com.belmenia.android.eventbus.interfaces;

import com.belmenia.android.eventbus.PixelsWelcomeEvent;

public interface IHandlePixelsWelcomeEvent {

    /**
     * Called on the main thread for each posted PixelsWelcomeEvent while registered.
     */
    void onEventMainThread(PixelsWelcomeEvent event);
}
