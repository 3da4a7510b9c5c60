package com.belmenia.android.receivers;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.datasets.ReadNotificationsTable;
import com.belmenia.android.rx.observables.InsertDataCallable;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives a Broadcast Intent when a registered Pending Intent has been fired. The pending intent must add the list
 * of notification event ids within {@link CancelNotificationBroadcastReceiver#INTENT_EXTRA_EVENT_ID}.
 * Adds cancelled notifications to the 'READ_NOTIFICATIONS' table.
 */
public class CancelNotificationBroadcastReceiver extends BroadcastReceiver {

	public static final String INTENT_EXTRA_EVENT_ID = "event_id";

	/**
	 * Build the pending intent to be fired that delivers the event ids to this receiver.
	 *
	 * @param context the current context.
	 * @param requestCode the request code
	 * @param eventIds the list of event ids to be passed as extras to the pending intent.
	 * @param flags the pending intent flags.
	 * @return the pending intent to be fired.
	 */
	public static PendingIntent getPendingIntent(@NonNull Context context, int requestCode, ArrayList<String> eventIds, int flags) {
		// The explicit component means only this receiver gets the broadcast, so requestCode and
		// flags decide whether an existing pending intent is reused or updated.
		Intent intent = new Intent(context, CancelNotificationBroadcastReceiver.class);
		// The list is stored as a string array list extra, which is the form onReceive reads back.
		intent.putExtra(INTENT_EXTRA_EVENT_ID, eventIds);
		return PendingIntent.getBroadcast(context, requestCode, intent, flags);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		List<String> eventIds = intent.getStringArrayListExtra(INTENT_EXTRA_EVENT_ID);
		// A missing extra or an empty list writes nothing, which also covers intents not built by
		// getPendingIntent.
		if(eventIds != null && !eventIds.isEmpty()) {
			Uri uri = CarnivalContentProvider.Uris.READ_NOTIFICATIONS_TABLE;
			ContentValues[] contentValues = new ContentValues[eventIds.size()];
			for(int i = 0; i < eventIds.size(); i++) {
				contentValues[i] = ReadNotificationsTable.getContentValues(eventIds.get(i));
			}

			// The insert runs on the io scheduler with no error handler, so onReceive returns
			// before the rows are written and a failed insert is not reported here.
			InsertDataCallable.getInsertDataObservable(uri, contentValues)
					.subscribeOn(Schedulers.io())
					.subscribe();
		}
	}
}
