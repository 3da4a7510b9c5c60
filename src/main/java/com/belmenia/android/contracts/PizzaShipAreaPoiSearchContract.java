package com.belmenia.android.contracts;

import androidx.annotation.NonNull;

import com.belmenia.android.models.PoiItemBase;

import java.util.List;

/**
 * POI search within one deck, by deck name.
 */
public interface PizzaShipAreaPoiSearchContract {
    interface Presenter {
        void onStart();
        void loadPois(@NonNull String deckName);
        void updateViews(@NonNull List<PoiItemBase> items);
        void onLoadFail();
        void detach();
    }

    interface View {
        void setPois(@NonNull List<PoiItemBase> items);
        /**
         * Shown when the search returns no items.
         */
        void showEmptyState();
        void setTitle(@NonNull String title);
    }
}
