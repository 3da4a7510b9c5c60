package com.belmenia.android.listeners;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Forwards clicks to the delegate. After detach() the delegate is null, so a later click would
 * throw a NullPointerException.
 */
public class CabinAreaClickListener implements View.OnClickListener
// ==============================================================================================
// Class implementation
// ==============================================================================================
{
    // ----------------------------------------------------------------------------
    // Class members
    // ----------------------------------------------------------------------------
    @NonNull private Delegate delegate;


    // ----------------------------------------------------------------------------
    // Constructor
    // ----------------------------------------------------------------------------
    public CabinAreaClickListener(@NonNull final Delegate delegate)
    {
        this.delegate = delegate;
    }


    // ----------------------------------------------------------------------------
    // Interface implementation: View.OnClickListener
    // ----------------------------------------------------------------------------
    @Override
    public void onClick(final View v)
    {
        delegate.clickCabinArea();
    }


    // ----------------------------------------------------------------------------
    // Class functions
    // ----------------------------------------------------------------------------
    public void detach()
    {
        // Drops the delegate reference so the listener no longer holds onto it; after this the
        // listener must not receive clicks.
        delegate = null;
    }


    // ----------------------------------------------------------------------------
    // Delegate
    // ----------------------------------------------------------------------------
    public interface Delegate
    {
        void clickCabinArea();
    }
}
