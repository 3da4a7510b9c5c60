package com.belmenia.android.services.network;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.datasets.EventCategoryLinkTable;
import com.belmenia.android.datasets.EventCategoryTable;
import com.belmenia.android.datasets.EventMenuTable;
import com.belmenia.android.enums.ActivityTarget;
import com.belmenia.android.models.EventItem;
import com.belmenia.android.network.CarnivalRequestBuilder;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.StringUtils;

import io.pivotal.arca.threading.Identifier;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Fetches up to 50 dining events for one day and target, then stores the events, their menus, their
 * categories and the links between events and categories.
 */
public class GetFoodEventsTask extends BaseArcaTask<EventItem[]> {
    public static final String ENDPOINT = "/api/WhereToEat/Events";

    private String mDate;
    private ActivityTarget mTarget;

    public GetFoodEventsTask(ActivityTarget target, Calendar date) {
        mTarget = target;
        // The date is kept in the server request format because the same string is used both as a
        // query parameter and as the "day" and "date" values in the delete selections.
        mDate = DateUtils.calendarToServerRequestDateFormat(date);
    }

    @Override
    public Identifier<?> onCreateIdentifier() {
        // The key combines the class name, the date and the target, so each day and target pair is
        // a separate request.
        return new Identifier<>(String.format("%s|%s|%s", GetFoodEventsTask.class.getCanonicalName(),
                mDate, mTarget.toString()));
    }

    @Override
    protected Request<EventItem[]> getRequest() {
        CarnivalRequestBuilder<EventItem[]> requestBuilder = CarnivalRequestBuilder.getGETRequestBuilder(
                EventItem[].class);
        requestBuilder.setRequestPath(ENDPOINT);
        requestBuilder.setVoyageIdQueryParam();
        requestBuilder.setDateQueryParam(mDate);
        requestBuilder.setTargetQueryParam(mTarget.getValue());
        requestBuilder.addQueryParameter("maxResults", "50");
        return requestBuilder.build();
    }

    @Override
    public void onExecuteProcessing(Context context, EventItem[] events) throws Exception {
        // An empty or missing response returns early and leaves the stored data for this day
        // untouched, rather than clearing it.
        if (events == null || events.length == 0) {
            return;
        }

        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        // Only the category links for this target and day are cleared, so the links of other
        // targets and days remain.
        String whereClause = "target = ? AND day = ?";
        String[] selectionArgs = {mTarget.getValue(), mDate};
        ContentProviderOperation operation =ContentProviderOperation.newDelete(CarnivalContentProvider.Uris.EVENT_CATEGORY_LINK_TABLE)
                .withSelection(whereClause, selectionArgs).build();
        operations.add(operation);
        // Categories are removed for every date except the requested one, so this table keeps a
        // single day of categories.
        whereClause = "date != ?";
        selectionArgs = new String[]{mDate};
        operation = ContentProviderOperation.newDelete(CarnivalContentProvider.Uris.EVENT_CATEGORY_TABLE)
            .withSelection(whereClause, selectionArgs).build();
        operations.add(operation);
        // The same cache expiry, taken from the response header, is stamped on every event in this
        // response.
        String expiryTime = DateUtils.getExpiryTime(getResponseHeader("carnival-cache-expires"));
        expiryTime = DateUtils.getExpiryTime(expiryTime);
        for (EventItem event : events) {
            event.setExpiryTime(expiryTime);
            ContentValues values = event.getContentValues();
            operation = ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.EVENT_TABLE)
                    .withValues(values).build();
            operations.add(operation);

            // The event's menus replace the ones stored for it before.
            operations.add(ContentProviderOperation.newDelete(CarnivalContentProvider.Uris.EVENT_MENU_TABLE)
                    .withSelection("event_id = ?", new String[]{event.EventId}).build());
            if (event.menus != null) {
                for (String menuUrl : event.menus) {
                    operations.add(ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.EVENT_MENU_TABLE)
                            .withValues(EventMenuTable.getContentValues(StringUtils.sanitizeUrl(menuUrl), event.EventId)).build());
                }
            }

            for (String category : event.Categories) {
                // A category that is blank after trimming is stored under the localized
                // "uncategorized" label, so every event still gets a category row and a link.
                category = category.trim();
                if (TextUtils.isEmpty(category)) {
                    category = context.getString(R.string.uncategorized_event);
                }
                values = EventCategoryTable.getContentValues(category,
                        EventCategoryTable.State.ALL,
                        DateUtils.stripOutTimeZoneAndHour(event.getDateTime()));
                operation = ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.EVENT_CATEGORY_TABLE)
                        .withValues(values).build();
                operations.add(operation);

                values = EventCategoryLinkTable.getContentValues(event.EventId, category,
                        event.getDateTime(), mTarget.getValue());
                operation = ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.EVENT_CATEGORY_LINK_TABLE)
                        .withValues(values).build();
                operations.add(operation);
            }
        }

        context.getContentResolver().applyBatch("com.belmenia.android.CarnivalContentProvider", operations);
    }
}
