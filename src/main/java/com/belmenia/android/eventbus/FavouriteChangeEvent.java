package com.belmenia.android.eventbus;

import android.os.Bundle;

/**
 * The favourite state and event details travel in the Bundle under the Arguments keys.
 */
public class FavouriteChangeEvent extends AbsEvent
{
	public FavouriteChangeEvent(Bundle data)
	{
		super(Actions.EVENT_ACTION, data);
	}

	public static final class Actions
	{
		public static final int EVENT_ACTION = 1;
	}

	public static final class Arguments
	{
		/**
		 * Receivers read these keys from getData(); the Bundle may be null if the caller passed
		 * null.
		 */
		public static final String EVENT_ID = "event_id";
		public static final String IS_FAVOURITED = "is_favourited";
		public static final String EVENT_TITLE = "event_title";
		public static final String EVENT_START_TIME = "event_start_time";
	}
}
