package com.belmenia.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.adapters.MapListCursorAdapter;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.interactors.analytics.shipmaps.ShipMapsAnalyticsInteractor;
import com.belmenia.android.models.PoiItem;
import com.belmenia.android.utils.BindingUtils;

import dagger.android.support.AndroidSupportInjection;

import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.dispatcher.QueryResult;

import javax.inject.Inject;

/**
 * Searchable list of visible points of interest; a tap sends the item to the Listener.
 */
public class MapListFragment extends CarnivalAdapterFragment implements AdapterView.OnItemClickListener, BaseEventTabGroupFragment.TabPageFragmentAdapter {

    private static final String TAG = MapListFragment.class.getSimpleName();

    /**
     * Set by the parent before use; onItemClick calls it without a null check.
     */
    private Listener mListener;
    private boolean mSearchOpened;
    /**
     * Last query that was run; it starts as "" in onCreateView and is run again in onStart.
     */
    private String mCurrentQuery;

    @Inject
    ShipMapsAnalyticsInteractor analyticsInteractor;

    /**
     * Toggle the search bar to enable or disable.
     *
     * @param isEnabled enabled state
     */
    public void enableSearch(boolean isEnabled) {
        if (getView() != null) {
            final LinearLayout searchBar = (LinearLayout) getView().findViewById(R.id.search_bar);
            final SearchView searchTextView = (SearchView) searchBar.findViewById(R.id.search_text_view);

            // Focus is requested only when the search is both enabled and already opened; in every
            // other case the keyboard is hidden and focus is cleared.
            if (isEnabled && mSearchOpened) {
                searchTextView.requestFocus();
            } else {
                final InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(searchTextView.getWindowToken(), 0);
                searchTextView.clearFocus();
            }

            searchBar.setEnabled(isEnabled);
        }
    }

    public static final class Arguments {
        static final String MAP_OVERLAY = "map_overlay";
    }

    public static MapListFragment newInstance(boolean isOverlay) {
        MapListFragment f = new MapListFragment();
        Bundle b = new Bundle();
        b.putBoolean(Arguments.MAP_OVERLAY, isOverlay);
        f.setArguments(b);
        return f;
    }

