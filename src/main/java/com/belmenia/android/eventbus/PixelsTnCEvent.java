package com.belmenia.android.eventbus;

import android.os.Bundle;

/**
 * Terms-and-conditions button clicks; the private constructor keeps outside events data-free.
 */
public class PixelsTnCEvent extends AbsEvent {

    public interface Actions{
        int DECLINE_CLICKED = 0;
        int AGREE_CLICKED = 1;
        int RULES_CLICKED = 2;
    }

    public PixelsTnCEvent(int action){
        super(action);
    }

    private PixelsTnCEvent(int action, Bundle data){
        super(action, data);
    }

}
