package com.belmenia.android.services.network;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;

import com.belmenia.android.CarnivalContentProvider.Uris;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.datasets.YouMayLikeEventTable;
import com.belmenia.android.datasets.YouMayLikePromoTable;
import com.belmenia.android.models.YouMayLikeItem;
import com.belmenia.android.network.CarnivalRequestBuilder;

import io.pivotal.arca.threading.Identifier;

import java.util.ArrayList;

/**
 * Fetches targeted suggestions and splits them into event and promotion tables, with priority
 * kept.
 */
public class GetYouMayLikeTask extends BaseArcaTask<YouMayLikeItem[]> {

    public static final String ENDPOINT = "/api/targetedoffers/youmaylike";

    private final String mDay;

    public GetYouMayLikeTask(String day) {
        mDay = day;
    }

    @Override
    public Identifier<?> onCreateIdentifier() {
        // The day only sets the task identity. It is not sent with the request.
        return new Identifier<String>(String.format("%s|%s", GetYouMayLikeTask.class.getCanonicalName(), mDay));
    }

    @Override
    protected Request<YouMayLikeItem[]> getRequest() {
        CarnivalRequestBuilder requestBuilder = CarnivalRequestBuilder.getGETRequestBuilder(YouMayLikeItem[].class);
        requestBuilder.setRequestPath(ENDPOINT);

        requestBuilder.setAuthHeader();

        return requestBuilder.build();
    }

    @Override
    public void onExecuteProcessing(Context context, YouMayLikeItem[] promoItems) throws Exception {
        final ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();

        // Clear both tables first
        operations.add(ContentProviderOperation.newDelete(Uris.YOU_MAY_LIKE_EVENT_TABLE).build());
        // Both tables are cleared, so the two always reflect the same response.
        operations.add(ContentProviderOperation.newDelete(Uris.YOU_MAY_LIKE_PROMO_TABLE).build());

        // The priority is the 1-based position of the item in the results.
        int priority = 1;

        // Go through each of the results
        for (YouMayLikeItem item : promoItems) {
            // If it is an Event, then add it to the event table, otherwise if it has a Promotion
            // it gets saved to the promotion table
            if (item.getEvent() != null) {
                // An item with both an event and a promotion is stored only as an event.
                ContentValues values = YouMayLikeEventTable.getContentValues(item.getEvent(), priority);
                operations.add(ContentProviderOperation.newInsert(Uris.YOU_MAY_LIKE_EVENT_TABLE).withValues(values).build());
            } else if (item.getPromotion() != null) {
                ContentValues values = YouMayLikePromoTable.getContentValues(item.getPromotion(), priority);
                operations.add(ContentProviderOperation.newInsert(Uris.YOU_MAY_LIKE_PROMO_TABLE).withValues(values).build());
            }

            // Increment the priority
            priority++;
        }

        // The priority counts every item, including skipped ones. If the second of three items has
        // neither part, the stored priorities are 1 and 3.
        context.getContentResolver().applyBatch("com.belmenia.android.CarnivalContentProvider", operations);
    }
}
