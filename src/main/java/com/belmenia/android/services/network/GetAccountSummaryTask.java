package com.belmenia.android.services.network;

import android.content.ContentProviderOperation;
import android.content.Context;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.datasets.AccountSummaryTable;
import com.belmenia.android.datasets.FolioChargeTable;
import com.belmenia.android.datasets.GuestListTable;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.AccountSummaryItem;
import com.belmenia.android.models.FolioChargeItem;
import com.belmenia.android.models.GuestItem;
import com.belmenia.android.network.CarnivalRequestBuilder;

import io.pivotal.arca.threading.Identifier;

import java.util.ArrayList;

/**
 * Fetches the guest account summary and caches it together with the guest list and folio charges.
 */
public class GetAccountSummaryTask extends BaseArcaTask<AccountSummaryItem>{


    private static final String ENDPOINT = "/api/guest/AccountSummary";

    @Override
    public Identifier<?> onCreateIdentifier() {
        return new Identifier<>(GetAccountSummaryTask.class.getCanonicalName());
    }

    @Override
    protected Request<AccountSummaryItem> getRequest() {
        CarnivalRequestBuilder requestBuilder = CarnivalRequestBuilder.getGETRequestBuilder(AccountSummaryItem.class);

        requestBuilder.setRequestPath(ENDPOINT);
        requestBuilder.setAuthHeader();

        return requestBuilder.build();
    }

    //All digesting of data should happen in the processing step.
    @Override
    public void onExecuteProcessing(Context context, AccountSummaryItem networkResponse) throws Exception {

        // An empty folio number is used when none is stored, and it keys both the summary row and
        // the folio charge rows.
        String folioNumber = CarnivalPreferenceManager.get("folio_number","");

        ArrayList<ContentProviderOperation> operations = new ArrayList<>();

        //Insert account summary
        operations.add(ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.ACCOUNT_SUMMARY_TABLE)
                .withValues(AccountSummaryTable.getContentValues(networkResponse, folioNumber))
                .build());

        // Null and empty guest lists are handled alike: only the current user's own row is
        // inserted.
        if((networkResponse.getGuestList() != null) && (networkResponse.getGuestList().length != 0)) {
            for (GuestItem guest : networkResponse.getGuestList()) {
                operations.add(ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.GUEST_LIST_TABLE)
                        .withValues(GuestListTable.getContentValues(guest))
                        .build());
            }
        } else{
            //if no guest list was received; current user's details will be stored explicitly.
            operations.add(ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.GUEST_LIST_TABLE)
                    .withValues(GuestListTable.getSelf(networkResponse, folioNumber))
                    .build());
        }

        //Remove old Folio Entries for this user
        operations.add(ContentProviderOperation.newDelete(CarnivalContentProvider.Uris.FOLIO_CHARGE_TABLE)
                .withSelection("folio_number= ?",new String[]{folioNumber})
                .build());

        // Old charges for this folio are deleted earlier in the same batch, so a null charge list
        // leaves none cached.
        if(networkResponse.getFolioCharges() != null) {
            for (FolioChargeItem item : networkResponse.getFolioCharges()) {
                operations.add(ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.FOLIO_CHARGE_TABLE)
                        .withValues(FolioChargeTable.getContentValues(item, folioNumber))
                        .build());
            }
        }


        context.getContentResolver().applyBatch(CarnivalContentProvider.class.getName(), operations);

    }


}
