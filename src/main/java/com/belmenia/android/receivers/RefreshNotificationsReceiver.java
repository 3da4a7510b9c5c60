package com.belmenia.android.receivers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belmenia.android.services.NotificationService2;

public class RefreshNotificationsReceiver extends BroadcastReceiver {

	public static final String INTENT_ACTION_REFRESH_NOTIFICATIONS = "com.belmenia.android.receivers.REFRESH_NOTIFICATIONS";
	public static final String INTENT_EXTRA_KEY_ALARM_REQUEST_ID = "alarm_request_id";

	@Override public void onReceive(Context context, Intent intent) {

		if (INTENT_ACTION_REFRESH_NOTIFICATIONS.equals(intent.getAction())) {

			// Stop any existing alarm for refreshing notifications.
			AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			// The pending intent is rebuilt from the received intent and the same request id
			// (default 0), so cancel only matches an alarm registered with an equal intent and id.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
					intent.getIntExtra(INTENT_EXTRA_KEY_ALARM_REQUEST_ID, 0),
					intent,
					PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
			alarmManager.cancel(pendingIntent);

			// Refresh the notifications.
			NotificationService2.refreshNotifications(context);
		}
	}
}
