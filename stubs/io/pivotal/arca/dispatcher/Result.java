// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.dispatcher;

/** The outcome of a request: its data, or an error. */
public class Result<T> {

    private final T mData;
    private final Error mError;

    public Result(T data) {
        this(data, null);
    }

    public Result(Error error) {
        this(null, error);
    }

    protected Result(T data, Error error) {
        mData = data;
        mError = error;
    }

    public T getData() {
        return mData;
    }

    public T getResult() {
        return mData;
    }

    public Error getError() {
        return mError;
    }

    public boolean hasError() {
        return mError != null;
    }
}
