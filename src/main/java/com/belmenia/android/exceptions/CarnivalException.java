package com.belmenia.android.exceptions;

import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.ServiceException;

public class CarnivalException extends ServiceException {

    public CarnivalException(int code, String message) {
        // Wraps the code and message in a ServiceError for the service layer.
        super(new ServiceError(code, message));
    }

    public CarnivalException(String message) {
        // Message-only form; the ServiceError gets no explicit code.
        super(new ServiceError(message));
    }

}
