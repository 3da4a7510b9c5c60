package com.belmenia.android.eventbus;

import android.os.Bundle;

/**
 * Welcome screen click; only the action code is exposed publicly.
 */
public class PixelsWelcomeEvent extends AbsEvent {

    public interface Actions{
        int LETS_GET_STARTED_CLICKED = 0;
    }

    public PixelsWelcomeEvent(int action){
        super(action);
    }

    private PixelsWelcomeEvent(int action, Bundle data){
        super(action, data);
    }

}
