package com.belmenia.android.services.network;

public class NetworkConstants {

    public interface ResponseHeader {

        /**
         * Response header name that carries the cache expiry.
         */
        String CACHE_EXPIRATION_DATE = "carnival-cache-expires";
    }
}
