package com.belmenia.android.services.operations;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.services.network.GetAccountSummaryTask;
import com.belmenia.android.utils.UriBuilderUtils;

import io.pivotal.arca.dispatcher.ErrorBroadcaster;
import io.pivotal.arca.service.Operation;
import io.pivotal.arca.service.ServiceError;
import io.pivotal.arca.service.Task;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Operation that retrieves the account summary and notifies the
 * account summary, guest list and folio charge observers
 */
public class AccountSummaryOperation extends Operation {

    public AccountSummaryOperation(Uri notifyUri) {
        super(notifyUri);
    }

    public AccountSummaryOperation(Parcel in) {
        super(in);
    }

    @Override
    public Set<Task<?>> onCreateTasks() {
        Set<Task<?>> tasks = new HashSet<>();
        tasks.add(new GetAccountSummaryTask());
        return tasks;
    }

    @Override
    public void onSuccess(Context context, List<Task<?>> results) {
        // Every view derived from the account summary is notified, because one fetch refreshes the
        // summary, guest list, balance and folio charges together.
        ContentResolver resolver = context.getContentResolver();

        resolver.notifyChange(CarnivalContentProvider.Uris.ACCOUNT_SUMMARY_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.GUEST_LIST_TABLE, null);
        resolver.notifyChange(CarnivalContentProvider.Uris.ACCOUNT_SUMMARY_BALANCE_VIEW, null);
        resolver.notifyChange(getFolioChargeNotifyUriForCurrentUser(), null);
    }

    /**
     * With no stored folio number the empty string is passed to the URI builder, so an empty key
     * still produces a notify URI.
     */
    private Uri getFolioChargeNotifyUriForCurrentUser() {
        return UriBuilderUtils.getFolioChargeUri(
                CarnivalPreferenceManager.get("folio_number", ""));
    }

    /**
     * The same error goes to each URI notified on success, so every observer waiting on this fetch
     * sees the failure rather than only the operation's own URI.
     */
    @Override
    public void onFailure(Context context, ServiceError error) {
        ErrorBroadcaster.broadcast(
                context,
                CarnivalContentProvider.Uris.ACCOUNT_SUMMARY_BALANCE_VIEW,
                error.getCode(),
                error.getMessage());

        ErrorBroadcaster.broadcast(
                context,
                CarnivalContentProvider.Uris.ACCOUNT_SUMMARY_TABLE,
                error.getCode(),
                error.getMessage());

        ErrorBroadcaster.broadcast(
                context,
                CarnivalContentProvider.Uris.GUEST_LIST_TABLE,
                error.getCode(),
                error.getMessage());

        // The folio number is read again here, so a change to the stored number between success
        // and failure paths affects which URI is used.
        ErrorBroadcaster.broadcast(
                context,
                getFolioChargeNotifyUriForCurrentUser(),
                error.getCode(),
                error.getMessage());
    }

    public static Parcelable.Creator<AccountSummaryOperation> CREATOR =
            new Parcelable.Creator<AccountSummaryOperation>() {

                @Override
                public AccountSummaryOperation createFromParcel(Parcel in) {
                    return new AccountSummaryOperation(in);
                }

                @Override
                public AccountSummaryOperation[] newArray(int size) {
                    return new AccountSummaryOperation[size];
                }
            };
}
