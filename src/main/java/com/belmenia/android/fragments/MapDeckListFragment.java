package com.belmenia.android.fragments;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.fragment.app.FragmentManager;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.activities.HomeActivity;
import com.belmenia.android.activities.ShipMapsActivity;
import com.belmenia.android.adapters.DeckListCursorAdapter;
import com.belmenia.android.interactors.analytics.shipmaps.ShipMapsAnalyticsInteractor;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.PoiItem;
import com.belmenia.android.monitors.MapMonitor;
import com.belmenia.android.views.CustomSpinner;

import dagger.android.support.AndroidSupportInjection;

import io.pivotal.arca.adapters.Binding;
import io.pivotal.arca.adapters.ViewBinder;
import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.dispatcher.QueryResult;
import io.pivotal.arca.monitor.ArcaDispatcher;

import java.util.Arrays;
import java.util.Collection;

import javax.inject.Inject;

/**
 * Deck picker screen: a spinner of decks over a map view, with a search list that can be shown on
 * top of the map.
 */
public class MapDeckListFragment extends CarnivalAdapterFragment implements ViewBinder, AdapterView.OnItemSelectedListener, MapListFragment.Listener, BaseEventTabGroupFragment.TabPageFragmentAdapter {

    /**
     * Binds the deck_name column to the row's name view; the colour of that view is then set in
     * setViewValue.
     */
    private static final Collection<Binding> BINDINGS = Arrays.asList(
            new Binding(R.id.deck_name, "deck_name")
    );

    @Inject
    ShipMapsAnalyticsInteractor analyticsInteractor;

    private CustomSpinner mSpinner;

    private boolean mShowingSearch = false;

    public static MapDeckListFragment newInstance() {
        return new MapDeckListFragment();
    }

