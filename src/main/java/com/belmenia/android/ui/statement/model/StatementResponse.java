package com.belmenia.android.ui.statement.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the statement call; the PDF arrives as a Base64 string that may be absent.
 */
public class StatementResponse {

	@SerializedName("AccountSummaryPdf")
	@Expose
	@Nullable
	private String accountSummaryPdf;

	@Nullable
	public String getAccountSummaryPdf() {
		return accountSummaryPdf;
	}

}
