package com.belmenia.android.listeners;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Passes the current availability flag with each click, so the delegate can decide whether the
 * location may be changed.
 */
public class UpdateOrderDeliveryLocationClickListener implements View.OnClickListener
// ==============================================================================================
// Class implementation
// ==============================================================================================
{
    // ----------------------------------------------------------------------------
    // Class members
    // ----------------------------------------------------------------------------
    private boolean updateLocationAvailable;
    @NonNull private Delegate delegate;


    public void setUpdateLocationAvailable(final boolean updateLocationAvailable)
    {
        this.updateLocationAvailable = updateLocationAvailable;
    }


    // ----------------------------------------------------------------------------
    // Constructor
    // ----------------------------------------------------------------------------
    public UpdateOrderDeliveryLocationClickListener(@NonNull final Delegate delegate)
    {
        this.delegate = delegate;
    }


    // ----------------------------------------------------------------------------
    // Interface implementation: View.OnClickListener
    // ----------------------------------------------------------------------------
    @Override
    public void onClick(final View v)
    {
        delegate.onUpdateOrderDeliveryLocationClick(this.updateLocationAvailable);
    }


    // ----------------------------------------------------------------------------
    // Class functions
    // ----------------------------------------------------------------------------
    /** Call during onDestroyView() to avoid leak */
    public void detach()
    {
        // Releases the delegate; any click after this point throws a NullPointerException.
        delegate = null;
    }


    // ----------------------------------------------------------------------------
    // Delegate
    // ----------------------------------------------------------------------------
    public interface Delegate
    {
        void onUpdateOrderDeliveryLocationClick(boolean updateLocationAvailable);
    }
}
