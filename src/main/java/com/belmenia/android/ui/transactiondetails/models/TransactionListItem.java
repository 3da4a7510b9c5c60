package com.belmenia.android.ui.transactiondetails.models;

public abstract class TransactionListItem {

    public static final int TYPE_LOCATION = 0;
    public static final int TYPE_RECEIPT_HEADER = 1;
    public static final int TYPE_RECEIPT_INFO = 2;
    public static final int TYPE_EXTRA_RECEIPT_INFO = 3;

    public abstract int getType();
}
