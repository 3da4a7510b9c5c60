/*
 * The menu presenter drives the screen through these calls: the loading spinner, the loaded
 * MenuInfo, the continue button's state, and the three ways out of the menu.
 */
package com.belmenia.android.ui.pizzamenu.presenter;

import androidx.annotation.NonNull;

import com.belmenia.android.ui.pizzamenu.data.MenuInfo;

/**
 * The food (or drink) menu screen of a food order.
 */
public interface IPizzaMenuView {

    void showLoadingSpinner();

    void hideLoadingSpinner();

    void showMenu(@NonNull MenuInfo menuInfo);

    void enableContinueButton();

    void disableContinueButton();

    /** Offers to add a drink before going on to the order. */
    void showAddADrinkPopUp();

    /** Goes on to the order page. */
    void startPizzaMyOrderActivity();

    /** Drops the order and leaves the flow with the result code. */
    void clearOrderAndCloseActivity(int code);
}
