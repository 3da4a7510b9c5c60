package com.belmenia.android.contracts;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.belmenia.android.models.PoiItem;
import com.belmenia.android.models.pizza.MapLocationInfo;

/**
 * Confirmation after a map location was chosen, either for delivery or for food pickup.
 */
public class PizzaShipMapsConfirmationContract {

    public interface Presenter extends PizzaOrderUpdateDeliveryLocationContract.Presenter {
        /**
         * Receives the location picked on the maps screen.
         */
        void loadData(MapLocationInfo mapLocationInfo);
        void displayPoiDetails(@NonNull PoiItem poiItem);
        void hideLoadingSpinner();

        <T> void loadLocationConfirmationScreenViewEvent(Class<T> cls);

    }

    public interface View extends PizzaOrderUpdateDeliveryLocationContract.View {
        void setActionBarTitleForDelivery();
        void setActionBarTitleForFoodPickup();
        /**
         * Takes a string resource id, not text.
         */
        void setCropSectionContentDescription(@StringRes int cropSectionContentDescription);
        void setTitle(@StringRes int title);
        void enableEditLocationButton();
        void disableEditLocationButton();
        /**
         * resultCode is passed back to the activity that started this one.
         */
        void closeActivity(int resultCode);
        void setPoiLocationName(@NonNull String name, @NonNull String imageUrl);

        /**
         * Pickup variant; the name and icon are not marked non-null, unlike setPoiLocationName.
         */
        void setLocationNameForFoodPickup(String name, String iconUrl);
    }
}
