package com.belmenia.android.ui.tip.presenter;

import androidx.annotation.NonNull;

import com.belmenia.android.ui.pizzaorder.models.PizzaOrderPreviewResponse;
import com.belmenia.android.ui.tip.data.TipRequest;
import com.belmenia.android.ui.tip.data.TipResponse;

/**
 * Presenter for the tip screen: posting a tip and fetching the pizza order status, each with
 * success and failure callbacks.
 */
public interface ITipPresenter {

    void postTip(@NonNull TipRequest tipRequest);

    void onTipError();

    void onTipSuccess(@NonNull TipResponse tipResponse);

    void retrieveOrderStatus();

    void onOrderStausSuccess(PizzaOrderPreviewResponse pizzaOrderPreviewResponse);

    void onOrderStatusFailed();

    <T> void loadFoodOrderTipTakeOver(Class<T> aClass);
}
