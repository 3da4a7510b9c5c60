package com.belmenia.android.eventbus;

import android.os.Bundle;

/**
 * Clicks on the camera overlay; outside callers create it with an action only.
 */
public class CameraOverlayEvent extends AbsEvent {

    private CameraOverlayEvent(int action, Bundle data) {
        super(action, data);
    }

    public CameraOverlayEvent(int action){
        super(action);
    }

    public interface Actions{
        int SKIP_CLICKED = 0;
        int TAKE_SELFIE_CLICKED = 1;
    }

}
