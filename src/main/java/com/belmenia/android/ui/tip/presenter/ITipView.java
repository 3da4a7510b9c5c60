package com.belmenia.android.ui.tip.presenter;

import com.belmenia.android.ui.pizzaorder.models.PizzaOrderPreviewResponse;

/**
 * Screen callbacks driven by TipPresenter, always invoked on the main thread.
 */
public interface ITipView {

    void showLoadingSpinner();

    void hideLoadingSpinner();

    void closeTipActivity();

    void loadErrorMessage();

    void successTip();

    void getOrderStatusResponse(PizzaOrderPreviewResponse pizzaOrderPreviewResponse);
}
