package com.belmenia.android.eventbus.interfaces;

import com.belmenia.android.eventbus.PixelsTnCOperationEvent;

public interface IHandlePixelsTnCOperationEvent {
    /**
     * Called on the main thread for each posted PixelsTnCOperationEvent while registered.
     */
    void onEventMainThread(PixelsTnCOperationEvent event);
}
