/*
 * Adds to the delivery location update presenter a stateroom read and the stateroom screen view
 * event.
 */
package com.belmenia.android.ui.pizzacabin.presenter;

import com.belmenia.android.contracts.PizzaOrderUpdateDeliveryLocationContract;

public interface IPizzaCabinPresenter extends PizzaOrderUpdateDeliveryLocationContract.Presenter {

    /** Reads the guest's stateroom from the stored profile. */
    void loadData();

    <T> void loadStateroomScreenViewEvent(Class<T> classType);
}
