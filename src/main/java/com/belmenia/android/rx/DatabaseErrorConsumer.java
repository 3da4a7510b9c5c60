package com.belmenia.android.rx;

import androidx.annotation.NonNull;

import com.belmenia.android.debug.ShieldedExceptions;

import io.reactivex.functions.Consumer;

/**
 * Consumer that should be added after performing an insert/update/delete to route all processing errors
 * to a single handler. The tag will be used for the logcat messages so we know which request
 * the error is tied to.
 */
public class DatabaseErrorConsumer implements Consumer<Throwable> {

	/** Android places a 23 char limit on log tags so truncate the tag to comply. */
	@NonNull private String TAG;

	public DatabaseErrorConsumer(@NonNull String tag) {
		// Example: a 30-character tag keeps its first 23 characters, and a shorter tag is kept
		// whole.
		TAG = tag.substring(0, Math.min(tag.length(), 23));
	}

	@Override public void accept(@NonNull Throwable throwable) throws Exception {
		ShieldedExceptions.Log.e(TAG, "Error performing database operation");
		// The error is only logged and swallowed here, so the chain ends without rethrowing.
		throwable.printStackTrace();
	}
}
