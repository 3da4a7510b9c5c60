package com.belmenia.android.common.network;

import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.client.ClientProtocolException;

/**
 * Checked wrapper that tags a failure with an ErrorCodes value and keeps the original exception
 * reachable through getRootCauseException.
 */
public class NetworkException extends Exception {

    private final int mErrorCode;
    private final String mMessage;
    private final Exception mException;

    public NetworkException(SocketTimeoutException e) {
        this(ErrorCodes.Network.SOCKET_TIMEOUT, e.getMessage(), e);
    }

    public NetworkException(SSLHandshakeException e) {
        this(ErrorCodes.Network.SSL, e.getMessage(), e);
    }

    public NetworkException(ClientProtocolException e) {
        this(ErrorCodes.Network.CLIENT_PROTOCOL, e.getMessage(), e);
    }

    /**
     * Catch-all overload; an exception held under a wider type, such as a caught IOException, is
     * still tagged as timeout, SSL handshake or client protocol by its runtime type.
     */
    public NetworkException(Exception e) {
        this(e instanceof SocketTimeoutException ? ErrorCodes.Network.SOCKET_TIMEOUT
                : e instanceof SSLHandshakeException ? ErrorCodes.Network.SSL
                : e instanceof ClientProtocolException ? ErrorCodes.Network.CLIENT_PROTOCOL
                : ErrorCodes.Network.OTHER, e.getMessage(), e);
    }

    /**
     * The message is stored separately and getMessage is overridden, so super's message and cause
     * stay unset.
     */
    public NetworkException(int errorCode, String message, Exception e) {
        mErrorCode = errorCode;
        mMessage = message;
        mException = e;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    @Override
    public String getMessage() {
        return mMessage;
    }

    public Exception getRootCauseException() {
        return mException;
    }
}
