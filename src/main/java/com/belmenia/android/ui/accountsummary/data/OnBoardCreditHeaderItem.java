package com.belmenia.android.ui.accountsummary.data;

/**
 * Header row for onboard credits. It carries the header text and a count of credit entries, which
 * is stored as given and not checked against any list.
 */
public class OnBoardCreditHeaderItem extends ListItem {
    private String onBoardCreditHeader;
    private int onBoardCreditItems;

    public OnBoardCreditHeaderItem(String onBoardCreditHeader, int onBoardCreditItems) {
        this.onBoardCreditHeader = onBoardCreditHeader;
        this.onBoardCreditItems = onBoardCreditItems;
    }

    public int getOnBoardCreditItems() {
        return onBoardCreditItems;
    }

    public String getOnBoardCreditHeader() {
        return onBoardCreditHeader;
    }

    @Override
    public int getType() {
        return TYPE_ONBOARD_CREDIT_HEADER;
    }
}
