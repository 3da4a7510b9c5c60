package com.belmenia.android.services.network;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;

import com.belmenia.android.CarnivalContentProvider.Uris;
import com.belmenia.android.ExcursionMessagesTable;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.datasets.ExcursionTable;
import com.belmenia.android.datasets.PortDetailsTable;
import com.belmenia.android.models.ExcursionItem;
import com.belmenia.android.models.PortDetailsItem;
import com.belmenia.android.models.ShoreExcursionsItem;
import com.belmenia.android.models.ShoreExcursionsItems;
import com.belmenia.android.network.CarnivalRequestBuilder;

import io.pivotal.arca.threading.Identifier;

import java.util.ArrayList;

/**
 * Fetches shore excursions grouped by port and replaces the port, excursion and message tables
 * with them.
 */
public class GetShoreExcursionsTask extends BaseArcaTask<ShoreExcursionsItems> {

    public static final String ENDPOINT = "/api/recomendedExcursions";

    private final boolean mShowRecommendedPicks;

    public GetShoreExcursionsTask(boolean showRecommendedPicks) {
        mShowRecommendedPicks = showRecommendedPicks;
    }

    @Override
    public Identifier<?> onCreateIdentifier() {
        // The flag is part of the identifier, so requests with and without recommended picks run
        // as separate tasks.
        return new Identifier<String>(String.format("%s|%s", GetShoreExcursionsTask.class.getCanonicalName(), Boolean.valueOf(mShowRecommendedPicks)));
    }

    @Override
    protected Request<ShoreExcursionsItems> getRequest() {
        CarnivalRequestBuilder requestBuilder = CarnivalRequestBuilder.getGETRequestBuilder(ShoreExcursionsItems.class);
        requestBuilder.setRequestPath(ENDPOINT);

        requestBuilder.setShowRecommendedPicksQueryParam(Boolean.toString(mShowRecommendedPicks));
        requestBuilder.setAuthHeader();

        return requestBuilder.build();
    }

    @Override
    public void onExecuteProcessing(Context context, ShoreExcursionsItems shoreExcursionsItems) throws Exception {
        final ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();

        // All three tables are cleared in full, so the batch leaves exactly what this response
        // holds.
        operations.add(ContentProviderOperation.newDelete(Uris.SHORE_EXCURSIONS_TABLE).withSelection(null, null).build());
        operations.add(ContentProviderOperation.newDelete(Uris.PORT_DETAILS_TABLE).withSelection(null, null).build());
        operations.add(ContentProviderOperation.newDelete(Uris.EXCURSION_MESSAGES_TABLE).withSelection(null, null).build());

        PortDetailsItem portDetails;
        ContentValues values;
        for (ShoreExcursionsItem shoreItem : shoreExcursionsItems.getShoreExcursionsItems()) {

            // Each group adds one port details row, then its excursions.
            portDetails = shoreItem.getPortDetails();
            values = PortDetailsTable.getContentValues(portDetails);
            operations.add(ContentProviderOperation.newInsert(Uris.PORT_DETAILS_TABLE).withValues(values).build());

            for (ExcursionItem excursionItem : shoreItem.getExcursions()) {
                values = ExcursionTable.getContentValues(excursionItem);
                operations.add(ContentProviderOperation.newInsert(Uris.SHORE_EXCURSIONS_TABLE).withValues(values).build());


                // Secondary messages are optional. Each message becomes its own row, keyed by the
                // excursion name.
                if (excursionItem.secondaryMessages != null) {
                    for (String message : excursionItem.secondaryMessages) {
                        values = ExcursionMessagesTable.getContentValues(excursionItem.name, message);
                        operations.add(ContentProviderOperation.newInsert(Uris.EXCURSION_MESSAGES_TABLE).withValues(values).build());
                    }
                }
            }
        }

        // Everything runs in one batch, so readers never see a port without its excursions.
        context.getContentResolver().applyBatch("com.belmenia.android.CarnivalContentProvider", operations);
    }
}
