package com.belmenia.android.listeners;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Forwards continue-button clicks to the delegate until detach() is called.
 */
public class ContinueButtonClickListener implements View.OnClickListener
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
    public ContinueButtonClickListener(@NonNull final Delegate delegate)
    {
        this.delegate = delegate;
    }


    // ----------------------------------------------------------------------------
    // Interface implementation: View.OnClickListener
    // ----------------------------------------------------------------------------
    @Override
    public void onClick(final View v)
    {
        delegate.onContinueButtonClick();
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
        void onContinueButtonClick();
    }
}
