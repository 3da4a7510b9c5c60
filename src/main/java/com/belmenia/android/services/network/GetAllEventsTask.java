package com.belmenia.android.services.network;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.datasets.EventCategoryLinkTable;
import com.belmenia.android.datasets.EventCategoryTable;
import com.belmenia.android.datasets.EventMenuTable;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.events.CategoriesItem;
import com.belmenia.android.models.events.DailyEventsItem;
import com.belmenia.android.models.events.EventItemWithTags;
import com.belmenia.android.models.events.TagsItem;
import com.belmenia.android.models.events.TargetsItem;
import com.belmenia.android.network.CarnivalRequestBuilder;
import com.belmenia.android.network.CarnivalRetrofitClient;
import com.belmenia.android.rx.mappers.UpdateAllEventItemCacheMap;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.StringUtils;
import com.belmenia.android.utils.UriBuilderUtils;

import io.pivotal.arca.threading.Identifier;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Events are loaded through the Retrofit client in the processing step; the Arca network step does
 * nothing.
 */
public class GetAllEventsTask extends BaseArcaTask<DailyEventsItem[]> {

    private static final String ALL_EVENTS_ENDPOINT = "/api/v2/events";
    private CarnivalRetrofitClient client;
    private CompositeDisposable compositeDisposable;

    public GetAllEventsTask(){
        this.client = CarnivalRetrofitClient.getInstance();
        this.compositeDisposable = new CompositeDisposable();
    }

    @Override
    public Identifier<?> onCreateIdentifier(){
        return new Identifier<>(String.format("%s", GetAllEventsTask.class.getCanonicalName()));
    }

    @Override
    protected Request<DailyEventsItem[]> getRequest() {

        CarnivalRequestBuilder requestBuilder = CarnivalRequestBuilder.getGETRequestBuilder(DailyEventsItem[].class);

        requestBuilder.setRequestPath(ALL_EVENTS_ENDPOINT);
        requestBuilder.setVoyageIdQueryParam();
        requestBuilder.setCompressQueryParam(String.valueOf(EventBusUtils.isCompressEnabled()));

        return requestBuilder.build();
    }

    @Override
    public void onExecuteProcessing(Context context, DailyEventsItem[] items) throws Exception {
        // Runs asynchronously on the io scheduler, so this method returns before the cache update
        // finishes. Errors are ignored.
        compositeDisposable.add(client.getAllEvents()
                .map(new UpdateAllEventItemCacheMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Cursor>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Cursor cursor) {
                        // The cursor from the cache mapper is only closed here, never read.
                        if(cursor != null){
                            cursor.close();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) {

                    }
                }));
    }

    @Override
    public DailyEventsItem[] onExecuteNetworking(Context context) throws Exception {
        // Returns null without a request, so the Request from getRequest is never executed by this
        // task.
        return handleInBackground(context, null);
    }

    @Override
    public DailyEventsItem[] handleInBackground(Context context, Request.ResponseWrapper<DailyEventsItem[]> networkResponse){
        return null;
    }

    /**
     * Replaces the whole events cache in one batch: events, category links, categories and menus
     * are all cleared first. Every event gets the same expiry.
     */
    public static void processAllEvents(final Context context, final DailyEventsItem[] items, final String eventExpiry) throws Exception {

        ArrayList<ContentProviderOperation> operations = new ArrayList<>();

        // The expiry is stored before the batch runs, so it is kept even when the batch later
        // fails.
        CarnivalPreferenceManager.put("events_expiry_time", eventExpiry);

        operations.add(ContentProviderOperation.newDelete(UriBuilderUtils.getDeleteAllEventsUri()).build());
        operations.add(ContentProviderOperation.newDelete(CarnivalContentProvider.Uris.EVENT_CATEGORY_LINK_TABLE).build());
        operations.add(ContentProviderOperation.newDelete(CarnivalContentProvider.Uris.EVENT_CATEGORY_TABLE).build());
        operations.add(ContentProviderOperation.newDelete(CarnivalContentProvider.Uris.EVENT_MENU_TABLE).build());

        for (DailyEventsItem dayItem : items) {
            if (dayItem.getEvents() != null) {

                for (EventItemWithTags item : dayItem.getEvents()) {

                    item.setExpiryTime(eventExpiry);
                    ContentValues eventValues = item.getContentValues();
                    operations.add(ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.EVENT_TABLE).withValues(eventValues).build());

                    //populate category table and link table
                    if (item.getCategories() != null) {
                        for (String category : item.getCategories()) {

                            // Blank or whitespace-only categories are stored under the localized
                            // uncategorized label, for both the category and link rows.
                            String sanitizedCategory = category.trim();
                            if(TextUtils.isEmpty(sanitizedCategory)){
                                sanitizedCategory = context.getString(R.string.uncategorized_event);
                            }
                            operations.add(ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.EVENT_CATEGORY_TABLE)
                                    .withValues(EventCategoryTable.getContentValues(sanitizedCategory, EventCategoryTable.State.ALL, DateUtils.stripOutTimeZoneAndHour(item.getDateTime())))
                                    .build());

                            ContentValues values = EventCategoryLinkTable.getContentValues(item.getEventId(), sanitizedCategory, item.getDateTime(), item.getTarget());
                            operations.add(ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.EVENT_CATEGORY_LINK_TABLE).withValues(values).build());
                        }
                    }

                    //populate tags table
                    if(item.getTags() != null){
                        for(TagsItem tag : item.getTags()){
                            ContentValues values = tag.getContentValues(item.getEventId());
                            operations.add(ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.EVENT_TAGS_TABLE).withValues(values).build());
                        }
                    }

                    if (item.getMenus() != null) {
                        for (String menuLink : item.getMenus()) {
                            String sanitizedLink = StringUtils.sanitizeUrl(menuLink);
                            operations.add(ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.EVENT_MENU_TABLE)
                                    .withValues(EventMenuTable.getContentValues(sanitizedLink, item.getEventId()))
                                    .build()
                            );
                        }
                    }
                }

                //populate event filter categories table
                for(CategoriesItem category : dayItem.getFilters().getCategories()){
                    ContentValues categoryValues = category.getContentValues(dayItem.getVoyageDayDate());
                    operations.add(ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.DAILY_EVENTS_CATEGORIES_TABLE).withValues(categoryValues).build());
                }

                //populate event filter targets table
                for(TargetsItem target : dayItem.getFilters().getTargets()){
                    ContentValues targetValues = target.getContentValues(dayItem.getVoyageDayDate());
                    operations.add(ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.DAILY_EVENTS_TARGETS_TABLE).withValues(targetValues).build());
                }
            }
        }

        context.getContentResolver().applyBatch(CarnivalContentProvider.class.getName(), operations);

        // Observers are notified only after the batch succeeds, so they never see a half-written
        // cache.
        context.getContentResolver().notifyChange(CarnivalContentProvider.Uris.EVENT_TABLE, null);
        context.getContentResolver().notifyChange(CarnivalContentProvider.Uris.EVENT_FILTER_VIEW, null);
        context.getContentResolver().notifyChange(CarnivalContentProvider.Uris.YOU_MAY_LIKE_VIEW, null);
    }

}
