package com.belmenia.android.services.network;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.common.debug.Logger;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.datasets.FolioChargeTable;
import com.belmenia.android.models.FolioChargeItem;
import com.belmenia.android.network.CarnivalRequestBuilder;
import com.google.gson.JsonObject;

import io.pivotal.arca.threading.Identifier;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.entity.StringEntity;

/**
 * Fetches the charges posted to one folio and replaces every stored folio charge with them, so the
 * table only ever holds the most recently fetched folio.
 */
public class GetFolioChargesTask extends BaseArcaTask<FolioChargeItem[]> {

    private static final String TAG = GetFolioChargesTask.class.getSimpleName();

    private static final String ENDPOINT = "/api/guest/FolioCharges";

    private final String mFolioNumber;

    public GetFolioChargesTask(String folioNumber) {
        mFolioNumber = folioNumber;
    }

    @Override
    public Identifier<?> onCreateIdentifier() {
        // The folio number is part of the key, so requests for two different folios are tracked as
        // separate tasks.
        return new Identifier<>("FolioCharges:" + mFolioNumber);
    }

    @Override
    protected Request<FolioChargeItem[]> getRequest() {
        Context context = CarnivalApplication.getContext();
        ContentResolver contentResolver = context.getContentResolver();
        final String guestListTableWhereClause = "folio_number=?";
        final String[] arguments = new String[]{mFolioNumber};
        Cursor cursor = contentResolver.query(CarnivalContentProvider.Uris.GUEST_LIST_TABLE, null,
                guestListTableWhereClause, arguments, null);
        // These stay empty strings when no guest row matches the folio, and the request is still
        // sent with empty values.
        String bookingNumber = "";
        String voyageNumber = "";
        String paxSeqNumber = "";
        // Only the first matching guest row is read; any further rows with the same folio number
        // are ignored.
        if (cursor.moveToFirst()) {
            int bookingNumberIndex = cursor.getColumnIndex("booking_number");
            bookingNumber = cursor.getString(bookingNumberIndex);
            int voyageNumberIndex = cursor.getColumnIndex("voyage_number");
            voyageNumber = cursor.getString(voyageNumberIndex);
            int paxSeqNumberIndex = cursor.getColumnIndex("pax_seq_number");
            paxSeqNumber = cursor.getString(paxSeqNumberIndex);
        }
        cursor.close();

        CarnivalRequestBuilder<FolioChargeItem[]> requestBuilder = CarnivalRequestBuilder.getPOSTRequestBuilder(
                FolioChargeItem[].class);
        requestBuilder.setRequestPath(ENDPOINT);
        requestBuilder.setAuthHeader();

        final JsonObject body = new JsonObject();
        body.addProperty(RequiredParams.FOLIO_NUMBER, mFolioNumber);
        body.addProperty(RequiredParams.BOOKING_NUMBER, bookingNumber);
        body.addProperty(RequiredParams.VOYAGE_ID, voyageNumber);
        body.addProperty(RequiredParams.PAX_SEQ_NUMBER, paxSeqNumber);
        try {
            StringEntity httpEntity = new StringEntity(body.toString());
            requestBuilder.setEntity(httpEntity);
        } catch (UnsupportedEncodingException e) {
            Logger.w(TAG, "Failed to create body.");
        }

        return requestBuilder.build();
    }

    @Override
    public void onExecuteProcessing(Context context, FolioChargeItem[] charges) throws Exception {
        // The delete is queued first so that it runs before the inserts in the same batch; the new
        // charges replace the old ones rather than adding to them.
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        // No selection is given, so this removes every folio charge row, including those of other
        // folios.
        ContentProviderOperation operation = ContentProviderOperation
                .newDelete(CarnivalContentProvider.Uris.FOLIO_CHARGE_TABLE)
                .build();
        operations.add(operation);

        // The folio number is passed along so that each stored row is tied to the folio it was
        // fetched for.
        ContentValues[] valuesArray = FolioChargeTable.getContentValues(charges, mFolioNumber);
        for (ContentValues values : valuesArray) {
            operation = ContentProviderOperation
                    .newInsert(CarnivalContentProvider.Uris.FOLIO_CHARGE_TABLE)
                    .withValues(values)
                    .build();
            operations.add(operation);
        }

        context.getContentResolver().applyBatch("com.belmenia.android.CarnivalContentProvider", operations);
    }

    /**
     * These are the JSON property names of the request body; the voyage number is sent under
     * "VoyageNumber" even though its constant is named VOYAGE_ID.
     */
    private interface RequiredParams {
        String FOLIO_NUMBER = "FolioNumber";
        String BOOKING_NUMBER = "BookingNumber";
        String VOYAGE_ID = "VoyageNumber";
        String PAX_SEQ_NUMBER = "PaxSeqNumber";
    }
}
