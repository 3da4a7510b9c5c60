package com.belmenia.android.rx;

import android.database.Cursor;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.utils.UriBuilderUtils;

import io.reactivex.functions.Function;

public class ShoreexErrorFunction implements Function<Throwable, Cursor> {

	/**
	 * The error itself is ignored, and the query may return null, which downstream consumers then
	 * receive.
	 */
	@Override public Cursor apply(Throwable throwable) throws Exception {

		// On error, fall back to the shore excursions already stored in the database.
		return CarnivalApplication.getContext().getContentResolver().query(UriBuilderUtils.getShorexUri(null),
				null,
				null,
				null,
				null);
	}
}
