package com.belmenia.android.contracts;

import android.graphics.Point;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.models.PizzaMapItem;
import com.belmenia.android.models.pizza.MapLocationInfo;
import com.belmenia.cclandroidsvg.SVG;
import com.belmenia.cclnavigator.navigation.parameter.NavigatorLocationMapParam;

import java.util.List;

/**
 * Ship map where the user drags a pin to choose a delivery or pickup point on an SVG map.
 */
public interface PizzaShipMapsContract {
    interface Presenter {
        void continueButtonClicked();
        void cancelButtonClicked();
        void loadData();
        /**
         * Coordinates are in map space; the view scrolls so the location is visible.
         */
        void displayMapAndScrollToLocation(float xCoordinate, float yCoordinate, @NonNull SVG svg);
        /**
         * The navigator parameter is optional; when absent no preset location is given.
         */
        void onDataLoaded(@NonNull SVG svg, @NonNull PizzaMapItem pizzaMapItem, @Nullable NavigatorLocationMapParam navigatorLocationMapParam);
        void onLoadFailed();
        void detach();
        /**
         * Both arguments may be null when the touch hits no SVG object.
         */
        void onSVGObjectTouch(@Nullable final List<SVG.SvgObject> list, @Nullable final Point point);
        void onSVGObjectMove(@NonNull final Point point);
        /**
         * Touch end decides whether the point is valid, which enables or disables continue.
         */
        void onSVGObjectTouchUp(@NonNull List<SVG.SvgObject> list, @NonNull final Point point);
        void fetchMapSvg(@NonNull String url);
        /**
         * link is the touched point and poi the point of interest; scroll offsets convert between
         * screen and map positions.
         */
        void onSVGObjectLongPress(@NonNull final Point link, @NonNull Point poi, int scrollX, int scrollY);

        <T> void loadLocationMapScreenViewEvent(Class<T> cls);

        /**
         * Coordinates here are ints, unlike the float ones used for scrolling.
         */
        void updatePointForPickupLocation(@NonNull SVG svg, int xCoordinate, int yCoordinate, String imageUrl, String name);
    }

    interface View {
        void startConfirmationActivity(@NonNull MapLocationInfo mapLocationInfo);
        void disableScroll();
        void enableScroll();
        void setActionBarTitleForDelivery();
        void setActionBarTitleForFoodPickup();
        void showLoadingSpinner();
        void hideLoadingSpinner();
        void enableContinueButton();
        void disableContinueButton();
        void displayMoveDrawable(@NonNull Point point);
        void displayValidLocationDrawable(@NonNull Point point);
        void displayInvalidLocationDrawable(@NonNull Point point);
        /**
         * Saves a capture of the map around the point; prefKey and dateKey name where it and its
         * time are stored.
         */
        void saveOrderScreenCapture(@NonNull Point point, @NonNull String prefKey, @NonNull String dateKey);
        void closeActivity(int resultCode);
        void displayMapAndHideSpinner(@NonNull SVG svg, float coordinateX, float coordinateY);
        /**
         * Map size used to bound scrolling and pin placement.
         */
        int getMapWidth();
        int getMapHeight();
        void scrollToCoordinates(float coordinateX, float coordinateY);
        void scrollToCoordinatesAndDrawPinInCoordinates(float coordinateX, float coordinateY, String imageUrl, String name);
        void displayBannerLocation(String imageUrl, String name);
        void hideBannerForInvalidPOI();
        void showBannerForInvalidPOI();
        /**
         * Like displayMapAndHideSpinner but also draws the pickup location banner.
         */
        void displayMapAndHideSpinnerWithFoodPickupLocation(@NonNull SVG svg, float coordinateX, float coordinateY, String imageUrl, String name);
    }
}
