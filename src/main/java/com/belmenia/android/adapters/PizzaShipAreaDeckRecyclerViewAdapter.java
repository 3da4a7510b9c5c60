package com.belmenia.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belmenia.android.R;
import com.belmenia.android.listeners.PizzaShipAreaDeckItemClickListener;
import com.belmenia.android.models.DeckItem;
import com.belmenia.android.viewholders.pizza.PizzaShipAreaDeckViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Deck list adapter that creates one click listener per view holder and keeps them all, so they
 * can be detached together.
 */
public class PizzaShipAreaDeckRecyclerViewAdapter extends RecyclerView.Adapter<PizzaShipAreaDeckViewHolder> {

    @NonNull
    private List<DeckItem> deckItems = new ArrayList<>();
    @NonNull
    private List<PizzaShipAreaDeckItemClickListener> clickListeners;

    @NonNull
    private PizzaShipAreaDeckItemClickListener.Delegate delegate;

    public PizzaShipAreaDeckRecyclerViewAdapter(@NonNull PizzaShipAreaDeckItemClickListener.Delegate delegate) {
        this.delegate = delegate;
        this.clickListeners = new ArrayList<>();
    }

    @Override
    public PizzaShipAreaDeckViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pizza_deck_item, parent, false);
        // Each holder gets its own listener wrapping the shared delegate. The list holds every
        // listener created, including those of recycled holders.
        PizzaShipAreaDeckItemClickListener clickListener = new PizzaShipAreaDeckItemClickListener(delegate);
        clickListeners.add(clickListener);
        return new PizzaShipAreaDeckViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(PizzaShipAreaDeckViewHolder holder, int position) {
        holder.bind(deckItems.get(position));
    }

    @Override
    public int getItemCount() {
        return deckItems.size();
    }

    /**
     * The list is copied, so later changes to the caller's list have no effect until setDecks is
     * called again.
     */
    public void setDecks(@NonNull List<DeckItem> decks) {
        this.deckItems.clear();
        this.deckItems.addAll(decks);
        notifyDataSetChanged();
    }

    /**
     * Cuts every listener off from the delegate, then forgets them. Holders created afterwards get
     * fresh listeners.
     */
    public void detachClickListeners() {
        for (PizzaShipAreaDeckItemClickListener clickListener : clickListeners) {
            clickListener.detach();
        }
        clickListeners.clear();
    }

}
