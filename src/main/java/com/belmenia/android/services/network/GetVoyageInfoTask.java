package com.belmenia.android.services.network;

import android.content.ContentProviderOperation;
import android.content.Context;

import com.belmenia.android.CarnivalContentProvider.Uris;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.datasets.VoyageInfoTable;
import com.belmenia.android.models.VoyageInfoItem;
import com.belmenia.android.network.CarnivalRequestBuilder;
import com.belmenia.android.network.CarnivalRetrofitClient;

import io.pivotal.arca.threading.Identifier;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Updates existing voyage info rows from the Retrofit client instead of the generic request
 * pipeline.
 */
public class GetVoyageInfoTask extends BaseArcaTask<VoyageInfoItem[]> {

    public static final String ENDPOINT = "/api/voyageinformation";
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private CarnivalRetrofitClient client;

    public GetVoyageInfoTask() {
        client = CarnivalRetrofitClient.getInstance();
    }

    @Override
    public Identifier<?> onCreateIdentifier() {
        return new Identifier<String>(GetVoyageInfoTask.class.getCanonicalName());
    }

    @Override
    protected Request<VoyageInfoItem[]> getRequest() {
        CarnivalRequestBuilder requestBuilder = CarnivalRequestBuilder.getGETRequestBuilder(VoyageInfoItem[].class);
        requestBuilder.setRequestPath(ENDPOINT);
        requestBuilder.setVoyageIdQueryParam();

        return requestBuilder.build();
    }

    @Override
    public VoyageInfoItem[] handleInBackground(Context context, Request.ResponseWrapper<VoyageInfoItem[]> responseWrapper) {
        // Always returns null, so no data comes from the request built in getRequest.
        return null;
    }

    @Override
    public VoyageInfoItem[] onExecuteNetworking(final Context context) throws Exception {
        // Networking is left out here. The fetch happens in onExecuteProcessing.
        return handleInBackground(context, null);
    }

    /**
     * The incoming array is always null and is ignored. The subscription saves data later, after
     * this method has already returned.
     */
    @Override
    public void onExecuteProcessing(final Context context, VoyageInfoItem[] voyageInfoItems) throws Exception {
        // The data is fetched through the Retrofit client and saved when it arrives.
        compositeDisposable.add(client.getVoyageInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<List<VoyageInfoItem>>() {
                    @Override
                    public void accept(List<VoyageInfoItem> voyageInfoItems) {
                        saveOnDB(context, voyageInfoItems);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors are only printed, so the task never reports a failed fetch.
                        throwable.printStackTrace();
                    }
                }));

    }

    /**
     * Only updates rows whose date matches. An item with no stored row for its date is not
     * inserted.
     */
    private void saveOnDB(final Context context, List<VoyageInfoItem> voyageInfoItemsList) {
        // A null list is skipped. An empty list applies an empty batch.
        if (voyageInfoItemsList == null) return;

        try {
            VoyageInfoItem[] voyageInfoItems = voyageInfoItemsList.toArray(new VoyageInfoItem[voyageInfoItemsList.size()]);

            final ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();

            for (VoyageInfoItem infoItem : voyageInfoItems) {
                // Update the record matching the item's date
                operations.add(ContentProviderOperation
                        .newUpdate(Uris.VOYAGE_INFO_TABLE)
                        .withSelection("date=?", new String[]{infoItem.getDate()})
                        .withValues(VoyageInfoTable.getContentValues(infoItem))
                        .build());

            }
            context.getContentResolver().applyBatch("com.belmenia.android.CarnivalContentProvider", operations);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
