package com.belmenia.android.loaders;

import com.belmenia.android.exceptions.CarnivalError;

/**
 * Holds either a response or an error, depending on which constructor was used. A null response
 * passed to the first constructor gives a wrapper where both values are null.
 */
public class HttpLoaderResponseWrapper<T> {
    
    private T mResponse;
    private CarnivalError mError;
    
    public HttpLoaderResponseWrapper(T response) {
        this.mResponse = response;
        this.mError = null;
    }
    
    public HttpLoaderResponseWrapper(CarnivalError error) {
        this.mResponse = null;
        this.mError = error;
    }
    
    public T getResponse() {
        return mResponse;
    }
    
    public CarnivalError getError() {
        return mError;
    }  
}
