// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.fragments;

import android.content.Context;
import android.database.Cursor;

import androidx.core.os.OperationCanceledException;
import androidx.loader.content.CursorLoader;

import io.pivotal.arca.dispatcher.Error;
import io.pivotal.arca.dispatcher.Query;

/** Loads a query's cursor; a failing query gives no cursor and an {@link Error}. */
final class QueryLoader extends CursorLoader {

    private volatile Error mError;

    QueryLoader(Context context, Query query) {
        super(context, query.getUri(), query.getProjection(), query.getWhereClause(),
                query.getWhereArgs(), query.getSortOrder());
    }

    @Override
    public Cursor loadInBackground() {
        mError = null;
        try {
            return super.loadInBackground();
        } catch (OperationCanceledException e) {
            throw e;
        } catch (RuntimeException e) {
            mError = new Error(0, e.getMessage());
            return null;
        }
    }

    Error getError() {
        return mError;
    }
}
