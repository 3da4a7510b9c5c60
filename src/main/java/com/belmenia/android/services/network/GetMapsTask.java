package com.belmenia.android.services.network;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.OperationApplicationException;
import android.os.RemoteException;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.datasets.PoiCategoryLinkTable;
import com.belmenia.android.models.DeckItem;
import com.belmenia.android.models.MapItem;
import com.belmenia.android.models.PoiItem;
import com.belmenia.android.models.youth.Age;
import com.belmenia.android.models.youth.ClubInfo;
import com.belmenia.android.models.youth.RulesAndRegulationsItem;
import com.belmenia.android.models.youth.RulesItem;
import com.belmenia.android.models.youth.StaffItem;
import com.belmenia.android.network.CarnivalRequestBuilder;
import com.belmenia.android.network.CarnivalRetrofitClient;
import com.belmenia.android.repository.MapItemRepository;
import com.belmenia.android.utils.EventBusUtils;

import io.pivotal.arca.threading.Identifier;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the deck maps for the current voyage and rebuilds the deck, POI, club and category
 * tables from them in one batch. When the youth filter is on, it skips the Arca request and
 * refreshes location data through the Retrofit client.
 */
public class GetMapsTask extends BaseArcaTask<MapItem[]> {

    private static final String ENDPOINT_MAPS = "/api/maps";

    /**
     * Set in onExecuteNetworking and read later in onExecuteProcessing and handleInBackground, so
     * those two must run after it in the same task.
     */
    private boolean isYouthEnabled;

    private CarnivalRetrofitClient client;

    private CompositeDisposable compositeDisposable;

    public GetMapsTask(){
        client = CarnivalRetrofitClient.getInstance();
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public Identifier<?> onCreateIdentifier() {
        return new Identifier<>(GetMapsTask.class.getCanonicalName());
    }

    @Override
    protected Request<MapItem[]> getRequest() {
        CarnivalRequestBuilder request = CarnivalRequestBuilder.getGETRequestBuilder(MapItem[].class);
        request.setRequestPath(ENDPOINT_MAPS);
        request.setVoyageIdQueryParam();
        return request.build();
    }

    @Override
    public void onExecuteProcessing(Context context, MapItem[] result) throws Exception {
        // With the youth filter off, an empty or null response leaves the existing tables
        // untouched instead of wiping them.
        if (!isYouthEnabled) {
            if (result == null || result.length == 0) {
                return;
            }
            processAllMapItems(context, result);
            return;
        }
        // With the youth filter on, the result is null and is ignored. The mapper writes the
        // location info to the database on the io scheduler, and both callbacks do nothing. The
        // subscription is kept in compositeDisposable but is never disposed here.
        compositeDisposable.add(
                client.getLocationInfo()
                        .map(new MapItemRepository.MapInfoResponseDatabaseUpdateMapper())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<DeckItem>>() {
                            @Override
                            public void accept(List<DeckItem> deckItems) {
                                //ETL finished successfully
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                //ETL failed
                            }
                        }));
    }

    @Override
    public MapItem[] onExecuteNetworking(Context context) throws Exception {
        // The filter state is captured once per run, so a toggle made during the task only takes
        // effect on the next run.
        isYouthEnabled = new EventBusUtils().isYouthFilterEnabled();
        if (!isYouthEnabled) {
            return super.onExecuteNetworking(context);
        }
        // Returns null without any network call, which sends onExecuteProcessing down the Retrofit
        // path.
        return handleInBackground(context, null);
    }

    @Override
    public MapItem[] handleInBackground(Context context, Request.ResponseWrapper<MapItem[]> wrapper) {
        if (!isYouthEnabled) {
            return super.handleInBackground(context, wrapper);
        }
        return null;
    }

