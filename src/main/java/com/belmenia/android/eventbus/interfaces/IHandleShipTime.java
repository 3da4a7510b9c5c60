package com.belmenia.android.eventbus.interfaces;

import com.belmenia.android.services.TimeService;

public interface IHandleShipTime {

    /**
     * Called on the main thread whenever a TimeService.ShipTime object is posted.
     */
    void onEventMainThread(TimeService.ShipTime time);

}
