/*
 * Loads the food or drink menu for the order screen and steers its buttons. showItems queries
 * three provider tables on the io scheduler and zips the cursors into a MenuInfo with
 * PizzaZipFunction. onMenuLoaded receives that MenuInfo on the main thread, keeps it in
 * lastMenuInfo and fills the view. onContinueButtonClick later reads lastMenuInfo to choose
 * between the drink offer and the order screen. The view is nullable and cleared by detach, so
 * every path checks it first; menu loads are held in compositeDisposable and cancelled by detach,
 * while cleanOrder runs on its own.
 */
package com.belmenia.android.ui.pizzamenu.presenter;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.interactors.delivery.DeliveryAnalyticsInteractor;
import com.belmenia.android.rx.observables.GetDataCallable;
import com.belmenia.android.ui.pizzamenu.data.MenuInfo;
import com.belmenia.android.ui.pizzamenu.data.PizzaMenuType;
import com.belmenia.android.ui.pizzamenu.function.PizzaZipFunction;
import com.belmenia.android.utils.UriBuilderUtils;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The food and drink menus of a food order: the menu with the quantities chosen so far (kept in the
 * food table), going on to the order (offering a drink first when drinks can be ordered and none
 * was), and dropping the order.
 */
public class PizzaMenuPresenterImpl {

    /**
     * Log tag for the errors of the menu load and of the order reset.
     */
    private static final String TAG = PizzaMenuPresenterImpl.class.getSimpleName();
    /** Menu type of the food menu (the drink menu has its own). */
    private static final int FOOD_MENU_TYPE = PizzaMenuType.TYPE_FOOD_ITEM;

    /**
     * Null after detach; each callback checks it, since results can arrive after the screen is
     * gone.
     */
    @Nullable
    private IPizzaMenuView view;
    private final DeliveryAnalyticsInteractor analyticsInteractor;
    /**
     * Holds the menu loads only. clear() in detach cancels them, and unlike dispose() it still
     * accepts later additions.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Menu from the last successful load, read by onContinueButtonClick. While it is null (nothing
     * loaded yet), continue goes straight to the order.
     */
    @Nullable
    private MenuInfo lastMenuInfo;

    public PizzaMenuPresenterImpl(@NonNull IPizzaMenuView view, DeliveryAnalyticsInteractor analyticsInteractor) {
        this.view = view;
        this.analyticsInteractor = analyticsInteractor;
    }

    /**
     * Reports the opened menu to analytics: isFoodMenu picks the food or the drink event, and
     * classType is passed through unchanged.
     */
    public <T> void loadFoodOrDrinkMenu(Class<T> classType, boolean isFoodMenu) {
        if (isFoodMenu) {
            analyticsInteractor.loadFoodOrderMenu(classType);
        } else {
            analyticsInteractor.loadFoodOrderDrinkMenu(classType);
        }
    }

    public <T> void loadFoodOrderModalDrink(Class<T> classType) {
        analyticsInteractor.loadFoodOrderModalDrink(classType);
    }

    /** Shows the food menu. */
    public void showPizzaItems() {
        showItems(PizzaMenuType.TYPE_FOOD_ITEM);
    }

    /** Shows the drink menu. */
    public void showDrinkItems() {
        showItems(PizzaMenuType.TYPE_DRINK_ITEM);
    }

    private void showItems(int itemType) {
        if (view == null) {
            return;
        }
        view.showLoadingSpinner();
        ContentResolver resolver = CarnivalApplication.getContext().getContentResolver();
        // Each table is read on the io scheduler, and zip waits for all three cursors before
        // calling PizzaZipFunction once. If any query fails, the whole load fails and only the
        // error branch runs.
        Single<Cursor> metadata = GetDataCallable.getUriSingle(CarnivalContentProvider.Uris.PIZZA_METADATA_TABLE, resolver)
                .subscribeOn(Schedulers.io());
        Single<Cursor> items = GetDataCallable.getUriSingle(CarnivalContentProvider.Uris.PIZZA_TABLE, resolver)
                .subscribeOn(Schedulers.io());
        Single<Cursor> attributes = GetDataCallable.getUriSingle(CarnivalContentProvider.Uris.PIZZA_ATTRIBUTES_TABLE, resolver)
                .subscribeOn(Schedulers.io());
        // observeOn moves both the result and the error to the main thread, where the view may be
        // touched.
        compositeDisposable.add(Single.zip(metadata, items, attributes, new PizzaZipFunction(false, itemType))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onMenuLoaded, error -> {
                    // The failure is only logged and the spinner hidden; the menu already shown
                    // and lastMenuInfo stay as they were.
                    ShieldedExceptions.Log.e(TAG, error.getMessage());
                    if (view != null) {
                        view.hideLoadingSpinner();
                    }
                }));
    }

    private void onMenuLoaded(@NonNull MenuInfo menuInfo) {
        // Stored even when the view is already gone; nothing else is done in that case.
        lastMenuInfo = menuInfo;
        if (view == null) {
            return;
        }
        view.hideLoadingSpinner();
        view.showMenu(menuInfo);
        // Continue needs at least one item: a total of 0 added items disables it, and 1 or more
        // enables it.
        if (menuInfo.getTotalPizzaItemAdded() > 0) {
            view.enableContinueButton();
        } else {
            view.disableContinueButton();
        }
    }

    /** Continue from the food menu offers a drink first when drinks can be ordered and none is chosen. */
    public void onContinueButtonClick(int menuType) {
        if (view == null) {
            return;
        }
        MenuInfo menuInfo = lastMenuInfo;
        // Only the food menu offers the drink. From the drink menu, or before any menu has loaded,
        // continue goes straight to the order screen. E.g. food menu, drinks supported, none
        // added: the pop-up shows.
        if (menuType == FOOD_MENU_TYPE && menuInfo != null
                && menuInfo.isDrinkFeatureSupported() && !menuInfo.isDrinksAdded()) {
            view.showAddADrinkPopUp();
        } else {
            view.startPizzaMyOrderActivity();
        }
    }

    /** The drink offer was declined: on to the order without drinks. */
    public void onCancelActionClicked() {
        if (view != null) {
            view.startPizzaMyOrderActivity();
        }
    }

    /**
     * resultCode is handed unchanged to the view, which clears the order and closes the screen.
     */
    public void onCancelButtonClick(int resultCode) {
        if (view != null) {
            view.clearOrderAndCloseActivity(resultCode);
        }
    }

    /**
     * Sets every item's chosen quantity back to 0. Not tied to the screen: the reset completes even
     * when the screen closes right after.
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public void cleanOrder() {
        // Application context, not the screen's, so the update can finish after the screen is
        // closed.
        ContentResolver resolver = CarnivalApplication.getContext().getContentResolver();
        // The ContentValues are empty; what is reset is carried by the URI that UriBuilderUtils
        // builds from the quantity 0. PIZZA_TABLE is notified only on success, so observers of the
        // food table reload; a failure is just logged.
        Completable.fromAction(() ->
                        resolver.update(UriBuilderUtils.resetPizzaQuantity(String.valueOf(0)), new ContentValues(),
                                null, null))
                .subscribeOn(Schedulers.io())
                .subscribe(() -> resolver.notifyChange(CarnivalContentProvider.Uris.PIZZA_TABLE, null),
                        error -> ShieldedExceptions.Log.e(TAG, error.getMessage()));
    }

    /**
     * Call when the screen goes away: later results find no view, and pending menu loads are
     * cancelled.
     */
    public void detach() {
        view = null;
        compositeDisposable.clear();
    }
}
