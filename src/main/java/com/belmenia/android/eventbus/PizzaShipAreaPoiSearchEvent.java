package com.belmenia.android.eventbus;

import androidx.annotation.NonNull;

/**
 * Holds the search text for the ship area POI search; never null.
 */
public class PizzaShipAreaPoiSearchEvent
{
	@NonNull
	private final String mSearchString;

	public PizzaShipAreaPoiSearchEvent(@NonNull final String searchString)
	{
		mSearchString = searchString;
	}

	@NonNull
	public String getSearchString()
	{
		return mSearchString;
	}
}
