package com.belmenia.android.eventbus.interfaces;

import com.belmenia.android.eventbus.AddToChatEvent;

public interface IHandleAddToChatEvent {

    /**
     * Implementers receive AddToChatEvent posts, delivered on the main thread by the event bus
     * naming convention.
     */
    void onEventMainThread(AddToChatEvent event);

}
