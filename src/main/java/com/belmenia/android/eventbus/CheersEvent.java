package com.belmenia.android.eventbus;

import android.os.Bundle;

import com.belmenia.android.exceptions.CarnivalError;

/**
 * Class for Cheers UI Events - click events and error events.
 */
public class CheersEvent extends AbsEvent {
    /**
     * Contains actions for CheersEvent.
     */
    public interface Actions {
        int CHEERS_LIST_PROCEED_CLICKED = 0;
        int CHEERS_REVIEW_BUY_CLICKED = 1;
        int CHEERS_INTRO_PROCEED_CLICKED = 2;
        int CHEERS_PURCHASE_SUCCESS = 3;
        int CHEERS_PURCHASE_ERROR_CLOSE_CLICKED = 4;
        int CHEERS_INTRO_LOAD_FAILED = 5;
        int CHEERS_INTRO_LOAD_SUCCESS = 6;
        int CHEERS_REVIEW_LOAD_ERROR = 7;
        int CHEERS_ELIGIBILITY_EMPTY_GUEST_LIST_ERROR = 8;
        int CHEERS_ELIGIBILITY_NO_ELIGIBLE_GUESTS_ERROR = 9;
    }

    /**
     * Contains interfaces for data keys inside the Bundle of the CheersEvent
     */
    public interface DataKeys {
        String ERROR = "error_key";
    }

    public CheersEvent(int action, Bundle data) {
        super(action, data);
    }

    public CheersEvent(int action) {
        super(action, null);
    }

    /**
     * Puts the error under DataKeys.ERROR for getError; callers pass one of the error action
     * codes.
     */
    public static CheersEvent getErrorEvent(int errorAction, CarnivalError error) {
        Bundle data = new Bundle();
        data.putSerializable(DataKeys.ERROR, error);

        return new CheersEvent(errorAction, data);
    }

    /**
     * Null when no Bundle was attached or it holds no error.
     */
    public CarnivalError getError() {
        Bundle data = getData();
        if(data != null) {
            // Throws ClassCastException if the stored value is not a CarnivalError.
            return (CarnivalError) data.getSerializable(DataKeys.ERROR);
        }

        return null;
    }
}
