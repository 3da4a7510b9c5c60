package com.belmenia.android.services.network;

import android.content.ContentProviderOperation;
import android.content.Context;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.datasets.EventMenuTable;
import com.belmenia.android.models.EventItem;
import com.belmenia.android.network.CarnivalRequestBuilder;
import com.belmenia.android.utils.DateUtils;

import io.pivotal.arca.threading.Identifier;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Writes one event's details and menus for the given date.
 */
public class GetEventDetailTask  extends BaseArcaTask<EventItem[]> {

    public static final String ENDPOINT = "/api/events/%s";

    private String mEventId;
    private Calendar mDate;

    public GetEventDetailTask(String eventId, Calendar date) {
        mEventId = eventId;
        mDate = date;
    }

    @Override
    public Identifier<?> onCreateIdentifier() {
        // The identifier includes the event id and date, so each detail request has its own task identity.
        return new Identifier<Object>(String.format("%s|%s|%s", GetEventDetailTask.class.getCanonicalName(),
                mEventId, DateUtils.calendarToServerRequestDateFormat(mDate)));
    }

    @Override
    protected Request<EventItem[]> getRequest() {
        String path = String.format(ENDPOINT, mEventId);

        CarnivalRequestBuilder requestBuilder = CarnivalRequestBuilder.getGETRequestBuilder(EventItem[].class);
        requestBuilder.setRequestPath(path);
        requestBuilder.setDateQueryParam(DateUtils.calendarToServerRequestDateFormat(mDate));
        requestBuilder.setVoyageIdQueryParam();

        return requestBuilder.build();
    }

    @Override
    public void onExecuteProcessing(Context context, EventItem[] eventItems) throws Exception {
        ContentProviderOperation op;
        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
        
        // Deletes only this event's menu rows before its new menus are inserted.
        op = ContentProviderOperation.newDelete(CarnivalContentProvider.Uris.EVENT_MENU_TABLE)
                                     .withSelection(EventMenuTable.Columns.EVENT_ID + "=?", new String[]{ mEventId })
                                     .build();
        ops.add(op);

        for (EventItem eventItem : eventItems) {
            // All the DB operations related to an Event
            op = ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.EVENT_TABLE)
                                         .withValues(eventItem.getContentValues())
                                         .build();
            ops.add(op);

            // As in the other event tasks, menus is checked for null here.
            if (eventItem.menus != null) {
                for (String menu : eventItem.menus) {
                    op = ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.EVENT_MENU_TABLE)
                                                 .withValues(EventMenuTable.getContentValues(menu, eventItem.EventId))
                                                 .build();
                    ops.add(op);
                }
            }
        }

        context.getContentResolver().applyBatch("com.belmenia.android.CarnivalContentProvider", ops);
    }
}
