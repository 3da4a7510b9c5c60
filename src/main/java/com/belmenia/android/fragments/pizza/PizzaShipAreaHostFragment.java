package com.belmenia.android.fragments.pizza;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.R;
import com.belmenia.android.activities.PizzaMapActivity;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.eventbus.PizzaShipAreaPoiSearchEvent;
import com.belmenia.android.interactors.delivery.DeliveryAnalyticsInteractor;
import com.belmenia.android.listeners.PizzaShipAreaDeckItemClickListener;
import com.belmenia.android.listeners.PizzaShipAreaPoiItemClickListener;
import com.belmenia.android.listeners.SearchButtonClearOnClickListener;
import com.belmenia.android.models.DeckItem;
import com.belmenia.android.models.PizzaMapItem;
import com.belmenia.android.models.PoiItemBase;
import com.belmenia.android.utils.StringUtils;
import com.belmenia.cclcore.local.model.food.FoodFulfillmentDetailEntity;

import dagger.android.support.AndroidSupportInjection;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

/**
 * Hosts the deck list, POI list and POI search as child fragments that share one container. It
 * owns the search bar, the page title and the map pin.
 */
public class PizzaShipAreaHostFragment extends Fragment implements PizzaShipAreaDeckItemClickListener.Delegate,
    PizzaShipAreaPoiItemClickListener.Delegate, PizzaShipAreaPoiSearchFragment.POISearchFragmentLifecycleAware,
    SearchButtonClearOnClickListener.Delegate {
    private static final String TAG = StringUtils.getFormattedTag(PizzaShipAreaHostFragment.class.getSimpleName());

    @Nullable
    private DeckItem selectedDeckItem;
    private int requestCode;
    private boolean fromUpdatingLocation;
    private int fulfillmentId;

    @NonNull
    private TextView pageTitle;
    @NonNull
    private EditText searchBarEditText;
    @NonNull
    private ImageView searchClearButton;
    @NonNull
    private ImageView mapPinImageView;

    private static final String ARG_FROM_UPDATING_LOCATION = "from_updating_location";
    private static final String ARG_FULFILLMENT_TYPE_ID = "fulfillment_type_id";

    @Inject
    DeliveryAnalyticsInteractor analyticsInteractor;

    @NonNull
    public static PizzaShipAreaHostFragment getFragment(int requestCode, boolean fromUpdatingLocation, int fulfillmentId) {
        PizzaShipAreaHostFragment fragment = new PizzaShipAreaHostFragment();
        Bundle args = new Bundle();
        // This key is a literal string. It must match the read in onAttach.
        args.putInt("pizza_entry_point", requestCode);
        args.putBoolean(ARG_FROM_UPDATING_LOCATION, fromUpdatingLocation);
        args.putInt(ARG_FULFILLMENT_TYPE_ID, fulfillmentId);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupSearchBar(View rootView) {
        searchClearButton = rootView.findViewById(R.id.wipe_search);
        // INVISIBLE rather than GONE keeps the search bar layout stable while the field is empty.
        searchClearButton.setVisibility(View.INVISIBLE);
        InstrumentationCallbacks.setOnClickListenerCalled(searchClearButton, new SearchButtonClearOnClickListener(this));
        searchBarEditText = rootView.findViewById(R.id.chat_id);
        searchBarEditText.setHint(R.string.pizza_search_hint);
        // Runs before the watcher is attached, so clearing the text here does not fire
        // afterTextChanged and call cancelSearch.
        resetSearchField();
        searchBarEditText.addTextChangedListener(new SearchTextChangedListener());
        mapPinImageView = rootView.findViewById(R.id.map_pin);
        // Uses the selected deck's id with no location. It throws if the pin is tapped while
        // selectedDeckItem is null, so the pin should only be visible after a deck is chosen. The
        // fulfillment type is always SHIP_AREA here, not the stored fulfillmentId.
        InstrumentationCallbacks.setOnClickListenerCalled(mapPinImageView, v -> PizzaMapActivity.startActivity(getActivity(),
            new PizzaMapItem(selectedDeckItem.getDeckId(), null), requestCode, fromUpdatingLocation,
            FoodFulfillmentDetailEntity.FulfillmentTypeId.SHIP_AREA.getValue()));
    }

    @Override
    public void onAttach(Context context) {
        // Injection happens before super.onAttach, so analyticsInteractor is set before any later
        // lifecycle step uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // getArguments() is assumed to be non-null, so this fragment must be created through
        // getFragment.
        requestCode  = getArguments().getInt("pizza_entry_point");
        fromUpdatingLocation = getArguments().getBoolean(ARG_FROM_UPDATING_LOCATION, false);
        // Falls back to UNKNOWN when the argument is absent.
        fulfillmentId = getArguments().getInt(ARG_FULFILLMENT_TYPE_ID, FoodFulfillmentDetailEntity.FulfillmentTypeId.UNKNOWN.getValue());
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_pizza_ship_area_host, container, false);
        final PizzaShipAreaDeckFragment deckFragment = PizzaShipAreaDeckFragment.newInstance();
        setupSearchBar(view);
        pageTitle = view.findViewById(R.id.page_title);

        // The deck list goes in with no back stack entry, so it is the root that back navigation
        // returns to.
        getChildFragmentManager().beginTransaction()
            .replace(R.id.fragment_pizza_ship_area_list_layout, deckFragment, PizzaShipAreaDeckFragment.TAG)
            .commit();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsInteractor.loadDeckSelectorScreenViewEvent(getClass());
    }

    @Override
    public void onDeckItemClick(@NonNull DeckItem item) {
        selectedDeckItem = item;
        final String poiTag = PizzaShipAreaPoiFragment.TAG;
        // The POI list is added to the back stack under its tag, so back, or the title arrow,
        // returns to the deck list.
        getChildFragmentManager().beginTransaction()
            .setCustomAnimations(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top,
                R.anim.slide_in_from_top, R.anim.slide_out_to_bottom)
            .replace(R.id.fragment_pizza_ship_area_list_layout, PizzaShipAreaPoiFragment.newInstance(item), poiTag)
            .addToBackStack(poiTag)
            .commit();
    }

    @Override
    public void onPoiItemClick(@NonNull PoiItemBase item) {
        // Unlike the map pin, this passes the stored fulfillmentId through.
        PizzaMapActivity.startActivity(getActivity(), new PizzaMapItem(item.getPoiDeckId(), item.getPoiLocationId()),
            requestCode, fromUpdatingLocation, fulfillmentId);
    }

    @Override
    public void setPageTitle(@NonNull String title, @Nullable Drawable drawableBottom, @NonNull View.OnClickListener listener) {
        // An empty title hides the view, and the drawable, margin and listener are then left
        // unchanged.
        if (TextUtils.isEmpty(title)) {
            pageTitle.setVisibility(View.GONE);
        } else {
            pageTitle.setVisibility(View.VISIBLE);
            pageTitle.setText(title);

            // Casts to MarginLayoutParams. The title's parent layout must supply margin-capable
            // params, or this throws ClassCastException.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) pageTitle.getLayoutParams();
            if (drawableBottom != null) {
                // The margin depends on whether a drawable is shown. A down arrow gets one
                // spacing, and a plain "choose a deck" title gets another.
                layoutParams.bottomMargin = getResources()
                    .getDimensionPixelSize(R.dimen.pizza_deck_location_title_drawable_marginBottom);
            } else {
                layoutParams.bottomMargin = getResources()
                    .getDimensionPixelSize(R.dimen.pizza_deck_location_choose_deck_marginBottom);
            }
            pageTitle.setLayoutParams(layoutParams);
            pageTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, drawableBottom);
            InstrumentationCallbacks.setOnClickListenerCalled(pageTitle, listener);
        }
    }

    @Override
    public void clearDeckItem() {
        selectedDeckItem = null;
    }

    @Override
    public void hideShipMapPin() {
        mapPinImageView.setVisibility(View.GONE);
    }

    @Override
    public void showShipMapPin() {
        mapPinImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void clearHostFragmentSearchFocus() {
        resetSearchField();
    }

    private void resetSearchField() {
        searchBarEditText.setText(null);
        searchBarEditText.clearFocus();
    }

    @Override
    public void searchDidClear() {
        // Clearing the text also fires the watcher, which calls cancelSearch again. Both calls
        // run.
        searchBarEditText.setText(null);
        cancelSearch();
    }

    private void cancelSearch() {
        final PizzaShipAreaPoiSearchFragment searchFragment = (PizzaShipAreaPoiSearchFragment)
            getChildFragmentManager().findFragmentByTag(PizzaShipAreaPoiSearchFragment.TAG);

        if (searchFragment == null) {
            ShieldedExceptions.Log.e(TAG, "Search fragment must exist when clear button is shown!");
            return;
        }
        // Stops the search fragment from clearing the host's search focus when it stops, because
        // the text is already being cleared here.
        searchFragment.setShouldClearSearchFocusOnStop(false);
        // popBackStack is only called while resumed, to avoid a state-loss error after
        // onSaveInstanceState. Otherwise the search fragment stays.
        if (isResumed()) {
            getChildFragmentManager().popBackStack(PizzaShipAreaPoiSearchFragment.TAG,
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    private class SearchTextChangedListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                searchClearButton.setVisibility(View.VISIBLE);
                // The first non-empty text opens the search fragment seeded with that text. Later
                // edits go to it through the EventBus, so only one search fragment ever exists.
                if (getChildFragmentManager().findFragmentByTag(PizzaShipAreaPoiSearchFragment.TAG) == null) {
                    final PizzaShipAreaPoiSearchFragment fragment =
                        PizzaShipAreaPoiSearchFragment.newInstance(PizzaShipAreaHostFragment.this.selectedDeckItem, s.toString());
                    getChildFragmentManager().beginTransaction()
                        .replace(R.id.fragment_pizza_ship_area_list_layout, fragment, PizzaShipAreaPoiSearchFragment.TAG)
                        .addToBackStack(PizzaShipAreaPoiSearchFragment.TAG)
                        .commit();
                } else {
                    EventBus.getDefault().post(new PizzaShipAreaPoiSearchEvent(s.toString()));
                }
            } else {
                searchClearButton.setVisibility(View.INVISIBLE);
                cancelSearch();
            }
        }
    }
}
