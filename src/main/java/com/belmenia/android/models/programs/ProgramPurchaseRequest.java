package com.belmenia.android.models.programs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Purchase body with the same shape as EligibilityRequest but with no setters after construction.
 */
public class ProgramPurchaseRequest {

    @SerializedName(Fields.PROGRAM_CODE)
    private String mProgramCode;
    @SerializedName(Fields.FOLIOS)
    private List<String> mFolios;

    public ProgramPurchaseRequest(ProgramCode programCode, List<String> folios) {
        // A null programCode throws; UNKNOWN is sent as an empty code.
        mProgramCode = programCode.toString();
        mFolios = folios;
    }

    private static final class Fields {
        public static final String PROGRAM_CODE = "ProgramCode";
        public static final String FOLIOS = "Folios";
    }
}
