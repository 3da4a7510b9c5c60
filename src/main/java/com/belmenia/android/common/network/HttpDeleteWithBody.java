package com.belmenia.android.common.network;

import java.net.URI;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

/**
 * DELETE request that can carry an entity, which the plain DELETE method class cannot;
 * Request.Builder accepts it for setEntity.
 */
public class HttpDeleteWithBody extends HttpEntityEnclosingRequestBase {
    public static final String METHOD_NAME = "DELETE";


    /**
     * The string must be a valid URI; URI.create throws IllegalArgumentException otherwise.
     */
    public HttpDeleteWithBody(final String uri) {
        super();
        setURI(URI.create(uri));
    }

    @Override
    public String getMethod() {
        return METHOD_NAME;
    }
}
