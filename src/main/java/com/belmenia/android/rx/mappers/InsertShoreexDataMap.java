package com.belmenia.android.rx.mappers;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.ExcursionMessagesTable;
import com.belmenia.android.datasets.ExcursionTable;
import com.belmenia.android.datasets.PortDetailsTable;
import com.belmenia.android.models.ExcursionItem;
import com.belmenia.android.models.PortDetailsItem;
import com.belmenia.android.models.ShoreExcursionsItem;
import com.belmenia.android.models.ShoreExcursionsItems;
import com.belmenia.android.utils.UriBuilderUtils;

import io.reactivex.functions.Function;

import java.util.ArrayList;

/**
 * Replaces the shore excursion, port details and excursion message tables with the
 * contents of the given ShoreExcursionsItems and returns a cursor over the shore excursions.
 */
public class InsertShoreexDataMap implements Function<ShoreExcursionsItems, Cursor> {

    /**
     * All three deletes come first in the batch so every insert below lands in emptied tables;
     * moving them after the inserts would wipe the new rows.
     */
    @Override
    public Cursor apply(@io.reactivex.annotations.NonNull final ShoreExcursionsItems shoreExcursionsItems) throws Exception {
        final ContentResolver contentResolver = CarnivalApplication.getContext().getContentResolver();
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();


        // Delete all rows from their respective table
        ops.add(ContentProviderOperation.newDelete(CarnivalContentProvider.Uris.SHORE_EXCURSIONS_TABLE)
                .withSelection(null, null)
                .build());
        ops.add(ContentProviderOperation.newDelete(CarnivalContentProvider.Uris.PORT_DETAILS_TABLE)
                .withSelection(null, null)
                .build());
        ops.add(ContentProviderOperation.newDelete(CarnivalContentProvider.Uris.EXCURSION_MESSAGES_TABLE)
                .withSelection(null, null)
                .build());

        // Each outer item adds one port-details row, then one excursion row per excursion, then
        // one message row per secondary message.
        for (ShoreExcursionsItem item : shoreExcursionsItems.getShoreExcursionsItems()) {
            PortDetailsItem portDetailsItem = item.getPortDetails();

            ops.add(ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.PORT_DETAILS_TABLE)
                    .withValues(PortDetailsTable.getContentValues(portDetailsItem))
                    .build());

            for (ExcursionItem excursionItem : item.getExcursions()) {
                ops.add(ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.SHORE_EXCURSIONS_TABLE)
                        .withValues(ExcursionTable.getContentValues(excursionItem))
                        .build());

                // A null message list adds no rows; an empty one adds none either.
                if (excursionItem.secondaryMessages != null) {
                    for (@NonNull final String msg : excursionItem.secondaryMessages) {
                        ops.add(ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.EXCURSION_MESSAGES_TABLE)
                                .withValues(ExcursionMessagesTable.getContentValues(excursionItem.name, msg))
                                .build());
                    }
                }
            }
        }
        // The deletes and inserts go through one applyBatch call, so the provider sees them as a
        // single batch of operations in list order.
        contentResolver.applyBatch("com.belmenia.android.CarnivalContentProvider", ops);

        // The result is read back after the batch, so it reflects the rows just written.
        return contentResolver.query(
                UriBuilderUtils.getShorexUri(null),
                null,
                null,
                null,
                null
        );
    }
}
