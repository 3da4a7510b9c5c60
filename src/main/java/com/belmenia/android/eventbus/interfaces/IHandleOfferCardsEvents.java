package com.belmenia.android.eventbus.interfaces;

import com.belmenia.android.eventbus.OfferCardEvent;

public interface IHandleOfferCardsEvents {

    /**
     * Called on the main thread for each posted OfferCardEvent while registered.
     */
    void onEventMainThread(OfferCardEvent event);

}
