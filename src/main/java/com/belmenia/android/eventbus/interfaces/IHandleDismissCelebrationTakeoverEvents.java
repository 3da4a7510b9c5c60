package com.belmenia.android.eventbus.interfaces;

import com.belmenia.android.eventbus.DismissCelebrationTakeoverEvent;

public interface IHandleDismissCelebrationTakeoverEvents {

    /**
     * Called on the main thread when a DismissCelebrationTakeoverEvent is posted.
     */
    void onEventMainThread(DismissCelebrationTakeoverEvent event);

}
