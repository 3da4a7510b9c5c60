package com.belmenia.android.ui.pizzabannerflow.presenter;

/**
 * Contract for the banner flow; detach is called when the owner goes away.
 */
public interface PizzaBannerFlowPresenter {

    void detach();

    void requestData();

    void onLoadSuccess(boolean isPizzaAvailable, boolean isFeatureEnabled);

    void onLoadFailed();
}
