package com.belmenia.android.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.belmenia.android.interfaces.PizzaHostFragmentInterface;
import com.belmenia.android.models.PoiItemBase;

/**
 * Forwards clicks to the delegate with the point-of-interest item set through setItem().
 */
public class PizzaShipAreaPoiItemClickListener implements View.OnClickListener
// ==============================================================================================
// Class implementation
// ==============================================================================================
{
    // ----------------------------------------------------------------------------
    // Class members
    // ----------------------------------------------------------------------------
    @NonNull private Delegate delegate;
    /**
     * Stays null until setItem is called and again after detach().
     */
    @NonNull private PoiItemBase item;


    // ----------------------------------------------------------------------------
    // Constructor
    // ----------------------------------------------------------------------------
    public PizzaShipAreaPoiItemClickListener(@NonNull final Delegate delegate)
    {
        this.delegate = delegate;
    }


    // ----------------------------------------------------------------------------
    // Interface implementation: View.OnClickListener
    // ----------------------------------------------------------------------------
    @Override
    public void onClick(final View v)
    {
        delegate.onPoiItemClick(item);
    }


    // ----------------------------------------------------------------------------
    // Class functions
    // ----------------------------------------------------------------------------
    public void setItem(@NonNull final PoiItemBase item)
    {
        this.item = item;
    }


    /** Call during onDestroyView() to avoid leak */
    public void detach()
    {
        // Both references are cleared here, so the listener must not receive clicks after
        // detach().
        this.delegate = null;
        this.item = null;
    }


    // ----------------------------------------------------------------------------
    // Delegate
    // ----------------------------------------------------------------------------
    public interface Delegate extends PizzaHostFragmentInterface
    {
        void onPoiItemClick(@NonNull PoiItemBase item);
    }
}
