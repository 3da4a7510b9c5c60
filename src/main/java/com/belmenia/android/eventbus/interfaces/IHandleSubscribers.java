package com.belmenia.android.eventbus.interfaces;

import com.belmenia.android.models.Subscriber;

import java.util.concurrent.ConcurrentLinkedQueue;

public interface IHandleSubscribers {

    /**
     * Receives the posted queue itself; a concurrent queue lets other threads keep changing it.
     */
    void onEventMainThread(ConcurrentLinkedQueue<Subscriber> possibleSubscribers);
}
