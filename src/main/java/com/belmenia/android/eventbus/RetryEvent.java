package com.belmenia.android.eventbus;

/**
 * The request id lets receivers match which request to retry; the action is always
 * RETRY_REQUESTED.
 */
public class RetryEvent extends AbsEvent
{

	private final int mRequestId;

	public RetryEvent(final int requestId)
	{
		super(Actions.RETRY_REQUESTED);

		mRequestId = requestId;
	}

	public int getRequestId()
	{
		return mRequestId;
	}

	public interface Actions
	{
		int RETRY_REQUESTED = 99;
	}
}