    @Override
    public CursorAdapter onCreateAdapter(AdapterView<CursorAdapter> adapterView, Bundle bundle) {
        return new MapListCursorAdapter(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater li = getActivity().getLayoutInflater();
        View view = li.inflate(R.layout.fragment_map_list, container, false);

        mCurrentQuery = "";
        setUpSearchView(view);

        // In overlay mode the search bar is always shown and there is no toggle button.
        if (isTranslucent()) {
            LinearLayout searchBar = (LinearLayout) view.findViewById(R.id.search_bar);
            searchBar.setVisibility(View.VISIBLE);
        } else {
            setUpSearchButton(view);
        }

        return view;
    }

    private boolean isTranslucent() {
        // Requires arguments from newInstance; a fragment built without them fails here.
        return getArguments().getBoolean(Arguments.MAP_OVERLAY);
    }

    private void setUpSearchButton(View container) {
        final ImageView mapSearchButton = (ImageView) container.findViewById(R.id.search_button);
        mapSearchButton.setVisibility(View.VISIBLE);
        final LinearLayout searchBar = (LinearLayout) container.findViewById(R.id.search_bar);
        InstrumentationCallbacks.setOnClickListenerCalled(mapSearchButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches the bar's visibility first; handleSearchClick then reads the new
                // visibility to decide whether to show or hide the keyboard.
                BindingUtils.setViewVisibility(searchBar, searchBar.getVisibility() != View.VISIBLE);
                handleSearchClick(searchBar, false);
            }
        });
    }

    private void handleSearchClick(LinearLayout searchBar, boolean isOn) {
        final SearchView searchTextView = (SearchView) searchBar.findViewById(R.id.search_text_view);
        // Looks up the SearchView's inner text field through the platform id, so it can get a
        // content description.
        int id = searchTextView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        EditText editText = (EditText) searchTextView.findViewById(id);
        editText.setContentDescription(getString(R.string.search_bar_content_description));
        searchTextView.requestFocus();
        final InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // isOn forces the search to count as open even if the bar is hidden, as when the parent
        // shows this fragment as an overlay.
        mSearchOpened = (isOn || searchBar.getVisibility() == View.VISIBLE);

        if (isOn || searchBar.getVisibility() == View.VISIBLE) {
            inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            inputManager.hideSoftInputFromWindow(searchTextView.getWindowToken(), 0);
            searchTextView.clearFocus();
        }

        analyticsInteractor.loadScreenViewEventShipMapsSearch(MapListFragment.class);
    }

    public void handleSearchButtonClick(boolean isOn) {
        // Requires a created view; getView() is not null-checked here.
        final LinearLayout searchBar = (LinearLayout) getView().findViewById(R.id.search_bar);
        handleSearchClick(searchBar, isOn);
    }

    /**
     * Set up the listener for the {@link SearchView}. This listener will intercept all search queries and carry out
     * the query for the search view to interpret.
     *
     * @param view layout view containing SearchView
     */
    private void setUpSearchView(View view) {
        LinearLayout searchContainer = (LinearLayout) view.findViewById(R.id.search_bar);
        final SearchView searchView = (SearchView) searchContainer.findViewById(R.id.search_text_view);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
                ShieldedExceptions.Log.i(TAG, "Submitted search term: " + query);
                searchView.clearFocus();
                // Returning false leaves the default submit handling in place after the keyboard
                // is hidden.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                ShieldedExceptions.Log.i(TAG, "Searched for term: " + newText);
                // Equivalent to !newText.equals(mCurrentQuery), so a query runs only when the text
                // has actually changed, including a change back to empty.
                if (TextUtils.isEmpty(newText) && !TextUtils.isEmpty(mCurrentQuery) || !newText.equals(mCurrentQuery)) {
                    mCurrentQuery = newText;
                    loadData(mCurrentQuery);
                }
                return true;
            }
        });
        searchView.setIconifiedByDefault(false);
    }

    @Override
    protected void onContentChanged(QueryResult results) {
        // With no data, the list and the empty state views keep their last visibility.
        if (results.getData() != null) {

            final ListView mapList = (ListView) getView().findViewById(R.id.map_list);

            final TextView emptyStateTopTitleTextView = (TextView) getView().findViewById(R.id.empty_state_top_title);
            final TextView emptyStateTitleTextView = (TextView) getView().findViewById(R.id.empty_state_title);
            final TextView emptyStateSubtitleTextView = (TextView) getView().findViewById(R.id.empty_state_subtitle);
            final RelativeLayout llMapNotFound = (RelativeLayout) getView().findViewById(R.id.rl_map_not_found);


            // For example, a search with 0 matches hides the list and shows the not-found views.
            if (results.getData().getCount() > 0) {
                mapList.setVisibility(View.VISIBLE);
                emptyStateTopTitleTextView.setVisibility(View.GONE);
                emptyStateTitleTextView.setVisibility(View.GONE);
                emptyStateSubtitleTextView.setVisibility(View.GONE);
                llMapNotFound.setVisibility(View.GONE);
            } else {
                mapList.setVisibility(View.GONE);
                llMapNotFound.setVisibility(View.VISIBLE);
                emptyStateTopTitleTextView.setVisibility(View.VISIBLE);
                emptyStateTitleTextView.setVisibility(View.VISIBLE);
                emptyStateSubtitleTextView.setVisibility(View.VISIBLE);
            }
        }
        getCursorAdapter().notifyDataSetChanged();
        super.onContentChanged(results);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Re-runs the last query, so returning to the screen keeps the search results.
        loadData(mCurrentQuery);

        InstrumentationCallbacks.setOnItemClickListenerCalled(getAdapterView(), this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden && getView() != null) {
            final LinearLayout searchBar = (LinearLayout) getView().findViewById(R.id.search_bar);
            final SearchView searchTextView = (SearchView) searchBar.findViewById(R.id.search_text_view);
            searchTextView.requestFocus();
        }
    }

    private void loadData(String query) {
        final Query q = new Query(CarnivalContentProvider.Uris.POI_LIST_VIEW);
        if (!TextUtils.isEmpty(query)) {
            // The search term is passed as a bound argument, not concatenated into the SQL
            q.setWhere("( name LIKE ? OR tags LIKE ? ) AND Visible = 1", "%" + query + "%", "%" + query + "%");
        } else {
            // With no search term, all visible points are listed.
            q.setWhere("Visible = 1");
        }
        q.setSortOrder(MapListCursorAdapter.getSortOrder());
        execute(q);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        final PoiItem item = (PoiItem) adapterView.getItemAtPosition(i);
        mListener.onPoiSelected(item);
    }

    public interface Listener {
        void onPoiSelected(PoiItem item);
    }

    public void setListener(Listener l) {
        mListener = l;
    }

    @Override
    public void onPageSelected() {
        analyticsInteractor.loadScreenViewEventShipMapsList(MapListFragment.class);
    }

    @Override
    public void onAttach(Context context) {
        // Injection must happen before super.onAttach, so analyticsInteractor is ready for later
        // callbacks.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public int getAdapterViewId() {
        return R.id.map_list;
    }
}
