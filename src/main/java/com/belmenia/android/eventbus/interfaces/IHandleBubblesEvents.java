package com.belmenia.android.eventbus.interfaces;

import com.belmenia.android.eventbus.BubblesEvent;

public interface IHandleBubblesEvents {

    /**
     * Called on the main thread for each posted BubblesEvent once the implementer is registered.
     */
    void onEventMainThread(BubblesEvent event);

}
