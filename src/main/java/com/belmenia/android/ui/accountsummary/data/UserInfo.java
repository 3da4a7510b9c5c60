package com.belmenia.android.ui.accountsummary.data;

import java.util.List;

/**
 * Top account row, built from values taken out of the response. The card payment list is kept by
 * reference, not copied, so later changes to that list show up here.
 */
public class UserInfo extends ListItem {
    private String accountOwner;
    private String totalCharges;
    private String totalCredits;
    private String paymentTotal;
    private List<CardPayments> cardPaymentsList;
    private String accountHolderName;
    private String folioNumber;
    private String accountType;
    private boolean isResponsible;
    /**
     * Set only through the constructor and read back unchanged; this class does not act on it.
     */
    private boolean isEntireAccountSummary;
    /**
     * The constructor does not set this field, and no setter exists. getBalance therefore never
     * appears here, and this field keeps its default null.
     */
    private String balance;
    /**
     * The parameter order must match callers, since most arguments are Strings and a swap would
     * still compile.
     */
    public UserInfo(String accountOwner, String totalCharges, String totalCredits, String paymentTotal,
                    List<CardPayments> cardPaymentsList, String accountHolderName, String folioNumber,
                    String accountType, boolean isResponsible, boolean isEntireAccountSummary) {
        this.accountOwner = accountOwner;
        this.totalCharges = totalCharges;
        this.totalCredits = totalCredits;
        this.paymentTotal = paymentTotal;
        this.cardPaymentsList = cardPaymentsList;
        this.accountHolderName = accountHolderName;
        this.folioNumber = folioNumber;
        this.accountType = accountType;
        this.isResponsible = isResponsible;
        this.isEntireAccountSummary = isEntireAccountSummary;
    }

    public String getAccountOwner() {
        return accountOwner;
    }

    public String getTotalCharges() {
        return totalCharges;
    }

    public String getTotalCredits() {
        return totalCredits;
    }

    public String getPaymentTotal() {
        return paymentTotal;
    }

    public List<CardPayments> getCardPaymentsList() {
        return cardPaymentsList;
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public String getFolioNumber() {
        return folioNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public boolean isResponsible() {
        return isResponsible;
    }

    public boolean isEntireAccountSummary() {
        return isEntireAccountSummary;
    }

    @Override
    public int getType() {
        return TYPE_ACCOUNT;
    }
}
