// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.dispatcher;

import android.database.Cursor;

/**
 * The cursor of a query, with the state its request monitor gave it: bit
 * {@link #STATE_INVALID} = the data are not valid, bit {@link #STATE_SYNCING} = a sync was
 * started and fresh data will follow.
 */
public class QueryResult extends Result<Cursor> {

    public static final int STATE_VALID = 0;
    public static final int STATE_INVALID = 1;
    public static final int STATE_SYNCING = 2;

    private final int mState;

    public QueryResult(Cursor data) {
        this(data, STATE_VALID);
    }

    public QueryResult(Cursor data, int state) {
        super(data, null);
        mState = state;
    }

    public QueryResult(Error error) {
        super(null, error);
        mState = STATE_INVALID;
    }

    public boolean isValid() {
        return (mState & STATE_INVALID) == 0;
    }

    public boolean isSyncing() {
        return (mState & STATE_SYNCING) != 0;
    }
}
