package com.belmenia.android.contracts;

import androidx.annotation.NonNull;

import com.belmenia.android.ui.pizzaorder.models.PizzaOrderUpdateDeliveryLocationRequest;

/**
 * Delivery location update for pizza orders; reused by the maps confirmation contract.
 */
public class PizzaOrderUpdateDeliveryLocationContract {

    public interface Presenter {
        void updateDeliveryLocation(@NonNull PizzaOrderUpdateDeliveryLocationRequest request);
        void onDeliveryLocationUpdated();
        /**
         * isTokenDeleted tells the view whether the failure also removed the user token.
         */
        void onDeliveryLocationFail(boolean isTokenDeleted);
        void detach();
    }

    public interface View {
        void showLoadingSpinner();
        void hideLoadingSpinner();
        void onDeliveryLocationUpdated();
        void onDeliveryLocationUpdateFail(boolean isTokenDeleted);
    }
}
