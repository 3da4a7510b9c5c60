package com.belmenia.android.ui.accountsummary.data;

/**
 * Row for one onboard credit, holding its name and amount as display strings.
 */
public class OnBoardCreditItem extends ListItem {
    private String creditName;
    private String creditAmount;

    public OnBoardCreditItem(String creditName, String creditAmount) {
        this.creditName = creditName;
        this.creditAmount = creditAmount;
    }

    public String getCreditName() {
        return creditName;
    }

    public String getCreditAmount() {
        return creditAmount;
    }

    @Override
    public int getType() {
        return TYPE_ONBOARD_CREDIT;
    }
}
