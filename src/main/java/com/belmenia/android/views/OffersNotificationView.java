package com.belmenia.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belmenia.android.R;
import com.belmenia.android.eventbus.OfferCardEvent;
import com.belmenia.android.eventbus.interfaces.IHandleOfferCardsEvents;
import com.belmenia.android.managers.OfferNotificationManager;

import de.greenrobot.event.EventBus;

/**
 * View that shows a badge with the number of new offers
 */
public class OffersNotificationView extends FrameLayout implements IHandleOfferCardsEvents
{
	private OfferNotificationManager mOfferNotificationManager;
	private TextView badge;

	public OffersNotificationView(Context context)
	{
		super(context);
		init();
	}

	public OffersNotificationView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		init();
	}

	public OffersNotificationView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}


	private void init()
	{
		addView(badge = (TextView) inflate(getContext(), R.layout.badge_profile_view, null));
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		// The badge starts hidden until an event reports at least one new offer.
		makeItGone();
	}

	private void makeItGone()
	{
		setVisibility(GONE);
		badge.setVisibility(GONE);
	}

	private void makeItVisible()
	{
		setVisibility(VISIBLE);
		badge.setVisibility(VISIBLE);
	}

	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		// The manager is fetched once, on the first attach, and kept for later reattaches.
		if (mOfferNotificationManager == null)
		{
			mOfferNotificationManager = OfferNotificationManager.getInstance(getContext());
		}
		// Sticky registration delivers the last posted OfferCardEvent at once, so a view attached
		// late still shows the current count.
		EventBus.getDefault().registerSticky(this);
	}

	@Override
	protected void onDetachedFromWindow()
	{
		EventBus.getDefault().unregister(this);
		super.onDetachedFromWindow();
	}

	@Override
	public void onEventMainThread(OfferCardEvent event)
	{
		// Action 1 always hides the badge and action 4 leaves it as it is; any other action
		// re-reads the count of new offers.
		if (event.getAction() == OfferCardEvent.Actions.EVENT_ACTION_MARK_VIEWED_OFFERS)
		{
			makeItGone();
		}
		else if (event.getAction() != OfferCardEvent.Actions.EVENT_ACTION_SHOW_VIEW_YOUR_GIFT_CARDS)
		{
			int newOffersQuantity = mOfferNotificationManager.getNewOffersQuantity();
			// A count of zero or less hides both this view and the badge instead of showing "0".
			if (newOffersQuantity > 0)
			{
				makeItVisible();
				badge.setText(String.valueOf(newOffersQuantity));
			}
			else
			{
				makeItGone();
			}
		}
	}
}
