package com.belmenia.android.rx.dining;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.debug.ShieldedExceptions;

import io.reactivex.functions.Function;

/**
 * Returns a {@link Cursor} if errors occur inserting or building the data in to the
 * database: a query of the given uri, or a generic empty cursor when no uri is set. This prevents
 * exceptions being passed up the chain.
 */
public class DatabaseErrorFunction implements Function<Throwable, Cursor> {

	@Nullable private final Uri uri;
	private static final String TAG = DatabaseErrorFunction.class.getSimpleName();

	public DatabaseErrorFunction(@Nullable Uri uri) {
		this.uri = uri;
	}

	@Nullable @Override
	public Cursor apply(@Nullable Throwable throwable) throws Exception {
		ShieldedExceptions.Log.e(TAG, "Error inserting into database (or somewhere earlier in the chain).");
		if (uri == null) {
			// An empty cursor with no columns lets subscribers proceed without a null check when
			// no uri was given.
			return new MatrixCursor(new String[]{});
		}
		// The provider query can still return null, hence the Nullable return.
		return CarnivalApplication.getContext().getContentResolver().query(uri, null, null, null, null);
	}
}
