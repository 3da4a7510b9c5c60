package com.belmenia.android.ui.accountsummary.data;

/**
 * "Settle by" header row. It holds the payer name, a card count and a total amount string, all
 * stored as passed in with no checks.
 */
public class SettleHeaderItem extends ListItem {
    private String settleByName;
    private int totalCards;
    private String totalAmount;

    public SettleHeaderItem(String settleByName, int totalCards, String totalAmount) {
        this.settleByName = settleByName;
        this.totalCards = totalCards;
        this.totalAmount = totalAmount;
    }

    public String getSettleByName() {
        return settleByName;
    }

    public int getTotalCards() {
        return totalCards;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    @Override
    public int getType() {
        return TYPE_SETTLE_BY_HEADER;
    }
}
