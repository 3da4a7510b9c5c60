package com.belmenia.android.ui.pizzabannerflow.presenter;

/**
 * Screen callbacks the banner presenter drives.
 */
public interface PizzaBannerFlowView {

    void onApiError();

    void onPizzaFeatureDisable();

    void startPizzaWhereToDeliverActivity();

    void setLoadingSpinnerVisibility(boolean isVisible);

}
