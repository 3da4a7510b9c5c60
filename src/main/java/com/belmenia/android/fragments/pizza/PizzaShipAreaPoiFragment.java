package com.belmenia.android.fragments.pizza;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.R;
import com.belmenia.android.adapters.PizzaShipAreaPoiRecyclerViewAdapter;
import com.belmenia.android.contracts.PizzaShipAreaPoiContract;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.item.decorations.PizzaLocationItemDecoration;
import com.belmenia.android.listeners.PizzaShipAreaPoiItemClickListener;
import com.belmenia.android.models.DeckItem;
import com.belmenia.android.models.PoiItem;
import com.belmenia.android.presenters.PizzaShipAreaPoiPresenter;
import com.belmenia.android.utils.StringUtils;
import com.belmenia.android.views.OpaqueFullscreenLoadingSpinner;

import java.util.List;

/**
 * Lists the POIs for one deck. It needs a DeckItem argument with a non-empty deck id, and a parent
 * fragment that implements the POI click delegate.
 */
public class PizzaShipAreaPoiFragment extends Fragment implements PizzaShipAreaPoiContract.View {
    public static final String TAG = StringUtils.getFormattedTag(PizzaShipAreaPoiFragment.class.getSimpleName());

    private final static String ARG_DECK_ITEM = "DeckItem";

    @NonNull
    private PizzaShipAreaPoiItemClickListener.Delegate delegate;
    @NonNull
    private PizzaShipAreaPoiRecyclerViewAdapter poiAdapter;
    @NonNull
    private PizzaShipAreaPoiContract.Presenter presenter;
    @NonNull
    private RecyclerView poiRecyclerView;

    @NonNull
    private OpaqueFullscreenLoadingSpinner loadingSpinner;

    public static PizzaShipAreaPoiFragment newInstance(@NonNull DeckItem deckItem) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_DECK_ITEM, deckItem);
        PizzaShipAreaPoiFragment fragment = new PizzaShipAreaPoiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        final Fragment parentFragment = getParentFragment();
        if (!(parentFragment instanceof PizzaShipAreaPoiItemClickListener.Delegate)) {
            ShieldedExceptions.Log.e(TAG, "Parent fragment must implement PoiItemClickListener.Delegate!");
            getActivity().finish();
            return;
        }
        this.delegate = (PizzaShipAreaPoiItemClickListener.Delegate) parentFragment;
        final Bundle args = getArguments();
        // finish() does not return from this method. With no arguments, the next line still runs
        // and throws NullPointerException.
        if (args == null) {
            ShieldedExceptions.Log.e(TAG, "POI fragment does not have arguments bundle!");
            getActivity().finish();
        }
        final DeckItem item = args.getParcelable(ARG_DECK_ITEM);

        // This check also keeps going after finish(). The presenter is still built with the null
        // or empty item.
        if (item == null || TextUtils.isEmpty(item.getDeckId())) {
            ShieldedExceptions.Log.e(TAG, "DeckItem passed to POI fragment should not be empty!");
            getActivity().finish();
        }

        // The presenter and adapter are built in onAttach, not onViewCreated, because
        // initRecyclerView in onCreateView needs poiAdapter to exist already.
        presenter = new PizzaShipAreaPoiPresenter(this, item);
        poiAdapter = new PizzaShipAreaPoiRecyclerViewAdapter(delegate);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_pizza_ship_area_poi, container, false);
        // Must run after onAttach so that poiAdapter is not null when it is set on the list.
        initRecyclerView(view);
        loadingSpinner = view.findViewById(R.id.loading_spinner);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.loadPois();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.onStop();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // There is no null check here, unlike the deck fragment. If onAttach returned early, this
        // throws.
        poiAdapter.detach();
        presenter.detach();
    }

    @Override
    public void showLoadingSpinner() {
        loadingSpinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingSpinner() {
        loadingSpinner.setVisibility(View.GONE);
    }

    @Override
    public void setPois(@NonNull List<PoiItem> items) {
        poiAdapter.setPois(items);
    }

    @Override
    public void setTitle(@NonNull String title) {
        // The down arrow shown under the title acts as the back control through
        // NavigateBackListener.
        final Drawable backArrow = ContextCompat.getDrawable(getContext(), R.drawable.down_arrow);
        delegate.setPageTitle(title, backArrow, new NavigateBackListener());
    }

    @Override
    public void showParentFragmentShipMapPin() {
        delegate.showShipMapPin();
    }

    @Override
    public void hideParentFragmentShipMapPin() {
        delegate.hideShipMapPin();
    }

    private void initRecyclerView(@NonNull View rootView) {
        poiRecyclerView = rootView.findViewById(R.id.rv_pizza_ship_area_poi);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rootView.getContext());
        poiRecyclerView.setLayoutManager(linearLayoutManager);
        poiRecyclerView.addItemDecoration(new PizzaLocationItemDecoration(rootView.getContext()));
        poiRecyclerView.setAdapter(poiAdapter);
    }

    private class NavigateBackListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Pops the fragment manager that holds this fragment, which is the host's child
            // manager. That returns to the deck list.
            getFragmentManager().popBackStack();
        }
    }
}
