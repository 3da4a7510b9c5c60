package com.belmenia.android.ui.pizzaorder.presenter;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.datasets.PizzaTable;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.interactors.delivery.DeliveryAnalyticsInteractor;
import com.belmenia.android.models.pizza.PizzaItem;
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerFoodOrder;
import com.belmenia.android.network.CarnivalRetrofitClient;
import com.belmenia.android.rx.mappers.IgnoreDeletionsBiFunction;
import com.belmenia.android.rx.observables.DeleteDataCallable;
import com.belmenia.android.rx.observables.GetDataCallable;
import com.belmenia.android.ui.pizzamenu.data.MenuInfo;
import com.belmenia.android.ui.pizzamenu.data.PizzaMenuAdded;
import com.belmenia.android.ui.pizzamenu.function.PizzaZipFunction;
import com.belmenia.android.ui.pizzaorder.PizzaOrderStatusResponseMapper;
import com.belmenia.android.ui.pizzaorder.models.OrderPreviewRequest;
import com.belmenia.android.ui.pizzaorder.models.PizzaCoordinates;
import com.belmenia.android.ui.pizzaorder.models.PizzaOrderPreviewResponse;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.StringUtils;
import com.belmenia.android.utils.UriBuilderUtils;
import com.belmenia.cclcore.local.model.food.FoodFulfillmentDetailEntity.FulfillmentTypeId;
import com.belmenia.cclcore.manager.repository.CacheStrategy;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.jetbrains.annotations.NotNull;

/**
 * Consumers below hold the presenter strongly; the composite disposable in detach is what releases
 * them.
 */
@SuppressWarnings("unchecked")
public class PizzaOrderPreviewPresenter implements IPizzaOrderPreviewPresenter {

    private static final String TAG = StringUtils.getFormattedTag(PizzaOrderPreviewPresenter.class.getSimpleName());

    @NonNull
    private IOrderPageView view;

    @NonNull
    private CompositeDisposable compositeDisposable;

    /**
     * The annotation has no effect on a primitive; any int is accepted and unmatched values fall
     * back to default popup text.
     */
    @NonNull
    private int fulfillmentType;

    @NonNull
    private ProductFeatureManagerFoodOrder pfManager;

    @NonNull
    private DeliveryAnalyticsInteractor analyticsInteractor;

    public PizzaOrderPreviewPresenter(@NonNull IOrderPageView view, @NonNull int fulfillmentType, @NonNull ProductFeatureManagerFoodOrder pfManager, @NonNull DeliveryAnalyticsInteractor analyticsInteractor) {
        this.view = view;
        this.fulfillmentType = fulfillmentType;
        this.pfManager = pfManager;
        compositeDisposable = new CompositeDisposable();
        this.analyticsInteractor = analyticsInteractor;
    }

    @Override
    public void detach() {
        // Disposing cancels pending database and network chains so no callback reaches a torn down
        // view; this presenter cannot start new work afterwards, since a disposed composite
        // disposes anything added later.
        compositeDisposable.dispose();
    }

    @Override
    public void checkoutOrder(int fulfillmentTypeId,
                              @NonNull String itemId,
                              @Nullable String note,
                              boolean isPreview,
                              @Nullable PizzaCoordinates coordinates,
                              @Nullable String etaLabel) {
        view.showLoadingSpinner();
        OrderPreviewRequest orderPreviewRequest = new OrderPreviewRequest(fulfillmentTypeId, itemId, note, isPreview, coordinates, etaLabel);
        // Null request means a plain cart load; a request routes the database result into checkout
        // instead.
        getOrderFromDB(orderPreviewRequest, false);
    }

    @Override
    public void loadOrder(Boolean fromAddingMoreFood) {
        view.showLoadingSpinner();
        getOrderFromDB(null, fromAddingMoreFood);
    }

