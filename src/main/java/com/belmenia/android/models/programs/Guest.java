package com.belmenia.android.models.programs;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * One guest's line in an eligibility or purchase response; money fields stay as the server's
 * strings.
 */
public class Guest {

    @SerializedName(Fields.AVATAR_URL)
    private String mAvatarUrl;
    @SerializedName(Fields.FULL_NAME)
    private String mFullName;
    @SerializedName(Fields.FOLIO)
    private String mFolio;
    @SerializedName(Fields.UNIT_PRICE)
    private String mUnitPrice;
    @SerializedName(Fields.TOTAL_PRICE)
    private String mTotalPrice;
    @SerializedName(Fields.UNITS)
    private int mUnits;
    @SerializedName(Fields.PROGRAM_STATUS)
    private ProgramStatus mProgramStatus;
    @SerializedName(Fields.TOTAL_TAX)
    private String mTotalTax;
    @SerializedName(Fields.TOTAL_TIP)
    private String mTotalTip;
    /**
     * Not annotated, so Gson still maps it under the name "mSelected"; it holds list selection
     * state.
     */
    private boolean mSelected;

    public ProgramStatus getProgramStatus() {
        return mProgramStatus;
    }

    public void setProgramStatus(ProgramStatus programStatus) {
        mProgramStatus = programStatus;
    }

    public String getFolio() {
        return mFolio;
    }

    public void setFolio(String folio) {
        mFolio = folio;
    }

    public String getFullName() {
        return mFullName;
    }

    public void setFullName(String fullName) {
        mFullName = fullName;
    }

    public String getUnitPrice() {
        return mUnitPrice;
    }

    public void setUnitPrice(String unitPrice) {
        mUnitPrice = unitPrice;
    }

    public int getUnits() {
        return mUnits;
    }

    public void setUnits(int units) {
        mUnits = units;
    }

    public String getTotalPrice() {
        return mTotalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        mTotalPrice = totalPrice;
    }

    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    public void setAvatarUrl(String mAvatarUrl) {
        this.mAvatarUrl = mAvatarUrl;
    }

    public String getTotalTax() {
        return mTotalTax;
    }

    public void setTotalTax(String mTotalTax) {
        this.mTotalTax = mTotalTax;
    }

    public String getTotalTip() {
        return mTotalTip;
    }

    public void setTotalTip(String mTotalTip) {
        this.mTotalTip = mTotalTip;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean mSelected) {
        this.mSelected = mSelected;
    }

    @Override
    public String toString() {
        // Serializes the whole object, including mSelected, with a fresh Gson each call.
        return new Gson().toJson(this);
    }

    private static final class Fields {
        public static final String AVATAR_URL = "AvatarUrl";
        public static final String FULL_NAME = "FullName";
        public static final String FOLIO = "Folio";
        public static final String UNIT_PRICE = "UnitPrice";
        public static final String TOTAL_PRICE = "TotalPrice";
        /**
         * Wire names differ from the field names: tax and tip come back as "Tax" and "Tip".
         */
        public static final String TOTAL_TAX = "Tax";
        public static final String TOTAL_TIP = "Tip";
        public static final String UNITS = "Units";
        public static final String PROGRAM_STATUS = "ProgramStatus";
    }
}
