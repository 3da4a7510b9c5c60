package com.belmenia.android.ui.accountsummary.data;

/**
 * Base for account summary rows. The TYPE_ values are view type ids and must stay distinct,
 * because each subclass returns exactly one.
 */
public abstract class ListItem {
    public static final int TYPE_ACCOUNT = 0;
    public static final int TYPE_SETTLE_BY_HEADER = 1;
    public static final int TYPE_CARD_PAYMENT = 2;
    public static final int TYPE_ONBOARD_CREDIT_HEADER = 3;
    public static final int TYPE_ONBOARD_CREDIT = 4;
    public static final int TYPE_BALANCE = 5;
    public static final int TYPE_DATE = 6;
    public static final int TYPE_GENERAL = 7;

    /**
     * Each subclass returns its own fixed TYPE_ constant.
     */
    abstract public int getType();
}
