package com.belmenia.android.eventbus;

import android.os.Bundle;

/**
 * Single-action event whose message and event details sit in the Bundle under the Arguments keys.
 */
public class NotificationEvent extends AbsEvent
{
	public NotificationEvent(Bundle data)
	{
		super(Actions.EVENT_ACTION, data);
	}

	public static final class Actions
	{
		public static final int EVENT_ACTION = 1;
	}

	public static final class Arguments
	{
		public static final String EVENT_ID = "event_id";

		public static final String MESSAGE = "message";
		public static final String EVENT_TITLE = "event_title";
		public static final String EVENT_START_TIME = "event_start_time";
	}
}
