package com.belmenia.android.exceptions;

public class WrongNumberOfItemsException extends IllegalStateException {
    public WrongNumberOfItemsException(int expectedNumberOfitems, int actualNumberOfItems) {
        // For example, with 2 and 3 the message reads "Invalid number of items. Expected 2 but
        // found 3".
        super("Invalid number of items. Expected " + expectedNumberOfitems + " but found "
              + actualNumberOfItems);
    }
}
