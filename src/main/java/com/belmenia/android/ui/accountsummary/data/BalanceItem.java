package com.belmenia.android.ui.accountsummary.data;

/**
 * Row that shows the remaining balance text. Its view type is TYPE_BALANCE.
 */
public class BalanceItem extends ListItem {
    private String balance;

    public BalanceItem(String balance) {
        this.balance = balance;
    }

    public String getBalance() {
        return balance;
    }

    @Override
    public int getType() {
        return TYPE_BALANCE;
    }
}
