package com.belmenia.android.viewholders.pizza;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belmenia.android.listeners.PizzaShipAreaDeckItemClickListener;
import com.belmenia.android.models.DeckItem;

/**
 * Row for one deck; the item view itself must be a TextView, since it is cast directly rather than
 * looked up by id.
 */
public class PizzaShipAreaDeckViewHolder extends RecyclerView.ViewHolder {
    @NonNull
    private TextView textView;
    @NonNull
    private PizzaShipAreaDeckItemClickListener listener;

    public PizzaShipAreaDeckViewHolder(@NonNull final View itemView, @NonNull final PizzaShipAreaDeckItemClickListener listener) {
        super(itemView);

        this.textView = (TextView) itemView; // TODO may throw cast exception
        this.listener = listener;

    }

    /**
     * The listener is shared per holder, so the current deck item is stored on it before the click
     * hook is attached.
     */
    public void bind(@NonNull final DeckItem deckItem) {
        listener.setDeckItem(deckItem);
        textView.setText(deckItem.getDeckName());
        InstrumentationCallbacks.setOnClickListenerCalled(textView, listener);
    }
}
