package com.belmenia.android.ui.transactiondetails.models;

/**
 * A marker row with no fields; only its type is used when rendering.
 */
public class ReceiptHeaderItem extends TransactionListItem {

    @Override
    public int getType() {
        return TransactionListItem.TYPE_RECEIPT_HEADER;
    }
}
