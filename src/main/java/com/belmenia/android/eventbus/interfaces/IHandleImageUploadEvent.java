package com.belmenia.android.eventbus.interfaces;

import com.belmenia.android.eventbus.ImageUploadEvent;

public interface IHandleImageUploadEvent {

    /**
     * Called on the main thread for each posted ImageUploadEvent while registered.
     */
    void onEventMainThread(ImageUploadEvent event);

}
