package com.belmenia.android.services.network;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider.Uris;
import com.belmenia.android.common.debug.Logger;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.models.ReceiptDetailItemModel;
import com.belmenia.android.models.ReceiptDetailModel;
import com.belmenia.android.network.CarnivalRequestBuilder;
import com.google.gson.JsonObject;

import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.threading.Identifier;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.entity.StringEntity;

/**
 * Fetches the detail of one receipt and replaces the stored receipt detail and its items with it.
 */
public class GetReceiptDetailTask extends BaseArcaTask<ReceiptDetailModel> {

    private static final String TAG = GetReceiptDetailTask.class.getSimpleName();

    private static final String ENDPOINT = "/api/guest/ReceiptDetails/%1$s";
    private String mFolioNumber;
    private String mReceiptNumber;


    public GetReceiptDetailTask(String folioNumber, String invoiceNumber) {
        mFolioNumber = folioNumber;
        mReceiptNumber = invoiceNumber;
    }

    @Override
    public Identifier<?> onCreateIdentifier() {
        // The identifier includes the folio and receipt numbers, so each receipt has its own task identity.
        return new Identifier<String>("task_details:" + mFolioNumber + ":" + mReceiptNumber);
    }

    @Override
    public void onExecuteProcessing(Context context, ReceiptDetailModel receiptDetailModel) throws Exception {
        final ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();

        // Clear all the related tables.
        operations.add(ContentProviderOperation.newDelete(Uris.CHARGE_RECEIPT_DETAIL_ITEM).build());
        // Items are deleted before the detail, and the detail is inserted before its items, so
        // items never exist without a detail row.
        operations.add(ContentProviderOperation.newDelete(Uris.CHARGE_RECEIPT_DETAIL).build());

        // Insert the new data.
        operations.add(ContentProviderOperation.newInsert(Uris.CHARGE_RECEIPT_DETAIL).withValues(
                DataUtils.getContentValues(receiptDetailModel)).build());
        for (ReceiptDetailItemModel item : receiptDetailModel.getDetails()) {
            operations.add(ContentProviderOperation.newInsert(Uris.CHARGE_RECEIPT_DETAIL_ITEM).withValues(
                    DataUtils.getContentValues(item)).build());
        }

        context.getContentResolver().applyBatch("com.belmenia.android.CarnivalContentProvider", operations);
    }

    @Override
    protected Request<ReceiptDetailModel> getRequest() {
        CarnivalRequestBuilder requestBuilder = CarnivalRequestBuilder.getPOSTRequestBuilder(ReceiptDetailModel.class);
        // Only the receipt number goes in the path. The folio number travels in the POST body.
        requestBuilder.setRequestPath(String.format(ENDPOINT, mReceiptNumber));
        requestBuilder.setAuthHeader();

        setEntity(requestBuilder);

        return requestBuilder.build();
    }

    /**
     * Builds the JSON body from the guest row whose folio number matches.
     */
    private void setEntity(CarnivalRequestBuilder requestBuilder) {
        Context context = CarnivalApplication.getContext();
        ContentResolver contentResolver = context.getContentResolver();

        String[] args = new String[] {mFolioNumber};
        Cursor cursor = contentResolver.query(Uris.GUEST_LIST_TABLE, null, "folio_number=?", args, null);

        String bookingId = "";
        String voyageId = "";
        String paxSeqNumber = "";
        // With no matching guest row, booking, voyage and sequence numbers are sent as empty
        // strings.
        if (cursor.moveToFirst()) {
            bookingId = cursor.getString(cursor.getColumnIndex("booking_number"));
            voyageId = cursor.getString(cursor.getColumnIndex("voyage_number"));
            paxSeqNumber = cursor.getString(cursor.getColumnIndex("pax_seq_number"));
        }

        // The cursor is closed before the body is built, so it is released whether or not a row
        // matched.
        cursor.close();

        JsonObject postBody = new JsonObject();
        postBody.addProperty(RequiredParams.FOLIO_NUMBER, mFolioNumber);
        postBody.addProperty(RequiredParams.BOOKING_NUMBER, bookingId);
        postBody.addProperty(RequiredParams.VOYAGE_ID, voyageId);
        postBody.addProperty(RequiredParams.PAX_SEQ_NUMBER, paxSeqNumber);

        try {
            requestBuilder.setEntity(new StringEntity(postBody.toString()));
        } catch (UnsupportedEncodingException e) {
            // If this fails, the request is still built and sent, but without a body.
            Logger.w(TAG, "Failed to create body.");
        }
    }

    private interface RequiredParams {
        String FOLIO_NUMBER = "FolioNumber";
        String BOOKING_NUMBER = "BookingNumber";
        String VOYAGE_ID = "VoyageNumber";
        String PAX_SEQ_NUMBER = "PaxSeqNumber";
    }
}
