package com.belmenia.android.models;

/**
 * Immutable summary of a thread's latest message; the date is kept as a preformatted string.
 */
public class LastThreadMessageModel {
    private final String messageDate;
    private final boolean isNewMessage;
    private final String messageSnippet;

    /**
     * The argument order is snippet, date, flag, which differs from the field order, so take care
     * when calling it.
     */
    public LastThreadMessageModel(String snippet, String date, boolean isNewMessage) {
        this.messageDate = date;
        this.isNewMessage = isNewMessage;
        this.messageSnippet = snippet;
    }

    public String getMessageSnippet() {
        return messageSnippet;
    }

    public String getMessageDate() {
        return messageDate;
    }

    public boolean isNewMessage() {
        return isNewMessage;
    }
}
