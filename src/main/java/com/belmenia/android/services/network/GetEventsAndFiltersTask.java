package com.belmenia.android.services.network;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.os.RemoteException;
import android.text.TextUtils;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.datasets.EventCategoryLinkTable;
import com.belmenia.android.datasets.EventCategoryTable;
import com.belmenia.android.datasets.EventMenuTable;
import com.belmenia.android.enums.ActivityTarget;
import com.belmenia.android.models.EventCacheMetaItem;
import com.belmenia.android.models.EventItem;
import com.belmenia.android.network.CarnivalRequestBuilder;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.StringUtils;

import io.pivotal.arca.threading.Identifier;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.Header;

public class GetEventsAndFiltersTask extends BaseArcaTask<EventItem[]> {

    public static final String ENDPOINT = "/api/events";

    private ActivityTarget mTarget;
    private String mDate;

    public GetEventsAndFiltersTask(ActivityTarget target, Calendar cal) {
        this.mTarget = target;
        this.mDate = DateUtils.calendarToServerRequestDateFormat(cal);
    }

    @Override
    public Identifier<?> onCreateIdentifier() {
        // Date and target are both part of the identifier, so each day and target pair is tracked
        // separately.
        return new Identifier<Object> (String.format("%s|%s|%s", GetEventsAndFiltersTask.class.getCanonicalName(), mDate, mTarget.toString()));
    }

    @Override
    protected Request<EventItem[]> getRequest() {
        CarnivalRequestBuilder requestBuilder = CarnivalRequestBuilder.getGETRequestBuilder(EventItem[].class);
        requestBuilder.setRequestPath(ENDPOINT);
        requestBuilder.setVoyageIdQueryParam();
        requestBuilder.setDateQueryParam(mDate);
        requestBuilder.setTargetQueryParam(mTarget.getValue());

        return requestBuilder.build();
    }

    @Override
    public void onExecuteProcessing(Context context, EventItem[] items) throws Exception {
        writeEvents(context, items, mTarget.getValue(), mDate, getResponseHeader("carnival-cache-expires"));
    }

    /**Convenience method for writing EventItems to the database**/
    public static void writeEvents(Context context, EventItem[] eventItems, String target, String day, Header cacheExpires) throws RemoteException, OperationApplicationException {
        ContentProviderOperation op;

        // An empty or null reply returns before any delete, so cached data for that day and target
        // is kept.
        if (null == eventItems || eventItems.length == 0) {
            return;
        }

        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();

        String[] selectionArgs = { target, day };

        // When we successfully receive a fresh list of events for a given day/target combination,
        // we want to update our EventCategoryLink table for the same day/target combination.
        // Always just delete anything for that day/target combo and get fresh data
        op = ContentProviderOperation.newDelete(CarnivalContentProvider.Uris.EVENT_CATEGORY_LINK_TABLE)
                .withSelection("target = ? AND day = ?", selectionArgs)
                .build();
        ops.add(op);

        String[] dateArgs = { day };

        // Categories from every other date are removed. Rows for this date are left in place and
        // receive new inserts.
        op = ContentProviderOperation.newDelete(CarnivalContentProvider.Uris.EVENT_CATEGORY_TABLE)
                .withSelection("date != ?", dateArgs)
                .build();
        ops.add(op);

        // Cache here because it's used in every iteration of EventItem[] below
        String expiryTime = DateUtils.getExpiryTime(cacheExpires);

        for (EventItem eventItem : eventItems) {
            eventItem.setExpiryTime(expiryTime);
            ContentValues val = eventItem.getContentValues();

            op = ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.EVENT_TABLE)
                    .withValues(val)
                    .build();
            ops.add(op);
            for (String category : eventItem.Categories) {
                // Blank or whitespace-only category names fall under the localized uncategorized
                // label, so every link row has a category.
                category = category.trim();

                if (TextUtils.isEmpty(category)) {
                    category = context.getString(R.string.uncategorized_event);
                }

                op = ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.EVENT_CATEGORY_TABLE)
                        .withValues(EventCategoryTable.getContentValues(category, EventCategoryTable.State.ALL,
                                DateUtils.stripOutTimeZoneAndHour(eventItem.getDateTime())))
                        .build();

                ops.add(op);

                val = EventCategoryLinkTable.getContentValues(eventItem.EventId, category, eventItem.getDateTime(), target);

                op = ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.EVENT_CATEGORY_LINK_TABLE)
                        .withValues(val)
                        .build();

                ops.add(op);
            }

            List<String> evtMenus = eventItem.menus;
            if (evtMenus != null) {
                // sanitize menuUrls and update menu table
                for (String menuUrl : evtMenus) {
                    menuUrl = StringUtils.sanitizeUrl(menuUrl);
                    ops.add(
                            ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.EVENT_MENU_TABLE)
                                    .withValues(EventMenuTable.getContentValues(menuUrl, eventItem.getEventId()))
                                    .build()
                    );
                }
            }
        }

        // Create a marker in the DB for the fact we have successfully fetched the latest events list
        // for the current date/target combination
        op = ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.EVENT_CACHE_META_TABLE)
                .withValues(EventCacheMetaItem.contentValues(day, target, expiryTime))
                .build();

        ops.add(op);

        context.getContentResolver().applyBatch("com.belmenia.android.CarnivalContentProvider", ops);
    }
}
