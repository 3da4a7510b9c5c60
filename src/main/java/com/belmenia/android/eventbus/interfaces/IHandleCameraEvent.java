package com.belmenia.android.eventbus.interfaces;

import com.belmenia.android.eventbus.CameraEvent;

public interface IHandleCameraEvent {

    /**
     * Called on the main thread for each posted CameraEvent while the implementer is registered.
     */
    void onEventMainThread(CameraEvent cameraEvent);

}
