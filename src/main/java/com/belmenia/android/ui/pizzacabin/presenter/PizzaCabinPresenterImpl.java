/*
 * loadData shows the spinner and queries the profile through the content provider on an IO thread,
 * turning the cursor into the stateroom string. Back on the main thread it hides the spinner and
 * either offers the stateroom, or logs the error and closes the screen. Its subscription goes into
 * the compositeDisposable inherited from the parent presenter, which is also handed the view.
 */
package com.belmenia.android.ui.pizzacabin.presenter;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.interactors.delivery.DeliveryAnalyticsInteractor;
import com.belmenia.android.presenters.PizzaOrderUpdateDeliveryLocationPresenter;
import com.belmenia.android.rx.observables.GetDataCallable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Offers the guest's stateroom (from the stored profile) as the delivery location, and sends it
 * as the new location of an existing order.
 */
public class PizzaCabinPresenterImpl extends PizzaOrderUpdateDeliveryLocationPresenter implements IPizzaCabinPresenter {

    private static final String TAG = PizzaCabinPresenterImpl.class.getSimpleName();
    private static final String CABIN_NUMBER = "cabin_number";

    @NonNull
    private final IPizzaCabinView cabinView;
    private final DeliveryAnalyticsInteractor analyticsInteractor;

    public PizzaCabinPresenterImpl(@NonNull IPizzaCabinView view, DeliveryAnalyticsInteractor analyticsInteractor) {
        // The view is given to the parent for the location update. It is also kept here under its
        // narrower type for the stateroom calls.
        super(view);
        this.cabinView = view;
        this.analyticsInteractor = analyticsInteractor;
    }

    @Override
    public void loadData() {
        cabinView.showLoadingSpinner();
        // The subscribeOn below also moves the map step onto the IO thread, so the cursor is read
        // and closed off the main thread.
        compositeDisposable.add(GetDataCallable.getUriSingle(CarnivalContentProvider.Uris.PROFILE_TABLE,
                        CarnivalApplication.getContext().getContentResolver())
                .map(PizzaCabinPresenterImpl::readCabinNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cabin -> {
                    cabinView.hideLoadingSpinner();
                    cabinView.showPizzaCabinUI(cabin);
                }, error -> {
                    // Any failure ends here, including one thrown while reading the cursor.
                    ShieldedExceptions.Log.e(TAG, error.getMessage());
                    cabinView.hideLoadingSpinner();
                    cabinView.closeActivity();
                }));
    }

    @Override
    public <T> void loadStateroomScreenViewEvent(Class<T> classType) {
        analyticsInteractor.loadStateroomScreenViewEvent(classType);
    }

    /** The stateroom of the profile's first row ("" when there is none); the cursor is closed. */
    @NonNull
    private static String readCabinNumber(@NonNull Cursor cursor) {
        try {
            // No row, no such column or a null value all give an empty string, never null. An
            // exception still closes the cursor and reaches the error branch of loadData.
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(CABIN_NUMBER);
                String cabin = index >= 0 ? cursor.getString(index) : null;
                return cabin != null ? cabin : "";
            }
            return "";
        } finally {
            cursor.close();
        }
    }
}
