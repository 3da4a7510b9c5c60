package com.belmenia.android.ui.accountsummary.data;

import androidx.annotation.Nullable;

/**
 * Plain holder for a card name and amount. It is not a list row and cannot be parcelled.
 */
public class CardPaymentsItem {
    private String cardName;
    private String cardAmount;

    public CardPaymentsItem(String cardName, String cardAmount) {
        this.cardName = cardName;
        this.cardAmount = cardAmount;
    }

    @Nullable
    public String getCardName() {
        return cardName;
    }

    @Nullable
    public String getCardAmount() {
        return cardAmount;
    }
}