    /**
     * Both values may be null; onContentChanged treats an empty deck id as a request to restore
     * the saved or default deck.
     */
    public static MapDeckListFragment newInstance(String deckId, String locationId) {
        MapDeckListFragment f = new MapDeckListFragment();
        Bundle args = new Bundle();
        args.putString("deck_id", deckId);
        args.putString("location_id", locationId);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater li = getActivity().getLayoutInflater();
        View container_layout = li.inflate(R.layout.fragment_deck_list, container, false);
        // Child fragments are added on the first onCreateView; a recreated view reuses the
        // existing map and search pair under the same tags.
        setUpFragments();
        mSpinner = (CustomSpinner) container_layout.findViewById(R.id.deck_spinner);
        mSpinner.setOnItemSelectedListener(this);

        final ImageView searchButton = (ImageView) container_layout.findViewById(R.id.deck_list_search_button);
        InstrumentationCallbacks.setOnClickListenerCalled(searchButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                FragmentManager fm = getChildFragmentManager();
                // Found by tag, so this depends on setUpFragments having committed the SEARCH
                // fragment before the button can be clicked.
                final MapListFragment mapListFragment = (MapListFragment) fm.findFragmentByTag(Fragments.SEARCH);

                // mShowingSearch is the only record of whether the overlay is open; setPoiSelected
                // reads it to decide whether to simulate a click that closes it.
                if (mShowingSearch) {
                    mSpinner.setVisibility(View.VISIBLE);
                    fm.beginTransaction().hide(mapListFragment).commit();
                    mapListFragment.handleSearchButtonClick(false);
                    mShowingSearch = false;
                    // The search screen-view event is sent when the overlay closes, not when it
                    // opens.
                    analyticsInteractor.loadScreenViewEventShipMapsSearch(MapDeckListFragment.class);
                } else {
                    //hide spinner
                    mSpinner.setVisibility(View.INVISIBLE);
                    fm.beginTransaction().show(mapListFragment).commit();
                    mapListFragment.handleSearchButtonClick(true);
                    mShowingSearch = true;
                }
            }
        });

        return container_layout;
    }


    /**
     * Sets up the list fragment and map view fragment.
     * The map view is the base fragment and the search list is an overlay.
     */
    private void setUpFragments() {
        final FragmentManager fm = getChildFragmentManager();
        final MapListFragment existingSearch = (MapListFragment) fm.findFragmentByTag(Fragments.SEARCH);
        if (existingSearch != null) {
            existingSearch.setListener(this);
            return;
        }
        // Create the list fragment that will be our 'currently running' search container.
        final MapListFragment mapListFragment = MapListFragment.newInstance(true);
        mapListFragment.setListener(this);
        // Create the map fragment that will be under the list.
        final MapViewFragment mapViewFragment = new MapViewFragment();
        // The map and the search list share one container; the list is added second so it sits on
        // top, and it starts hidden.
        fm.beginTransaction().add(R.id.fragment_map_view, mapViewFragment, Fragments.MAP_VIEW).commit();
        fm.beginTransaction().add(R.id.fragment_map_view, mapListFragment, Fragments.SEARCH).commit();
        fm.beginTransaction().hide(mapListFragment).commit();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    private void loadData() {
        Query query = new Query(CarnivalContentProvider.Uris.DECK_TABLE);
        execute(query);
    }

    @Override
    public ArcaDispatcher onCreateDispatcher(Bundle arguments) {
        ArcaDispatcher dispatcher = super.onCreateDispatcher(arguments);
        dispatcher.setRequestMonitor(new MapMonitor());
        return dispatcher;
    }

    @Override
    public CursorAdapter onCreateAdapter(AdapterView<CursorAdapter> adapterView, Bundle bundle) {
        DeckListCursorAdapter deckListCursorAdapter = new DeckListCursorAdapter(getActivity(), R.layout.list_item_deck, BINDINGS);
        deckListCursorAdapter.setViewBinder(this);
        return deckListCursorAdapter;
    }

    @Override
    public boolean setViewValue(View view, Cursor cursor, Binding binding) {
        // Returning false lets the adapter still write the bound text; this method only sets the
        // colour.
        switch (view.getId()) {
            case R.id.deck_name:
                final String currentDeckId = cursor.getString(cursor.getColumnIndex("deck_id"));
                String selectedDeckId;
                if (getAdapterView().getAdapter() != null) {
                    selectedDeckId = ((DeckListCursorAdapter) getAdapterView().getAdapter()).getSelectedDeckId();
                } else {
                    // Before the adapter exists no deck counts as selected, so every row gets the
                    // default colour.
                    selectedDeckId = "";
                }
                TextView tv = (TextView) view;
                // Deck ids are compared without regard to case.
                if (currentDeckId.equalsIgnoreCase(selectedDeckId)) {
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.background_color_cerulean_2));
                } else {
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.text_foreground_color_dark_gray_light_ada));
                }
                break;
        }
        return false;
    }

    @Override
    protected void onContentChanged(QueryResult results) {
        final Bundle b = getArguments();
        // With no arguments, as from the no-argument newInstance, no deck is chosen here.
        if (b == null) {
            return;
        }
        final String deckId = b.getString("deck_id");
        // An empty deck id restores the saved deck only inside HomeActivity or ShipMapsActivity;
        // any other host, or a non-empty id, goes through setPoiSelected.
        if (TextUtils.isEmpty(deckId) && shouldLoadSavedDeck()) {
            setSavedDeck();
        } else {
            PoiItem item = new PoiItem();
            item.setDeckId(deckId);
            item.setLocationId(b.getString("location_id"));
            setPoiSelected(item);
        }
    }

    /**
     * Set selected deck from last viewed deck.
     */
    private void setSavedDeck() {
        // An empty saved id falls back to the default deck from resources.
        final String deckId = CarnivalPreferenceManager.get("last_deck_id", "");

        if (!TextUtils.isEmpty(deckId)) {
            final DeckListCursorAdapter adapter = (DeckListCursorAdapter) getAdapterView().getAdapter();
            final int index = adapter.getIndexOf(deckId);
            // getIndexOf returns -1 for an unknown id, and in that case the spinner keeps its
            // current selection.
            if (index > -1) {
                mSpinner.setSelection(index);
            }
        } else {
            setToDefaultDeck();
        }

    }

    /**
     * Set default selected deck from string resource
     */
    private void setToDefaultDeck() {
        final String deckId = getString(R.string.default_map_deck_id);
        final DeckListCursorAdapter adapter = (DeckListCursorAdapter) getAdapterView().getAdapter();
        final int index = adapter.getIndexOf(deckId);
        if (index > -1) {
            mSpinner.setSelection(index);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        final MapViewFragment f = (MapViewFragment) getChildFragmentManager().findFragmentByTag(Fragments.MAP_VIEW);
        // The spinner's items are cursor rows positioned at the selected deck, so the columns are
        // read directly from that row.
        final Cursor c = (Cursor) adapterView.getAdapter().getItem(position);
        final String deckId = c.getString(c.getColumnIndex("deck_id"));
        final String imageId = c.getString(c.getColumnIndex("image"));
        final int imageHeight = c.getInt(c.getColumnIndex("image_height"));
        final int imageWidth = c.getInt(c.getColumnIndex("image_width"));

        // The last deck is remembered only for the same host activities that restore it.
        if (shouldLoadSavedDeck()) {
            CarnivalPreferenceManager.put("last_deck_id", deckId);
        }

        // Child 0 is the single view the spinner shows, which is the selected deck's row.
        LinearLayout deckListItemLayout = (LinearLayout) adapterView.getChildAt(0);
        final TextView deckNameView = (TextView) deckListItemLayout.findViewById(R.id.deck_name);
        if (deckNameView != null) {
            deckNameView.setSelected(true);
            deckNameView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_foreground_color_white));
        }

        // The name shown on the map comes from the row view's text rather than from the cursor.
        f.setCurrentMap(deckNameView.getText().toString(), deckId, imageId, imageWidth, imageHeight);

        ((DeckListCursorAdapter) getAdapterView().getAdapter()).setSelectedDeckId(deckId);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        LinearLayout deckListItemLayout = (LinearLayout) adapterView.getChildAt(0);
        final TextView deckNameView = (TextView) deckListItemLayout.findViewById(R.id.deck_name);
        if (deckNameView != null) {
            deckNameView.setSelected(true);
            deckNameView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_foreground_color_white));
        }
    }

    /**
     * Check if activity needs to load a saved deck.
     *
     * @return does activity need to load saved deck
     */
    private boolean shouldLoadSavedDeck() {
        // Exact class match, so subclasses of these activities do not count.
        return getActivity().getClass() == HomeActivity.class
                || getActivity().getClass() == ShipMapsActivity.class;
    }

    /**
     * Selects the item's deck, closes the search overlay if it is open, and then passes the
     * location to the map.
     */
    public void setPoiSelected(final PoiItem item) {
        final DeckListCursorAdapter adapter = (DeckListCursorAdapter) getAdapterView().getAdapter();
        final int index = adapter.getIndexOf(item.getDeckId());
        if (index > -1) {
            mSpinner.setSelection(index);
        }

        // Close the search, if open
        final FragmentManager fm = getChildFragmentManager();
        if (mShowingSearch && getView() != null) {
            ImageView mapSearchButton = (ImageView) getView().findViewById(R.id.deck_list_search_button);
            // Closes the overlay by running the search button's own click handler, which keeps the
            // spinner, overlay and mShowingSearch flag consistent.
            mapSearchButton.performClick();
        }
        final MapViewFragment f = (MapViewFragment) fm.findFragmentByTag(Fragments.MAP_VIEW);
        if (f != null) {
            f.setSelectedPoi(item.getLocationId(), item);
        }
    }

    @Override
    public void onPoiSelected(PoiItem item) {
        setPoiSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();

        analyticsInteractor.loadScreenViewEvent(MapDeckListFragment.class);
    }

    @Override
    public void onAttach(Context context) {
        // Injection must happen before super.onAttach, so analyticsInteractor is set before any
        // lifecycle code uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onPageSelected() {
        analyticsInteractor.loadScreenViewEvent(MapDeckListFragment.class);
    }

    @Override
    public int getAdapterViewId() {
        return R.id.deck_spinner;
    }

    /**
     * Tags for the child fragments; setUpFragments and the lookups must use the same strings.
     */
    public class Fragments {
        public static final String MAP_VIEW = "map_view";
        public static final String SEARCH = "search";
    }
}
