// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.service;

/** A task failure that carries its {@link ServiceError} to the operation's onFailure. */
public class ServiceException extends Exception {

    private final ServiceError mError;

    public ServiceException(ServiceError error) {
        super(error != null ? error.getMessage() : null);
        mError = error;
    }

    public ServiceError getError() {
        return mError;
    }
}
