/*
 * Works as a trampoline with no layout. getPendingIntent builds the notification's PendingIntent
 * carrying the event ids. onCreate turns each id into a row for the read-notifications table,
 * inserts the rows in the background, then starts HomeActivity aimed at What's Happening and
 * finishes itself.
 */
package com.belmenia.android.activities;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.datasets.ReadNotificationsTable;
import com.belmenia.android.models.DrawerItem;
import com.belmenia.android.rx.observables.InsertDataCallable;

import java.util.ArrayList;

import io.reactivex.schedulers.Schedulers;

/**
 * Opened from the notification of favourite events about to start: marks those events' notices
 * as read (as dismissing the notification does) and opens What's Happening on the home screen.
 */
public class WhatsHappeningActivity extends Activity {

    public static final String EXTRA_EVENT_IDS = "event_id";

    /**
     * Android treats intents that differ only in extras as the same, so requestCode is what keeps
     * two notifications' pending intents and their event lists apart, subject to flags.
     */
    public static PendingIntent getPendingIntent(@NonNull Context context, int requestCode, ArrayList<String> eventIds, int flags) {
        Intent intent = new Intent(context, WhatsHappeningActivity.class);
        intent.putExtra(EXTRA_EVENT_IDS, eventIds);
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> eventIds = getIntent().getStringArrayListExtra(EXTRA_EVENT_IDS);
        // A missing or empty list skips the insert and only navigates.
        if (eventIds != null && !eventIds.isEmpty()) {
            ContentValues[] values = new ContentValues[eventIds.size()];
            for (int i = 0; i < eventIds.size(); i++) {
                values[i] = ReadNotificationsTable.getContentValues(eventIds.get(i));
            }
            // The insert runs on the io scheduler and is not awaited; the activity finishes
            // straight away.
            InsertDataCallable.getInsertDataObservable(CarnivalContentProvider.Uris.READ_NOTIFICATIONS_TABLE, values)
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        }
        // CLEAR_TOP with SINGLE_TOP reuses a running HomeActivity. It removes the screens above it
        // and delivers this intent to it rather than creating a new instance.
        Intent home = new Intent(this, HomeActivity.class)
                .putExtra("target_fragment", DrawerItem.DrawerItemType.WhatsHappening.name())
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(home);
        finish();
    }
}
