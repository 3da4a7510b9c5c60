package com.belmenia.android.repository;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.belmenia.android.models.events.TagsItem;
import com.belmenia.android.rx.observables.GetDataCallable;
import com.belmenia.android.utils.UriBuilderUtils;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class EventsRepository {

    public Single<List<TagsItem>> getEventTagsForEventId(@NonNull String eventId) {
        return GetDataCallable.getUriSingle(UriBuilderUtils.getTagsForEventId(eventId), null)
                .subscribeOn(Schedulers.io())
                .map(new EventTagsListMapper());
    }

    /**
     * Reads every row from the start into TagsItem objects and closes the cursor, so callers get a
     * plain list and must not reuse the cursor.
     */
    private static class EventTagsListMapper implements Function<Cursor, List<TagsItem>> {

        @Override
        public List<TagsItem> apply(Cursor cursor) throws Exception {

            List<TagsItem> list = new ArrayList<>();

            // Rewinding to -1 makes the loop start at the first row whatever position the cursor
            // was left at.
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                list.add(new TagsItem(cursor));
            }
            cursor.close();

            return list;
        }
    }

}
