package com.belmenia.android.fragments.pizza;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.R;
import com.belmenia.android.adapters.PizzaShipAreaDeckRecyclerViewAdapter;
import com.belmenia.android.contracts.PizzaShipAreaDeckContract;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.item.decorations.PizzaLocationItemDecoration;
import com.belmenia.android.listeners.PizzaShipAreaDeckItemClickListener;
import com.belmenia.android.models.DeckItem;
import com.belmenia.android.presenters.PizzaShipAreaDeckPresenter;
import com.belmenia.android.utils.StringUtils;
import com.belmenia.android.views.OpaqueFullscreenLoadingSpinner;

import java.util.List;

/**
 * Deck list shown inside the ship-area host. Its parent fragment must implement the deck click
 * delegate, or the activity is finished on attach.
 */
public class PizzaShipAreaDeckFragment extends Fragment implements PizzaShipAreaDeckContract.View {
    public static final String TAG = StringUtils.getFormattedTag(PizzaShipAreaDeckFragment.class.getSimpleName());

    private PizzaShipAreaDeckItemClickListener.Delegate delegate;
    @NonNull
    private PizzaShipAreaDeckContract.Presenter presenter;
    @NonNull
    private PizzaShipAreaDeckRecyclerViewAdapter deckAdapter;

    @NonNull
    private RecyclerView deckRecyclerView;

    @NonNull
    private OpaqueFullscreenLoadingSpinner loadingSpinner;

    @NonNull
    public static PizzaShipAreaDeckFragment newInstance() {
        return new PizzaShipAreaDeckFragment();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the activity's inflater, not the one passed in, and never attaches to the
        // container, because the fragment manager adds the view itself.
        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_pizza_ship_area_deck, container, false);
        loadingSpinner = view.findViewById(R.id.loading_spinner);
        initRecyclerView(view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The delegate is read from the parent fragment rather than the activity, so this fragment
        // only works as a child fragment of the host.
        final Fragment parentFragment = getParentFragment();
        if (!(parentFragment instanceof PizzaShipAreaDeckItemClickListener.Delegate)) {
            ShieldedExceptions.Log.e(TAG, "Parent fragment must implement DeckItemClickListener.Delegate!");
            getActivity().finish();
            return;
        }

        // The delegate is set here, before onViewCreated hands it to the adapter. If the check
        // above fails, it stays null.
        this.delegate = (PizzaShipAreaDeckItemClickListener.Delegate) parentFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter is built in onViewCreated, which runs before onStart, so it is already set
        // here.
        this.presenter.onStart();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter and adapter are built every time the view is created, for example when
        // coming back from the back stack. Data is reloaded each time.
        presenter = new PizzaShipAreaDeckPresenter(this);
        deckAdapter = new PizzaShipAreaDeckRecyclerViewAdapter(delegate);
        deckRecyclerView.setAdapter(deckAdapter);
        presenter.loadData();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Guards against a detach that happens before onViewCreated ever ran, for example when
        // onAttach finished the activity.
        if (deckAdapter != null && presenter != null) {
            deckAdapter.detachClickListeners();
            presenter.detach();
        }
    }

    @Override
    public void onDataLoaded(@NonNull List<DeckItem> decks) {
        deckAdapter.setDecks(decks);
    }

    @Override
    public void setTitle() {
        // Passes null for the drawable and the click listener, even though the delegate marks the
        // listener @NonNull. The host then sets a null click listener on the title.
        delegate.setPageTitle(getString(R.string.pizza_choose_a_deck), null, null);
    }

    @Override
    public void clearParentFragmentDeckItem() {
        delegate.clearDeckItem();
    }

    /**
     * Must run before onViewCreated, which sets the adapter on deckRecyclerView.
     */
    private void initRecyclerView(@NonNull View rootView) {
        deckRecyclerView = rootView.findViewById(R.id.rv_pizza_deck);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rootView.getContext());
        deckRecyclerView.setLayoutManager(linearLayoutManager);
        deckRecyclerView.addItemDecoration(new PizzaLocationItemDecoration(rootView.getContext()));
    }

    @Override
    public void showLoadingSpinner() {
        loadingSpinner.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingSpinner() {
        loadingSpinner.setVisibility(View.GONE);
    }
}
