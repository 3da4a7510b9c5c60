package com.belmenia.android.services.network;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;

import com.belmenia.android.CarnivalContentProvider.Uris;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.datasets.PromoTable;
import com.belmenia.android.models.PromoItem;
import com.belmenia.android.network.CarnivalRequestBuilder;

import io.pivotal.arca.threading.Identifier;

import java.util.ArrayList;

/**
 * Fetches the promotions for one day and replaces that day's rows in the promo table. Rows for
 * other days are left alone.
 */
public class GetPromotionsTask extends BaseArcaTask<PromoItem[]> {

    public static final String ENDPOINT = "/api/promotions";

    private final String mDay;

    public GetPromotionsTask(String day) {
        mDay = day;
    }

    @Override
    public Identifier<?> onCreateIdentifier() {
        // The day is part of the identifier, so requests for different days are tracked as
        // separate tasks.
        return new Identifier<String>(String.format("%s|%s", GetPromotionsTask.class.getCanonicalName(), mDay));
    }

    @Override
    protected Request<PromoItem[]> getRequest() {
        CarnivalRequestBuilder requestBuilder = CarnivalRequestBuilder.getGETRequestBuilder(PromoItem[].class);
        requestBuilder.setRequestPath(ENDPOINT);
        requestBuilder.setVoyageIdQueryParam();

        requestBuilder.setDateQueryParam(mDay);

        return requestBuilder.build();
    }

    @Override
    public void onExecuteProcessing(Context context, PromoItem[] promoItems) throws Exception {
        final ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();

        // Only the rows for this day are deleted first, so a refresh never drops other days and
        // never leaves duplicates for this one.
        operations.add(ContentProviderOperation.newDelete(Uris.PROMO_TABLE).withSelection("day = ?", new String[]{mDay}).build());

        for (PromoItem promoItem : promoItems) {
            ContentValues values = PromoTable.getContentValues(promoItem);
            operations.add(ContentProviderOperation.newInsert(Uris.PROMO_TABLE).withValues(values).build());
        }

        // The delete and inserts go in one batch, so a failing insert does not leave the day half
        // replaced.
        context.getContentResolver().applyBatch("com.belmenia.android.CarnivalContentProvider", operations);

    }
}
