package com.belmenia.android.eventbus.interfaces;

import com.belmenia.android.eventbus.ProfileChangeEvent;

public interface IHandleProfilePicEvents {

    /**
     * Called on the main thread for each posted ProfileChangeEvent while registered.
     */
    void onEventMainThread(ProfileChangeEvent event);

}
