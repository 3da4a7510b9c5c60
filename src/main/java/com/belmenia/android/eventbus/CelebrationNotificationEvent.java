package com.belmenia.android.eventbus;

import android.os.Bundle;

/**
 * Fires with a single action code; the celebration id and title travel in the Bundle under the
 * Arguments keys.
 */
public class CelebrationNotificationEvent extends AbsEvent
{
	public CelebrationNotificationEvent(Bundle data)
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
		 * Shares the "event_id" key string with other events' id arguments.
		 */
		public static final String CELEBRATION_ID = "event_id";

		public static final String TITLE = "title";
	}
}
