package com.belmenia.android.services.network;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.datasets.GoodToKnowTable;
import com.belmenia.android.models.FyiItem;
import com.belmenia.android.models.FyiResponse;
import com.belmenia.android.network.CarnivalRequestBuilder;
import com.belmenia.android.utils.DateUtils;

import io.pivotal.arca.threading.Identifier;

import java.util.ArrayList;

/**
 * The Good to Know task is used to parse {@link com.belmenia.android.models.FyiResponse} objects and load
 * them into the local database.
 */
public class GetGoodToKnowTask extends BaseArcaTask<FyiResponse[]> {
    public static final String ENDPOINT = "/api/fyi";

    /**
     * Used to create the identifier for this task.
     */
    @Override
    public Identifier<?> onCreateIdentifier() {
        return new Identifier<>(GetGoodToKnowTask.class.getCanonicalName());
    }

    /**
     * Creates the request for this task.
     */
    @Override
    protected Request<FyiResponse[]> getRequest() {
        CarnivalRequestBuilder<FyiResponse[]> requestBuilder =
                CarnivalRequestBuilder.getGETRequestBuilder(FyiResponse[].class);
        requestBuilder.setRequestPath(ENDPOINT);
        requestBuilder.setVoyageIdQueryParam();

        return requestBuilder.build();
    }

    /**
     * Loads the response into the local database.
     */
    @Override
    public void onExecuteProcessing(Context context, FyiResponse[] dates) throws Exception {
        ContentResolver contentResolver = context.getContentResolver();

        ArrayList<ContentProviderOperation> operations = new ArrayList<>();

        // The table is cleared only when the response has at least one date, so an empty reply
        // keeps the previous data.
        if (dates != null && dates.length > 0) {
            ContentProviderOperation deleteOperation = ContentProviderOperation
                    .newDelete(CarnivalContentProvider.Uris.GOOD_TO_KNOW_TABLE)
                    .build();
            operations.add(deleteOperation);

            for (FyiResponse fyiResponse : dates) {
                // Each item is stored under the day only, with the time and time zone removed from
                // the date.
                final String date = DateUtils.stripOutTimeZoneAndHour(fyiResponse.getDate());
                FyiItem[] fyis = fyiResponse.getFyis();
                // A date with no items adds no rows, but its old rows have already been deleted by
                // the clear above.
                if (fyis == null || fyis.length <= 0) {
                    continue;
                }

                for (FyiItem item : fyis) {
                    // Items without a title are dropped.
                    if (item.getTitle() == null) {
                        continue;
                    }

                    ContentValues values = GoodToKnowTable.getContentValues(item, date);
                    ContentProviderOperation insertOperation = ContentProviderOperation
                            .newInsert(CarnivalContentProvider.Uris.GOOD_TO_KNOW_TABLE)
                            .withValues(values)
                            .build();
                    operations.add(insertOperation);
                }
            }

            contentResolver.applyBatch("com.belmenia.android.CarnivalContentProvider", operations);
        }
    }
}
