package com.belmenia.android.validators;

import android.text.TextUtils;

import com.belmenia.android.exceptions.CarnivalException;

public class ValidationHelper {

    /**
     * TextUtils.isEmpty treats both null and "" as empty. A string of only spaces passes.
     */
    protected static void validateResponseStringNotEmpty(String string, String errorMessage) throws CarnivalException {
        if (TextUtils.isEmpty(string)) {
            throw new CarnivalException(5502, errorMessage);
        }
    }
}
