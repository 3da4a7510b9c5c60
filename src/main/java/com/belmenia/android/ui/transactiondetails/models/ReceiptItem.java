package com.belmenia.android.ui.transactiondetails.models;

/**
 * One line of the receipt; all values are kept as strings exactly as they were given.
 */
public class ReceiptItem extends TransactionListItem {

    private String qty;
    private String item;
    private String charge;

    public ReceiptItem(String qty, String item, String charge) {
        this.qty = qty;
        this.item = item;
        this.charge = charge;
    }

    public String getQty() {
        return qty;
    }

    public String getItem() {
        return item;
    }

    public String getCharge() {
        return charge;
    }

    @Override
    public int getType() {
        return TransactionListItem.TYPE_RECEIPT_INFO;
    }
}
