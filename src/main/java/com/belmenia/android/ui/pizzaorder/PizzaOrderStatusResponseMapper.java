package com.belmenia.android.ui.pizzaorder;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.services.NotificationService2;
import com.belmenia.android.ui.pizzamenu.data.PizzaMenuAdded;
import com.belmenia.android.ui.pizzaorder.models.PizzaOrderPreviewResponse;
import com.belmenia.android.utils.UriUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * Stores a fresh order preview locally: clears pizza notifications, replaces the order rows and
 * swaps the single order status row.
 */
public class PizzaOrderStatusResponseMapper implements Consumer<PizzaOrderPreviewResponse>{

    @Override
    public void accept(@Nullable PizzaOrderPreviewResponse orderPreviewResponse) throws Exception {

        // Throwing here sends a null response or null item list to the stream's error path before
        // any notification or table is changed.
        if (orderPreviewResponse == null || orderPreviewResponse.getPizzaMenuAdded() == null) {
            throw new Exception("pizza items from network call are null");
        }

        // Notification ids of the pizza order notifications to clear
        final int[] pizzaNotificationIds = {9, 11, 12};

        // Clears both the shown system notifications and their stored records so stale order
        // alerts do not come back.
        NotificationService2.removeOutOfAppNotifications(CarnivalApplication.getContext(), pizzaNotificationIds);
        NotificationService2.dismissNotificationsFromApiTable(CarnivalApplication.getContext(), pizzaNotificationIds);

        //Update the Order Table
        UriUtils.resetDataAtUri(CarnivalContentProvider.Uris.PIZZA_ORDER_TABLE,
                orderPreviewResponse.getPizzaMenuAdded(), new PizzaMenuAdded.GetContentValuesFunction());

        Uri statusUri = CarnivalContentProvider.Uris.PIZZA_ORDER_STATUS_TABLE;
        final ContentValues statusValues
                = new PizzaOrderPreviewResponse.GetContentValuesFunction().apply(orderPreviewResponse);
        final ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        // Delete then insert in one batch keeps the status table at a single row for the latest
        // response.
        operations.add(ContentProviderOperation.newDelete(statusUri).build());
        operations.add(ContentProviderOperation.newInsert(statusUri).withValues(statusValues).build());

        final ContentResolver resolver = CarnivalApplication.getContext().getContentResolver();
        // The authority string must match the provider registered in the manifest, or applyBatch
        // fails.
        resolver.applyBatch("com.belmenia.android.CarnivalContentProvider", operations);
        // Only the status URI is notified here; observers of that table reload after the batch is
        // applied.
        resolver.notifyChange(statusUri, null);

    }


}
