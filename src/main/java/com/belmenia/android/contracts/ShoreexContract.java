package com.belmenia.android.contracts;

import android.database.Cursor;

import androidx.annotation.NonNull;

/**
 * Shore excursions loaded from a cursor and shown with the user token.
 */
public interface ShoreexContract {
    interface IShoreexFragmentPresenter {
        void onLoadData();
        void onDestroy();
        void onReceiveData(Cursor cursor);
    }

    interface IShoreexView {
        /**
         * The cursor and token are both required; the view uses them together.
         */
        void updateShoreexData(@NonNull Cursor cursor, @NonNull String userToken);
    }
}
