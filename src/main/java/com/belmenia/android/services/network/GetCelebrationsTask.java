package com.belmenia.android.services.network;

import android.content.ContentProviderOperation;
import android.content.Context;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.datasets.CelebrationTable;
import com.belmenia.android.datasets.OfferCardTable;
import com.belmenia.android.datasets.OfferTable;
import com.belmenia.android.eventbus.OfferCardEvent;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.CelebrationItem;
import com.belmenia.android.models.CelebrationSegmentOfferItem;
import com.belmenia.android.models.CelebrationSegmentTypeItem;
import com.belmenia.android.models.OfferItem;
import com.belmenia.android.network.CarnivalRequestBuilder;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;

import de.greenrobot.event.EventBus;

import io.pivotal.arca.threading.Identifier;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Replaces the stored celebration, offer card and offer tables with the server's current contents
 * in a single batch.
 */
public class GetCelebrationsTask extends BaseArcaTask<CelebrationItem> {
    public static final String ENDPOINT = "/api/targetedoffers/celebrations";

    @Override
    public Identifier<?> onCreateIdentifier() {
        // There is one identifier for the whole class, since the request takes no parameters.
        return new Identifier<Object> (String.format("%s", GetCelebrationsTask.class.getCanonicalName()));
    }

    @Override
    protected Request<CelebrationItem> getRequest() {
        CarnivalRequestBuilder requestBuilder = CarnivalRequestBuilder.getGETRequestBuilder(CelebrationItem.class);
        requestBuilder.setRequestPath(ENDPOINT);
        requestBuilder.setAuthHeader();
        return requestBuilder.build();
    }

    @Override
    public void onExecuteProcessing(Context context, CelebrationItem celebrationItem) throws Exception {

        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
        OfferItem[] offerItems = celebrationItem.getOffers();
        CelebrationSegmentOfferItem[] celebrationSegmentOfferItems = celebrationItem.getOfferCards();
        CelebrationSegmentTypeItem[] celebrationTakeoverItems = celebrationItem.getCelebrationTakeoverItems();

        // The three deletes come before any insert in the list, so each table is emptied and then
        // refilled rather than merged with older rows.
        ops.add(
                ContentProviderOperation.newDelete(CarnivalContentProvider.Uris.CELEBRATION_TABLE)
                        .withSelection("", new String[] {})
                        .build()
        );

        ops.add(ContentProviderOperation.
                newDelete(CarnivalContentProvider.Uris.OFFER_CARD_TABLE)
                .withSelection("", new String[] {})
                .build());

        ops.add(ContentProviderOperation.
                newDelete(CarnivalContentProvider.Uris.OFFER_TABLE)
                .withSelection("", new String[] {})
                .build());

        String folioNumber = CarnivalPreferenceManager.get("folio_number", "");

        Calendar shipTime = EventBusUtils.getShipTime().getShipTimeCalendar();
        String shipTimeStr = DateUtils.calendarToServerDateFormat(shipTime);

        // If any of these arrays is null, the loop throws before the batch is applied, so nothing
        // is deleted.
        for (OfferItem offer : offerItems) {
            ops.add(
                    ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.OFFER_TABLE)
                            .withValues(OfferTable.getContentValues(offer))
                            .build()
            );
        }

        for (CelebrationSegmentOfferItem cso: celebrationSegmentOfferItems) {
            ops.add(
                    ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.OFFER_CARD_TABLE)
                            .withValues(OfferCardTable.getContentValues(cso))
                            .build()
            );
        }

        for (CelebrationSegmentTypeItem celebrationTakeoverItem : celebrationTakeoverItems) {
            ops.add(
                    ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.CELEBRATION_TABLE)
                            .withValues(CelebrationTable.getContentValues(celebrationTakeoverItem))
                            .build()
            );
        }

        // Every delete and insert goes through one applyBatch call against this provider
        // authority.
        context.getContentResolver().applyBatch("com.belmenia.android.CarnivalContentProvider", ops);

        // The event posts after applyBatch, so a subscriber that reacts at once reads the new
        // rows. Because it is sticky, a subscriber that registers later still receives the last
        // value.
        if (offerItems.length > 0) {
            EventBus.getDefault().postSticky(new OfferCardEvent(OfferCardEvent.Actions.EVENT_ACTION_UPDATE_OFFERS));
        } else {
            EventBus.getDefault().postSticky(new OfferCardEvent(OfferCardEvent.Actions.EVENT_ACTION_NO_OFFERS));
        }
    }
}
