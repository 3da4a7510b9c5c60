package com.belmenia.android.fragments.pizza;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.R;
import com.belmenia.android.adapters.PizzaShipAreaPoiRecyclerViewAdapter;
import com.belmenia.android.contracts.PizzaShipAreaPoiSearchContract;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.eventbus.PizzaShipAreaPoiSearchEvent;
import com.belmenia.android.item.decorations.PizzaLocationItemDecoration;
import com.belmenia.android.listeners.PizzaShipAreaPoiItemClickListener;
import com.belmenia.android.models.DeckItem;
import com.belmenia.android.models.PoiItemBase;
import com.belmenia.android.presenters.PizzaShipAreaPoiSearchPresenter;
import com.belmenia.android.utils.StringUtils;
import com.belmenia.android.views.OpaqueFullscreenLoadingSpinner;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Shows the POI search results for one search as a list. The host must be a parent fragment
 * implementing POISearchFragmentLifecycleAware, and a presenter supplies the results.
 */
public class PizzaShipAreaPoiSearchFragment extends Fragment implements PizzaShipAreaPoiSearchContract.View {

    private static final String ARG_DECK_ITEM = "deck_item";
    private static final String ARG_FIRST_SEARCH_STRING = "first_search_string";

    public static final String TAG = StringUtils.getFormattedTag(PizzaShipAreaPoiSearchFragment.class.getSimpleName());

    private PizzaShipAreaPoiRecyclerViewAdapter poiAdapter;
    private RecyclerView poiRecyclerView;
    private OpaqueFullscreenLoadingSpinner loadingSpinner;
    private View emptyState;
    private String firstSearchQuery;
    private PizzaShipAreaPoiSearchContract.Presenter presenter;
    private boolean shouldClearSearchFocusOnStop = true;
    private POISearchFragmentLifecycleAware delegate;

    /**
     * The deck item may be null. The query goes into the arguments bundle so it is still there if
     * the fragment is recreated.
     */
    public static PizzaShipAreaPoiSearchFragment newInstance(@Nullable DeckItem deckItem, @NonNull String firstSearchQuery) {
        PizzaShipAreaPoiSearchFragment fragment = new PizzaShipAreaPoiSearchFragment();
        fragment.setArguments(getBundle(deckItem, firstSearchQuery));
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host is the parent fragment, not the activity. If the parent does not implement the
        // delegate, the whole activity is closed.
        Fragment parentFragment = getParentFragment();
        if (!(parentFragment instanceof PizzaShipAreaPoiItemClickListener.Delegate)){
            ShieldedExceptions.Log.e(TAG, "Parent fragment must implement PoiItemClickListener.Delegate!");
            getActivity().finish();
            return;
        }

        delegate = ((POISearchFragmentLifecycleAware) parentFragment);

        Bundle arguments = getArguments();

        if (arguments == null){
            ShieldedExceptions.Log.e(TAG, "Search fragment does not have arguments bundle!");
            getActivity().finish();
        }

        firstSearchQuery = arguments.getString(ARG_FIRST_SEARCH_STRING);
        if (TextUtils.isEmpty(firstSearchQuery)){
            ShieldedExceptions.Log.e(TAG, "Query string passed to string fragment should not be empty!");
            getActivity().finish();
        }

        DeckItem deckItem = arguments.getParcelable(ARG_DECK_ITEM);
        presenter = new PizzaShipAreaPoiSearchPresenter(this, deckItem);

        // The adapter is built here, before any view exists, so initRecyclerView can attach it
        // directly.
        poiAdapter = new PizzaShipAreaPoiRecyclerViewAdapter(delegate);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_pizza_ship_area_poi, container, false);

        initRecyclerView(view);
        loadingSpinner = view.findViewById(R.id.loading_view);
        emptyState = view.findViewById(R.id.rl_map_not_found);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first query runs only after the views are found, because setPois and showEmptyState
        // touch them.
        presenter.loadPois(firstSearchQuery);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The presenter is detached and dropped here. A later attach builds a new one in onAttach.
        presenter.detach();
        presenter = null;
    }

    private static Bundle getBundle(@Nullable DeckItem deckItem, @NonNull String searchString){
        Bundle args = new Bundle();
        args.putParcelable(ARG_DECK_ITEM, deckItem);
        args.putString(ARG_FIRST_SEARCH_STRING, searchString);
        return args;
    }

    private void initRecyclerView(View fragmentView){
        poiRecyclerView = fragmentView.findViewById(R.id.rv_pizza_ship_area_poi);
        poiRecyclerView.setLayoutManager(new LinearLayoutManager(fragmentView.getContext()));
        poiRecyclerView.addItemDecoration(new PizzaLocationItemDecoration(fragmentView.getContext()));
        poiRecyclerView.setAdapter(poiAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment is registered only between onStart and onStop, so search events posted
        // while it is stopped never reach it.
        EventBus.getDefault().register(this);
        presenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This defaults to true. The host can turn it off to keep search focus when this view is
        // torn down.
        if (shouldClearSearchFocusOnStop) delegate.clearHostFragmentSearchFocus();
    }

    @Override
    public void setPois(@NonNull List<PoiItemBase> pois) {
        // The empty state is hidden first so an earlier empty result does not stay over new
        // results.
        emptyState.setVisibility(View.GONE);
        poiAdapter.setPois(pois);
    }

    @Override
    public void setTitle(@NonNull String title) {
        delegate.setPageTitle(title, null, null);
    }

    /**
     * EventBus calls this by its method name. Each new search string reloads the list.
     */
    public void onEvent(PizzaShipAreaPoiSearchEvent event){
        presenter.loadPois(event.getSearchString());
    }

    public void setShouldClearSearchFocusOnStop(boolean shouldClearSearchFocusOnStop) {
        this.shouldClearSearchFocusOnStop = shouldClearSearchFocusOnStop;
    }

    /**
     * A host contract that adds clearing the search focus to the item-click delegate.
     */
    public interface POISearchFragmentLifecycleAware extends PizzaShipAreaPoiItemClickListener.Delegate{
        void clearHostFragmentSearchFocus();
    }

    @Override
    public void showEmptyState() {
        emptyState.setVisibility(View.VISIBLE);
    }
}
