package com.belmenia.android.contracts;

import androidx.annotation.NonNull;

import com.belmenia.android.models.PoiItem;

import java.util.List;

/**
 * POI list for a ship area, with a pin shown on the parent map.
 */
public interface PizzaShipAreaPoiContract {
    interface Presenter {
        void onStart();
        /**
         * Pairs with onStart for work that should stop while hidden.
         */
        void onStop();
        void loadPois();
        void updateViews(@NonNull List<PoiItem> items);
        void onLoadFail();
        void detach();
    }

    interface View {
        void setPois(@NonNull List<PoiItem> items);
        void setTitle(@NonNull String title);
        void showLoadingSpinner();
        void hideLoadingSpinner();
        void showParentFragmentShipMapPin();
        void hideParentFragmentShipMapPin();
    }
}
