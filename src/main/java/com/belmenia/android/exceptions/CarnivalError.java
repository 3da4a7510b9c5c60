package com.belmenia.android.exceptions;

import com.belmenia.android.common.network.NetworkException;

import java.io.Serializable;

/**
 * Serializable, so the wrapped exception must be serializable as well when it is not null.
 */
public class CarnivalError implements Serializable {

    private int mCode;
    private String mMessage;
    private Type mType;
    private Exception mException;

    private CarnivalError(int code, String message, Type type, Exception exception) {
        mCode = code;
        mMessage = message;
        mType = type;
        mException = exception;
    }

    private CarnivalError(int code, String message, Type type) {
        this(code, message, type, null);
    }

    public static CarnivalError getInvalidResponseError(String message) {
        // Code 5502 marks a response that could not be understood, of type IO.
        return new CarnivalError(5502, message, Type.IO);
    }

    public static CarnivalError getNetworkError(NetworkException e) {
        // Takes its code and message from the network exception and keeps the exception for later
        // use.
        return new CarnivalError(e.getErrorCode(), e.getMessage(), Type.NETWORK, e);
    }

    public static CarnivalError getHttpStatusError(int status) {
        // The HTTP status doubles as the error code; for example 418 gives "Unsupported HTTP
        // status: 418".
        return new CarnivalError(status, "Unsupported HTTP status: " + status, Type.HTTP, null);
    }

    public static CarnivalError getMiscError(int errorCode, String message, Exception e) {
        // Code and message are given by the caller; the exception may be null.
        return new CarnivalError(errorCode, message, Type.OTHER, e);
    }

    public int getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }

    public Exception getException() {
        return mException;
    }

    public Type getType() {
        return mType;
    }

    public enum Type {
        NETWORK,
        HTTP,
        IO,
        OTHER // Used for unknown/ambiguous errors
    }
}