    /**
     * The three table reads run in parallel on the io scheduler and are merged by
     * PizzaZipFunction; if any read fails, only the spinner is hidden and no error is shown.
     */
    private void getOrderFromDB(@Nullable final OrderPreviewRequest orderPreviewRequest, Boolean fromAddingMoreFood) {
        Context context = CarnivalApplication.getContext();
        ContentResolver contentResolver = context.getContentResolver();
        Single<Cursor> getPizzaFlavorDetail = GetDataCallable.getUriSingle(CarnivalContentProvider.Uris.PIZZA_METADATA_TABLE, contentResolver).subscribeOn(Schedulers.io());
        Single<Cursor> getPizzaFlavor = GetDataCallable.getUriSingle(CarnivalContentProvider.Uris.PIZZA_TABLE, contentResolver).subscribeOn(Schedulers.io());
        Single<Cursor> getPizzaAttribute = GetDataCallable.getUriSingle(CarnivalContentProvider.Uris.PIZZA_ATTRIBUTES_TABLE, contentResolver).subscribeOn(Schedulers.io());

        Disposable disposable = Single.zip(getPizzaFlavorDetail, getPizzaFlavor, getPizzaAttribute, new PizzaZipFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((orderPreviewRequest == null) ? new LoadOrderSuccessConsumer(this, fromAddingMoreFood) : new LoadOrderCheckoutSuccessConsumer(this, orderPreviewRequest), new PizzaMyOrderErrorConsumer(this));
        compositeDisposable.add(disposable);
    }

    @Override
    public void onLoadFailed(String message) {
        view.hideLoadingSpinner();
        view.showPizzaPreviewErrorModal(message);
    }

    @Override
    public void onLoadSuccess(PizzaOrderPreviewResponse response) {
        view.hideLoadingSpinner();
        String popupTitle = getPopupTitle();
        String popupConfirmButtonText = getPopupConfirmButtonText();
        view.showPreviewDialog(response, popupTitle, popupConfirmButtonText);
    }

    @Override
    public void onLoadDBPizzaItemSuccess(@NonNull MenuInfo menuInfo) {
        view.hideLoadingSpinner();
        view.showOrder(menuInfo);
    }

    @Override
    public void onLoadDBPizzaItemFailed() {
        // Database failure is silent for the user; the screen simply stays as it was.
        view.hideLoadingSpinner();
    }

    @Override
    public void onLoadCheckoutOrderDBSuccess(@NonNull OrderPreviewRequest orderPreviewRequest) {
        // The spinner shown by checkoutOrder stays visible through the network call and is hidden
        // by its success or error callback.
        callPreviewAPI(orderPreviewRequest);
    }

    /***
     *
     * @return Get the popup button text based on food menu type.
     * Either Delivery or Pick Up, else get default.
     */
    private String getPopupConfirmButtonText() {
        String text = CarnivalApplication.getContext().getString(R.string.dialog_order_preview_confirm_button);

        // Cabin and ship area both count as delivery and share the delivery wording.
        if (this.fulfillmentType == FulfillmentTypeId.CABIN.getValue() || this.fulfillmentType == FulfillmentTypeId.SHIP_AREA.getValue()) {
            text = pfManager.getConfirmDeliveryButtonText();
        } else if (this.fulfillmentType == FulfillmentTypeId.PICK_UP.getValue()) {
            text = pfManager.getConfirmPickupButtonText();
        }

        return text;
    }

    /***
     *
     * @return Get the popup title based on food menu type.
     * Either Delivery or Pick Up, else get default.
     */
    private String getPopupTitle() {
        String text = CarnivalApplication.getContext().getString(R.string.dialog_order_preview_confirm_purchase);

        if (this.fulfillmentType == FulfillmentTypeId.CABIN.getValue() || this.fulfillmentType == FulfillmentTypeId.SHIP_AREA.getValue()) {
            text = pfManager.getPopupDeliveryTile();
        } else if (this.fulfillmentType == FulfillmentTypeId.PICK_UP.getValue()) {
            text = pfManager.getPopupPickupTile();
        }

        return text;
    }

    /**
     * Preview and placement both post to the same endpoint; they differ in the flag carried by the
     * request and in how the response is handled.
     */
    private void callPreviewAPI(OrderPreviewRequest orderPreviewRequest) {
        CarnivalRetrofitClient client = CarnivalRetrofitClient.getInstance(true);
        Disposable disposable;
        if (orderPreviewRequest.isPreview()) {
            disposable = client.postPizzaOrderPreview(orderPreviewRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PizzaOrderPreviewResponseConsumer(this), new PizzaOrderPreviewErrorConsumer(this));
        } else {
            disposable = postPizzaOrderCall(client, orderPreviewRequest);
        }

        // Tracked so detach cancels an in-flight call.
        compositeDisposable.add(disposable);
    }

    private static class PizzaOrderPreviewResponseConsumer implements Consumer<PizzaOrderPreviewResponse> {

        @NonNull
        private PizzaOrderPreviewPresenter presenter;

        PizzaOrderPreviewResponseConsumer(@NonNull PizzaOrderPreviewPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void accept(@NonNull PizzaOrderPreviewResponse response) throws Exception {
            presenter.onLoadSuccess(response);
        }
    }

    private static class PizzaOrderPreviewErrorConsumer implements Consumer<Throwable> {

        @NonNull
        private PizzaOrderPreviewPresenter presenter;

        PizzaOrderPreviewErrorConsumer(@NonNull PizzaOrderPreviewPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void accept(Throwable e) throws Exception {
            // The raw throwable message is shown to the user and may be null.
            ShieldedExceptions.Log.e(TAG, e.getMessage());
            presenter.onLoadFailed(e.getMessage());
        }
    }

    @Override
    public void resetPizzaItemQuantity(@Nullable List<PizzaItem> pizzaItems, ContentResolver contentResolver) {
        // Each item gets its own update call; there is no batching or transaction, so a failure
        // midway leaves earlier items already reset.
        if (pizzaItems != null && !pizzaItems.isEmpty()) {
            ContentValues contentValues;
            for (PizzaItem pizzaItem : pizzaItems) {
                contentValues = PizzaTable.getContentValues(pizzaItem);
                // The quantity is encoded in the URI as "0"; the content values still carry the
                // item's current fields.
                contentResolver.update(UriBuilderUtils.updatePizzaQuantity(pizzaItem.getId(), String.valueOf(0)), contentValues, null, null);
            }
        }
    }

    @Override
    public void onOrderPlacedSuccessfully() {
        view.hideLoadingSpinner();
        view.onOrderPlaced();
    }

    /**
     * Public so other callers can reuse it; it depends only on the interface, not this class.
     */
    public static class PizzaPlaceOrderConsumer implements Consumer<PizzaOrderPreviewResponse> {

        @NonNull
        private IPizzaOrderPreviewPresenter presenter;

        public PizzaPlaceOrderConsumer(@NonNull IPizzaOrderPreviewPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void accept(@Nullable PizzaOrderPreviewResponse response) throws Exception {
            // A null response is treated as a failure with the generic API error text instead of a
            // success.
            if (response != null) {
                presenter.onOrderPlacedSuccessfully();
            } else {
                String errorMessage = CarnivalApplication.getContext().getString(R.string.pizza_order_default_api_error);
                presenter.onLoadFailed(errorMessage);
            }
        }
    }

    @Override
    public void returnToConfirmLocation() {
        view.returnToConfirmLocation();
    }

    @Override
    public void returnToFoodMenuPage() {
        view.returnToFoodMenuPage();
    }

    @Override
    public void loadProductFeatureKeys() {
        // Fire and forget: the empty continuation ignores the result, including failures, so
        // callers cannot wait for the keys to load.
        pfManager.load(CacheStrategy.CALL_API_IF_EMPTY_DB, new Continuation<Unit>() {
            @NotNull
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(@NotNull Object o) {
            }
        });
    }

    @Override
    public <T> void loadFoodOrderCart(Class<T> cartClass) {
        analyticsInteractor.loadFoodOrderCart(cartClass);
    }

    @Override
    public <T> void loadFoodConfirmationModal(Class<T> modalClass) {
        analyticsInteractor.loadFoodConfirmationModal(modalClass);
    }

    private static class PizzaMyOrderErrorConsumer implements Consumer<Throwable> {

        IPizzaOrderPreviewPresenter presenter;

        public PizzaMyOrderErrorConsumer(IPizzaOrderPreviewPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void accept(Throwable throwable) throws Exception {
            presenter.onLoadDBPizzaItemFailed();
        }
    }

    private static class LoadOrderSuccessConsumer implements Consumer<MenuInfo> {
        private final IPizzaOrderPreviewPresenter presenter;
        private final Boolean fromAddingMoreFood;


        LoadOrderSuccessConsumer(IPizzaOrderPreviewPresenter presenter, Boolean fromAddingMoreFood) {
            this.presenter = presenter;
            this.fromAddingMoreFood = fromAddingMoreFood;
        }

        @Override
        public void accept(@NonNull MenuInfo menuInfo) throws Exception {
            // An order counts as non-empty if it has any pizza or any drink; both zero means
            // nothing to show.
            if (menuInfo.getTotalPizzaItemAdded() != 0 || menuInfo.getTotalDrinkItemAdded() != 0) {
                presenter.onLoadDBPizzaItemSuccess(menuInfo);
            } else {
                // Unboxing a null flag here would throw, so loadOrder must not be given null.
                if (fromAddingMoreFood) {
                    // The spinner is not hidden on these two paths; the view is expected to
                    // navigate away.
                    presenter.returnToConfirmLocation();
                } else {
                    presenter.returnToFoodMenuPage();
                }
            }
        }
    }

    private static class LoadOrderCheckoutSuccessConsumer implements Consumer<MenuInfo> {
        private IPizzaOrderPreviewPresenter presenter;
        private OrderPreviewRequest orderPreviewRequest;

        LoadOrderCheckoutSuccessConsumer(IPizzaOrderPreviewPresenter presenter, OrderPreviewRequest orderPreviewRequest) {
            this.presenter = presenter;
            this.orderPreviewRequest = orderPreviewRequest;
        }

        @Override
        public void accept(@NonNull MenuInfo response) throws Exception {
            // Every item in the menu list is copied into the request, regardless of its quantity;
            // the server receives whatever the database holds.
            List<PizzaMenuAdded> addMenuList = new ArrayList<>();
            for (PizzaItem item : response.getItemList()) {
                addMenuList.add(new PizzaMenuAdded(item));
            }

            // This mutates the request passed into checkoutOrder, so the same instance should not
            // be reused for another checkout.
            orderPreviewRequest.setPizzaItem(addMenuList);
            presenter.onLoadCheckoutOrderDBSuccess(orderPreviewRequest);
        }
    }

    @NonNull
    private Disposable postPizzaOrderCall(@NonNull CarnivalRetrofitClient client, @NonNull OrderPreviewRequest orderPreviewRequest) {
        // When pizza is enabled the order is posted and the status mapper runs on an io thread
        // before the UI callback.
        if (new EventBusUtils().isPizzaEnabled()) {
            return client.postPizzaOrderPreview(orderPreviewRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doOnSuccess(new PizzaOrderStatusResponseMapper())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PizzaPlaceOrderConsumer(this), new PizzaOrderPreviewErrorConsumer(this));
        } else {
            // Otherwise no request is sent: both local order tables are cleared in the background,
            // then the view is told the order could not be placed.
            return Single.zip(
                    DeleteDataCallable.getSingle(CarnivalContentProvider.Uris.PIZZA_ORDER_TABLE, null, null),
                    DeleteDataCallable.getSingle(CarnivalContentProvider.Uris.PIZZA_ORDER_STATUS_TABLE, null, null),
                    new IgnoreDeletionsBiFunction(new MatrixCursor(new String[]{})))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object result) throws Exception {
                            onLoadFailed(CarnivalApplication.getContext().getString(R.string.pizza_order_default_api_error));
                        }
                    }, new PizzaOrderPreviewErrorConsumer(this));
        }
    }
}
