package com.belmenia.android.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.belmenia.android.interfaces.PizzaHostFragmentInterface;
import com.belmenia.android.models.DeckItem;

/**
 * Forwards clicks to the delegate with the deck item set through setDeckItem().
 */
public class PizzaShipAreaDeckItemClickListener implements View.OnClickListener
// ==============================================================================================
// Class implementation
// ==============================================================================================
{
    // ----------------------------------------------------------------------------
    // Class members
    // ----------------------------------------------------------------------------
    @NonNull private Delegate delegate;
    /**
     * Stays null until setDeckItem is called, so a click before then passes null despite the
     * annotation.
     */
    @NonNull private DeckItem deckItem;


    // ----------------------------------------------------------------------------
    // Interface implementation: View.OnClickListener
    // ----------------------------------------------------------------------------

    @Override
    public void onClick(final View v)
    {
        delegate.onDeckItemClick(deckItem);
    }


    // ----------------------------------------------------------------------------
    // Class functions
    // ----------------------------------------------------------------------------
    /** Call during onDestroyView to avoid the risk of leaking */
    public void detach()
    {
        // Releases the delegate; the deck item is kept, and a click after this point throws a
        // NullPointerException.
        delegate = null;
    }

    public PizzaShipAreaDeckItemClickListener(@NonNull final Delegate delegate)
    {
        this.delegate = delegate;
    }

    public void setDeckItem(@NonNull DeckItem deckItem)
    {
        this.deckItem = deckItem;
    }


    // ----------------------------------------------------------------------------
    // Delegate
    // ----------------------------------------------------------------------------
    public interface Delegate extends PizzaHostFragmentInterface
    {
        void onDeckItemClick(@NonNull DeckItem deckItem);
    }


}
