// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.cursoradapter.widget.CursorAdapter;
import androidx.fragment.app.Fragment;

import io.pivotal.arca.dispatcher.Error;
import io.pivotal.arca.dispatcher.ErrorListener;
import io.pivotal.arca.dispatcher.ErrorReceiver;
import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.dispatcher.QueryListener;
import io.pivotal.arca.dispatcher.QueryResult;
import io.pivotal.arca.monitor.ArcaDispatcher;
import io.pivotal.arca.monitor.RequestMonitor;

/**
 * A fragment showing one row of a query in its own view: the adapter from
 * {@link #onCreateAdapter} binds the row into the fragment's view. Each result is swapped into the
 * adapter, its first row bound, then passed to {@link #onContentChanged}. Errors of the query,
 * and errors broadcast for its uri, go to {@link #onContentError}.
 */
public abstract class ArcaItemSupportFragment extends Fragment implements QueryListener, QueryResetListener {

    private ArcaDispatcher mDispatcher;
    private CursorAdapter mAdapter;

    private final ErrorReceiver mErrorReceiver = new ErrorReceiver(new ErrorListener() {
        @Override
        public void onRequestError(Error error) {
            onContentError(error);
        }
    });

    public abstract CursorAdapter onCreateAdapter(View view, Bundle savedInstanceState);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mDispatcher == null) {
            mDispatcher = onCreateDispatcher(savedInstanceState);
        }
    }

    public ArcaDispatcher onCreateDispatcher(Bundle savedInstanceState) {
        return ArcaDispatcherFactory.generateDispatcher(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = onCreateAdapter(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        mErrorReceiver.unregister();
        super.onDestroyView();
    }

    public CursorAdapter getCursorAdapter() {
        return mAdapter;
    }

    public ArcaDispatcher getRequestDispatcher() {
        if (mDispatcher == null) {
            mDispatcher = onCreateDispatcher(null);
        }
        return mDispatcher;
    }

    public RequestMonitor getRequestMonitor() {
        return getRequestDispatcher().getRequestMonitor();
    }

    public void setRequestMonitor(RequestMonitor monitor) {
        getRequestDispatcher().setRequestMonitor(monitor);
    }

    public void execute(Query query) {
        mErrorReceiver.register(query.getUri());
        getRequestDispatcher().execute(query, this);
    }

    /** Binds the row at the position of the adapter's cursor into the fragment's view. */
    public void bindViewAtPosition(int position) {
        final CursorAdapter adapter = getCursorAdapter();
        final View view = getView();
        final Cursor cursor = adapter != null ? adapter.getCursor() : null;
        if (view != null && cursor != null && !cursor.isClosed() && cursor.moveToPosition(position)) {
            adapter.bindView(view, view.getContext(), cursor);
        }
    }

    @Override
    public void onRequestComplete(QueryResult result) {
        if (result.hasError()) {
            onContentError(result.getError());
        } else {
            final CursorAdapter adapter = getCursorAdapter();
            if (adapter != null) {
                adapter.swapCursor(result.getData());
            }
            bindViewAtPosition(0);
            onContentChanged(result);
        }
    }

    @Override
    public void onQueryReset() {
        if (mAdapter != null) {
            mAdapter.swapCursor(null);
        }
    }

    protected void onContentChanged(QueryResult result) {
    }

    protected void onContentError(Error error) {
    }
}
