package com.belmenia.android.presenters;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.belmenia.android.R;
import com.belmenia.android.contracts.PizzaShipMapsConfirmationContract;
import com.belmenia.android.interactors.delivery.DeliveryAnalyticsInteractor;
import com.belmenia.android.models.PoiItem;
import com.belmenia.android.models.pizza.MapLocationInfo;
import com.belmenia.android.rx.observables.GetDataCallable;
import com.belmenia.android.utils.UriBuilderUtils;
import com.belmenia.cclnavigator.navigation.parameter.NavigatorLocationMapParam;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

/**
 * Confirmation map screen for either food pickup (a navigator location is given) or ship delivery
 * (a POI zone is looked up).
 */
public class PizzaShipMapsConfirmationFragmentPresenter extends PizzaOrderUpdateDeliveryLocationPresenter implements PizzaShipMapsConfirmationContract.Presenter{

    private final PizzaShipMapsConfirmationContract.View pizzaShipMapsView;
    private final DeliveryAnalyticsInteractor analyticsInteractor;

    public PizzaShipMapsConfirmationFragmentPresenter(PizzaShipMapsConfirmationContract.View view,
                                                      DeliveryAnalyticsInteractor analyticsInteractor) {
        super(view);
        pizzaShipMapsView = view;
        this.analyticsInteractor = analyticsInteractor;
    }

    @Override
    public void loadData(MapLocationInfo mapLocationInfo) {
        // A navigator location param takes precedence; ship delivery setup runs only when it is
        // null.
        if (mapLocationInfo.getNavigatorLocationMapParam() != null) {
            setupFoodPickupLocationData(mapLocationInfo.getNavigatorLocationMapParam());
        } else {
            setupShipDeliveryData(mapLocationInfo);
        }
    }

    @Override
    public void displayPoiDetails(@NonNull PoiItem poiItem){
        ((PizzaShipMapsConfirmationContract.View) view).setPoiLocationName(poiItem.getName(), poiItem.getLocationText());
    }

    @Override
    public void hideLoadingSpinner() {
        view.hideLoadingSpinner();
    }

    @SuppressWarnings("ConstantConditions")
    private void loadLocationByPoiId(String poiId) {
        // The spinner shown here is hidden by both consumers, on success and on error.
        view.showLoadingSpinner();

        PoiDetailsSuccessConsumer successConsumer = new PoiDetailsSuccessConsumer(this);
        PoiDetailsErrorConsumer errorConsumer = new PoiDetailsErrorConsumer(this);

        Disposable poiDetailsDisposable = GetDataCallable.getUriObservable(UriBuilderUtils.getPoiLocationCoordinatesUri(poiId), null)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(successConsumer, errorConsumer);
        // Added to the inherited disposable set so the lookup is cancelled with the presenter.
        compositeDisposable.add(poiDetailsDisposable);
    }


    private void setupShipDeliveryData(MapLocationInfo mapLocationInfo) {
        pizzaShipMapsView.setActionBarTitleForDelivery();
        pizzaShipMapsView.enableEditLocationButton();
        pizzaShipMapsView.setCropSectionContentDescription(R.string.pizza_confirmation_crop_section_ship_location_delivery_content_desc);
        pizzaShipMapsView.setTitle(R.string.your_delivery_location_map);

        String poiZoneId = null;
        if (mapLocationInfo.getPizzaMapSelectionIds() != null) {
            poiZoneId = mapLocationInfo.getPizzaMapSelectionIds().getPoiZoneId();
        }

        // With no selection ids or no zone id, no lookup runs, no spinner is shown, and the
        // location name is never set.
        if (poiZoneId != null) {
            loadLocationByPoiId(poiZoneId);
        }
    }

    private void setupFoodPickupLocationData(@NotNull NavigatorLocationMapParam navigatorLocationMapParam) {
        pizzaShipMapsView.setActionBarTitleForFoodPickup();
        // Pickup locations cannot be edited, unlike delivery locations.
        pizzaShipMapsView.disableEditLocationButton();
        pizzaShipMapsView.setCropSectionContentDescription(R.string.pizza_confirmation_crop_section_pickup_content_desc);
        pizzaShipMapsView.setTitle(R.string.your_pickup_location_label);

        pizzaShipMapsView.setLocationNameForFoodPickup(navigatorLocationMapParam.getLocationName(), navigatorLocationMapParam.getDeckName());
    }

    private static class PoiDetailsSuccessConsumer implements Consumer<Cursor> {
        /**
         * Stays null when the cursor is null or empty, in which case only the spinner is hidden.
         */
        private PoiItem item;
        @NonNull
        private PizzaShipMapsConfirmationContract.Presenter presenter;

        PoiDetailsSuccessConsumer(@NonNull PizzaShipMapsConfirmationContract.Presenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void accept(Cursor cursor) throws Exception {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    // Only the first row is read; any further rows are ignored.
                    cursor.moveToFirst();
                    item = PoiItem.cursorToItem(cursor);
                }
                cursor.close();
            }
            if (item != null) {
                presenter.displayPoiDetails(item);
            }
            presenter.hideLoadingSpinner();
        }
    }

    private static class PoiDetailsErrorConsumer implements Consumer<Throwable> {
        @NonNull
        private PizzaShipMapsConfirmationContract.Presenter presenter;

        private PoiDetailsErrorConsumer(PizzaShipMapsConfirmationContract.Presenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void accept(Throwable e) throws Exception {
            presenter.hideLoadingSpinner();
        }
    }

    @Override
    public <T> void loadLocationConfirmationScreenViewEvent(Class<T> clazz) {
        analyticsInteractor.loadLocationConfirmationScreenViewEvent(clazz);
    }
}
