package com.belmenia.android.rx.mappers;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.text.TextUtils;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.models.events.DailyEventsItem;
import com.belmenia.android.services.network.GetAllEventsTask;
import com.belmenia.android.utils.DateUtils;

import io.reactivex.functions.Function;

import java.util.List;

import retrofit2.Response;

/**
 * Stores the daily events from a network response and returns a cursor over the event table.
 */
public class UpdateAllEventItemCacheMap implements Function<Response<List<DailyEventsItem>>, Cursor> {

    @Override
    public Cursor apply(final Response<List<DailyEventsItem>> listResponse) throws Exception {
        final List<DailyEventsItem> allDailyEvents = listResponse.body();

        // A response with no body leaves the cache untouched and yields an empty cursor with no
        // columns.
        if (allDailyEvents == null) {
            return new MatrixCursor(new String[0]);
        }

        // The expiry comes from a response header; when that header is absent or empty, a default
        // expiry is used instead.
        String cacheExpires = listResponse.headers().get("carnival-cache-expires");
        if (TextUtils.isEmpty(cacheExpires)) {
            cacheExpires = DateUtils.getDefaultExpiryTime();
        }

        // The array is presized so toArray fills it instead of allocating a new one.
        final DailyEventsItem[] allDailyEventsArray = new DailyEventsItem[allDailyEvents.size()];
        GetAllEventsTask.processAllEvents(CarnivalApplication.getContext(), allDailyEvents.toArray(allDailyEventsArray), cacheExpires);

        return CarnivalApplication.getContext().getContentResolver().query(
                CarnivalContentProvider.Uris.EVENT_TABLE, null, null, null, null);
    }
}
