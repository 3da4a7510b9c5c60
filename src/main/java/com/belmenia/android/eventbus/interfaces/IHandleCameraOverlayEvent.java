package com.belmenia.android.eventbus.interfaces;

import com.belmenia.android.eventbus.CameraOverlayEvent;

public interface IHandleCameraOverlayEvent {

    /**
     * Called on the main thread for each posted CameraOverlayEvent while registered.
     */
    void onEventMainThread(CameraOverlayEvent event);
}
