package com.belmenia.android.eventbus;

/**
 * Only the action code is sent; the new picture is not carried in the event.
 */
public class ProfileChangeEvent extends AbsEvent
{
	public ProfileChangeEvent(int action)
	{
		super(action, null);
	}

	public static final class Actions
	{
		public static final int EVENT_CHANGE_PROFILE_PIC = 1;
	}
}
