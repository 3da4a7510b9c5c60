package com.belmenia.android.eventbus.interfaces;

import com.belmenia.android.eventbus.PixelsTnCEvent;

public interface IHandlePixelsTncEvent {

    /**
     * Called on the main thread for each posted PixelsTnCEvent while registered.
     */
    void onEventMainThread(PixelsTnCEvent event);
}
