package com.belmenia.android.ui.pizzaorder.presenter;

import androidx.annotation.NonNull;

import com.belmenia.android.ui.pizzamenu.data.MenuInfo;
import com.belmenia.android.ui.pizzaorder.models.PizzaOrderPreviewResponse;

/**
 * Screen contract driven by the order preview presenter; every loading path that shows the spinner
 * ends in a call that hides it or leaves the screen.
 */
public interface IOrderPageView {
    void showOrder(@NonNull MenuInfo menuInfo);

    void showPizzaPreviewErrorModal(String message);

    void showPreviewDialog(@NonNull PizzaOrderPreviewResponse response, @NonNull String popupTitle, @NonNull String confirmButtonText);

    void showLoadingSpinner();

    void hideLoadingSpinner();

    void onOrderPlaced();

    void returnToConfirmLocation();

    void returnToFoodMenuPage();

    void clearOrderAndCloseActivity(int reSelectPosition);
}
