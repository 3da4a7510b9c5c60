package com.belmenia.android.models.pixels;

/**
 * Constant names are the literal query keys in pixels urls; renaming one changes the key it
 * matches.
 */
public enum PixelsUriQueryParameter {

    unknown,
    errorStatus,// the status of the error
    errorMessage,// extra info about the error
    authToken,
    guestId,
    apiUrl,
    headerDismissedDay,
    upSellDismissedDay,
    feedbackDismissedDay,
    downloadUrl,// downloads an image of the supplied URL
    jumpTo,// jumps to take photo
    voyageId,
    event,
    title,// successful header title
    backUrl,
    logout,
    checkForPermissions,// if app allows permissions for storage
    channel;

    /**
     * Matching is exact and case-sensitive, and never returns null.
     */
    public static PixelsUriQueryParameter from(String searchParam) {

        PixelsUriQueryParameter[] queryParameters = values();
        for (PixelsUriQueryParameter queryParameter : queryParameters) {
            if (queryParameter.name().equals(searchParam)) {
                return queryParameter;
            }
        }
        return unknown;
    }
}
