package com.belmenia.android.repository;

import android.database.Cursor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.DeckItem;
import com.belmenia.android.models.MapItem;
import com.belmenia.android.network.CarnivalRetrofitClient;
import com.belmenia.android.services.network.GetMapsTask;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.UriBuilderUtils;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class MapItemRepository {

    @NonNull
    private CarnivalRetrofitClient retrofitClient;

    public MapItemRepository() {
        retrofitClient = CarnivalRetrofitClient.getInstance();
    }

    public Single<List<DeckItem>> getPizzaDeckList() {
        // The youth filter picks the endpoint, and only the location response carries headers, so
        // only that path stores an expiry time.
        return new EventBusUtils().isYouthFilterEnabled() ?
                retrofitClient.getLocationInfo().subscribeOn(Schedulers.io())
                        .map(new MapInfoResponseDatabaseUpdateMapper()) :
                retrofitClient.getMapInfo().subscribeOn(Schedulers.io())
                        .map(new MapInfoDatabaseUpdateMapper());
    }

    public static class MapInfoResponseDatabaseUpdateMapper implements Function<Response<List<MapItem>>, List<DeckItem>> {

        @Override
        public List<DeckItem> apply(Response<List<MapItem>> response) throws Exception {

            List<MapItem> list = response.body();

            // Error check the downloaded data.
            if (list == null || list.isEmpty()) {
                // An empty or missing body fails the Single instead of overwriting stored maps
                // with nothing.
                throw new IllegalStateException("Map Items downloaded from the API are empty!");
            }

            // Get the expiry time from the headers
            String expiryTime = response.headers().get("carnival-cache-expires");
            // When the "carnival-cache-expires" header is absent or empty, the default expiry time
            // is stored in its place, so the preference is always written on success.
            CarnivalPreferenceManager.put(
                    "youth_location_expiry_time",
                    TextUtils.isEmpty(expiryTime) ? DateUtils.getDefaultExpiryTime() : expiryTime);


            return saveData(list);
        }

    }

    private static class MapInfoDatabaseUpdateMapper implements Function<List<MapItem>, List<DeckItem>> {

        @Override
        public List<DeckItem> apply(List<MapItem> list) throws Exception {

            // Error check the downloaded data.
            if (list == null || list.isEmpty()) {
                throw new IllegalStateException("Map Items downloaded from the API are empty!");
            }

            return saveData(list);
        }

    }

    /**
     * Writes the downloaded items through GetMapsTask and then reads the deck list back from the
     * provider, so the returned list reflects what was stored. A null cursor gives an empty list.
     */
    private static List<DeckItem> saveData(@NonNull List<MapItem> list) throws Exception {
        MapItem[] mapItems = new MapItem[list.size()];
        new GetMapsTask().processAllMapItems(CarnivalApplication.getContext(), list.toArray(mapItems));

        Cursor cursor = CarnivalApplication.getContext().getContentResolver().
                query(UriBuilderUtils.getPizzaDeckListUri(),
                        null, null, null, null);

        List<DeckItem> deckList = new ArrayList<>();

        if (cursor != null) {
            int cursorCount = cursor.getCount();
            if (cursorCount > 0) {
                cursor.moveToPosition(-1);
                while (cursor.moveToNext()) {
                    deckList.add(new DeckItem(cursor));
                }
            }
            cursor.close();
        }

        return deckList;
    }

}
