package com.belmenia.android.ui.pizzaorder.presenter;

import android.content.ContentResolver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.models.pizza.PizzaItem;
import com.belmenia.android.ui.pizzamenu.data.MenuInfo;
import com.belmenia.android.ui.pizzaorder.models.OrderPreviewRequest;
import com.belmenia.android.ui.pizzaorder.models.PizzaCoordinates;
import com.belmenia.android.ui.pizzaorder.models.PizzaOrderPreviewResponse;

import java.util.List;

/**
 * Presenter for the order preview screen. Callbacks arrive on the main thread because every chain
 * observes there before calling back.
 */
public interface IPizzaOrderPreviewPresenter {
    /**
     * True sends an empty cart back to location confirmation, false to the food menu.
     */
    void loadOrder(Boolean fromAddingMoreFood);

    void onLoadFailed(String message);

    void onLoadSuccess(PizzaOrderPreviewResponse response);

    void onLoadDBPizzaItemSuccess(@NonNull MenuInfo response);

    void onOrderPlacedSuccessfully();

    void onLoadDBPizzaItemFailed();

    void onLoadCheckoutOrderDBSuccess(@NonNull OrderPreviewRequest orderPreviewRequest);

    /**
     * With isPreview true the request only prices the order and opens the confirmation dialog;
     * false places it.
     */
    void checkoutOrder(int fulfillmentTypeId,
                       @NonNull String itemId,
                       @Nullable String note,
                       boolean isPreview,
                       @Nullable PizzaCoordinates coordinates,
                       @Nullable String etaLabel);

    void detach();

    void returnToConfirmLocation();

    void returnToFoodMenuPage();

    void loadProductFeatureKeys();

    <T> void loadFoodOrderCart(Class<T> cartClass);

    <T> void loadFoodConfirmationModal(Class<T> modalClass);

    /**
     * Sets each listed item's stored quantity to zero; a null or empty list does nothing.
     */
    void resetPizzaItemQuantity(@Nullable List<PizzaItem> pizzaItems, ContentResolver contentResolver);
}
