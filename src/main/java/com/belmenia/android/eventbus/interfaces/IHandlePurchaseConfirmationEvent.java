package com.belmenia.android.eventbus.interfaces;

import com.belmenia.android.eventbus.PurchaseConfirmationEvent;

public interface IHandlePurchaseConfirmationEvent {

    /**
     * Called on the main thread for each posted PurchaseConfirmationEvent while registered.
     */
    void onEventMainThread(PurchaseConfirmationEvent event);

}
