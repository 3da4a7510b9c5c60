// Stands in for io.pivotal.arca (Arca), which no registry serves: written from the callers in com.belmenia.android.
package io.pivotal.arca.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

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
 * A fragment showing query results in an AdapterView (found by {@link #getAdapterViewId()} in the
 * fragment's view) through the adapter from {@link #onCreateAdapter}. {@link #execute(Query)}
 * loads the query; each result is swapped into the adapter, then passed to
 * {@link #onContentChanged}. Errors of the query, and errors broadcast for its uri, go to
 * {@link #onContentError}.
 */
public abstract class ArcaAdapterSupportFragment extends Fragment implements QueryListener, QueryResetListener {

    private ArcaDispatcher mDispatcher;
    private AdapterView<CursorAdapter> mAdapterView;
    private CursorAdapter mAdapter;

    private final ErrorReceiver mErrorReceiver = new ErrorReceiver(new ErrorListener() {
        @Override
        public void onRequestError(Error error) {
            onContentError(error);
        }
    });

    public abstract CursorAdapter onCreateAdapter(AdapterView<CursorAdapter> adapterView, Bundle savedInstanceState);

    public abstract int getAdapterViewId();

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
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapterView = (AdapterView<CursorAdapter>) view.findViewById(getAdapterViewId());
        mAdapter = onCreateAdapter(mAdapterView, savedInstanceState);
        if (mAdapterView != null) {
            mAdapterView.setAdapter(mAdapter);
        }
    }

    @Override
    public void onDestroyView() {
        mErrorReceiver.unregister();
        super.onDestroyView();
        mAdapterView = null;
    }

    public AdapterView<CursorAdapter> getAdapterView() {
        return mAdapterView;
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

    @Override
    public void onRequestComplete(QueryResult result) {
        if (result.hasError()) {
            onContentError(result.getError());
        } else {
            final CursorAdapter adapter = getCursorAdapter();
            if (adapter != null) {
                adapter.swapCursor(result.getData());
            }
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
