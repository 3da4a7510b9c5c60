package com.belmenia.android.eventbus;

import android.os.Bundle;

import com.belmenia.android.exceptions.CarnivalError;

/**
 * Class for Bubbles UI Events - click events and error events.
 */
public class BubblesEvent extends AbsEvent {
    /**
     * Contains actions for BubblesEvent.
     */
    public interface Actions {
        int BUBBLES_INTRO_PROCEED_CLICKED = 0;
        int BUBBLES_USER_SELECTION_PROCEED_CLICKED = 1;
        int BUBBLES_REVIEW_PURCHASE_BUY_CLICKED = 2;
        int BUBBLES_PURCHASE_SUCCESS = 3;
        int BUBBLES_PURCHASE_ERROR_CLOSE_CLICKED = 4;
        int BUBBLES_INTRO_LOAD_FAILED = 5;
        int BUBBLES_INTRO_LOAD_SUCCESS = 6;
        /**
         * Codes skip 7 to 9; receivers compare by value, so keep existing numbers unchanged.
         */
        int BUBBLES_PURCHASED_BUY_MORE_CLICKED = 10;
        int BUBBLES_SELECT_USER_LOAD_ERROR = 11;
        int BUBBLES_REVIEW_LOAD_ERROR = 12;
        int BUBBLES_ELIGIBILITY_EMPTY_GUEST_LIST_ERROR = 13;
        int BUBBLES_ELIGIBILITY_NO_ELIGIBLE_GUESTS_ERROR = 14;
    }

    /**
     * Contains interfaces for data keys inside the Bundle of the BubblesEvent
     */
    public interface DataKeys {
        String ERROR = "error_key";
    }

    public BubblesEvent(int action, Bundle data) {
        super(action, data);
    }

    public BubblesEvent(int action) {
        super(action, null);
    }

    /**
     * Wraps the error in a Bundle under DataKeys.ERROR so getError can read it back; errorAction
     * should be one of the error codes.
     */
    public static BubblesEvent getErrorEvent(int errorAction, CarnivalError error) {
        Bundle data = new Bundle();
        data.putSerializable(DataKeys.ERROR, error);

        return new BubblesEvent(errorAction, data);
    }

    /**
     * Returns null when there is no data Bundle or no error stored in it.
     */
    public CarnivalError getError() {
        Bundle data = getData();
        if(data != null) {
            // The cast assumes whatever sits under ERROR is a CarnivalError; any other
            // Serializable there throws ClassCastException.
            return (CarnivalError) data.getSerializable(DataKeys.ERROR);
        }

        return null;
    }
}
