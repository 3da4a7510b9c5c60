package com.belmenia.android.eventbus;

import android.os.Bundle;

/**
 * Results of the terms get and post calls; only the action code is sent, with no payload.
 */
public class PixelsTnCOperationEvent extends AbsEvent {

    public interface Actions{
        int GET_OPERATION_SUCCESS = 0;
        int GET_OPERATION_FAILED = 1;
        int POST_OPERATION_SUCCESS = 2;
        int POST_OPERATION_FAILURE = 3;
    }

    public PixelsTnCOperationEvent(int action){
        super(action);
    }

    private PixelsTnCOperationEvent(int action, Bundle data){
        super(action, data);
    }

}
