package com.belmenia.android.ui.pizzaorderstatus.presenter;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.interactors.delivery.DeliveryAnalyticsInteractor;
import com.belmenia.android.models.PoiItem;
import com.belmenia.android.network.CarnivalRetrofitClient;
import com.belmenia.android.rx.DatabaseErrorConsumer;
import com.belmenia.android.rx.dining.DatabaseErrorFunction;
import com.belmenia.android.rx.mappers.IgnoreDeletionsBiFunction;
import com.belmenia.android.rx.mappers.UpdateDataMap;
import com.belmenia.android.rx.observables.DeleteDataCallable;
import com.belmenia.android.rx.observables.GetDataCallable;
import com.belmenia.android.services.NotificationService2;
import com.belmenia.android.ui.pizzamenu.data.PizzaMenuAdded;
import com.belmenia.android.ui.pizzaorder.models.OrderStatusDetailsResponse;
import com.belmenia.android.ui.pizzaorder.models.PizzaOrderPreviewResponse;
import com.belmenia.android.ui.pizzaorderstatus.data.FoodPickUpData;
import com.belmenia.android.ui.pizzaorderstatus.data.OrderStatusInfo;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaContinueExploreData;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaGratuityData;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderDetailsData;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderDetailsSeparatorData;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderDetailsTitleData;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderDetailsTotalData;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderExpiredHeaderData;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderExpiredMessageData;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderStatusData;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderStatusGuestNameData;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderStatusResponseType;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaOrderStatusType;
import com.belmenia.android.ui.pizzaorderstatus.data.PizzaSelfieData;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.StringUtils;
import com.belmenia.android.utils.UriBuilderUtils;
import com.belmenia.android.utils.UriUtils;
import com.belmenia.cclcore.local.model.food.FoodFulfillmentDetailEntity;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PizzaOrderStatusPresenter {

    private static final String AUSTRALIA_SAILINGS_GRATUITY = "0%";

    @NonNull
    private IPizzaOrderStatusView view;
    @NonNull
    private Context mContext;
    @NonNull
    private CompositeDisposable compositeDisposable;
    @Nullable
    private PizzaOrderPreviewResponse orderStatus;
    private OrderStatusInfo orderStatusInfo;
    @NonNull
    private List<PizzaOrderStatusResponseType> mOrderStatusResponse;
    @NonNull
    private ArrayList<OrderStatusDetailsResponse> mOrderStatusDetailsResponse;
    @NonNull
    private String mName;
    @NonNull
    private PizzaOrderDetailsData pizzaOrderDetailsData;
    @NonNull
    private String locationName;
    @NonNull
    private String gratuityPercentage = "";
    private DeliveryAnalyticsInteractor analyticsInteractor;

    public PizzaOrderStatusPresenter(@NonNull IPizzaOrderStatusView view, @NonNull Context context, DeliveryAnalyticsInteractor interactor) {
        this.view = view;
        this.mContext = context;
        this.analyticsInteractor = interactor;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * A null or empty response list shows the error message and leaves earlier state untouched;
     * otherwise every preview entry in the list rebuilds the screen, the cabin case at once and
     * others after an asynchronous ship-location lookup.
     */
    public void orderStatus(@Nullable List<PizzaOrderStatusResponseType> orderStatusResponse,
                            @NonNull ArrayList<OrderStatusDetailsResponse> statusDetails,
                            @NonNull String name, @NonNull String expiredTitle, @NonNull String expiredMsg) {
        if (orderStatusResponse != null && !orderStatusResponse.isEmpty()) {
            mOrderStatusResponse = orderStatusResponse;
            mName = name;
            mOrderStatusDetailsResponse = statusDetails;
            for (PizzaOrderStatusResponseType response : orderStatusResponse) {
                if (response instanceof PizzaOrderPreviewResponse) {
                    orderStatus = (PizzaOrderPreviewResponse) response;

                    boolean isPizzaV2Enabled = EventBusUtils.isPizzaV2Enabled();

                    // Cabin orders use the location name from the response directly; any other
                    // type resolves the name from the ship location table by the location guid.
                    if (orderStatus.getLocationTypeId() == FoodFulfillmentDetailEntity.FulfillmentTypeId.CABIN.getValue()) {
                        locationName = orderStatus.getLocationName();
                        PizzaOrderStatusData orderStatusData = new
                                PizzaOrderStatusData(orderStatus.getExpectedOrderDeliveryTime(),
                                orderStatus.getOrderPlacedTime(),
                                locationName,
                                orderStatus.getOrderStatus(),
                                orderStatus.getOrderStatusId(),
                                orderStatus.getOrderNumber(),
                                mOrderStatusDetailsResponse,
                                orderStatus.getLocationTypeId(),
                                isPizzaV2Enabled,
                                orderStatus.getConfirmationNumber());

                        updateOrderStatusList(orderStatusData, expiredTitle, expiredMsg);
                    } else {
                        // Rendering continues in displayPoiDetails only when the lookup finds a
                        // row; an empty result shows nothing further.
                        loadShipLocation(orderStatus.getLocationGuid(), expiredTitle, expiredMsg);
                    }
                }
            }
        } else {
            view.loadErrorMessage();
        }
    }

    /**
     * Builds the row list in display order: header rows, ordered items, separator, subtotals,
     * gratuity, tax, total, then footer rows; the builder collects a short text summary passed to
     * the view with the list.
     */
    private void updateOrderStatusList(@NonNull PizzaOrderStatusData orderStatusData, @NonNull String title, @NonNull String message) {
        int locationTypeId = orderStatusData.getOrderLocationId();
        StringBuilder stringBuilder = new StringBuilder();
        boolean isOrderExpired;
        List<PizzaOrderStatusType> pizzaOrderStatusTypeList = new ArrayList<>();
        // Status ids "13" and "14" are both treated as expired and compared case-insensitively as
        // strings; an expired order drops the guest name, selfie, pick-up and gratuity-info rows
        // and shows the expired message and header instead.
        isOrderExpired = orderStatusData.getOrderStatusId().equalsIgnoreCase("13") || orderStatusData.getOrderStatusId().equalsIgnoreCase("14");
        if (!isOrderExpired) {
            PizzaOrderStatusGuestNameData pizzaOrderStatusGuestNameData = new PizzaOrderStatusGuestNameData(mName);
            pizzaOrderStatusTypeList.add(pizzaOrderStatusGuestNameData);
            if (locationTypeId == FoodFulfillmentDetailEntity.FulfillmentTypeId.SHIP_AREA.getValue()) {
                PizzaSelfieData pizzaSelfieData = new PizzaSelfieData();
                if (orderStatus.getSelfieUrl() != null) {
                    pizzaSelfieData.setSelfieUrl(orderStatus.getSelfieUrl());
                }
                pizzaOrderStatusTypeList.add(pizzaSelfieData);
            } else if(locationTypeId == FoodFulfillmentDetailEntity.FulfillmentTypeId.PICK_UP.getValue()) {
                String confirmationNumber = orderStatusData.getPickUpConfirmationNumber();
                pizzaOrderStatusTypeList.add(new FoodPickUpData(confirmationNumber));
            }
            pizzaOrderStatusTypeList.add(orderStatusData);
            pizzaOrderStatusTypeList.add(new PizzaOrderDetailsTitleData(mContext.getString(R.string.pizza_order_details)));
            stringBuilder.append(pizzaOrderStatusGuestNameData.getNameInfo());
            stringBuilder.append(".\n");
            stringBuilder.append(mContext.getString(R.string.pizza_current_status_message, orderStatusData.getOrderStatusDescription()));
        } else {
            // An empty expired title falls back to the default expired title string.
            if (title.isEmpty()) {
                title = getDefaultExpiredStatusTitle();
            }
            PizzaOrderExpiredMessageData pizzaOrderExpiredMessageData = new PizzaOrderExpiredMessageData(title, message);
            String firstDescription = mContext.getString(R.string.order_details);
            String secondDescription = mContext.getString(R.string.pizza_order_expired_subtitle, orderStatusData.getOrderPlacedTime());
            PizzaOrderExpiredHeaderData pizzaOrderExpiredHeaderData = new PizzaOrderExpiredHeaderData(firstDescription, secondDescription);
            pizzaOrderStatusTypeList.add(pizzaOrderExpiredMessageData);
            pizzaOrderStatusTypeList.add(pizzaOrderExpiredHeaderData);
            stringBuilder.append(title);
            stringBuilder.append(".\n");
            stringBuilder.append(message);
        }

        boolean hasBeverage = false;
        for (PizzaOrderStatusResponseType pizzaOrderStatusResponseType : mOrderStatusResponse) {
            if (pizzaOrderStatusResponseType instanceof PizzaMenuAdded) {
                PizzaMenuAdded pizzaMenuAdded = (PizzaMenuAdded) pizzaOrderStatusResponseType;
                // The line price is quantity times unit price, e.g. 2 items at 3.5 give "7.0" via
                // String.valueOf.
                pizzaOrderDetailsData = new PizzaOrderDetailsData(pizzaMenuAdded.getQuantity(), StringUtils.toTitleCase(pizzaMenuAdded.getName()), String.valueOf(pizzaMenuAdded.getQuantity() * pizzaMenuAdded.getPrice()), isOrderExpired);
                pizzaOrderStatusTypeList.add(pizzaOrderDetailsData);
                // pizza type 4 marks a beverage item
                if (pizzaMenuAdded.getPizzaType() == 4) {
                    hasBeverage = true;
                }
            }
        }

        pizzaOrderStatusTypeList.add(new PizzaOrderDetailsSeparatorData(isOrderExpired));
        // With pizza V2 enabled the food subtotal field is shown, otherwise the plain subtotal.
        String foodSubTotal = (EventBusUtils.isPizzaV2Enabled()) ? orderStatus.getFoodSubTotal() : orderStatus.getSubTotal();
        pizzaOrderDetailsData = new PizzaOrderDetailsData(0, mContext.getString(R.string.food_delivery_subtotal), foodSubTotal, isOrderExpired);
        pizzaOrderStatusTypeList.add(pizzaOrderDetailsData);

        // The beverage subtotal row appears only when at least one item has pizza type 4.
        if (hasBeverage) {
            pizzaOrderDetailsData = new PizzaOrderDetailsData(0, mContext.getString(R.string.beverage_subtotal), orderStatus.getBeverageSubTotal(), isOrderExpired);
            pizzaOrderStatusTypeList.add(pizzaOrderDetailsData);
        }

        //Do not show gratuity value in case it is 0%
        if (!gratuityPercentage.equalsIgnoreCase(AUSTRALIA_SAILINGS_GRATUITY)) {
            String gratuityTitle = mContext.getString(R.string.dialog_order_preview_gratuity_details);
            // An empty or "0" percentage keeps the generic gratuity title; any other value is
            // inserted into the percentage title, e.g. "18%".
            if (!TextUtils.isEmpty(gratuityPercentage) && !gratuityPercentage.equals("0")) {
                gratuityTitle = mContext.getString(R.string.dialog_order_preview_gratuity_percentage_details, gratuityPercentage);
            }
            pizzaOrderDetailsData = new PizzaOrderDetailsData(0, gratuityTitle, orderStatus.getGratuity(), isOrderExpired);
            pizzaOrderStatusTypeList.add(pizzaOrderDetailsData);
        }

        String pizzaTax = mContext.getString(R.string.pizza_tax);
        pizzaOrderDetailsData = new PizzaOrderDetailsData(0, pizzaTax, orderStatus.getTax(), isOrderExpired);
        pizzaOrderStatusTypeList.add(pizzaOrderDetailsData);
        String totalText = mContext.getString(R.string.receipt_detail_table_total_description);
        PizzaOrderDetailsTotalData pizzaOrderDetailsTotalData = new PizzaOrderDetailsTotalData(totalText, orderStatus.getGrandTotal(), isOrderExpired);
        pizzaOrderStatusTypeList.add(pizzaOrderDetailsTotalData);
        if (!isOrderExpired) {
            pizzaOrderStatusTypeList.add(new PizzaGratuityData(mContext.getString(R.string.food_gratuity_info)));
        }
        pizzaOrderStatusTypeList.add(new PizzaContinueExploreData(isOrderExpired));

        view.orderStatus(pizzaOrderStatusTypeList, locationTypeId, stringBuilder.toString());
        // Expired orders also clear notification id 9 from the system tray and from the stored
        // notification table, on an io thread.
        if (isOrderExpired) {
            dismissExpiredNotifications();
        }
    }

    private String getDefaultExpiredStatusTitle() {
        return mContext.getString(R.string.pizza_order_expired_title);
    }

    public void retrieveOrderStatus(@Nullable String orderNumber, boolean isFromPageRefresh) {
        view.showLoadingSpinner();
        Disposable disposable = getPizzaOrderStatusDetails(CarnivalRetrofitClient.getInstance(), orderNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PizzaOrderStatusConsumer(this, isFromPageRefresh));
        compositeDisposable.add(disposable);
    }

    public void loadShipLocation(@NonNull String coordinates, @NonNull String title, @NonNull String message) {
        PoiDetailsSuccessConsumer poiDetailsSuccessConsumer = new PoiDetailsSuccessConsumer(this, title, message);
        DatabaseErrorConsumer errorConsumer = new DatabaseErrorConsumer(CarnivalContentProvider.Uris.POI_TABLE.toString());
        Disposable disposable = GetDataCallable.getUriSingle(UriBuilderUtils.getPoiLocationCoordinatesUri(coordinates), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(poiDetailsSuccessConsumer, errorConsumer);
        compositeDisposable.add(disposable);
    }

    private void displayPoiDetails(@NonNull PoiItem poiItem, @NonNull String title, @NonNull String message) {
        // Joins name and deck text as "name, deck"; either alone is used as is, and both empty
        // give "".
        locationName = getDisplayName(poiItem.getName(), poiItem.getLocationText());
        boolean isPizzaV2Enabled = EventBusUtils.isPizzaV2Enabled();
        PizzaOrderStatusData orderStatusData =
                new PizzaOrderStatusData(orderStatus.getExpectedOrderDeliveryTime(),
                        orderStatus.getOrderPlacedTime(),
                        locationName,
                        orderStatus.getOrderStatus(),
                        orderStatus.getOrderStatusId(),
                        orderStatus.getOrderNumber(),
                        mOrderStatusDetailsResponse,
                        orderStatus.getLocationTypeId(),
                        isPizzaV2Enabled,
                        orderStatus.getConfirmationNumber());

        updateOrderStatusList(orderStatusData, title, message);
    }

    @NonNull
    public String getDisplayName(@Nullable String destination, @Nullable String decks) {
        String location = "";
        if (!TextUtils.isEmpty(destination) && !TextUtils.isEmpty(decks)) {
            location = String.format("%s, %s", destination, decks);
        } else if (!TextUtils.isEmpty(destination)) {
            location = destination;
        } else if (!TextUtils.isEmpty(decks)) {
            location = decks;
        }
        return location;
    }

    @NonNull
    private Single<Cursor> getPizzaOrderStatusDetails(@NonNull final CarnivalRetrofitClient retrofitClient, @Nullable final String orderNumber) {
        if (new EventBusUtils().isPizzaEnabled()) {
            // The network response is first written to the order-items table by the mapper, then
            // the status row goes to the status table; any error becomes a cursor from
            // DatabaseErrorFunction rather than an error signal.
            return retrofitClient.getPizzaOrderStatus(orderNumber)
                    .map(new PizzaOrderStatusResponseMapper())
                    .map(new UpdateDataMap<>("com.belmenia.android.CarnivalContentProvider", CarnivalContentProvider.Uris.PIZZA_ORDER_STATUS_TABLE, CarnivalContentProvider.Uris.PIZZA_ORDER_STATUS_TABLE, new PizzaOrderPreviewResponse.GetContentValuesFunction(), CarnivalContentProvider.Uris.PIZZA_ORDER_STATUS_TABLE, null))
                    .onErrorReturn(new DatabaseErrorFunction(CarnivalContentProvider.Uris.PIZZA_ORDER_STATUS_TABLE));
        } else {
            // With pizza disabled both order tables are cleared and an empty cursor is emitted, so
            // the later database load finds no rows.
            return Single.zip(
                    DeleteDataCallable.getSingle(CarnivalContentProvider.Uris.PIZZA_ORDER_TABLE, null, null),
                    DeleteDataCallable.getSingle(CarnivalContentProvider.Uris.PIZZA_ORDER_STATUS_TABLE, null, null),
                    new IgnoreDeletionsBiFunction(new MatrixCursor(new String[]{})));
        }
    }


    public <T> void loadFoodOrderStatus(Class<T> classType){
        analyticsInteractor.loadFoodOrderStatus(classType);
    }

    /**
     * The three table reads are zipped, so the consumer fires only after all three cursors are
     * ready; metadata is read on an io thread and the zip itself is also subscribed on io.
     */
    private void loadResponseFromDB(boolean isFromPageRefresh) {
        ContentResolver resolver = CarnivalApplication.getContext().getContentResolver();

        Single<Cursor> metadata = GetDataCallable.getUriSingle(CarnivalContentProvider.Uris.PIZZA_METADATA_TABLE, resolver)
                .subscribeOn(Schedulers.io());

        Single<Cursor> pizzaList = GetDataCallable.getUriSingle(CarnivalContentProvider.Uris.PIZZA_ORDER_STATUS_TABLE, resolver);
        Single<Cursor> pizzaFoodList = GetDataCallable.getUriSingle(CarnivalContentProvider.Uris.PIZZA_ORDER_TABLE, resolver);
        PizzaOrderStatusTakeOverConsumer pizzaPreviewTakeOverConsumer = new PizzaOrderStatusTakeOverConsumer(this, isFromPageRefresh);
        DatabaseErrorConsumer errorConsumer = new
                DatabaseErrorConsumer(CarnivalContentProvider.Uris.PIZZA_TABLE.toString());
        Disposable disposable = Single.zip(metadata, pizzaList, pizzaFoodList, new PizzaZipFunction())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pizzaPreviewTakeOverConsumer, errorConsumer);
        compositeDisposable.add(disposable);
    }

    private void onLoadDBSuccess(@NonNull OrderStatusInfo orderStatusInfo, boolean isFromPageRefresh) {
        // The percentage is kept for the gratuity row built later in updateOrderStatusList.
        gratuityPercentage = orderStatusInfo.getBeverageGratuityPercentage();
        this.orderStatusInfo = orderStatusInfo;
        // The order list is not shown here; it waits until the view reports the product feature
        // through onProductFeatureLoaded.
        view.getProductFeature(isFromPageRefresh, orderStatusInfo.getFulfillmentTypeId());
    }

    /**
     * Must follow onLoadDBSuccess, since it reads orderStatusInfo set there.
     */
    public void onProductFeatureLoaded(String featureContent, String title, String message) {
        view.hideLoadingSpinner();
        updateExpectedOrderDeliveryTime(featureContent);
        view.getOrderStatusResponse(orderStatusInfo.getOrderStatus(), title, message);
    }

    private void updateExpectedOrderDeliveryTime(String dateStr) {
        for (PizzaOrderStatusResponseType response : orderStatusInfo.getOrderStatus()) {
            // An empty date string leaves the stored expected delivery time unchanged.
            if (response instanceof PizzaOrderPreviewResponse && !dateStr.isEmpty()) {
                ((PizzaOrderPreviewResponse) response).updateExpectedOrderDeliveryTime(dateStr);
            }
        }
    }

    private static class PizzaOrderStatusResponseMapper implements Function<PizzaOrderPreviewResponse, List<PizzaOrderPreviewResponse>> {
        @Override
        @NonNull
        public List<PizzaOrderPreviewResponse> apply(@NonNull PizzaOrderPreviewResponse response) throws Exception {
            // Null items abort the chain before the items table is reset, so existing rows survive
            // a response without items.
            if (response.getPizzaMenuAdded() == null) {
                throw new Exception("pizza items from network call are null");
            }
            // Resetting replaces every stored item with the items from this response, so an empty
            // list leaves the table empty.
            UriUtils.resetDataAtUri(CarnivalContentProvider.Uris.PIZZA_ORDER_TABLE, response.getPizzaMenuAdded(), new PizzaMenuAdded.GetContentValuesFunction());
            return Collections.singletonList(response);
        }
    }

    private static class PizzaOrderStatusConsumer implements Consumer<Cursor> {
        @NonNull
        private PizzaOrderStatusPresenter presenter;
        @NonNull
        private boolean isFromPageRefresh;

        public PizzaOrderStatusConsumer(@NonNull PizzaOrderStatusPresenter presenter, @NonNull boolean isFromPageRefresh) {
            this.presenter = presenter;
            this.isFromPageRefresh = isFromPageRefresh;
        }

        @Override
        public void accept(Cursor cursor) throws Exception {
            // The cursor from the network step is ignored; the screen is always rebuilt from the
            // database tables, so a failed or disabled network call still shows whatever those
            // tables then hold.
            presenter.loadResponseFromDB(isFromPageRefresh);
        }
    }

    private static class PoiDetailsSuccessConsumer implements Consumer<Cursor> {
        @NonNull
        PizzaOrderStatusPresenter presenter;
        @NonNull
        String expiredTitle;
        @NonNull
        String expiredDescription;
        private PoiItem item;

        PoiDetailsSuccessConsumer(@NonNull PizzaOrderStatusPresenter presenter, @NonNull String expiredTitle, @NonNull String expiredDescription) {
            this.presenter = presenter;
            this.expiredTitle = expiredTitle;
            this.expiredDescription = expiredDescription;
        }

        @Override
        public void accept(Cursor cursor) throws Exception {
            // A null or empty cursor leaves item as it was, so a later empty result on the same
            // consumer would still render an earlier item.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                item = PoiItem.cursorToItem(cursor);
                // The cursor is closed only when it had rows.
                cursor.close();
            }
            if (item != null) {
                presenter.displayPoiDetails(item, expiredTitle, expiredDescription);
            }
        }
    }

    private static class PizzaOrderStatusTakeOverConsumer implements Consumer<OrderStatusInfo> {

        @NonNull
        PizzaOrderStatusPresenter presenter;

        @NonNull
        private boolean isFromPageRefresh;

        public PizzaOrderStatusTakeOverConsumer(@NonNull PizzaOrderStatusPresenter presenter, @NonNull boolean isFromPageRefresh) {
            this.presenter = presenter;
            this.isFromPageRefresh = isFromPageRefresh;
        }


        @Override
        public void accept(@NonNull OrderStatusInfo orderStatusInfo) throws Exception {
            presenter.onLoadDBSuccess(orderStatusInfo, isFromPageRefresh);
        }
    }

    /**
     * Combines order metadata, order status and ordered items from the database.
     */
    private static class PizzaZipFunction implements Function3<Cursor, Cursor, Cursor, OrderStatusInfo> {

        @Override
        public OrderStatusInfo apply(Cursor metadataCursor, Cursor pizzaListCursor, Cursor cursor) throws Exception {
            List<PizzaOrderStatusResponseType> menuData = new ArrayList<>();
            List<OrderStatusDetailsResponse> details = new ArrayList<>();
            String beverageGratuityPercentage = "";

            // Stays UNKNOWN when the status table has no rows or an unmatched location type id.
            FoodFulfillmentDetailEntity.FulfillmentTypeId fulfillmentTypeId = FoodFulfillmentDetailEntity.FulfillmentTypeId.UNKNOWN;

            // With no metadata row the percentage stays "", which later shows the gratuity row
            // with the title that has no percentage.
            if (metadataCursor.getCount() > 0) {
                metadataCursor.moveToFirst();
                beverageGratuityPercentage = metadataCursor.getString(metadataCursor.getColumnIndex("beverage_gratuity_percentage"));
            }

            metadataCursor.close();

            if (pizzaListCursor != null) {
                // Rewinding to -1 lets the moveToNext loop read the first row too, whatever
                // position the cursor was left at.
                pizzaListCursor.moveToPosition(-1);
                while (pizzaListCursor.moveToNext()) {
                    PizzaOrderPreviewResponse orderPreviewResponse = new PizzaOrderPreviewResponse(pizzaListCursor);
                    menuData.add(orderPreviewResponse);
                    // With several status rows, the fulfillment type and status details come from
                    // the last row read.
                    fulfillmentTypeId = mapFulfillmentTypeId(orderPreviewResponse.getLocationTypeId());
                    details = orderPreviewResponse.getStatusDetailsList();
                }
                pizzaListCursor.close();
            }

            if (cursor != null) {
                cursor.moveToPosition(-1);
                while (cursor.moveToNext()) {
                    menuData.add(new PizzaMenuAdded(cursor));
                }
                cursor.close();
            }

            // Status details are appended after the preview and item entries, so the combined list
            // keeps the order preview, items, details.
            menuData.addAll(details);

            return new OrderStatusInfo(menuData, beverageGratuityPercentage, fulfillmentTypeId);
        }

        /**
         * Any type id other than the three known values maps to UNKNOWN.
         */
        private FoodFulfillmentDetailEntity.FulfillmentTypeId mapFulfillmentTypeId(int typeId) {
            if (typeId == FoodFulfillmentDetailEntity.FulfillmentTypeId.CABIN.getValue()) {
                return FoodFulfillmentDetailEntity.FulfillmentTypeId.CABIN;
            } else if (typeId == FoodFulfillmentDetailEntity.FulfillmentTypeId.SHIP_AREA.getValue()) {
                return FoodFulfillmentDetailEntity.FulfillmentTypeId.SHIP_AREA;
            } else if (typeId == FoodFulfillmentDetailEntity.FulfillmentTypeId.PICK_UP.getValue()) {
                return FoodFulfillmentDetailEntity.FulfillmentTypeId.PICK_UP;
            } else {
                return FoodFulfillmentDetailEntity.FulfillmentTypeId.UNKNOWN;
            }
        }
    }

    /**
     * After this the view and the disposable container are null, so later calls into the presenter
     * that use either would fail.
     */
    public void onDestroy() {
        view = null;
        if (compositeDisposable != null) {
            // Clearing disposes pending database and network work so no callback reaches the
            // released view.
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }

    private void dismissExpiredNotifications() {
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                final int notificationId = 9;
                int[] presentNcls = new int[] {notificationId};
                NotificationService2.removeOutOfAppNotifications(mContext, presentNcls);
                NotificationService2.dismissNotificationsFromApiTable(mContext, presentNcls);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

}
