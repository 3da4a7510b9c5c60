package com.belmenia.android.ui.accountsummary.data;

/**
 * Row for one card payment, holding name and amount as display strings. Its view type is
 * TYPE_CARD_PAYMENT.
 */
public class CardPaymentItem extends ListItem {
    private String cardName;
    private String cardAmount;

    public CardPaymentItem(String cardName, String cardAmount) {
        this.cardName = cardName;
        this.cardAmount = cardAmount;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardAmount() {
        return cardAmount;
    }

    @Override
    public int getType() {
        return TYPE_CARD_PAYMENT;
    }
}
