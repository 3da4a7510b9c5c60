package com.belmenia.android.models.programs;

import com.google.gson.annotations.SerializedName;

/**
 * Eligibility code and message for a guest or program; compare mCode against Codes.
 */
public class ProgramStatus {

    @SerializedName(Fields.CODE)
    private int mCode;
    @SerializedName(Fields.MESSAGE)
    private String mMessage;

    public ProgramStatus(int code, String message) {
        mCode = code;
        mMessage = message;
    }

    /**
     * No-argument constructor for Gson; mCode stays 0 if the key is absent.
     */
    public ProgramStatus() {

    }

    public int getCode() {
        return mCode;
    }

    public void setCode(int code) {
        mCode = code;
    }

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    private static final class Fields {
        public static final String CODE = "Code";
        public static final String MESSAGE = "Message";
    }

    /**
     * Only 0 means eligible; every other value, including -1, is a reason for being ineligible.
     */
    public static final class Codes {

        public static final int INELIGIBLE_OTHER = -1;
        public static final int ELIGIBLE = 0;
        public static final int INELIGIBLE_ALREADY_PURCHASED = 1;
        public static final int INELIGIBLE_CHEERS_ALREADY_PURCHASED = 2;
        public static final int INELIGIBLE_PROGRAM_NOT_AVAILABLE = 3;
        public static final int INELIGIBLE_ALCOHOL_RESTRICTED = 4;
        public static final int INELIGIBLE_EXPIRED = 5;
        public static final int INELIGIBLE_MINOR = 6;
    }
}
