package com.belmenia.android.ui.transactiondetails.models;

/**
 * A single label and amount row, such as a total, shown after the item rows.
 */
public class ExtraReceiptItem extends TransactionListItem {

    private String item;
    private String charge;

    public ExtraReceiptItem(String item, String charge) {
        this.item = item;
        this.charge = charge;
    }

    public String getItem() {
        return item;
    }

    public String getCharge() {
        return charge;
    }


    @Override
    public int getType() {
        return TransactionListItem.TYPE_EXTRA_RECEIPT_INFO;
    }
}
