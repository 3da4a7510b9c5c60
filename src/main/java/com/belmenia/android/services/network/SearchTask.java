package com.belmenia.android.services.network;

import android.content.ContentProviderOperation;
import android.content.Context;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.datasets.SearchListTable;
import com.belmenia.android.models.SearchItem;
import com.belmenia.android.network.CarnivalRequestBuilder;

import io.pivotal.arca.threading.Identifier;

import java.util.ArrayList;

public class SearchTask extends BaseArcaTask<SearchItem[]> {

    public static final String ENDPOINT = "/api/Guests";

    private String mSearchCriteria;

    public SearchTask(String searchCriteria) {
        mSearchCriteria = searchCriteria;
    }

    @Override
    public Identifier<?> onCreateIdentifier() {
        return new Identifier<>(SearchTask.class.getCanonicalName());
    }

    @Override
    public void onExecuteProcessing(Context context, SearchItem[] response) throws Exception {
        // All the operations go into one batch, so the delete runs before the inserts in the same
        // applyBatch call.
        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();

        //Clear the previous search results
        ops.add(deleteNonContacts());

        // A null response throws here before the batch is applied, so the old results stay in
        // place.
        for (SearchItem item : response) {
            ops.add(insertResultItem(item));
        }

        // This authority string has to match the authority the provider is registered under, or
        // applyBatch fails.
        context.getContentResolver().applyBatch("com.belmenia.android.CarnivalContentProvider", ops);
    }

    private ContentProviderOperation insertResultItem(SearchItem item) {
        return ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.SEARCH_LIST_TABLE)
                .withValues(SearchListTable.getContentValues(item)).build();
    }

    private ContentProviderOperation deleteNonContacts() {
        return ContentProviderOperation.newDelete(CarnivalContentProvider.Uris.SEARCH_LIST_TABLE)
                .build();
    }

    @Override
    protected Request<SearchItem[]> getRequest() {
        CarnivalRequestBuilder<SearchItem[]> carnivalRequestBuilder = CarnivalRequestBuilder.getGETRequestBuilder(SearchItem[].class);

        carnivalRequestBuilder.setRequestPath(ENDPOINT);
        carnivalRequestBuilder.setAuthHeader();
        // The search text goes in as a query parameter; how null or empty text is handled is up to
        // the builder.
        carnivalRequestBuilder.setSearchFilterQueryParam(mSearchCriteria);

        return carnivalRequestBuilder.build();
    }
}
