package com.belmenia.android.models.webviews.shoreex;

/**
 * Constant names must equal the URI parameter names exactly, since both from and name() rely on
 * them.
 */
public enum ShoreExUriQueryParameter {

    unknown,
    errorStatus,
    errorMessage,
    authToken,
    guestId,
    preSaleId,
    portNumber,
    portDay,
    portCode,
    portDate,
    apiUrl,
    voyageId,
    title,
    backUrl,
    logout,
    jumpTo,
    event;

    /**
     * Linear, case-sensitive name match; null or unmatched names give unknown instead of throwing
     * like valueOf.
     */
    public static ShoreExUriQueryParameter from(String parameterName) {
        for (ShoreExUriQueryParameter parameter : ShoreExUriQueryParameter.values()) {
            if (parameter.name().equals(parameterName)) return parameter;
        }
        return unknown;
    }
}
