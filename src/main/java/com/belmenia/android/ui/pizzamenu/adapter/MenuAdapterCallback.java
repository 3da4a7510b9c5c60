package com.belmenia.android.ui.pizzamenu.adapter;

/**
 * Lets the adapter switch the host screen's continue button on or off.
 */
public interface MenuAdapterCallback {

    void disableContinueButton();

    void enableContinueButton();
}
