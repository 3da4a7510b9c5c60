package com.belmenia.android.services.operations;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.services.network.GetReceiptDetailTask;
import com.belmenia.android.utils.UriBuilderUtils;

import io.pivotal.arca.dispatcher.ErrorBroadcaster;
import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ReceiptDetailOperation extends Operation {
    private static final String TAG = ReceiptDetailOperation.class.getSimpleName();

    public static Parcelable.Creator<ReceiptDetailOperation> CREATOR = new Parcelable.Creator<ReceiptDetailOperation>() {
        public ReceiptDetailOperation createFromParcel(Parcel in) {
            return new ReceiptDetailOperation(in);
        }

        public ReceiptDetailOperation[] newArray(int size) {
            return new ReceiptDetailOperation[size];
        }
    };
    
    /**
     * Folio and receipt number together identify the receipt, and they also build the item URI
     * that is notified on success.
     */
    private String mFolio;
    private String mReceiptNumber;

    public ReceiptDetailOperation(Uri uri, String folio, String receiptNumber) {
        super(uri);
        mFolio = folio;
        mReceiptNumber = receiptNumber;
    }

    public ReceiptDetailOperation(Parcel in) {
        super(in);
        // The read order, folio then receipt number, must match the write order in writeToParcel.
        mFolio = in.readString();
        mReceiptNumber = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(mFolio);
        out.writeString(mReceiptNumber);
    }

    @Override
    public Set<Task<?>> onCreateTasks() {
        Set<Task<?>> tasks = new HashSet<Task<?>>();
        // A single task fetches this one receipt's detail.
        tasks.add(new GetReceiptDetailTask(mFolio, mReceiptNumber));
        return tasks;
    }

    @Override
    public void onSuccess(Context context, List<Task<?>> tasks) {
        ContentResolver resolver = context.getContentResolver();

        resolver.notifyChange(CarnivalContentProvider.Uris.CHARGE_RECEIPT_DETAIL, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.CHARGE_RECEIPT_DETAIL_ITEM, null);
        // Besides the general detail tables, the URI built for this folio and receipt is notified,
        // so item lists scoped to it refresh.
        resolver.notifyChange(getReceiptDetailItemsUri(), null);
    }

    private Uri getReceiptDetailItemsUri() {
        return UriBuilderUtils.getReceiptDetailItemsUri(mFolio, mReceiptNumber);
    }

    @Override
    public void onFailure(Context context, ServiceError error) {
        // On failure nothing is notified. Only the broadcast goes out.
        ErrorBroadcaster.broadcast(context, getUri(), error.getCode(), error.getMessage());
    }

}
