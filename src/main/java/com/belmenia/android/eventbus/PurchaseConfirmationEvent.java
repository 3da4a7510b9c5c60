package com.belmenia.android.eventbus;

/**
 * Codes 77 and 88 are compared by value, so keep them unchanged.
 */
public class PurchaseConfirmationEvent extends AbsEvent
{
	public PurchaseConfirmationEvent(int action)
	{
		super(action, null);
	}

	public static final class Actions {
		public static final int BUY_CLICKED = 77;
		public static final int CANCEL_CLICKED = 88;
	}

}
