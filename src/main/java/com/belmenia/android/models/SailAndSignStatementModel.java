package com.belmenia.android.models;

import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

/**
 * Holds only the account summary PDF value, under column "account_summary_pdf" and JSON key
 * "AccountSummaryPdf".
 */
public class SailAndSignStatementModel
{
    @ColumnName("account_summary_pdf")
    @SerializedName("AccountSummaryPdf")
    private String accountSummaryPdf;

    public String getAccountSummaryPdf()
    {
        return accountSummaryPdf;
    }

    public void setAccountSummaryPdf(String accountSummaryPdf)
    {
        this.accountSummaryPdf = accountSummaryPdf;
    }

}
