package com.belmenia.android.eventbus;

/**
 * Never carries data; the action code alone tells receivers what to do with offer cards.
 */
public class OfferCardEvent extends AbsEvent
{
	public OfferCardEvent(int action)
	{
		super(action, null);
	}

	public static final class Actions
	{
		public static final int EVENT_ACTION_MARK_VIEWED_OFFERS = 1;
		public static final int EVENT_ACTION_UPDATE_OFFERS = 2;
		public static final int EVENT_ACTION_NO_OFFERS = 3;
		public static final int EVENT_ACTION_SHOW_VIEW_YOUR_GIFT_CARDS = 4;
	}

	public static final class Arguments
	{
		/**
		 * The Arguments keys are declared here, but this class never attaches a Bundle.
		 */
		public static final String CELEBRATION_ID = "event_id";

		public static final String TITLE = "title";
	}
}
