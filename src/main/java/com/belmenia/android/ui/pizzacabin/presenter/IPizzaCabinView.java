package com.belmenia.android.ui.pizzacabin.presenter;

import com.belmenia.android.contracts.PizzaOrderUpdateDeliveryLocationContract;

/**
 * The food delivery screen that offers the guest's stateroom as the delivery location.
 */
public interface IPizzaCabinView extends PizzaOrderUpdateDeliveryLocationContract.View {

    /** The stateroom is known: it is offered (an empty one cannot be). */
    void showPizzaCabinUI(String cabin);

    /** The stateroom could not be read; the screen closes. */
    void closeActivity();
}