    /**
     * Deletes every map-related table and reinserts everything in a single applyBatch, so readers
     * never see half the rows replaced.
     */
    public void processAllMapItems(Context context, final MapItem[] items) throws RemoteException, OperationApplicationException {
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();

        // reload all maps
        operations.add(ContentProviderOperation.newDelete(CarnivalContentProvider.Uris.POI_TABLE).build());
        operations.add(ContentProviderOperation.newDelete(CarnivalContentProvider.Uris.CLUB_TABLE).build());
        operations.add(ContentProviderOperation.newDelete(CarnivalContentProvider.Uris.CLUB_AGE_TABLE).build());
        operations.add(ContentProviderOperation.newDelete(CarnivalContentProvider.Uris.CLUB_STAFF_TABLE).build());
        operations.add(ContentProviderOperation.newDelete(CarnivalContentProvider.Uris.CLUB_RULE_TABLE).build());
        operations.add(ContentProviderOperation.newDelete(CarnivalContentProvider.Uris.CLUB_EXTRA_FEE_TIME_TABLE).build());
        operations.add(ContentProviderOperation.newDelete(CarnivalContentProvider.Uris.DECK_TABLE).build());
        operations.add(ContentProviderOperation.newDelete(CarnivalContentProvider.Uris.POI_CATEGORY_LINK_TABLE).build());

        try {
            for(MapItem map : items) {
                String deckId = map.getDeckId();
                operations.add(ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.DECK_TABLE).withValues(map.getContentValues()).build());

                // getPoi() is iterated without a null check, so a map without a POI array throws
                // and the whole batch is abandoned.
                for(PoiItem poiItem : map.getPoi()) {
                    operations.add(ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.POI_TABLE).withValues(poiItem.getContentValues(deckId)).build());

                    ClubInfo[] clubInfos = poiItem.getClubsInfo();
                    if (clubInfos != null) {
                        for (ClubInfo clubInfo : clubInfos) {
                            // getAge() must not be null. Its SPMS age club ID keys the club,
                            // staff, fee and rule rows of this club.
                            final String spmsAgeClubID = clubInfo.getAge().getSPMSAgeClubID();
                            operations.add(ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.CLUB_TABLE).withValues(clubInfo.getContentValues(spmsAgeClubID, poiItem.getLocationId())).build());
                            Age ageItem = clubInfo.getAge();
                            // The club's target is copied onto the age item before it is turned
                            // into content values.
                            ageItem.setTarget(clubInfo.getTarget());
                            operations.add(ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.CLUB_AGE_TABLE).withValues(ageItem.getContentValues()).build());

                            if (clubInfo.getStaff() != null) {
                                for (StaffItem staffItem : clubInfo.getStaff()) {
                                    if (staffItem.getStaffPositionMembers() != null) {
                                        // Each member of a staff position gets its own row, so a
                                        // position with three members produces three rows.
                                        for (String staffMember : staffItem.getStaffPositionMembers()) {
                                            operations.add(ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.CLUB_STAFF_TABLE).withValues(staffItem.getContentValues(spmsAgeClubID, clubInfo.getTarget(), staffMember)).build());
                                        }
                                    }
                                }
                            }

                            if (clubInfo.getExtraFeeTime() != null) {
                                operations.add(ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.CLUB_EXTRA_FEE_TIME_TABLE).withValues(clubInfo.getExtraFeeTime().getContentValues(clubInfo.getTarget(), spmsAgeClubID)).build());
                            }

                            List<RulesAndRegulationsItem> rulesAndRegulations = clubInfo.getRulesAndRegulations();
                            if (rulesAndRegulations != null) {
                                for (RulesAndRegulationsItem item : rulesAndRegulations) {
                                    List<RulesItem> rule = item.getRules();
                                    if (rule != null) {
                                        for (RulesItem rulesItem : rule) {
                                            // Null rule entries are skipped. Null lists at every
                                            // level are skipped as well.
                                            if (rulesItem != null) {
                                                operations.add(ContentProviderOperation
                                                        .newInsert(CarnivalContentProvider.Uris.CLUB_RULE_TABLE)
                                                        .withValues(item.getContentValues(clubInfo.getTarget(),
                                                                spmsAgeClubID, rulesItem.getName(), rulesItem.getDescription()))
                                                        .build());
                                            }
                                        }
                                    }
                                }
                            }


                        }
                    }

                    String locationId = poiItem.getLocationId();
                    String[] categories = poiItem.getCategories();
                    if (categories != null) {
                        for (String category : categories) {
                            operations.add(ContentProviderOperation
                                    .newInsert(CarnivalContentProvider.Uris.POI_CATEGORY_LINK_TABLE)
                                    .withValues(PoiCategoryLinkTable.getContentValues(locationId, category))
                                    .build());
                        }
                    }

                }
            }
            // Nothing is written until this call. Any earlier exception throws before the deletes
            // take effect.
            context.getContentResolver().applyBatch("com.belmenia.android.CarnivalContentProvider", operations);
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is rethrown after logging, so the task still reports the failure.
            throw e;
        }
    }
}
