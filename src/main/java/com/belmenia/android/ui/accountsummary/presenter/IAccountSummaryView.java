/*
 * Calls the account summary screen must offer: show a loaded summary, show a load error's message,
 * and show a short message.
 */
package com.belmenia.android.ui.accountsummary.presenter;

import com.belmenia.android.ui.accountsummary.data.AccountSummaryResponse;

public interface IAccountSummaryView {

    void displayAccountSummaryResponse(AccountSummaryResponse accountSummaryResponse);

    void displayAccountSummaryError(String message);

    void showToast(String message);
}
