package com.belmenia.android.models.programs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson body for a program eligibility check, naming one program and the guest folios to check for
 * it.
 */
public class EligibilityRequest {

    @SerializedName(Fields.PROGRAM_CODE)
    private String mProgramCode;
    @SerializedName(Fields.FOLIOS)
    private List<String> mFolios;

    public EligibilityRequest(ProgramCode programCode, List<String> folios) {
        // Stores the enum's wire string, so UNKNOWN is sent as an empty code; a null programCode
        // throws here.
        mProgramCode = programCode.toString();
        mFolios = folios;
    }

    public void setProgramCode(String programCode) {
        mProgramCode = programCode;
    }

    public void setFolios(List<String> folios) {
        mFolios = folios;
    }

    public static class Fields {
        public static final String PROGRAM_CODE = "ProgramCode";
        public static final String FOLIOS = "Folios";
    }
}
