package com.belmenia.android.eventbus.interfaces;

import com.belmenia.android.models.NetworkState;

public interface IHandleNetworkState {

    /**
     * Called on the main thread whenever a NetworkState object is posted to the bus.
     */
    void onEventMainThread(NetworkState networkState);

}
