package com.belmenia.android.models.programs;

import java.util.HashMap;

/**
 * Program codes as sent on the wire; lookup falls back to UNKNOWN rather than failing.
 */
public enum ProgramCode {

    BUBBLES("BUB"),
    CHEERS("CHEERS"),
    UNKNOWN("");

    private String mStringVal;

    private static HashMap<String, ProgramCode> LOOKUP_MAP = new HashMap<String, ProgramCode>();

    static {
        for (ProgramCode currentProgramCode : ProgramCode.values()) {
            // Keys are upper-cased so lookup ignores case, for example "bub" finds BUBBLES.
            LOOKUP_MAP.put(currentProgramCode.toString().toUpperCase(), currentProgramCode);
        }
    }

    private ProgramCode(String stringVal) {
        mStringVal = stringVal;
    }

    @Override
    public String toString() {
        return mStringVal;
    }

    /**
     * Null or unmatched input returns UNKNOWN; an empty string also maps to UNKNOWN.
     */
    public static ProgramCode getTypeForStringVal(String stringVal) {
        ProgramCode returnVal = UNKNOWN;
        if (stringVal != null && LOOKUP_MAP.containsKey(stringVal.toUpperCase())) {
            returnVal = LOOKUP_MAP.get(stringVal.toUpperCase());
        }
        return returnVal;
    }
}
