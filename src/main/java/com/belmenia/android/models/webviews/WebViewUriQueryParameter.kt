package com.belmenia.android.models.webviews

enum class WebViewUriQueryParameter {
    unknown,
    event,
    title,
    guestId,
    voyageId,
    channel,
    authToken,
    apiUrl,
    backUrl;

    companion object {
        /**
         * Matching is exact and case-sensitive on the constant name, so an unrecognised name gives
         * unknown instead of throwing.
         */
        fun from(name: String): WebViewUriQueryParameter {
            for (p in values()) {
                if (p.name == name) return p
            }
            return unknown
        }
    }
}
