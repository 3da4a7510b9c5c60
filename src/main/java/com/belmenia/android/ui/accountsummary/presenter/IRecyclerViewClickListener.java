package com.belmenia.android.ui.accountsummary.presenter;

import android.view.View;

/**
 * Taps on the account summary list's headers.
 */
public interface IRecyclerViewClickListener {

    /** The "settle by" info icon of the row at position. */
    void onSettleByInfoIconClickEvent(View view, int position);

    /** The card payments header; collapsed tells the state the rows are to take. */
    void onCardPaymentClickEvent(View view, int position, boolean collapsed);

    /** The onboard credits header; the card rows' state is passed along to place the credit rows. */
    void onBoardCreditClickEvent(View view, int position, boolean collapsed, boolean cardPaymentsCollapsed);
}
