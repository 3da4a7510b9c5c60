package com.belmenia.android.exceptions;

/**
 * Exception raised when invalid attempt to navigate is made
 */
public class InvalidNavigationException extends Exception {

    public InvalidNavigationException(String detailMessage) {
        super(detailMessage);
    }

}
