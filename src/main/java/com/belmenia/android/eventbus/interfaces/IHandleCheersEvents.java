package com.belmenia.android.eventbus.interfaces;

import com.belmenia.android.eventbus.CheersEvent;

public interface IHandleCheersEvents {

    /**
     * Called on the main thread for each posted CheersEvent while the implementer is registered.
     */
    void onEventMainThread(CheersEvent event);

}
