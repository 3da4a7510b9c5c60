package com.belmenia.android.models.programs;

import com.google.gson.annotations.SerializedName;

/**
 * Status for one program, keyed by its raw code string; ProgramCode.getTypeForStringVal turns that
 * string into the enum.
 */
public class ProgramStatusResponseItem {

    @SerializedName(Fields.PROGRAM_CODE)
    private String mProgramCode;
    @SerializedName(Fields.PROGRAM_STATUS)
    private ProgramStatus mProgramStatus;

    public String getProgramCode() {
        return mProgramCode;
    }

    public void setProgramCode(String programCode) {
        mProgramCode = programCode;
    }

    public ProgramStatus getProgramStatus() {
        return mProgramStatus;
    }

    public void setProgramStatus(ProgramStatus programStatus) {
        mProgramStatus = programStatus;
    }

    private static final class Fields {
        public static final String PROGRAM_CODE = "ProgramCode";
        public static final String PROGRAM_STATUS = "ProgramStatus";
    }
}
