package com.belmenia.android.contracts;

import androidx.annotation.NonNull;

import com.belmenia.android.models.DeckItem;

import java.util.List;

/**
 * Deck list screen; items arrive through updateViews or onLoadFail.
 */
public interface PizzaShipAreaDeckContract {
    interface Presenter {
        void onStart();
        void loadData();
        void updateViews(@NonNull List<DeckItem> items);
        void onLoadFail();
        void detach();
    }

    interface View {
        void setTitle();
        void showLoadingSpinner();
        void hideLoadingSpinner();
        void onDataLoaded(@NonNull List<DeckItem> items);
        /**
         * Clears the deck choice held by the parent fragment.
         */
        void clearParentFragmentDeckItem();
    }
}
