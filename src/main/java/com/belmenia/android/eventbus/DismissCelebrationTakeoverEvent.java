package com.belmenia.android.eventbus;

import android.os.Bundle;

/**
 * Either an explicit action with no data, or EVENT_ACTION with a Bundle.
 */
public class DismissCelebrationTakeoverEvent extends AbsEvent
{
	public DismissCelebrationTakeoverEvent(int action)
	{
		super(action, null);
	}

	public DismissCelebrationTakeoverEvent(Bundle data)
	{
		super(Actions.EVENT_ACTION, data);
	}

	public static final class Actions
	{
		public static final int EVENT_ACTION = 5001;
	}
}
