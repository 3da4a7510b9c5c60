package com.belmenia.android.listeners;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Forwards selfie-update clicks to the delegate until detach() is called.
 */
public class UpdateSelfieClickListener implements View.OnClickListener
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
    public UpdateSelfieClickListener(@NonNull final Delegate delegate)
    {
        this.delegate = delegate;
    }


    // ----------------------------------------------------------------------------
    // Interface implementation: View.OnClickListener
    // ----------------------------------------------------------------------------
    @Override
    public void onClick(final View v)
    {
        delegate.onUpdateSelfieClick();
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
        void onUpdateSelfieClick();
    }
}
