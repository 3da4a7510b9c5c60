package com.belmenia.android.services.network;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.datasets.EventMenuTable;
import com.belmenia.android.models.EventItem;
import com.belmenia.android.network.CarnivalRequestBuilder;
import com.belmenia.android.utils.StringUtils;

import io.pivotal.arca.threading.Identifier;

import java.util.ArrayList;
import java.util.List;

public class GetEventsTask extends BaseArcaTask<EventItem[]> {

    public static final String ENDPOINT = "/api/events";

    @Override
    public Identifier<?> onCreateIdentifier() {
        // One identifier covers all calls, since only the voyage id parameter is sent.
        return new Identifier<Object> (String.format("%s", GetEventsTask.class.getCanonicalName()));
    }

    @Override
    protected Request<EventItem[]> getRequest() {
        CarnivalRequestBuilder requestBuilder = CarnivalRequestBuilder.getGETRequestBuilder(EventItem[].class);
        requestBuilder.setRequestPath(ENDPOINT);
        requestBuilder.setVoyageIdQueryParam();

        return requestBuilder.build();
    }

    @Override
    public void onExecuteProcessing(Context context, EventItem[] eventItems) throws Exception {
        // An empty or null reply writes nothing. No rows are deleted in this task, so the new rows
        // are simply added.
        if (null == eventItems || eventItems.length == 0) {
            return;
        }

        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();

        for (EventItem eventItem : eventItems) {
            // All the DB operations related to an Event
            ContentValues val = eventItem.getContentValues();
            ops.add(
                    ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.EVENT_TABLE)
                            .withValues(val)
                            .build()
            );

            List<String> evtMenus = eventItem.menus;
            if (evtMenus != null) {
                // sanitize menuUrls and update menu table
                for (String menuUrl : evtMenus) {
                    // Menu URLs are sanitized before storage, the same way the day/target task
                    // does it.
                    menuUrl = StringUtils.sanitizeUrl(menuUrl);
                    ops.add(
                            ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.EVENT_MENU_TABLE)
                                    .withValues(EventMenuTable.getContentValues(menuUrl, eventItem.getEventId()))
                                    .build()
                    );
                }
            }
        }

        context.getContentResolver().applyBatch("com.belmenia.android.CarnivalContentProvider", ops);
    }
}
