/*
 * Adds a fetch task to a task set unless the content resolver returns an event cache meta row for
 * the target and event date.
 */
package com.belmenia.android.utils;

import android.database.Cursor;

import com.belmenia.android.CarnivalApplication;

import java.util.Set;

import io.pivotal.arca.service.Task;

/**
 * Skips fetching the events of a day and target while the events fetched last for them are still
 * fresh (see the event cache meta table).
 */
public final class EventCacheUtils {

    private EventCacheUtils() {
    }

    /** Adds task to tasks unless a fresh cache entry exists for target and eventDate. */
    public static void addEventCacheIfNeededTask(Set<Task<?>> tasks, Task<?> task, String target, String eventDate) {
        if (!isCacheFresh(target, eventDate)) {
            tasks.add(task);
        }
    }

    private static boolean isCacheFresh(String target, String eventDate) {
        Cursor cursor = CarnivalApplication.getContext().getContentResolver()
                .query(UriBuilderUtils.getEventCacheMetaItemQuery(target, eventDate), null, null, null, null);
        // A null cursor counts as not fresh, so the task is still added.
        if (cursor == null) {
            return false;
        }
        try {
            // Any row counts as fresh; finally closes the cursor on both return paths.
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }
}
